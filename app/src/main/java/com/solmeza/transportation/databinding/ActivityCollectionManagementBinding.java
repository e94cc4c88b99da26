/*
 * Declares the typed view holder for the collection-management screen layout. Each final field
 * references one view from R.layout.activity_collection_management, and the included toolbar is
 * exposed as its own nested binding. All fields are assigned once in the constructor. The static
 * inflate and bind methods all end in ViewDataBinding with that layout id, filling in
 * DataBindingUtil's default component when none is passed. The click handler is held in the
 * bindable mClick field, and its setter is abstract, so a concrete subclass decides how setting it
 * marks the binding dirty.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.transportation.R;
import com.solmeza.transportation.collectionmanagement.CollectionManagementActivity;

public abstract class ActivityCollectionManagementBinding extends ViewDataBinding {
  @NonNull
  public final TextView deliveryInvoice;

  @NonNull
  public final TextView dischargeAddress;

  @NonNull
  public final TextView dischargeName;

  @NonNull
  public final TextView dischargeTime;

  @NonNull
  public final TextView freightAddress;

  @NonNull
  public final TextView freightName;

  @NonNull
  public final TextView freightTime;

  @NonNull
  public final RecyclerView materialList;

  @NonNull
  public final LinearLayout phoneLl;

  /**
   * Binding of the included toolbar layout rather than a plain view, so the toolbar's own child
   * views are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @NonNull
  public final TextView tranName;

  @NonNull
  public final TextView tranNo;

  @NonNull
  public final TextView tranPhone;

  /**
   * Bindable holder of the screen's click handler; getClick reads it directly, while writes go
   * only through the abstract setClick so the subclass can flag and announce the change.
   */
  @Bindable
  protected CollectionManagementActivity.ProxyClick mClick;

  public ActivityCollectionManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deliveryInvoice, TextView dischargeAddress,
      TextView dischargeName, TextView dischargeTime, TextView freightAddress,
      TextView freightName, TextView freightTime, RecyclerView materialList, LinearLayout phoneLl,
      IncludeToolbarBinding toolbarIn, TextView tranName, TextView tranNo, TextView tranPhone) {
    // The base class receives the local field count, the number of observed fields the subclass
    // tracks in onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryInvoice = deliveryInvoice;
    this.dischargeAddress = dischargeAddress;
    this.dischargeName = dischargeName;
    this.dischargeTime = dischargeTime;
    this.freightAddress = freightAddress;
    this.freightName = freightName;
    this.freightTime = freightTime;
    this.materialList = materialList;
    this.phoneLl = phoneLl;
    this.toolbarIn = toolbarIn;
    this.tranName = tranName;
    this.tranNo = tranNo;
    this.tranPhone = tranPhone;
  }

  public abstract void setClick(@Nullable CollectionManagementActivity.ProxyClick click);

  @Nullable
  public CollectionManagementActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCollectionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so any app-wide binding component set on DataBindingUtil
    // applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCollectionManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // has no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionManagementBinding>inflateInternal(inflater, R.layout.activity_collection_management, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCollectionManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCollectionManagementBinding>inflateInternal(inflater, R.layout.activity_collection_management, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view tree, which is expected to be the root of this layout.
   */
  public static ActivityCollectionManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCollectionManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this class.
    return (ActivityCollectionManagementBinding)bind(component, view, R.layout.activity_collection_management);
  }
}
