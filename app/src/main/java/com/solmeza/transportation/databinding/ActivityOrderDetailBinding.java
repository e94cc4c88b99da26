/*
 * Declares the typed handle for the activity_order_detail layout. It exposes nine TextViews, a
 * RecyclerView named materialList, the included toolbar binding, and one bindable click handler
 * for OrderDetailActivity. The constructor passes setup to ViewDataBinding and then stores each
 * view in its final field. setClick is abstract, while getClick returns the stored field. The
 * static inflate and bind overloads all reach inflateInternal or bind with
 * R.layout.activity_order_detail, using DataBindingUtil's default component when none is given.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.transportation.R;
import com.solmeza.transportation.home.ui.OrderDetailActivity;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView carrierName;
    @NonNull
    public final TextView creatTime;
    @NonNull
    public final RecyclerView materialList;
    @NonNull
    public final TextView orderCode;
    @NonNull
    public final TextView orderState;
    @NonNull
    public final TextView orderType;
    @NonNull
    public final TextView sallOrgName;
    @NonNull
    public final TextView sellAddress;
    @NonNull
    public final TextView sellCompany;
    @NonNull
    public final TextView shipVia;
    @NonNull
    public final IncludeToolbarBinding toolbarIn;
    @Bindable
    protected OrderDetailActivity.ProxyClick mClick;
    /**
     * Views are taken in alphabetical field order; the implementation must pass its binding slots
     * in this same order.
     */
    public ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView carrierName, TextView creatTime, RecyclerView materialList, TextView orderCode,
        TextView orderState, TextView orderType, TextView sallOrgName, TextView sellAddress,
        TextView sellCompany, TextView shipVia, IncludeToolbarBinding toolbarIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carrierName = carrierName;
        this.creatTime = creatTime;
        this.materialList = materialList;
        this.orderCode = orderCode;
        this.orderState = orderState;
        this.orderType = orderType;
        this.sallOrgName = sallOrgName;
        this.sellAddress = sellAddress;
        this.sellCompany = sellCompany;
        this.shipVia = shipVia;
        this.toolbarIn = toolbarIn;
    }
    /**
     * Abstract so the implementation decides whether a new handler triggers rebinding.
     */
    public abstract void setClick(@Nullable OrderDetailActivity.ProxyClick Click);
    /**
     * Returns the stored handler, which stays null until setClick is called.
     */
    @Nullable
    public OrderDetailActivity.ProxyClick getClick() {
        return mClick;
    }
    /**
     * Delegates to the four-argument overload with the default component.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching to one.
     */
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an already inflated view rather than inflating a new one.
     */
    public static ActivityOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when true the new view is added to root.
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as above with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
    }
    @Deprecated
    public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind result is cast to this type.
        return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
    }
}
