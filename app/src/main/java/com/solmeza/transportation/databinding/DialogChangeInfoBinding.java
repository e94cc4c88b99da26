/*
 * Binds the dialog_change_info layout, a ConstraintLayout root holding a LinearLayout, three
 * TextViews, a plain View and an EditText, to final typed fields. inflate creates the tree and
 * bind checks the six ids in a fixed order before calling the private constructor. The first id
 * not found ends the checks and becomes the text of a NullPointerException, so a caller never
 * holds a binding with a null field.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class DialogChangeInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dialogBtnLl;

  @NonNull
  public final TextView dialogCancle;

  /**
   * Declared as a plain View, so any widget that carries the dialog_line id satisfies the lookup.
   */
  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView dialogSave;

  @NonNull
  public final TextView dialogTv;

  @NonNull
  public final EditText personalNameTv;

  private DialogChangeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dialogBtnLl, @NonNull TextView dialogCancle, @NonNull View dialogLine,
      @NonNull TextView dialogSave, @NonNull TextView dialogTv, @NonNull EditText personalNameTv) {
    this.rootView = rootView;
    this.dialogBtnLl = dialogBtnLl;
    this.dialogCancle = dialogCancle;
    this.dialogLine = dialogLine;
    this.dialogSave = dialogSave;
    this.dialogTv = dialogTv;
    this.personalNameTv = personalNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here. When attaching is requested, the next step adds the
    // view to parent explicitly, and a null parent at that point throws.
    View root = inflater.inflate(R.layout.dialog_change_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeInfoBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labelled block early skips the constructor and falls through to the error.
    // Because each id is assigned before its lookup, the error names the view that was missing.
    missingId: {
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

      id = R.id.personal_name_tv;
      EditText personalNameTv = ViewBindings.findChildViewById(rootView, id);
      if (personalNameTv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found. Binding a view of
      // another root type throws ClassCastException here.
      return new DialogChangeInfoBinding((ConstraintLayout) rootView, dialogBtnLl, dialogCancle,
          dialogLine, dialogSave, dialogTv, personalNameTv);
    }
    // getResourceName produces the package-qualified form, for example
    // "com.solmeza.transportation:id/dialog_tv", which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
