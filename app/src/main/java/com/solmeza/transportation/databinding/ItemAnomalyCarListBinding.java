/*
 * Binds the item_anomaly_car_list layout, a RelativeLayout root holding an ImageView and a
 * TextView, to a holder with two public fields. The inflate overloads end in bind. bind finds each
 * child by a fixed integer constant, in ivClose then tvVin order, and throws naming the first id
 * that matched no view.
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

public final class ItemAnomalyCarListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvVin;

  private ItemAnomalyCarListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnomalyCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnomalyCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_anomaly_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnomalyCarListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
        // ivClose is checked first, so if both views are absent the message names R_IV_CLOSE.
        id = R_IV_CLOSE;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

        // Same constant value as R_TV_VIN in ItemAnomalyCarDetailListBinding, so both item layouts
        // must give their TextView that id for binding to succeed.
        id = R_TV_VIN;
      TextView tvVin = ViewBindings.findChildViewById(rootView, id);
      if (tvVin == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ItemAnomalyCarListBinding((RelativeLayout) rootView, ivClose, tvVin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Fixed ints used in place of R.id references. Each must equal the id on the matching view in
   * the inflated layout, or bind throws for it.
   */
  private static final int R_IV_CLOSE = 2131296812;
  private static final int R_TV_VIN = 2131297464;
}
