/*
 * Gives typed access to the activity_trans_location layout. Six final fields hold TextViews named
 * startTime, endTime, tvTruck and vinTv, a map view, and the included toolbar binding, and three
 * bindable slots hold a view, a TransLocationActivity click proxy and a TransViewModel. The static
 * inflate and bind methods pass the layout id to ViewDataBinding, which returns the concrete
 * subclass. That subclass supplies the views through the constructor and implements the setters,
 * and the getters here read the protected fields.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.solmeza.transportation.R;
import com.solmeza.transportation.trans.ui.TransLocationActivity;
import com.solmeza.transportation.trans.viewmodel.TransViewModel;

public abstract class ActivityTransLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView endTime;

  /**
   * Only held here for the activity to use; nothing in this binding calls the map's lifecycle
   * methods.
   */
  @NonNull
  public final MapView gdMap;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @NonNull
  public final TextView tvTruck;

  @NonNull
  public final TextView vinTv;

  @Bindable
  protected View mView;

  /**
   * The implementation's click callbacks read this field at the moment of each click, so replacing
   * it redirects later clicks without reattaching any listener.
   */
  @Bindable
  protected TransLocationActivity.ProxyClick mClick;

  @Bindable
  protected TransViewModel mViewmodel;

  /**
   * The argument order must match the subclass call, which passes the views found at slots 2, 8,
   * 1, 7, 5 and 4 in that order.
   */
  public ActivityTransLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView endTime, MapView gdMap, TextView startTime,
      IncludeToolbarBinding toolbarIn, TextView tvTruck, TextView vinTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endTime = endTime;
    this.gdMap = gdMap;
    this.startTime = startTime;
    this.toolbarIn = toolbarIn;
    this.tvTruck = tvTruck;
    this.vinTv = vinTv;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable TransLocationActivity.ProxyClick Click);

  @Nullable
  public TransLocationActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable TransViewModel Viewmodel);

  @Nullable
  public TransViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityTransLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransLocationBinding>inflateInternal(inflater, R.layout.activity_trans_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters until it is added to
    // one.
    return ViewDataBinding.<ActivityTransLocationBinding>inflateInternal(inflater, R.layout.activity_trans_location, null, false, component);
  }

  public static ActivityTransLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an activity_trans_location layout, since bind picks the
    // binding class by that layout id.
    return (ActivityTransLocationBinding)bind(component, view, R.layout.activity_trans_location);
  }
}
