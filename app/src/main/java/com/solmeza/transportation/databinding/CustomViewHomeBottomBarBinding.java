/*
 * Gives typed access to the two children of the custom_view_home_bottom_bar layout, a text view
 * and an image view under a LinearLayout root. inflate builds the layout and hands it to bind,
 * which looks up both views by id and throws a NullPointerException naming whichever id is missing
 * first. Once built, both fields are non-null and tied to that one inflated tree.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class CustomViewHomeBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView homeBottomBarItemContentTv;

  @NonNull
  public final ImageView homeBottomBarItemIconIv;

  private CustomViewHomeBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeBottomBarItemContentTv, @NonNull ImageView homeBottomBarItemIconIv) {
    this.rootView = rootView;
    this.homeBottomBarItemContentTv = homeBottomBarItemContentTv;
    this.homeBottomBarItemIconIv = homeBottomBarItemIconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewHomeBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomViewHomeBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a true attachToParent with a null parent fails
    // in addView.
    View root = inflater.inflate(R.layout.custom_view_home_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewHomeBottomBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The text view is checked first, so if both ids are missing the message names
      // home_bottom_bar_item_content_tv.
      id = R.id.home_bottom_bar_item_content_tv;
      TextView homeBottomBarItemContentTv = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomBarItemContentTv == null) {
        break missingId;
      }

      id = R.id.home_bottom_bar_item_icon_iv;
      ImageView homeBottomBarItemIconIv = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomBarItemIconIv == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException.
      return new CustomViewHomeBottomBarBinding((LinearLayout) rootView,
          homeBottomBarItemContentTv, homeBottomBarItemIconIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
