/*
 * Declares the typed handle for the activity_stock_detail layout: six public text views, the
 * included toolbar's own binding, one bindable ProxyClick with its getter, and static inflate and
 * bind factories. Every factory ends in ViewDataBinding with the activity_stock_detail layout id;
 * the overloads without a component pass DataBindingUtil's default.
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
import com.solmeza.transportation.home.ui.StockDetailActivity;

public abstract class ActivityStockDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView maintenanceStatus;

  @NonNull
  public final TextView materialCode;

  @NonNull
  public final TextView materialDes;

  @NonNull
  public final TextView shipped;

  /**
   * The included toolbar is exposed as its own binding, so its views are reached through toolbarIn
   * rather than directly.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @NonNull
  public final TextView unicode;

  @NonNull
  public final TextView vin;

  /**
   * Set only through the abstract setClick; the subclass reads it when a click arrives.
   */
  @Bindable
  protected StockDetailActivity.ProxyClick mClick;

  /**
   * View references are assigned once here and stay fixed; the local field count is passed on to
   * ViewDataBinding.
   */
  public ActivityStockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView maintenanceStatus, TextView materialCode, TextView materialDes, TextView shipped,
      IncludeToolbarBinding toolbarIn, TextView unicode, TextView vin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maintenanceStatus = maintenanceStatus;
    this.materialCode = materialCode;
    this.materialDes = materialDes;
    this.shipped = shipped;
    this.toolbarIn = toolbarIn;
    this.unicode = unicode;
    this.vin = vin;
  }

  public abstract void setClick(@Nullable StockDetailActivity.ProxyClick Click);

  @Nullable
  public StockDetailActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false, root
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityStockDetailBinding>inflateInternal(inflater, R.layout.activity_stock_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityStockDetailBinding>inflateInternal(inflater, R.layout.activity_stock_detail, null, false, component);
  }

  public static ActivityStockDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStockDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivityStockDetailBinding)bind(component, view, R.layout.activity_stock_detail);
  }
}
