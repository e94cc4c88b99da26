/*
 * Implements the camera screen binding. The constructor maps 23 slots (0–5 by tag, 6–22 by view
 * id), passes the typed views to ActivityCameraBinding and creates five click listeners, each with
 * a source id. executeBindings attaches those listeners only when the full-rebind bit 0x4 is set.
 * _internalCallbackOnClick sends each source id to one ProxyClick method: 1 to finishActivity
 * (back button), 2 to takePhoto, 3 to changeCamera, 4 to retakePhoto and 5 to savePhoto. No
 * observable fields are tracked, and the view model is only stored.
 */
package com.solmeza.transportation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.solmeza.transportation.camera.CameraActivity;
import com.solmeza.transportation.camera.viewmodel.CameraViewmodel;
import com.solmeza.transportation.widget.MyRelativeLayout;
import com.solmeza.transportation.widget.VerticalSeekBar;

import callback.ClickCallback;

public class ActivityCameraBindingImpl extends ActivityCameraBinding implements ClickCallback.Listener {

    /**
     * Source id 1, attached to backBtn.
     */
    @Nullable private final View.OnClickListener mCallback35;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so there is no include table.
        sIncludes = null;
        // Views found by view id rather than by tag, each mapped to one slot from 6 to 22.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296454, 6);
        sViewsWithIds.put(2131297075, 7);
        sViewsWithIds.put(2131297072, 8);
        sViewsWithIds.put(2131297187, 9);
        sViewsWithIds.put(2131297521, 10);
        sViewsWithIds.put(2131297182, 11);
        sViewsWithIds.put(2131297184, 12);
        sViewsWithIds.put(2131297491, 13);
        sViewsWithIds.put(2131296699, 14);
        sViewsWithIds.put(2131297227, 15);
        sViewsWithIds.put(2131296753, 16);
        sViewsWithIds.put(2131296754, 17);
        sViewsWithIds.put(2131297226, 18);
        sViewsWithIds.put(2131297185, 19);
        sViewsWithIds.put(2131296527, 20);
        sViewsWithIds.put(2131297303, 21);
        sViewsWithIds.put(2131297074, 22);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * An ImageView with no public field, kept here so executeBindings can attach the changeCamera
     * listener (source id 3) to it.
     */
    @NonNull
    private final ImageView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback39;
    @Nullable
    private final View.OnClickListener mCallback37;
    @Nullable
    private final View.OnClickListener mCallback38;
    @Nullable
    private final View.OnClickListener mCallback36;

    public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 must match the largest slot index plus one, which is 22 + 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange always returns
        // false. For example, bindings[1] becomes backBtn and bindings[6] becomes cameraxPreview.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (PreviewView) bindings[6]
            , (LinearLayout) bindings[20]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[22]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[4]
            , (MyRelativeLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[19]
            , (MyRelativeLayout) bindings[9]
            , (VerticalSeekBar) bindings[18]
            , (VerticalSeekBar) bindings[15]
            , (LinearLayout) bindings[21]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[13]
            , (ViewPager) bindings[10]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.backBtn.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.reTeke.setTag(null);
        this.takePicture.setTag(null);
        this.tvUse.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new ClickCallback(this, 5);
        mCallback37 = new ClickCallback(this, 3);
        mCallback35 = new ClickCallback(this, 1);
        mCallback38 = new ClickCallback(this, 4);
        mCallback36 = new ClickCallback(this, 2);
        // Runs after every listener exists so the first pass attaches non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x4 replaces any partial bits with the full-rebind bit.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 takes the click proxy and id 4 takes the view model; any other id returns
        // false.
        if (1 == variableId) {
            setClick((CameraActivity.ProxyClick) variable);
        }
        else if (4 == variableId) {
            setViewmodel((CameraViewmodel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable CameraActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings tests only 0x4. The new proxy still takes effect
            // because the listeners read mClick on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable CameraViewmodel Viewmodel) {
        // Stored without a dirty bit or rebind; nothing here reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so no change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a flag set during this pass is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // For example, after the constructor the flags are 0x4 and all five listeners are
        // attached. If only setClick has run since then, the flags are 0x1 and nothing is
        // reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.backBtn.setOnClickListener(mCallback35);
            this.mboundView3.setOnClickListener(mCallback37);
            this.reTeke.setOnClickListener(mCallback38);
            this.takePicture.setOnClickListener(mCallback36);
            this.tvUse.setOnClickListener(mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Each case calls one ProxyClick method for its source id, and a null proxy turns the tap
        // into a no-op.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                CameraActivity.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.savePhoto();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                CameraActivity.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.changeCamera();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                CameraActivity.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.finishActivity();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                CameraActivity.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.retakePhoto();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                CameraActivity.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.takePhoto();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
