/*
 * Implements the dialog_mail_layout binding. It fills a 10-slot array from view ids once, then
 * keeps a one-bit dirty flag. The root card sits in slot 0 and the nine named views in slots 1 to
 * 9. The constructor hands them to the parent fields in parameter order. No variables or observed
 * fields exist, so executeBindings only clears the flag, and onFieldChange reports no change for
 * every id.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogMailLayoutBindingImpl extends DialogMailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts, so every view is found by id.
        sIncludes = null;
        // Slots 1 to 9 follow the root's slot 0. For example, btn_cancle goes to slot 8, which
        // becomes the btnCancle field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvoro.worker.R.id.et_courier_company, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.et_courier_no, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.btn_scan, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.ll_courier_camera, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.btn_courier_camera, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.iv_courier_camera_img, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.iv_courier_camera_del, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.btn_cancle, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.btn_confirm, 9);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public DialogMailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 equals the highest slot, 9, plus one. Raising a slot number without raising this
        // count leaves that view without room.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogMailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag only served to locate it and is cleared after capture.
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later lookup for the view returns this instance.
        setRootTag(root);
        // Forces a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (0x1) is the only flag, and assigning it replaces the initial all-ones
                // value.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, a pass consists only of clearing the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
