/*
 * Declares the binding for layout activity_main. It exposes three bottom-bar items, two container
 * views and a bindable MainActivity.PorxyClick, and leaves setClick to a subclass. The static
 * inflate and bind methods all delegate to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.activity_main, using DataBindingUtil's default component unless one is passed in.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.transportation.main.MainActivity;
import com.solmeza.transportation.widget.HomeBottomBarItemCustomView;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final HomeBottomBarItemCustomView carriertaskItem;
    @NonNull
    public final LinearLayout connerBar;
    @NonNull
    public final FrameLayout contentFragment;
    @NonNull
    public final HomeBottomBarItemCustomView homeItem;
    @NonNull
    public final HomeBottomBarItemCustomView personItem;
    /**
     * Held here for subclasses to set. getClick returns null until setClick stores a value.
     */
    @Bindable
    protected MainActivity.PorxyClick mClick;

    @Nullable
    public MainActivity.PorxyClick getClick() {
        return mClick;
    }

    public abstract void setClick(@Nullable MainActivity.PorxyClick Click);

    /**
     * A subclass passes in views it has already mapped from the layout, and _localFieldCount sizes
     * the base class's table of observed fields.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        HomeBottomBarItemCustomView carriertaskItem, LinearLayout connerBar,
        FrameLayout contentFragment, HomeBottomBarItemCustomView homeItem,
        HomeBottomBarItemCustomView personItem) {
        super( _bindingComponent, _root, _localFieldCount);
        this.carriertaskItem = carriertaskItem;
        this.connerBar = connerBar;
        this.contentFragment = contentFragment;
        this.homeItem = homeItem;
        this.personItem = personItem;
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and a null parent, so the new view is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_main under the given parent and returns its binding,
        // which is cast here to this type.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, com.solmeza.transportation.R.layout.activity_main, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, com.solmeza.transportation.R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated from activity_main, instead of inflating a
        // new one.
        return (ActivityMainBinding)ViewDataBinding.bind(component, view, com.solmeza.transportation.R.layout.activity_main);
    }
}
