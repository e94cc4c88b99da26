/*
 * Implements the activity_trans_location binding and routes clicks on six views to the activity's
 * click proxy. The constructor locates nine views, wraps the included toolbar, builds six
 * ClickCallback listeners paired with source ids 1 to 6, and calls invalidateAll, which sets bit
 * 0x10. The first executeBindings sees that bit and attaches the listeners. On a click,
 * _internalCallbackOnClick switches on the source id, reads mClick at that moment and calls the
 * matching proxy method, doing nothing while mClick is null.
 */
package com.solmeza.transportation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;

public class ActivityTransLocationBindingImpl extends ActivityTransLocationBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 startTime, 2 endTime, 3 an ImageView, 4 vinTv,
        // 5 tvTruck, 6 a TextView, 7 the toolbar included into slot 0, and 8 the map found by the
        // gd_map id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {7},
            new int[] {com.solmeza.transportation.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solmeza.transportation.R.id.gd_map, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;

    public ActivityTransLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTransLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar, which onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (com.amap.api.maps.MapView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.endTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.startTime.setTag(null);
        setContainedBinding(this.toolbarIn);
        this.tvTruck.setTag(null);
        this.vinTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback104 = new ClickCallback(this, 5);
        mCallback105 = new ClickCallback(this, 6);
        mCallback102 = new ClickCallback(this, 3);
        mCallback103 = new ClickCallback(this, 4);
        mCallback100 = new ClickCallback(this, 1);
        mCallback101 = new ClickCallback(this, 2);
        // Called after the callbacks exist, because the rebind it requests is what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the starting all-ones flags with the one bit that executeBindings tests
                // before attaching click listeners.
                mDirtyFlags = 0x10L;
        }
        toolbarIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any dirty bit is set here or when the toolbar reports pending work.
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
        // Ids 2, 1 and 4 select view, click and viewmodel; any other id returns false.
        if (2 == variableId) {
            setView((android.view.View) variable);
        }
        else if (1 == variableId) {
            setClick((com.solmeza.transportation.trans.ui.TransLocationActivity.ProxyClick) variable);
        }
        else if (4 == variableId) {
            setViewmodel((com.solmeza.transportation.trans.viewmodel.TransViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable android.view.View View) {
        // Stores the value only; no dirty bit or rebind follows, and setViewmodel behaves the same
        // way.
        this.mView = View;
    }
    @Override
    public void setClick(@Nullable com.solmeza.transportation.trans.ui.TransLocationActivity.ProxyClick Click) {
        this.mClick = Click;
        // Bit 0x4 marks the proxy as changed, but executeBindings tests only 0x10, so this rebind
        // runs just the toolbar. The listeners need no update because they read mClick when
        // clicked.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Property id 1 is the same id setVariable maps to click, so observers of this binding
        // hear that the proxy changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarIn.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewmodel(@Nullable com.solmeza.transportation.trans.viewmodel.TransViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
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
        // Only property 0 of the toolbar sets bit 0x1; any other property id is ignored and
        // returns false.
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
            // Copying and clearing the flags in one locked step keeps a setter that fires during
            // this pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x10, so the first pass wires all six
        // listeners; a later setClick leaves 0x4 and skips this block.
        if ((dirtyFlags & 0x10L) != 0) {
            // endTime and startTime both end in openSelectCaleader, through source ids 2 and 1.
            this.endTime.setOnClickListener(mCallback101);
            this.mboundView3.setOnClickListener(mCallback102);
            this.mboundView6.setOnClickListener(mCallback105);
            this.startTime.setOnClickListener(mCallback100);
            this.tvTruck.setOnClickListener(mCallback104);
            this.vinTv.setOnClickListener(mCallback103);
        }
        executeBindingsOn(toolbarIn);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mClick into a local once and calls the proxy only when that copy is
        // non-null, so clicks before setClick do nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solmeza.transportation.trans.ui.TransLocationActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.openSelectCaleader();
                }
                break;
            }
            case 2: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solmeza.transportation.trans.ui.TransLocationActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    click.openSelectCaleader();
                }
                break;
            }
            case 3: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solmeza.transportation.trans.ui.TransLocationActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Id 3 comes from the ImageView in slot 3.
                    click.showCalender();
                }
                break;
            }
            case 4: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solmeza.transportation.trans.ui.TransLocationActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Id 4 comes from vinTv.
                    click.showVinCalender();
                }
                break;
            }
            case 5: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solmeza.transportation.trans.ui.TransLocationActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Id 5 comes from tvTruck.
                    click.showtruckTypeCalender();
                }
                break;
            }
            case 6: {
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                com.solmeza.transportation.trans.ui.TransLocationActivity.ProxyClick click = mClick;



                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {



                    // Id 6 comes from the TextView in slot 6.
                    click.getLocationAddress();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
