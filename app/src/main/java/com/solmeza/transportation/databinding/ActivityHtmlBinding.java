/*
 * Holds the toolbar binding and web view of the HTML screen, with static inflate and bind entry
 * points that all use one layout number; the overloads without a component fall back to
 * DataBindingUtil's default.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.transportation.webview.WzWebView;

public abstract class ActivityHtmlBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @NonNull
  public final WzWebView webview;

  /**
   * Stores the views resolved by the subclass; _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  public ActivityHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding toolbarIn, WzWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarIn = toolbarIn;
    this.webview = webview;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout number must match the one used in the other inflate call and in bind.
    return ViewDataBinding.<ActivityHtmlBinding>inflateInternal(inflater, 2131492908, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHtmlBinding>inflateInternal(inflater, 2131492908, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating a new one.
   */
  public static ActivityHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout.
    return (ActivityHtmlBinding)bind(component, view, 2131492908);
  }
}
