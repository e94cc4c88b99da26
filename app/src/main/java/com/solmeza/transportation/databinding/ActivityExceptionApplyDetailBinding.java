/*
 * Holds direct references to the views of the activity_exception_apply_detail layout and one
 * bindable click handler, mClick, of type ExceptionApplyDetailActivity.ProxyClick. Every static
 * inflate and bind method ends in ViewDataBinding, which inflates or scans the layout and returns
 * the concrete subclass. The constructor only copies each view into a final field. The subclass
 * implements setClick and decides when listeners are attached, so nothing here touches listeners.
 * Callers read the public fields after inflate or bind, and call setClick to route button taps to
 * the activity.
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
import com.solmeza.transportation.anomalyapply.ui.ExceptionApplyDetailActivity;

public abstract class ActivityExceptionApplyDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addressChangeLl;

  @NonNull
  public final TextView anomalyId;

  @NonNull
  public final TextView anomalyReason;

  @NonNull
  public final TextView anomalyStatu;

  @NonNull
  public final TextView applyName;

  @NonNull
  public final TextView applyType;

  @NonNull
  public final TextView balanceCost;

  @NonNull
  public final LinearLayout balanceCostLl;

  /**
   * One of two RecyclerViews in the layout, with exceptionImg. Nothing in this class sets an
   * adapter or layout manager, so the caller must supply both before any rows can show.
   */
  @NonNull
  public final RecyclerView carList;

  @NonNull
  public final LinearLayout carrierApprove;

  @NonNull
  public final TextView carrierInfo;

  /**
   * One of only two EditText fields, with editMaintenanceCode. Every other text field here is a
   * plain TextView, so these two are the ones whose text the user can type and the screen can read
   * back.
   */
  @NonNull
  public final EditText carrierMoney;

  @NonNull
  public final TextView carrierOpinion;

  @NonNull
  public final LinearLayout carrierOpinionLl;

  @NonNull
  public final LinearLayout changeApply;

  @NonNull
  public final TextView changeCar;

  @NonNull
  public final TextView changeDriver;

  @NonNull
  public final LinearLayout changeDriverLl;

  @NonNull
  public final LinearLayout costApply;

  @NonNull
  public final TextView crateTime;

  @NonNull
  public final TextView deliveryId;

  @NonNull
  public final TextView dirverName;

  @NonNull
  public final TextView editAddress;

  @NonNull
  public final EditText editMaintenanceCode;

  @NonNull
  public final TextView editMile;

  @NonNull
  public final TextView editMoney;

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
  public final LinearLayout maintenanceCodeLl;

  @NonNull
  public final LinearLayout mileageChangeLl;

  @NonNull
  public final LinearLayout moneyEditLl;

  @NonNull
  public final TextView oldAddress;

  /**
   * The only RelativeLayout among the fields. Keeping its concrete type lets callers use
   * RelativeLayout methods on it without a cast.
   */
  @NonNull
  public final RelativeLayout ratifyLl;

  @NonNull
  public final LinearLayout repairLl;

  @NonNull
  public final TextView sallOrgName;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final LinearLayout sendTimeLl;

  @NonNull
  public final TextView shipCar;

  @NonNull
  public final TextView shipVia;

  @NonNull
  public final TextView thingType;

  /**
   * A nested binding for the included toolbar layout, not a View, so its own views are reached
   * through its fields. The subclass forwards invalidateAll, setLifecycleOwner, hasPendingBindings
   * and each bind pass to it.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  /**
   * tvChangeCar and the four TextView fields after it are the only views the subclass gives click
   * listeners. Each tap on one of them is routed to a different method of mClick.
   */
  @NonNull
  public final TextView tvChangeCar;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvRefused;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView wzMoney;

  @NonNull
  public final TextView wzOpinion;

  @NonNull
  public final LinearLayout wzOpinionLl;

  @Bindable
  protected ExceptionApplyDetailActivity.ProxyClick mClick;

  /**
   * Arguments are positional and must follow the field order exactly. Two neighbouring parameters
   * of the same type, such as two TextViews, would compile if swapped but bind the wrong view.
   * _localFieldCount is the number of observable slots the base class tracks for this binding.
   */
  public ActivityExceptionApplyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addressChangeLl, TextView anomalyId,
      TextView anomalyReason, TextView anomalyStatu, TextView applyName, TextView applyType,
      TextView balanceCost, LinearLayout balanceCostLl, RecyclerView carList,
      LinearLayout carrierApprove, TextView carrierInfo, EditText carrierMoney,
      TextView carrierOpinion, LinearLayout carrierOpinionLl, LinearLayout changeApply,
      TextView changeCar, TextView changeDriver, LinearLayout changeDriverLl,
      LinearLayout costApply, TextView crateTime, TextView deliveryId, TextView dirverName,
      TextView editAddress, EditText editMaintenanceCode, TextView editMile, TextView editMoney,
      LinearLayout exceptionApply, LinearLayout exceptionCarLl, RecyclerView exceptionImg,
      LinearLayout exceptionImgLl, TextView handleMethod, LinearLayout maintenanceCodeLl,
      LinearLayout mileageChangeLl, LinearLayout moneyEditLl, TextView oldAddress,
      RelativeLayout ratifyLl, LinearLayout repairLl, TextView sallOrgName, TextView sendTime,
      LinearLayout sendTimeLl, TextView shipCar, TextView shipVia, TextView thingType,
      IncludeToolbarBinding toolbarIn, TextView tvChangeCar, TextView tvPass, TextView tvRefused,
      TextView tvReject, TextView tvSubmit, TextView wzMoney, TextView wzOpinion,
      LinearLayout wzOpinionLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressChangeLl = addressChangeLl;
    this.anomalyId = anomalyId;
    this.anomalyReason = anomalyReason;
    this.anomalyStatu = anomalyStatu;
    this.applyName = applyName;
    this.applyType = applyType;
    this.balanceCost = balanceCost;
    this.balanceCostLl = balanceCostLl;
    this.carList = carList;
    this.carrierApprove = carrierApprove;
    this.carrierInfo = carrierInfo;
    this.carrierMoney = carrierMoney;
    this.carrierOpinion = carrierOpinion;
    this.carrierOpinionLl = carrierOpinionLl;
    this.changeApply = changeApply;
    this.changeCar = changeCar;
    this.changeDriver = changeDriver;
    this.changeDriverLl = changeDriverLl;
    this.costApply = costApply;
    this.crateTime = crateTime;
    this.deliveryId = deliveryId;
    this.dirverName = dirverName;
    this.editAddress = editAddress;
    this.editMaintenanceCode = editMaintenanceCode;
    this.editMile = editMile;
    this.editMoney = editMoney;
    this.exceptionApply = exceptionApply;
    this.exceptionCarLl = exceptionCarLl;
    this.exceptionImg = exceptionImg;
    this.exceptionImgLl = exceptionImgLl;
    this.handleMethod = handleMethod;
    this.maintenanceCodeLl = maintenanceCodeLl;
    this.mileageChangeLl = mileageChangeLl;
    this.moneyEditLl = moneyEditLl;
    this.oldAddress = oldAddress;
    this.ratifyLl = ratifyLl;
    this.repairLl = repairLl;
    this.sallOrgName = sallOrgName;
    this.sendTime = sendTime;
    this.sendTimeLl = sendTimeLl;
    this.shipCar = shipCar;
    this.shipVia = shipVia;
    this.thingType = thingType;
    this.toolbarIn = toolbarIn;
    this.tvChangeCar = tvChangeCar;
    this.tvPass = tvPass;
    this.tvRefused = tvRefused;
    this.tvReject = tvReject;
    this.tvSubmit = tvSubmit;
    this.wzMoney = wzMoney;
    this.wzOpinion = wzOpinion;
    this.wzOpinionLl = wzOpinionLl;
  }

  /**
   * The subclass stores the handler, marks it dirty and requests a rebind. Passing null makes taps
   * do nothing, because each tap checks mClick for null before calling it.
   */
  public abstract void setClick(@Nullable ExceptionApplyDetailActivity.ProxyClick click);

  @Nullable
  public ExceptionApplyDetailActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Uses the default binding component and no parent, so the view comes back detached and takes no
   * layout params from a parent. For example, setContentView(binding.getRoot()) attaches it
   * afterwards.
   */
  @NonNull
  public static ActivityExceptionApplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated view. With attachToRoot true, the view is also
   * added to root before the binding is returned.
   */
  @NonNull
  public static ActivityExceptionApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExceptionApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds the binding for its root view. The
    // generic type argument fixes the return type, so no cast is needed here.
    return ViewDataBinding.<ActivityExceptionApplyDetailBinding>inflateInternal(inflater, R.layout.activity_exception_apply_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExceptionApplyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves the same as the three-argument inflate called with a null root and attachToRoot
    // false.
    return ViewDataBinding.<ActivityExceptionApplyDetailBinding>inflateInternal(inflater, R.layout.activity_exception_apply_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, for example one set through setContentView,
   * instead of inflating a new one.
   */
  public static ActivityExceptionApplyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExceptionApplyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_exception_apply_detail, because the binding is looked up
    // for that layout id and the result is cast to this type.
    return (ActivityExceptionApplyDetailBinding)bind(component, view, R.layout.activity_exception_apply_detail);
  }
}
