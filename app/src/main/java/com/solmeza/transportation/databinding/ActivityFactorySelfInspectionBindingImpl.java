/*
 * Binds the factory self-inspection screen's views and attaches a click listener to tvSearch. The
 * private constructor takes its views from the seven-slot array that mapBindings fills, and
 * creates one listener that executeBindings attaches whenever flag 0x4 is set.
 * _internalCallbackOnClick reads mClick each time it runs and calls searchStock, so a later
 * setClick needs no reattaching. The nested toolbarIn binding is invalidated, rebound and given
 * the lifecycle owner along with this one.
 */
package com.solmeza.transportation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;

public class ActivityFactorySelfInspectionBindingImpl extends ActivityFactorySelfInspectionBinding implements ClickCallback.Listener {

    /**
     * Slot 0, the root, holds one included include_toolbar layout, and that layout's binding goes
     * into slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {2131492997});
        // Views that are needed as fields but have no binding expression go into slots 3 to 6;
        // mapBindings finds slots 0 and 1 by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296641, 3);
        sViewsWithIds.put(2131296640, 4);
        sViewsWithIds.put(2131297307, 5);
        sViewsWithIds.put(2131297181, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback17;

    public ActivityFactorySelfInspectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFactorySelfInspectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only toolbarIn, which onFieldChange sees
        // as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The views found by binding tags have those tags cleared once they are resolved.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarIn);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with just 0x4, the flag executeBindings
                // tests before attaching the listener.
                mDirtyFlags = 0x4L;
        }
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
        if (toolbarIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 1 is accepted; an object of another type fails the cast, while null reaches
        // setClick and clears the handler.
        if (1 == variableId) {
            setClick((com.solmeza.transportation.collectionmanagement.ui.FactorySelfInspectionActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.collectionmanagement.ui.FactorySelfInspectionActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x2 only prompts the rebind; executeBindings never tests it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarIn((com.solmeza.transportation.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarIn(com.solmeza.transportation.databinding.IncludeToolbarBinding ToolbarIn, int fieldId) {
        // Only fieldId 0 sets flag 0x1; other IDs return false and request no rebind.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps changes made during the update
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After only a setClick, dirtyFlags is 0x2, this test fails and the listener stays as it
        // was.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvSearch.setOnClickListener(mCallback17);
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarIn);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.solmeza.transportation.collectionmanagement.ui.FactorySelfInspectionActivity.ProxyClick Click = mClick;
        // click != null
        boolean ClickJavaLangObjectNull = false;



        // With no handler set, nothing is called.
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {



            Click.searchStock();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarIn
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
