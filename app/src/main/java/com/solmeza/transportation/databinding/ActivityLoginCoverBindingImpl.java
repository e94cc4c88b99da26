/*
 * Binds a layout to a LoginViewModel and a LoginRecoverActivity.ProxyClick. Six text views show
 * string fields of the view model, and their InverseBindingListeners write user edits back. The
 * boolean countdown field switches the visibility of getCode and smsCountdownLl. Setters and
 * field-change callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those flags, re-reads and re-registers only the fields whose masks match, updates the
 * views and rebinds the included toolbar. Clicks on getCode and mboundView9 go through
 * ClickCallback ids 1 and 2 into _internalCallbackOnClick.
 */
package com.solmeza.transportation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.solmeza.mvvmlib.callback.databind.BooleanObservableField;
import com.solmeza.mvvmlib.callback.databind.StringObservableField;
import com.solmeza.transportation.login.ui.LoginRecoverActivity;
import com.solmeza.transportation.login.viewmodel.LoginViewModel;

import callback.ClickCallback;

public class ActivityLoginCoverBindingImpl extends ActivityLoginCoverBinding  implements ClickCallback.Listener {

    /**
     * The include at root slot 0 is layout include_toolbar, and its binding lands in slot 10 of
     * the 11-slot bindings array. No views are looked up by id, so sViewsWithIds is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {10},
            new int[] {com.solmeza.transportation.R.layout.include_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * These views are reached only by their slot in the bindings array: each mboundViewN is
     * bindings[N], as the constructor shows.
     */
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final EditText mboundView8;
    @NonNull
    private final TextView mboundView9;
    // click callbacks
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * mCallback2 and mCallback3 wrap ClickCallback ids 1 and 2. They are attached to getCode and
     * mboundView9 only during a full bind.
     */
    @Nullable
    private final View.OnClickListener mCallback3;
    // listeners
    private InverseBindingListener loginNameEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when loginNameEt's text changes and copies that text into viewmodel.captcha. If the
        // view model or the field is null, the edit is not stored anywhere. The set fires
        // onChangeViewmodelCaptcha, which marks bit 0x40, so the next bind writes the value back
        // to the view.
        @Override
        public void onChange() {
            //         Inverse of viewmodel.captcha.get()
            //         is viewmodel.captcha.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(loginNameEt);
            // localize variables for thread safety
            // viewmodel
            LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.captcha
            StringObservableField viewmodelCaptcha = null;
            // viewmodel.captcha != null
            boolean viewmodelCaptchaJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCaptcha = viewmodel.getCaptcha();

                viewmodelCaptchaJavaLangObjectNull = (viewmodelCaptcha) != (null);
                if (viewmodelCaptchaJavaLangObjectNull) {




                    viewmodelCaptcha.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView2 and viewmodel.phoneNum. Storing the edit marks bit 0x8
        // through onChangeViewmodelPhoneNum.
        @Override
        public void onChange() {
            //         Inverse of viewmodel.phoneNum.get()
            //         is viewmodel.phoneNum.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewmodel.phoneNum
            StringObservableField viewmodelPhoneNum = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            LoginViewModel viewmodel = mViewmodel;
            // viewmodel.phoneNum != null
            boolean viewmodelPhoneNumJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPhoneNum = viewmodel.getPhoneNum();

                viewmodelPhoneNumJavaLangObjectNull = (viewmodelPhoneNum) != (null);
                if (viewmodelPhoneNumJavaLangObjectNull) {




                    viewmodelPhoneNum.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView3 and viewmodel.verificationCode. Storing the edit marks bit
        // 0x80.
        @Override
        public void onChange() {
            //         Inverse of viewmodel.verificationCode.get()
            //         is viewmodel.verificationCode.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            LoginViewModel viewmodel = mViewmodel;
            // viewmodel.verificationCode != null
            boolean viewmodelVerificationCodeJavaLangObjectNull = false;
            // viewmodel.verificationCode
            StringObservableField viewmodelVerificationCode = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelVerificationCode = viewmodel.getVerificationCode();

                viewmodelVerificationCodeJavaLangObjectNull = (viewmodelVerificationCode) != (null);
                if (viewmodelVerificationCodeJavaLangObjectNull) {




                    viewmodelVerificationCode.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView6, a TextView, and viewmodel.countdownString. Storing the
        // edit marks bit 0x2.
        @Override
        public void onChange() {
            //         Inverse of viewmodel.countdownString.get()
            //         is viewmodel.countdownString.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewmodel.countdownString != null
            boolean viewmodelCountdownStringJavaLangObjectNull = false;
            // viewmodel.countdownString
            StringObservableField viewmodelCountdownString = null;
            // viewmodel
            LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelCountdownString = viewmodel.getCountdownString();

                viewmodelCountdownStringJavaLangObjectNull = (viewmodelCountdownString) != (null);
                if (viewmodelCountdownStringJavaLangObjectNull) {




                    viewmodelCountdownString.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView7 and viewmodel.secretOne. Storing the edit marks bit 0x4.
        @Override
        public void onChange() {
            //         Inverse of viewmodel.secretOne.get()
            //         is viewmodel.secretOne.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewmodel
            LoginViewModel viewmodel = mViewmodel;
            // viewmodel.secretOne != null
            boolean viewmodelSecretOneJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.secretOne
            StringObservableField viewmodelSecretOne = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelSecretOne = viewmodel.getSecretOne();

                viewmodelSecretOneJavaLangObjectNull = (viewmodelSecretOne) != (null);
                if (viewmodelSecretOneJavaLangObjectNull) {




                    viewmodelSecretOne.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for mboundView8 and viewmodel.secretTwo. Storing the edit marks bit 0x10.
        @Override
        public void onChange() {
            //         Inverse of viewmodel.secretTwo.get()
            //         is viewmodel.secretTwo.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.secretTwo
            ObservableField viewmodelSecretTwo = null;
            // viewmodel.secretTwo != null
            boolean viewmodelSecretTwoJavaLangObjectNull = false;
            // viewmodel
            LoginViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelSecretTwo = viewmodel.getSecretTwo();

                viewmodelSecretTwoJavaLangObjectNull = (viewmodelSecretTwo) != (null);
                if (viewmodelSecretTwoJavaLangObjectNull) {


                    viewmodelSecretTwo.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and fills an 11-slot array before the private constructor unpacks
     * it. Slots 0 to 9 hold views and slot 10 holds the toolbar include binding.
     */
    public ActivityLoginCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLoginCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of local observable ids, matching cases 0 to 7 in onFieldChange. Slots 4,
        // 1, 5 and 10 become getCode, loginNameEt, smsCountdownLl and toolbarIn in the base class.
        super(bindingComponent, root, 8
            , (TextView) bindings[4]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[5]
            , (IncludeToolbarBinding) bindings[10]
            );
        // Tags are cleared once mapping is done, since mapBindings needed them only to locate the
        // views.
        this.getCode.setTag(null);
        this.loginNameEt.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.smsCountdownLl.setTag(null);
        // Registers toolbarIn as a child binding of this one, and setRootTag lets the binding be
        // found again from root.
        setContainedBinding(this.toolbarIn);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickCallback(this, 1);
        mCallback3 = new ClickCallback(this, 2);
        // Schedules the first bind; the views show no view-model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags with 0x800 alone. Every mask in executeBindings
                // includes 0x800, so a full bind refreshes all text and visibility and also
                // attaches the listeners. For example, 0x800 & 0xc02 = 0x800, which is not 0, so
                // mboundView6 gets countdownString.
                mDirtyFlags = 0x800L;
        }
        toolbarIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Bindings are pending if any bit of this binding's own flags is set, or if the toolbar
        // include still has work.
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
        // Ids 2, 1 and 4 select view, click and viewmodel. Any other id returns false, signalling
        // that the variable does not belong to this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setView((View) variable);
        }
        else if (1 == variableId) {
            setClick((LoginRecoverActivity.ProxyClick) variable);
        }
        else if (4 == variableId) {
            setViewmodel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable View view) {
        // mView is only stored, with no dirty bit and no rebind, because nothing in
        // executeBindings reads it.
        this.mView = view;
    }

    @Override
    public void setClick(@Nullable LoginRecoverActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x200 marks the click variable, but no block in executeBindings tests it. The
            // click handler reads mClick when a click arrives, so a new value takes effect without
            // any view update.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewmodel(@Nullable LoginViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x400 is in every field mask (0xc02 through 0xc80). A new view model therefore
            // makes executeBindings re-read and re-register all seven observable fields.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding observes with the same lifecycle owner.
        toolbarIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1 to 7 match the ids passed to updateRegistration in executeBindings. Each handler
        // ORs in one bit, and returns true only for fieldId 0, which tells the base class a rebind
        // is needed; other ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarIn((IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewmodelCountdownString((StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelSecretOne((StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelPhoneNum((StringObservableField) object, fieldId);
            case 4 :
                return onChangeViewmodelSecretTwo((StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewmodelCountdown((BooleanObservableField) object, fieldId);
            case 6 :
                return onChangeViewmodelCaptcha((StringObservableField) object, fieldId);
            case 7 :
                return onChangeViewmodelVerificationCode((StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarIn(IncludeToolbarBinding ToolbarIn, int fieldId) {
        // Bit 0x1 is not part of any view mask below. The toolbar's own changes are applied by
        // executeBindingsOn(toolbarIn).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCountdownString(StringObservableField ViewmodelCountdownString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSecretOne(StringObservableField ViewmodelSecretOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneNum(StringObservableField ViewmodelPhoneNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSecretTwo(StringObservableField ViewmodelSecretTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives both visibility changes in executeBindings.
     */
    private boolean onChangeViewmodelCountdown(BooleanObservableField ViewmodelCountdown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCaptcha(StringObservableField ViewmodelCaptcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVerificationCode(StringObservableField ViewmodelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives while the views
        // update then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelCountdownStringGet = null;
        int viewmodelCountdownGetViewINVISIBLEViewVISIBLE = 0;
        String viewmodelSecretOneGet = null;
        String viewmodelPhoneNumGet = null;
        String viewmodelSecretTwoGet = null;
        int viewmodelCountdownGetViewVISIBLEViewGONE = 0;
        boolean viewmodelCountdownGet = false;
        StringObservableField viewmodelCaptcha = null;
        LoginViewModel viewmodel = mViewmodel;
        BooleanObservableField viewmodelCountdown = null;
        StringObservableField viewmodelSecretOne = null;
        String viewmodelCaptchaGet = null;
        String viewmodelVerificationCodeGet = null;
        StringObservableField viewmodelCountdownString = null;
        StringObservableField viewmodelPhoneNum = null;
        StringObservableField viewmodelVerificationCode = null;
        StringObservableField viewmodelSecretTwo = null;

        // 0xcfe covers the full-bind bit 0x800, the view-model bit 0x400 and the field bits 0x2 to
        // 0x80. When only the toolbar bit 0x1 or the click bit 0x200 is set, all reads are
        // skipped.
        if ((dirtyFlags & 0xcfeL) != 0) {


            // Each block handles one field in three steps: fetch it from the view model if there
            // is one, re-register its observer under its local id (a null field leaves no
            // observer), then read its value. For example, mask 0xc02 matches a full bind, a new
            // view model, or a change to countdownString.
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.countdownString
                        viewmodelCountdownString = viewmodel.getCountdownString();
                    }
                updateRegistration(1, viewmodelCountdownString);


                if (viewmodelCountdownString != null) {
                    // read viewmodel.countdownString.get()
                    viewmodelCountdownStringGet = viewmodelCountdownString.get();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.secretOne
                        viewmodelSecretOne = viewmodel.getSecretOne();
                    }
                updateRegistration(2, viewmodelSecretOne);


                if (viewmodelSecretOne != null) {
                    // read viewmodel.secretOne.get()
                    viewmodelSecretOneGet = viewmodelSecretOne.get();
                }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.phoneNum
                        viewmodelPhoneNum = viewmodel.getPhoneNum();
                    }
                updateRegistration(3, viewmodelPhoneNum);


                if (viewmodelPhoneNum != null) {
                    // read viewmodel.phoneNum.get()
                    viewmodelPhoneNumGet = viewmodelPhoneNum.get();
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.secretTwo
                        viewmodelSecretTwo = viewmodel.getSecretTwo();
                    }
                updateRegistration(4, viewmodelSecretTwo);


                if (viewmodelSecretTwo != null) {
                    // read viewmodel.secretTwo.get()
                    viewmodelSecretTwoGet = viewmodelSecretTwo.get();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.countdown
                        viewmodelCountdown = viewmodel.getCountdown();
                    }
                updateRegistration(5, viewmodelCountdown);


                // safeUnbox turns a null Boolean into false. A missing field or value therefore
                // shows the get-code view and hides the countdown row.
                if (viewmodelCountdown != null) {
                    // read viewmodel.countdown.get()
                    viewmodelCountdownGet = ViewDataBinding.safeUnbox(viewmodelCountdown.get());
                }
                // Bits 0x1000 to 0x8000 are set only on the local copy and record which branch the
                // countdown value took.
                if((dirtyFlags & 0xc20L) != 0) {
                    if(viewmodelCountdownGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewmodel.countdown.get() ? View.INVISIBLE : View.VISIBLE
                    viewmodelCountdownGetViewINVISIBLEViewVISIBLE = ((viewmodelCountdownGet) ? (View.INVISIBLE) : (View.VISIBLE));
                    // read viewmodel.countdown.get() ? View.VISIBLE : View.GONE
                    viewmodelCountdownGetViewVISIBLEViewGONE = ((viewmodelCountdownGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.captcha
                        viewmodelCaptcha = viewmodel.getCaptcha();
                    }
                updateRegistration(6, viewmodelCaptcha);


                if (viewmodelCaptcha != null) {
                    // read viewmodel.captcha.get()
                    viewmodelCaptchaGet = viewmodelCaptcha.get();
                }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.verificationCode
                        viewmodelVerificationCode = viewmodel.getVerificationCode();
                    }
                updateRegistration(7, viewmodelVerificationCode);


                if (viewmodelVerificationCode != null) {
                    // read viewmodel.verificationCode.get()
                    viewmodelVerificationCodeGet = viewmodelVerificationCode.get();
                }
            }
        }
        // A true countdown hides getCode with INVISIBLE, which keeps its space, and shows
        // smsCountdownLl. A false countdown shows getCode and removes smsCountdownLl with GONE.
        if ((dirtyFlags & 0xc20L) != 0) {

            this.getCode.setVisibility(viewmodelCountdownGetViewINVISIBLEViewVISIBLE);
            this.smsCountdownLl.setVisibility(viewmodelCountdownGetViewVISIBLEViewGONE);
        }
        // Click listeners and text watchers are attached only under 0x800, that is, after
        // construction or invalidateAll. Each watcher calls only its InverseBindingListener; the
        // other callbacks are null.
        if ((dirtyFlags & 0x800L) != 0) {

            this.getCode.setOnClickListener(mCallback2);
            TextViewBindingAdapter.setTextWatcher(this.loginNameEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, loginNameEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            this.mboundView9.setOnClickListener(mCallback3);
        }
        // Each text is pushed only when its own mask hits; loginNameEt shows viewmodel.captcha.
        if ((dirtyFlags & 0xc40L) != 0) {

            TextViewBindingAdapter.setText(this.loginNameEt, viewmodelCaptchaGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewmodelPhoneNumGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewmodelVerificationCodeGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewmodelCountdownStringGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7,(viewmodelSecretOneGet));
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8,(viewmodelSecretTwoGet));
        }
        // The toolbar include is rebound last, after this binding's own views.
        executeBindingsOn(toolbarIn);
    }
    // click callbacks: 1 requests a verification code, 2 submits the login request
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // With no ProxyClick set, both click ids are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Click
                LoginRecoverActivity.ProxyClick Click = mClick;
                // Click != null
                boolean ClickJavaLangObjectNull = false;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.getVerificationCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Click != null
                boolean ClickJavaLangObjectNull = false;
                // Click
                LoginRecoverActivity.ProxyClick Click = mClick;



                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {




                    Click.loginRequest();
                }
                break;
            }
        }
    }
    // dirty flags
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
