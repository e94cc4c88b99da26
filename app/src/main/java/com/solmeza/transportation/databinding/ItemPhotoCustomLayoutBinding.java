/*
 * Holds typed references into the item_photo_custom_layout tree: a FrameLayout root, a TextView
 * and a ProgressBar. bind casts the root, looks up the two children by id, and throws a
 * NullPointerException naming whichever id is missing first; the inflate overloads build the tree
 * and delegate to bind.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class ItemPhotoCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The same FrameLayout as rootView, exposed under its own name because the root carries this id.
   */
  @NonNull
  public final FrameLayout customizeDecor;

  @NonNull
  public final TextView exText;

  @NonNull
  public final ProgressBar loadingView;

  private ItemPhotoCustomLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout customizeDecor, @NonNull TextView exText,
      @NonNull ProgressBar loadingView) {
    this.rootView = rootView;
    this.customizeDecor = customizeDecor;
    this.exText = exText;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams; attachment happens through addView, so bind gets
    // the FrameLayout root.
    View root = inflater.inflate(R.layout.item_photo_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even if children are also missing.
      FrameLayout customizeDecor = (FrameLayout) rootView;

      id = R.id.ex_text;
      TextView exText = ViewBindings.findChildViewById(rootView, id);
      if (exText == null) {
        break missingId;
      }

      // Assigned as a ProgressBar; a view with this id of another type fails with
      // ClassCastException on assignment rather than with the missing-id error.
      id = R.id.loading_view;
      ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new ItemPhotoCustomLayoutBinding((FrameLayout) rootView, customizeDecor, exText,
          loadingView);
    }
    // Reached only via a break, when id names the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
