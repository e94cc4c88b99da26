/*
 * Wraps the dialog_single_line_text layout: a root LinearLayout holding a close ImageView, a title
 * TextView and a RecyclerView. The binding only provides references; nothing here configures the
 * RecyclerView, so the caller sets it up. bind resolves the three children in order and throws on
 * the first missing one, so every constructed binding is complete.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class DialogSingleLineTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  /**
   * Handed over without an adapter or layout manager; the caller must attach both before the list
   * shows any items.
   */
  @NonNull
  public final RecyclerView rlData;

  @NonNull
  public final TextView tvTitle;

  private DialogSingleLineTextBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogClose, @NonNull RecyclerView rlData, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.rlData = rlData;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleLineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the new root itself, which is what bind needs; the attach step is
    // handled separately below.
    View root = inflater.inflate(R.layout.dialog_single_line_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleLineTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.rl_data;
      RecyclerView rlData = ViewBindings.findChildViewById(rootView, id);
      if (rlData == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout requires the layout's root element to be a LinearLayout; another
      // root type would throw ClassCastException here.
      return new DialogSingleLineTextBinding((LinearLayout) rootView, dialogClose, rlData, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
