/*
 * Abstract binding for activity_updaterecord. It exposes the included toolbar binding and the
 * RecyclerView as final fields and holds bindable click and LoginViewModel variables whose setters
 * a subclass implements. Every static inflate and bind factory ends in inflateInternal or the
 * framework bind with R.layout.activity_updaterecord, and falls back to the default binding
 * component when none is given.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.transportation.R;
import com.solmeza.transportation.login.viewmodel.LoginViewModel;
import com.solmeza.transportation.personal.ui.UpdateRecordActivity;

public abstract class ActivityUpdaterecordBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @NonNull
  public final RecyclerView updateRecyclerview;

  @Bindable
  protected UpdateRecordActivity.ProxyClick mClick;

  @Bindable
  protected LoginViewModel mViewmodel;

  public ActivityUpdaterecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbarIn, RecyclerView updateRecyclerview) {
    // _localFieldCount tells the parent how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarIn = toolbarIn;
    this.updateRecyclerview = updateRecyclerview;
  }

  public abstract void setClick(@Nullable UpdateRecordActivity.ProxyClick click);

  @Nullable
  public UpdateRecordActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityUpdaterecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument variant, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdaterecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUpdaterecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdaterecordBinding>inflateInternal(inflater, R.layout.activity_updaterecord, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityUpdaterecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root is not attached to any view group;
    // the caller must add it.
    return ViewDataBinding.<ActivityUpdaterecordBinding>inflateInternal(inflater, R.layout.activity_updaterecord, null, false, component);
  }

  public static ActivityUpdaterecordBinding bind(@NonNull View view) {
    // Uses the default component; the view passed in should be the root of an
    // activity_updaterecord layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdaterecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUpdaterecordBinding)bind(component, view, R.layout.activity_updaterecord);
  }
}
