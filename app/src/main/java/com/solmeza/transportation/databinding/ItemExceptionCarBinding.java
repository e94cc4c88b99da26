/*
 * Binds the item_exception_car layout, a RelativeLayout root holding one image view, so callers
 * get deleteCar directly. Both inflate overloads end in bind, which finds that child by id and
 * throws a NullPointerException naming it when it is absent.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class ItemExceptionCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView deleteCar;

  private ItemExceptionCarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView deleteCar) {
    this.rootView = rootView;
    this.deleteCar = deleteCar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExceptionCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExceptionCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, with the parent only supplying layout params.
    // Adding the root to the parent is done below, only when requested, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_exception_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExceptionCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.delete_car;
      ImageView deleteCar = ViewBindings.findChildViewById(rootView, id);
      if (deleteCar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise this cast throws ClassCastException.
      return new ItemExceptionCarBinding((RelativeLayout) rootView, deleteCar);
    }
    // With only one lookup, id here always holds R.id.delete_car.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
