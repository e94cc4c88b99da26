/*
 * Binds the item_delivery_management layout: a LinearLayout root holding one CheckBox and five
 * TextViews. Both inflate overloads create the tree and call bind. bind resolves each child id in
 * field order and throws on the first id it cannot find. deliveryManagementItemLl is filled from
 * the root itself, not from a lookup. The binding is immutable after construction, and getRoot
 * returns the same root view.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class ItemDeliveryManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a CheckBox; a view with this id of another type fails with ClassCastException on
   * assignment rather than with the missing-view message.
   */
  @NonNull
  public final CheckBox checkMaterial;

  /**
   * Holds the same object as rootView, since bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayout deliveryManagementItemLl;

  @NonNull
  public final TextView engineCode;

  @NonNull
  public final TextView materialCode;

  @NonNull
  public final TextView materialStatus;

  @NonNull
  public final TextView unicode;

  @NonNull
  public final TextView vin;

  private ItemDeliveryManagementBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkMaterial, @NonNull LinearLayout deliveryManagementItemLl,
      @NonNull TextView engineCode, @NonNull TextView materialCode,
      @NonNull TextView materialStatus, @NonNull TextView unicode, @NonNull TextView vin) {
    this.rootView = rootView;
    this.checkMaterial = checkMaterial;
    this.deliveryManagementItemLl = deliveryManagementItemLl;
    this.engineCode = engineCode;
    this.materialCode = materialCode;
    this.materialStatus = materialStatus;
    this.unicode = unicode;
    this.vin = vin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so the returned view is the item root, not parent; attaching is
   * done by the addView below only on request, which then needs a non-null parent.
   */
  @NonNull
  public static ItemDeliveryManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_delivery_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks six ids in order; for example, if both materialCode and unicode are absent, only
   * materialCode is reported, because the search stops at the first miss.
   */
  @NonNull
  public static ItemDeliveryManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.check_material;
      CheckBox checkMaterial = ViewBindings.findChildViewById(rootView, id);
      if (checkMaterial == null) {
        break missingId;
      }

      // Sits between two lookups but involves no search, so it can never break out; a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout deliveryManagementItemLl = (LinearLayout) rootView;

      id = R.id.engineCode;
      TextView engineCode = ViewBindings.findChildViewById(rootView, id);
      if (engineCode == null) {
        break missingId;
      }

      id = R.id.materialCode;
      TextView materialCode = ViewBindings.findChildViewById(rootView, id);
      if (materialCode == null) {
        break missingId;
      }

      id = R.id.materialStatus;
      TextView materialStatus = ViewBindings.findChildViewById(rootView, id);
      if (materialStatus == null) {
        break missingId;
      }

      id = R.id.unicode;
      TextView unicode = ViewBindings.findChildViewById(rootView, id);
      if (unicode == null) {
        break missingId;
      }

      id = R.id.vin;
      TextView vin = ViewBindings.findChildViewById(rootView, id);
      if (vin == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new ItemDeliveryManagementBinding((LinearLayout) rootView, checkMaterial,
          deliveryManagementItemLl, engineCode, materialCode, materialStatus, unicode, vin);
    }
    // Turns the failed id into its package:type/entry resource name, for example ending in
    // :id/check_material if the CheckBox is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
