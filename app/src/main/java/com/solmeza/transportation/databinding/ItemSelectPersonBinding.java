/*
 * Binds the item_select_person layout, a LinearLayout row with an ImageView and two TextViews, to
 * typed fields. inflate builds the tree and hands it to bind, which casts the root, looks up
 * iv_select, tv_name and tv_phone in order, and throws a NullPointerException naming the first one
 * absent. Child ids match the carrier row holder and only the root type differs, so a
 * RelativeLayout root passed here fails at the cast.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class ItemSelectPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself under a second name; bind assigns both from one cast.
   */
  @NonNull
  public final LinearLayout assignPersonLl;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemSelectPersonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assignPersonLl, @NonNull ImageView ivSelect, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.assignPersonLl = assignPersonLl;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by addView only on request, so bind always gets the
    // LinearLayout root and never the parent.
    View root = inflater.inflate(R.layout.item_select_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPersonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException here.
      LinearLayout assignPersonLl = (LinearLayout) rootView;

      // Each id is stored before its lookup so the error path can name it.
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

      return new ItemSelectPersonBinding((LinearLayout) rootView, assignPersonLl, ivSelect, tvName,
          tvPhone);
    }
    // Only reached through a break, with id set to the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
