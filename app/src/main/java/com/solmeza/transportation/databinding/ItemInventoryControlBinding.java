/*
 * Binds the item_inventory_control layout: a LinearLayout root and six text views beneath it.
 * Inflation routes into bind, which finds the children by id in a fixed order and collects each
 * into a local. Only when all are found does bind build the binding, so the public fields are
 * never null. The first child not found stops the scan and is named in a NullPointerException.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class ItemInventoryControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView editMaterial;

  /**
   * Alias of the root view, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout inventoryItemLl;

  @NonNull
  public final TextView isCanTran;

  @NonNull
  public final TextView materialCode;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView unicode;

  @NonNull
  public final TextView vin;

  private ItemInventoryControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView editMaterial, @NonNull LinearLayout inventoryItemLl,
      @NonNull TextView isCanTran, @NonNull TextView materialCode, @NonNull TextView state,
      @NonNull TextView unicode, @NonNull TextView vin) {
    this.rootView = rootView;
    this.editMaterial = editMaterial;
    this.inventoryItemLl = inventoryItemLl;
    this.isCanTran = isCanTran;
    this.materialCode = materialCode;
    this.state = state;
    this.unicode = unicode;
    this.vin = vin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the returned view is the inflated root itself, not the parent.
    // Attaching, when asked, is done separately and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_inventory_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.editMaterial;
      TextView editMaterial = ViewBindings.findChildViewById(rootView, id);
      if (editMaterial == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so no id is recorded and no null check applies.
      LinearLayout inventoryItemLl = (LinearLayout) rootView;

      // The layout id uses underscores while the field is camel case; the message reports the id,
      // not the field name.
      id = R.id.is_can_tran;
      TextView isCanTran = ViewBindings.findChildViewById(rootView, id);
      if (isCanTran == null) {
        break missingId;
      }

      id = R.id.materialCode;
      TextView materialCode = ViewBindings.findChildViewById(rootView, id);
      if (materialCode == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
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

      return new ItemInventoryControlBinding((LinearLayout) rootView, editMaterial, inventoryItemLl,
          isCanTran, materialCode, state, unicode, vin);
    }
    // For example, if editMaterial and isCanTran are found but materialCode is not, id still holds
    // R.id.materialCode here and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
