/*
 * Binds the factory self-inspection detail screen and attaches a click listener to tvSubmit, whose
 * handler method is submit. mapBindings fills a fifteen-slot array: slot 0 is the root, slot 1 is
 * tvSubmit, slot 2 is the included toolbar, and slots 3 to 14 hold the text views and the eight
 * photo lists. The private constructor hands these slots to the superclass and creates the
 * listener, and invalidateAll makes the first executeBindings attach it. Local changes are tracked
 * in mDirtyFlags under synchronized(this), and toolbarIn is invalidated and rebound along with
 * this binding.
 */
package com.solmeza.transportation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import callback.ClickCallback;

public class ActivityFactorySelfInspectionDetailBindingImpl extends ActivityFactorySelfInspectionDetailBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots; include_toolbar sits inside slot 0, and its binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {2},
            new int[] {2131492997});
        // Slots 3 to 14 are found by view ID because they carry no binding expression; tvSubmit in
        // slot 1 is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296908, 3);
        sViewsWithIds.put(2131297431, 4);
        sViewsWithIds.put(2131297512, 5);
        sViewsWithIds.put(2131296929, 6);
        sViewsWithIds.put(2131297063, 7);
        sViewsWithIds.put(2131297064, 8);
        sViewsWithIds.put(2131297065, 9);
        sViewsWithIds.put(2131297066, 10);
        sViewsWithIds.put(2131297067, 11);
        sViewsWithIds.put(2131297068, 12);
        sViewsWithIds.put(2131297069, 13);
        sViewsWithIds.put(2131297070, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback34;

    public ActivityFactorySelfInspectionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityFactorySelfInspectionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 3 is materialCode, slots 7 to 14
        // are photo1 to photo8, and slot 1 is tvSubmit.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarIn);
        // Only the views found by tag, the root and tvSubmit, have their lookup tag cleared.
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The all-ones starting value is narrowed to 0x4, the only bit executeBindings
                // acts on.
                mDirtyFlags = 0x4L;
        }
        toolbarIn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any local bit is set or while the toolbar binding has
            // work of its own.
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
        // ID 1 is the click variable; other IDs return false.
        if (1 == variableId) {
            setClick((com.solmeza.transportation.collectionmanagement.ui.FactorySelfInspectionDetailActivity.ProxyClick) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.collectionmanagement.ui.FactorySelfInspectionDetailActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Setting 0x2 only causes a rebind pass, because the click path reads mClick when it
            // runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
        // A change report on toolbarIn with fieldId 0 sets 0x1 and returns true, which prompts a
        // rebind; any other fieldId changes nothing.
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
            // Flags are snapshotted and zeroed together, so a setClick that arrives during the
            // update sets 0x2 afresh.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, for example dirtyFlags 0x6 after construction plus a
        // setClick; 0x2 alone skips it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvSubmit.setOnClickListener(mCallback34);
        }
        // Always runs the toolbar's bindings after the local ones.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbarIn);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click
        com.solmeza.transportation.collectionmanagement.ui.FactorySelfInspectionDetailActivity.ProxyClick Click = mClick;
        // click != null
        boolean ClickJavaLangObjectNull = false;



        // The handler read above is checked once; with none set, nothing is called.
        ClickJavaLangObjectNull = (Click) != (null);
        if (ClickJavaLangObjectNull) {



            Click.submit();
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
