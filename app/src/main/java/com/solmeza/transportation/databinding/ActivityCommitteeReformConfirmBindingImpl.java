/*
 * Implements the committee reform confirm binding. The constructor maps the inflated tree into
 * seven slots, copies them into the typed fields, registers the toolbar binding and creates one
 * click listener for the search text view. mDirtyFlags, guarded by synchronized(this), records
 * what needs rebinding. Setters and the toolbar change callback set bits and request a rebind, and
 * executeBindings takes and clears them atomically. Clicks on tvSearch call searchStock on the
 * ProxyClick held at click time, or do nothing if none is set.
 */
package com.solmeza.transportation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solmeza.transportation.R;

import callback.ClickCallback;

public class ActivityCommitteeReformConfirmBindingImpl extends ActivityCommitteeReformConfirmBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root, 1 tvSearch (the only view with an expression), 2 the included
        // toolbar, and 3 to 6 the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes cast in the private constructor; for example,
        // edit_vin at slot 3 becomes editVin.
        sViewsWithIds.put(R.id.edit_vin, 3);
        sViewsWithIds.put(R.id.edit_unicode, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.srl_list, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    public ActivityCommitteeReformConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all seven slots from the tree under root before the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCommitteeReformConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: editUnicode is slot 4
        // but is passed first.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarIn);
        // tvSearch carried a binding tag for mapBindings; the tag is cleared now that the view is
        // captured.
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new ClickCallback(this, 1);
        // Turns the all-ones initial flags into just 0x4, the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since bit 0x4 makes executeBindings redo everything
                // this binding binds.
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
        // Pending work in the toolbar counts as pending for this binding too.
        if (toolbarIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable; other ids return false without changing state.
        if (1 == variableId) {
            setClick((com.solmeza.transportation.collectionmanagement.ui.CommitteeReformConfirmActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.collectionmanagement.ui.CommitteeReformConfirmActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 alone attaches nothing in executeBindings; the existing listener picks up
            // the new handler because mClick is read on each click.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property id 1, the same id setVariable maps to this setter.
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
                // Local field 0 is the toolbar binding, the single field counted by the 1 passed
                // to super.
                return onChangeToolbarIn(((com.solmeza.transportation.databinding.IncludeToolbarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarIn(com.solmeza.transportation.databinding.IncludeToolbarBinding ToolbarIn, int fieldId) {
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
            // Taking and zeroing the flags in one locked step means a setter running concurrently
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is attached only on a full rebind; the listener object is created once
            // in the constructor and never replaced.
            this.tvSearch.setOnClickListener(mCallback45);
        }
        // The toolbar rebinds on each pass, whatever bits were set.
        executeBindingsOn(toolbarIn);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.solmeza.transportation.collectionmanagement.ui.CommitteeReformConfirmActivity.ProxyClick click = mClick;



        // A local copy of mClick keeps the null check and the call on the same object even if
        // setClick runs meanwhile; sourceId is unused because there is only one listener.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.searchStock();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarIn
        flag 1 (0x2L): click
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
