/*
 * Binds the item_anomaly_type layout to a holder whose root RelativeLayout also serves as the
 * assignPersonLl field, alongside an ImageView and a TextView. The inflate overloads end in bind.
 * bind takes the root directly, then looks up the two children by fixed integer constants and
 * throws, naming the first one that matched no view.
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

public final class ItemAnomalyTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout assignPersonLl;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvName;

  /**
   * rootView and assignPersonLl receive the same object from bind, so a change through either
   * field affects the one view.
   */
  private ItemAnomalyTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout assignPersonLl, @NonNull ImageView ivSelect,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.assignPersonLl = assignPersonLl;
    this.ivSelect = ivSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnomalyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnomalyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent; attaching is done below and needs a non-null parent when
    // requested.
    View root = inflater.inflate(R.layout.item_anomaly_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnomalyTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The root is used directly, so this entry cannot be missing. A root that is not a
      // RelativeLayout throws ClassCastException before any lookup runs.
      RelativeLayout assignPersonLl = (RelativeLayout) rootView;

        id = R_IV_SELECT;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

        // Reached only if ivSelect was found; otherwise the break leaves id at R_IV_SELECT.
        id = R_TV_NAME;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAnomalyTypeBinding((RelativeLayout) rootView, assignPersonLl, ivSelect, tvName
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Fixed ints compared against child ids. If either matches no view in the layout, bind throws
   * and getResourceName is asked to name that number.
   */
  private static final int R_IV_SELECT = 2131296821;
  private static final int R_TV_NAME = 2131297438;
}
