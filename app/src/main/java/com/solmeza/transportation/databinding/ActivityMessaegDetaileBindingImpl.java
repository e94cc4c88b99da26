/*
 * Binds the activity_messaeg_detaile layout: a root LinearLayout, the included toolbar in slot 1,
 * and twelve views in slots 2 to 13. Those twelve are eleven TextViews and one RecyclerView. The
 * toolbar is a contained binding. Invalidation, pending checks, lifecycle owner and
 * executeBindings all forward to it, and its whole-object changes set flag 0x1. The view, click
 * and viewmodel setters only store their values, so no rebind follows from them, and
 * executeBindings just clears flags and runs the toolbar's bindings.
 */
package com.solmeza.transportation.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmeza.transportation.BR;
import com.solmeza.transportation.R;

public class ActivityMessaegDetaileBindingImpl extends ActivityMessaegDetaileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots; the include_toolbar entry fills slot 1 with a nested binding for
        // R.layout.include_toolbar, under the view at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // These twelve id entries fill slots 2 to 13, the views passed to the superclass
        // constructor.
        sViewsWithIds.put(2131297376, 2);
        sViewsWithIds.put(2131296938, 3);
        sViewsWithIds.put(2131297007, 4);
        sViewsWithIds.put(2131297002, 5);
        sViewsWithIds.put(2131296596, 6);
        sViewsWithIds.put(2131297003, 7);
        sViewsWithIds.put(2131296536, 8);
        sViewsWithIds.put(2131296642, 9);
        sViewsWithIds.put(2131297371, 10);
        sViewsWithIds.put(2131297001, 11);
        sViewsWithIds.put(2131296861, 12);
        sViewsWithIds.put(2131297156, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMessaegDetaileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 14 must match the IncludedLayouts size and cover every slot index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMessaegDetaileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed in the superclass's alphabetical field order, so they don't ascend; for
        // example creatTime is slot 8 and titleTip is slot 2. The 1 registers the toolbar as
        // observable field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container so the toolbar's rebind requests go through
        // here.
        setContainedBinding(this.toolbarIn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; the toolbar is invalidated too so both refresh
                // on the next pass.
                mDirtyFlags = 0x10L;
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
        // Pending work in the toolbar counts here, because this binding's executeBindings runs it.
        if (toolbarIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id; an unknown id returns false and changes nothing.
        if (BR.view == variableId) {
            setView((android.view.View) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.solmeza.transportation.message.ui.MessageDetaileActivity.ProxyClick) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.solmeza.transportation.message.viewmodel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Stores the value only: no flag is set and no rebind is requested, as executeBindings
        // reads none of these variables.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.solmeza.transportation.message.ui.MessageDetaileActivity.ProxyClick Click) {
        this.mClick = Click;
    }
    @Override
    public void setViewmodel(@Nullable com.solmeza.transportation.message.viewmodel.MessageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner as this binding.
        toolbarIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar registered by the constructor's count of 1; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarIn((com.solmeza.transportation.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarIn(com.solmeza.transportation.databinding.IncludeToolbarBinding ToolbarIn, int fieldId) {
        // Only a whole-binding change sets flag 0x1 and returns true; specific property ids return
        // false.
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
        // Flags are cleared without being read, since this binding has no expressions of its own;
        // the toolbar's bindings then run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarIn);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarIn
        flag 4 (0x10L): null
    flag mapping end*/
}
