/*
 * Binds the check dialog and keeps its included action layout in step. mapBindings fills five
 * slots: the root in 0, confirmLl in 1, and the two edit texts and the radio group in 2 to 4. The
 * child binding is observed as local field 0 and receives invalidation, pending checks and the
 * lifecycle owner. executeBindings sets no values of its own and only runs the child's pending
 * bindings.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.BR;
import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.FlexRadioGroup;

public class DialogCheckAimaBindingImpl extends DialogCheckAimaBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, matching the array built by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root holds one include of dialog_action_layout. Its binding goes into slot 1, which
        // is why id-mapped views start at 2.
        sIncludes.setIncludes(0, 
            new String[] {"dialog_action_layout"},
            new int[] {1},
            new int[] {R.layout.dialog_action_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contact_et, 2);
        sViewsWithIds.put(R.id.mobile_et, 3);
        sViewsWithIds.put(R.id.ordername_ll, 4);
    }
    // views
    private final LinearLayout mboundView0;

    public DialogCheckAimaBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCheckAimaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included confirmLl, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (DialogActionLayoutBinding) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[3]
            , (FlexRadioGroup) bindings[4]
            );
        // Registers the child so its changes call onFieldChange here.
        setContainedBinding(this.confirmLl);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, 0x2.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both refresh in the next pass.
        confirmLl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending while the included layout has work of its own.
        if (confirmLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the child follows the same lifecycle.
        confirmLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists. Any other id returns false.
                return onChangeConfirmLl((DialogActionLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfirmLl(DialogActionLayoutBinding ConfirmLl, int fieldId) {
        // Reacts only to whole-object changes. Other field ids leave the flags untouched.
        if (fieldId == BR._all) {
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
            // Either bit only leads to a clear here, because this layout sets nothing on its
            // views.
            mDirtyFlags = 0;
        }
        // The child's bindings still run, so its own changes are applied in this pass.
        executeBindingsOn(confirmLl);
    }
    // dirty flag: 0x1L marks a change in confirmLl, 0x2L a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
