/*
 * Wraps the dialog_remark_carrier layout, exposing its root LinearLayout and two TextViews as
 * final, non-null fields. inflate creates the view tree and passes it to bind, which resolves both
 * children by id and constructs the binding only when both exist; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class DialogRemarkCarrierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tvCancel;

  private DialogRemarkCarrierBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentText, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemarkCarrierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemarkCarrierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only informs layout params at this point; returning the inflated view
    // rather than the parent is what lets bind search the right tree.
    View root = inflater.inflate(R.layout.dialog_remark_carrier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemarkCarrierBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // contentText is checked first, so if both children are absent the error names contentText.
      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null, which is what backs the @NonNull on the
      // fields.
      return new DialogRemarkCarrierBinding((LinearLayout) rootView, contentText, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
