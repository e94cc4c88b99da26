/*
 * Binds the trans_search_win layout, a RelativeLayout root holding two EditTexts, three
 * LabelsViews, three TextViews, three ImageViews and four LinearLayouts, all required. inflate()
 * builds the tree and bind() resolves fifteen children by id in name order, stopping at the first
 * absent one with a NullPointerException that names it. The root doubles as outsideRl, so
 * getRoot() and that field are one object. Each public field is non-null for the life of the
 * binding, because the constructor is private and only bind() calls it.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;
import com.solmeza.transportation.util.widget.LabelsView;

public final class TransSearchWinBinding implements ViewBinding {
  /**
   * Also passed as outsideRl; both names refer to the one root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final EditText editTextNum;

  @NonNull
  public final EditText editTextPhone;

  @NonNull
  public final TextView enterTip;

  @NonNull
  public final TextView entureAction;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LabelsView labelsFirst;

  @NonNull
  public final LabelsView labelsTwo;

  @NonNull
  public final LinearLayout lastLl;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout outsideRl;

  @NonNull
  public final LinearLayout topDriver;

  @NonNull
  public final LinearLayout twoDriver;

  @NonNull
  public final ImageView viewShadow;

  /**
   * Private so that a binding exists only after bind() has located all fifteen children and cast
   * the root; the fields are final and never reassigned.
   */
  private TransSearchWinBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelAction,
      @NonNull EditText editTextNum, @NonNull EditText editTextPhone, @NonNull TextView enterTip,
      @NonNull TextView entureAction, @NonNull ImageView icon, @NonNull ImageView icon1,
      @NonNull LabelsView labels, @NonNull LabelsView labelsFirst, @NonNull LabelsView labelsTwo,
      @NonNull LinearLayout lastLl, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout outsideRl, @NonNull LinearLayout topDriver,
      @NonNull LinearLayout twoDriver, @NonNull ImageView viewShadow) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.editTextNum = editTextNum;
    this.editTextPhone = editTextPhone;
    this.enterTip = enterTip;
    this.entureAction = entureAction;
    this.icon = icon;
    this.icon1 = icon1;
    this.labels = labels;
    this.labelsFirst = labelsFirst;
    this.labelsTwo = labelsTwo;
    this.lastLl = lastLl;
    this.llContent = llContent;
    this.outsideRl = outsideRl;
    this.topDriver = topDriver;
    this.twoDriver = twoDriver;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a tree with no parent and no parent-derived layout params; the caller decides where
   * getRoot() goes.
   */
  @NonNull
  public static TransSearchWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransSearchWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attachment, when requested, happens through addView below,
    // which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.trans_search_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind a tree inflated elsewhere, as long as it has the same ids and a RelativeLayout root.
   */
  @NonNull
  public static TransSearchWinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The fifteen lookups run in field-name order and the first null ends the block; with both
    // icon1 and two_driver absent, id would hold icon1's id when the exception is built.
    missingId: {
      id = R.id.cancel_action;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.editTextNum;
      EditText editTextNum = ViewBindings.findChildViewById(rootView, id);
      if (editTextNum == null) {
        break missingId;
      }

      id = R.id.editTextPhone;
      EditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPhone == null) {
        break missingId;
      }

      id = R.id.enter_tip;
      TextView enterTip = ViewBindings.findChildViewById(rootView, id);
      if (enterTip == null) {
        break missingId;
      }

      id = R.id.enture_action;
      TextView entureAction = ViewBindings.findChildViewById(rootView, id);
      if (entureAction == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon1;
      ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.labels;
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.labels_first;
      LabelsView labelsFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelsFirst == null) {
        break missingId;
      }

      id = R.id.labels_two;
      LabelsView labelsTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelsTwo == null) {
        break missingId;
      }

      id = R.id.lastLl;
      LinearLayout lastLl = ViewBindings.findChildViewById(rootView, id);
      if (lastLl == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // outsideRl is taken from the root by cast, not by id, so a wrong root type fails here with
      // ClassCastException before the remaining lookups run.
      RelativeLayout outsideRl = (RelativeLayout) rootView;

      id = R.id.topDriver;
      LinearLayout topDriver = ViewBindings.findChildViewById(rootView, id);
      if (topDriver == null) {
        break missingId;
      }

      id = R.id.two_driver;
      LinearLayout twoDriver = ViewBindings.findChildViewById(rootView, id);
      if (twoDriver == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      ImageView viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // By this point every local is non-null and the root cast has already succeeded once, so
      // construction cannot fail.
      return new TransSearchWinBinding((RelativeLayout) rootView, cancelAction, editTextNum,
          editTextPhone, enterTip, entureAction, icon, icon1, labels, labelsFirst, labelsTwo,
          lastLl, llContent, outsideRl, topDriver, twoDriver, viewShadow);
    }
    // id keeps the value assigned just before the failed lookup; getResourceName expands it to a
    // name such as com.solmeza.transportation:id/editTextPhone for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
