/*
 * Binds the WeChat account-binding screen's views to a WechatBindAccountViewModel and a ProxyClick
 * handler, in both directions. Setters and field-change callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * pushes the account and password strings into the two EditTexts, attaching text watchers and
 * click listeners only on a full invalidation. Text typed by the user flows back into the
 * viewmodel's observable fields through the two InverseBindingListeners. The three ClickCallback
 * instances route clicks through _internalCallbackOnClick to the handler, and the included toolbar
 * binding is invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.solmeza.transportation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

public class ActivityWechatBindAccountBindingImpl extends ActivityWechatBindAccountBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: slot 6 is the toolbar layout included under the root in slot 0, so
        // mapBindings creates its binding there instead of storing a plain view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] {com.solmeza.transportation.R.layout.include_toolbar});
        // Null because no slot is filled by view id alone.
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called from the password EditText's text watcher, which executeBindings attaches under
        // 0x20; it copies the current text into viewmodel.password, and does nothing while the
        // viewmodel or its field is null, so text typed before setViewmodel is not stored.
        @Override
        public void onChange() {
            // Inverse of viewmodel.password.get()
            //         is viewmodel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            com.solmeza.transportation.login.viewmodel.WechatBindAccountViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            viewmodelJavaLangObjectNull = (viewmodel != null);
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.password
                androidx.databinding.ObservableField password = viewmodel.getPassword();
                // viewmodel.password != null
                boolean viewmodelPasswordJavaLangObjectNull = false;
                viewmodelPasswordJavaLangObjectNull = (password != null);
                if (viewmodelPasswordJavaLangObjectNull) {
                    // When the value differs, the field's notification reaches onFieldChange with
                    // local id 1 and sets bit 0x2, so the next rebind writes the text back to
                    // etPassword.
                    password.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirror of the password listener for the account EditText in slot 1: its text goes into
        // viewmodel.account, and the resulting field change sets bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewmodel.account.get()
            //         is viewmodel.account.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            com.solmeza.transportation.login.viewmodel.WechatBindAccountViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            viewmodelJavaLangObjectNull = (viewmodel != null);
            if (viewmodelJavaLangObjectNull) {
                // viewmodel.account
                androidx.databinding.ObservableField account = viewmodel.getAccount();
                // viewmodel.account != null
                boolean viewmodelAccountJavaLangObjectNull = false;
                viewmodelAccountJavaLangObjectNull = (account != null);
                if (viewmodelAccountJavaLangObjectNull) {
                    account.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 account field, 0x2 password field, 0x4 toolbar, 0x8 click handler,
     * 0x10 viewmodel, 0x20 full rebind. It starts as all ones, and the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Created once in the constructor; their ids 1, 2 and 3 select the action in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ActivityWechatBindAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 7 slots of the root view's tree into an array, then hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWechatBindAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots: account (0), password (1) and toolbar (2),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[6]
            );
        // The tags that mapBindings used to locate these views are cleared once the views are
        // captured.
        this.etPassword.setTag(null);
        this.ivEyes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Registers the toolbar binding as a child so that it is tracked with this binding.
        setContainedBinding(this.toolBar);
        setRootTag(root);
        // listeners
        mCallback29 = new ClickCallback(this, 1);
        mCallback30 = new ClickCallback(this, 2);
        mCallback31 = new ClickCallback(this, 3);
        // Sets the full-rebind bit, so the first executeBindings attaches the watchers and
        // listeners and fills both fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is included in every mask that executeBindings tests (0x33, 0x31, 0x32 and
                // 0x20), so all values and listeners are refreshed.
                mDirtyFlags = 0x20L;
        }
        toolBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any bit set or the included toolbar still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 (click handler) and 4 (viewmodel) are accepted; any other id returns false,
        // telling the caller the variable is not used here.
        if (1 == variableId) {
            setClick((com.solmeza.transportation.login.ui.WechatBindAccountActivity.ProxyClick) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.solmeza.transportation.login.viewmodel.WechatBindAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.login.ui.WechatBindAccountActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x8 is recorded, but executeBindings tests no mask containing it; the handler is
            // read from mClick only when a click fires.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.solmeza.transportation.login.viewmodel.WechatBindAccountViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 lies in masks 0x31 and 0x32, so the next pass re-reads both fields from the
            // new viewmodel; for example, flags 0x10 give 0x10 & 0x31 = 0x10, which is non-zero.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar binding uses the same lifecycle owner.
        toolBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a listener was registered under (0 account, 1 password, 2
        // toolbar); unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelAccount((com.solmeza.mvvmlib.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelPassword((com.solmeza.mvvmlib.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeToolBar((com.solmeza.transportation.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelAccount(com.solmeza.mvvmlib.callback.databind.StringObservableField ViewmodelAccount, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPassword(com.solmeza.mvvmlib.callback.databind.StringObservableField ViewmodelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBar(com.solmeza.transportation.databinding.IncludeToolbarBinding ToolBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 is not tested in executeBindings; the toolbar is rebound through
                    // executeBindingsOn on every pass anyway.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so changes that arrive during this pass
            // set fresh bits and lead to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPasswordGet = null;
        com.solmeza.transportation.login.viewmodel.WechatBindAccountViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelAccountGet = null;

        // 0x33 is the union of the account and password masks; if neither field nor the viewmodel
        // changed and no full rebind is pending, no field is read.
        if ((dirtyFlags & 0x33L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                com.solmeza.mvvmlib.callback.databind.StringObservableField viewmodelAccount = null;
                if (viewmodel != null) {
                    // read viewmodel.account
                    viewmodelAccount = viewmodel.getAccount();
                }
                // Re-registering slot 0 moves the change listener to the current account field, or
                // drops it when that field is null, so a replaced viewmodel's field stops marking
                // this binding dirty.
                updateRegistration(0, viewmodelAccount);
                if (viewmodelAccount != null) {
                    // read viewmodel.account.get()
                    viewmodelAccountGet = viewmodelAccount.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                com.solmeza.mvvmlib.callback.databind.StringObservableField viewmodelPassword = null;
                if (viewmodel != null) {
                    // read viewmodel.password
                    viewmodelPassword = viewmodel.getPassword();
                }
                updateRegistration(1, viewmodelPassword);
                if (viewmodelPassword != null) {
                    // read viewmodel.password.get()
                    viewmodelPasswordGet = viewmodelPassword.get();
                }
            }
        }
        // Uses the same mask as the read above, so viewmodelPasswordGet is fresh; with a null
        // viewmodel or field it is null and the EditText receives null text.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewmodelPasswordGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers and click listeners are attached only on a full rebind, since the listener
            // objects never change after construction.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.ivEyes.setOnClickListener(mCallback29);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView4.setOnClickListener(mCallback30);
            this.mboundView5.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelAccountGet);
        }
        // The included toolbar is rebound whatever bits were set.
        executeBindingsOn(toolBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.solmeza.transportation.login.ui.WechatBindAccountActivity.ProxyClick click = mClick;
        // click != null
        boolean clickJavaLangObjectNull = false;

        // sourceId is the id given to each ClickCallback: 1 is ivEyes, 2 the TextView in slot 4
        // and 3 the TextView in slot 5. A null handler makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.changePwdSt();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.cancel();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    click.confirmBind();
                }
                break;
            }
        }
    }
}
