/*
 * Declares the message list binding. It holds the RecyclerView and the SwipeRefreshLayout found in
 * the layout, plus the click and viewmodel variables, whose setters a subclass supplies. All
 * static inflate and bind methods go through ViewDataBinding with the same layout id, so each
 * yields a binding for this one layout. Overloads without a component use DataBindingUtil's
 * default component.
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

import com.solmeza.transportation.message.ui.SysMessageFragment;
import com.solmeza.transportation.message.viewmodel.MessageViewModel;

/**
 * Binding for the fragement_message_list layout: a refreshable message list, with the click and
 * viewmodel variables.
 */
public abstract class FragementMessageListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected SysMessageFragment.ProxyClick mClick;

  @Bindable
  protected MessageViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Both views are
   * stored as given and, being final, stay the same for the binding's life.
   */
  public FragementMessageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyRecycler, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyRecycler = historyRecycler;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setClick(@Nullable SysMessageFragment.ProxyClick click);

  @Nullable
  public SysMessageFragment.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable MessageViewModel viewmodel);

  @Nullable
  public MessageViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Passes DataBindingUtil's default component to the four-argument form.
   */
  @NonNull
  public static FragementMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragementMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with this fixed id under root and returns its binding.
    // With attachToRoot false, the view is returned without being added to root.
    return ViewDataBinding.<FragementMessageListBinding>inflateInternal(inflater, 2131492983, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragementMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the layout is inflated without any parent.
    return ViewDataBinding.<FragementMessageListBinding>inflateInternal(inflater, 2131492983, null, false, component);
  }

  public static FragementMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementMessageListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind(component, view, id) builds the binding for a view that is already inflated. The cast
    // holds only when that view comes from this layout.
    return (FragementMessageListBinding)bind(component, view, 2131492983);
  }
}
