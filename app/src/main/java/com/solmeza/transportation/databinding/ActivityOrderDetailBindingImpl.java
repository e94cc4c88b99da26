/*
 * Keeps the order detail screen's included toolbar binding in step with this one. Invalidation,
 * pending-binding checks, the lifecycle owner and each binding pass are all forwarded to it. The
 * toolbar is watched as local field 0, so a change reported for it sets flag 0x1. The click
 * variable is only stored, and no other view is touched during binding.
 */
package com.solmeza.transportation.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_order_detail. No view reads the click variable, so binding only keeps the
 * included toolbar current; OrderDetailActivity fills the order views itself.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: root 0 (LinearLayout), the include_toolbar binding at 1 (included directly
        // under the root), and the id-mapped views 2 to 11.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {2131492997});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297019, 2);
        sViewsWithIds.put(2131297030, 3);
        sViewsWithIds.put(2131297196, 4);
        sViewsWithIds.put(2131297032, 5);
        sViewsWithIds.put(2131297245, 6);
        sViewsWithIds.put(2131296536, 7);
        sViewsWithIds.put(2131296470, 8);
        sViewsWithIds.put(2131297235, 9);
        sViewsWithIds.put(2131297234, 10);
        sViewsWithIds.put(2131296914, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Twelve slots are mapped, and slot 1 receives the included toolbar's binding object
        // rather than a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1 reserves one watched field, the toolbar, which onFieldChange
        // receives as id 0. Slots are passed by position, so slot 8 is the first view argument and
        // slot 1 the last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as contained in this one, so it is rebound through this
        // binding rather than on its own.
        setContainedBinding(this.toolbarIn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. The toolbar gets its own invalidation on the next
                // line because it keeps separate flags.
                mDirtyFlags = 0x2L;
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
        // Work pending in the toolbar counts as pending here, because this binding's pass is what
        // runs it.
        if (toolbarIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((com.solmeza.transportation.home.ui.OrderDetailActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.home.ui.OrderDetailActivity.ProxyClick Click) {
        // Stores the handler only; no flag is set, because no view here reads it.
        this.mClick = Click;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding uses the same lifecycle owner as this one.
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
        // Field id 0 means the whole toolbar binding changed; any other field id is ignored and
        // returns false.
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
            // The flags are cleared without being read, because the only work is the toolbar's
            // pass, which runs on every call.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarIn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarIn
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
