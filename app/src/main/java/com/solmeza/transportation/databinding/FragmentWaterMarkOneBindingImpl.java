/*
 * Keeps two text views in two-way sync with the elapsedDate and elapsedTime observable strings of
 * a CameraViewmodel. setViewModel, and field changes reported through onFieldChange, set bits in
 * mDirtyFlags and request a rebind. executeBindings then rereads only the fields whose bits are
 * set, moves the observer to the current field object and pushes its text into the view. In the
 * other direction, two InverseBindingListener fields copy typed text back into the matching field;
 * they are attached as text watchers only on a full invalidation. Every read and write of the
 * flags goes through synchronized(this).
 */
package com.solmeza.transportation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class FragmentWaterMarkOneBindingImpl extends FragmentWaterMarkOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 0x1 means elapsedDate changed, 0x2 elapsedTime changed, 0x4 a new view model, 0x8 a
     * full invalidation; the all-ones start value is replaced by 0x8 at the end of the
     * constructor.
     */
    private  long mDirtyFlags = -1;

    static {
        // Maps resource ids to slots 3 to 8 of the nine-slot bindings array; slots 0 to 2 hold the
        // tagged root and the two text views.
        sViewsWithIds.put(2131296607, 3);
        sViewsWithIds.put(2131296863, 4);
        sViewsWithIds.put(2131296871, 5);
        sViewsWithIds.put(2131297518, 6);
        sViewsWithIds.put(2131296606, 7);
        sViewsWithIds.put(2131297520, 8);
    }

    public FragmentWaterMarkOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWaterMarkOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local field ids 0 and 1, which executeBindings registers for elapsedDate
        // and elapsedTime.
        super(bindingComponent, root, 2
            , (com.solmeza.transportation.widget.DragView) bindings[7]
            , (com.solmeza.transportation.widget.DragView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tags that mapBindings read; only these three views carried one.
        this.llItemBanner.setTag(null);
        this.waterOneDate.setTag(null);
        this.waterOneTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, but every mask in executeBindings includes 0x8, so one full pass
                // reads both fields and attaches both watchers.
                mDirtyFlags = 0x8L;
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
        // Only id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setViewModel((com.solmeza.transportation.camera.viewmodel.CameraViewmodel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solmeza.transportation.camera.viewmodel.CameraViewmodel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model rereads both fields; it is not
            // part of the 0x8 check, so the watchers are not attached again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is elapsedDate and 1 is elapsedTime, matching the updateRegistration calls;
        // returning true makes the runtime schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelElapsedDate((com.solmeza.mvvmlib.callback.databind.StringObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelElapsedTime((com.solmeza.mvvmlib.callback.databind.StringObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelElapsedDate(com.solmeza.mvvmlib.callback.databind.StringObservableField ViewModelElapsedDate, int fieldId) {
        // Only fieldId 0 marks the date dirty; notifications for any other property id are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelElapsedTime(com.solmeza.mvvmlib.callback.databind.StringObservableField ViewModelElapsedTime, int fieldId) {
        // Same rule as the date handler, but it sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared together under the lock, so a change that arrives
            // mid-pass sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solmeza.transportation.camera.viewmodel.CameraViewmodel viewModel = mViewModel;
        java.lang.String viewModelElapsedDateGet = null;
        com.solmeza.mvvmlib.callback.databind.StringObservableField viewModelElapsedTime = null;
        com.solmeza.mvvmlib.callback.databind.StringObservableField viewModelElapsedDate = null;
        java.lang.String viewModelElapsedTimeGet = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x8, 0x4 and 0x1 combined. Example: after only elapsedTime changes the flags
            // are 0x2, so 0x2 & 0xd is 0 and the date is skipped, while 0x2 & 0xe is nonzero and
            // only the time branch runs.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel == null ? null : viewModel.elapsedDate
                    viewModelElapsedDate = (((viewModel) != null) ? viewModel.getElapsedDate() : null);

                    // Moves the observer for local id 0 onto the current field object, dropping it
                    // from any earlier one; when the view model is null this only unregisters.
                    updateRegistration(0, viewModelElapsedDate);

                    if (viewModelElapsedDate != null) {
                        // read viewModel.elapsedDate.get()
                        viewModelElapsedDateGet = viewModelElapsedDate.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel == null ? null : viewModel.elapsedTime
                    viewModelElapsedTime = (((viewModel) != null) ? viewModel.getElapsedTime() : null);

                    updateRegistration(1, viewModelElapsedTime);

                    if (viewModelElapsedTime != null) {
                        // read viewModel.elapsedTime.get()
                        viewModelElapsedTimeGet = viewModelElapsedTime.get();
                    }
            }
        }
        // With no view model or no field the value stays null, and the view is given null text.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterOneDate, viewModelElapsedDateGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Watchers are attached once per full invalidation; they read mViewModel when the text
            // changes, so a new view model needs no reattachment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.waterOneDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, waterOneDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.waterOneTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, waterOneTimeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.waterOneTime, viewModelElapsedTimeGet);
        }
    }

    /**
     * Runs when waterOneDate's text changes: it reads the text and stores it in
     * viewModel.elapsedDate, and does nothing if the view model or the field is null. The store
     * notifies the field, which sets 0x1 and leads back to setText; TextViewBindingAdapter.setText
     * skips text whose contents have not changed, which ends the round trip. Field initializers
     * run before the constructor body calls invalidateAll, so this listener exists by the first
     * executeBindings.
     */
    private InverseBindingListener waterOneDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.elapsedDate.get()
            //         is viewModel.elapsedDate.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(waterOneDate);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.elapsedDate
            com.solmeza.mvvmlib.callback.databind.StringObservableField viewModelElapsedDate = null;
            // viewModel
            com.solmeza.transportation.camera.viewmodel.CameraViewmodel viewModel = mViewModel;
            // viewModel.elapsedDate != null
            boolean viewModelElapsedDateJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelElapsedDate = viewModel.getElapsedDate();

                viewModelElapsedDateJavaLangObjectNull = (viewModelElapsedDate) != (null);
                if (viewModelElapsedDateJavaLangObjectNull) {

                    viewModelElapsedDate.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the date listener for waterOneTime and elapsedTime; on the round trip it sets bit
     * 0x2.
     */
    private InverseBindingListener waterOneTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.elapsedTime.get()
            //         is viewModel.elapsedTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(waterOneTime);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.elapsedTime
            com.solmeza.mvvmlib.callback.databind.StringObservableField viewModelElapsedTime = null;
            // viewModel
            com.solmeza.transportation.camera.viewmodel.CameraViewmodel viewModel = mViewModel;
            // viewModel.elapsedTime != null
            boolean viewModelElapsedTimeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelElapsedTime = viewModel.getElapsedTime();

                viewModelElapsedTimeJavaLangObjectNull = (viewModelElapsedTime) != (null);
                if (viewModelElapsedTimeJavaLangObjectNull) {

                    viewModelElapsedTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
