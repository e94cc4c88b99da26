/*
 * Binds the item_factory_self_inspection layout: the LinearLayout root and three text views found
 * beneath it by id. Inflation runs through bind, which looks the text views up in order and builds
 * the binding only once all three are found. The first one that is absent produces a
 * NullPointerException naming its id.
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

public final class ItemFactorySelfInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot, exposed under its layout id.
   */
  @NonNull
  public final LinearLayout deliveryManagementItemLl;

  @NonNull
  public final TextView materialCode;

  @NonNull
  public final TextView unicode;

  @NonNull
  public final TextView vin;

  private ItemFactorySelfInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliveryManagementItemLl, @NonNull TextView materialCode,
      @NonNull TextView unicode, @NonNull TextView vin) {
    this.rootView = rootView;
    this.deliveryManagementItemLl = deliveryManagementItemLl;
    this.materialCode = materialCode;
    this.unicode = unicode;
    this.vin = vin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFactorySelfInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFactorySelfInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // from the parent, while still returning the root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_factory_self_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFactorySelfInspectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken straight from the root, so it needs no null check; only the cast can fail, with
      // ClassCastException, if the root is not a LinearLayout.
      LinearLayout deliveryManagementItemLl = (LinearLayout) rootView;

      id = R.id.materialCode;
      TextView materialCode = ViewBindings.findChildViewById(rootView, id);
      if (materialCode == null) {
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

      return new ItemFactorySelfInspectionBinding((LinearLayout) rootView,
          deliveryManagementItemLl, materialCode, unicode, vin);
    }
    // Reached only through break, with id holding the lookup that returned null; for example,
    // R.id.unicode when materialCode was found but unicode was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
