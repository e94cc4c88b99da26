/*
 * Wraps the order_search_win layout so callers get typed references to its views. inflate() builds
 * the view tree and hands its root to bind(), which looks up each required child by id and passes
 * them all to the private constructor. A layout whose root is not a RelativeLayout, or that lacks
 * any listed id, cannot produce an instance, so every public field is non-null once an object
 * exists. The outer RelativeLayout is both the root returned by getRoot() and the outsideRl field.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;
import com.solmeza.transportation.util.widget.LabelsView;

public final class OrderSearchWinBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is also stored in outsideRl, so both names refer to the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final LinearLayout carrierCodeLl;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView entureAction;

  @NonNull
  public final LabelsView labelsBranch;

  @NonNull
  public final LabelsView labelsFirst;

  @NonNull
  public final LabelsView labelsSecond;

  @NonNull
  public final LabelsView labelsThird;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout outsideRl;

  @NonNull
  public final EditText shipToPartyCode;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout topDriver;

  @NonNull
  public final ImageView viewShadow;

  /**
   * Only bind() calls this, after every view has been found; it stores the references without
   * further checks.
   */
  private OrderSearchWinBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelAction,
      @NonNull LinearLayout carrierCodeLl, @NonNull TextView endTime,
      @NonNull TextView entureAction, @NonNull LabelsView labelsBranch,
      @NonNull LabelsView labelsFirst, @NonNull LabelsView labelsSecond,
      @NonNull LabelsView labelsThird, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout outsideRl, @NonNull EditText shipToPartyCode,
      @NonNull TextView startTime, @NonNull LinearLayout topDriver, @NonNull ImageView viewShadow) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.carrierCodeLl = carrierCodeLl;
    this.endTime = endTime;
    this.entureAction = entureAction;
    this.labelsBranch = labelsBranch;
    this.labelsFirst = labelsFirst;
    this.labelsSecond = labelsSecond;
    this.labelsThird = labelsThird;
    this.llContent = llContent;
    this.outsideRl = outsideRl;
    this.shipToPartyCode = shipToPartyCode;
    this.startTime = startTime;
    this.topDriver = topDriver;
    this.viewShadow = viewShadow;
  }

  /**
   * Returns the same RelativeLayout that bind() received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout params and is not
   * attached anywhere; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static OrderSearchWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSearchWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately lets the inflater use parent to build
    // layout params while attachment follows the flag; parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.order_search_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Turns an existing view tree into a binding, and fails with a NullPointerException instead of
   * returning a binding with null fields.
   */
  @NonNull
  public static OrderSearchWinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field-name order, so only the first missing id in that order is reported; if
    // both endTime and view_shadow were absent, the message would name endTime.
    missingId: {
      id = R.id.cancel_action;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.carrier_code_ll;
      LinearLayout carrierCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (carrierCodeLl == null) {
        break missingId;
      }

      id = R.id.endTime;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.enture_action;
      TextView entureAction = ViewBindings.findChildViewById(rootView, id);
      if (entureAction == null) {
        break missingId;
      }

      id = R.id.labels_branch;
      LabelsView labelsBranch = ViewBindings.findChildViewById(rootView, id);
      if (labelsBranch == null) {
        break missingId;
      }

      id = R.id.labels_first;
      LabelsView labelsFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelsFirst == null) {
        break missingId;
      }

      id = R.id.labels_second;
      LabelsView labelsSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelsSecond == null) {
        break missingId;
      }

      id = R.id.labels_third;
      LabelsView labelsThird = ViewBindings.findChildViewById(rootView, id);
      if (labelsThird == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for by id, so a root of another type throws
      // ClassCastException here rather than a missing-view error.
      RelativeLayout outsideRl = (RelativeLayout) rootView;

      id = R.id.shipToPartyCode;
      EditText shipToPartyCode = ViewBindings.findChildViewById(rootView, id);
      if (shipToPartyCode == null) {
        break missingId;
      }

      id = R.id.startTime;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.topDriver;
      LinearLayout topDriver = ViewBindings.findChildViewById(rootView, id);
      if (topDriver == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      ImageView viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The cast of rootView cannot fail at this point, since the same cast already succeeded for
      // outsideRl.
      return new OrderSearchWinBinding((RelativeLayout) rootView, cancelAction, carrierCodeLl,
          endTime, entureAction, labelsBranch, labelsFirst, labelsSecond, labelsThird, llContent,
          outsideRl, shipToPartyCode, startTime, topDriver, viewShadow);
    }
    // Reached only through a break; id still holds the last id tried, and getResourceName turns it
    // into the package:type/entry form, e.g. com.solmeza.transportation:id/cancel_action, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
