/*
 * Wraps the dialog_picture_or_video layout, offering typed references to its root LinearLayout and
 * three TextViews. Inflating goes through two steps, creating the tree and then calling bind,
 * which checks each child id in a fixed order and fails on the first absent one. Because the
 * constructor is private, bind is the only place instances are made, and it only does so once
 * every field is found.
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

public final class DialogPictureOrVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved as a TextView; if the layout placed a different widget type under ib_cancle, the
   * assignment from the generic lookup in bind would throw ClassCastException.
   */
  @NonNull
  public final TextView ibCancle;

  @NonNull
  public final TextView tvSelecteAlbum;

  @NonNull
  public final TextView tvTakePhoto;

  private DialogPictureOrVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView ibCancle,
      @NonNull TextView tvSelecteAlbum, @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.ibCancle = ibCancle;
    this.tvSelecteAlbum = tvSelecteAlbum;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPictureOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere; the caller decides where getRoot() is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPictureOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_picture_or_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPictureOrVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ib_cancle;
      TextView ibCancle = ViewBindings.findChildViewById(rootView, id);
      if (ibCancle == null) {
        break missingId;
      }

      id = R.id.tv_selecte_album;
      TextView tvSelecteAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelecteAlbum == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      return new DialogPictureOrVideoBinding((LinearLayout) rootView, ibCancle, tvSelecteAlbum,
          tvTakePhoto);
    }
    // The lookup order decides which id appears in the message when several are absent: ib_cancle
    // is reported before tv_selecte_album, which is reported before tv_take_photo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
