/*
 * Binds dialog_sky_sendparts: an int mode sets whether the spinner, note field and tracking-number
 * field are enabled and whether saomaIv is shown. An included confirm/cancel binding is rebound
 * with this one. setMode sets a dirty bit and schedules a rebind. executeBindings works out one
 * condition, mode == 0, and applies it to all four views. setListener and setModel only store
 * their values, and executeBindings does not read them.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogSkySendpartsBindingImpl extends DialogSkySendpartsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, bound views at 1 to 4, the included confirm_cancel_layout
        // binding at 5, and two ID-only views at 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"confirm_cancel_layout"},
            new int[] {5},
            new int[] {com.cyvoro.worker.R.layout.confirm_cancel_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvoro.worker.R.id.reason_ll, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.finish_mark_tv, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 means the included layout changed, 0x4 means mode and 0x10 means a full rebind. The
     * constructor's invalidateAll replaces the all-ones start value with 0x10.
     */
    private long mDirtyFlags = -1L;

    public DialogSkySendpartsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogSkySendpartsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is for btnLayout. The casts take slots 1 to 4 for the views bound
        // below and slots 6 and 7 for the ID-only views.
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[5]
            , (android.widget.Spinner) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        // Registers btnLayout as local field 0, so a change it reports arrives at onFieldChange.
        setContainedBinding(this.btnLayout);
        // Clears the tags mapBindings used to find each bound view.
        this.companySp.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noteEt.setTag(null);
        this.saomaIv.setTag(null);
        this.trackNoEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough for a full bind, because executeBindings tests
                // against 0x14, which includes it.
                mDirtyFlags = 0x10L;
        }
        btnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (btnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 21, 20 and 17 go to setModel, setMode and setListener. Any other id returns false.
        if (21 == variableId) {
            setModel((com.cyvoro.worker.model.InventoryModel) variable);
        }
        else if (20 == variableId) {
            // The Object is unboxed to int, so a null value throws NullPointerException and a
            // non-Integer value throws ClassCastException.
            setMode((int) variable);
        }
        else if (17 == variableId) {
            setListener((com.cyvoro.worker.callback.IndexClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x4 falls within the 0x14 mask, so the next executeBindings reapplies the
            // enabled and visibility state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.cyvoro.worker.callback.IndexClickListener Listener) {
        // Stores the listener only. Nothing is marked dirty or rebound.
        this.mListener = Listener;
    }
    @Override
    public void setModel(@Nullable com.cyvoro.worker.model.InventoryModel Model) {
        // Stores the model only. Nothing is marked dirty or rebound.
        this.mModel = Model;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding, so its observers share this lifecycle.
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLayout((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLayout(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding BtnLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x1 and returns true. Any other id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setMode call during the view writes is
        // handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        int androidxDatabindingViewDataBindingSafeUnboxMode = 0;
        int androidxDatabindingViewDataBindingSafeUnboxModeIntMode0 = 0;
        boolean modeIntMode0 = false;

        // The condition is worked out only when mode changed (0x4) or a full rebind is due (0x10).
        if ((dirtyFlags & 0x14L) != 0) {
                // read mode == 0
                modeIntMode0 = (mode) == (0);
            // Records the outcome in the local flag copy: 0x40 when mode is zero, 0x20 otherwise.
            if((dirtyFlags & 0x14L) != 0) {
                if(modeIntMode0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                        // 0 is View.VISIBLE and 8 is View.GONE. For example, with mode 0 saomaIv
                        // is visible, and with mode 2 it is gone.
                        androidxDatabindingViewDataBindingSafeUnboxModeIntMode0 = ((modeIntMode0) ? (0) : (8));

            androidxDatabindingViewDataBindingSafeUnboxMode = androidxDatabindingViewDataBindingSafeUnboxModeIntMode0;
        }

        // With mode 2 the spinner, note field and tracking-number field are all disabled and
        // saomaIv is hidden. With mode 0 all three are enabled and saomaIv is shown.
        if ((dirtyFlags & 0x14L) != 0) {
            this.companySp.setEnabled(modeIntMode0);
            this.noteEt.setEnabled(modeIntMode0);
            this.saomaIv.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMode);
            this.trackNoEt.setEnabled(modeIntMode0);
        }
        // Runs the included binding's pending bindings after this binding has updated its own
        // views.
        androidx.databinding.ViewDataBinding.executeBindingsOn(btnLayout);
    }
}
