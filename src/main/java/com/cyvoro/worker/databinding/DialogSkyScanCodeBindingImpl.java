/*
 * Connects a dialog layout to two text values, an sn and a mac, plus one included confirm/cancel
 * binding. The setters store a value, set a bit in mDirtyFlags and schedule a rebind.
 * executeBindings later takes and clears those bits and writes only the TextViews whose bits are
 * set. The included binding is invalidated, rebound and given the lifecycle owner along with this
 * one. A change it reports marks this binding dirty through onFieldChange.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogSkyScanCodeBindingImpl extends DialogSkyScanCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table belongs to the root view at slot 0 and places the included
        // confirm_cancel_layout binding in slot 3 of the 10-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"confirm_cancel_layout"},
            new int[] {3},
            new int[] {com.cyvoro.worker.R.layout.confirm_cancel_layout});
        // Views found by ID go to fixed slots 4 to 9, and the constructor casts these same slots.
        // Slots 1 and 2, the two bound TextViews, have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvoro.worker.R.id.finish_mark_tv, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.track_no_et, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.btn_scan_sn, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.ll_scan_mac, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.et_scan_mac, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.btn_scan_mac, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Bit 0x1 means the included layout changed, 0x2 means sn, 0x4 means mac and 0x8 means a full
     * rebind. The all-ones start value lasts only until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    public DialogSkyScanCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogSkyScanCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed slot, for btnLayout. Each cast must
        // match the view type placed in that slot of the bindings array.
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[3]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[5]
            );
        // Registers btnLayout as local field 0, so a change it reports comes back through
        // onFieldChange with localFieldId 0.
        setContainedBinding(this.btnLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. The same is done for each bound
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so both TextViews get written even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because the 0x8 bit alone makes every text write in
                // executeBindings run.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so its own first pass also runs.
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
        // Pending work in the included binding counts as pending for this one.
        if (btnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 goes to setSn and id 18 to setMac, the same ids those setters notify. Any other id
        // returns false so the caller knows it was not handled.
        if (28 == variableId) {
            // The value is cast without a check, so a non-String object throws ClassCastException.
            // Null is accepted.
            setSn((java.lang.String) variable);
        }
        else if (18 == variableId) {
            setMac((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSn(@Nullable java.lang.String Sn) {
        // The field is written before the dirty bit is set. The TextView does not change until the
        // scheduled executeBindings reads mSn.
        this.mSn = Sn;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setMac(@Nullable java.lang.String Mac) {
        this.mMac = Mac;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding as well, so its observers follow the same
        // lifecycle.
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
            // Only field id 0 marks bit 0x1 and returns true. Any other id returns false and
            // changes nothing.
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
        // The flags are copied and cleared under the lock, so a setter called while views are
        // being written sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sn = mSn;
        java.lang.String mac = mMac;

        // Runs when the flags hold 0x2 or 0x8. For example, after only setSn the flags are 0x2:
        // 0x2 & 0xa is nonzero, so the sn text is written, and 0x2 & 0xc is zero, so the mac text
        // is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sn);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mac);
        }
        // Runs the included binding's pending bindings after this binding has written its own
        // views.
        androidx.databinding.ViewDataBinding.executeBindingsOn(btnLayout);
    }
}
