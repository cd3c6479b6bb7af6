/*
 * Concrete binding for dialog_scancode, whose root contains an included dialog_action_layout.
 * mapBindings fills an 11-slot array, with the included layout's own binding in slot 1. The
 * constructor hands that child to the parent as actionLl and registers this binding as its
 * container. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to the child as well, so both bindings are dirtied, checked and executed together. Bit 0x2 is
 * the catch-all and bit 0x1 records a change reported by the child.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class DialogScancodeBindingImpl extends DialogScancodeBinding  {

    @Nullable
    private static final  IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size matches the 11 binding slots. The include sits inside the view
        // in slot 0, the root, and its binding object is stored in slot 1.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"dialog_action_layout"}, new int[]{1}, new int[]{R.layout.dialog_action_layout});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 2 to 10 after the root (0) and the include (1), hence 11 slots in
        // total.
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.note_ll, 4);
        sViewsWithIds.put(R.id.note_remark, 5);
        sViewsWithIds.put(R.id.note_comments, 6);
        sViewsWithIds.put(R.id.scan_btn, 7);
        sViewsWithIds.put(R.id.machine_version_mark, 8);
        sViewsWithIds.put(R.id.machine_name_et, 9);
        sViewsWithIds.put(R.id.machine_type_btn, 10);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public DialogScancodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogScancodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives the base class one observed-field slot, index 0, which
        // onFieldChange treats as actionLl.
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.DialogActionLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.cyvoro.worker.widget.PasteEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[7]
            );
        // Records this binding as the container of actionLl, so a rebind the child requests is
        // scheduled through this binding.
        setContainedBinding(this.actionLl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Dirties both this binding and the child before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, the catch-all bit. Example: flags at 0x1 after a child change
                // become 0x2, not 0x3; either way the next pass clears them.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own bindings rerun in the same pass.
        actionLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock; the child is asked afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionLl.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included binding observes with the same lifecycle owner as this one.
        actionLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so every other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionLl((com.cyvoro.worker.databinding.DialogActionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionLl(com.cyvoro.worker.databinding.DialogActionLayoutBinding ActionLl, int fieldId) {
        // Only fieldId 0 marks bit 0x1. Returning true tells ViewDataBinding a rebind is needed;
        // any other fieldId is ignored.
        switch (fieldId) {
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
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported while the child
            // executes sets a bit again and stays pending.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work as part of this pass.
        executeBindingsOn(actionLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ActionLl
        flag 1 (0x2L): null
    flag mapping end*/
}
