/*
 * Gives typed access to the activity_trans layout. Two final fields hold the bindings for the
 * included search/pager area and the toolbar, and three bindable slots hold a view, a click proxy
 * and a TransViewModel. Instances come only from the static inflate and bind methods, which pass
 * the layout id to ViewDataBinding and return the concrete subclass it builds. That subclass fills
 * the final fields through the constructor and implements the three abstract setters, and the
 * getters here read the protected fields back.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.transportation.R;
import com.solmeza.transportation.trans.TransActivity;
import com.solmeza.transportation.trans.viewmodel.TransViewModel;

public abstract class ActivityTransBinding extends ViewDataBinding {
  /**
   * May still be null at runtime: the implementation binds it only when the inflated layout
   * contains the message_ll view.
   */
  @NonNull
  public final IncludeSearchViewpagerBinding messageLl;

  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @Bindable
  protected View mView;

  @Bindable
  protected TransActivity.ProxyClick mClick;

  @Bindable
  protected TransViewModel mViewmodel;

  /**
   * Takes views the subclass has already located; _localFieldCount tells ViewDataBinding how many
   * observed child objects to track.
   */
  public ActivityTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSearchViewpagerBinding messageLl, IncludeToolbarBinding toolbarIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageLl = messageLl;
    this.toolbarIn = toolbarIn;
  }

  public abstract void setView(@Nullable View View);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setClick(@Nullable TransActivity.ProxyClick Click);

  @Nullable
  public TransActivity.ProxyClick getClick() {
    return mClick;
  }

  public abstract void setViewmodel(@Nullable TransViewModel Viewmodel);

  @Nullable
  public TransViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTransBinding>inflateInternal(inflater, R.layout.activity_trans, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no parent layout parameters until it is
    // added to one.
    return ViewDataBinding.<ActivityTransBinding>inflateInternal(inflater, R.layout.activity_trans, null, false, component);
  }

  public static ActivityTransBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_trans layout, since bind picks
    // the binding class by that layout id.
    return (ActivityTransBinding)bind(component, view, R.layout.activity_trans);
  }
}
