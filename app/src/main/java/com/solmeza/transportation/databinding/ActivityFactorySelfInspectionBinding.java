/*
 * Holds references to the views of the activity_factory_self_inspection layout: two text inputs, a
 * search TextView, a swipeable list inside a SwipeRefreshLayout, and the included toolbar binding.
 * It also keeps a bindable click handler of type FactorySelfInspectionActivity.ProxyClick. The
 * static inflate and bind methods all go through ViewDataBinding, which inflates or scans the
 * layout and returns the concrete subclass that implements setClick.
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
import com.solmeza.transportation.collectionmanagement.ui.FactorySelfInspectionActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityFactorySelfInspectionBinding extends ViewDataBinding {
  @NonNull
  public final EditText editUnicode;

  @NonNull
  public final EditText editVin;

  /**
   * A SwipeRecyclerView from the com.yanzhenjie library, not a plain RecyclerView. It sits
   * alongside swipeRefresh, which supplies pull-to-refresh.
   */
  @NonNull
  public final SwipeRecyclerView rlList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding for the included toolbar layout; its views are reached through its own
   * fields.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @NonNull
  public final TextView tvSearch;

  /**
   * Assigned only through the subclass's setClick and null until then.
   */
  @Bindable
  protected FactorySelfInspectionActivity.ProxyClick mClick;

  /**
   * Arguments are positional, so each view must match the field in the same position.
   */
  public ActivityFactorySelfInspectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editUnicode, EditText editVin, SwipeRecyclerView rlList,
      SwipeRefreshLayout swipeRefresh, IncludeToolbarBinding toolbarIn, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editUnicode = editUnicode;
    this.editVin = editVin;
    this.rlList = rlList;
    this.swipeRefresh = swipeRefresh;
    this.toolbarIn = toolbarIn;
    this.tvSearch = tvSearch;
  }

  public abstract void setClick(@Nullable FactorySelfInspectionActivity.ProxyClick click);

  @Nullable
  public FactorySelfInspectionActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityFactorySelfInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFactorySelfInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactorySelfInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_factory_self_inspection. With attachToRoot true, the view
    // is also added to root.
    return ViewDataBinding.<ActivityFactorySelfInspectionBinding>inflateInternal(inflater, R.layout.activity_factory_self_inspection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFactorySelfInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: with a null root, no parent layout params are applied.
    return ViewDataBinding.<ActivityFactorySelfInspectionBinding>inflateInternal(inflater, R.layout.activity_factory_self_inspection, null, false, component);
  }

  public static ActivityFactorySelfInspectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactorySelfInspectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of activity_factory_self_inspection, because the result is cast to
    // this type.
    return (ActivityFactorySelfInspectionBinding)bind(component, view, R.layout.activity_factory_self_inspection);
  }
}
