/*
 * Gives typed access to the views of the update_version_item layout, whose root must be a
 * LinearLayout. Both inflate variants build the view tree and pass it to bind. bind finds all
 * eleven children by ID and creates the binding through the private constructor. bind can also be
 * called alone on a tree inflated elsewhere.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class UpdateVersionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView blueImg;

  @NonNull
  public final ImageView bootmLine;

  @NonNull
  public final RelativeLayout contextRl;

  @NonNull
  public final TextView dealName;

  @NonNull
  public final ImageView greyImg;

  @NonNull
  public final TextView minuteTime;

  @NonNull
  public final TextView monthTime;

  @NonNull
  public final LinearLayout reverseLineLl;

  @NonNull
  public final LinearLayout reverseTimeLl;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final ImageView topLine;

  /**
   * Private, so instances only come from bind, which has already checked that no argument is null.
   */
  private UpdateVersionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView blueImg,
      @NonNull ImageView bootmLine, @NonNull RelativeLayout contextRl, @NonNull TextView dealName,
      @NonNull ImageView greyImg, @NonNull TextView minuteTime, @NonNull TextView monthTime,
      @NonNull LinearLayout reverseLineLl, @NonNull LinearLayout reverseTimeLl,
      @NonNull TextView taskTitle, @NonNull ImageView topLine) {
    this.rootView = rootView;
    this.blueImg = blueImg;
    this.bootmLine = bootmLine;
    this.contextRl = contextRl;
    this.dealName = dealName;
    this.greyImg = greyImg;
    this.minuteTime = minuteTime;
    this.monthTime = monthTime;
    this.reverseLineLl = reverseLineLl;
    this.reverseTimeLl = reverseTimeLl;
    this.taskTitle = taskTitle;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateVersionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateVersionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params; the inflater is always
    // told not to attach, and addView does that below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.update_version_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateVersionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so the first missing child breaks out of
    // this labeled block with id still naming it; only a complete set reaches the return.
    missingId: {
      id = R.id.blueImg;
      ImageView blueImg = ViewBindings.findChildViewById(rootView, id);
      if (blueImg == null) {
        break missingId;
      }

      id = R.id.bootmLine;
      ImageView bootmLine = ViewBindings.findChildViewById(rootView, id);
      if (bootmLine == null) {
        break missingId;
      }

      id = R.id.contextRl;
      RelativeLayout contextRl = ViewBindings.findChildViewById(rootView, id);
      if (contextRl == null) {
        break missingId;
      }

      id = R.id.dealName;
      TextView dealName = ViewBindings.findChildViewById(rootView, id);
      if (dealName == null) {
        break missingId;
      }

      id = R.id.greyImg;
      ImageView greyImg = ViewBindings.findChildViewById(rootView, id);
      if (greyImg == null) {
        break missingId;
      }

      id = R.id.minuteTime;
      TextView minuteTime = ViewBindings.findChildViewById(rootView, id);
      if (minuteTime == null) {
        break missingId;
      }

      id = R.id.monthTime;
      TextView monthTime = ViewBindings.findChildViewById(rootView, id);
      if (monthTime == null) {
        break missingId;
      }

      id = R.id.reverseLineLl;
      LinearLayout reverseLineLl = ViewBindings.findChildViewById(rootView, id);
      if (reverseLineLl == null) {
        break missingId;
      }

      id = R.id.reverseTimeLl;
      LinearLayout reverseTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (reverseTimeLl == null) {
        break missingId;
      }

      id = R.id.taskTitle;
      TextView taskTitle = ViewBindings.findChildViewById(rootView, id);
      if (taskTitle == null) {
        break missingId;
      }

      // The resource is named top_line while the field is topLine, so search the layout for
      // top_line when changing this view.
      id = R.id.top_line;
      ImageView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other root type fails here with
      // a ClassCastException even when every child was found.
      return new UpdateVersionItemBinding((LinearLayout) rootView, blueImg, bootmLine, contextRl,
          dealName, greyImg, minuteTime, monthTime, reverseLineLl, reverseTimeLl, taskTitle,
          topLine);
    }
    // Only reached through a break; for example, if greyImg is absent, id holds R.id.greyImg and
    // the message carries its full resource name, telling which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
