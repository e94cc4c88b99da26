/*
 * Connects the settings screen layout to a click handler object. The constructor finds every view
 * into a twelve-slot array, passes six of them (including the included toolbar binding) to the
 * parent and keeps six views itself, then builds seven click listeners carrying ids 1 to 7. Dirty
 * bits 0x8 (full rebind), 0x2 (click handler set) and 0x1 (toolbar changed) are shared under this
 * object's lock. executeBindings takes and clears them, attaches the listeners on a full rebind
 * and always runs the toolbar binding, while clicks are routed by id to the current ProxyClick.
 */
package com.solmeza.transportation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;

public class ActivitySettingBindingImpl extends ActivitySettingBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the count given to mapBindings; the include_toolbar layout placed
        // under the root (slot 0) is stored in slot 8 as its own binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {8},
            new int[] {com.solmeza.transportation.R.layout.include_toolbar});
        // Views found by resource id rather than by a binding tag go to slots 9, 10 and 11; the
        // ids are used as they stand.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297055, 9);
        sViewsWithIds.put(2131297488, 10);
        sViewsWithIds.put(2131296479, 11);
    }
    /**
     * Tagged views without ids are held by slot index; mboundView1 and mboundView4 to mboundView7
     * receive listeners in executeBindings, while the root only needs its tag cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Each listener is built once in the constructor, and its field number differs from the id it
     * dispatches: mCallback12 carries id 7 (logOut), mCallback6 carries id 1 (getPhoto).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the toolbar binding, watched as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.solmeza.transportation.util.widget.CircleImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The binding marker tag is only needed while mapBindings finds the view, so it is cleared
        // once the view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameTv.setTag(null);
        this.phoneTv.setTag(null);
        // Registering the toolbar as a contained binding makes its changes arrive in onFieldChange
        // as local field 0.
        setContainedBinding(this.toolbarIn);
        setRootTag(root);
        // Ids map to actions in _internalCallbackOnClick: 1 getPhoto, 2 changePhone, 3 changeName,
        // 4 updateRecord, 5 versionUpdata, 6 cleanCash, 7 logOut.
        mCallback12 = new ClickCallback(this, 7);
        mCallback10 = new ClickCallback(this, 5);
        mCallback11 = new ClickCallback(this, 6);
        mCallback9 = new ClickCallback(this, 4);
        mCallback7 = new ClickCallback(this, 2);
        mCallback8 = new ClickCallback(this, 3);
        mCallback6 = new ClickCallback(this, 1);
        // Sets the full-rebind bit and requests the first pass, so listeners are attached even if
        // no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x8, the only bit
                // executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        toolbarIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock first; a pending toolbar pass alone also reports
            // true.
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
        if (1 == variableId) {
            setClick((com.solmeza.transportation.personal.ui.SettingActivity.ProxyClick) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.solmeza.transportation.login.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.personal.ui.SettingActivity.ProxyClick Click) {
        // Bit 0x2 is raised, but executeBindings tests only 0x8, so no listener is reattached; the
        // new handler takes effect because each click reads mClick when it happens.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.solmeza.transportation.login.viewmodel.LoginViewModel Viewmodel) {
        // Only stored: no bit is set, no rebind is requested, and executeBindings reads no
        // viewmodel.
        this.mViewmodel = Viewmodel;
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
        // Field id 0 reports a change of the whole toolbar object and sets bit 0x1; returning true
        // asks for a rebind, other field ids are ignored.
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
        // Flags are copied and cleared under the lock, so a change made during this pass sets
        // fresh bits for the next one. Example: right after construction the copy is 0x8, so all
        // seven listeners are attached; after a later setClick it is 0x2, so only the toolbar pass
        // runs.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Views pair with ids: mboundView1 1, phoneTv 2, nameTv 3, mboundView4 4, mboundView5
            // 5, mboundView6 6, mboundView7 7.
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView4.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback10);
            this.mboundView6.setOnClickListener(mCallback11);
            this.mboundView7.setOnClickListener(mCallback12);
            this.nameTv.setOnClickListener(mCallback8);
            this.phoneTv.setOnClickListener(mCallback7);
        }
        // The toolbar binding is run on every pass, whatever these flags hold.
        executeBindingsOn(toolbarIn);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solmeza.transportation.personal.ui.SettingActivity.ProxyClick click = mClick;
        boolean clickJavaLangObjectNull = false;
        boolean clickJavaLangObjectNull1 = false;

        switch(sourceId) {
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.getPhoto();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull1 = (click) != (null);
                if (clickJavaLangObjectNull1) {
                    click.changePhone();
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.changeName();
                }
                break;
            }
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.updateRecord();
                }
                break;
            }
            case 5: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.versionUpdata();
                }
                break;
            }
            case 6: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.cleanCash();
                }
                break;
            }
            case 7: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.logOut();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
