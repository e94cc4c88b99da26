/*
 * Connects the login layout's views to the click handler. On construction it finds eight views,
 * creates one click callback for each clickable view and schedules a first binding pass. That pass
 * registers the callbacks on the views once; each click then reads whichever handler is current,
 * so setting a new handler needs no re-registration. The setters and the binding pass share only
 * the dirty-flag word, which every access guards with synchronized(this).
 */
package com.solmeza.transportation.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

/**
 * Binding for activity_login. Five views forward clicks to LoginActivity.ProxyClick through
 * ClickCallback ids 1 to 5: the eye icon (changePwdSt), the login button (loginRequest), the
 * forgot-password text (forgetPassword), tvRegister (register) and the WeChat icon (wechatLogin).
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0 (LinearLayout, tag "layout/activity_login_0"), the tagged views
        // binding_1 (ImageView iv_eyes), binding_2 (TextView), binding_3 (TextView), binding_4
        // (TextView tv_register), binding_5 (ImageView), and the id-mapped EditTexts 6 and 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296893, 6);
        sViewsWithIds.put(2131296663, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback109;
    @Nullable
    private final android.view.View.OnClickListener mCallback110;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the root view into an eight-slot array, which the private constructor
        // then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 0 means nothing observable is watched, which is why onFieldChange
        // returns false. Slots reach the base constructor by position, so slot 7 becomes
        // etPassword and slot 6 becomes loginNameEt.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags were only needed for mapBindings to find these views, so each tag is
        // cleared once its view is held in a field.
        this.mboundView0.setTag(null);
        this.ivEyes.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvRegister.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Registers this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback106 = new ClickCallback(this, 1);
        mCallback107 = new ClickCallback(this, 2);
        mCallback108 = new ClickCallback(this, 3);
        mCallback109 = new ClickCallback(this, 4);
        mCallback110 = new ClickCallback(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing into them, so the all-ones value from
                // the field initializer becomes 0x2 by the end of construction.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set flag counts as pending, including the click flag alone, even though
            // executeBindings changes no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setClick and id 4 to setViewmodel. Any other id returns false, so a
        // caller can tell the variable does not belong to this layout.
        if (1 == variableId) {
            setClick((com.solmeza.transportation.login.ui.LoginActivity.ProxyClick) variable);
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
    public void setClick(@Nullable com.solmeza.transportation.login.ui.LoginActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Only flag 0x1 is set here. executeBindings acts on 0x2 alone, so a new handler
            // leaves the listeners untouched and is read on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the same id that setVariable maps to click.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.solmeza.transportation.login.viewmodel.LoginViewModel Viewmodel) {
        // Stores the view model without setting a flag or requesting a rebind, because no code in
        // this class reads it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a flag another thread sets
            // during this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, right after construction the flags are 0x2, so all five listeners are set.
        // After only setClick the flags are 0x1, the test fails, and the views keep the listeners
        // they already have.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivEyes.setOnClickListener(mCallback106);
            this.mboundView2.setOnClickListener(mCallback107);
            this.mboundView3.setOnClickListener(mCallback108);
            this.tvRegister.setOnClickListener(mCallback109);
            this.mboundView5.setOnClickListener(mCallback110);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id the clicked view's callback was built with; an id outside 1 to 5
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.solmeza.transportation.login.ui.LoginActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                // A click that arrives before setClick, or after setClick(null), does nothing; the
                // same holds in every case below.
                if (clickJavaLangObjectNull) {


                    click.changePwdSt();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.solmeza.transportation.login.ui.LoginActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.loginRequest();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // click
                com.solmeza.transportation.login.ui.LoginActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.forgetPassword();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // click
                com.solmeza.transportation.login.ui.LoginActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.register();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // click
                com.solmeza.transportation.login.ui.LoginActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.wechatLogin();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
