/*
 * Declares the abstract data-binding holder for the activity_vehicle_verification layout. It keeps
 * final, typed references to the layout's views and to the included toolbar binding, plus one
 * bindable click-handler variable. Callers get an instance from the static inflate or bind
 * factories, which pass the layout resource to ViewDataBinding and get back the concrete subclass.
 * That subclass implements setClick and wires the handler to the views.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.transportation.R;
import com.solmeza.transportation.collectionmanagement.ui.VehicleVerificationActivity;

public abstract class ActivityVehicleVerificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView materialCode;

  @NonNull
  public final TextView materialUniqueCode;

  @NonNull
  public final RecyclerView photo1;

  @NonNull
  public final RecyclerView photo2;

  @NonNull
  public final RecyclerView photo3;

  @NonNull
  public final RecyclerView photo4;

  @NonNull
  public final RecyclerView photo5;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final TextView qualified;

  @NonNull
  public final LinearLayout qualifiedLl;

  @NonNull
  public final RelativeLayout rlResult;

  /**
   * This is the binding of the included toolbar layout, not a plain view; the toolbar's own views
   * are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final LinearLayout unqualifiedLl;

  @NonNull
  public final EditText verificationDes;

  @NonNull
  public final TextView vin;

  /**
   * Null until setClick is called; getClick returns whatever was stored last, which may be null.
   */
  @Bindable
  protected VehicleVerificationActivity.ProxyClick mClick;

  /**
   * Receives views the subclass has already located. _localFieldCount is the number of observable
   * sources the base class tracks; the subclass passes 1, for the toolbar binding.
   */
  public ActivityVehicleVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView materialCode, TextView materialUniqueCode,
      RecyclerView photo1, RecyclerView photo2, RecyclerView photo3, RecyclerView photo4,
      RecyclerView photo5, RecyclerView photoList, TextView qualified, LinearLayout qualifiedLl,
      RelativeLayout rlResult, IncludeToolbarBinding toolbarIn, TextView tvSubmit,
      LinearLayout unqualifiedLl, EditText verificationDes, TextView vin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialCode = materialCode;
    this.materialUniqueCode = materialUniqueCode;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.photo4 = photo4;
    this.photo5 = photo5;
    this.photoList = photoList;
    this.qualified = qualified;
    this.qualifiedLl = qualifiedLl;
    this.rlResult = rlResult;
    this.toolbarIn = toolbarIn;
    this.tvSubmit = tvSubmit;
    this.unqualifiedLl = unqualifiedLl;
    this.verificationDes = verificationDes;
    this.vin = vin;
  }

  /**
   * The implementation stores the handler, and the click listeners read it at the moment a click
   * happens.
   */
  public abstract void setClick(@Nullable VehicleVerificationActivity.ProxyClick click);

  @Nullable
  public VehicleVerificationActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component; when attachToRoot is true, the inflated hierarchy is added
   * to root.
   */
  @NonNull
  public static ActivityVehicleVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleVerificationBinding>inflateInternal(inflater, R.layout.activity_vehicle_verification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached to anything and no parent layout params
   * apply.
   */
  @NonNull
  public static ActivityVehicleVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleVerificationBinding>inflateInternal(inflater, R.layout.activity_vehicle_verification, null, false, component);
  }

  /**
   * The view must have been inflated from activity_vehicle_verification for the returned binding
   * to match it.
   */
  public static ActivityVehicleVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVehicleVerificationBinding)bind(component, view, R.layout.activity_vehicle_verification);
  }
}
