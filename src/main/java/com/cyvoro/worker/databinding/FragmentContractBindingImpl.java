/*
 * Builds the fragment_contract binding by mapping the view tree into a five-slot array: slot 0 is
 * the RelativeLayout root and slots 1 to 4 are the views found by id. No variables or observable
 * fields exist, so every rebind only clears the dirty flag.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

public class FragmentContractBindingImpl extends FragmentContractBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts; each id below fixes the array slot that the private constructor
        // casts and passes to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvoro.worker.R.id.content_fl, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.action_ll, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.radio_no, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.next_tv, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, and the arguments follow the parent's field order rather than slot
        // order: actionLl is slot 2, contentFl slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root carried for mapping before setRootTag attaches this binding to
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single invalidate bit and schedules a
                // rebind.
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
