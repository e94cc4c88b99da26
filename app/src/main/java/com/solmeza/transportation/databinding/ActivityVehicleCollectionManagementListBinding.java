/*
 * Abstract binding for activity_vehicle_collection_management_list. It exposes the two EditText
 * search fields, the SwipeRecyclerView list, its SwipeRefreshLayout, the included toolbar binding
 * and the search TextView as final fields, plus a bindable ProxyClick whose setter a subclass
 * implements. The static inflate and bind factories resolve to inflateInternal or the framework
 * bind with this layout, and use the default binding component when none is supplied.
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

import com.solmeza.transportation.R;
import com.solmeza.transportation.collectionmanagement.ui.VehicleCollectionManagementListActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityVehicleCollectionManagementListBinding extends ViewDataBinding {
  @NonNull
  public final EditText editUnicode;

  @NonNull
  public final EditText editVin;

  @NonNull
  public final SwipeRecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected VehicleCollectionManagementListActivity.ProxyClick mClick;

  /**
   * Parameters arrive in a fixed order (editUnicode, editVin, rlList, swipeRefresh, toolbarIn,
   * tvSearch), and subclasses must pass their mapped views in exactly that order.
   */
  public ActivityVehicleCollectionManagementListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editUnicode, EditText editVin, SwipeRecyclerView rlList,
      SwipeRefreshLayout swipeRefresh, IncludeToolbarBinding toolbarIn, TextView tvSearch) {
    // _localFieldCount tells the parent how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.editUnicode = editUnicode;
    this.editVin = editVin;
    this.rlList = rlList;
    this.swipeRefresh = swipeRefresh;
    this.toolbarIn = toolbarIn;
    this.tvSearch = tvSearch;
  }

  public abstract void setClick(@Nullable VehicleCollectionManagementListActivity.ProxyClick click);

  @Nullable
  public VehicleCollectionManagementListActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityVehicleCollectionManagementListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument variant with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVehicleCollectionManagementListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates to the two-argument variant, so the view is inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleCollectionManagementListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVehicleCollectionManagementListBinding>inflateInternal(inflater, R.layout.activity_vehicle_collection_management_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVehicleCollectionManagementListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the caller owns attaching the returned root.
    return ViewDataBinding.<ActivityVehicleCollectionManagementListBinding>inflateInternal(inflater, R.layout.activity_vehicle_collection_management_list, null, false, component);
  }

  public static ActivityVehicleCollectionManagementListBinding bind(@NonNull View view) {
    // Uses the default component. The result is cast to this type, so the view should be the root
    // of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleCollectionManagementListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVehicleCollectionManagementListBinding)bind(component, view, R.layout.activity_vehicle_collection_management_list);
  }
}
