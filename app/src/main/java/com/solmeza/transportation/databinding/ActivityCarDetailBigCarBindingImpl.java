/*
 * Binds a layout whose root LinearLayout holds an included toolbar and a RecyclerView, and keeps
 * the toolbar's own binding in step with this one. mapBindings fills a three-slot array (root at
 * 0, toolbar include at 1, list at 2), and the private constructor hands those slots to the
 * superclass. A long bit mask, read and written under a lock on this object, records pending work:
 * invalidateAll and the toolbar change callback set bits, and executeBindings clears them. No view
 * here reads a variable, so a rebind only clears the mask and runs the toolbar's bindings.
 */
package com.solmeza.transportation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityCarDetailBigCarBindingImpl extends ActivityCarDetailBigCarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count of 3 must match the slot count passed to mapBindings and the indices cast in
        // the constructor; the toolbar include hangs off the root view in slot 0 and lands in slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {com.solmeza.transportation.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list view is located by its id and placed in slot 2, which the constructor casts to
        // RecyclerView.
        sViewsWithIds.put(2131296458, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityCarDetailBigCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCarDetailBigCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers toolbarIn as a child of this binding so its changes arrive through
        // onFieldChange as local field 0.
        setContainedBinding(this.toolbarIn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 0x4, which has no variable behind it, stays
                // set; hasPendingBindings then reports true until the next executeBindings.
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
        // Pending work in the included toolbar also counts, so a caller waiting for a settled
        // layout waits for both bindings.
        if (toolbarIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is click; any other id returns false so the caller knows the value was not
        // accepted.
        if (1 == variableId) {
            setClick((com.solmeza.transportation.carriertask.ui.CarDetailBigCarActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.carriertask.ui.CarDetailBigCarActivity.ProxyClick Click) {
        // Only stores the handler: no dirty bit is set and no rebind is requested, and
        // executeBindings here reads no variable.
        this.mClick = Click;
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
        // Only a whole-object change (field id 0) of the toolbar marks bit 0x1; any other field id
        // returns false and schedules nothing.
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
        synchronized(this) {
            // The mask is cleared without being read, since nothing in this layout depends on
            // which bit was set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarIn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarIn
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
