/*
 * Gives typed access to the home screen's views and carries two bindable variables, a
 * HomeFragment.ProxyClick handler and a HomeViewModel. The views include counter TextViews, a
 * Banner, a MarqueeTextView and a RecyclerView for the menu. Subclasses implement setClick and
 * setViewmodel to store each value and schedule a rebind, while getClick and getViewmodel return
 * whatever was stored, or null before any set. Static inflate and bind factories reach the layout
 * through ViewDataBinding with one layout id, and the shorter overloads use DataBindingUtil's
 * default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.transportation.home.HomeFragment;
import com.solmeza.transportation.home.viewmodel.HomeViewModel;
import com.solmeza.transportation.widget.MarqueeTextView;
import com.youth.banner.Banner;

/**
 * Abstract so the subclass that maps the inflated views also implements the two setters and their
 * rebind logic; callers work only with the public fields and getters.
 */
abstract public class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final TextView acceptingTaskNum;
  @NonNull
  public final RelativeLayout deliveryManagement;
  @NonNull
  public final RelativeLayout driverApplyLl;
  @NonNull
  public final TextView driverApplyNum;
  @NonNull
  public final TextView employCarNum;
  @NonNull
  public final TextView employPersonNum;
  @NonNull
  public final RelativeLayout exceptionApply;
  @NonNull
  public final TextView executeTaskNum;
  @NonNull
  public final TextView freeCarNum;
  @NonNull
  public final TextView freePersonNum;
  @NonNull
  public final Banner homeBanner;
  @NonNull
  public final RelativeLayout homeLocation;
  @NonNull
  public final TextView inventoryOrHandoveDes;
  @NonNull
  public final ImageView inventoryOrHandoveImg;
  @NonNull
  public final TextView inventoryOrHandoveTitle;
  @NonNull
  public final TextView leaveWulianCarNum;
  @NonNull
  public final TextView leaveWulianPersonNum;
  @NonNull
  public final TextView maintenanceCarNum;
  @NonNull
  public final MarqueeTextView marqueeTextView;
  @NonNull
  public final RecyclerView menuList;
  @NonNull
  public final TextView restPersonNum;
  @NonNull
  public final TextView returnTripCarNum;
  @NonNull
  public final TextView returnTripPersonNum;
  @NonNull
  public final LinearLayout searchOrder;
  @NonNull
  public final LinearLayout taskLl;
  @NonNull
  public final LinearLayout transportCapacityLl;
  /**
   * Both bindable fields start null and are protected, so the subclass setters write them and the
   * getters below read them directly, with no other copy of the state.
   */
  @Bindable
  protected HomeFragment.ProxyClick mClick;
  @Bindable
  protected HomeViewModel mViewmodel;

  /**
   * The view parameters follow the alphabetical order of the fields, so a subclass must pass its
   * bindings entries in exactly this order. Swapping two of the same type, such as two TextViews,
   * would still compile, but counts would then show up in the wrong view.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acceptingTaskNum, RelativeLayout deliveryManagement, RelativeLayout driverApplyLl,
      TextView driverApplyNum, TextView employCarNum, TextView employPersonNum,
      RelativeLayout exceptionApply, TextView executeTaskNum, TextView freeCarNum,
      TextView freePersonNum, Banner homeBanner, RelativeLayout homeLocation,
      TextView inventoryOrHandoveDes, ImageView inventoryOrHandoveImg,
      TextView inventoryOrHandoveTitle, TextView leaveWulianCarNum, TextView leaveWulianPersonNum,
      TextView maintenanceCarNum, MarqueeTextView marqueeTextView, RecyclerView menuList,
      TextView restPersonNum, TextView returnTripCarNum, TextView returnTripPersonNum,
      LinearLayout searchOrder, LinearLayout taskLl, LinearLayout transportCapacityLl) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; each
    // view below is then fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptingTaskNum = acceptingTaskNum;
    this.deliveryManagement = deliveryManagement;
    this.driverApplyLl = driverApplyLl;
    this.driverApplyNum = driverApplyNum;
    this.employCarNum = employCarNum;
    this.employPersonNum = employPersonNum;
    this.exceptionApply = exceptionApply;
    this.executeTaskNum = executeTaskNum;
    this.freeCarNum = freeCarNum;
    this.freePersonNum = freePersonNum;
    this.homeBanner = homeBanner;
    this.homeLocation = homeLocation;
    this.inventoryOrHandoveDes = inventoryOrHandoveDes;
    this.inventoryOrHandoveImg = inventoryOrHandoveImg;
    this.inventoryOrHandoveTitle = inventoryOrHandoveTitle;
    this.leaveWulianCarNum = leaveWulianCarNum;
    this.leaveWulianPersonNum = leaveWulianPersonNum;
    this.maintenanceCarNum = maintenanceCarNum;
    this.marqueeTextView = marqueeTextView;
    this.menuList = menuList;
    this.restPersonNum = restPersonNum;
    this.returnTripCarNum = returnTripCarNum;
    this.returnTripPersonNum = returnTripPersonNum;
    this.searchOrder = searchOrder;
    this.taskLl = taskLl;
    this.transportCapacityLl = transportCapacityLl;
  }

  /**
   * Implementations store the handler in mClick; null is accepted, and getClick then returns null.
   */
  public abstract void setClick(@Nullable HomeFragment.ProxyClick click);

  @Nullable
  public HomeFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Implementations store the model in mViewmodel, and getViewmodel returns that same value until
   * it is set again.
   */
  public abstract void setViewmodel(@Nullable HomeViewModel viewmodel);

  @Nullable
  public HomeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers need only the inflater, parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Uses the same layout id as the other inflate overload and both bind overloads, so all four
    // resolve to the same layout and binding class.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, 2131492988, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent; the caller attaches getRoot() where it belongs.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, 2131492988, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Uses the default component, like the short inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes that
    // layout id resolves to this binding class.
    return (FragmentHomeBinding)bind(component, view, 2131492988);
  }
}
