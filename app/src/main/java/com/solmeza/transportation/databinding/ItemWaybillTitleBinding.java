/*
 * Binds the item_waybill_title layout, a RelativeLayout root with one TextView, to typed fields;
 * inflate builds the tree and bind finds waybill_title or throws a NullPointerException naming it.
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

public final class ItemWaybillTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The single child this holder exposes; the root is available only through getRoot.
   */
  @NonNull
  public final TextView waybillTitle;

  private ItemWaybillTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView waybillTitle) {
    this.rootView = rootView;
    this.waybillTitle = waybillTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaybillTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaybillTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind receives the
    // RelativeLayout root and never the parent.
    View root = inflater.inflate(R.layout.item_waybill_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaybillTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Sole lookup; a break from this block always means waybill_title was not found under the
      // root.
      id = R.id.waybill_title;
      TextView waybillTitle = ViewBindings.findChildViewById(rootView, id);
      if (waybillTitle == null) {
        break missingId;
      }

      // The root cast happens only after the child is found.
      return new ItemWaybillTitleBinding((RelativeLayout) rootView, waybillTitle);
    }
    // The resource name lookup gives the readable form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
