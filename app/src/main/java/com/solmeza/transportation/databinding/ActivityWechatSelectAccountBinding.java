/*
 * Declares the binding type for the WeChat account-selection layout: it holds the RecyclerView and
 * the included toolbar binding and exposes the bindable click handler. Every inflate and bind
 * overload passes through DataBindingUtil's default component into ViewDataBinding with this
 * layout's id.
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
import com.solmeza.transportation.login.ui.WechatSelectAccountActivity;

public abstract class ActivityWechatSelectAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final IncludeToolbarBinding toolBar;

  @Bindable
  protected WechatSelectAccountActivity.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding tracks.
   */
  public ActivityWechatSelectAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvAccount, IncludeToolbarBinding toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAccount = rvAccount;
    this.toolBar = toolBar;
  }

  /**
   * Implemented by the concrete binding, which stores the handler in mClick for getClick.
   */
  public abstract void setClick(@Nullable WechatSelectAccountActivity.ProxyClick click);

  @Nullable
  public WechatSelectAccountActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityWechatSelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWechatSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWechatSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; with attachToRoot true the view
    // is added to root.
    return ViewDataBinding.<ActivityWechatSelectAccountBinding>inflateInternal(inflater, R.layout.activity_wechat_select_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWechatSelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWechatSelectAccountBinding>inflateInternal(inflater, R.layout.activity_wechat_select_account, null, false, component);
  }

  public static ActivityWechatSelectAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWechatSelectAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding from a view already inflated from activity_wechat_select_account.
    return (ActivityWechatSelectAccountBinding)bind(component, view, R.layout.activity_wechat_select_account);
  }
}
