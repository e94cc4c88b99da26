/*
 * Concrete binding for the vehicle verification screen. It unpacks the inflated tree into 17
 * slots, attaches two click listeners, and forwards their clicks to the ProxyClick variable. One
 * long of dirty bits tracks pending work: 0x1 for the toolbar binding, 0x2 for the click variable
 * and 0x4 for a full refresh. invalidateAll and setClick set bits and request a rebind.
 * executeBindings later takes the bits and clears them under the lock; only on a full refresh does
 * it install the listeners, and then it rebinds the toolbar.
 */
package com.solmeza.transportation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

public class ActivityVehicleVerificationBindingImpl extends ActivityVehicleVerificationBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slots 1 and 2 are the result and submit views tagged in the layout,
        // slot 3 is the included toolbar, and slots 4 to 16 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The toolbar include sits directly inside the root view (index 0), and its binding is
        // stored at slot 3.
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {3}, new int[] {com.solmeza.transportation.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solmeza.transportation.R.id.material_code, 4);
        sViewsWithIds.put(com.solmeza.transportation.R.id.vin, 5);
        sViewsWithIds.put(com.solmeza.transportation.R.id.material_unique_code, 6);
        sViewsWithIds.put(com.solmeza.transportation.R.id.qualified, 7);
        sViewsWithIds.put(com.solmeza.transportation.R.id.verification_des, 8);
        sViewsWithIds.put(com.solmeza.transportation.R.id.unqualified_ll, 9);
        sViewsWithIds.put(com.solmeza.transportation.R.id.photo_list, 10);
        sViewsWithIds.put(com.solmeza.transportation.R.id.qualified_ll, 11);
        sViewsWithIds.put(com.solmeza.transportation.R.id.photo1, 12);
        sViewsWithIds.put(com.solmeza.transportation.R.id.photo2, 13);
        sViewsWithIds.put(com.solmeza.transportation.R.id.photo3, 14);
        sViewsWithIds.put(com.solmeza.transportation.R.id.photo4, 15);
        sViewsWithIds.put(com.solmeza.transportation.R.id.photo5, 16);
    }
    // views
    @Nullable
    private final android.view.View.OnClickListener mCallback76;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;

    /**
     * mapBindings walks root once and fills a 17-entry array, which the private constructor then
     * unpacks by index.
     */
    public ActivityVehicleVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the toolbar binding (local field 0) is
        // observed, as onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Binding tags on the mapped views are cleared. setRootTag then marks root with this
        // binding so the binding can be recovered from the view later.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlResult.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolbarIn);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new ClickCallback(this, 2);
        mCallback75 = new ClickCallback(this, 1);
        // Starts with a full refresh pending, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the only bit executeBindings checks for this
                // layout's own views.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated too, so its views refresh in the same pass.
        toolbarIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any bit is set here or in the toolbar binding.
        synchronized(this) {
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
        // Variable id 1 is the click handler. Any other id returns false, which tells the caller
        // this layout has no such variable.
        if (1 == variableId) {
            setClick((com.solmeza.transportation.collectionmanagement.ui.VehicleVerificationActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.collectionmanagement.ui.VehicleVerificationActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings does not test. The listeners fetch mClick only
            // when clicked, so a new handler takes effect without reinstalling them.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 1 (click) changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarIn((com.solmeza.transportation.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarIn(com.solmeza.transportation.databinding.IncludeToolbarBinding ToolbarIn, int fieldId) {
        // Field id 0 means the toolbar object as a whole changed. The method sets bit 0x1 and
        // returns true so a rebind gets scheduled.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them under the lock, so any change made during this pass
        // sets fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full refresh, that is at construction or after
        // invalidateAll; setClick alone never reattaches them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.rlResult.setOnClickListener(mCallback75);
            this.tvSubmit.setOnClickListener(mCallback76);
        }
        // The toolbar binding is rebound in the same pass, after this layout's own views.
        executeBindingsOn(toolbarIn);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 comes from rlResult and case 2 from tvSubmit. If no handler is set (mClick is
        // null), the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                boolean covehicleVerificationActivityJavaLangObjectNull = false;
                com.solmeza.transportation.collectionmanagement.ui.VehicleVerificationActivity.ProxyClick clickFromActivity = mClick;


                covehicleVerificationActivityJavaLangObjectNull = (clickFromActivity) != (null);
                if (covehicleVerificationActivityJavaLangObjectNull) {




                    clickFromActivity.showResultDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                boolean covehicleVerificationActivityJavaLangObjectNull = false;
                com.solmeza.transportation.collectionmanagement.ui.VehicleVerificationActivity.ProxyClick clickFromActivity = mClick;


                covehicleVerificationActivityJavaLangObjectNull = (clickFromActivity) != (null);
                if (covehicleVerificationActivityJavaLangObjectNull) {




                    clickFromActivity.submit();
                }
                break;
            }
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar binding gets the same owner, so anything it observes follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarIn.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarIn
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
