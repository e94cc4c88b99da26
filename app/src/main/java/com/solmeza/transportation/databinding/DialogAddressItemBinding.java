/*
 * Binds the dialog_address_item layout, whose ConstraintLayout root holds two text views, a close
 * image and a DottedLineView. inflate creates the tree and passes it to bind. bind finds the four
 * children by id in a fixed order and throws a NullPointerException naming the first one missing,
 * so a constructed instance always holds four non-null views.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;
import com.solmeza.transportation.widget.DottedLineView;

public final class DialogAddressItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTime;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView dialogReassignClose;

  @NonNull
  public final DottedLineView dottedLineView;

  private DialogAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTime, @NonNull TextView contentTv,
      @NonNull ImageView dialogReassignClose, @NonNull DottedLineView dottedLineView) {
    this.rootView = rootView;
    this.contentTime = contentTime;
    this.contentTv = contentTv;
    this.dialogReassignClose = dialogReassignClose;
    this.dottedLineView = dottedLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attaching is requested it happens through
    // parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_time;
      TextView contentTime = ViewBindings.findChildViewById(rootView, id);
      if (contentTime == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dialog_reassign_close;
      ImageView dialogReassignClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogReassignClose == null) {
        break missingId;
      }

      // Looked up like the others but assigned to DottedLineView, so a view of another class with
      // this id causes a ClassCastException rather than the missing-view error.
      id = R.id.dottedLineView;
      DottedLineView dottedLineView = ViewBindings.findChildViewById(rootView, id);
      if (dottedLineView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different top view throws ClassCastException here
      // even though all four children were found.
      return new DialogAddressItemBinding((ConstraintLayout) rootView, contentTime, contentTv,
          dialogReassignClose, dottedLineView);
    }
    // id still holds the failed lookup, for example content_tv when content_time was found but
    // content_tv was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
