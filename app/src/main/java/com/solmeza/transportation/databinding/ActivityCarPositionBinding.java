/*
 * Declares typed handles for the car position layout, namely a map view and the included toolbar
 * binding, plus the click-handler variable, and static factories that inflate or attach that
 * layout resource. Each overload without a component fetches DataBindingUtil's default component
 * and passes it to the deprecated form, which does the work through ViewDataBinding. The concrete
 * subclass implements setClick and the rebind cycle.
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

import com.amap.api.maps.MapView;
import com.solmeza.transportation.trans.ui.CarPositionActicity;

public abstract class ActivityCarPositionBinding extends ViewDataBinding {
  @NonNull
  public final MapView gdMap;

  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  /**
   * Written by the subclass's setClick and returned by getClick.
   */
  @Bindable
  protected CarPositionActicity.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observed fields to track; gdMap and toolbarIn
   * are stored exactly as the subclass casts them from its slot array.
   */
  public ActivityCarPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView gdMap, IncludeToolbarBinding toolbarIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdMap = gdMap;
    this.toolbarIn = toolbarIn;
  }

  public abstract void setClick(@Nullable CarPositionActicity.ProxyClick click);

  @Nullable
  public CarPositionActicity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCarPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarPositionBinding>inflateInternal(inflater, com.solmeza.transportation.R.layout.activity_car_position, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCarPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarPositionBinding>inflateInternal(inflater, com.solmeza.transportation.R.layout.activity_car_position, null, false, component);
  }

  /**
   * The view must come from this same layout resource, because the result is cast to this binding
   * type.
   */
  public static ActivityCarPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarPositionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCarPositionBinding)bind(component, view, com.solmeza.transportation.R.layout.activity_car_position);
  }
}
