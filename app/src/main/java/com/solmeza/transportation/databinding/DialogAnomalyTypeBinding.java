/*
 * Wraps the dialog_anomaly_type layout so its RecyclerView and ImageView can be used as typed
 * fields without repeated findViewById calls. Both inflate overloads load the layout and pass the
 * root to bind, which finds each child once and builds the binding. bind can also be called on a
 * view that is already inflated, and it throws rather than return a binding with a child missing.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class DialogAnomalyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomDialogRecycle;

  @NonNull
  public final ImageView ivCancel;

  private DialogAnomalyTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomDialogRecycle, @NonNull ImageView ivCancel) {
    this.rootView = rootView;
    this.bottomDialogRecycle = bottomDialogRecycle;
    this.ivCancel = ivCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnomalyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnomalyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent only supplies layout parameters, and the view
    // is added by hand afterwards. A call with attachToParent true and a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_anomaly_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnomalyTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id holding the first missing view in lookup
    // order, and the code after the block reports that one.
    missingId: {
      id = R.id.bottomDialogRecycle;
      RecyclerView bottomDialogRecycle = ViewBindings.findChildViewById(rootView, id);
      if (bottomDialogRecycle == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      return new DialogAnomalyTypeBinding((LinearLayout) rootView, bottomDialogRecycle, ivCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
