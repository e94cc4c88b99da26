/*
 * Implements the message list binding. The constructor maps three slots, passes the list and the
 * refresh layout to the superclass in reverse slot order, and keeps the root. setVariable routes
 * ids 1 and 4 to setClick and setViewmodel, which only store the value. No flag is raised and
 * executeBindings writes nothing, so a pass just clears the dirty flag.
 */
package com.solmeza.transportation.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for fragement_message_list. No view reads the click or viewmodel variable; the fragment
 * drives the refresh layout and the list itself.
 */
public class FragementMessageListBindingImpl extends FragementMessageListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: root 0 (LinearLayout) and the id-mapped views 1 and 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The first id goes to slot 1 and the second to slot 2. The constructor casts slot 1 to
        // SwipeRefreshLayout and slot 2 to RecyclerView.
        sViewsWithIds.put(2131297304, 1);
        sViewsWithIds.put(2131296742, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragementMessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three entries: the root at 0 and the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragementMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending bit, which the first executeBindings clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Id 1 is the click and id 4 the viewmodel. Any other id returns false and stores nothing.
        if (1 == variableId) {
            setClick((com.solmeza.transportation.message.ui.SysMessageFragment.ProxyClick) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.solmeza.transportation.message.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.message.ui.SysMessageFragment.ProxyClick Click) {
        // A plain store with no dirty bit and no notifyPropertyChanged. Observers of this binding
        // hear nothing, and no rebind is requested.
        this.mClick = Click;
    }
    @Override
    public void setViewmodel(@Nullable com.solmeza.transportation.message.viewmodel.MessageViewModel Viewmodel) {
        // Same as setClick: a plain store that getViewmodel later returns.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, so hasPendingBindings turns false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
