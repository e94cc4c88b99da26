/*
 * Declares the public contract of the camera screen binding. It exposes each view from the layout
 * as a final field, holds the click proxy and view model as @Bindable state, and provides static
 * inflate and bind factories. Those factories return the concrete subclass, which implements
 * setClick and setViewmodel. Every inflate overload ends up in the four-argument version, and bind
 * wraps a view that has already been inflated; both use the same layout constant.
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
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solmeza.transportation.camera.CameraActivity;
import com.solmeza.transportation.camera.viewmodel.CameraViewmodel;
import com.solmeza.transportation.widget.MyRelativeLayout;
import com.solmeza.transportation.widget.VerticalSeekBar;

public abstract class ActivityCameraBinding extends ViewDataBinding {

    @NonNull
    public final TextView backBtn;
    @NonNull
    public final PreviewView cameraxPreview;
    @NonNull
    public final LinearLayout control;
    @NonNull
    public final ImageView flashMode;
    @NonNull
    public final LinearLayout horizontalCamera;
    @NonNull
    public final ImageView horizontalFlashMode;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final LinearLayout picControl;
    @NonNull
    public final RelativeLayout picWater;
    @NonNull
    public final TextView reTeke;
    @NonNull
    public final MyRelativeLayout rlOther;
    @NonNull
    public final RelativeLayout rlRotation;
    @NonNull
    public final RelativeLayout rlTextBack;
    @NonNull
    public final MyRelativeLayout rlView;
    @NonNull
    public final VerticalSeekBar seekbarHorizontal;
    @NonNull
    public final VerticalSeekBar seekbarVertical;
    @NonNull
    public final LinearLayout swichCamera;
    @NonNull
    public final ImageView takePicture;
    @NonNull
    public final TextView tvUse;
    @NonNull
    public final LinearLayout verticalCamera;
    @NonNull
    public final ViewPager watermarkViewpager;
    /**
     * The click proxy that the subclass's listeners read on each click; when it is null, clicks do
     * nothing.
     */
    @Bindable
    protected CameraActivity.ProxyClick mClick;
    /**
     * The view model is stored only; no binding expression in the subclass reads it.
     */
    @Bindable
    protected CameraViewmodel mViewmodel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and the concrete
     * class passes 0. Its constructor casts each view from the mapped binding array in the same
     * order as these parameters, so reordering them breaks those casts.
     */
    public ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView backBtn
        , PreviewView cameraxPreview
        , LinearLayout control
        , ImageView flashMode
        , LinearLayout horizontalCamera
        , ImageView horizontalFlashMode
        , ImageView photoImage
        , LinearLayout picControl
        , RelativeLayout picWater
        , TextView reTeke
        , MyRelativeLayout rlOther
        , RelativeLayout rlRotation
        , RelativeLayout rlTextBack
        , MyRelativeLayout rlView
        , VerticalSeekBar seekbarHorizontal
        , VerticalSeekBar seekbarVertical
        , LinearLayout swichCamera
        , ImageView takePicture
        , TextView tvUse
        , LinearLayout verticalCamera
        , ViewPager watermarkViewpager
    ) {
        // The base state has to exist before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.cameraxPreview = cameraxPreview;
        this.control = control;
        this.flashMode = flashMode;
        this.horizontalCamera = horizontalCamera;
        this.horizontalFlashMode = horizontalFlashMode;
        this.photoImage = photoImage;
        this.picControl = picControl;
        this.picWater = picWater;
        this.reTeke = reTeke;
        this.rlOther = rlOther;
        this.rlRotation = rlRotation;
        this.rlTextBack = rlTextBack;
        this.rlView = rlView;
        this.seekbarHorizontal = seekbarHorizontal;
        this.seekbarVertical = seekbarVertical;
        this.swichCamera = swichCamera;
        this.takePicture = takePicture;
        this.tvUse = tvUse;
        this.verticalCamera = verticalCamera;
        this.watermarkViewpager = watermarkViewpager;
    }

    /**
     * The concrete class also marks a dirty bit and requests a rebind when this is called.
     */
    public abstract void setClick(@Nullable CameraActivity.ProxyClick Click);

    @Nullable
    public CameraActivity.ProxyClick getClick() {
        return mClick;
    }

    public abstract void setViewmodel(@Nullable CameraViewmodel Viewmodel);

    @Nullable
    public CameraViewmodel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component from DataBindingUtil and forwards to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return (ActivityCameraBinding) ViewDataBinding.inflateInternal(inflater, 2131492894, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses the same layout constant as bind. The cast holds because inflateInternal returns
        // the binding created for that layout.
        return (ActivityCameraBinding) ViewDataBinding.inflateInternal(inflater, 2131492894, root, attachToRoot, component);
    }
    public static ActivityCameraBinding bind(@NonNull View view) {
        // Use this when the view already exists, such as a layout inflated some other way; it uses
        // the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Creates or looks up the binding for an existing view inflated from this layout and casts
        // it to this type.
        return (ActivityCameraBinding)bind(bindingComponent, view, 2131492894);
    }
}
