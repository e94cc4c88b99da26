/*
 * Declares the abstract binding holder for the activity_web layout. It exposes the included
 * toolbar binding and a WebView, plus two bindable variables: a WebViewActivity click handler and
 * a LoginViewModel. The static inflate and bind factories hand the layout resource to
 * ViewDataBinding, which returns the concrete subclass. That subclass implements both abstract
 * setters.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.transportation.R;
import com.solmeza.transportation.login.viewmodel.LoginViewModel;
import com.solmeza.transportation.personal.ui.WebViewActivity;

public abstract class ActivityWebBinding extends ViewDataBinding {
  /**
   * This is a binding for the included toolbar layout, not a View.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @NonNull
  public final WebView webview;

  /**
   * Both variables stay null until their setters run; the getters return whatever was stored last.
   */
  @Bindable
  protected WebViewActivity.ProxyClick mClick;

  @Bindable
  protected LoginViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable sources the base class tracks; the subclass
   * passes 1, for the toolbar.
   */
  public ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbarIn, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarIn = toolbarIn;
    this.webview = webview;
  }

  public abstract void setClick(@Nullable WebViewActivity.ProxyClick click);

  @Nullable
  public WebViewActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable LoginViewModel viewmodel);

  @Nullable
  public LoginViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebBinding>inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  /**
   * The view must have been inflated from activity_web for the returned binding to match it.
   */
  public static ActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
