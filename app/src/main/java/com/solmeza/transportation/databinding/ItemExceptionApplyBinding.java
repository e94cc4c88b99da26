/*
 * Binds the item_exception_apply layout to typed fields, so callers reach the root and nine text
 * views without repeated lookups. Both inflate overloads end in bind. Bind resolves each child by
 * id in a fixed order and then passes them all to the private constructor, so every field of a
 * built binding is non-null. A child that cannot be found stops binding with a
 * NullPointerException naming that id.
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

public final class ItemExceptionApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anomalyId;

  @NonNull
  public final TextView anomalyStatu;

  @NonNull
  public final TextView anomalyType;

  @NonNull
  public final TextView applyName;

  @NonNull
  public final TextView crateTime;

  @NonNull
  public final TextView deliveryCode;

  @NonNull
  public final TextView driveName;

  /**
   * The root view itself, cast from the bound root rather than found by id, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final LinearLayout exceptionLl;

  @NonNull
  public final TextView sellCompany;

  @NonNull
  public final TextView shipVia;

  private ItemExceptionApplyBinding(@NonNull LinearLayout rootView, @NonNull TextView anomalyId,
      @NonNull TextView anomalyStatu, @NonNull TextView anomalyType, @NonNull TextView applyName,
      @NonNull TextView crateTime, @NonNull TextView deliveryCode, @NonNull TextView driveName,
      @NonNull LinearLayout exceptionLl, @NonNull TextView sellCompany, @NonNull TextView shipVia) {
    this.rootView = rootView;
    this.anomalyId = anomalyId;
    this.anomalyStatu = anomalyStatu;
    this.anomalyType = anomalyType;
    this.applyName = applyName;
    this.crateTime = crateTime;
    this.deliveryCode = deliveryCode;
    this.driveName = driveName;
    this.exceptionLl = exceptionLl;
    this.sellCompany = sellCompany;
    this.shipVia = shipVia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExceptionApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExceptionApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it.
    // Passing false keeps the return value the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.item_exception_apply, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExceptionApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Leaving this block through break skips the return, so control reaches the throw with id set
    // to the last id tried. For example, if anomalyType is absent, the message names
    // R.id.anomalyType and the later views are never looked up.
    missingId: {
      id = R.id.anomalyId;
      TextView anomalyId = ViewBindings.findChildViewById(rootView, id);
      if (anomalyId == null) {
        break missingId;
      }

      id = R.id.anomalyStatu;
      TextView anomalyStatu = ViewBindings.findChildViewById(rootView, id);
      if (anomalyStatu == null) {
        break missingId;
      }

      id = R.id.anomalyType;
      TextView anomalyType = ViewBindings.findChildViewById(rootView, id);
      if (anomalyType == null) {
        break missingId;
      }

      id = R.id.applyName;
      TextView applyName = ViewBindings.findChildViewById(rootView, id);
      if (applyName == null) {
        break missingId;
      }

      id = R.id.crateTime;
      TextView crateTime = ViewBindings.findChildViewById(rootView, id);
      if (crateTime == null) {
        break missingId;
      }

      id = R.id.deliveryCode;
      TextView deliveryCode = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCode == null) {
        break missingId;
      }

      id = R.id.driveName;
      TextView driveName = ViewBindings.findChildViewById(rootView, id);
      if (driveName == null) {
        break missingId;
      }

      // There is no lookup here, so this step cannot trigger the missing-view error; a root that
      // is not a LinearLayout fails with ClassCastException instead.
      LinearLayout exceptionLl = (LinearLayout) rootView;

      id = R.id.sellCompany;
      TextView sellCompany = ViewBindings.findChildViewById(rootView, id);
      if (sellCompany == null) {
        break missingId;
      }

      id = R.id.shipVia;
      TextView shipVia = ViewBindings.findChildViewById(rootView, id);
      if (shipVia == null) {
        break missingId;
      }

      return new ItemExceptionApplyBinding((LinearLayout) rootView, anomalyId, anomalyStatu,
          anomalyType, applyName, crateTime, deliveryCode, driveName, exceptionLl, sellCompany,
          shipVia);
    }
    // getResourceName turns the integer id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
