/*
 * Wraps the dialog_opinion_back layout, giving typed access to its root LinearLayout, an EditText,
 * a close ImageView and a TextView. inflate builds the view tree and hands it to bind; bind
 * resolves the three children in order and only then calls the private constructor, so a binding
 * never exists with a null field. The binding holds view references only and stores no text or
 * state of its own.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class DialogOpinionBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Read this EditText's current content directly; the binding keeps no copy of what was typed.
   */
  @NonNull
  public final EditText editOpinion;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvSure;

  private DialogOpinionBackBinding(@NonNull LinearLayout rootView, @NonNull EditText editOpinion,
      @NonNull ImageView imgClose, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.editOpinion = editOpinion;
    this.imgClose = imgClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpinionBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpinionBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens on the next
    // lines so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_opinion_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpinionBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id
    // naming the first missing child; the lookups stop at the first null.
    missingId: {
      id = R.id.edit_opinion;
      EditText editOpinion = ViewBindings.findChildViewById(rootView, id);
      if (editOpinion == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogOpinionBackBinding((LinearLayout) rootView, editOpinion, imgClose, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
