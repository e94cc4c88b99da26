/*
 * Holds typed references to the carrier screen's views and its one bindable variable, a
 * CarrierFragment.ProxyClick click handler, and offers static factories that either inflate the
 * layout or attach to a view that is already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind, all with
 * the same layout id. The overloads that take no component pass DataBindingUtil's default
 * component. The concrete subclass supplies the view instances and decides how setClick stores the
 * handler and schedules a rebind.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solmeza.transportation.carriertask.CarrierFragment;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so that the subclass owns the dirty-flag bookkeeping behind setClick, while callers
 * only use the public view fields and the getter.
 */
abstract public class FragmentCarrierBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout editLl;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final Toolbar includeViewpagerToolbar;
  @NonNull
  public final EditText orderNo;
  @NonNull
  public final MagicIndicator taskTablayout;
  @NonNull
  public final ViewPager2 taskViewpager;
  @NonNull
  public final FrameLayout viewpagerLinear;
  @Bindable
  protected CarrierFragment.ProxyClick mClick;

  /**
   * Each view argument is stored once in a final field, so a given binding always points at the
   * same view objects; _localFieldCount tells the base class how many observable fields the
   * subclass watches.
   */
  public FragmentCarrierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout editLl, ImageView icon, Toolbar includeViewpagerToolbar, EditText orderNo,
      MagicIndicator taskTablayout, ViewPager2 taskViewpager, FrameLayout viewpagerLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editLl = editLl;
    this.icon = icon;
    this.includeViewpagerToolbar = includeViewpagerToolbar;
    this.orderNo = orderNo;
    this.taskTablayout = taskTablayout;
    this.taskViewpager = taskViewpager;
    this.viewpagerLinear = viewpagerLinear;
  }

  public abstract void setClick(@Nullable CarrierFragment.ProxyClick click);

  @Nullable
  public CarrierFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so callers that have no custom DataBindingComponent
    // can use this overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout with this id and builds the binding for it; this id must
    // match the one in the other inflate overload and in bind, or the cast result would belong to
    // a different layout.
    return ViewDataBinding.<FragmentCarrierBinding>inflateInternal(inflater, 2131492986, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the inflated root is left detached, so the caller
    // must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<FragmentCarrierBinding>inflateInternal(inflater, 2131492986, null, false, component);
  }

  public static FragmentCarrierBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCarrierBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast holds only while
    // the id resolves to this binding class.
    return (FragmentCarrierBinding)bind(component, view, 2131492986);
  }
}
