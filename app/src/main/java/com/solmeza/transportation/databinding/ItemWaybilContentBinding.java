/*
 * Binds the item_waybil_content layout, a RelativeLayout root with one ImageView, to typed fields.
 * bind looks up img_left and throws a NullPointerException naming it if absent. Otherwise it casts
 * the root, which also serves as llWaybillContent.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class ItemWaybilContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  /**
   * The root view under its own name; bind fills both this and rootView from the same object.
   */
  @NonNull
  public final RelativeLayout llWaybillContent;

  private ItemWaybilContentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLeft,
      @NonNull RelativeLayout llWaybillContent) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.llWaybillContent = llWaybillContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybilContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybilContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes LayoutParams only; the row is attached with addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_waybil_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybilContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so a break here always reports img_left.
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      // Cast after the lookup, so a missing img_left is reported before a wrong root type.
      RelativeLayout llWaybillContent = (RelativeLayout) rootView;

      return new ItemWaybilContentBinding((RelativeLayout) rootView, imgLeft, llWaybillContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
