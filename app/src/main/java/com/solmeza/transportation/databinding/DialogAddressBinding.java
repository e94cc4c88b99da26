/*
 * Binds the dialog_address layout, exposing its RecyclerView, close image and title text under a
 * RelativeLayout root. Instances come from inflate, which calls bind, or from bind directly on an
 * existing tree. bind requires all three children and stops with a NullPointerException naming the
 * first id not found, checked in the order address_recycler, dialog_reassign_close, titleTv. So
 * the returned fields are never null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class DialogAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final ImageView dialogReassignClose;

  @NonNull
  public final TextView titleTv;

  private DialogAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addressRecycler, @NonNull ImageView dialogReassignClose,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addressRecycler = addressRecycler;
    this.dialogReassignClose = dialogReassignClose;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root stays detached and receives no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressBinding bind(@NonNull View rootView) {
    // Holds the last id tried, which after a break is the missing one used in the error message.
    int id;
    missingId: {
      id = R.id.address_recycler;
      RecyclerView addressRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addressRecycler == null) {
        break missingId;
      }

      id = R.id.dialog_reassign_close;
      ImageView dialogReassignClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogReassignClose == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All three lookups succeeded; the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new DialogAddressBinding((RelativeLayout) rootView, addressRecycler,
          dialogReassignClose, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
