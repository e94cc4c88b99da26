/*
 * Holds typed references to every view in the carrier task detail layout, along with the included
 * toolbar's own binding and a bindable click handler. The static inflate and bind methods pass
 * this layout's resource id to ViewDataBinding, which returns the concrete
 * ActivityCarrierTaskDetailBindingImpl; its constructor fills every final field here. The click
 * handler lives in mClick. Callers set it through the abstract setClick, whose subclass version
 * records the change and notifies observers. The subclass's click callbacks read mClick only when
 * a tap happens.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.transportation.R;
import com.solmeza.transportation.carriertask.ui.CarrierTaskDetailActivity;

/**
 * Abstract because setClick and the dirty-flag bookkeeping live in the subclass; every view field
 * is non-null and fixed for the binding's lifetime.
 */
public abstract class ActivityCarrierTaskDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox carrierAccessory;

  @NonNull
  public final CheckBox carrierAnnex;

  @NonNull
  public final TextView carrierDate;

  @NonNull
  public final TextView carrierMile;

  @NonNull
  public final TextView carrierMoney;

  /**
   * Tapping this view calls showRemark on the current click handler, through a listener the
   * subclass attaches.
   */
  @NonNull
  public final TextView carrierRemark;

  @NonNull
  public final TextView carrierStyle;

  @NonNull
  public final CheckBox carrierUrea;

  @NonNull
  public final TextView deliveryInvoice;

  @NonNull
  public final TextView deliveryState;

  @NonNull
  public final TextView dischargeAddress;

  @NonNull
  public final TextView dischargeName;

  @NonNull
  public final TextView dischargeTime;

  /**
   * Tapping this view calls addAnomaly on the current click handler.
   */
  @NonNull
  public final TextView exceptionApply;

  @NonNull
  public final RecyclerView exceptionList;

  @NonNull
  public final ImageView firstPic;

  @NonNull
  public final TextView freightAddress;

  @NonNull
  public final TextView freightName;

  @NonNull
  public final TextView freightStyle;

  @NonNull
  public final TextView freightTime;

  @NonNull
  public final ImageView invoicePic;

  @NonNull
  public final ImageView ivAbnoraml;

  @NonNull
  public final ImageView ivVideoFirst;

  @NonNull
  public final ImageView ivVideoInvoice;

  @NonNull
  public final ImageView ivVideoReceive;

  @NonNull
  public final ImageView ivVideoSecond;

  @NonNull
  public final ImageView ivVideoThird;

  @NonNull
  public final ImageView ivVideoTransalte;

  @NonNull
  public final RecyclerView materialList;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final LinearLayout phoneLl;

  @NonNull
  public final TextView receiveAddress;

  @NonNull
  public final TextView receiveLocation;

  @NonNull
  public final ImageView receivePic;

  @NonNull
  public final ImageView secondPic;

  @NonNull
  public final LinearLayout stowageOrderInfo;

  @NonNull
  public final ImageView thirdPic;

  /**
   * Binding of the included toolbar layout; the subclass registers it as a child binding, so its
   * invalidation, pending bindings and lifecycle owner follow this one.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @NonNull
  public final TextView tranMile;

  @NonNull
  public final TextView tranMoney;

  @NonNull
  public final TextView tranName;

  @NonNull
  public final TextView tranNo;

  /**
   * Tapping this view calls callPhone on the current click handler.
   */
  @NonNull
  public final TextView tranPhone;

  @NonNull
  public final TextView tranPlanTime;

  @NonNull
  public final ImageView transaltePic;

  /**
   * Tapping this view calls takeAcceptOr on the current click handler.
   */
  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvTransalteImageStar;

  @NonNull
  public final TextView unloading;

  @NonNull
  public final RecyclerView waybillTitle;

  /**
   * Handler read by the subclass at the moment of each click; while it is null, taps on the wired
   * views do nothing.
   */
  @Bindable
  protected CarrierTaskDetailActivity.ProxyClick mClick;

  /**
   * Receives views the subclass has already located in the inflated tree, in the same order as the
   * field list; _localFieldCount is the number of observed child objects, which the subclass
   * passes as 1 for toolbarIn.
   */
  public ActivityCarrierTaskDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox carrierAccessory, CheckBox carrierAnnex, TextView carrierDate,
      TextView carrierMile, TextView carrierMoney, TextView carrierRemark, TextView carrierStyle,
      CheckBox carrierUrea, TextView deliveryInvoice, TextView deliveryState,
      TextView dischargeAddress, TextView dischargeName, TextView dischargeTime,
      TextView exceptionApply, RecyclerView exceptionList, ImageView firstPic,
      TextView freightAddress, TextView freightName, TextView freightStyle, TextView freightTime,
      ImageView invoicePic, ImageView ivAbnoraml, ImageView ivVideoFirst, ImageView ivVideoInvoice,
      ImageView ivVideoReceive, ImageView ivVideoSecond, ImageView ivVideoThird,
      ImageView ivVideoTransalte, RecyclerView materialList, TextView orderNo,
      LinearLayout phoneLl, TextView receiveAddress, TextView receiveLocation, ImageView receivePic,
      ImageView secondPic, LinearLayout stowageOrderInfo, ImageView thirdPic,
      IncludeToolbarBinding toolbarIn, TextView tranMile, TextView tranMoney, TextView tranName,
      TextView tranNo, TextView tranPhone, TextView tranPlanTime, ImageView transaltePic,
      TextView tvAccept, TextView tvTransalteImageStar, TextView unloading,
      RecyclerView waybillTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carrierAccessory = carrierAccessory;
    this.carrierAnnex = carrierAnnex;
    this.carrierDate = carrierDate;
    this.carrierMile = carrierMile;
    this.carrierMoney = carrierMoney;
    this.carrierRemark = carrierRemark;
    this.carrierStyle = carrierStyle;
    this.carrierUrea = carrierUrea;
    this.deliveryInvoice = deliveryInvoice;
    this.deliveryState = deliveryState;
    this.dischargeAddress = dischargeAddress;
    this.dischargeName = dischargeName;
    this.dischargeTime = dischargeTime;
    this.exceptionApply = exceptionApply;
    this.exceptionList = exceptionList;
    this.firstPic = firstPic;
    this.freightAddress = freightAddress;
    this.freightName = freightName;
    this.freightStyle = freightStyle;
    this.freightTime = freightTime;
    this.invoicePic = invoicePic;
    this.ivAbnoraml = ivAbnoraml;
    this.ivVideoFirst = ivVideoFirst;
    this.ivVideoInvoice = ivVideoInvoice;
    this.ivVideoReceive = ivVideoReceive;
    this.ivVideoSecond = ivVideoSecond;
    this.ivVideoThird = ivVideoThird;
    this.ivVideoTransalte = ivVideoTransalte;
    this.materialList = materialList;
    this.orderNo = orderNo;
    this.phoneLl = phoneLl;
    this.receiveAddress = receiveAddress;
    this.receiveLocation = receiveLocation;
    this.receivePic = receivePic;
    this.secondPic = secondPic;
    this.stowageOrderInfo = stowageOrderInfo;
    this.thirdPic = thirdPic;
    this.toolbarIn = toolbarIn;
    this.tranMile = tranMile;
    this.tranMoney = tranMoney;
    this.tranName = tranName;
    this.tranNo = tranNo;
    this.tranPhone = tranPhone;
    this.tranPlanTime = tranPlanTime;
    this.transaltePic = transaltePic;
    this.tvAccept = tvAccept;
    this.tvTransalteImageStar = tvTransalteImageStar;
    this.unloading = unloading;
    this.waybillTitle = waybillTitle;
  }

  /**
   * Inflates with the default DataBindingComponent and no parent view, so the root is returned
   * detached.
   */
  @NonNull
  public static ActivityCarrierTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the four-argument form with the default component; when attachToRoot is true, the
   * inflated tree is added to root before returning.
   */
  @NonNull
  public static ActivityCarrierTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Core inflation path: it passes this layout's resource id so ViewDataBinding builds the
   * matching binding for the new tree, and a non-null component supplies binding adapters.
   */
  @NonNull
  @Deprecated
  public static ActivityCarrierTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCarrierTaskDetailBinding>inflateInternal(inflater, R.layout.activity_carrier_task_detail, root, attachToRoot, component);
  }

  /**
   * Same as the core path with a null root and attachToRoot false, so the tree is never attached.
   */
  @NonNull
  @Deprecated
  public static ActivityCarrierTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCarrierTaskDetailBinding>inflateInternal(inflater, R.layout.activity_carrier_task_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static ActivityCarrierTaskDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarrierTaskDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the library can look up its binding class; the cast assumes the
    // view was inflated from activity_carrier_task_detail.
    return (ActivityCarrierTaskDetailBinding)bind(component, view, R.layout.activity_carrier_task_detail);
  }

  /**
   * May return null until setClick has been called.
   */
  @Nullable
  public CarrierTaskDetailActivity.ProxyClick getClick() {
    return mClick;
  }

  /**
   * The subclass stores the handler, sets its dirty bit 0x2, notifies observers of property id 1
   * and requests a rebind.
   */
  public abstract void setClick(@Nullable CarrierTaskDetailActivity.ProxyClick click);
}
