/*
 * Concrete binding for the vehicle collection list, which maps seven slots: root 0, tvSearch 1,
 * toolbar 2, edit_vin 3, edit_unicode 4, swipe_refresh 5, rl_list 6. A click on tvSearch goes
 * through ClickCallback to _internalCallbackOnClick, which calls searchStock on the current
 * ProxyClick. mDirtyFlags uses 0x4 for full invalidation (the only bit that attaches the
 * listener), 0x2 for setClick and 0x1 for a toolbar change; executeBindings reads and clears them.
 */
package com.solmeza.transportation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solmeza.transportation.R;

import callback.ClickCallback;

public class ActivityVehicleCollectionManagementListBindingImpl extends ActivityVehicleCollectionManagementListBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback95;
    private long mDirtyFlags = -1L;

    static {
        // Seven slots. The include_toolbar layout found under root slot 0 is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id here maps to its slot: edit_vin 3, edit_unicode 4, swipe_refresh 5, rl_list 6.
        sViewsWithIds.put(R.id.edit_vin, 3);
        sViewsWithIds.put(R.id.edit_unicode, 4);
        sViewsWithIds.put(R.id.swipe_refresh, 5);
        sViewsWithIds.put(R.id.rl_list, 6);
    }


    public ActivityVehicleCollectionManagementListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityVehicleCollectionManagementListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar. edit_unicode (slot 4) comes before edit_vin (slot
        // 3) because that is the parent constructor's parameter order.
        super(bindingComponent, root, 1
                , (android.widget.EditText) bindings[4], (android.widget.EditText) bindings[3], (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[6], (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5], (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[2], (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarIn);
        // tvSearch is cleared like the root because it receives a binding, the click listener.
        this.tvSearch.setTag(null);
        setRootTag(root);
        // Source id 1 returns in sourceId, which the single handler does not check.
        mCallback95 = new ClickCallback(this, 1);
        // The forced first pass is what sets 0x4 and so attaches the search listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces earlier bits with the full-invalidation bit.
            mDirtyFlags = 0x4L;
        }
        toolbarIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (toolbarIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other returns false.
        if (1 == variableId) {
            setClick((com.solmeza.transportation.collectionmanagement.ui.VehicleCollectionManagementListActivity.ProxyClick) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.collectionmanagement.ui.VehicleCollectionManagementListActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // Marks 0x2 and schedules a rebind. executeBindings only tests 0x4, so the new handler
            // is picked up when the callback reads mClick on click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar shares this lifecycle.
        toolbarIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarIn((com.solmeza.transportation.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarIn(com.solmeza.transportation.databinding.IncludeToolbarBinding ToolbarIn, int fieldId) {
        // Field 0 of the toolbar sets 0x1 and returns true; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so changes made during binding set bits for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidation, so the listener is set once rather than on
            // every rebind.
            this.tvSearch.setOnClickListener(mCallback95);
        }
        // The toolbar's pending bindings run after this layout's own.
        executeBindingsOn(toolbarIn);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solmeza.transportation.collectionmanagement.ui.VehicleCollectionManagementListActivity.ProxyClick Click = mClick;
        // mClick is read once into a local, so a concurrent setClick cannot change it between the
        // null check and the call. When it is null, the tap is ignored.
        boolean ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {
            Click.searchStock();
        }
    }
}
