/*
 * Binds the trip-location layout by mapping the inflated view tree into a nine-slot array, passing
 * the typed text views and the included toolbar binding to the parent, and setting one click
 * listener on the text view in slot 1. mDirtyFlags records what needs rebinding: invalidateAll
 * sets 0x10, setClick ORs in 0x4, and a toolbar change ORs in 0x1. executeBindings takes and
 * clears these bits. A click on the bound text view goes through ClickCallback to
 * _internalCallbackOnClick, which calls getCarrityOrider on whatever ProxyClick is stored at that
 * moment.
 */
package com.solmeza.transportation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solmeza.transportation.R;
import com.solmeza.transportation.trans.ui.TripLocationActivity;

import callback.ClickCallback;

public class ActivityTripLocationBindingImpl extends ActivityTripLocationBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback13;
    private long mDirtyFlags = -1L;

    static {
        // Nine slots in total. Slot 0 is the root LinearLayout, and the include_toolbar layout
        // found under it is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{2}, new int[]{R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a key to its slot in the bindings array, so slots 3 to 8 end up holding
        // the six text views handed to the parent constructor.
        sViewsWithIds.put(2131297023, 3);
        sViewsWithIds.put(2131296613, 4);
        sViewsWithIds.put(2131296615, 5);
        sViewsWithIds.put(2131296614, 6);
        sViewsWithIds.put(2131297282, 7);
        sViewsWithIds.put(2131297251, 8);
    }


    public ActivityTripLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a nine-element array from sIncludes and sViewsWithIds;
        // the private constructor then casts each entry by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityTripLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the toolbar binding, reported as
        // field 0 in onFieldChange. Slots are passed as 4, 6, 5, 3, 8, 7, 2 because that order
        // must match the parent constructor's parameters.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[7], (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbarIn);
        setRootTag(root);
        // Source id 1 is handed back as sourceId in _internalCallbackOnClick; with a single
        // callback that argument is not checked.
        mCallback13 = new ClickCallback(this, 1);
        // Forces a full first pass, which is the only point where executeBindings sees 0x10 and
        // attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so any earlier bits are replaced by the
            // full-invalidation bit that executeBindings tests.
            mDirtyFlags = 0x10L;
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
        // Pending work in the included toolbar also counts, so callers waiting on this binding
        // also wait for the toolbar.
        if (toolbarIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids 2, 1 and 4 select view, click and viewmodel; any other id returns false so
        // the caller knows it was not accepted.
        if (2 == variableId) {
            setView((android.view.View) variable);
        } else if (1 == variableId) {
            setClick((TripLocationActivity.ProxyClick) variable);
        } else if (4 == variableId) {
            setViewmodel((com.solmeza.transportation.trans.viewmodel.TransViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // setView and setViewmodel only store the value, with no dirty bit and no rebind request.
        this.mView = View;
    }

    @Override
    public void setClick(@Nullable TripLocationActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // Marks 0x4 and schedules a rebind. The click object itself takes effect at click
            // time, because the callback reads mClick when it fires.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable com.solmeza.transportation.trans.viewmodel.TransViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes LiveData against the same lifecycle as this
        // binding.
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
        // Only field 0 of the toolbar counts as a change: it sets 0x1 and returns true so a rebind
        // is scheduled. Any other field id returns false.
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
            // Copy and clear under the lock, so changes arriving while bindings run set fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback13);
        }
        // The toolbar's own pending bindings run after this layout's.
        executeBindingsOn(toolbarIn);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solmeza.transportation.trans.ui.TripLocationActivity.ProxyClick Click = mClick;
        // mClick is read once into a local, so a concurrent setClick cannot null it between the
        // check and the call. When it is null, the click does nothing.
        boolean ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {
            Click.getCarrityOrider();
        }
    }
}
