/*
 * Wires activity_inventory_control to InventoryControlActivity.ProxyClick. The constructor maps
 * the layout's views into seven slots, hands the id-mapped views and the toolbar binding to the
 * superclass, and invalidateAll schedules the first pass. executeBindings then attaches the one
 * ClickCallback to the slot-1 TextView, while the included toolbar binding is invalidated, run and
 * given a lifecycle owner together with this one.
 */
package com.solmeza.transportation.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

/**
 * Binding for activity_inventory_control. Clicks on the TextView in slot 1 call searchStock() on
 * the bound ProxyClick, which reads the vin and unicode fields.
 */
public class ActivityInventoryControlBindingImpl extends ActivityInventoryControlBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0 (LinearLayout), TextView binding_1, the include_toolbar binding at 2
        // (included directly under the root), and the id-mapped views 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {2131492997});
        // Keys are view ids in the layout, values are the slots mapBindings fills for them; the
        // view with id 2131297512 lands in slot 3 and is cast to an EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297512, 3);
        sViewsWithIds.put(2131297474, 4);
        sViewsWithIds.put(2131297307, 5);
        sViewsWithIds.put(2131296784, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback112;

    /**
     * mapBindings walks the inflated tree once and returns the 7 slots, which the private
     * constructor casts to their view types.
     */
    public ActivityInventoryControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityInventoryControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of observable local fields; local field 0 is the toolbar binding,
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags served only to let mapBindings find these views, so they are cleared once the
        // views are held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included toolbar binding as contained in this one, so its rebind requests
        // run through this binding.
        setContainedBinding(this.toolbarIn);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // listeners
        mCallback112 = new ClickCallback(this, 1);
        // Runs last, once every view field is assigned, because it raises flag 0x4 and schedules
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x4 is set, the one flag executeBindings tests, so a full invalidation
                // re-attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so its own bindings run again on the next pass.
        toolbarIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has dirty flags or the included toolbar still has pending
            // work.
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
        // 1 is BR.click; any other id returns false, telling the caller this layout has no such
        // variable.
        if (1 == variableId) {
            setClick((com.solmeza.transportation.home.ui.InventoryControlActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.home.ui.InventoryControlActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x2 is raised, but executeBindings does not test it: the listener reads mClick
            // at click time, so a new ProxyClick takes effect without touching the view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData used by the toolbar layout follows the same owner.
        toolbarIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, the only local field counted in the
                // constructor.
                return onChangeToolbarIn((com.solmeza.transportation.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarIn(com.solmeza.transportation.databinding.IncludeToolbarBinding ToolbarIn, int fieldId) {
        // fieldId 0 is BR._all; such a change marks flag 0x1 and returns true, which requests a
        // rebind.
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
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // mark a fresh set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback112);
        }
        // Runs the toolbar binding's own pass from within this one.
        executeBindingsOn(toolbarIn);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.solmeza.transportation.home.ui.InventoryControlActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick was copied into click first, so a setClick(null) between this check and the call
        // cannot lead to a null dereference.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            // sourceId is not inspected because 1 is the only id the ClickCallback here carries.
            click.searchStock();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarIn
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
