/*
 * Declares the transport list binding, holding a RecyclerView, a SwipeRefreshLayout and the click
 * and viewmodel variables. The variable setters are left to a subclass. Every static inflate and
 * bind method reaches ViewDataBinding with one layout id, so each returns a binding for that
 * layout only. Forms without a component use DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmeza.transportation.trans.ui.TransListFragment;
import com.solmeza.transportation.trans.viewmodel.TransViewModel;

/**
 * Binding for the fragement_trans_list layout: a refreshable transport list, with the click and
 * viewmodel variables.
 */
public abstract class FragementTransListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected TransListFragment.ProxyClick mClick;

  @Bindable
  protected TransViewModel mViewmodel;

  /**
   * The superclass receives the count of observable fields to watch. Both views are final and are
   * kept exactly as passed in.
   */
  public FragementTransListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyRecycler, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRecycler = historyRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setClick(@Nullable TransListFragment.ProxyClick click);

  @Nullable
  public TransListFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable TransViewModel viewmodel);

  @Nullable
  public TransViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Forwards to the four-argument inflate with the default component.
   */
  @NonNull
  public static FragementTransListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragementTransListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementTransListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout id under root and returns its binding. When attachToRoot is false,
    // the view is not added to root.
    return ViewDataBinding.<FragementTransListBinding>inflateInternal(inflater, 2131492984, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragementTransListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the view is inflated with no parent at all.
    return ViewDataBinding.<FragementTransListBinding>inflateInternal(inflater, 2131492984, null, false, component);
  }

  public static FragementTransListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementTransListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for an already inflated view. The cast assumes the view belongs to this
    // layout id.
    return (FragementTransListBinding)bind(component, view, 2131492984);
  }
}
