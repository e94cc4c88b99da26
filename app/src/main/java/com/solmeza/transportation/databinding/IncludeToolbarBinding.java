/*
 * Base data-binding class for the include_toolbar layout, holding six views: three TextViews, a
 * plain View, a RelativeLayout and an ImageView. Instances come only from the static factories,
 * which pass R.layout.include_toolbar to ViewDataBinding.inflateInternal or bind. The library then
 * builds a concrete subclass that fills these fields through the public constructor. Overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.transportation.R;

public abstract class IncludeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final RelativeLayout leftImg;

  @NonNull
  public final TextView leftTitle;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightText;

  /**
   * Public so a concrete subclass can hand over the views it mapped. _localFieldCount is forwarded
   * to ViewDataBinding, which sizes its observable-field tracking with it.
   */
  public IncludeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView centerTitle, View fakeStatusBar, RelativeLayout leftImg, TextView leftTitle,
      ImageView rightImg, TextView rightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerTitle = centerTitle;
    this.fakeStatusBar = fakeStatusBar;
    this.leftImg = leftImg;
    this.leftTitle = leftTitle;
    this.rightImg = rightImg;
    this.rightText = rightText;
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument deprecated overload, which inflates without
    // a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed to this class. The return
    // type is inferred from the method's declared result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_toolbar, null, false, component);
  }

  public static IncludeToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the binding from the layout id. The cast relies on
    // include_toolbar resolving to a subclass of this type.
    return (IncludeToolbarBinding)bind(component, view, R.layout.include_toolbar);
  }
}
