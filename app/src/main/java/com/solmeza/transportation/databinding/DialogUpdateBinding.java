/*
 * Declares typed fields for the dialog_update layout on top of ViewDataBinding, the data binding
 * base class, rather than the ViewBinding interface used by the other dialog bindings. Because the
 * class is abstract, inflateInternal and the base bind must produce an instance of some concrete
 * subclass. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that take it, so all
 * inflation and binding funnel through two base-class calls.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.transportation.R;
import com.solmeza.transportation.widget.CustomProgressView;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final LinearLayout btnLine;

  /**
   * A custom widget from this app's widget package; the binding only holds the reference and sets
   * no progress itself.
   */
  @NonNull
  public final CustomProgressView progressView;

  @NonNull
  public final TextView updateMsg;

  @NonNull
  public final TextView versionNum;

  /**
   * _localFieldCount is passed to the base class unchanged, and the six views are stored exactly
   * as the caller supplies them.
   */
  public DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, LinearLayout btnLine,
      CustomProgressView progressView, TextView updateMsg, TextView versionNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnLine = btnLine;
    this.progressView = progressView;
    this.updateMsg = updateMsg;
    this.versionNum = versionNum;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
  }

  public static DialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the ViewBinding classes, no id lookups happen here; the base bind resolves the view
    // for R.layout.dialog_update and its result is cast to this type.
    return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
  }
}
