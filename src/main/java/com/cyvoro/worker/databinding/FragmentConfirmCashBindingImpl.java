/*
 * Binds the confirm-cash fragment's view tree: a SwipeRefreshLayout root holding a LinearLayout
 * that includes the confirm_cancel_layout sub-binding, plus a RecyclerView and a FrameLayout. The
 * constructor maps the tree into a five-slot array, hands the typed views to the parent
 * constructor, then registers the included binding as a child. Invalidation, pending checks,
 * lifecycle owner and execution are each forwarded to that child, so the outer and included
 * layouts rebind together.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public class FragmentConfirmCashBindingImpl extends FragmentConfirmCashBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the LinearLayout, includes confirm_cancel_layout, and that layout's binding
        // lands in slot 2 of the mapped array; the 5 matches the array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"confirm_cancel_layout"},
            new int[] {2},
            new int[] {com.cyvoro.worker.R.layout.confirm_cancel_layout});
        // Views reached only through their id, stored at slots 3 and 4 of the mapped array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvoro.worker.R.id.order_recyclerview, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.paycash_container, 4);
    }
    // views
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public FragmentConfirmCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved: index 0 tracks the included actionLl binding, which
        // onFieldChange routes to onChangeActionLl.
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Makes this binding the parent of actionLl, so a rebind the child requests is routed
        // through this one.
        setContainedBinding(this.actionLl);
        this.mboundView0 = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; assigning it overwrites the all-ones start
                // value, and the child is invalidated as well so both rebind.
                mDirtyFlags = 0x2L;
        }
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
        if (actionLl.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionLl((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionLl(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding ActionLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records that the included binding changed; it is ORed in so a
                    // pending 0x2 bit is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported while the child
            // executes sets a fresh bit rather than being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
