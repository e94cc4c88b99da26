/*
 * Typed holder for the delivery management screen. It exposes the views found in the layout as
 * final fields, along with a bindable ProxyClick. The static inflate and bind factories build the
 * concrete binding from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and end in inflateInternal or bind with the same layout
 * id. setClick is left to the subclass, which schedules the rebind.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmeza.transportation.home.ui.DeliveryManagementActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityDeliveryManagementBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView deliveryManagementList;

  @NonNull
  public final EditText editDeliveryNo;

  @NonNull
  public final EditText editUnicode;

  @NonNull
  public final EditText editVin;

  @NonNull
  public final EditText stowageOrderNo;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The subclass reads this at click time. It stays null until setClick is called.
   */
  @Bindable
  protected DeliveryManagementActivity.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments
   * arrive already cast from the subclass's binding array.
   */
  public ActivityDeliveryManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView deliveryManagementList, EditText editDeliveryNo, EditText editUnicode,
      EditText editVin, EditText stowageOrderNo, SwipeRefreshLayout swipeRefresh,
      IncludeToolbarBinding toolbarIn, TextView tvSearch, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryManagementList = deliveryManagementList;
    this.editDeliveryNo = editDeliveryNo;
    this.editUnicode = editUnicode;
    this.editVin = editVin;
    this.stowageOrderNo = stowageOrderNo;
    this.swipeRefresh = swipeRefresh;
    this.toolbarIn = toolbarIn;
    this.tvSearch = tvSearch;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setClick(@Nullable DeliveryManagementActivity.ProxyClick Click);

  @Nullable
  public DeliveryManagementActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityDeliveryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component. attachToRoot decides whether the new hierarchy is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeliveryManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeliveryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This layout id must match the one used by the other inflate overload and by bind, or the
    // wrong hierarchy is mapped.
    return ViewDataBinding.<ActivityDeliveryManagementBinding>inflateInternal(inflater, 2131492902, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDeliveryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged, so a null root with attachToRoot true
    // attaches to nothing.
    return ViewDataBinding.<ActivityDeliveryManagementBinding>inflateInternal(inflater, 2131492902, root, attachToRoot, component);
  }

  public static ActivityDeliveryManagementBinding bind(@NonNull View view) {
    // Supplies the default component, as the no-component inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the cast assumes bind returned this binding
    // type.
    return (ActivityDeliveryManagementBinding)bind(component, view, 2131492902);
  }
}
