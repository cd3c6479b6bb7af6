/*
 * Finds the root LinearLayout, a toolbar and three buttons in an inflated view tree and hands them
 * to FragmentServiceInfoBinding. The public constructor has mapBindings fill a five-slot array
 * using sViewsWithIds, whose values are array indexes. The private constructor then casts each
 * slot into the base class fields. A single dirty-flag word is the only state, and with no
 * variables or expressions executeBindings just clears it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentServiceInfoBindingImpl extends FragmentServiceInfoBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the four
     * ids take slots 1 to 4 and the array size is 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.order_manage, 2);
        sViewsWithIds.put(R.id.organ_manage, 3);
        sViewsWithIds.put(R.id.order_pay, 4);
    }
    private final android.widget.LinearLayout mboundView0;

    public FragmentServiceInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentServiceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked (count 0). The base constructor takes its views in name
        // order (orderManage, orderPay, organManage, toolbar), so slots 2, 4, 3 and 1 are passed
        // in that order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that inflation left on the root lets setRootTag store this binding on
        // the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and any nonzero value means a rebind is pending.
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
        // Nothing observable is registered, so a change notification never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; invalidateAll narrows it to bit 0 and executeBindings resets it
     * to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
