/*
 * Binds the item_carrier_task_list layout: a RelativeLayout root holding eight TextViews and two
 * LinearLayout containers, all exposed as final fields. Either inflate overload creates the tree
 * and calls bind. bind resolves the ten children by id in declaration order. It either passes them
 * all to the private constructor or throws a NullPointerException naming the first id it could not
 * resolve. The binding is immutable after construction, and getRoot returns the layout root.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class ItemCarrierTaskListBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to RelativeLayout; a different root type fails
   * with ClassCastException at construction time.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carrierName;

  @NonNull
  public final TextView carrierState;

  @NonNull
  public final TextView freightStyle;

  /**
   * Unlike the root, llDriveNo and llItem are child containers found by their own ids, so both
   * must exist below the root for bind to succeed.
   */
  @NonNull
  public final LinearLayout llDriveNo;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final TextView translateMile;

  @NonNull
  public final TextView translateMoney;

  @NonNull
  public final TextView translateStyle;

  /**
   * Private; only bind calls it, and only after all ten lookups succeeded.
   */
  private ItemCarrierTaskListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carrierName, @NonNull TextView carrierState,
      @NonNull TextView freightStyle, @NonNull LinearLayout llDriveNo,
      @NonNull LinearLayout llItem, @NonNull TextView orderCode, @NonNull TextView orderDate,
      @NonNull TextView translateMile, @NonNull TextView translateMoney,
      @NonNull TextView translateStyle) {
    this.rootView = rootView;
    this.carrierName = carrierName;
    this.carrierState = carrierState;
    this.freightStyle = freightStyle;
    this.llDriveNo = llDriveNo;
    this.llItem = llItem;
    this.orderCode = orderCode;
    this.orderDate = orderDate;
    this.translateMile = translateMile;
    this.translateMoney = translateMoney;
    this.translateStyle = translateStyle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarrierTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the item root that bind expects; the
   * separate addView then attaches it when requested, which needs a non-null parent.
   */
  @NonNull
  public static ItemCarrierTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_carrier_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ten ids in field order. The ids keep the layout's spelling while the fields use camel
   * case; for example, R.id.ll_driveNo fills llDriveNo and R.id.carrier_name fills carrierName.
   */
  @NonNull
  public static ItemCarrierTaskListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check leaves id set to the failed lookup's id, which the code after this
    // block turns into the error message.
    missingId: {
      id = R.id.carrier_name;
      TextView carrierName = ViewBindings.findChildViewById(rootView, id);
      if (carrierName == null) {
        break missingId;
      }

      id = R.id.carrier_state;
      TextView carrierState = ViewBindings.findChildViewById(rootView, id);
      if (carrierState == null) {
        break missingId;
      }

      id = R.id.freightStyle;
      TextView freightStyle = ViewBindings.findChildViewById(rootView, id);
      if (freightStyle == null) {
        break missingId;
      }

      // The result must be a LinearLayout; a view with this id of another type fails with
      // ClassCastException on assignment, not with the missing-view message.
      id = R.id.ll_driveNo;
      LinearLayout llDriveNo = ViewBindings.findChildViewById(rootView, id);
      if (llDriveNo == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.orderCode;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.translateMile;
      TextView translateMile = ViewBindings.findChildViewById(rootView, id);
      if (translateMile == null) {
        break missingId;
      }

      id = R.id.translateMoney;
      TextView translateMoney = ViewBindings.findChildViewById(rootView, id);
      if (translateMoney == null) {
        break missingId;
      }

      id = R.id.translateStyle;
      TextView translateStyle = ViewBindings.findChildViewById(rootView, id);
      if (translateStyle == null) {
        break missingId;
      }

      // Reached only if none of the ten lookups returned null.
      return new ItemCarrierTaskListBinding((RelativeLayout) rootView, carrierName, carrierState,
          freightStyle, llDriveNo, llItem, orderCode, orderDate, translateMile, translateMoney,
          translateStyle);
    }
    // For example, if translateMoney were missing, the message would end with :id/translateMoney
    // after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
