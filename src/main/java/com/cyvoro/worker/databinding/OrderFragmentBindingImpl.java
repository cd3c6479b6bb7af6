/*
 * Concrete binding for order_fragment. mapBindings fills six slots: slot 0 is the root
 * CoordinatorLayout, slot 1 the LinearLayout hosting the included confirm_cancel_layout, slot 2
 * that include's binding, and slots 3 to 5 the views in sViewsWithIds. Every lifecycle step here
 * (invalidateAll, hasPendingBindings, setLifecycleOwner, executeBindings) also reaches actionLl. A
 * change the child reports on local field 0 sets flag 0x1. The binding has no variables of its
 * own, so executing it sets no view properties directly.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class OrderFragmentBindingImpl extends OrderFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include is attached to slot 1, its parent LinearLayout, and its binding fills slot 2
        // of six.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"confirm_cancel_layout"},
            new int[] {2},
            new int[] {com.cyvoro.worker.R.layout.confirm_cancel_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are cast to DropDownTabLayout, FrameLayout and ViewPager in the
        // constructor.
        sViewsWithIds.put(R.id.sliding_tablayout, 3);
        sViewsWithIds.put(R.id.filter_containter, 4);
        sViewsWithIds.put(R.id.order_pager, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public OrderFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OrderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single local field, index 0, is actionLl; onFieldChange relies on that index.
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (com.cyvoro.worker.widget.DropDownTabLayout) bindings[3]
            );
        // Links actionLl to this binding as its container; executeBindings later runs it through
        // executeBindingsOn.
        setContainedBinding(this.actionLl);
        this.coordinatorLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation. The child is invalidated as well, so both rebind
                // together.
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
        // A dirty child makes the whole binding report pending work, even when this binding's
        // flags are zero.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, actionLl, is handled; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionLl((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionLl(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding ActionLl, int fieldId) {
        // fieldId 0 sets 0x1 and reports a change. Any other field id returns false and leaves the
        // flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner so its LiveData observations follow the same lifecycle.
        this.actionLl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing of its own to bind, so a rebind is clearing the flags and executing
            // the child.
            mDirtyFlags = 0;
        }
        executeBindingsOn(actionLl);
    }
    // 0x1: actionLl changed, 0x2: all bindings invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
