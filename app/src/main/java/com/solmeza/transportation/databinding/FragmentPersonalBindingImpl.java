/*
 * Binds a layout to a click proxy object. The constructor takes a 28-slot view array from
 * mapBindings and builds fourteen ClickCallback instances, each holding this binding as its
 * listener and a source id from 1 to 14. It then requests a full rebind. executeBindings sets
 * those callbacks as click listeners, but only when the full-invalidation bit 0x4 is pending.
 * _internalCallbackOnClick switches on the source id and calls the matching method on whichever
 * proxy setClick stored last, so replacing the proxy never needs the listeners to be attached
 * again. mDirtyFlags is shared between the setters and the rebind pass, and every access to it is
 * guarded by synchronized(this).
 */
package com.solmeza.transportation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import callback.ClickCallback;

public class FragmentPersonalBindingImpl extends FragmentPersonalBinding implements ClickCallback.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots 15 to 27 of the bindings array, so views found by id land
     * where the private constructor casts them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set and is replaced by 0x4 in invalidateAll at the end of the
     * constructor; bit 0x1 marks a new click proxy and bit 0x4 a full rebind that attaches
     * listeners.
     */
    private long mDirtyFlags = -1;

    /**
     * Root view from slot 0; it gets no listener and is kept only so its tag can be cleared.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * The mboundView fields for slots 1 and 5 to 14 are views without ids, each kept so
     * executeBindings can give it exactly one click listener.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Each mCallbackN is built with source id N minus 52 (mCallback53 gets 1, mCallback66 gets
     * 14), and that id selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    static {
        sViewsWithIds.put(2131297053, 15);
        sViewsWithIds.put(2131297239, 16);
        sViewsWithIds.put(2131297240, 17);
        sViewsWithIds.put(2131297051, 18);
        sViewsWithIds.put(2131297150, 19);
        sViewsWithIds.put(2131296531, 20);
        sViewsWithIds.put(2131296873, 21);
        sViewsWithIds.put(2131296829, 22);
        sViewsWithIds.put(2131297466, 23);
        sViewsWithIds.put(2131297419, 24);
        sViewsWithIds.put(2131297467, 25);
        sViewsWithIds.put(2131297465, 26);
        sViewsWithIds.put(2131297463, 27);
    }

    public FragmentPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 28 slots: tagged views fill 0 to 14 and views listed in sViewsWithIds fill 15
        // to 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so there are no updateRegistration calls
        // and onFieldChange has nothing to handle; the id views plus tagged slots 2, 3 and 4 go to
        // the base class.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (com.solmeza.transportation.util.widget.CircleImageView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the binding tags that mapBindings used to locate the tagged views.
        this.llWechatSwitch.setTag(null);
        this.llWechatUnbound.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvUnbind.setTag(null);
        // Links the root view back to this binding so the runtime can find the binding from the
        // view.
        setRootTag(root);
        // listeners
        mCallback59 = new ClickCallback(this, 7);
        mCallback57 = new ClickCallback(this, 5);
        mCallback65 = new ClickCallback(this, 13);
        mCallback55 = new ClickCallback(this, 3);
        mCallback64 = new ClickCallback(this, 12);
        mCallback62 = new ClickCallback(this, 10);
        mCallback60 = new ClickCallback(this, 8);
        mCallback58 = new ClickCallback(this, 6);
        mCallback56 = new ClickCallback(this, 4);
        mCallback54 = new ClickCallback(this, 2);
        mCallback66 = new ClickCallback(this, 14);
        mCallback63 = new ClickCallback(this, 11);
        mCallback53 = new ClickCallback(this, 1);
        mCallback61 = new ClickCallback(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped; executeBindings does no
                // work for 0x1 anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 alone, even though executeBindings does
            // no view work for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setClick and id 4 to setViewmodel; any other id returns false.
        if (1 == variableId) {
            setClick((com.solmeza.transportation.personal.PersonalFragment.ProxyClick) variable);
        } else if (4 == variableId) {
            setViewmodel((com.solmeza.transportation.personal.viewmodel.PersonalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.solmeza.transportation.personal.PersonalFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets 0x1 and requests a rebind, but executeBindings only acts on 0x4; the new proxy
            // still takes effect because each click reads mClick at the moment it happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.solmeza.transportation.personal.viewmodel.PersonalViewModel Viewmodel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads this value.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so every notification is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during the pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation; the callback given to each view
        // fixes which proxy method a tap on it calls.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llWechatSwitch.setOnClickListener(mCallback56);
            this.llWechatUnbound.setOnClickListener(mCallback54);
            this.mboundView1.setOnClickListener(mCallback53);
            this.mboundView10.setOnClickListener(mCallback62);
            this.mboundView11.setOnClickListener(mCallback63);
            this.mboundView12.setOnClickListener(mCallback64);
            this.mboundView13.setOnClickListener(mCallback65);
            this.mboundView14.setOnClickListener(mCallback66);
            this.mboundView5.setOnClickListener(mCallback57);
            this.mboundView6.setOnClickListener(mCallback58);
            this.mboundView7.setOnClickListener(mCallback59);
            this.mboundView8.setOnClickListener(mCallback60);
            this.mboundView9.setOnClickListener(mCallback61);
            this.tvUnbind.setOnClickListener(mCallback55);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mClick once into a local, so a single click uses one proxy even if setClick runs
        // at the same time.
        com.solmeza.transportation.personal.PersonalFragment.ProxyClick Click = mClick;
        // Click != null
        boolean ClickJavaLangObjectNull = false;

        ClickJavaLangObjectNull = (Click) != (null);
        // With no proxy set the click is dropped, and a source id outside 1 to 14 falls through
        // the switch with no effect.
        if (ClickJavaLangObjectNull) {
            // Example: a tap on mboundView10 fires mCallback62, built with id 10, which reaches
            // case 10 and calls logOut.
            switch(sourceId) {
                case 14: {
                    Click.saveHistory();
                    break;
                }
                case 8: {
                    Click.changePwd();
                    break;
                }
                case 12: {
                    Click.stopLocation();
                    break;
                }
                case 1: {
                    Click.openSetting();
                    break;
                }
                case 10: {
                    Click.logOut();
                    break;
                }
                case 6: {
                    Click.openAuth();
                    break;
                }
                case 7: {
                    Click.logOutRegist();
                    break;
                }
                case 3: {
                    Click.unbindWechat();
                    break;
                }
                case 2: {
                    Click.openWechatManage();
                    break;
                }
                case 4: {
                    Click.switchWechatAccount();
                    break;
                }
                case 9: {
                    Click.changePhone();
                    break;
                }
                case 11: {
                    Click.startLocation();
                    break;
                }
                case 5: {
                    Click.openWebView();
                    break;
                }
                case 13: {
                    Click.changeOrderListdef();
                    break;
                }
            }
        }
    }
}
