/*
 * Declares the binding type for the fragment_water_mark_one layout. It exposes nine views as final
 * fields, holds a bindable CameraViewmodel reference, and offers static factories that inflate or
 * bind the layout and return the concrete subclass the data binding runtime maps to it.
 * setViewModel is left abstract so the implementation can track dirty state when the model
 * changes.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.transportation.R;
import com.solmeza.transportation.camera.viewmodel.CameraViewmodel;
import com.solmeza.transportation.widget.DragView;

public abstract class FragmentWaterMarkOneBinding extends ViewDataBinding {
  @NonNull
  public final DragView dragImage;

  @NonNull
  public final DragView dragLl;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout llItemBanner;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final TextView waterOneDate;

  @NonNull
  public final TextView waterOneLocation;

  @NonNull
  public final TextView waterOneTime;

  @NonNull
  public final ImageView watermarkLogo;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns it as is, possibly null.
   */
  @Bindable
  protected CameraViewmodel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views are assigned once here and never change.
   */
  public FragmentWaterMarkOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragView dragImage, DragView dragLl, LinearLayout llContent, RelativeLayout llItemBanner,
      LinearLayout llTime, TextView waterOneDate, TextView waterOneLocation, TextView waterOneTime,
      ImageView watermarkLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dragImage = dragImage;
    this.dragLl = dragLl;
    this.llContent = llContent;
    this.llItemBanner = llItemBanner;
    this.llTime = llTime;
    this.waterOneDate = waterOneDate;
    this.waterOneLocation = waterOneLocation;
    this.waterOneTime = waterOneTime;
    this.watermarkLogo = watermarkLogo;
  }

  public abstract void setViewModel(@Nullable CameraViewmodel viewModel);

  @Nullable
  public CameraViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentWaterMarkOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWaterMarkOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWaterMarkOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_water_mark_one and wraps it; attachToRoot has its usual LayoutInflater
    // meaning.
    return ViewDataBinding.<FragmentWaterMarkOneBinding>inflateInternal(inflater, R.layout.fragment_water_mark_one, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWaterMarkOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not applied and the view is
    // not attached.
    return ViewDataBinding.<FragmentWaterMarkOneBinding>inflateInternal(inflater, R.layout.fragment_water_mark_one, null, false, component);
  }

  public static FragmentWaterMarkOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaterMarkOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_water_mark_one tree, because the result of the
    // layout lookup is cast to this type.
    return (FragmentWaterMarkOneBinding)bind(component, view, R.layout.fragment_water_mark_one);
  }
}
