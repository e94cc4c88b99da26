/*
 * Holds only the root LinearLayout of item_car_detail_big_car and references no child views. The
 * inflate overloads end in bind, which checks for null and casts the root.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solmeza.transportation.R;

public final class ItemCarDetailBigCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemCarDetailBigCarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarDetailBigCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarDetailBigCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params; when attachToParent is true, the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_car_detail_big_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarDetailBigCarBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only guard, and its message names the
    // parameter rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ItemCarDetailBigCarBinding((LinearLayout) rootView);
  }
}
