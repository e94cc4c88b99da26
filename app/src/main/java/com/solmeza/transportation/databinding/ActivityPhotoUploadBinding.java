/*
 * Declares the photo upload screen's views that code uses directly: ten RecyclerViews, three
 * TextViews and an included toolbar binding. It also holds one click-handler variable, which a
 * subclass stores and the getter returns. The static factories inflate the layout or attach to an
 * already inflated view, and the shorter forms use the default binding component.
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

import com.solmeza.transportation.carriertask.ui.PhotoUploadActivity;

/**
 * Binding for the activity_photo_upload layout: one photo list per upload group, the invoice
 * number list with its add and submit views, and the plain (ViewBinding) toolbar include.
 */
public abstract class ActivityPhotoUploadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView afterloadingList;

  @NonNull
  public final RecyclerView beforeloadingList;

  @NonNull
  public final RecyclerView incomingList;

  @NonNull
  public final TextView invoiceAdd;

  @NonNull
  public final RecyclerView invoiceList;

  @NonNull
  public final RecyclerView invoiceNumList;

  @NonNull
  public final RecyclerView orderPaper;

  @NonNull
  public final RecyclerView signforList;

  /**
   * Binding object for the included toolbar; unlike the other fields it is not a view, and its
   * views are reached through it.
   */
  @NonNull
  public final IncludeToolbarAndroidxBinding tool;

  @NonNull
  public final RecyclerView translateinList;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTransalteImageStar;

  @NonNull
  public final RecyclerView unloadFeeList;

  @NonNull
  public final RecyclerView unloadList;

  /**
   * Stored by the subclass's setClick; this class only reads it back through getClick.
   */
  @Bindable
  protected PhotoUploadActivity.ProxyClick mClick;

  /**
   * Arguments are positional and ten of them share the type RecyclerView, so passing two lists in
   * swapped order still compiles and binds the wrong fields. Keep any caller's argument order in
   * step with this parameter list.
   */
  public ActivityPhotoUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView afterloadingList, RecyclerView beforeloadingList, RecyclerView incomingList,
      TextView invoiceAdd, RecyclerView invoiceList, RecyclerView invoiceNumList,
      RecyclerView orderPaper, RecyclerView signforList, IncludeToolbarAndroidxBinding tool,
      RecyclerView translateinList, TextView tvSubmit, TextView tvTransalteImageStar,
      RecyclerView unloadFeeList, RecyclerView unloadList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterloadingList = afterloadingList;
    this.beforeloadingList = beforeloadingList;
    this.incomingList = incomingList;
    this.invoiceAdd = invoiceAdd;
    this.invoiceList = invoiceList;
    this.invoiceNumList = invoiceNumList;
    this.orderPaper = orderPaper;
    this.signforList = signforList;
    this.tool = tool;
    this.translateinList = translateinList;
    this.tvSubmit = tvSubmit;
    this.tvTransalteImageStar = tvTransalteImageStar;
    this.unloadFeeList = unloadFeeList;
    this.unloadList = unloadList;
  }

  public abstract void setClick(@Nullable PhotoUploadActivity.ProxyClick click);

  @Nullable
  public PhotoUploadActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the deprecated four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and attaches nothing, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoUploadBinding>inflateInternal(inflater, 2131492917, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot set to false.
    return ViewDataBinding.<ActivityPhotoUploadBinding>inflateInternal(inflater, 2131492917, null, false, component);
  }

  public static ActivityPhotoUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated, using the same layout id as every inflate form here,
    // and casts the result to this type.
    return (ActivityPhotoUploadBinding)bind(component, view, 2131492917);
  }
}
