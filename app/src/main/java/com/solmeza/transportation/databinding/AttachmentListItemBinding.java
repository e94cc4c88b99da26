/*
 * Binds the attachment list item layout by holding its root RelativeLayout and its two TextViews.
 * inflate creates the view and bind finds button_id and orderId, throwing a NullPointerException
 * that names the first id not found.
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

public final class AttachmentListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView buttonId;

  @NonNull
  public final TextView orderId;

  private AttachmentListItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView buttonId,
      @NonNull TextView orderId) {
    this.rootView = rootView;
    this.buttonId = buttonId;
    this.orderId = orderId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttachmentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttachmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only supplies LayoutParams; addView attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.attachment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttachmentListItemBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the view that was absent.
    missingId: {
      id = R.id.button_id;
      TextView buttonId = ViewBindings.findChildViewById(rootView, id);
      if (buttonId == null) {
        break missingId;
      }

      id = R.id.orderId;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new AttachmentListItemBinding((RelativeLayout) rootView, buttonId, orderId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
