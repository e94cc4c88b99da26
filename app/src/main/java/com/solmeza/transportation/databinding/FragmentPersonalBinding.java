/*
 * Declares the typed view fields and bindable variables for the personal screen layout, and leaves
 * to a concrete subclass how setting a variable updates the views. Every inflate and bind overload
 * ends in a ViewDataBinding helper given the fragment_personal layout, and the overloads without a
 * component argument supply the default binding component. The click handler and view model live
 * in protected @Bindable fields that the subclass setters write and the public getters read back.
 */
package com.solmeza.transportation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmeza.transportation.personal.PersonalFragment;
import com.solmeza.transportation.personal.viewmodel.PersonalViewModel;
import com.solmeza.transportation.util.widget.CircleImageView;

public abstract class FragmentPersonalBinding extends ViewDataBinding {
    /**
     * Views from the layout, assigned once in the constructor so callers can reach them without
     * looking them up by id.
     */
    @NonNull public final TextView countNum;
    @NonNull public final ImageView ivWechatIcon;
    @NonNull public final LinearLayout llWechatBound;
    @NonNull public final LinearLayout llWechatSwitch;
    @NonNull public final LinearLayout llWechatUnbound;
    @NonNull public final TextView persoanlName;
    @NonNull public final CircleImageView personalImg;
    @NonNull public final TextView realName;
    @NonNull public final ImageView setImg;
    @NonNull public final TextView settingTip;
    @NonNull public final TextView tvBadgeBound;
    @NonNull public final TextView tvUnbind;
    @NonNull public final TextView tvVersion;
    @NonNull public final TextView tvWechatBindTime;
    @NonNull public final TextView tvWechatManageTitle;
    @NonNull public final TextView tvWechatNickname;
    /**
     * Written by the subclass setters; each stays null until its setter runs, and the getters
     * below return it as stored.
     */
    @Bindable protected PersonalFragment.ProxyClick mClick;
    @Bindable protected PersonalViewModel mViewmodel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass may track;
     * the other arguments fill the view fields in the same order they are declared.
     */
    public FragmentPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView countNum, ImageView ivWechatIcon,
            LinearLayout llWechatBound, LinearLayout llWechatSwitch, LinearLayout llWechatUnbound,
            TextView persoanlName, CircleImageView personalImg, TextView realName, ImageView setImg,
            TextView settingTip, TextView tvBadgeBound, TextView tvUnbind, TextView tvVersion,
            TextView tvWechatBindTime, TextView tvWechatManageTitle, TextView tvWechatNickname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countNum = countNum;
        this.ivWechatIcon = ivWechatIcon;
        this.llWechatBound = llWechatBound;
        this.llWechatSwitch = llWechatSwitch;
        this.llWechatUnbound = llWechatUnbound;
        this.persoanlName = persoanlName;
        this.personalImg = personalImg;
        this.realName = realName;
        this.setImg = setImg;
        this.settingTip = settingTip;
        this.tvBadgeBound = tvBadgeBound;
        this.tvUnbind = tvUnbind;
        this.tvVersion = tvVersion;
        this.tvWechatBindTime = tvWechatBindTime;
        this.tvWechatManageTitle = tvWechatManageTitle;
        this.tvWechatNickname = tvWechatNickname;
    }

    /**
     * Abstract, so the subclass decides which dirty flags to set and whether to request a rebind.
     */
    public abstract void setClick(@Nullable PersonalFragment.ProxyClick click);

    @Nullable
    public PersonalFragment.ProxyClick getClick() {
        return mClick;
    }

    public abstract void setViewmodel(@Nullable PersonalViewModel viewmodel);

    @Nullable
    public PersonalViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so a component set through DataBindingUtil
        // applies here too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates fragment_personal and builds its binding; attachToRoot decides whether the new
        // view is added to root.
        return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, com.solmeza.transportation.R.layout.fragment_personal, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentPersonalBinding>inflateInternal(inflater, com.solmeza.transportation.R.layout.fragment_personal, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated instead of inflating a new one.
     */
    public static FragmentPersonalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPersonalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast narrows the general binding returned for fragment_personal to this type.
        return (FragmentPersonalBinding)bind(bindingComponent, view, com.solmeza.transportation.R.layout.fragment_personal);
    }
}
