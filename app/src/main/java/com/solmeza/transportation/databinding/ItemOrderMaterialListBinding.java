/*
 * Wraps the item_order_material_list layout, a LinearLayout root holding five TextViews, as typed
 * fields. inflate builds the view tree and passes it to bind, which looks up the five children by
 * id in declaration order. bind either returns a holder with all of them or throws a
 * NullPointerException naming the first id it could not find. The root is not exposed as a named
 * field, only through getRoot.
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

public final class ItemOrderMaterialListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView materialCode;

  @NonNull
  public final TextView materialName;

  @NonNull
  public final TextView materialNum;

  @NonNull
  public final TextView materialStaus;

  @NonNull
  public final TextView materialUncarrierNum;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private ItemOrderMaterialListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView materialCode, @NonNull TextView materialName, @NonNull TextView materialNum,
      @NonNull TextView materialStaus, @NonNull TextView materialUncarrierNum) {
    this.rootView = rootView;
    this.materialCode = materialCode;
    this.materialName = materialName;
    this.materialNum = materialNum;
    this.materialStaus = materialStaus;
    this.materialUncarrierNum = materialUncarrierNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMaterialListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMaterialListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but attach stays false; addView below attaches the view
    // when asked, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_order_material_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMaterialListBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it pointing at the missing view;
    // for example a tree lacking both material_staus and material_num reports material_num, the
    // earlier lookup.
    missingId: {
      id = R.id.material_code;
      TextView materialCode = ViewBindings.findChildViewById(rootView, id);
      if (materialCode == null) {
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

      id = R.id.material_staus;
      TextView materialStaus = ViewBindings.findChildViewById(rootView, id);
      if (materialStaus == null) {
        break missingId;
      }

      id = R.id.material_uncarrier_num;
      TextView materialUncarrierNum = ViewBindings.findChildViewById(rootView, id);
      if (materialUncarrierNum == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type would
      // be.
      return new ItemOrderMaterialListBinding((LinearLayout) rootView, materialCode, materialName,
          materialNum, materialStaus, materialUncarrierNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
