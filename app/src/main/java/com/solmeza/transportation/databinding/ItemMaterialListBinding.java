/*
 * Binds the item_material_list layout: a LinearLayout root with the text views materialCode,
 * materialDetail, materialName and materialNum. Both inflate overloads end in bind, which finds
 * the four children by id in order. It constructs the binding only when every one is present;
 * otherwise a NullPointerException names the first missing id. The root has no field of its own
 * and is reached only through getRoot.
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

public final class ItemMaterialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView materialCode;

  @NonNull
  public final TextView materialDetail;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final TextView materialNum;

  private ItemMaterialListBinding(@NonNull LinearLayout rootView, @NonNull TextView materialCode,
      @NonNull TextView materialDetail, @NonNull TextView materialName,
      @NonNull TextView materialNum) {
    this.rootView = rootView;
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
  public static ItemMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflated root, not the parent, comes back and can be bound.
    // Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.materialCode;
      TextView materialCode = ViewBindings.findChildViewById(rootView, id);
      if (materialCode == null) {
        break missingId;
      }

      id = R.id.materialDetail;
      TextView materialDetail = ViewBindings.findChildViewById(rootView, id);
      if (materialDetail == null) {
        break missingId;
      }

      id = R.id.materialName;
      TextView materialName = ViewBindings.findChildViewById(rootView, id);
      if (materialName == null) {
        break missingId;
      }

      // This is the last lookup; if it fails, id is R.id.materialNum and the three views already
      // found are discarded.
      id = R.id.materialNum;
      TextView materialNum = ViewBindings.findChildViewById(rootView, id);
      if (materialNum == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of the wrong type throws ClassCastException
      // only once every child was found.
      return new ItemMaterialListBinding((LinearLayout) rootView, materialCode, materialDetail,
          materialName, materialNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
