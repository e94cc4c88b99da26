/*
 * Turns the inflated carrier task detail tree into a working binding: the constructor maps the
 * views into a 58-slot array, passes the slots to the parent's fields, and builds twelve click
 * callbacks carrying source ids 1 to 12. After a full invalidation, executeBindings attaches those
 * callbacks to their views. Each tap then comes back through _internalCallbackOnClick, which
 * dispatches by source id to a method of whatever ProxyClick is current. Pending work is tracked
 * in mDirtyFlags under synchronized(this), and the included toolbar binding is invalidated,
 * rebound and given the lifecycle owner together with this one.
 */
package com.solmeza.transportation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so each ClickCallback built with this instance reports its
 * click back to _internalCallbackOnClick along with its source id.
 */
public class ActivityCarrierTaskDetailBindingImpl extends ActivityCarrierTaskDetailBinding implements ClickCallback.Listener {

    /**
     * Describes the single include inside the root view at slot 0: the include_toolbar layout,
     * whose binding is stored at slot 13.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to slots 14 through 57; for example, the id
     * mapped to 14 ends up in bindings[14], which the constructor passes to the parent as orderNo.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 58 is the total slot count and must match the size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(0
            , new String[] {"include_toolbar"}
            , new int[] {13}
            , new int[] {com.solmeza.transportation.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297027, 14);
        sViewsWithIds.put(2131296468, 15);
        sViewsWithIds.put(2131296469, 16);
        sViewsWithIds.put(2131296475, 17);
        sViewsWithIds.put(2131296711, 18);
        sViewsWithIds.put(2131296466, 19);
        sViewsWithIds.put(2131297294, 20);
        sViewsWithIds.put(2131297522, 21);
        sViewsWithIds.put(2131297394, 22);
        sViewsWithIds.put(2131296563, 23);
        sViewsWithIds.put(2131297391, 24);
        sViewsWithIds.put(2131297392, 25);
        sViewsWithIds.put(2131297393, 26);
        sViewsWithIds.put(2131297059, 27);
        sViewsWithIds.put(2131297396, 28);
        sViewsWithIds.put(2131297479, 29);
        sViewsWithIds.put(2131296710, 30);
        sViewsWithIds.put(2131296709, 31);
        sViewsWithIds.put(2131296712, 32);
        sViewsWithIds.put(2131296590, 33);
        sViewsWithIds.put(2131296589, 34);
        sViewsWithIds.put(2131296591, 35);
        sViewsWithIds.put(2131296559, 36);
        sViewsWithIds.put(2131296460, 37);
        sViewsWithIds.put(2131296461, 38);
        sViewsWithIds.put(2131296476, 39);
        sViewsWithIds.put(2131296914, 40);
        sViewsWithIds.put(2131296692, 41);
        sViewsWithIds.put(2131296823, 42);
        sViewsWithIds.put(2131297225, 43);
        sViewsWithIds.put(2131296826, 44);
        sViewsWithIds.put(2131297358, 45);
        sViewsWithIds.put(2131296827, 46);
        sViewsWithIds.put(2131297397, 47);
        sViewsWithIds.put(2131296828, 48);
        sViewsWithIds.put(2131297458, 49);
        sViewsWithIds.put(2131297153, 50);
        sViewsWithIds.put(2131296825, 51);
        sViewsWithIds.put(2131296809, 52);
        sViewsWithIds.put(2131296793, 53);
        sViewsWithIds.put(2131296824, 54);
        sViewsWithIds.put(2131297152, 55);
        sViewsWithIds.put(2131297151, 56);
        sViewsWithIds.put(2131296672, 57);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Carries callback source id 1, which reaches goLocation.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Carries source id 10; like slots 4 to 9, it reaches goUpload.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    /**
     * Slots 4 through 10 each get their own callback (ids 4 to 10), but all of them call goUpload
     * with no argument.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.RelativeLayout mboundView9;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    /**
     * Bit 0x1 means the toolbar binding changed, 0x2 means the click handler was replaced, and 0x4
     * means full invalidation. The field starts at all ones, but invalidateAll in the constructor
     * replaces that with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills the 58-slot array using sIncludes and sViewsWithIds; the
     * private constructor then consumes that array.
     */
    public ActivityCarrierTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 to 12 are views carrying layout tags, slot 13 is the toolbar include, and slots 14
     * to 57 come from sViewsWithIds. The casts must follow the parent constructor's parameter
     * order; for example, bindings[37] becomes carrierAccessory.
     */
    private ActivityCarrierTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only toolbarIn is observed, as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.CheckBox) bindings[38]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.CheckBox) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[55]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[45]
            , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            );
        // Clears the layout tag mapBindings used to find this view; the same is done below for
        // every view in slots 0 to 12.
        this.carrierRemark.setTag(null);
        this.exceptionApply.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Registers toolbarIn as a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.toolbarIn);
        this.tranPhone.setTag(null);
        this.tvAccept.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback87 = new ClickCallback(this, 5);
        mCallback86 = new ClickCallback(this, 4);
        mCallback94 = new ClickCallback(this, 12);
        mCallback90 = new ClickCallback(this, 8);
        mCallback88 = new ClickCallback(this, 6);
        mCallback83 = new ClickCallback(this, 1);
        mCallback91 = new ClickCallback(this, 9);
        mCallback89 = new ClickCallback(this, 7);
        mCallback84 = new ClickCallback(this, 2);
        mCallback92 = new ClickCallback(this, 10);
        mCallback85 = new ClickCallback(this, 3);
        mCallback93 = new ClickCallback(this, 11);
        // Schedules the first pass with the full-invalidation bit, which is the only bit under
        // which listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated as well, so both bindings rebind in the same pass.
        toolbarIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or the toolbar has its own; for
            // example, flags at 0 with a dirty toolbar still return true.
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
        // Id 1 is the click variable, and any other id is reported as not set. A non-null value of
        // another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setClick((com.solmeza.transportation.carriertask.ui.CarrierTaskDetailActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.carriertask.ui.CarrierTaskDetailActivity.ProxyClick Click) {
        // Listeners already attached read mClick when a click happens, so the new handler takes
        // effect without reattaching them.
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x2 triggers no view work in executeBindings; the rebind is requested mainly so
            // observers and the toolbar pass run.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle as this binding.
        toolbarIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is toolbarIn; returning true tells the library that this binding needs a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarIn((com.solmeza.transportation.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarIn(com.solmeza.transportation.databinding.IncludeToolbarBinding ToolbarIn, int fieldId) {
        // Field id 0 is the whole-object change: it sets bit 0x1 and reports a change, while any
        // other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock, so a change arriving during
        // the pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only full invalidation attaches the twelve listeners; a pass triggered only by setClick
        // leaves them untouched.
        if ((dirtyFlags & 0x4L) != 0) {

            this.carrierRemark.setOnClickListener(mCallback84);
            this.exceptionApply.setOnClickListener(mCallback93);
            this.mboundView1.setOnClickListener(mCallback83);
            this.mboundView10.setOnClickListener(mCallback92);
            this.mboundView4.setOnClickListener(mCallback86);
            this.mboundView5.setOnClickListener(mCallback87);
            this.mboundView6.setOnClickListener(mCallback88);
            this.mboundView7.setOnClickListener(mCallback89);
            this.mboundView8.setOnClickListener(mCallback90);
            this.mboundView9.setOnClickListener(mCallback91);
            this.tranPhone.setOnClickListener(mCallback85);
            this.tvAccept.setOnClickListener(mCallback94);
        }
        // Runs any pending bindings of the toolbar on every pass, whichever bits were set here.
        executeBindingsOn(toolbarIn);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Click
        com.solmeza.transportation.carriertask.ui.CarrierTaskDetailActivity.ProxyClick Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;

        // Source 1 is mboundView1 (goLocation), 2 is carrierRemark (showRemark), 3 is tranPhone
        // (callPhone), 4 to 10 are mboundView4 to mboundView10 (goUpload), 11 is exceptionApply
        // (addAnomaly) and 12 is tvAccept (takeAcceptOr). The handler was read once into a local,
        // so a concurrent setClick cannot swap it between the null check and the call; a null
        // handler makes the tap a no-op.
        switch(sourceId) {
            case 1: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    // Click.goLocation()
                    Click.goLocation();
                }
                break;
            }
            // Source 12 comes from tvAccept through mCallback94.
            case 12: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    // Click.takeAcceptOr()
                    Click.takeAcceptOr();
                }
                break;
            }
            case 2: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    // Click.showRemark()
                    Click.showRemark();
                }
                break;
            }
            case 3: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    // Click.callPhone()
                    Click.callPhone();
                }
                break;
            }
            // Source 11 comes from exceptionApply through mCallback93.
            case 11: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    // Click.addAnomaly()
                    Click.addAnomaly();
                }
                break;
            }
            case 4: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    // Click.goUpload()
                    Click.goUpload();
                }
                break;
            }
            // Cases 5 through 10 repeat case 4, so every upload area reaches the same goUpload
            // with nothing to tell which one was tapped.
            case 5: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    // Click.goUpload()
                    Click.goUpload();
                }
                break;
            }
            case 6: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    // Click.goUpload()
                    Click.goUpload();
                }
                break;
            }
            case 7: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    // Click.goUpload()
                    Click.goUpload();
                }
                break;
            }
            case 8: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    // Click.goUpload()
                    Click.goUpload();
                }
                break;
            }
            case 9: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    // Click.goUpload()
                    Click.goUpload();
                }
                break;
            }
            // Source 10 is mboundView10, the last upload area, wired through mCallback92.
            case 10: {
                // Click != null
                ClickJavaLangObjectNull = (Click) != (null);
                if (ClickJavaLangObjectNull) {
                    // Click.goUpload()
                    Click.goUpload();
                }
                break;
            }
        }
    }
}
