/*
 * Declares the typed handle for the activity_spliash layout: six public view references, three
 * bindable variables (a click target, a view and a login view model) with getters, and static
 * inflate and bind factories. Setters are abstract, so storing values and any rebind behaviour
 * belong to the subclass. Every factory ends in ViewDataBinding with the activity_spliash layout
 * id, and the overloads without a component use DataBindingUtil's default.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.transportation.R;
import com.solmeza.transportation.login.ui.SpliashActivity;
import com.solmeza.transportation.login.viewmodel.LoginViewModel;

public abstract class ActivitySpliashBinding extends ViewDataBinding {
  @NonNull
  public final TextView angrageTerminal;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final LinearLayout terLl;

  @NonNull
  public final RelativeLayout terminWebview;

  @NonNull
  public final TextView unAngrage;

  @NonNull
  public final WebView webview;

  /**
   * Written only by subclass setters; the getters below return the stored value, null until set.
   */
  @Bindable
  protected SpliashActivity mClick;

  @Bindable
  protected View mView;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * The local field count goes to ViewDataBinding to size its set of observed fields; the view
   * references are assigned once and never change.
   */
  public ActivitySpliashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView angrageTerminal, View fakeStatusBar, LinearLayout terLl,
      RelativeLayout terminWebview, TextView unAngrage, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angrageTerminal = angrageTerminal;
    this.fakeStatusBar = fakeStatusBar;
    this.terLl = terLl;
    this.terminWebview = terminWebview;
    this.unAngrage = unAngrage;
    this.webview = webview;
  }

  /**
   * Implemented by the subclass, which decides whether setting a value marks anything for
   * rebinding.
   */
  public abstract void setClick(@Nullable SpliashActivity Click);

  @Nullable
  public SpliashActivity getClick() {
    return mClick;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel Viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySpliashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpliashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; attachToRoot decides whether
    // the result is added to root.
    return ViewDataBinding.<ActivitySpliashBinding>inflateInternal(inflater, R.layout.activity_spliash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpliashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpliashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivitySpliashBinding>inflateInternal(inflater, R.layout.activity_spliash, null, false, component);
  }

  public static ActivitySpliashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpliashBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivitySpliashBinding)bind(component, view, R.layout.activity_spliash);
  }
}
