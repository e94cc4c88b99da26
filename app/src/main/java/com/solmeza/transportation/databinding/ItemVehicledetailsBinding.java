/*
 * Binds the item_vehicledetails layout, a LinearLayout root with four TextViews, to typed fields.
 * inflate builds the tree and passes it to bind. bind casts the root, looks up material_code,
 * material_detail, material_name and material_num in that order, and throws a NullPointerException
 * naming the first one absent. The root is exposed twice, through getRoot and as llItem.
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

public final class ItemVehicledetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken by the cast in bind.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView materialCode;

  @NonNull
  public final TextView materialDetail;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final TextView materialNum;

  private ItemVehicledetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull TextView materialCode, @NonNull TextView materialDetail,
      @NonNull TextView materialName, @NonNull TextView materialNum) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.materialCode = materialCode;
    this.materialDetail = materialDetail;
    this.materialName = materialName;
    this.materialNum = materialNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicledetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicledetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only; addView attaches the view when requested, so bind
    // receives this layout's root.
    View root = inflater.inflate(R.layout.item_vehicledetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicledetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type throws ClassCastException before any
      // missing child is reported.
      LinearLayout llItem = (LinearLayout) rootView;

      // Storing each id before its search lets the error path name it; for example a tree lacking
      // both material_detail and material_num reports material_detail.
      id = R.id.material_code;
      TextView materialCode = ViewBindings.findChildViewById(rootView, id);
      if (materialCode == null) {
        break missingId;
      }

      id = R.id.material_detail;
      TextView materialDetail = ViewBindings.findChildViewById(rootView, id);
      if (materialDetail == null) {
        break missingId;
      }

      id = R.id.material_name;
      TextView materialName = ViewBindings.findChildViewById(rootView, id);
      if (materialName == null) {
        break missingId;
      }

      id = R.id.material_num;
      TextView materialNum = ViewBindings.findChildViewById(rootView, id);
      if (materialNum == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null.
      return new ItemVehicledetailsBinding((LinearLayout) rootView, llItem, materialCode,
          materialDetail, materialName, materialNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
