/*
 * Binds the dialog_double_time_picker layout, a RelativeLayout root with two DatePickers and two
 * TextViews, to final fields. inflate loads the layout and bind resolves the four children before
 * constructing the binding. rlContainerTimepicker is the root itself rather than a looked-up
 * child, so it and getRoot refer to the same object. Any missing child stops bind with a
 * NullPointerException naming it.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solmeza.transportation.R;

public final class DialogDoubleTimePickerBinding implements ViewBinding {
  /**
   * This shares its identity with rlContainerTimepicker, because bind assigns the one root view to
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlContainerTimepicker;

  @NonNull
  public final DatePicker timepickerEnd;

  @NonNull
  public final DatePicker timepickerStart;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  private DialogDoubleTimePickerBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainerTimepicker, @NonNull DatePicker timepickerEnd,
      @NonNull DatePicker timepickerStart, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rlContainerTimepicker = rlContainerTimepicker;
    this.timepickerEnd = timepickerEnd;
    this.timepickerStart = timepickerStart;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoubleTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoubleTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and attaching is done separately below, so a null parent
    // is acceptable only while attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_double_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoubleTimePickerBinding bind(@NonNull View rootView) {
    // The container is taken straight from the root because findChildViewById searches only
    // beneath the view it is given. A lookup for the container would miss the root's own id.
    int id;
    missingId: {
      // The root view itself is the container layout
      RelativeLayout rlContainerTimepicker = (RelativeLayout) rootView;

      // The picker ids are checked end first, then start, so when both are absent the error names
      // timepicker_end.
      id = R.id.timepicker_end;
      DatePicker timepickerEnd = ViewBindings.findChildViewById(rootView, id);
      if (timepickerEnd == null) {
        break missingId;
      }

      id = R.id.timepicker_start;
      DatePicker timepickerStart = ViewBindings.findChildViewById(rootView, id);
      if (timepickerStart == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // rootView is cast again here for the root field. Because it is the same object already
      // cast, this cast cannot fail once the first one has passed.
      return new DialogDoubleTimePickerBinding((RelativeLayout) rootView, rlContainerTimepicker,
          timepickerEnd, timepickerStart, tvCancel, tvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package-qualified resource name of the first missing child, for
    // example "com.solmeza.transportation:id/tv_confirm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
