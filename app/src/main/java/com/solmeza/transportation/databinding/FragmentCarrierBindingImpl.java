/*
 * Concrete binding for the carrier layout: it pulls nine views out of the inflated tree, keeps the
 * click handler in mClick and puts a single click listener on the image at bindings index 1. A
 * dirty-flag word records pending work. invalidateAll sets bit 0x2 and setClick sets bit 0x1, and
 * executeBindings clears the word and attaches the listener only when 0x2 was set. The listener is
 * a ClickCallback that calls back into _internalCallbackOnClick, which reads mClick when the click
 * happens, so swapping handlers needs no new listener.
 */
package com.solmeza.transportation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.solmeza.transportation.R;

import callback.ClickCallback;

public class FragmentCarrierBindingImpl extends FragmentCarrierBinding implements ClickCallback.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 and 1 are
   * absent here because those two views are found through their binding tags, which the
   * constructor then clears.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(2131297511, 2);
    sViewsWithIds.put(2131296774, 3);
    sViewsWithIds.put(2131297329, 4);
    sViewsWithIds.put(2131296627, 5);
    sViewsWithIds.put(R.id.icon, 6);
    sViewsWithIds.put(2131297027, 7);
    sViewsWithIds.put(2131297331, 8);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public FragmentCarrierBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the length of the bindings array: the two tagged views at slots 0 and 1 plus the seven
    // ids listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentCarrierBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (android.widget.EditText) bindings[7]
        , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[8]
        , (android.widget.FrameLayout) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that was used to find this view, so it no longer carries binding markup.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickCallback(this, 1);
    // Marks the binding dirty so the first rebind pass attaches the click listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so the all-ones starting value and any earlier 0x1 bit are
      // replaced by 0x2 alone; that is enough because executeBindings acts only on 0x2.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 1 is the only variable this layout declares and maps to setClick; any other id is left
    // unset and reported with false.
    if (1 == variableId) {
      setClick((com.solmeza.transportation.carriertask.CarrierFragment.ProxyClick) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable com.solmeza.transportation.carriertask.CarrierFragment.ProxyClick Click) {
    this.mClick = Click;
    synchronized(this) {
      // Bit 0x1 records a new handler, but executeBindings has nothing to redo for it, because the
      // callback looks up mClick at click time.
      mDirtyFlags |= 0x1L;
    }
    // Property id 1 is the same id that setVariable accepts for the click variable.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only bit 0x2 leads to setOnClickListener, so the listener is set after construction or
    // invalidateAll; a pass caused by setClick alone changes no view.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView1.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // click
    com.solmeza.transportation.carriertask.CarrierFragment.ProxyClick click = mClick;
    // click != null
    boolean clickJavaLangObjectNull = false;



    // mClick was copied into a local first, so a concurrent setClick(null) cannot clear it between
    // this check and the call. A click that arrives before any handler is set does nothing.
    clickJavaLangObjectNull = (click) != (null);
    if (clickJavaLangObjectNull) {




      click.test();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): click
      flag 1 (0x2L): null
    flag mapping end*/
}
