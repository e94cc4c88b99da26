/*
 * Declares the order list screen's views that code uses directly and a nested toolbar binding,
 * plus one click-handler variable that a subclass stores and the getter returns. The static
 * factories either inflate the layout, with or without a parent, or attach to a view already
 * inflated from it.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmeza.transportation.home.ui.OrderListActivity;

/**
 * Binding for the activity_order_list layout: the order number search field and its row, the
 * refreshable order list and the included toolbar, with one variable, click.
 */
public abstract class ActivityOrderListBinding extends ViewDataBinding {
  @NonNull
  public final EditText editCode;

  @NonNull
  public final RelativeLayout editLl;

  @NonNull
  public final RecyclerView orderListRecycleview;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A binding object for the included toolbar, not a view; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @Bindable
  protected OrderListActivity.ProxyClick mClick;

  /**
   * Arguments are positional, but each of the five has a distinct type, so a call with the views
   * out of order fails to compile.
   */
  public ActivityOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCode, RelativeLayout editLl, RecyclerView orderListRecycleview,
      SwipeRefreshLayout swipeRefresh, IncludeToolbarBinding toolbarIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.editLl = editLl;
    this.orderListRecycleview = orderListRecycleview;
    this.swipeRefresh = swipeRefresh;
    this.toolbarIn = toolbarIn;
  }

  public abstract void setClick(@Nullable OrderListActivity.ProxyClick click);

  @Nullable
  public OrderListActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the deprecated four-argument form does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and attaches nothing, so the caller must add getRoot() to a window or parent
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, 2131492916, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderListBinding>inflateInternal(inflater, 2131492916, null, false, component);
  }

  public static ActivityOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as both inflate forms and casts the result to this type.
    return (ActivityOrderListBinding)bind(component, view, 2131492916);
  }
}
