/*
 * Declares typed view handles and the click-handler variable for the drive-deliver layout, along
 * with static factories that inflate that layout or attach to a view already inflated from it.
 * Each overload without a component fetches DataBindingUtil's default component and passes it to
 * the deprecated form, which inflates the layout resource by id through ViewDataBinding. bind
 * follows the same path for an existing view. The concrete subclass supplies setClick and the
 * rebind logic; this class only holds the fields that subclass resolves from the layout.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.transportation.carriertask.ui.CarDetailDriveDeliverActivity;

public abstract class ActivityCarDetailDriveDeliverBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox allSelect;

  @NonNull
  public final TextView assign;

  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  /**
   * Written by the subclass's setClick and returned by getClick; the subclass's click callback
   * reads it at click time.
   */
  @Bindable
  protected CarDetailDriveDeliverActivity.ProxyClick mClick;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the view arguments
   * are stored exactly as the subclass casts them from its slot array.
   */
  public ActivityCarDetailDriveDeliverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox allSelect, TextView assign, RecyclerView carList,
      RelativeLayout llBottom, IncludeToolbarBinding toolbarIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelect = allSelect;
    this.assign = assign;
    this.carList = carList;
    this.llBottom = llBottom;
    this.toolbarIn = toolbarIn;
  }

  public abstract void setClick(@Nullable CarDetailDriveDeliverActivity.ProxyClick click);

  @Nullable
  public CarDetailDriveDeliverActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityCarDetailDriveDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarDetailDriveDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarDetailDriveDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarDetailDriveDeliverBinding>inflateInternal(inflater, com.solmeza.transportation.R.layout.activity_car_detail_drive_deliver, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCarDetailDriveDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarDetailDriveDeliverBinding>inflateInternal(inflater, com.solmeza.transportation.R.layout.activity_car_detail_drive_deliver, null, false, component);
  }

  /**
   * The view must come from this same layout resource, because the result is cast to this binding
   * type.
   */
  public static ActivityCarDetailDriveDeliverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarDetailDriveDeliverBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCarDetailDriveDeliverBinding)bind(component, view, com.solmeza.transportation.R.layout.activity_car_detail_drive_deliver);
  }
}
