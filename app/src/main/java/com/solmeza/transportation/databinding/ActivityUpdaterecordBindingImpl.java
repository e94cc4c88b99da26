/*
 * Concrete binding for activity_updaterecord, which maps a three-slot tree: root RelativeLayout,
 * included toolbar and RecyclerView. Beyond the toolbar it has nothing to bind. mDirtyFlags takes
 * 0x8 on invalidation and 0x1 on a toolbar change, but executeBindings only clears it and then
 * runs the toolbar's bindings. setClick and setViewmodel just store their values for getClick and
 * getViewmodel to return.
 */
package com.solmeza.transportation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solmeza.transportation.R;

public class ActivityUpdaterecordBindingImpl extends ActivityUpdaterecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        // Three slots: 0 is the root, 1 receives the included toolbar, and 2 is filled through
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{1}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // The view found under R.id.update_recyclerview goes to slot 2, which the constructor
        // casts to RecyclerView.
        sViewsWithIds.put(R.id.update_recyclerview, 2);
    }


    public ActivityUpdaterecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityUpdaterecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar binding (field 0 in onFieldChange). Slots 1 and 2
        // follow the parent constructor's parameter order.
        super(bindingComponent, root, 1
                , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[1], (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarIn);
        setRootTag(root);
        // Guarantees the first executeBindings also drives the toolbar's initial binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any earlier bits with the full-invalidation bit.
            mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated too, so both bindings rebind on the next pass.
        toolbarIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbarIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts variable ids 1 and 4 only; any other id returns false.
        if (1 == variableId) {
            setClick((com.solmeza.transportation.personal.ui.UpdateRecordActivity.ProxyClick) variable);
        } else if (4 == variableId) {
            setViewmodel((com.solmeza.transportation.login.viewmodel.LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.personal.ui.UpdateRecordActivity.ProxyClick Click) {
        // Store only: no dirty bit, no notification and no rebind, so nothing in the layout reacts
        // to the change.
        this.mClick = Click;
    }

    @Override
    public void setViewmodel(@Nullable com.solmeza.transportation.login.viewmodel.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar shares this binding's lifecycle.
        toolbarIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarIn((com.solmeza.transportation.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarIn(com.solmeza.transportation.databinding.IncludeToolbarBinding ToolbarIn, int fieldId) {
        // Field 0 of the toolbar sets 0x1 and returns true; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are reset without being read, because no view of this layout depends on them.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarIn);
    }
}
