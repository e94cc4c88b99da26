/*
 * Wires the anomaly add screen's clickable views to the click handler held in mClick, and keeps
 * the included toolbar binding in step with this one. The static tables tell mapBindings where
 * each view goes in a 40-slot array. The constructor takes the views out of that array, builds one
 * ClickCallback per clickable view and calls invalidateAll. A later executeBindings consumes the
 * dirty flags and attaches the listeners. Each click then comes back through
 * _internalCallbackOnClick, which dispatches by source id to whatever handler mClick holds at that
 * moment. State changes (setClick, invalidateAll, toolbar changes) set bits in mDirtyFlags under a
 * lock and request a rebind.
 */
package com.solmeza.transportation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so the callbacks built in the constructor can hand clicks back
 * to this object.
 */
public class ActivityAnomalyAddBindingImpl extends ActivityAnomalyAddBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 40 slots make up the whole binding array: slot 0 is the root, and setIncludes places
        // the include_toolbar layout in slot 8 of that root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {8},
            new int[] {2131492997});
        // Maps view ids to the fixed slots 9 to 39. Slots 0 to 8 are not in this table; the
        // constructor clears the tags of the views it keeps from slots 0 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296383, 9);
        sViewsWithIds.put(2131296558, 10);
        sViewsWithIds.put(2131297196, 11);
        sViewsWithIds.put(2131297245, 12);
        sViewsWithIds.put(2131296584, 13);
        sViewsWithIds.put(2131296396, 14);
        sViewsWithIds.put(2131296535, 15);
        sViewsWithIds.put(2131296398, 16);
        sViewsWithIds.put(2131297357, 17);
        sViewsWithIds.put(2131296668, 18);
        sViewsWithIds.put(2131297237, 19);
        sViewsWithIds.put(2131297236, 20);
        sViewsWithIds.put(2131297157, 21);
        sViewsWithIds.put(2131296739, 22);
        sViewsWithIds.put(2131296490, 23);
        sViewsWithIds.put(2131296941, 24);
        sViewsWithIds.put(2131296630, 25);
        sViewsWithIds.put(2131296369, 26);
        sViewsWithIds.put(2131297009, 27);
        sViewsWithIds.put(2131296623, 28);
        sViewsWithIds.put(2131296530, 29);
        sViewsWithIds.put(2131296415, 30);
        sViewsWithIds.put(2131296414, 31);
        sViewsWithIds.put(2131296631, 32);
        sViewsWithIds.put(2131296669, 33);
        sViewsWithIds.put(2131296458, 34);
        sViewsWithIds.put(2131296385, 35);
        sViewsWithIds.put(2131296671, 36);
        sViewsWithIds.put(2131296670, 37);
        sViewsWithIds.put(2131296465, 38);
        sViewsWithIds.put(2131296471, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public ActivityAnomalyAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and returns the 40-slot array that the private
        // constructor reads from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityAnomalyAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the toolbar binding is the single observed local field,
        // handled as id 0 in onFieldChange. Slot indexes are listed in the order of the superclass
        // constructor's parameters, so each slot number here decides which view lands in which
        // public field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[35]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.EditText) bindings[39]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[32]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The views in slots 0 to 6 are kept privately because they only receive listeners and
        // have no public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Makes this binding the container of the toolbar binding, which onFieldChange treats as
        // local field 0.
        setContainedBinding(this.toolbarIn);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new ClickCallback(this, 3);
        mCallback67 = new ClickCallback(this, 1);
        mCallback72 = new ClickCallback(this, 6);
        mCallback70 = new ClickCallback(this, 4);
        mCallback68 = new ClickCallback(this, 2);
        mCallback73 = new ClickCallback(this, 7);
        mCallback71 = new ClickCallback(this, 5);
        // Runs last so every listener field is set before the first executeBindings attaches them.
        // It also replaces the all-ones starting value of mDirtyFlags with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 0x4 alone makes executeBindings redo all of its
                // work.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated too, so a full rebind also covers the included
        // layout.
        toolbarIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as well, since executeBindings runs that work through
        // executeBindingsOn.
        if (toolbarIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "click" variable
        if (1 == variableId) {
            setClick((com.solmeza.transportation.anomalyapply.ui.AnomalyAddActivity.ProxyClick) variable);
        }
        else {
            // Any id other than 1 returns false, telling the caller this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.anomalyapply.ui.AnomalyAddActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets flag 0x2, which executeBindings does not test. Listeners read mClick when a
            // click happens, so a new handler takes effect without the listeners being reattached.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property id 1, the same id setVariable uses for click.
        notifyPropertyChanged(1);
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
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding; any other local field id is reported as
                // unhandled.
                return onChangeToolbarIn((com.solmeza.transportation.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarIn(com.solmeza.transportation.databinding.IncludeToolbarBinding ToolbarIn, int fieldId) {
        // Only field id 0 sets flag 0x1 and reports the change as handled; any other field id sets
        // nothing and returns false.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setter that runs during the work
            // below therefore sets fresh bits for the next pass rather than having them cleared by
            // this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction dirtyFlags is 0x4, so 0x4 & 0x4 is non-zero and all
        // seven listeners are attached. After only a setClick it is 0x2, and 0x2 & 0x4 is 0, so
        // nothing is reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback67);
            this.mboundView2.setOnClickListener(mCallback68);
            this.mboundView3.setOnClickListener(mCallback69);
            this.mboundView4.setOnClickListener(mCallback70);
            this.mboundView5.setOnClickListener(mCallback71);
            this.mboundView6.setOnClickListener(mCallback72);
            this.tvSubmit.setOnClickListener(mCallback73);
        }
        // Runs the toolbar binding's own pending work after this binding's.
        executeBindingsOn(toolbarIn);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solmeza.transportation.anomalyapply.ui.AnomalyAddActivity.ProxyClick Click = mClick;
        boolean ClickJavaLangObjectNull = false;

        // When no handler is set, the click is dropped and no method is called.
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    Click.selectType();
                    break;
                }
                case 2: {
                    Click.selectThing();
                    break;
                }
                case 3: {
                    Click.showDateSelect();
                    break;
                }
                case 4: {
                    Click.showMethod();
                    break;
                }
                // Source ids 4 and 5 both call showMethod, so mboundView4 and mboundView5 behave
                // the same when clicked.
                case 5: {
                    Click.showMethod();
                    break;
                }
                case 6: {
                    Click.addCar();
                    break;
                }
                case 7: {
                    Click.submitAnomaly();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarIn
        flag 1 (0x2L): click
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
