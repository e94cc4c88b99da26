/*
 * Defines the binding surface for the activity_setting layout: six public view references, passed
 * in by a subclass's constructor, and two bindable variables, a SettingActivity.ProxyClick and a
 * LoginViewModel, whose setters the subclass implements. The static inflate and bind methods
 * create an instance or attach one to an inflated view, using the default DataBindingComponent
 * unless one is passed in.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.transportation.R;
import com.solmeza.transportation.login.viewmodel.LoginViewModel;
import com.solmeza.transportation.personal.ui.SettingActivity;
import com.solmeza.transportation.util.widget.CircleImageView;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView cashSizeTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CircleImageView personalPhoto;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @NonNull
  public final TextView versionCodeNumTv;

  /**
   * Protected so that subclass setters can write them; the getters return the last value set,
   * which is null until a setter runs.
   */
  @Bindable
  protected SettingActivity.ProxyClick mClick;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable-field slots the subclass tracks; the views are
   * assigned once here and never change.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cashSizeTv, TextView nameTv, CircleImageView personalPhoto, TextView phoneTv,
      IncludeToolbarBinding toolbarIn, TextView versionCodeNumTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashSizeTv = cashSizeTv;
    this.nameTv = nameTv;
    this.personalPhoto = personalPhoto;
    this.phoneTv = phoneTv;
    this.toolbarIn = toolbarIn;
    this.versionCodeNumTv = versionCodeNumTv;
  }

  @Nullable
  public SettingActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable SettingActivity.ProxyClick click);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so this call matches the deprecated overload below
    // with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_setting into root, attaching it only when
    // attachToRoot is true, and returns the binding built for it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * For a view already inflated from activity_setting; it reuses the default component.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast to this layout's type.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
