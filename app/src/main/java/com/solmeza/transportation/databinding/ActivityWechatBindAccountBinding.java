/*
 * Declares the abstract binding holder for activity_wechat_bind_account. It exposes a password
 * EditText, an ImageView and the included toolbar binding, plus a click-handler variable and a
 * WechatBindAccountViewModel variable. Instances come from the static inflate and bind factories,
 * which pass the layout resource to ViewDataBinding to get the concrete subclass. That subclass
 * implements both abstract setters.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.transportation.R;
import com.solmeza.transportation.login.ui.WechatBindAccountActivity;
import com.solmeza.transportation.login.viewmodel.WechatBindAccountViewModel;

public abstract class ActivityWechatBindAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivEyes;

  /**
   * This is the binding of the included toolbar layout, not a View; the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding toolBar;

  /**
   * Both variables are null until their setters run; the getters return whatever was stored last.
   */
  @Bindable
  protected WechatBindAccountActivity.ProxyClick mClick;

  @Bindable
  protected WechatBindAccountViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable sources the concrete subclass asks the base class
   * to track.
   */
  public ActivityWechatBindAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPassword, ImageView ivEyes, IncludeToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.ivEyes = ivEyes;
    this.toolBar = toolBar;
  }

  public abstract void setClick(@Nullable WechatBindAccountActivity.ProxyClick click);

  @Nullable
  public WechatBindAccountActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable WechatBindAccountViewModel viewmodel);

  @Nullable
  public WechatBindAccountViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static ActivityWechatBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatBindAccountBinding>inflateInternal(inflater, R.layout.activity_wechat_bind_account, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static ActivityWechatBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatBindAccountBinding>inflateInternal(inflater, R.layout.activity_wechat_bind_account, null, false, component);
  }

  /**
   * The view must have been inflated from activity_wechat_bind_account for the returned binding to
   * match it.
   */
  public static ActivityWechatBindAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWechatBindAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWechatBindAccountBinding)bind(component, view, R.layout.activity_wechat_bind_account);
  }
}
