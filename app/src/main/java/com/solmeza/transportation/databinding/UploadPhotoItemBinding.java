/*
 * Gives typed access to the four ImageView children of the upload_photo_item layout, whose root
 * must be a ConstraintLayout. Both inflate variants pass the built tree to bind, which finds each
 * child by ID and creates the binding through the private constructor.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class UploadPhotoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAbnoraml;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivVideo;

  private UploadPhotoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAbnoraml,
      @NonNull ImageView ivDelete, @NonNull ImageView ivPhoto, @NonNull ImageView ivVideo) {
    this.rootView = rootView;
    this.ivAbnoraml = ivAbnoraml;
    this.ivDelete = ivDelete;
    this.ivPhoto = ivPhoto;
    this.ivVideo = ivVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, when asked for, happens through
    // addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.upload_photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadPhotoItemBinding bind(@NonNull View rootView) {
    int id;
    // The IDs are tried in field order and id is set before each search, so a break leaves it
    // holding the first ID not found.
    missingId: {
      id = R.id.ivAbnoraml;
      ImageView ivAbnoraml = ViewBindings.findChildViewById(rootView, id);
      if (ivAbnoraml == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the root is not a ConstraintLayout, even when all four
      // children exist.
      return new UploadPhotoItemBinding((ConstraintLayout) rootView, ivAbnoraml, ivDelete, ivPhoto,
          ivVideo);
    }
    // Turns the ID of the first missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
