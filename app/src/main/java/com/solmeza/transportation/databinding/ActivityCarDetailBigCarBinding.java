/*
 * Declares the binding contract for a car detail screen. It exposes a RecyclerView for the car
 * list, the included toolbar binding and a @Bindable click proxy. Static inflate and bind
 * factories return the concrete subclass that implements setClick. Unlike the camera binding, it
 * has no view model field.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solmeza.transportation.carriertask.ui.CarDetailBigCarActivity;

public abstract class ActivityCarDetailBigCarBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView carList;
    @Bindable
    protected CarDetailBigCarActivity.ProxyClick mClick;
    /**
     * The binding of the included toolbar layout; the subclass is expected to register it as a
     * contained binding.
     */
    @NonNull public final IncludeToolbarBinding toolbarIn;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    public ActivityCarDetailBigCarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView carList
        , IncludeToolbarBinding toolbarIn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carList = carList;
        this.toolbarIn = toolbarIn;
    }

    public abstract void setClick(@Nullable CarDetailBigCarActivity.ProxyClick Click);

    @Nullable
    public CarDetailBigCarActivity.ProxyClick getClick() {
        return mClick;
    }

    @NonNull
    public static ActivityCarDetailBigCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCarDetailBigCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCarDetailBigCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view
        // itself.
        return (ActivityCarDetailBigCarBinding) ViewDataBinding.inflateInternal(inflater, 2131492895, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCarDetailBigCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the same layout constant as bind, so both paths produce the same binding type.
        return (ActivityCarDetailBigCarBinding) ViewDataBinding.inflateInternal(inflater, 2131492895, root, attachToRoot, component);
    }
    public static ActivityCarDetailBigCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCarDetailBigCarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that was already inflated from this layout and casts the result to this
        // type.
        return (ActivityCarDetailBigCarBinding)bind(bindingComponent, view, 2131492895);
    }
}
