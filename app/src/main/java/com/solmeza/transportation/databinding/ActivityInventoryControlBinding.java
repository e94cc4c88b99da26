/*
 * Holds the view references of the inventory control screen, plus static inflate and bind entry
 * points that share one layout number. The screen has a list with pull-to-refresh, two text inputs
 * and the toolbar binding. setClick is left to a subclass; getClick returns whatever mClick holds,
 * which is null until something stores a handler.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmeza.transportation.home.ui.InventoryControlActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityInventoryControlBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView inventoryList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @NonNull
  public final EditText unicode;

  @NonNull
  public final EditText vin;

  @Bindable
  protected InventoryControlActivity.ProxyClick mClick;

  /**
   * Only stores the views it is given; _localFieldCount is passed through to ViewDataBinding.
   */
  public ActivityInventoryControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRecyclerView inventoryList, SwipeRefreshLayout swipeRefresh,
      IncludeToolbarBinding toolbarIn, EditText unicode, EditText vin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inventoryList = inventoryList;
    this.swipeRefresh = swipeRefresh;
    this.toolbarIn = toolbarIn;
    this.unicode = unicode;
    this.vin = vin;
  }

  /**
   * Abstract, so the subclass decides how storing a handler triggers a rebind.
   */
  public abstract void setClick(@Nullable InventoryControlActivity.ProxyClick Click);

  @Nullable
  public InventoryControlActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityInventoryControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInventoryControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated unattached and without container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Keep this layout number equal to the one in the other inflate call and in bind.
    return ViewDataBinding.<ActivityInventoryControlBinding>inflateInternal(inflater, 2131492909, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityInventoryControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInventoryControlBinding>inflateInternal(inflater, 2131492909, null, false, component);
  }

  public static ActivityInventoryControlBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInventoryControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityInventoryControlBinding)bind(component, view, 2131492909);
  }
}
