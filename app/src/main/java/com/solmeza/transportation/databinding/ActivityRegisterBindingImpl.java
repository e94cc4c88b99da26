/*
 * Keeps a registration screen's views and a RegisterViewModel's observable fields in sync in both
 * directions, and routes six clicks to a RegisterActivity.ProxyClick handler. Variable setters and
 * field-change callbacks set bits in mDirtyFlags under a lock and then request a rebind.
 * executeBindings takes and clears those bits, reads only the affected fields, re-registers
 * listeners on them and pushes their values into the views. Text typed into five text views flows
 * back through InverseBindingListener objects that write it into the matching field. Each click
 * goes through a ClickCallback with a numeric source id, which _internalCallbackOnClick maps to
 * one ProxyClick method.
 */
package com.solmeza.transportation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.solmeza.transportation.BR;
import com.solmeza.transportation.R;

import callback.ClickCallback;

/**
 * Implementing ClickCallback.Listener lets every ClickCallback built in the constructor report its
 * click back here, tagged with the id it was created with.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements ClickCallback.Listener {

    /**
     * Null because the layout has no included sub-layouts; it is passed to mapBindings as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression, with the bindings-array slot each
        // goes into (13 to 15); the constructor later reads them back by those same indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutOne, 13);
        sViewsWithIds.put(R.id.checkBox, 14);
        sViewsWithIds.put(R.id.tip, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Bound views that are held only by this class, each taken from bindings[N] for its suffix N;
     * mboundView1 is two-way bound to phoneNum.
     */
    @NonNull
    private final android.widget.EditText mboundView1;
    /**
     * Its background is one of two drawables, chosen from the phoneNum and verificationCode
     * lengths, and a click on it calls registerRequest.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * A click on mboundView11 calls backLogin and a click on mboundView12 calls openTerm.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Shows countdownString and also writes its own text changes back to that field.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback79;
    /**
     * The number passed to each ClickCallback in the constructor is the source id, not the field
     * name's suffix: mCallback77 is 1, 78 is 2, 79 is 3, 80 is 4, 81 is 5 and 82 is 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    /**
     * Two-way write-back for etSecretone, run when its text changes: copies the current text into
     * viewmodel.secretOne. mViewmodel is read once into a local so that the null check and the
     * write use the same object.
     */
    private InverseBindingListener etSecretoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.secretOne.get()
            //         is viewmodel.secretOne.set((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(etSecretone);
            // localize variables for thread safety
            // viewmodel.secretOne.set((java.lang.String) text)
            androidx.databinding.ObservableField<java.lang.String> viewmodelSecretOne = null;
            // viewmodel
            com.solmeza.transportation.login.viewmodel.RegisterViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.secretOne
            com.solmeza.mvvmlib.callback.databind.StringObservableField viewmodelSecretOne1 = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // With no viewmodel set, the typed text is not stored anywhere.
            if (viewmodelJavaLangObjectNull) {




                viewmodelSecretOne1 = viewmodel.getSecretOne();

                viewmodelSecretOne = viewmodelSecretOne1;
                if (viewmodelSecretOne != null) {
                    // read viewmodel.secretOne.set((java.lang.String) text)
                    viewmodelSecretOne.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same write-back for etSecrettwo into viewmodel.secretTwo, doing nothing when the viewmodel
     * or the field is null.
     */
    private InverseBindingListener etSecrettwoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.secretTwo.get()
            //         is viewmodel.secretTwo.set((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(etSecrettwo);
            // localize variables for thread safety
            // viewmodel
            com.solmeza.transportation.login.viewmodel.RegisterViewModel viewmodel = mViewmodel;
            // viewmodel.secretTwo
            com.solmeza.mvvmlib.callback.databind.StringObservableField viewmodelSecretTwo = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.secretTwo.set((java.lang.String) text)
            androidx.databinding.ObservableField<java.lang.String> viewmodelSecretTwo1 = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelSecretTwo = viewmodel.getSecretTwo();

                viewmodelSecretTwo1 = viewmodelSecretTwo;
                if (viewmodelSecretTwo1 != null) {
                    // read viewmodel.secretTwo.set((java.lang.String) text)
                    viewmodelSecretTwo1.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same write-back for etVerificationCode into viewmodel.verificationCode, doing nothing when
     * the viewmodel or the field is null.
     */
    private InverseBindingListener etVerificationCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.verificationCode.get()
            //         is viewmodel.verificationCode.set((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(etVerificationCode);
            // localize variables for thread safety
            // viewmodel.verificationCode.set((java.lang.String) text)
            androidx.databinding.ObservableField<java.lang.String> viewmodelVerificationCode = null;
            // viewmodel
            com.solmeza.transportation.login.viewmodel.RegisterViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.verificationCode
            com.solmeza.mvvmlib.callback.databind.StringObservableField viewmodelVerificationCode1 = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelVerificationCode1 = viewmodel.getVerificationCode();

                viewmodelVerificationCode = viewmodelVerificationCode1;
                if (viewmodelVerificationCode != null) {
                    // read viewmodel.verificationCode.set((java.lang.String) text)
                    viewmodelVerificationCode.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same write-back for mboundView1 into viewmodel.phoneNum, doing nothing when the viewmodel or
     * the field is null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phoneNum.get()
            //         is viewmodel.phoneNum.set((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewmodel.phoneNum
            com.solmeza.mvvmlib.callback.databind.StringObservableField viewmodelPhoneNum = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.solmeza.transportation.login.viewmodel.RegisterViewModel viewmodel = mViewmodel;
            // viewmodel.phoneNum.set((java.lang.String) text)
            androidx.databinding.ObservableField<java.lang.String> viewmodelPhoneNum1 = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelPhoneNum = viewmodel.getPhoneNum();


                if (viewmodelPhoneNum != null) {
                    // read viewmodel.phoneNum.set((java.lang.String) text)
                    viewmodelPhoneNum1 = viewmodelPhoneNum;
                    viewmodelPhoneNum1.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * Same write-back for the mboundView5 text view into viewmodel.countdownString, so text this
     * class sets there also reaches the field.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.countdownString.get()
            //         is viewmodel.countdownString.set((java.lang.String) text)
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewmodel.countdownString
            com.solmeza.mvvmlib.callback.databind.StringObservableField viewmodelCountdownString = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.solmeza.transportation.login.viewmodel.RegisterViewModel viewmodel = mViewmodel;
            // viewmodel.countdownString.set((java.lang.String) text)
            androidx.databinding.ObservableField<java.lang.String> viewmodelCountdownString1 = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelCountdownString = viewmodel.getCountdownString();


                if (viewmodelCountdownString != null) {
                    // read viewmodel.countdownString.set((java.lang.String) text)
                    viewmodelCountdownString1 = viewmodelCountdownString;
                    viewmodelCountdownString1.set(((java.lang.String) (text)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 16-slot array, indexes 0 to 15, with the views
     * the layout marks; the private constructor then picks them out by index.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable-field slots, 0 to 5, that updateRegistration and
        // onFieldChange use; the listed views become the superclass's public fields.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags mapBindings used to locate each bound view.
        this.etSecretone.setTag(null);
        this.etSecrettwo.setTag(null);
        this.etVerificationCode.setTag(null);
        this.getCode.setTag(null);
        this.ivEyes.setTag(null);
        this.ivEyes1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.smsCountdownLl.setTag(null);
        // Links this binding to the root view so the root can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback79 = new ClickCallback(this, 3);
        mCallback82 = new ClickCallback(this, 6);
        mCallback77 = new ClickCallback(this, 1);
        mCallback80 = new ClickCallback(this, 4);
        mCallback78 = new ClickCallback(this, 2);
        mCallback81 = new ClickCallback(this, 5);
        // Marks everything dirty, so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Writes 0x200 in place of any earlier bits; that one bit is enough because every mask
     * executeBindings tests contains 0x200. For example, 0x200 & 0x301 = 0x200, which is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is set; there are no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Maps the variable ids 2, 1 and 4 to view, click and viewmodel, returning false for any other
     * id so the caller knows the layout has no such variable. A value of the wrong type fails the
     * cast, while null passes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((com.solmeza.transportation.login.ui.RegisterActivity.ProxyClick) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.solmeza.transportation.login.viewmodel.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * never reads mView.
     */
    @Override
    public void setView(@Nullable android.view.View View) {
        this.mView = View;
    }
    /**
     * Sets 0x80, which is outside every mask in executeBindings, so no view is refreshed. Each
     * click reads mClick when it happens, so a new handler takes effect at once.
     */
    @Override
    public void setClick(@Nullable com.solmeza.transportation.login.ui.RegisterActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }
    /**
     * 0x100 is in every mask, so a new viewmodel makes executeBindings re-read and re-register all
     * six fields, or unregister them when it is null.
     */
    @Override
    public void setViewmodel(@Nullable com.solmeza.transportation.login.viewmodel.RegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration; slot n sets bit 1 << n (slot 3 sets
     * 0x8). A handler returns true, asking for a rebind, only when the whole value changed
     * (BR._all); any other property id is ignored.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelSecretOne((com.solmeza.mvvmlib.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewmodelPhoneNum((com.solmeza.mvvmlib.callback.databind.StringObservableField) object, fieldId);
            case 2 :
                return onChangeViewmodelSecretTwo((com.solmeza.mvvmlib.callback.databind.StringObservableField) object, fieldId);
            case 3 :
                return onChangeViewmodelCountdown((com.solmeza.mvvmlib.callback.databind.BooleanObservableField) object, fieldId);
            case 4 :
                return onChangeViewmodelVerificationCode((com.solmeza.mvvmlib.callback.databind.StringObservableField) object, fieldId);
            case 5 :
                return onChangeViewmodelCountdownString((com.solmeza.mvvmlib.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelSecretOne(com.solmeza.mvvmlib.callback.databind.StringObservableField ViewmodelSecretOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPhoneNum(com.solmeza.mvvmlib.callback.databind.StringObservableField ViewmodelPhoneNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSecretTwo(com.solmeza.mvvmlib.callback.databind.StringObservableField ViewmodelSecretTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The countdown slot holds a BooleanObservableField, unlike the five string fields.
     */
    private boolean onChangeViewmodelCountdown(com.solmeza.mvvmlib.callback.databind.BooleanObservableField ViewmodelCountdown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVerificationCode(com.solmeza.mvvmlib.callback.databind.StringObservableField ViewmodelVerificationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCountdownString(com.solmeza.mvvmlib.callback.databind.StringObservableField ViewmodelCountdownString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so a change that arrives during this pass sets
     * fresh bits and causes another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field
        com.solmeza.transportation.login.viewmodel.RegisterViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelSecretTwoGet = null;
        java.lang.String viewmodelPhoneNumGet = null;
        java.lang.String viewmodelCountdownStringGet = null;
        // viewmodel.secretOne
        com.solmeza.mvvmlib.callback.databind.StringObservableField viewmodelSecretOne = null;
        // viewmodel.secretOne.get()
        java.lang.String viewmodelSecretOneGet = null;
        // viewmodel.verificationCode
        com.solmeza.mvvmlib.callback.databind.StringObservableField viewmodelVerificationCode = null;
        // viewmodel.countdown
        com.solmeza.mvvmlib.callback.databind.BooleanObservableField viewmodelCountdown = null;
        // viewmodel.phoneNum
        com.solmeza.mvvmlib.callback.databind.StringObservableField viewmodelPhoneNum = null;
        // viewmodel.verificationCode.get()
        java.lang.String viewmodelVerificationCodeGet = null;
        // viewmodel.secretTwo
        com.solmeza.mvvmlib.callback.databind.StringObservableField viewmodelSecretTwo = null;
        // viewmodel.countdownString
        com.solmeza.mvvmlib.callback.databind.StringObservableField viewmodelCountdownString = null;
        int smsCountdownLlVISIBLEViewGONE = 0;
        int getCodeVISIBLEINVISIBLE = 0;
        // phoneNum length + verificationCode length
        int sumDiff0LengthViewmodelVerificationCodeLength = 0;
        boolean viewModelVerificationCodeLength2Boolean1 = false;

        android.graphics.drawable.Drawable txtOnewithPhoneNumViewRes = null;
        // viewmodel.countdown.get()
        boolean countdown = false;

        // 0x33f covers bits 0 to 5 plus the viewmodel and full-rebind bits; when only click (0x80)
        // is dirty, no field is read.
        if ((dirtyFlags & 0x33fL) != 0) {


                if ((dirtyFlags & 0x301L) != 0) {

                        // read (viewmodel != null) ? viewmodel.secretOne : null
                        viewmodelSecretOne = ((viewmodel != null) ? viewmodel.getSecretOne() : null);
                        // Moves slot 0's listener onto the current field object, or drops it when
                        // that object is null, so later changes to it arrive at onFieldChange with
                        // id 0.
                        updateRegistration(0, viewmodelSecretOne);
                        if (viewmodelSecretOne != null) {
                            // read viewmodel.secretOne.get()
                            viewmodelSecretOneGet = viewmodelSecretOne.get();
                        }
                }

                // phoneNum and verificationCode are read together because the mboundView10
                // background depends on both lengths; 0x312 is 0x2 + 0x10 + 0x300.
                if ((dirtyFlags & 0x312L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.phoneNum
                            viewmodelPhoneNum = viewmodel.getPhoneNum();
                            // read viewmodel.verificationCode
                            viewmodelVerificationCode = viewmodel.getVerificationCode();
                        }
                        updateRegistration(1, viewmodelPhoneNum);
                        updateRegistration(4, viewmodelVerificationCode);
                        if (viewmodelPhoneNum != null) {
                            // read viewmodel.phoneNum.get()
                            viewmodelPhoneNumGet = viewmodelPhoneNum.get();
                        }
                        if (viewmodelVerificationCode != null) {
                            // read viewmodel.verificationCode.get()
                            viewmodelVerificationCodeGet = viewmodelVerificationCode.get();
                        }
                    // read phoneNum length + verificationCode length, null counting as 0
                    sumDiff0LengthViewmodelVerificationCodeLength = ((viewmodelPhoneNumGet != null) ? viewmodelPhoneNumGet.length() : 0) + ((viewmodelVerificationCodeGet != null) ? viewmodelVerificationCodeGet.length() : 0);
                    // For example, phone "138" (3) plus code null (0) gives 3 > 2, which is true;
                    // both null gives 0, which is false.
                    viewModelVerificationCodeLength2Boolean1 = (sumDiff0LengthViewmodelVerificationCodeLength) > (2);
                    if ((dirtyFlags & 0x312L) != 0) {
                        if (viewModelVerificationCodeLength2Boolean1) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                    // Picks one of two drawable resources from that flag, loading it with
                    // mboundView10's context.
                    txtOnewithPhoneNumViewRes = AppCompatResources.getDrawable(this.mboundView10.getContext(), (viewModelVerificationCodeLength2Boolean1) ? (2131230902) : (2131230909));
                }

                if ((dirtyFlags & 0x304L) != 0) {

                        // read (viewmodel != null) ? viewmodel.secretTwo : null
                        viewmodelSecretTwo = ((viewmodel != null) ? viewmodel.getSecretTwo() : null);
                        updateRegistration(2, viewmodelSecretTwo);
                        if (viewmodelSecretTwo != null) {
                            // read viewmodel.secretTwo.get()
                            viewmodelSecretTwoGet = viewmodelSecretTwo.get();
                        }
                }

                // safeUnbox turns a missing viewmodel or field (null) into false.
                if ((dirtyFlags & 0x308L) != 0) {

                        // read viewmodel.countdown
                        viewmodelCountdown = ((viewmodel != null) ? viewmodel.getCountdown() : null);
                        updateRegistration(3, viewmodelCountdown);
                        // read viewmodel.countdown.get()
                        countdown = safeUnbox((viewmodelCountdown != null) ? viewmodelCountdown.get() : null);
                    if ((dirtyFlags & 0x308L) != 0) {
                        if (countdown) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                        }
                        else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    // read (viewmodel.countdown.get()) ? (View.VISIBLE) : (View.GONE)
                    smsCountdownLlVISIBLEViewGONE = ((countdown) ? (0) : (8));
                    // read (viewmodel.countdown.get()) ? (View.INVISIBLE) : (View.VISIBLE)
                    getCodeVISIBLEINVISIBLE = ((countdown) ? (4) : (0));
                }

                if ((dirtyFlags & 0x320L) != 0) {

                        // read viewmodel.countdownString
                        viewmodelCountdownString = ((viewmodel != null) ? viewmodel.getCountdownString() : null);
                        updateRegistration(5, viewmodelCountdownString);
                        if (viewmodelCountdownString != null) {
                            // read viewmodel.countdownString.get()
                            viewmodelCountdownStringGet = viewmodelCountdownString.get();
                        }
                }
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so an echo
            // from the text watcher does not reset the text or the cursor.
            TextViewBindingAdapter.setText(this.etSecretone, viewmodelSecretOneGet);
        }
        // Runs only on a full rebind: watchers and click listeners are attached once and are not
        // redone on setViewmodel, because they read mViewmodel and mClick when each event fires.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etSecretone, null, null, null, this.etSecretoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etSecrettwo, null, null, null, this.etSecrettwoandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etVerificationCode, null, null, null, this.etVerificationCodeandroidTextAttrChanged);
            this.getCode.setOnClickListener(this.mCallback77);

            this.ivEyes.setOnClickListener(this.mCallback78);

            this.ivEyes1.setOnClickListener(this.mCallback79);

            TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, this.mboundView1androidTextAttrChanged);

            this.mboundView10.setOnClickListener(this.mCallback80);

            this.mboundView11.setOnClickListener(this.mCallback81);

            this.mboundView12.setOnClickListener(this.mCallback82);

            TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, this.mboundView5androidTextAttrChanged);

        }
        if ((dirtyFlags & 0x304L) != 0) {

            TextViewBindingAdapter.setText(this.etSecrettwo, viewmodelSecretTwoGet);
        }
        // The text uses 0x310 (verificationCode only), while the background below uses 0x312,
        // which also reacts to phoneNum.
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.etVerificationCode, viewmodelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.getCode.setVisibility(getCodeVISIBLEINVISIBLE);
            this.smsCountdownLl.setVisibility(smsCountdownLlVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewmodelPhoneNumGet);
        }
        // Sets the background each time either phoneNum or verificationCode changes, or on a new
        // viewmodel.
        if ((dirtyFlags & 0x312L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView10, txtOnewithPhoneNumViewRes);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewmodelCountdownStringGet);
        }
    }

    /**
     * sourceId comes from the ClickCallback: 1 getCode, 2 ivEyes, 3 ivEyes1, 4 mboundView10, 5
     * mboundView11, 6 mboundView12. mClick is read once into a local. A null handler or an unknown
     * id makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.solmeza.transportation.login.ui.RegisterActivity.ProxyClick click = mClick;



        switch(sourceId) {
            case 4: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.registerRequest();
                }
                break;
            }
            case 5: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.backLogin();
                }
                break;
            }
            case 6: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.openTerm();
                }
                break;
            }
            case 1: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.getVerificationCode();
                }
                break;
            }
            case 2: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.changePwdSt();
                }
                break;
            }
            case 3: {
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.changePwdSt1();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.secretOne
        flag 1 (0x2L): viewmodel.phoneNum
        flag 2 (0x4L): viewmodel.secretTwo
        flag 3 (0x8L): viewmodel.countdown
        flag 4 (0x10L): viewmodel.verificationCode
        flag 5 (0x20L): viewmodel.countdownString
        flag 7 (0x80L): click
        flag 8 (0x100L): viewmodel
        flag 9 (0x200L): full rebind
    flag mapping end*/
}
