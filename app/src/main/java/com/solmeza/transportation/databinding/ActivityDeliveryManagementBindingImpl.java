/*
 * Binds the views of the delivery management screen. The constructor maps the hierarchy into a
 * 10-slot array, passes the typed views to the parent, links the included toolbar binding and
 * calls invalidateAll. The first executeBindings pass attaches two ClickCallback instances, with
 * source id 1 on tvSearch and source id 2 on tvSubmit. Taps return to _internalCallbackOnClick,
 * which picks the ProxyClick method by source id. mDirtyFlags is accessed under synchronized(this)
 * and records what needs rebinding. The toolbar binding is invalidated, flushed and given the
 * lifecycle owner together with this one.
 */
package com.solmeza.transportation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

public class ActivityDeliveryManagementBindingImpl extends ActivityDeliveryManagementBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ten slots are: 0 for the root, 1 and 2 for tvSearch and tvSubmit, 3 for the
        // include_toolbar binding, and 4 to 9 from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {3},
            new int[] {2131492997});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order matters because the super call takes slot 4 as stowageOrderNo, 5 as
        // editDeliveryNo, 6 as editVin, 7 as editUnicode, 8 as swipeRefresh and 9 as
        // deliveryManagementList.
        sViewsWithIds.put(2131297295, 4);
        sViewsWithIds.put(2131296626, 5);
        sViewsWithIds.put(2131296641, 6);
        sViewsWithIds.put(2131296640, 7);
        sViewsWithIds.put(2131297307, 8);
        sViewsWithIds.put(2131296562, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ActivityDeliveryManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 here must match the size given to sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the included toolbar binding so that its rebinds go through this binding.
        setContainedBinding(this.toolbarIn);
        // Clears the tags that were used to find these views during mapping.
        this.tvSearch.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new ClickCallback(this, 2);
        mCallback32 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all flags with 0x4, which is the only bit executeBindings checks before
                // attaching listeners.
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
        // The included toolbar's pending work counts as pending for this binding too.
        if (toolbarIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognized. Any other id returns false and leaves mClick
        // unchanged.
        if (1 == variableId) {
            setClick((com.solmeza.transportation.home.ui.DeliveryManagementActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.home.ui.DeliveryManagementActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings. A new ProxyClick still takes effect
            // because the callbacks read mClick on each tap.
            mDirtyFlags |= 0x2L;
        }
        // Uses id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included toolbar observes the same lifecycle.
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
                    // Bit 0x1 keeps hasPendingBindings true until the next executeBindings clears
                    // it.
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
            // Flags are copied and zeroed under the lock, so changes made during this pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full rebind. For example, a pass triggered only by
            // setClick leaves the existing callbacks in place.
            this.tvSearch.setOnClickListener(mCallback32);
            this.tvSubmit.setOnClickListener(mCallback33);
        }
        // Flushes the toolbar's pending bindings after this binding's own bindings.
        executeBindingsOn(toolbarIn);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Any source id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.solmeza.transportation.home.ui.DeliveryManagementActivity.ProxyClick Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                // With no ProxyClick set, the search call is skipped.
                if (ClickJavaLangObjectNull) {

                    Click.search();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.solmeza.transportation.home.ui.DeliveryManagementActivity.ProxyClick Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    // Source id 2 comes from tvSubmit, so a tap on tvSubmit is routed to bund.
                    Click.bund();
                }
                break;
            }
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
