/*
 * Exposes the task-list layout's pull-to-refresh container and its SwipeRecyclerView as final
 * fields, and provides inflate and bind factories for that layout. The layout declares no bindable
 * variables, so the class holds only view references. All four factories go through
 * ViewDataBinding with one shared layout id, and the overloads without a component use
 * DataBindingUtil's default component.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

abstract public class FragmentCarrierTaskListBinding extends ViewDataBinding {

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;
  @NonNull
  public final SwipeRecyclerView taskRecyclerview;

  /**
   * Both views come from the subclass's bindings array and are assigned once, so they remain the
   * same objects for as long as the binding lives.
   */
  public FragmentCarrierTaskListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwipeRefreshLayout swipeRefresh, SwipeRecyclerView taskRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.swipeRefresh = swipeRefresh;
    this.taskRecyclerview = taskRecyclerview;
  }

  @NonNull
  public static FragmentCarrierTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarrierTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Uses the same layout id as the other inflate overload and both bind overloads; changing one
    // without the rest would make inflate and bind disagree on the layout.
    return ViewDataBinding.<FragmentCarrierTaskListBinding>inflateInternal(inflater, 2131492987, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCarrierTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarrierTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place getRoot() into
    // a hierarchy.
    return ViewDataBinding.<FragmentCarrierTaskListBinding>inflateInternal(inflater, 2131492987, null, false, component);
  }

  public static FragmentCarrierTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarrierTaskListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated root of this layout; the cast depends on the layout id resolving
    // to this binding class.
    return (FragmentCarrierTaskListBinding)bind(component, view, 2131492987);
  }
}
