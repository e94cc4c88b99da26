/*
 * Binds the trans_list_item layout, whose LinearLayout root holds ten required TextViews.
 * inflate() builds one row's tree, optionally inside a parent, and bind() resolves every child by
 * id before the constructor stores them, so each field is non-null once the binding exists. The
 * root itself is exposed twice, through getRoot() and as llItem, so listeners set on either act on
 * the same view.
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

public final class TransListItemBinding implements ViewBinding {
  /**
   * Same object as llItem; kept private and reached through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentOrderId;

  @NonNull
  public final TextView driverId;

  @NonNull
  public final TextView driverLicence;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView driverPhone;

  @NonNull
  public final TextView itemTip;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView locationDrive;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView transportationUalificationTv;

  @NonNull
  public final TextView transportationUalificationTvUn;

  /**
   * Reached only from bind(), which has already found every argument; the parameter order follows
   * bind()'s lookup order.
   */
  private TransListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView currentOrderId,
      @NonNull TextView driverId, @NonNull TextView driverLicence, @NonNull TextView driverName,
      @NonNull TextView driverPhone, @NonNull TextView itemTip, @NonNull LinearLayout llItem,
      @NonNull TextView locationDrive, @NonNull TextView statusTv,
      @NonNull TextView transportationUalificationTv,
      @NonNull TextView transportationUalificationTvUn) {
    this.rootView = rootView;
    this.currentOrderId = currentOrderId;
    this.driverId = driverId;
    this.driverLicence = driverLicence;
    this.driverName = driverName;
    this.driverPhone = driverPhone;
    this.itemTip = itemTip;
    this.llItem = llItem;
    this.locationDrive = locationDrive;
    this.statusTv = statusTv;
    this.transportationUalificationTv = transportationUalificationTv;
    this.transportationUalificationTvUn = transportationUalificationTvUn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the root's
   * layout_width and layout_height attributes are not applied; the three-argument form with a
   * parent avoids that.
   */
  @NonNull
  public static TransListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true requires a non-null parent, since addView is then called on it; a container
    // that adds its children itself needs false here so the view is not added twice.
    View root = inflater.inflate(R.layout.trans_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in field-name order; if driver_phone and status_tv were both missing, the
    // exception would name driver_phone.
    missingId: {
      id = R.id.currentOrderId;
      TextView currentOrderId = ViewBindings.findChildViewById(rootView, id);
      if (currentOrderId == null) {
        break missingId;
      }

      id = R.id.driver_id;
      TextView driverId = ViewBindings.findChildViewById(rootView, id);
      if (driverId == null) {
        break missingId;
      }

      id = R.id.driver_licence;
      TextView driverLicence = ViewBindings.findChildViewById(rootView, id);
      if (driverLicence == null) {
        break missingId;
      }

      id = R.id.driver_name;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.driver_phone;
      TextView driverPhone = ViewBindings.findChildViewById(rootView, id);
      if (driverPhone == null) {
        break missingId;
      }

      id = R.id.itemTip;
      TextView itemTip = ViewBindings.findChildViewById(rootView, id);
      if (itemTip == null) {
        break missingId;
      }

      // llItem is the root cast directly rather than a looked-up child, so this step has no
      // missing-id check and fails with ClassCastException on a root that is not a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.location_drive;
      TextView locationDrive = ViewBindings.findChildViewById(rootView, id);
      if (locationDrive == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.transportation_ualification_tv;
      TextView transportationUalificationTv = ViewBindings.findChildViewById(rootView, id);
      if (transportationUalificationTv == null) {
        break missingId;
      }

      id = R.id.transportation_ualification_tv_un;
      TextView transportationUalificationTvUn = ViewBindings.findChildViewById(rootView, id);
      if (transportationUalificationTvUn == null) {
        break missingId;
      }

      return new TransListItemBinding((LinearLayout) rootView, currentOrderId, driverId,
          driverLicence, driverName, driverPhone, itemTip, llItem, locationDrive, statusTv,
          transportationUalificationTv, transportationUalificationTvUn);
    }
    // Only a break lands here, with id set to the id of the failed lookup; getResourceName yields
    // the full package:id/name string used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
