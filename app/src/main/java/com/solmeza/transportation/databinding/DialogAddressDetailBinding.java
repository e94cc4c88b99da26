/*
 * Gives typed access to the dialog_address_detail layout: a close image and six text views,
 * covering location address, latitude, longitude and tip fields, a title and one more text view.
 * bind checks the seven ids one after another and stops at the first one missing, turning it into
 * a NullPointerException whose message carries that id's resource name. inflate only creates the
 * view tree and optionally attaches it, leaving every lookup to bind, so both ways in enforce the
 * same requirements.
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

public final class DialogAddressDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogReassignClose;

  @NonNull
  public final TextView entertv;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final TextView locationLat;

  @NonNull
  public final TextView locationLon;

  @NonNull
  public final TextView locationTip;

  @NonNull
  public final TextView titleTv;

  private DialogAddressDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogReassignClose, @NonNull TextView entertv,
      @NonNull TextView locationAddress, @NonNull TextView locationLat,
      @NonNull TextView locationLon, @NonNull TextView locationTip, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.dialogReassignClose = dialogReassignClose;
    this.entertv = entertv;
    this.locationAddress = locationAddress;
    this.locationLat = locationLat;
    this.locationLon = locationLon;
    this.locationTip = locationTip;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; adding the view to it is left to the
    // branch below.
    View root = inflater.inflate(R.layout.dialog_address_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressDetailBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress; each branch breaks before id is reassigned, so the error path
    // sees exactly the missing view, for example location_lat when the three views before it exist
    // but it does not.
    int id;
    missingId: {
      id = R.id.dialog_reassign_close;
      ImageView dialogReassignClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogReassignClose == null) {
        break missingId;
      }

      id = R.id.entertv;
      TextView entertv = ViewBindings.findChildViewById(rootView, id);
      if (entertv == null) {
        break missingId;
      }

      id = R.id.location_address;
      TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.location_lat;
      TextView locationLat = ViewBindings.findChildViewById(rootView, id);
      if (locationLat == null) {
        break missingId;
      }

      id = R.id.location_lon;
      TextView locationLon = ViewBindings.findChildViewById(rootView, id);
      if (locationLon == null) {
        break missingId;
      }

      id = R.id.location_tip;
      TextView locationTip = ViewBindings.findChildViewById(rootView, id);
      if (locationTip == null) {
        break missingId;
      }

      // titleTv is checked last, so its absence is reported only when all six views before it are
      // present.
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after seven successful lookups; the cast requires a RelativeLayout at the top
      // of the layout.
      return new DialogAddressDetailBinding((RelativeLayout) rootView, dialogReassignClose, entertv,
          locationAddress, locationLat, locationLon, locationTip, titleTv);
    }
    // The name is resolved through the resources of the view's own context; an id unknown there
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
