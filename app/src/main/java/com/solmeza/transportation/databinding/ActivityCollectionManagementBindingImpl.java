/*
 * Implements the collection-management binding. The constructor maps the inflated tree into 14
 * slots, copies the slots into the typed fields, registers the included toolbar binding and
 * creates one click listener. State lives in mDirtyFlags, guarded by synchronized(this): setters
 * and change callbacks set bits and request a rebind. executeBindings then takes and clears the
 * bits in one step and applies them. The only bound expression is the deliveryInvoice click, which
 * calls showInvoice on whatever ProxyClick is held when the click happens.
 */
package com.solmeza.transportation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solmeza.transportation.R;

import callback.ClickCallback;

public class ActivityCollectionManagementBindingImpl extends ActivityCollectionManagementBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root, 1 the view carrying a binding expression, 2 the included
        // toolbar placed under the root, and 3 to 13 the views found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; the private constructor
        // casts from the same slot numbers.
        sViewsWithIds.put(2131297394, 3);
        sViewsWithIds.put(2131297393, 4);
        sViewsWithIds.put(2131297059, 5);
        sViewsWithIds.put(2131297395, 6);
        sViewsWithIds.put(2131296710, 7);
        sViewsWithIds.put(2131296709, 8);
        sViewsWithIds.put(2131296712, 9);
        sViewsWithIds.put(2131296590, 10);
        sViewsWithIds.put(2131296589, 11);
        sViewsWithIds.put(2131296591, 12);
        sViewsWithIds.put(2131296914, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    public ActivityCollectionManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once, filling the array from binding tags, the
        // include table and the id table before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityCollectionManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, slot 0 in onFieldChange, which is
        // the toolbar binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Binding tags are only needed while mapBindings runs, so they are cleared once the views
        // are captured; setRootTag then links the root view to this binding.
        this.deliveryInvoice.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolbarIn);
        setRootTag(root);
        // listeners
        mCallback52 = new ClickCallback(this, 1);
        // Leaves mDirtyFlags at exactly 0x4, replacing the all-ones start value, so the first
        // executeBindings attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending click or toolbar bits are dropped because a full
                // rebind covers them.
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
        // The included toolbar can have pending work even when this binding's own flags are zero.
        if (toolbarIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the click variable; any other id returns false and changes nothing.
        if (1 == variableId) {
            setClick((com.solmeza.transportation.collectionmanagement.CollectionManagementActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.collectionmanagement.CollectionManagementActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: a fresh binding holds 0x4, and setClick makes it 0x6, so executeBindings
            // sees bit 0x4 and sets the listener. A later setClick alone gives 0x2, which sets no
            // listener, and none is needed because the callback reads mClick at click time.
            mDirtyFlags |= 0x2L;
        }
        // Id 1 matches the id setVariable routes here, so observers of that property learn it
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same owner so anything it observes follows this screen's
        // lifecycle.
        toolbarIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarIn(((com.solmeza.transportation.databinding.IncludeToolbarBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarIn(com.solmeza.transportation.databinding.IncludeToolbarBinding ToolbarIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // executeBindings does not test this bit; the toolbar is rebound on every pass
                    // through executeBindingsOn.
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
            // Snapshot and clear under the lock, so bits set by another thread during the rest of
            // this method wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.deliveryInvoice.setOnClickListener(mCallback52);
        }
        // Runs the toolbar's pending bindings after this binding's own, on every call.
        executeBindingsOn(toolbarIn);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.solmeza.transportation.collectionmanagement.CollectionManagementActivity.ProxyClick click = mClick;



        // mClick is read once into a local, so a setClick(null) from another thread between the
        // check and the call cannot cause a NullPointerException. With no handler set, the click
        // is ignored, and sourceId is not checked because only one listener exists.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.showInvoice();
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
