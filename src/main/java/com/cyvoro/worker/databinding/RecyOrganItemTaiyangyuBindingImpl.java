/*
 * Fills the eleven TextView fields of RecyOrganItemTaiyangyuBinding from an inflated view tree and
 * keeps the root CardView in a field of its own. mapBindings puts each listed view in the slot
 * sViewsWithIds gives it and puts the root in slot 0. The constructor then casts the slots in the
 * base constructor's parameter order. A single dirty flag under the instance lock is set by
 * invalidateAll, which queues a rebind, and cleared by executeBindings, which writes nothing to
 * the views.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.cyvoro.worker.R;

public class RecyOrganItemTaiyangyuBindingImpl extends RecyOrganItemTaiyangyuBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are distinct, and the array size of 12 in the public constructor is one
        // above the highest slot.
        sViewsWithIds.put(R.id.id_name, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.real_name, 3);
        sViewsWithIds.put(R.id.user_name, 4);
        sViewsWithIds.put(R.id.real_user_name, 5);
        sViewsWithIds.put(R.id.account, 6);
        sViewsWithIds.put(R.id.real_account, 7);
        sViewsWithIds.put(R.id.phone, 8);
        sViewsWithIds.put(R.id.real_phone, 9);
        sViewsWithIds.put(R.id.address, 10);
        sViewsWithIds.put(R.id.real_address, 11);
    }
    // views
    private final CardView mboundView0;

    public RecyOrganItemTaiyangyuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree once and returns the 12-slot array before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RecyOrganItemTaiyangyuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // account has slot 6, so bindings[6] is the first view argument, matching the base
        // constructor's first view parameter. address at slot 10 is second, and so on in
        // alphabetical field order rather than slot order.
        super(bindingComponent, root, 0 /* localFieldCount*/
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Slot 0 is the root card. Its tag is removed once the card has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil can find it from the view.
        setRootTag(root);
        // Queues the first pass, replacing the all-ones start value of the flag with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from invalidateAll until executeBindings clears the flag, reading under the
     * same lock the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the id and value and returns true for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so no change ever requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag. There are no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
