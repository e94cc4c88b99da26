/*
 * Binds the home screen layout to a click handler. It collects the layout's views into slots,
 * gives ten tappable views each a listener carrying a numeric source id, and routes every tap
 * through one switch that calls the matching method on the current click handler. A bitmask of
 * dirty flags, guarded by locking on the binding, records what has changed: invalidateAll and
 * setClick set bits and request a rebind, and executeBindings later reads and clears them.
 * Listeners are attached only when the full-invalidate bit is set, and the click handler is read
 * at tap time, so replacing the handler needs no reattachment.
 */
package com.solmeza.transportation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmeza.transportation.home.HomeFragment;
import com.solmeza.transportation.home.viewmodel.HomeViewModel;

import callback.ClickCallback;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements ClickCallback.Listener {

    /**
     * Always null because there are no included layouts for mapBindings to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view resource ids to binding slots 11 to 31, so mapBindings stores each view found
        // by its id at that index; slots 0 to 10 hold the views found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296745, 11);
        sViewsWithIds.put(2131297327, 12);
        sViewsWithIds.put(2131296676, 13);
        sViewsWithIds.put(2131296307, 14);
        sViewsWithIds.put(2131296610, 15);
        sViewsWithIds.put(2131296898, 16);
        sViewsWithIds.put(2131296934, 17);
        sViewsWithIds.put(2131296786, 18);
        sViewsWithIds.put(2131296787, 19);
        sViewsWithIds.put(2131296785, 20);
        sViewsWithIds.put(2131297409, 21);
        sViewsWithIds.put(2131296644, 22);
        sViewsWithIds.put(2131297161, 23);
        sViewsWithIds.put(2131296707, 24);
        sViewsWithIds.put(2131296896, 25);
        sViewsWithIds.put(2131296846, 26);
        sViewsWithIds.put(2131296645, 27);
        sViewsWithIds.put(2131297162, 28);
        sViewsWithIds.put(2131296708, 29);
        sViewsWithIds.put(2131297158, 30);
        sViewsWithIds.put(2131296847, 31);
    }
    /**
     * Ten click listeners, one per tappable view, each built in the constructor with a distinct
     * source id from 1 to 10; a field's numeric suffix is not its id (mCallback18 carries id 1,
     * mCallback27 carries id 10).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * Bit 0x1 marks a new click handler and 0x4 marks a full invalidate; it starts at -1 so every
     * bit is pending until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    /**
     * Tagged views in slots 0, 1, 2, 4, 9 and 10 that the parent class does not expose, kept here
     * so listeners can be attached to them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree into a 32-slot array, one slot per tagged or id-mapped view, then
        // hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a count of zero observable fields and the slot views in the order the parent
        // constructor declares them; a wrong slot index would fail at the cast.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[14]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[27]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[29]
                , (com.youth.banner.Banner) bindings[11]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[25]
                , (com.solmeza.transportation.widget.MarqueeTextView) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[28]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[21]
        );
        // Clears the binding tags mapBindings used to find these views, so those tags are not left
        // on the views.
        this.deliveryManagement.setTag(null);
        this.driverApplyLl.setTag(null);
        this.exceptionApply.setTag(null);
        this.homeLocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.searchOrder.setTag(null);
        // Stores this binding on the root so the root view can later be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback27 = new ClickCallback(this, 10);
        // Each ClickCallback pairs this binding with the source id that _internalCallbackOnClick
        // switches on.
        mCallback25 = new ClickCallback(this, 8);
        mCallback23 = new ClickCallback(this, 6);
        mCallback21 = new ClickCallback(this, 4);
        mCallback19 = new ClickCallback(this, 2);
        mCallback20 = new ClickCallback(this, 3);
        mCallback26 = new ClickCallback(this, 9);
        mCallback24 = new ClickCallback(this, 7);
        mCallback22 = new ClickCallback(this, 5);
        mCallback18 = new ClickCallback(this, 1);
        // Sets the full-invalidate bit so the first executeBindings attaches all ten listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, which reads and clears the flags under
        // the same monitor.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial 0x4, means executeBindings has not yet consumed a
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for variable id 1 (click) and id 4 (view model); for any other id it
        // returns false, so the caller learns this layout has no such variable.
        boolean variableSet = true;
        if (1 == variableId) {
            setClick((HomeFragment.ProxyClick) variable);
        }
        else if (4 == variableId) {
            setViewmodel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable HomeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized (this) {
            // Sets the click bit; executeBindings does nothing for this bit alone, because
            // listeners fetch mClick on each tap.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the click property changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable HomeViewModel Viewmodel) {
        // Only stores the view model; executeBindings reads no view model value, so no flag or
        // rebind follows.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no field change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a change that arrives during
        // binding sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are set only on a full invalidate; for example, after setClick alone
        // dirtyFlags is 0x1 and nothing is reattached.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deliveryManagement.setOnClickListener(mCallback24);
            this.driverApplyLl.setOnClickListener(mCallback20);
            this.exceptionApply.setOnClickListener(mCallback23);
            this.homeLocation.setOnClickListener(mCallback25);
            this.mboundView1.setOnClickListener(mCallback18);
            this.mboundView10.setOnClickListener(mCallback27);
            this.mboundView2.setOnClickListener(mCallback19);
            this.mboundView4.setOnClickListener(mCallback21);
            this.mboundView9.setOnClickListener(mCallback26);
            this.searchOrder.setOnClickListener(mCallback22);
        }
    }

    /**
     * Shared dispatch for all ten listeners: sourceId identifies the tapped view, and a null click
     * handler turns the tap into a no-op; the clicked view argument is not used.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean mClickJavaLangObjectNull = false;

        switch(sourceId) {
            // Source id 1 comes from mboundView1.
            case 1: {
                // Reading mClick into a local keeps the null check and the call on the same object
                // even if setClick runs between them.
                HomeFragment.ProxyClick click = mClick;
                // click != null
                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {


                    click.goNoFinishTask();

                }
                break;
            }
            // Source id 2 comes from mboundView2.
            case 2: {
                HomeFragment.ProxyClick click = mClick;
                // click != null
                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {


                    click.goNoAcceptTask();

                }
                break;
            }
            // Source id 3 comes from driverApplyLl.
            case 3: {
                HomeFragment.ProxyClick click = mClick;
                // click != null
                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {


                    click.openExceptionApply();

                }
                break;
            }
            // Source id 4 comes from mboundView4.
            case 4: {
                HomeFragment.ProxyClick click = mClick;
                // click != null
                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {


                    click.openMessage();

                }
                break;
            }
            // Source id 5 comes from searchOrder.
            case 5: {
                HomeFragment.ProxyClick click = mClick;
                // click != null
                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {


                    click.openOrderList();

                }
                break;
            }
            // Source id 6 comes from exceptionApply.
            case 6: {
                HomeFragment.ProxyClick click = mClick;
                // click != null
                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {


                    click.openExceptionApply();

                }
                break;
            }
            // Source id 7 comes from deliveryManagement.
            case 7: {
                HomeFragment.ProxyClick click = mClick;
                // click != null
                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {


                    click.openInventoryOrHandover();

                }
                break;
            }
            // Source id 8 comes from homeLocation.
            case 8: {
                HomeFragment.ProxyClick click = mClick;
                // click != null
                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {


                    click.location();

                }
                break;
            }
            // Source id 9 comes from mboundView9.
            case 9: {
                HomeFragment.ProxyClick click = mClick;
                // click != null
                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {


                    click.openTrans();

                }
                break;
            }
            // Source id 10 comes from mboundView10.
            case 10: {
                HomeFragment.ProxyClick click = mClick;
                // click != null
                mClickJavaLangObjectNull = (click) != (null);
                if (mClickJavaLangObjectNull) {


                    click.openDriverTrans();

                }
                break;
            }
        }
    }
}
