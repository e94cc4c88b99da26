/*
 * Binds the drive-deliver layout: an included toolbar, a list, a bottom bar with a select-all
 * checkbox, and an assign text view whose clicks go to the click handler. mapBindings fills a
 * six-slot array that the private constructor casts into the superclass fields. A long bit mask,
 * guarded by a lock on this object, records what needs refreshing. setClick and invalidateAll mark
 * bits and request a rebind. executeBindings takes a snapshot of the mask, clears it, attaches the
 * click listener on a full refresh, then runs the toolbar's own bindings. The single ClickCallback
 * built in the constructor forwards clicks to _internalCallbackOnClick.
 */
package com.solmeza.transportation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;

public class ActivityCarDetailDriveDeliverBindingImpl extends ActivityCarDetailDriveDeliverBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, assign 1, toolbar include 2, list 3, bottom bar 4, checkbox 5; the
        // constructor's casts depend on these exact indices.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {com.solmeza.transportation.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list lands in slot 3 by its id; the bottom bar and checkbox follow in slots 4 and 5.
        sViewsWithIds.put(2131296458, 3);
        sViewsWithIds.put(com.solmeza.transportation.R.id.ll_bottom, 4);
        sViewsWithIds.put(com.solmeza.transportation.R.id.allSelect, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ActivityCarDetailDriveDeliverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityCarDetailDriveDeliverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[2]
            );
        // Resets the tags on assign and on the root to null once both are held in fields.
        this.assign.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbarIn);
        setRootTag(root);
        // listeners
        clickCallback = new ClickCallback(this, 1);
        // The callback already exists at this point, so the first executeBindings, which
        // invalidateAll's bit 0x4 triggers, can attach it to assign.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; it is the only bit executeBindings checks
                // before attaching the assign listener.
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
            setClick((com.solmeza.transportation.carriertask.ui.CarDetailDriveDeliverActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.carriertask.ui.CarDetailDriveDeliverActivity.ProxyClick Click) {
        // Stores the handler, marks bit 0x2, notifies observers of property 1 and schedules a
        // rebind. The listener reads mClick when a click happens, so a new handler takes effect
        // without re-attaching the listener.
        this.mClick = Click;
        synchronized(this) {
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
        // Only a whole-object change (field id 0) of the toolbar marks bit 0x1; any other field id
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy of the mask and clearing it under the lock means changes made during
            // the rebind set fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, a mask of 0x2 left by setClick alone skips this step, while 0x6 after
        // invalidateAll attaches the listener; the listener never changes, so attaching it once is
        // enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.assign.setOnClickListener(this.clickCallback);
        }
        executeBindingsOn(toolbarIn);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.solmeza.transportation.carriertask.ui.CarDetailDriveDeliverActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;



        // mClick is copied to a local before the check, so a setClick(null) from another thread
        // between the check and the call cannot cause a call on null; with no handler set, the
        // click does nothing.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {


            // sourceId is not inspected, because assign is the only view wired to this callback.
            click.showDialog();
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
