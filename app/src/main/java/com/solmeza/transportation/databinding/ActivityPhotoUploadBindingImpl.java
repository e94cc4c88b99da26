/*
 * Binds the photo upload layout. The constructor maps the inflated view tree into fifteen slots,
 * hands them to the superclass and creates two ClickCallback listeners. invalidateAll and setClick
 * raise bits in mDirtyFlags and ask for a rebind. executeBindings reads and clears those bits
 * under the object lock and attaches the listeners. A tap comes back through
 * _internalCallbackOnClick, which reads mClick at that moment and calls the matching ProxyClick
 * method, so a click object set later needs no new listeners.
 */
package com.solmeza.transportation.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.ClickCallback;

/**
 * Binding for activity_photo_upload. invoiceAdd calls addInvoice() and tvSubmit calls
 * uploadInvoice() on the bound ProxyClick (ClickCallback ids 1 and 2).
 */
public class ActivityPhotoUploadBindingImpl extends ActivityPhotoUploadBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: root 0 (LinearLayout), the tagged TextViews binding_1 (invoice_add) and
        // binding_2 (tv_submit), and the id-mapped views 3 to 14. The include with id tool is a
        // plain layout, bound with IncludeToolbarAndroidxBinding.
        sIncludes = null;
        // Each put maps a view id to the slot that view lands in. The slot numbers must agree with
        // the casts in the private constructor, or a view ends up in the wrong field or fails its
        // cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297379, 3);
        sViewsWithIds.put(2131297458, 4);
        sViewsWithIds.put(2131296776, 5);
        sViewsWithIds.put(2131296419, 6);
        sViewsWithIds.put(2131296371, 7);
        sViewsWithIds.put(2131297408, 8);
        sViewsWithIds.put(2131297252, 9);
        sViewsWithIds.put(2131296790, 10);
        sViewsWithIds.put(2131296792, 11);
        sViewsWithIds.put(2131297029, 12);
        sViewsWithIds.put(2131297478, 13);
        sViewsWithIds.put(2131297477, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback113;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    public ActivityPhotoUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks root once and returns an array of 15 entries, laid out by
        // sViewsWithIds and the layout's tags. The private constructor then casts that array slot
        // by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The third argument, 0, is the count of observed local fields. Nothing observable is
        // watched, which is why onFieldChange returns false. The casts follow the superclass
        // parameter order, not the slot order. Slot 3 is wrapped by
        // IncludeToolbarAndroidxBinding.bind only when that view exists; otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (bindings[3] != null) ? com.solmeza.transportation.databinding.IncludeToolbarAndroidxBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags served only to find the views during mapping. They are cleared once the views
        // are held in fields.
        this.mboundView0.setTag(null);
        this.invoiceAdd.setTag(null);
        this.tvSubmit.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this same
        // object.
        setRootTag(root);
        // listeners
        mCallback113 = new ClickCallback(this, 1);
        mCallback114 = new ClickCallback(this, 2);
        // Sets the 0x2 bit, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed, so a pending 0x1 bit is dropped. That costs
                // nothing, because only 0x2 does work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable. Any other id leaves nothing stored and returns false.
        if (1 == variableId) {
            setClick((com.solmeza.transportation.carriertask.ui.PhotoUploadActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.carriertask.ui.PhotoUploadActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // executeBindings never tests bit 0x1. The listeners fetch mClick on every tap, so a
            // new click object takes effect without rebinding them.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property id 1, the click variable, has changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during this pass
            // therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll, mDirtyFlags is 0x2 and passes this test. A setClick alone (0x1)
        // fails it and leaves the listeners as they are.
        if ((dirtyFlags & 0x2L) != 0) {

            this.invoiceAdd.setOnClickListener(mCallback113);
            this.tvSubmit.setOnClickListener(mCallback114);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click
                com.solmeza.transportation.carriertask.ui.PhotoUploadActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // While mClick is null, a tap on invoiceAdd does nothing rather than throw; this
                // lasts until setClick supplies a ProxyClick.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.addInvoice();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click
                com.solmeza.transportation.carriertask.ui.PhotoUploadActivity.ProxyClick click = mClick;
                // click != null
                boolean clickJavaLangObjectNull = false;



                // Same null guard as case 1: tvSubmit is inert until a click object is set.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {


                    click.uploadInvoice();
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
