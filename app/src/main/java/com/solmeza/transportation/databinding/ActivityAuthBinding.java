/*
 * Holds typed references to the authorization screen's views and the included toolbar binding,
 * plus two bindable values: a click handler and a login view model. The static inflate and bind
 * methods create a binding, or attach one to an existing view, through ViewDataBinding using one
 * layout resource id. The constructor stores each view it is given, and a concrete subclass
 * supplies setClick and setViewmodel. A caller gets the binding from inflate or bind, then calls
 * both setters to give the layout its handler and its data.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.transportation.login.viewmodel.LoginViewModel;
import com.solmeza.transportation.personal.ui.AuthManagerActivity;

/**
 * Abstract because setClick and setViewmodel have no body here.
 */
public abstract class ActivityAuthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cameraLinearlayout;

  @NonNull
  public final TextView cameraState;

  @NonNull
  public final LinearLayout locationLinearlayout;

  @NonNull
  public final TextView locationState;

  @NonNull
  public final LinearLayout phoneLinearlayout;

  @NonNull
  public final TextView phoneState;

  @NonNull
  public final ImageView rightButtonFirst;

  @NonNull
  public final ImageView rightButtonFour;

  @NonNull
  public final ImageView rightButtonThree;

  @NonNull
  public final ImageView rightButtonTwo;

  @NonNull
  public final LinearLayout storeLinearlayout;

  @NonNull
  public final TextView storeState;

  /**
   * This is the binding of the included toolbar layout, not a plain view.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @Bindable
  protected AuthManagerActivity.ProxyClick mClick;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Each argument goes into the field of the same name, so callers must pass the views in exactly
   * this order.
   */
  public ActivityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cameraLinearlayout, TextView cameraState, LinearLayout locationLinearlayout,
      TextView locationState, LinearLayout phoneLinearlayout, TextView phoneState,
      ImageView rightButtonFirst, ImageView rightButtonFour, ImageView rightButtonThree,
      ImageView rightButtonTwo, LinearLayout storeLinearlayout, TextView storeState,
      IncludeToolbarBinding toolbarIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraLinearlayout = cameraLinearlayout;
    this.cameraState = cameraState;
    this.locationLinearlayout = locationLinearlayout;
    this.locationState = locationState;
    this.phoneLinearlayout = phoneLinearlayout;
    this.phoneState = phoneState;
    this.rightButtonFirst = rightButtonFirst;
    this.rightButtonFour = rightButtonFour;
    this.rightButtonThree = rightButtonThree;
    this.rightButtonTwo = rightButtonTwo;
    this.storeLinearlayout = storeLinearlayout;
    this.storeState = storeState;
    this.toolbarIn = toolbarIn;
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // 2131492893 is this class's layout resource id and is repeated in every inflate and bind
    // method; all of them must agree.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, 2131492893, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<ActivityAuthBinding>inflateInternal(inflater, 2131492893, null, false, component);
  }

  public static ActivityAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding returns for that layout id is of this
    // type.
    return (ActivityAuthBinding)ViewDataBinding.bind(component, view, 2131492893);
  }

  @Nullable
  public AuthManagerActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setClick(@Nullable AuthManagerActivity.ProxyClick click);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Declared abstract, so what a new view model changes on screen depends entirely on the
   * subclass.
   */
  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);
}
