/*
 * Declares the typed view holder for the committee reform confirm layout. It holds two edit
 * fields, a search text view, a swipe-refresh container with its swipeable list, and the included
 * toolbar as a nested binding, all assigned once in the constructor. The static inflate and bind
 * methods all reach ViewDataBinding with R.layout.activity_committee_reform_confirm, using
 * DataBindingUtil's default component when none is passed. The click handler sits in the bindable
 * mClick field, written only through the abstract setClick.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmeza.transportation.R;
import com.solmeza.transportation.collectionmanagement.ui.CommitteeReformConfirmActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public abstract class ActivityCommitteeReformConfirmBinding extends ViewDataBinding {
  @NonNull
  public final EditText editUnicode;

  @NonNull
  public final EditText editVin;

  @NonNull
  public final SwipeRecyclerView srlList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final IncludeToolbarBinding toolbarIn;

  @NonNull
  public final TextView tvSearch;

  /**
   * Read back by getClick; the concrete subclass's setter is what marks it dirty and requests a
   * rebind.
   */
  @Bindable
  protected CommitteeReformConfirmActivity.ProxyClick mClick;

  public ActivityCommitteeReformConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editUnicode, EditText editVin, SwipeRecyclerView srlList,
      SwipeRefreshLayout swipeRefresh, IncludeToolbarBinding toolbarIn, TextView tvSearch) {
    // The local field count comes from the subclass; the view fields below are final and never
    // change after this.
    super(_bindingComponent, _root, _localFieldCount);
    this.editUnicode = editUnicode;
    this.editVin = editVin;
    this.srlList = srlList;
    this.swipeRefresh = swipeRefresh;
    this.toolbarIn = toolbarIn;
    this.tvSearch = tvSearch;
  }

  public abstract void setClick(@Nullable CommitteeReformConfirmActivity.ProxyClick click);

  @Nullable
  public CommitteeReformConfirmActivity.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ActivityCommitteeReformConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommitteeReformConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommitteeReformConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated root is returned unattached.
    return ViewDataBinding.<ActivityCommitteeReformConfirmBinding>inflateInternal(inflater, R.layout.activity_committee_reform_confirm, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommitteeReformConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, also receives the inflated tree.
    return ViewDataBinding.<ActivityCommitteeReformConfirmBinding>inflateInternal(inflater, R.layout.activity_committee_reform_confirm, root, attachToRoot, component);
  }

  public static ActivityCommitteeReformConfirmBinding bind(@NonNull View view) {
    // Binds an already inflated view, expected to be the root of this layout, with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommitteeReformConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ActivityCommitteeReformConfirmBinding)bind(component, view, R.layout.activity_committee_reform_confirm);
  }
}
