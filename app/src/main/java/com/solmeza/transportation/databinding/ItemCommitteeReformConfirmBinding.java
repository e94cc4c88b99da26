/*
 * Binds the item_committee_reform_confirm layout: a LinearLayout root holding four TextViews.
 * inflate creates the tree and calls bind. bind looks up the four TextViews in order and throws,
 * naming the first missing id. deliveryManagementItemLl is the root itself, so it needs no lookup
 * and can never be reported missing.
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

public final class ItemCommitteeReformConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to this field.
   */
  @NonNull
  public final LinearLayout deliveryManagementItemLl;

  @NonNull
  public final TextView materialCode;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView unicode;

  @NonNull
  public final TextView vin;

  private ItemCommitteeReformConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deliveryManagementItemLl, @NonNull TextView materialCode,
      @NonNull TextView status, @NonNull TextView unicode, @NonNull TextView vin) {
    this.rootView = rootView;
    this.deliveryManagementItemLl = deliveryManagementItemLl;
    this.materialCode = materialCode;
    this.status = status;
    this.unicode = unicode;
    this.vin = vin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommitteeReformConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false makes the call return the item root for bind; addView
   * attaches it only when asked, and then parent must be non-null.
   */
  @NonNull
  public static ItemCommitteeReformConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_committee_reform_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommitteeReformConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Comes before any id is assigned, which is fine because the cast cannot break out; every
      // break below follows an assignment to id, so the throw always has a real id to name.
      LinearLayout deliveryManagementItemLl = (LinearLayout) rootView;

      id = R.id.materialCode;
      TextView materialCode = ViewBindings.findChildViewById(rootView, id);
      if (materialCode == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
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

      // Reached only when materialCode, status, unicode and vin were all found.
      return new ItemCommitteeReformConfirmBinding((LinearLayout) rootView,
          deliveryManagementItemLl, materialCode, status, unicode, vin);
    }
    // If status were the first id missing, the message would end with :id/status; later ids are
    // not checked once one fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
