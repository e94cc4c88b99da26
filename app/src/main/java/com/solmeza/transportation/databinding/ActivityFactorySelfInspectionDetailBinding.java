/*
 * Holds the view references of the factory self-inspection detail screen, plus static entry points
 * that create them: inflate builds the view tree from a layout and binds it, and bind wraps a view
 * that is already inflated. Every overload ends in inflateInternal or bind with the same layout
 * number. The overloads that take no component use DataBindingUtil's default component. The
 * constructor only stores the views it is given, and setClick is left to the subclass so that it
 * can also mark its dirty state.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.transportation.collectionmanagement.ui.FactorySelfInspectionDetailActivity;

public abstract class ActivityFactorySelfInspectionDetailBinding extends ViewDataBinding {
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
  public final RecyclerView photo6;

  @NonNull
  public final RecyclerView photo7;

  @NonNull
  public final RecyclerView photo8;

  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView vin;

  /**
   * Set only through setClick; getClick returns null until a handler is stored.
   */
  @Bindable
  protected FactorySelfInspectionDetailActivity.ProxyClick mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass tracks; the views arrive already resolved.
   */
  public ActivityFactorySelfInspectionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView materialCode, TextView materialUniqueCode, RecyclerView photo1,
      RecyclerView photo2, RecyclerView photo3, RecyclerView photo4, RecyclerView photo5,
      RecyclerView photo6, RecyclerView photo7, RecyclerView photo8, IncludeToolbarBinding toolbarIn,
      TextView tvDes, TextView tvSubmit, TextView vin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialCode = materialCode;
    this.materialUniqueCode = materialUniqueCode;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.photo4 = photo4;
    this.photo5 = photo5;
    this.photo6 = photo6;
    this.photo7 = photo7;
    this.photo8 = photo8;
    this.toolbarIn = toolbarIn;
    this.tvDes = tvDes;
    this.tvSubmit = tvSubmit;
    this.vin = vin;
  }

  public abstract void setClick(@Nullable FactorySelfInspectionDetailActivity.ProxyClick Click);

  @Nullable
  public FactorySelfInspectionDetailActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityFactorySelfInspectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFactorySelfInspectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container and attached to nothing.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFactorySelfInspectionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
          @Nullable Object component) {
    // This layout number must stay equal to the one in the other inflate call and in bind, or the
    // overloads would produce bindings for different layouts.
    return ViewDataBinding.<ActivityFactorySelfInspectionDetailBinding>inflateInternal(inflater, 2131492907, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFactorySelfInspectionDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFactorySelfInspectionDetailBinding>inflateInternal(inflater, 2131492907, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static ActivityFactorySelfInspectionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFactorySelfInspectionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityFactorySelfInspectionDetailBinding)bind(component, view, 2131492907);
  }
}
