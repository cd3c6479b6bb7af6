/*
 * Concrete binding for confirm_cancel_layout. The constructor maps a 4-slot view array, passes the
 * buttons at slots 1 to 3 to the base class and keeps the root LinearLayout from slot 0. Nothing
 * is bound to data, so invalidateAll only sets dirty bit 0x1 and schedules a pass. executeBindings
 * just clears the flags, after which hasPendingBindings reports false again.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class ConfirmCancelLayoutBindingImpl extends ConfirmCancelLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so only the three button ids need slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.upload_finish, 1);
        sViewsWithIds.put(R.id.cancel_btn, 2);
        sViewsWithIds.put(R.id.commit_finish, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ConfirmCancelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConfirmCancelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the base constructor, not slot order: cancel from slot 2, commit from slot
        // 3, upload from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so exactly one pass that does no work is scheduled after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones initial value; 0x1 is the only flag defined.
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
        // Stores nothing and returns true for any id and any value, including null.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so change events are always declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // No values are read or written, so clearing the flags is the entire pass.
                mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
