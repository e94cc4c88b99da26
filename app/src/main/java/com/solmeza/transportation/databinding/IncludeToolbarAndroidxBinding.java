/*
 * Binds the include_toolbar_androidx layout, whose root is itself a Toolbar, to typed fields for a
 * left RelativeLayout, a middle title TextView and a right RelativeLayout. The inflate overloads
 * end in bind. bind looks up the three children in order and throws, naming the first id it could
 * not find; the toolbar field is the root view itself rather than a separate child.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class IncludeToolbarAndroidxBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final RelativeLayout leftImg;

  @NonNull
  public final TextView middleTitle;

  @NonNull
  public final RelativeLayout rightMiageRl;

  @NonNull
  public final Toolbar toolbar;

  /**
   * rootView and toolbar receive the same object from bind, so either reference reaches the same
   * Toolbar.
   */
  private IncludeToolbarAndroidxBinding(@NonNull Toolbar rootView, @NonNull RelativeLayout leftImg,
      @NonNull TextView middleTitle, @NonNull RelativeLayout rightMiageRl,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.middleTitle = middleTitle;
    this.rightMiageRl = rightMiageRl;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarAndroidxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeToolbarAndroidxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while attaching happens below. attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.include_toolbar_androidx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeToolbarAndroidxBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Only three ids are searched; the toolbar cannot go missing because it is taken from the
    // root, not looked up.
    missingId: {
      id = R.id.left_img;
      RelativeLayout leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.middle_title;
      TextView middleTitle = ViewBindings.findChildViewById(rootView, id);
      if (middleTitle == null) {
        break missingId;
      }

      id = R.id.right_miage_rl;
      RelativeLayout rightMiageRl = ViewBindings.findChildViewById(rootView, id);
      if (rightMiageRl == null) {
        break missingId;
      }

      // The root itself is cast rather than found by id. A root that is not a Toolbar throws
      // ClassCastException here, not the missing-view exception.
      Toolbar toolbar = (Toolbar) rootView;

      return new IncludeToolbarAndroidxBinding((Toolbar) rootView, leftImg, middleTitle,
          rightMiageRl, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
