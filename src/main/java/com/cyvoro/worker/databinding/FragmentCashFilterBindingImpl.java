/*
 * Completes the cash-filter binding, which has no data to bind: it only resolves views. The
 * constructor fills ten slots, keeps the RelativeLayout root, stores the binding on the root and
 * schedules one pass. Because no view depends on data, each binding pass merely clears the dirty
 * flags and touches no view.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentCashFilterBindingImpl extends FragmentCashFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no include, so there is nothing to resolve here.
        sIncludes = null;
        // Maps the nine child views from id to slot 1 to 9; slot 0, the root, is located
        // separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.top_line, 2);
        sViewsWithIds.put(R.id.part_type, 3);
        sViewsWithIds.put(R.id.brand, 4);
        sViewsWithIds.put(R.id.machine_type, 5);
        sViewsWithIds.put(R.id.big_class, 6);
        sViewsWithIds.put(R.id.bottom_rela, 7);
        sViewsWithIds.put(R.id.clear, 8);
        sViewsWithIds.put(R.id.submit_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCashFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-entry array: the root goes in slot 0 and the nine views in the
        // slots given by the table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCashFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because there are no observed fields. Each slot is
        // cast to its base class field type in declaration order.
        super(bindingComponent, root, 0
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.cyvoro.worker.widget.ChildClickableLinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag that marked the root for lookup; setRootTag then stores the binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; until the next pass, it merely makes hasPendingBindings
                // report true.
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, because there are no setters to run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
