/*
 * Wraps the dialog_logout layout, exposing its root ConstraintLayout and five children, including
 * a plain View and a LinearLayout container, as final fields. Callers either inflate, which
 * creates the view tree and passes it to bind, or call bind on a tree they already have. bind
 * looks up each id in turn and either returns a fully filled binding or throws, so the fields can
 * be used without null checks.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class DialogLogoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogBtnLl;

  @NonNull
  public final TextView dialogCancle;

  /**
   * Typed only as View, so the lookup accepts whatever widget class the layout uses under this id.
   */
  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView dialogSave;

  @NonNull
  public final TextView dialogTv;

  private DialogLogoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogBtnLl, @NonNull TextView dialogCancle, @NonNull View dialogLine,
      @NonNull TextView dialogSave, @NonNull TextView dialogTv) {
    this.rootView = rootView;
    this.dialogBtnLl = dialogBtnLl;
    this.dialogCancle = dialogCancle;
    this.dialogLine = dialogLine;
    this.dialogSave = dialogSave;
    this.dialogTv = dialogTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the inflated root; with true the inflater would
    // return the parent, and bind would receive the parent instead of the dialog's root.
    View root = inflater.inflate(R.layout.dialog_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLogoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each lookup means that when a break leaves the block, id still names the
      // view that was not found.
      id = R.id.dialog_btn_ll;
      LinearLayout dialogBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnLl == null) {
        break missingId;
      }

      id = R.id.dialog_cancle;
      TextView dialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancle == null) {
        break missingId;
      }

      id = R.id.dialog_line;
      View dialogLine = ViewBindings.findChildViewById(rootView, id);
      if (dialogLine == null) {
        break missingId;
      }

      id = R.id.dialog_save;
      TextView dialogSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogSave == null) {
        break missingId;
      }

      id = R.id.dialog_tv;
      TextView dialogTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTv == null) {
        break missingId;
      }

      return new DialogLogoutBinding((ConstraintLayout) rootView, dialogBtnLl, dialogCancle,
          dialogLine, dialogSave, dialogTv);
    }
    // getResourceName turns the numeric id into its package:type/entry form, e.g. a missing
    // dialog_save yields "Missing required view with ID: <package>:id/dialog_save".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
