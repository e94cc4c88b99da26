/*
 * Typed holder for the exception apply screen. Its final fields expose the layout's views,
 * including the included toolbar binding, and a bindable ProxyClick is stored for the subclass to
 * use on taps. The static inflate and bind overloads fill in DataBindingUtil.getDefaultComponent()
 * where no component is given. Each of them reaches inflateInternal or bind with one shared layout
 * id.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmeza.transportation.anomalyapply.ui.ExceptionApplyActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityExceptionApplyBinding extends ViewDataBinding {
  @NonNull
  public final EditText editAnomalyId;

  @NonNull
  public final RelativeLayout editLl;

  @NonNull
  public final SwipeRecyclerView exceptionRecyclerview;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  /**
   * Stays null until setClick is called. The subclass reads it when a tap arrives.
   */
  @Bindable
  protected ExceptionApplyActivity.ProxyClick mClick;

  /**
   * The view arguments come already cast from the subclass's slot array, and _localFieldCount is
   * the number of observed fields the subclass tracks.
   */
  public ActivityExceptionApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editAnomalyId, RelativeLayout editLl, SwipeRecyclerView exceptionRecyclerview,
      ImageView icon, SwipeRefreshLayout swipeRefresh, IncludeToolbarBinding toolbarIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editAnomalyId = editAnomalyId;
    this.editLl = editLl;
    this.exceptionRecyclerview = exceptionRecyclerview;
    this.icon = icon;
    this.swipeRefresh = swipeRefresh;
    this.toolbarIn = toolbarIn;
  }

  public abstract void setClick(@Nullable ExceptionApplyActivity.ProxyClick Click);

  @Nullable
  public ExceptionApplyActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityExceptionApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityExceptionApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // This path uses no parent and does not attach, so the returned root view still has to be
    // added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExceptionApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Must use the same layout id as the other inflate overload and as bind, so that all three
    // build the same hierarchy.
    return ViewDataBinding.<ActivityExceptionApplyBinding>inflateInternal(inflater, 2131492904, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityExceptionApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExceptionApplyBinding>inflateInternal(inflater, 2131492904, root, attachToRoot, component);
  }

  public static ActivityExceptionApplyBinding bind(@NonNull View view) {
    // Supplies the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExceptionApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, and the cast assumes the returned binding is of
    // this type.
    return (ActivityExceptionApplyBinding)bind(component, view, 2131492904);
  }
}
