/*
 * Wires the main screen's three bottom-bar items to a click handler held in mClick. The
 * constructor has mapBindings fill a six-slot array and passes the typed views to the superclass.
 * It then creates three ClickCallback listeners with ids 1 to 3. invalidateAll sets flag 0x2 and
 * requests a rebind, and executeBindings then attaches those listeners. A click comes back through
 * _internalCallbackOnClick with the listener's id, which selects homeTab, taskTab or personTab on
 * whatever handler is current at that moment.
 */
package com.solmeza.transportation.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmeza.transportation.BR;

import callback.ClickCallback;

public class ActivityMainBindingImpl extends ActivityMainBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 are the views found by id; the constructor passes slot 5 as the
        // LinearLayout and slot 4 as the FrameLayout.
        sViewsWithIds.put(2131296520, 4);
        sViewsWithIds.put(2131296514, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 6 is the size of the bindings array, so indices 0 to 5 are what the private
        // constructor below may read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.solmeza.transportation.widget.HomeBottomBarItemCustomView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.solmeza.transportation.widget.HomeBottomBarItemCustomView) bindings[1]
            , (com.solmeza.transportation.widget.HomeBottomBarItemCustomView) bindings[3]
            );
        this.carriertaskItem.setTag(null);
        this.homeItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.personItem.setTag(null);
        // Links the binding to its root view so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback49 = new ClickCallback(this, 3);
        mCallback47 = new ClickCallback(this, 1);
        mCallback48 = new ClickCallback(this, 2);
        // Runs last so the three listeners exist before the first executeBindings reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced by 0x2, the only bit
                // executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 from setClick, even though
            // executeBindings does nothing for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click variable is known here; any other id returns false and the value is
        // dropped.
        if (BR.click == variableId) {
            setClick((com.solmeza.transportation.main.MainActivity.PorxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.main.MainActivity.PorxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the Click bit so hasPendingBindings reports work, although listeners fetch
            // mClick only when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during binding sets a
        // fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidate bit attaches listeners; a new Click needs no reattachment because
        // each case reads mClick at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.carriertaskItem.setOnClickListener(mCallback48);
            this.homeItem.setOnClickListener(mCallback47);
            this.personItem.setOnClickListener(mCallback49);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.solmeza.transportation.main.MainActivity.PorxyClick Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;

                // mClick is read once into a local so the null check and the call see the same
                // handler; with no handler the click does nothing.
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.homeTab();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.solmeza.transportation.main.MainActivity.PorxyClick Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.taskTab();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.solmeza.transportation.main.MainActivity.PorxyClick Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;

                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {

                    Click.personTab();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): null
    flag mapping end*/
}
