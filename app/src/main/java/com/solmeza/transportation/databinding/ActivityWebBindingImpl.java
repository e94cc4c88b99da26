/*
 * Concrete binding for the web screen. It maps the inflated tree into three slots, registers the
 * toolbar as a child binding and keeps a word of dirty bits. Its two variables are only stored and
 * never applied to views, so executeBindings just clears the bits and rebinds the toolbar.
 */
package com.solmeza.transportation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWebBindingImpl extends ActivityWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The three slots are: 0 for the root RelativeLayout, 1 for the included toolbar and 2 for
        // the WebView, which is found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"include_toolbar"}, new int[] {1}, new int[] {com.solmeza.transportation.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.solmeza.transportation.R.id.webview, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-entry array from root, which the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the toolbar binding, which onFieldChange
        // handles as field 0.
        super(bindingComponent, root, 1
            , (com.solmeza.transportation.databinding.IncludeToolbarBinding) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag; setRootTag then marks root with this binding so it can be
        // found again later.
        this.mboundView0.setTag(null);
        setContainedBinding(this.toolbarIn);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full refresh. executeBindings never reads it, but it keeps
                // hasPendingBindings true until the first pass.
                mDirtyFlags = 0x8L;
        }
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
        if (toolbarIn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 (click) and 4 (viewmodel) are accepted; any other id returns false.
        if (1 == variableId) {
            setClick((com.solmeza.transportation.personal.ui.WebViewActivity.ProxyClick) variable);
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
    public void setClick(@Nullable com.solmeza.transportation.personal.ui.WebViewActivity.ProxyClick Click) {
        // Only stores the value: there is no dirty bit, no change notification and no rebind
        // request.
        this.mClick = Click;
    }
    @Override
    public void setViewmodel(@Nullable com.solmeza.transportation.login.viewmodel.LoginViewModel Viewmodel) {
        // Like setClick, this only stores the value.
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Marks a change of the whole toolbar object and returns true, so the base
                    // class schedules a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every bit without reading any of them, since no view here depends on a
            // variable; the toolbar is then rebound.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarIn);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this one.
        toolbarIn.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
