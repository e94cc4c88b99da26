/*
 * Wraps the dialog_phone_layout layout, whose root LinearLayout is exposed twice: through getRoot
 * and through the public rootView field. Three TextViews are resolved by id in bind; the root
 * itself needs no lookup, so only those three can trigger the missing-view error. inflate produces
 * the tree and delegates to bind, and the private constructor receives a fully checked set of
 * views.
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

public final class DialogPhoneLayoutBinding implements ViewBinding {
  /**
   * Carries the underscore so it does not clash with the public rootView field; both reference the
   * same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView phoneCancel;

  @NonNull
  public final TextView phoneDecTv;

  @NonNull
  public final TextView phoneNumTv;

  /**
   * Set from the same cast of the bind argument as rootView_, so it is the very object getRoot()
   * returns and is never null.
   */
  @NonNull
  public final LinearLayout rootView;

  private DialogPhoneLayoutBinding(@NonNull LinearLayout rootView_, @NonNull TextView phoneCancel,
      @NonNull TextView phoneDecTv, @NonNull TextView phoneNumTv, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.phoneCancel = phoneCancel;
    this.phoneDecTv = phoneDecTv;
    this.phoneNumTv = phoneNumTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value; the optional attach follows as a
    // separate step.
    View root = inflater.inflate(R.layout.dialog_phone_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhoneLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.phone_cancel;
      TextView phoneCancel = ViewBindings.findChildViewById(rootView, id);
      if (phoneCancel == null) {
        break missingId;
      }

      id = R.id.phone_dec_tv;
      TextView phoneDecTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneDecTv == null) {
        break missingId;
      }

      id = R.id.phone_num_tv;
      TextView phoneNumTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumTv == null) {
        break missingId;
      }

      // No findChildViewById call here: the root view passed in is reused directly, so this field
      // can never be the missing one.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new DialogPhoneLayoutBinding((LinearLayout) rootView, phoneCancel, phoneDecTv,
          phoneNumTv, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
