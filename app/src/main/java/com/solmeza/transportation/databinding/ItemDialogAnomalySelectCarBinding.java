/*
 * Binds the item_dialog_anomaly_select_car layout: a LinearLayout root holding a CheckBox and two
 * TextViews. inflate creates the tree and calls bind. bind looks up the three children in order
 * and throws, naming the first id that is absent. assignPersonLl is the root itself, so it needs
 * no lookup.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class ItemDialogAnomalySelectCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind assigns the cast root to this field.
   */
  @NonNull
  public final LinearLayout assignPersonLl;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  private ItemDialogAnomalySelectCarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assignPersonLl, @NonNull CheckBox cbSelect, @NonNull TextView tvName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.assignPersonLl = assignPersonLl;
    this.cbSelect = cbSelect;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogAnomalySelectCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the item root for bind; the addView below
   * attaches it on request and then needs a non-null parent.
   */
  @NonNull
  public static ItemDialogAnomalySelectCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_anomaly_select_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogAnomalySelectCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The cast involves no search and cannot break out; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view message.
      LinearLayout assignPersonLl = (LinearLayout) rootView;

      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new ItemDialogAnomalySelectCarBinding((LinearLayout) rootView, assignPersonLl,
          cbSelect, tvName, tvPhone);
    }
    // Reachable only by a break; if tvPhone were missing, the message would end with :id/tvPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
