/*
 * Concrete binding for confirm_cash. A 14-slot array is mapped from the root LinearLayout: the
 * included dialog_action_layout's binding goes to slot 1 and the id-bearing views fill slots 2 to
 * 13. Unlike the other bindings shown, this one passes the include to the base class and tracks it
 * as local field 0. onFieldChange can therefore set dirty bit 0x1 when the include reports a
 * change, while invalidateAll uses bit 0x2. executeBindings reads no values; it clears all flags
 * and runs the include's pending bindings.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class ConfirmCashBindingImpl extends ConfirmCashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include is declared under the root at slot 0, with its binding placed in slot 1.
        sIncludes.setIncludes(0, new String[] {"dialog_action_layout"}, new int[] {1}, new int[] {R.layout.dialog_action_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.dialog_delete, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.cash_ll, 5);
        sViewsWithIds.put(R.id.first_mark, 6);
        sViewsWithIds.put(R.id.cash_comments, 7);
        sViewsWithIds.put(R.id.note_ll, 8);
        sViewsWithIds.put(R.id.note_remark, 9);
        sViewsWithIds.put(R.id.note_comments, 10);
        sViewsWithIds.put(R.id.extra_ll, 11);
        sViewsWithIds.put(R.id.extra_et, 12);
        sViewsWithIds.put(R.id.large_logistics_ll, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ConfirmCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ConfirmCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observer slot, which onFieldChange treats as field
        // 0 for the include.
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.DialogActionLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[4]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Called after super returns because actionLl is only assigned inside the base
        // constructor.
        setContainedBinding(this.actionLl);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks full invalidation and bit 0x1 is kept for include changes, so the
                // two causes stay distinguishable in the flags.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well, so its bindings rerun in the same pass.
        actionLl.invalidateAll();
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
        if (actionLl.hasPendingBindings()) {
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
        // Forwards the owner so the include observes with the same lifecycle as this binding.
        actionLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionLl((com.cyvoro.worker.databinding.DialogActionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionLl(com.cyvoro.worker.databinding.DialogActionLayoutBinding ActionLl, int fieldId) {
        // Only field id 0 (a change reported for the include object as a whole) marks this binding
        // dirty. Example: flags 0x0 become 0x1, and returning true asks ViewDataBinding to
        // schedule a rebind. Any other field id returns false and leaves the flags as they are.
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
                // Both bits lead to the same work, so the whole word is cleared at once without a
                // snapshot.
                mDirtyFlags = 0x0L;
        }
        // Runs the include's pending bindings within this pass.
        executeBindingsOn(actionLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ActionLl
        flag 1 (0x2L): null
    flag mapping end*/
}
