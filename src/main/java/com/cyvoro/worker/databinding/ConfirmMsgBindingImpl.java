/*
 * Concrete binding for confirm_msg that fills a 7-slot view array and drives an included
 * dialog_action_layout. The root LinearLayout sits at slot 0, the include's binding at slot 1, and
 * the five exposed views at slots 2 to 6. Dirty bit 0x1 is the only flag. When it is set,
 * executeBindings reads a string resource and hands it to the include as its confirm text, then
 * runs the include's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all
 * forward to the include as well.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class ConfirmMsgBindingImpl extends ConfirmMsgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is declared under the root at slot 0. For that reason the root LinearLayout
        // field is mboundView01 and the include's binding is mboundView0.
        sIncludes.setIncludes(0, new String[] {"dialog_action_layout"}, new int[] {1}, new int[] {R.layout.dialog_action_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.note_ll, 3);
        sViewsWithIds.put(R.id.note_comments, 4);
        sViewsWithIds.put(R.id.tip_tv, 5);
        sViewsWithIds.put(R.id.result_tv, 6);
    }
    // views
    @NonNull
    private final com.cyvoro.worker.databinding.DialogActionLayoutBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ConfirmMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConfirmMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order: line from slot 2, note comments
        // 4, note row 3, result 6, tip 5.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.cyvoro.worker.databinding.DialogActionLayoutBinding) bindings[1];
        // Registers this binding as the include's container, so the include's rebind requests go
        // through this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Tags the root with this binding and then schedules the first pass with bit 0x1 set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag defined.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes with the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are tracked, so change events are declined.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a bit set during the rest of the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mboundView0Confirm = null;
        // Example: after construction the flags are 0x1, so the string is read and set on the
        // include. A later pass with flags 0 skips both blocks and only runs the include.
        if ((dirtyFlags & 0x1L) != 0) {

                // read com.cyvoro.worker.R.string.batch_format_string_2296
                mboundView0Confirm = getRoot().getResources().getString(R.string.batch_format_string_2296);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            this.mboundView0.setConfirm(mboundView0Confirm);
        }
        // Runs the include's pending bindings now rather than on a separate frame.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
