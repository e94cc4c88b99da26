/*
 * Binds the item_home_menu layout: a LinearLayout root holding the text views menuName, menuDes
 * and anomalyNum, the image menuIcon and the RelativeLayout exceptionApply. Either inflate path
 * ends in bind, which resolves the children by id in a fixed order and hands them with the root to
 * the private constructor, so every field of a built binding is non-null. A missing child aborts
 * binding with a NullPointerException naming the first absent id.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class ItemHomeMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anomalyNum;

  @NonNull
  public final RelativeLayout exceptionApply;

  /**
   * The root under its layout id; llHome and getRoot() refer to the same view.
   */
  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final TextView menuDes;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuName;

  private ItemHomeMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView anomalyNum,
      @NonNull RelativeLayout exceptionApply, @NonNull LinearLayout llHome,
      @NonNull TextView menuDes, @NonNull ImageView menuIcon, @NonNull TextView menuName) {
    this.rootView = rootView;
    this.anomalyNum = anomalyNum;
    this.exceptionApply = exceptionApply;
    this.llHome = llHome;
    this.menuDes = menuDes;
    this.menuIcon = menuIcon;
    this.menuName = menuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the layout's root, which bind requires; the
    // parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_home_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.anomalyNum;
      TextView anomalyNum = ViewBindings.findChildViewById(rootView, id);
      if (anomalyNum == null) {
        break missingId;
      }

      id = R.id.exceptionApply;
      // findChildViewById is generic, so the expected RelativeLayout type comes from this
      // declaration. A view of another class under this id fails with ClassCastException on
      // assignment rather than yielding null.
      RelativeLayout exceptionApply = ViewBindings.findChildViewById(rootView, id);
      if (exceptionApply == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so it cannot trigger the missing-view error.
      LinearLayout llHome = (LinearLayout) rootView;

      id = R.id.menuDes;
      TextView menuDes = ViewBindings.findChildViewById(rootView, id);
      if (menuDes == null) {
        break missingId;
      }

      id = R.id.menuIcon;
      ImageView menuIcon = ViewBindings.findChildViewById(rootView, id);
      if (menuIcon == null) {
        break missingId;
      }

      id = R.id.menuName;
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      return new ItemHomeMenuBinding((LinearLayout) rootView, anomalyNum, exceptionApply, llHome,
          menuDes, menuIcon, menuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
