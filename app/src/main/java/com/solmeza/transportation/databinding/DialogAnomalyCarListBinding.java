/*
 * Holds typed references for the dialog_anomaly_car_list layout under a LinearLayout root: a
 * select-all checkbox and a container for it, a RecyclerView, a close image, a button container,
 * and cancel and save text views. Instances come from inflate, which creates the tree and calls
 * bind, or from bind on a tree inflated elsewhere. bind needs all seven children and reports the
 * first one it cannot find, in field declaration order, as a NullPointerException carrying the
 * id's resource name.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class DialogAnomalyCarListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final LinearLayout dialogBtnLl;

  @NonNull
  public final TextView dialogCancle;

  @NonNull
  public final TextView dialogSave;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView rlCarList;

  @NonNull
  public final LinearLayout selectAllLl;

  /**
   * Stores views that bind has already null-checked; because it is private, no caller can pass it
   * a partial set.
   */
  private DialogAnomalyCarListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelectAll, @NonNull LinearLayout dialogBtnLl,
      @NonNull TextView dialogCancle, @NonNull TextView dialogSave, @NonNull ImageView imgClose,
      @NonNull RecyclerView rlCarList, @NonNull LinearLayout selectAllLl) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.dialogBtnLl = dialogBtnLl;
    this.dialogCancle = dialogCancle;
    this.dialogSave = dialogSave;
    this.imgClose = imgClose;
    this.rlCarList = rlCarList;
    this.selectAllLl = selectAllLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnomalyCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnomalyCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is done explicitly in the next
    // step.
    View root = inflater.inflate(R.layout.dialog_anomaly_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnomalyCarListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; the
    // return inside it is the only normal exit.
    missingId: {
      id = R.id.cb_select_all;
      CheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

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

      id = R.id.dialog_save;
      TextView dialogSave = ViewBindings.findChildViewById(rootView, id);
      if (dialogSave == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rl_car_list;
      RecyclerView rlCarList = ViewBindings.findChildViewById(rootView, id);
      if (rlCarList == null) {
        break missingId;
      }

      id = R.id.select_all_ll;
      LinearLayout selectAllLl = ViewBindings.findChildViewById(rootView, id);
      if (selectAllLl == null) {
        break missingId;
      }

      // The cast needs a LinearLayout; any other root type throws ClassCastException after all
      // lookups have passed.
      return new DialogAnomalyCarListBinding((LinearLayout) rootView, cbSelectAll, dialogBtnLl,
          dialogCancle, dialogSave, imgClose, rlCarList, selectAllLl);
    }
    // For a missing select_all_ll, the message is the fixed text followed by that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
