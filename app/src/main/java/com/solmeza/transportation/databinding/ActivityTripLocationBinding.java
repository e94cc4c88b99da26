/*
 * Gives typed access to the activity_trip_location layout. Seven final fields hold six TextViews
 * (driverName, driverNo, driverPhone, orderId, signTime, startTime) and the included toolbar
 * binding, and three bindable slots hold a view, a TripLocationActivity click proxy and a
 * TransViewModel. The static inflate and bind methods pass the layout id to ViewDataBinding, which
 * returns the concrete subclass. That subclass fills the fields through the constructor and
 * implements the abstract setters, and the getters here read the protected fields back.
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

import com.solmeza.transportation.R;
import com.solmeza.transportation.trans.ui.TripLocationActivity;
import com.solmeza.transportation.trans.viewmodel.TransViewModel;

public abstract class ActivityTripLocationBinding extends ViewDataBinding {
  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverNo;

  @NonNull
  public final TextView driverPhone;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView signTime;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @Bindable
  protected View mView;

  /**
   * Its proxy type differs from the two bindings above, while the view model slot uses the same
   * TransViewModel type as both.
   */
  @Bindable
  protected TripLocationActivity.ProxyClick mClick;

  @Bindable
  protected TransViewModel mViewmodel;

  /**
   * The subclass must pass views in exactly this order; all six share the TextView type, so two
   * swapped arguments would still compile and bind the wrong view.
   */
  public ActivityTripLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView driverName, TextView driverNo, TextView driverPhone, TextView orderId,
      TextView signTime, TextView startTime, IncludeToolbarBinding toolbarIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverName = driverName;
    this.driverNo = driverNo;
    this.driverPhone = driverPhone;
    this.orderId = orderId;
    this.signTime = signTime;
    this.startTime = startTime;
    this.toolbarIn = toolbarIn;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable TripLocationActivity.ProxyClick Click);

  @Nullable
  public TripLocationActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable TransViewModel Viewmodel);

  @Nullable
  public TransViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityTripLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTripLocationBinding>inflateInternal(inflater, R.layout.activity_trip_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTripLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTripLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no parent layout parameters until it is added to
    // one.
    return ViewDataBinding.<ActivityTripLocationBinding>inflateInternal(inflater, R.layout.activity_trip_location, null, false, component);
  }

  public static ActivityTripLocationBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTripLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an activity_trip_location layout, since bind picks the
    // binding class by that layout id.
    return (ActivityTripLocationBinding)bind(component, view, R.layout.activity_trip_location);
  }
}
