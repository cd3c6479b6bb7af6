/*
 * Builds the bottom goods dialog binding from an inflated view tree and keeps a dirty flag for
 * rebinds. mapBindings fills an eight-slot array whose slot 0 is the root LinearLayout. Unlike
 * dialogs with a private root field, that root is exposed as the public rootParent. With no
 * variables or includes, invalidateAll sets a single bit and schedules a rebind, and
 * executeBindings only clears it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class DialogBottomGoodsLayoutBindingImpl extends DialogBottomGoodsLayoutBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers here decide the casts below. For example, make_up_group gets slot 4, so
     * bindings[4] is passed as the RadioGroup.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.part_name, 1);
        sViewsWithIds.put(R.id.part_nums, 2);
        sViewsWithIds.put(R.id.make_up_ll, 3);
        sViewsWithIds.put(R.id.make_up_group, 4);
        sViewsWithIds.put(R.id.makeup_yes, 5);
        sViewsWithIds.put(R.id.makeup_no, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }

    public DialogBottomGoodsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size is 8: the root in slot 0 plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogBottomGoodsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[4]
            , (LinearLayout) bindings[3]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[7]
            );
        // rootParent is slot 0, the root itself, so its tag is cleared through the public field
        // before setRootTag stores this binding on it.
        this.rootParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks a full rebind, since nothing finer is tracked.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, execution only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
