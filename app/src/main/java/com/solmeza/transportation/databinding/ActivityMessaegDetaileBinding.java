/*
 * Declares the typed handle for the activity_messaeg_detaile layout. It exposes eleven TextViews,
 * a RecyclerView and the included toolbar binding, plus bindable click, View and MessageViewModel
 * variables. The constructor only stores each view in its final field after ViewDataBinding is set
 * up. Setters are abstract and getters return the protected fields. Every static inflate and bind
 * overload resolves to inflateInternal or bind with R.layout.activity_messaeg_detaile, using
 * DataBindingUtil's default component when none is passed.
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
import com.solmeza.transportation.message.ui.MessageDetaileActivity;
import com.solmeza.transportation.message.viewmodel.MessageViewModel;

public abstract class ActivityMessaegDetaileBinding extends ViewDataBinding {
    @NonNull
    public final TextView creatTime;
    @NonNull
    public final TextView divisionId;
    @NonNull
    public final TextView effectiveTime;
    @NonNull
    public final TextView listTip;
    @NonNull
    public final TextView messageType;
    @NonNull
    public final TextView noticeContent;
    @NonNull
    public final TextView noticeId;
    @NonNull
    public final TextView noticeTitle;
    @NonNull
    public final TextView notitleTitl;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView titleContTip;
    @NonNull
    public final TextView titleTip;
    @NonNull
    public final IncludeToolbarBinding toolbarIn;
    @Bindable
    protected MessageDetaileActivity.ProxyClick mClick;
    @Bindable
    protected View mView;
    @Bindable
    protected MessageViewModel mViewmodel;
    /**
     * Views arrive in alphabetical field order, not layout order; the implementation maps its
     * binding slots onto this order.
     */
    public ActivityMessaegDetaileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView creatTime, TextView divisionId, TextView effectiveTime, TextView listTip,
        TextView messageType, TextView noticeContent, TextView noticeId, TextView noticeTitle,
        TextView notitleTitl, RecyclerView recyclerList, TextView titleContTip, TextView titleTip,
        IncludeToolbarBinding toolbarIn) {
        // The superclass is set up first; the views are then assigned to their fields one by one.
        super(_bindingComponent, _root, _localFieldCount);
        this.creatTime = creatTime;
        this.divisionId = divisionId;
        this.effectiveTime = effectiveTime;
        this.listTip = listTip;
        this.messageType = messageType;
        this.noticeContent = noticeContent;
        this.noticeId = noticeId;
        this.noticeTitle = noticeTitle;
        this.notitleTitl = notitleTitl;
        this.recyclerList = recyclerList;
        this.titleContTip = titleContTip;
        this.titleTip = titleTip;
        this.toolbarIn = toolbarIn;
    }
    /**
     * The implementation decides whether setting the handler causes any rebinding.
     */
    public abstract void setClick(@Nullable MessageDetaileActivity.ProxyClick Click);
    @Nullable
    public MessageDetaileActivity.ProxyClick getClick() {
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
     * Delegates to the four-argument overload with the default component.
     */
    @NonNull
    public static ActivityMessaegDetaileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityMessaegDetaileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing inflated view instead of inflating a new one.
     */
    public static ActivityMessaegDetaileBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMessaegDetaileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here or in the overload below, with the same layout reference.
        return ViewDataBinding.<ActivityMessaegDetaileBinding>inflateInternal(inflater, R.layout.activity_messaeg_detaile, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ActivityMessaegDetaileBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as above but with a null parent and attachToRoot false.
        return ViewDataBinding.<ActivityMessaegDetaileBinding>inflateInternal(inflater, R.layout.activity_messaeg_detaile, null, false, component);
    }
    @Deprecated
    public static ActivityMessaegDetaileBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the generic bind is cast to this type.
        return (ActivityMessaegDetaileBinding)bind(component, view, R.layout.activity_messaeg_detaile);
    }
}
