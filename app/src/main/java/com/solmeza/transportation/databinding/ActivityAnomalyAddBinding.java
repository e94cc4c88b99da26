/*
 * Holds typed references to the views of the anomaly add screen's layout, plus the click handler
 * that layout binds to. The static inflate and bind methods create a binding, or attach one to an
 * existing view, through ViewDataBinding using a single layout resource id. The constructor stores
 * each view it is given, and the concrete subclass supplies setClick. Callers get an instance from
 * inflate or bind, then call setClick so the layout's click listeners have a handler to call.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.transportation.anomalyapply.ui.AnomalyAddActivity;

/**
 * Abstract because setClick has no body here. ActivityAnomalyAddBindingImpl implements it and
 * decides which views receive click listeners.
 */
public abstract class ActivityAnomalyAddBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressChangeLl;

  @NonNull
  public final TextView anomalyId;

  @NonNull
  public final EditText anomalyReason;

  @NonNull
  public final TextView applyName;

  @NonNull
  public final TextView applyType;

  @NonNull
  public final TextView balanceCost;

  @NonNull
  public final LinearLayout balanceCostLl;

  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final LinearLayout carrierComment;

  @NonNull
  public final EditText carrierOpinion;

  @NonNull
  public final LinearLayout changeApply;

  @NonNull
  public final LinearLayout costApply;

  @NonNull
  public final TextView crateTime;

  @NonNull
  public final TextView deliveryId;

  @NonNull
  public final TextView dirverName;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editMile;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final LinearLayout exceptionApply;

  @NonNull
  public final LinearLayout exceptionCarLl;

  @NonNull
  public final RecyclerView exceptionImg;

  @NonNull
  public final LinearLayout exceptionImgLl;

  @NonNull
  public final TextView handleMethod;

  @NonNull
  public final LinearLayout mileageChangeLl;

  @NonNull
  public final TextView oldAddress;

  @NonNull
  public final LinearLayout repairLl;

  @NonNull
  public final TextView sallOrgName;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final LinearLayout sendTimeLl;

  @NonNull
  public final TextView shipVia;

  @NonNull
  public final TextView thingType;

  /**
   * This is the binding of the included toolbar layout, not a plain view. The subclass makes
   * itself the toolbar binding's container, so the toolbar's pending work runs along with this
   * binding's.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Read through getClick and, in the subclass, again at the moment a click arrives. While it is
   * null, clicks on the bound views do nothing.
   */
  @Bindable
  protected AnomalyAddActivity.ProxyClick mClick;

  /**
   * Each view argument goes into the field of the same name, so this parameter order must match
   * the order in which the subclass passes slots from its bindings array. _localFieldCount is the
   * number of observed local fields, handed on to ViewDataBinding.
   */
  public ActivityAnomalyAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addressChangeLl, TextView anomalyId, EditText anomalyReason, TextView applyName,
      TextView applyType, TextView balanceCost, LinearLayout balanceCostLl, RecyclerView carList,
      LinearLayout carrierComment, EditText carrierOpinion, LinearLayout changeApply,
      LinearLayout costApply, TextView crateTime, TextView deliveryId, TextView dirverName,
      EditText editAddress, EditText editMile, EditText editMoney, LinearLayout exceptionApply,
      LinearLayout exceptionCarLl, RecyclerView exceptionImg, LinearLayout exceptionImgLl,
      TextView handleMethod, LinearLayout mileageChangeLl, TextView oldAddress,
      LinearLayout repairLl, TextView sallOrgName, TextView sendTime, LinearLayout sendTimeLl,
      TextView shipVia, TextView thingType, IncludeToolbarBinding toolbarIn, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressChangeLl = addressChangeLl;
    this.anomalyId = anomalyId;
    this.anomalyReason = anomalyReason;
    this.applyName = applyName;
    this.applyType = applyType;
    this.balanceCost = balanceCost;
    this.balanceCostLl = balanceCostLl;
    this.carList = carList;
    this.carrierComment = carrierComment;
    this.carrierOpinion = carrierOpinion;
    this.changeApply = changeApply;
    this.costApply = costApply;
    this.crateTime = crateTime;
    this.deliveryId = deliveryId;
    this.dirverName = dirverName;
    this.editAddress = editAddress;
    this.editMile = editMile;
    this.editMoney = editMoney;
    this.exceptionApply = exceptionApply;
    this.exceptionCarLl = exceptionCarLl;
    this.exceptionImg = exceptionImg;
    this.exceptionImgLl = exceptionImgLl;
    this.handleMethod = handleMethod;
    this.mileageChangeLl = mileageChangeLl;
    this.oldAddress = oldAddress;
    this.repairLl = repairLl;
    this.sallOrgName = sallOrgName;
    this.sendTime = sendTime;
    this.sendTimeLl = sendTimeLl;
    this.shipVia = shipVia;
    this.thingType = thingType;
    this.toolbarIn = toolbarIn;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityAnomalyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnomalyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // 2131492892 is the layout resource id. The same value appears in every inflate and bind
    // method of this class, and all of them must agree or the cast to this type can fail.
    return ViewDataBinding.<ActivityAnomalyAddBinding>inflateInternal(inflater, 2131492892, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnomalyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnomalyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnomalyAddBinding>inflateInternal(inflater, 2131492892, null, false, component);
  }

  /**
   * Attaches to a view already inflated from the same layout instead of inflating a new one.
   */
  public static ActivityAnomalyAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnomalyAddBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding returns for this layout id is of this
    // type.
    return (ActivityAnomalyAddBinding)ViewDataBinding.bind(component, view, 2131492892);
  }

  @Nullable
  public AnomalyAddActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Implemented by the subclass, which stores the handler, sets a dirty flag and requests a
   * rebind.
   */
  public abstract void setClick(@Nullable AnomalyAddActivity.ProxyClick click);
}
