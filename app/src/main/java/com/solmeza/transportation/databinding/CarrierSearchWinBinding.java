/*
 * Holds typed references to the views of the carrier_search_win layout, so callers can reach its
 * text fields, action texts, label views and containers without doing their own lookups. Callers
 * get an instance from inflate, which builds the layout and then hands it to bind, or from bind on
 * a view tree inflated elsewhere. bind resolves every required child by id and stops with a
 * NullPointerException naming the first id it cannot find, so every public field is non-null once
 * construction succeeds. The object holds nothing but these view references, and they stay tied to
 * that one view tree.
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

public final class CarrierSearchWinBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); bind fills it with the same object it stores in
   * outsideRl.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText arriveNumber;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final EditText carrierCode;

  @NonNull
  public final LinearLayout carrierCodeLl;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextNum;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView entureAction;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final LabelsView labelsBranch;

  @NonNull
  public final LabelsView labelsFirst;

  @NonNull
  public final LabelsView labelsTwo;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Not a separate child: bind fills it with the root view itself, so this field and getRoot()
   * refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout outsideRl;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout topDriver;

  @NonNull
  public final LinearLayout twoDriver;

  @NonNull
  public final ImageView viewShadow;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument; the
   * constructor stores them without further checks.
   */
  private CarrierSearchWinBinding(@NonNull RelativeLayout rootView, @NonNull EditText arriveNumber,
      @NonNull TextView cancelAction, @NonNull EditText carrierCode,
      @NonNull LinearLayout carrierCodeLl, @NonNull EditText editTextName,
      @NonNull EditText editTextNum, @NonNull TextView endTime, @NonNull TextView entureAction,
      @NonNull ImageView icon, @NonNull LabelsView labels, @NonNull LabelsView labelsBranch,
      @NonNull LabelsView labelsFirst, @NonNull LabelsView labelsTwo,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout outsideRl,
      @NonNull TextView startTime, @NonNull LinearLayout topDriver,
      @NonNull LinearLayout twoDriver, @NonNull ImageView viewShadow) {
    this.rootView = rootView;
    this.arriveNumber = arriveNumber;
    this.cancelAction = cancelAction;
    this.carrierCode = carrierCode;
    this.carrierCodeLl = carrierCodeLl;
    this.editTextName = editTextName;
    this.editTextNum = editTextNum;
    this.endTime = endTime;
    this.entureAction = entureAction;
    this.icon = icon;
    this.labels = labels;
    this.labelsBranch = labelsBranch;
    this.labelsFirst = labelsFirst;
    this.labelsTwo = labelsTwo;
    this.llContent = llContent;
    this.outsideRl = outsideRl;
    this.startTime = startTime;
    this.topDriver = topDriver;
    this.twoDriver = twoDriver;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarrierSearchWinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarrierSearchWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.carrier_search_win, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarrierSearchWinBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed.
    int id;
    // Each lookup sets id before searching and breaks out on null; the lookups run in this fixed
    // order, so if both arrive_number and cancel_action are missing, the error names
    // arrive_number.
    missingId: {
      id = R.id.arrive_number;
      // findChildViewById searches the root's children and their subtrees but not the root itself,
      // and returns null when no view has the id; the result is cast to the declared type, so a
      // view of another class with this id throws ClassCastException.
      EditText arriveNumber = ViewBindings.findChildViewById(rootView, id);
      if (arriveNumber == null) {
        break missingId;
      }

      id = R.id.cancel_action;
      TextView cancelAction = ViewBindings.findChildViewById(rootView, id);
      if (cancelAction == null) {
        break missingId;
      }

      id = R.id.carrier_code;
      EditText carrierCode = ViewBindings.findChildViewById(rootView, id);
      if (carrierCode == null) {
        break missingId;
      }

      id = R.id.carrier_code_ll;
      LinearLayout carrierCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (carrierCodeLl == null) {
        break missingId;
      }

      id = R.id.edit_text_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.edit_text_num;
      EditText editTextNum = ViewBindings.findChildViewById(rootView, id);
      if (editTextNum == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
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

      id = R.id.labels;
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.labels_branch;
      LabelsView labelsBranch = ViewBindings.findChildViewById(rootView, id);
      if (labelsBranch == null) {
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

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root is not searched by id but cast directly; a root that is not a RelativeLayout
      // throws ClassCastException here, before the remaining lookups run.
      RelativeLayout outsideRl = (RelativeLayout) rootView;

      id = R.id.start_time;
      TextView startTime = ViewBindings.findChildViewById(rootView, id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.top_driver;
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

      // Reached only when every lookup succeeded; the root is cast again for the private rootView
      // field.
      return new CarrierSearchWinBinding((RelativeLayout) rootView, arriveNumber, cancelAction,
          carrierCode, carrierCodeLl, editTextName, editTextNum, endTime, entureAction, icon,
          labels, labelsBranch, labelsFirst, labelsTwo, llContent, outsideRl, startTime, topDriver,
          twoDriver, viewShadow);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing end_time view, for example, yields a message that ends with its resource name,
    // which includes id/end_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
