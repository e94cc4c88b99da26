/*
 * Declares the typed handle for the activity_messaeg layout: an included viewpager binding, an
 * included toolbar binding, and three bindable variables (a click handler, a View and a
 * MessageViewModel). Subclasses provide the setters, while the getters return the protected fields
 * directly. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_messaeg. When no component is given, DataBindingUtil's default component
 * is used.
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
import com.solmeza.transportation.message.MessageActivity;
import com.solmeza.transportation.message.viewmodel.MessageViewModel;

public abstract class ActivityMessaegBinding extends ViewDataBinding {
    @NonNull
    public final IncludeCustomViewpagerBinding messageLl;
    @NonNull
    public final IncludeToolbarBinding toolbarIn;
    @Bindable
    protected MessageActivity.ProxyClick mClick;
    @Bindable
    protected View mView;
    @Bindable
    protected MessageViewModel mViewmodel;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed unchanged to
     * ViewDataBinding.
     */
    public ActivityMessaegBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeCustomViewpagerBinding messageLl, IncludeToolbarBinding toolbarIn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageLl = messageLl;
        this.toolbarIn = toolbarIn;
    }
    /**
     * Abstract so the implementation decides whether storing a new handler also schedules a
     * rebind.
     */
    public abstract void setClick(@Nullable MessageActivity.ProxyClick Click);
    @Nullable
    public MessageActivity.ProxyClick getClick() {
        return mClick;
    }
    public abstract void setView(@Nullable View View);
    @Nullable
    public View getView() {
        return mView;
    }
    public abstract void setViewmodel(@Nullable MessageViewModel Viewmodel);
    @Nullable
    public MessageViewModel getViewmodel() {
        return mViewmodel;
    }
    /**
     * attachToRoot follows LayoutInflater: when true the inflated view is added to root.
     */
    @NonNull
    public static ActivityMessaegBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessaegBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that is already inflated rather than inflating a new one.
     */
    public static ActivityMessaegBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessaegBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed as Object and handed unchanged to inflateInternal.
        return ViewDataBinding.<ActivityMessaegBinding>inflateInternal(inflater, R.layout.activity_messaeg, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityMessaegBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityMessaegBinding>inflateInternal(inflater, R.layout.activity_messaeg, null, false, component);
    }
    @Deprecated
    public static ActivityMessaegBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMessaegBinding)bind(component, view, R.layout.activity_messaeg);
    }
}
