/*
 * Builds the fragment_contract_state binding by mapping the tree into a seven-slot array: slot 0
 * is the LinearLayout root and slots 1 to 6 are the views found by id. No variables or observable
 * fields exist, so each rebind only clears a dirty bit.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

public class FragmentContractStateBindingImpl extends FragmentContractStateBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the listed order: the certification FrameLayout and its two TextViews take
        // 1 to 3, the contract group 4 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvoro.worker.R.id.certification_fl, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.certification, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.certification_state, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.contract_fl, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.contract, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.contract_state, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentContractStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Array size 7 covers the root at slot 0 plus the six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentContractStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's field order, so certification (slot 2) precedes
        // certificationFl (slot 1) and contract (slot 5) precedes contractFl (slot 4).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single invalidate bit so a first rebind is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
