/*
 * Implements the dialog_machine_mail binding: it locates views once and tracks whether the nested
 * confirm/cancel binding needs work. The static tables tell mapBindings which view id or include
 * goes into which slot of a 10-element array. The private constructor casts those slots into the
 * parent's fields. mDirtyFlags is a bitmask guarded by synchronized(this). invalidateAll and field
 * changes set bits, hasPendingBindings reads them, and executeBindings clears them and then runs
 * the child. The layout declares no variables, so a rebind only does the child's work.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogMachineMailBindingImpl extends DialogMachineMailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (the inner LinearLayout) holds one include of confirm_cancel_layout, and that
        // child binding lands in slot 2. The 10 matches the array size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"confirm_cancel_layout"},
            new int[] {2},
            new int[] {com.cyvoro.worker.R.layout.confirm_cancel_layout});
        // Each view id maps to its array slot. Slots 3 to 9 follow slot 0 (root card), slot 1
        // (inner layout) and slot 2 (included binding).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvoro.worker.R.id.et_courier_company, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.et_courier_no, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.btn_scan, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.ll_courier_camera, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.btn_courier_camera, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.iv_courier_camera_img, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.iv_courier_camera_del, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogMachineMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must be at least one more than the highest slot, 9, or mapBindings has
        // nowhere to put the last view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogMachineMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, for btnLayout, which onFieldChange watches as local
        // field 0. Slots feed the parent's parameters in its order; for example, bindings[7]
        // becomes btnCourierCamera.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Registers the included binding as a child of this one.
        setContainedBinding(this.btnLayout);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root card and inner layout carry tags that only served to locate them, so the tags
        // are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup for that view finds this
        // instance.
        setRootTag(root);
        // Marks everything dirty so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it, which replaces any earlier bits. The child is
                // invalidated too, so both report pending work.
                mDirtyFlags = 0x2L;
        }
        btnLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's flags under the lock first, then the child's. Either being
            // dirty counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding uses the same lifecycle as this one.
        btnLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included btnLayout, is watched. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnLayout((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtnLayout(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding btnLayout, int fieldId) {
        // Only fieldId 0 marks the child dirty, by setting bit 0 (0x1). Returning true tells the
        // base class the change matters.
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
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during
            // executeBindingsOn sets them again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(btnLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
