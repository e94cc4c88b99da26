/*
 * Finds each view of the exception apply detail screen once, attaches click listeners to five text
 * views and relays their taps to the ProxyClick held in mClick. The constructor gathers views into
 * a 53-slot array with mapBindings and hands them to the parent. It then clears binding tags,
 * creates five ClickCallback objects with source ids 1 to 5 and calls invalidateAll. mDirtyFlags
 * records what changed: 0x1 toolbar, 0x2 click, 0x4 set by invalidateAll. executeBindings reads
 * and clears it under the object lock. The nested toolbarIn binding is kept in step on every
 * invalidate, lifecycle change, pending check and bind pass.
 */
package com.solmeza.transportation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;

/**
 * Each ClickCallback is built with this object and a source id from 1 to 5, the same ids that
 * _internalCallbackOnClick switches on.
 */
public class ActivityExceptionApplyDetailBindingImpl extends ActivityExceptionApplyDetailBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 53 is the total number of binding slots and must equal the count passed to mapBindings
        // in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        // Under the root, slot 0, the include_toolbar layout gets slot 6, which the constructor
        // casts to IncludeToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] {com.solmeza.transportation.R.layout.include_toolbar});
        // Maps view ids in the layout to slots 7 through 52. Slots 0 to 5 are not listed because
        // those views carry binding tags, which the constructor clears once they are found.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296383, 7);
        sViewsWithIds.put(2131296558, 8);
        sViewsWithIds.put(2131296386, 9);
        sViewsWithIds.put(2131297196, 10);
        sViewsWithIds.put(2131297245, 11);
        sViewsWithIds.put(2131297243, 12);
        sViewsWithIds.put(2131296584, 13);
        sViewsWithIds.put(2131296396, 14);
        sViewsWithIds.put(2131296467, 15);
        sViewsWithIds.put(2131296535, 16);
        sViewsWithIds.put(2131296398, 17);
        sViewsWithIds.put(2131297357, 18);
        sViewsWithIds.put(2131296668, 19);
        sViewsWithIds.put(2131296493, 20);
        sViewsWithIds.put(2131296492, 21);
        sViewsWithIds.put(2131296491, 22);
        sViewsWithIds.put(2131297237, 23);
        sViewsWithIds.put(2131297236, 24);
        sViewsWithIds.put(2131297157, 25);
        sViewsWithIds.put(2131296739, 26);
        sViewsWithIds.put(2131296490, 27);
        sViewsWithIds.put(2131296941, 28);
        sViewsWithIds.put(2131296630, 29);
        sViewsWithIds.put(2131296369, 30);
        sViewsWithIds.put(2131297009, 31);
        sViewsWithIds.put(2131296623, 32);
        sViewsWithIds.put(2131296530, 33);
        sViewsWithIds.put(2131296415, 34);
        sViewsWithIds.put(2131296414, 35);
        sViewsWithIds.put(2131296631, 36);
        sViewsWithIds.put(2131296669, 37);
        sViewsWithIds.put(2131296458, 38);
        sViewsWithIds.put(2131296385, 39);
        sViewsWithIds.put(2131296671, 40);
        sViewsWithIds.put(2131296670, 41);
        sViewsWithIds.put(2131296472, 42);
        sViewsWithIds.put(2131296471, 43);
        sViewsWithIds.put(2131297559, 44);
        sViewsWithIds.put(2131297558, 45);
        sViewsWithIds.put(2131296897, 46);
        sViewsWithIds.put(2131296628, 47);
        sViewsWithIds.put(2131296946, 48);
        sViewsWithIds.put(2131297557, 49);
        sViewsWithIds.put(2131296469, 50);
        sViewsWithIds.put(2131296462, 51);
        sViewsWithIds.put(2131297147, 52);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The number in each field name does not match its source id. mCallback40 is id 1
     * (tvChangeCar), 41 is id 2 (tvSubmit), 42 is id 3 (tvRefused), 43 is id 4 (tvReject) and 44
     * is id 5 (tvPass).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * mapBindings walks the view tree under root and fills a 53-entry array, using sIncludes for
     * the toolbar and sViewsWithIds for views found by id.
     */
    public ActivityExceptionApplyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ActivityExceptionApplyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single local field, toolbarIn, observed as local field id 0. Each cast must
        // land on the matching parameter of the parent constructor; for example, bindings[30]
        // becomes addressChangeLl and bindings[6] becomes toolbarIn.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[50]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.EditText) bindings[47]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[41]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[45]
            , (android.widget.LinearLayout) bindings[44]
            );
        // The root LinearLayout in slot 0 has no public field, so it is kept privately here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // This tag and the five below are the ones mapBindings used to find these views. Clearing
        // them leaves the tags free for other uses.
        this.mboundView0.setTag(null);
        // Registers toolbarIn as a child of this binding, so its changes can reach onFieldChange
        // as local field 0.
        setContainedBinding(this.toolbarIn);
        this.tvChangeCar.setTag(null);
        this.tvPass.setTag(null);
        this.tvRefused.setTag(null);
        this.tvReject.setTag(null);
        this.tvSubmit.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same root finds it
        // instead of building a second binding.
        setRootTag(root);
        // listeners
        mCallback43 = new ClickCallback(this, 4);
        mCallback42 = new ClickCallback(this, 3);
        mCallback44 = new ClickCallback(this, 5);
        mCallback40 = new ClickCallback(this, 1);
        mCallback41 = new ClickCallback(this, 2);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing them in. 0x4 is the only bit that makes
     * executeBindings attach the five listeners. requestRebind then schedules executeBindings
     * instead of running it now.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This also replaces the all-ones value from the field initializer on the first
                // call from the constructor.
                mDirtyFlags = 0x4L;
        }
        toolbarIn.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit set or the toolbar binding still has work
     * queued; otherwise false.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Only variable id 1, click, is accepted. For example, setVariable(1, handler) calls setClick
     * and returns true; any other id is ignored and returns false, so the caller can tell the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1: click
        if (1 == variableId) {
            setClick((com.solmeza.transportation.anomalyapply.ui.ExceptionApplyDetailActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 and requests a rebind, but executeBindings never tests 0x2, so no listener is
     * re-attached. A new handler still takes effect on the next tap, because each tap reads mClick
     * at that moment.
     */
    @Override
    public void setClick(@Nullable com.solmeza.transportation.anomalyapply.ui.ExceptionApplyDetailActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwarded so the included toolbar binding observes the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarIn.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the only observed field, toolbarIn. Any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarIn((com.solmeza.transportation.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for any property of the toolbar binding. It sets bit 0x1 and returns true
     * so a rebind is scheduled; any other field id returns false.
     */
    private boolean onChangeToolbarIn(com.solmeza.transportation.databinding.IncludeToolbarBinding ToolbarIn, int fieldId) {
        // field id 0: any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, then binds outside it. Bits set by another
     * thread during binding stay in mDirtyFlags for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only after invalidateAll. For example, after setClick alone the
        // flags are 0x2, this test fails and only the toolbar is bound.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvChangeCar.setOnClickListener(mCallback40);
            this.tvPass.setOnClickListener(mCallback44);
            this.tvRefused.setOnClickListener(mCallback42);
            this.tvReject.setOnClickListener(mCallback43);
            this.tvSubmit.setOnClickListener(mCallback41);
        }
        // Runs the toolbar's own pending bindings on every pass, whatever flags were set here.
        executeBindingsOn(toolbarIn);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solmeza.transportation.anomalyapply.ui.ExceptionApplyDetailActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.changeCar();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solmeza.transportation.anomalyapply.ui.ExceptionApplyDetailActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // tvSubmit leads to carrierBack, not to a method named after submit.
                    click.carrierBack();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solmeza.transportation.anomalyapply.ui.ExceptionApplyDetailActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.solmezaRefuse();
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solmeza.transportation.anomalyapply.ui.ExceptionApplyDetailActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.solmezaReject();
                }
                break;
            }
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solmeza.transportation.anomalyapply.ui.ExceptionApplyDetailActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    // tvPass, id 5, leads to solmezaAgree.
                    click.solmezaAgree();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarIn
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
