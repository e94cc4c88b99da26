/*
 * Binds the views of the item_car_detail_drive_deliver layout: a LinearLayout root holding twelve
 * TextViews and one CheckBox, each exposed as a final public field. Both inflate overloads build
 * the view tree and hand it to bind. bind looks up each child by id in a fixed order, then either
 * builds the binding or throws, naming the first id it could not find. The binding holds no other
 * state; all fields are set once in the private constructor, and callers reach the root through
 * getRoot.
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

public final class ItemCarDetailDriveDeliverBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so a root of any other type
   * fails with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appText;

  @NonNull
  public final TextView diverPhone;

  @NonNull
  public final TextView driverName;

  @NonNull
  public final TextView engineCode;

  @NonNull
  public final TextView issueDate;

  @NonNull
  public final TextView itemDes;

  @NonNull
  public final TextView materialCode;

  @NonNull
  public final TextView onlyCode;

  /**
   * The only child that is not a TextView; bind assigns its lookup result to a CheckBox, so a view
   * with this id of another type fails on that assignment rather than with the missing-view
   * message.
   */
  @NonNull
  public final CheckBox selected;

  @NonNull
  public final TextView tempPlateNo;

  @NonNull
  public final TextView terminalText;

  @NonNull
  public final TextView validTo;

  @NonNull
  public final TextView vin;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument is
   * non-null.
   */
  private ItemCarDetailDriveDeliverBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appText, @NonNull TextView diverPhone, @NonNull TextView driverName,
      @NonNull TextView engineCode, @NonNull TextView issueDate, @NonNull TextView itemDes,
      @NonNull TextView materialCode, @NonNull TextView onlyCode, @NonNull CheckBox selected,
      @NonNull TextView tempPlateNo, @NonNull TextView terminalText, @NonNull TextView validTo,
      @NonNull TextView vin) {
    this.rootView = rootView;
    this.appText = appText;
    this.diverPhone = diverPhone;
    this.driverName = driverName;
    this.engineCode = engineCode;
    this.issueDate = issueDate;
    this.itemDes = itemDes;
    this.materialCode = materialCode;
    this.onlyCode = onlyCode;
    this.selected = selected;
    this.tempPlateNo = tempPlateNo;
    this.terminalText = terminalText;
    this.validTo = validTo;
    this.vin = vin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached to
   * anything.
   */
  @NonNull
  public static ItemCarDetailDriveDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the call returns the item root rather than the
   * parent and bind receives the right tree; attachToParent only decides the explicit addView
   * below.
   */
  @NonNull
  public static ItemCarDetailDriveDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_detail_drive_deliver, parent, false);
    if (attachToParent) {
      // Runs only when attaching was requested, so in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the thirteen child ids in the order below and stops at the first miss, so ids after a
   * failed one are never looked up.
   */
  @NonNull
  public static ItemCarDetailDriveDeliverBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every break leaves this block with id still holding the id that just failed, skipping the
    // return and falling through to the throw.
    missingId: {
      id = R.id.app_Text;
      TextView appText = ViewBindings.findChildViewById(rootView, id);
      if (appText == null) {
        break missingId;
      }

      id = R.id.diverPhone;
      TextView diverPhone = ViewBindings.findChildViewById(rootView, id);
      if (diverPhone == null) {
        break missingId;
      }

      id = R.id.driverName;
      TextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = R.id.engineCode;
      TextView engineCode = ViewBindings.findChildViewById(rootView, id);
      if (engineCode == null) {
        break missingId;
      }

      id = R.id.issueDate;
      TextView issueDate = ViewBindings.findChildViewById(rootView, id);
      if (issueDate == null) {
        break missingId;
      }

      id = R.id.item_Des;
      TextView itemDes = ViewBindings.findChildViewById(rootView, id);
      if (itemDes == null) {
        break missingId;
      }

      id = R.id.materialCode;
      TextView materialCode = ViewBindings.findChildViewById(rootView, id);
      if (materialCode == null) {
        break missingId;
      }

      id = R.id.onlyCode;
      TextView onlyCode = ViewBindings.findChildViewById(rootView, id);
      if (onlyCode == null) {
        break missingId;
      }

      id = R.id.selected;
      CheckBox selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.tempPlateNo;
      TextView tempPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (tempPlateNo == null) {
        break missingId;
      }

      id = R.id.terminal_Text;
      TextView terminalText = ViewBindings.findChildViewById(rootView, id);
      if (terminalText == null) {
        break missingId;
      }

      id = R.id.validTo;
      TextView validTo = ViewBindings.findChildViewById(rootView, id);
      if (validTo == null) {
        break missingId;
      }

      id = R.id.vin;
      TextView vin = ViewBindings.findChildViewById(rootView, id);
      if (vin == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view.
      return new ItemCarDetailDriveDeliverBinding((LinearLayout) rootView, appText, diverPhone,
          driverName, engineCode, issueDate, itemDes, materialCode, onlyCode, selected,
          tempPlateNo, terminalText, validTo, vin);
    }
    // Converts the numeric id to its resource name in package:type/entry form; if engineCode were
    // absent, the message would end with the package name followed by :id/engineCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
