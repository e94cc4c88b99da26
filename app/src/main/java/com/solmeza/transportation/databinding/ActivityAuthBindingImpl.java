/*
 * Defines the data binding for an authorization screen. The constructor maps the inflated view
 * tree into a 14-slot array, passes the typed views to ActivityAuthBinding, registers the included
 * toolbar binding and creates four click listeners, and every one of them calls the same
 * ProxyClick method. State lives in mDirtyFlags: 0x1 means the toolbar changed, 0x2 means a click
 * proxy was set, and 0x8 asks for a full rebind. executeBindings takes and clears these flags,
 * attaches the listeners only when 0x8 is set, and always runs the toolbar's own bindings.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solmeza.transportation.BR;
import com.solmeza.transportation.login.viewmodel.LoginViewModel;
import com.solmeza.transportation.personal.ui.AuthManagerActivity;

import callback.ClickCallback;

public class ActivityAuthBindingImpl extends ActivityAuthBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots, the same count given to mapBindings. The root (slot 0) contains one
        // included layout, "include_toolbar", and its binding lands at bindings index 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {2131492997});
        // These views are found by their view id rather than by a binding tag. Each id maps to one
        // array slot from 6 to 13, which continues after the tagged slots 0–5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297293, 6);
        sViewsWithIds.put(2131297169, 7);
        sViewsWithIds.put(2131296453, 8);
        sViewsWithIds.put(2131297172, 9);
        sViewsWithIds.put(2131297061, 10);
        sViewsWithIds.put(2131297171, 11);
        sViewsWithIds.put(2131296890, 12);
        sViewsWithIds.put(2131297170, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback98;
    /**
     * Each listener carries a source id for _internalCallbackOnClick: mCallback96 has 1,
     * mCallback97 has 2, mCallback98 has 3 and mCallback99 has 4.
     */
    @Nullable
    private final View.OnClickListener mCallback99;
    @Nullable
    private final View.OnClickListener mCallback96;
    @Nullable
    private final View.OnClickListener mCallback97;

    public ActivityAuthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an Object[14] holding each view at its tag
        // index or mapped id index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for toolbarIn, which then reports through
        // onFieldChange. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[13]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (IncludeToolbarBinding) bindings[5]
            );
        // Clearing the tags that mapBindings used to find these views stops a later pass from
        // reading them as binding markers.
        this.cameraLinearlayout.setTag(null);
        this.locationLinearlayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneLinearlayout.setTag(null);
        this.storeLinearlayout.setTag(null);
        // Registers toolbarIn as a child, so its changes arrive in onFieldChange with local field
        // id 0.
        setContainedBinding(this.toolbarIn);
        setRootTag(root);
        // listeners
        mCallback98 = new ClickCallback(this, 3);
        mCallback99 = new ClickCallback(this, 4);
        mCallback96 = new ClickCallback(this, 1);
        mCallback97 = new ClickCallback(this, 2);
        // Runs last so the listeners already exist when the first executeBindings attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: the 0x8 full-rebind bit replaces any partial
                // bits, because the full pass covers them.
                mDirtyFlags = 0x8L;
        }
        // The child toolbar also needs a full rebind, because its bindings run inside this
        // binding's executeBindings.
        toolbarIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work can sit in either binding, so the toolbar is checked after this binding's
        // own flags.
        if (toolbarIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 takes the click proxy and id 4 takes the view model. Any other id returns
        // false, so the caller can tell the variable was not accepted; for example, setVariable(2,
        // x) changes nothing and returns false.
        if (1 == variableId) {
            setClick((AuthManagerActivity.ProxyClick) variable);
        }
        else if (4 == variableId) {
            setViewmodel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable AuthManagerActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x2, but executeBindings never tests it, so the rebind it triggers does not
            // touch the listeners. This is harmless because each listener reads mClick when it is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable LoginViewModel Viewmodel) {
        // Stores the view model without a dirty bit or a rebind; no binding expression here reads
        // it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner so any lifecycle-aware bindings inside it can
        // observe data.
        toolbarIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is tracked; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarIn((IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarIn(IncludeToolbarBinding ToolbarIn, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1 and returns true. A single-property
        // change returns false and does not cause a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. Any flag set by another thread
        // during this pass survives and is handled in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are attached only after invalidateAll. For example, if only setClick ran, the
        // flags are 0x2 and this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cameraLinearlayout.setOnClickListener(mCallback97);
            this.locationLinearlayout.setOnClickListener(mCallback99);
            this.phoneLinearlayout.setOnClickListener(mCallback98);
            this.storeLinearlayout.setOnClickListener(mCallback96);
        }
        executeBindingsOn(toolbarIn);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // All four source ids lead to openSysSettingcc, so it does not matter which row was
        // tapped. If no click proxy is set, the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                AuthManagerActivity.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.openSysSettingcc();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                AuthManagerActivity.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.openSysSettingcc();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                AuthManagerActivity.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.openSysSettingcc();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                boolean clickJavaLangObjectNull = false;
                AuthManagerActivity.ProxyClick click = mClick;
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.openSysSettingcc();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
