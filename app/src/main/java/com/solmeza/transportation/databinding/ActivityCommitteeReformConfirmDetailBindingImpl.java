/*
 * Binds the views of the committee reform confirm detail screen. The constructor maps the inflated
 * hierarchy into a 15-slot array, passes the typed views to the parent class, links the included
 * toolbar binding and calls invalidateAll so the first executeBindings pass runs. That pass
 * attaches one ClickCallback to tvSubmit, and a tap returns through _internalCallbackOnClick to
 * whichever ProxyClick is current at that moment. mDirtyFlags is read and written under
 * synchronized(this) and is the state shared by the setters, the change callback and
 * executeBindings. The toolbar binding is invalidated, flushed and given the lifecycle owner
 * together with this one.
 */
package com.solmeza.transportation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

public class ActivityCommitteeReformConfirmDetailBindingImpl extends ActivityCommitteeReformConfirmDetailBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots are laid out as follows: slot 0 is the root, slot 2 holds the
        // include_toolbar binding, and slots 3 to 14 come from sViewsWithIds. This count must
        // equal the 15 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {2131492997});
        // Each view id is mapped to a slot number. The super call casts slots 3 to 6 to TextView
        // and slots 7 to 14 to RecyclerView, so any change of slot here must be repeated there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296908, 3);
        sViewsWithIds.put(2131297431, 4);
        sViewsWithIds.put(2131297512, 5);
        sViewsWithIds.put(2131296929, 6);
        sViewsWithIds.put(2131297063, 7);
        sViewsWithIds.put(2131297064, 8);
        sViewsWithIds.put(2131297065, 9);
        sViewsWithIds.put(2131297066, 10);
        sViewsWithIds.put(2131297067, 11);
        sViewsWithIds.put(2131297068, 12);
        sViewsWithIds.put(2131297069, 13);
        sViewsWithIds.put(2131297070, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ActivityCommitteeReformConfirmDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCommitteeReformConfirmDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is toolbarIn, which onFieldChange
        // handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        // Links the included toolbar binding to this one so that its rebinds are driven from this
        // binding.
        setContainedBinding(this.toolbarIn);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so any earlier flags are replaced by the
                // full-rebind bit 0x4, which executeBindings tests.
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
        // Pending work in the included toolbar also counts, so the result is true if either
        // binding is dirty.
        if (toolbarIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted and any other id returns false. A value of the wrong
        // type throws ClassCastException at the cast.
        if (1 == variableId) {
            setClick((com.solmeza.transportation.collectionmanagement.ui.CommitteeReformConfirmDetailActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.collectionmanagement.ui.CommitteeReformConfirmDetailActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 only marks the binding dirty, because executeBindings re-attaches listeners
            // only when 0x4 is set. A new ProxyClick still takes effect, since the callback reads
            // mClick at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 so that hasPendingBindings reports work until the next
                    // executeBindings clears the flags.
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
            // The flags are copied and zeroed under the lock, so a flag set while this pass runs
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvSubmit.setOnClickListener(mCallback5);
        }
        // Runs after this binding's own listeners are attached and flushes the toolbar's pending
        // bindings in the same pass.
        executeBindingsOn(toolbarIn);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solmeza.transportation.collectionmanagement.ui.CommitteeReformConfirmDetailActivity.ProxyClick Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;

        // A null Click makes the tap a no-op. For example, tapping tvSubmit before setClick has
        // been called does nothing.
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {

            Click.submit();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarIn
        flag 1 (0x2L): Click
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
