/*
 * Maps the activity_spliash layout into seven slots, the root in slot 0 and six views found by
 * resource id in slots 1 to 6, and hands those six to the parent. Its three setters only store
 * their values and no binding expression reads them, so executeBindings merely clears the dirty
 * flags.
 */
package com.solmeza.transportation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySpliashBindingImpl extends ActivitySpliashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layout, so no nested binding is built or
        // observed.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here fix which array index each cast in the constructor reads; the ids are
        // used as they stand.
        sViewsWithIds.put(2131297334, 1);
        sViewsWithIds.put(2131296681, 2);
        sViewsWithIds.put(2131297523, 3);
        sViewsWithIds.put(2131297333, 4);
        sViewsWithIds.put(2131297471, 5);
        sViewsWithIds.put(2131296379, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySpliashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySpliashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 only marks work as pending, so hasPendingBindings reports true until the
                // requested pass runs and clears it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 1 and 4 select view, click and viewmodel; any other id returns false.
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((com.solmeza.transportation.login.ui.SpliashActivity) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.solmeza.transportation.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value; no bit is set and no rebind is requested.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.solmeza.transportation.login.ui.SpliashActivity Click) {
        this.mClick = Click;
    }
    @Override
    public void setViewmodel(@Nullable com.solmeza.transportation.login.viewmodel.LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
