/*
 * Binds the activity_messaeg layout: a root LinearLayout, an inner LinearLayout, the included
 * toolbar and an included viewpager. The toolbar is a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it, and its
 * whole-object changes set flag 0x1 here. The three variable setters only store their values
 * without setting a flag or requesting a rebind. executeBindings therefore has nothing of its own
 * to apply beyond clearing flags and running the toolbar's bindings.
 */
package com.solmeza.transportation.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmeza.transportation.BR;
import com.solmeza.transportation.R;

public class ActivityMessaegBindingImpl extends ActivityMessaegBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots; the include_toolbar entry puts a nested binding for R.layout.include_toolbar
        // in slot 3, under the view at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 holds a plain view that the constructor turns into an
        // IncludeCustomViewpagerBinding.
        sViewsWithIds.put(2131296937, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityMessaegBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMessaegBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 1 registers the toolbar binding as field 0, which onFieldChange
        // handles. Slot 2 is bound only when present; otherwise messageLl is null.
        super(bindingComponent, root, 1
            , (bindings[2] != null) ? com.solmeza.transportation.databinding.IncludeCustomViewpagerBinding.bind((android.view.View) bindings[2]) : null
            , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbarIn);
        setRootTag(root);
        // Runs last so the fields and the contained toolbar are set before the first rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. The toolbar is invalidated as well, so both
                // bindings refresh on the next pass.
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
        // Pending work in the toolbar counts as pending here, because this binding's
        // executeBindings runs it.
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
            setClick((com.solmeza.transportation.message.MessageActivity.ProxyClick) variable);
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
        // Stores the value only, with no flag and no rebind, because executeBindings reads none of
        // these variables.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.solmeza.transportation.message.MessageActivity.ProxyClick Click) {
        this.mClick = Click;
    }
    @Override
    public void setViewmodel(@Nullable com.solmeza.transportation.message.viewmodel.MessageViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar binding uses the same lifecycle owner as this one.
        toolbarIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar registered by the constructor's count of 1; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarIn((com.solmeza.transportation.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarIn(com.solmeza.transportation.databinding.IncludeToolbarBinding ToolbarIn, int fieldId) {
        // Only a whole-binding change sets flag 0x1 and returns true; a property-specific id
        // returns false and adds no work.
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
        synchronized(this) {
            // The flags are cleared without being read, since nothing here depends on them; the
            // toolbar's own bindings then run.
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
