/*
 * Holds direct references to the views of the anomaly search popup layout, whose root
 * RelativeLayout is also exposed as outsideRl. inflate builds the view tree and hands it to bind.
 * bind looks up each required child by id in a fixed order and stops at the first one that is
 * absent. That view's id is turned into its resource name for a NullPointerException, so a layout
 * missing any of these ids cannot yield a binding.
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

public final class AnomalySearchWinBinding implements ViewBinding {
  /**
   * Same object as outsideRl; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelAction;

  @NonNull
  public final EditText carrierCode;

  @NonNull
  public final LinearLayout carrierCodeLl;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView entureAction;

  @NonNull
  public final LabelsView labelsFirst;

  @NonNull
  public final LabelsView labelsFourth;

  @NonNull
  public final LabelsView labelsSecond;

  @NonNull
  public final LabelsView labelsThird;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout outsideRl;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final LinearLayout topDriver;

  @NonNull
  public final ImageView viewShadow;

  private AnomalySearchWinBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelAction,
      @NonNull EditText carrierCode, @NonNull LinearLayout carrierCodeLl, @NonNull TextView endTime,
      @NonNull TextView entureAction, @NonNull LabelsView labelsFirst,
      @NonNull LabelsView labelsFourth, @NonNull LabelsView labelsSecond,
      @NonNull LabelsView labelsThird, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout outsideRl, @NonNull TextView startTime,
      @NonNull LinearLayout topDriver, @NonNull ImageView viewShadow) {
    this.rootView = rootView;
    this.cancelAction = cancelAction;
    this.carrierCode = carrierCode;
    this.carrierCodeLl = carrierCodeLl;
    this.endTime = endTime;
    this.entureAction = entureAction;
    this.labelsFirst = labelsFirst;
    this.labelsFourth = labelsFourth;
    this.labelsSecond = labelsSecond;
    this.labelsThird = labelsThird;
    this.llContent = llContent;
    this.outsideRl = outsideRl;
    this.startTime = startTime;
    this.topDriver = topDriver;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnomalySearchWinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnomalySearchWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and then added by hand, so parent only supplies LayoutParams
    // unless attachment is asked for; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.anomaly_search_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind also checks that every required view exists in the fresh tree.
    return bind(root);
  }

  @NonNull
  public static AnomalySearchWinBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    // A null lookup breaks out of this labelled block, skipping the constructor and reaching the
    // throw below.
    missingId: {
      id = R.id.cancel_action;
      // findChildViewById searches the descendants of rootView for the id.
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

      id = R.id.labels_first;
      LabelsView labelsFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelsFirst == null) {
        break missingId;
      }

      id = R.id.labels_fourth;
      LabelsView labelsFourth = ViewBindings.findChildViewById(rootView, id);
      if (labelsFourth == null) {
        break missingId;
      }

      id = R.id.labels_second;
      LabelsView labelsSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelsSecond == null) {
        break missingId;
      }

      id = R.id.labels_third;
      LabelsView labelsThird = ViewBindings.findChildViewById(rootView, id);
      if (labelsThird == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // outsideRl is the root itself, so there is no lookup and no null check; a root that is not
      // a RelativeLayout throws ClassCastException here.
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

      id = R.id.view_shadow;
      ImageView viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new AnomalySearchWinBinding((RelativeLayout) rootView, cancelAction, carrierCode,
          carrierCodeLl, endTime, entureAction, labelsFirst, labelsFourth, labelsSecond,
          labelsThird, llContent, outsideRl, startTime, topDriver, viewShadow);
    }
    // For example, if enture_action is absent, id still holds R.id.enture_action and the message
    // ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
