/*
 * Binds the item_select_carrier layout, a RelativeLayout row with an ImageView and two TextViews,
 * to typed fields. inflate creates the tree and calls bind. bind casts the root, looks up
 * iv_select, tv_name and tv_phone in that order, and throws a NullPointerException naming the
 * first one absent. It uses the same child ids as ItemSelectPersonBinding but requires a
 * RelativeLayout root instead of a LinearLayout.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class ItemSelectCarrierBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; the cast in bind makes the root serve as this field.
   */
  @NonNull
  public final RelativeLayout assignPersonLl;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemSelectCarrierBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout assignPersonLl, @NonNull ImageView ivSelect, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.assignPersonLl = assignPersonLl;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent and attach false gives the root parent-derived LayoutParams; addView
    // then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_carrier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCarrierBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and leaves id at the lookup that returned
    // null.
    missingId: {
      RelativeLayout assignPersonLl = (RelativeLayout) rootView;

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Built only after all three lookups returned non-null, so each public field is set.
      return new ItemSelectCarrierBinding((RelativeLayout) rootView, assignPersonLl, ivSelect,
          tvName, tvPhone);
    }
    // The message carries the id's full resource name, so a tree lacking tv_phone reports the
    // tv_phone resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
