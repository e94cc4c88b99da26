/*
 * Binds the item_anomaly_car_detail_list layout, a RelativeLayout root containing a single
 * TextView, to a holder with one public field. The inflate overloads end in bind, which looks up
 * that TextView using a fixed integer constant rather than an R.id reference. bind throws, naming
 * that id, if the TextView is not found.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class ItemAnomalyCarDetailListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvVin;

  private ItemAnomalyCarDetailListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnomalyCarDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnomalyCarDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching happens separately; attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_anomaly_car_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnomalyCarDetailListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
      int id;
      missingId: {
          // The lookup id comes from R_TV_VIN, not from R.id. A match therefore depends on this
          // number equalling the id the inflated TextView actually carries.
          id = R_TV_VIN;
        TextView tvVin = ViewBindings.findChildViewById(rootView, id);
        if (tvVin == null) {
          break missingId;
        }

      // The root must be a RelativeLayout or this cast throws.
      return new ItemAnomalyCarDetailListBinding((RelativeLayout) rootView, tvVin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Fixed int compared against child view ids in bind. If it matches none, getResourceName is
   * asked to name this number in the exception.
   */
  private static final int R_TV_VIN = 2131297464;
}
