/*
 * Holds the login screen's views that code outside the layout uses directly, plus the click
 * handler and view model that the layout binds. It also gives static factories that either inflate
 * the layout or attach to a view already inflated from it. The setters are abstract, so a concrete
 * subclass decides how setting a variable schedules a rebind, while the getters only return the
 * stored fields.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.transportation.login.ui.LoginActivity;
import com.solmeza.transportation.login.viewmodel.LoginViewModel;

/**
 * Binding for the activity_login layout (sign in with account and password). It exposes the
 * views the screen reads or toggles and two bindable variables: click and viewmodel.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final EditText loginNameEt;

  @NonNull
  public final TextView tvRegister;

  /**
   * The subclass reads this when a view is clicked, not during a binding pass, so a new value
   * takes effect on the next click.
   */
  @Bindable
  protected LoginActivity.ProxyClick mClick;

  /**
   * Stored for the layout; the subclass's binding pass never reads it.
   */
  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The subclass passes the views already found and cast; _localFieldCount tells the base class
   * how many observable fields this binding watches.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPassword, ImageView ivEyes, EditText loginNameEt, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.ivEyes = ivEyes;
    this.loginNameEt = loginNameEt;
    this.tvRegister = tvRegister;
  }

  public abstract void setClick(@Nullable LoginActivity.ProxyClick click);

  @Nullable
  public LoginActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form, which does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller must add getRoot() to a window
    // or parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, 2131492910, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, 2131492910, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated, using the same layout id as every inflate form here,
    // and casts the result to this type.
    return (ActivityLoginBinding)bind(component, view, 2131492910);
  }
}
