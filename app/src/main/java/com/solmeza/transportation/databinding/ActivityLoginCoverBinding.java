/*
 * Declares the forgot-password screen's views that code uses directly, including a nested toolbar
 * binding, and three bindable variables. A concrete subclass stores and binds those variables, and
 * the getters return the stored fields. Static factories either inflate the layout or attach to a
 * view already inflated from it; the shorter overloads fill in the default binding component.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.transportation.login.ui.LoginRecoverActivity;
import com.solmeza.transportation.login.viewmodel.LoginViewModel;

/**
 * Binding for the activity_login_cover layout (the forgot-password screen). It exposes the views
 * that have ids and three bindable variables: click, view and viewmodel.
 */
public abstract class ActivityLoginCoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView getCode;

  @NonNull
  public final EditText loginNameEt;

  @NonNull
  public final LinearLayout smsCountdownLl;

  /**
   * The toolbar is its own binding object for an included layout, so its views are reached through
   * it rather than as fields here.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @Bindable
  protected LoginRecoverActivity.ProxyClick mClick;

  /**
   * A plain View held as a binding variable, separate from the root view that getRoot returns.
   */
  @Bindable
  protected View mView;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * Arguments are positional and must follow this parameter order; the subclass supplies them
   * already cast from its binding slots.
   */
  public ActivityLoginCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getCode, EditText loginNameEt, LinearLayout smsCountdownLl,
      IncludeToolbarBinding toolbarIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCode = getCode;
    this.loginNameEt = loginNameEt;
    this.smsCountdownLl = smsCountdownLl;
    this.toolbarIn = toolbarIn;
  }

  public abstract void setClick(@Nullable LoginRecoverActivity.ProxyClick click);

  @Nullable
  public LoginRecoverActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLoginCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginCoverBinding>inflateInternal(inflater, 2131492911, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ActivityLoginCoverBinding>inflateInternal(inflater, 2131492911, null, false, component);
  }

  public static ActivityLoginCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated, using the same layout id as every inflate form here,
    // and casts the result to this type.
    return (ActivityLoginCoverBinding)bind(component, view, 2131492911);
  }
}
