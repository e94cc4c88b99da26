/*
 * Declares the typed view holder for the committee reform confirm detail layout. It holds text
 * views for the material code, unique code, vin and description, a submit text view, eight
 * RecyclerViews photo1 to photo8, and the included toolbar as a nested binding. Every field is
 * final and set once in the constructor from views the concrete subclass supplies. The static
 * inflate and bind methods all reach ViewDataBinding with
 * R.layout.activity_committee_reform_confirm_detail, supplying DataBindingUtil's default component
 * where none is given. The click handler is held in mClick behind an abstract setter.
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

import com.solmeza.transportation.R;
import com.solmeza.transportation.collectionmanagement.ui.CommitteeReformConfirmDetailActivity;

public abstract class ActivityCommitteeReformConfirmDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView materialCode;

  @NonNull
  public final TextView materialUniqueCode;

  /**
   * photo1 to photo8 are separate list views, and each needs its own adapter and layout manager
   * before it shows items.
   */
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

  /**
   * The included toolbar is exposed as its own binding, so its child views are reached through
   * this field.
   */
  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView vin;

  /**
   * Bindable so property-change observers can track it; only the subclass's setClick writes it,
   * and getClick returns it as stored, possibly null.
   */
  @Bindable
  protected CommitteeReformConfirmDetailActivity.ProxyClick mClick;

  public ActivityCommitteeReformConfirmDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView materialCode, TextView materialUniqueCode,
      RecyclerView photo1, RecyclerView photo2, RecyclerView photo3, RecyclerView photo4,
      RecyclerView photo5, RecyclerView photo6, RecyclerView photo7, RecyclerView photo8,
      IncludeToolbarBinding toolbarIn, TextView tvDes, TextView tvSubmit, TextView vin) {
    // The subclass passes its local field count; the fourteen view arguments are then stored as
    // given, in parameter order.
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

  public abstract void setClick(@Nullable CommitteeReformConfirmDetailActivity.ProxyClick click);

  @Nullable
  public CommitteeReformConfirmDetailActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCommitteeReformConfirmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component so any app-wide binding component applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommitteeReformConfirmDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root comes back detached, with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommitteeReformConfirmDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommitteeReformConfirmDetailBinding>inflateInternal(inflater, R.layout.activity_committee_reform_confirm_detail, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommitteeReformConfirmDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated tree.
    return ViewDataBinding.<ActivityCommitteeReformConfirmDetailBinding>inflateInternal(inflater, R.layout.activity_committee_reform_confirm_detail, root, attachToRoot, component);
  }

  public static ActivityCommitteeReformConfirmDetailBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree, which should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommitteeReformConfirmDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this class.
    return (ActivityCommitteeReformConfirmDetailBinding)bind(component, view, R.layout.activity_committee_reform_confirm_detail);
  }
}
