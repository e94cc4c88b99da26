/*
 * Binds the item_carrier_exception_list layout: a RelativeLayout root holding two TextViews and
 * two ImageViews. inflate builds the tree and passes it to bind. bind looks up four children by id
 * in order and throws with the name of the first one that is absent. applyLl is not looked up,
 * because it is the root itself.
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

public final class ItemCarrierExceptionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView applyCode;

  /**
   * The same object as rootView, since bind assigns the cast root here, so getRoot() and applyLl
   * refer to one view.
   */
  @NonNull
  public final RelativeLayout applyLl;

  @NonNull
  public final ImageView applyState;

  @NonNull
  public final TextView exceptionType;

  @NonNull
  public final ImageView rightArrow;

  private ItemCarrierExceptionListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView applyCode, @NonNull RelativeLayout applyLl, @NonNull ImageView applyState,
      @NonNull TextView exceptionType, @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.applyCode = applyCode;
    this.applyLl = applyLl;
    this.applyState = applyState;
    this.exceptionType = exceptionType;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarrierExceptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the item root, not parent, reaches bind; addView attaches
   * it only on request, and then parent must be non-null.
   */
  @NonNull
  public static ItemCarrierExceptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_carrier_exception_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarrierExceptionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.applyCode;
      TextView applyCode = ViewBindings.findChildViewById(rootView, id);
      if (applyCode == null) {
        break missingId;
      }

      // Needs no lookup and cannot break out. A root that is not a RelativeLayout throws
      // ClassCastException here rather than reaching the missing-view message.
      RelativeLayout applyLl = (RelativeLayout) rootView;

      id = R.id.applyState;
      ImageView applyState = ViewBindings.findChildViewById(rootView, id);
      if (applyState == null) {
        break missingId;
      }

      id = R.id.exceptionType;
      TextView exceptionType = ViewBindings.findChildViewById(rootView, id);
      if (exceptionType == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      return new ItemCarrierExceptionListBinding((RelativeLayout) rootView, applyCode, applyLl,
          applyState, exceptionType, rightArrow);
    }
    // Reachable only through a break; for example, if the rightArrow ImageView is absent, the
    // message ends with :id/rightArrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
