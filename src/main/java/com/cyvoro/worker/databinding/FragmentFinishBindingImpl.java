/*
 * Concrete binding for fragment_finish that also owns the binding of the included
 * confirm_cancel_layout. It forwards invalidation, pending checks, the lifecycle owner and
 * execution to that child. It observes one local field, the included binding, at local field id 0.
 * A change reported there sets bit 0x1 of mDirtyFlags, while invalidateAll sets bit 0x2.
 * executeBindings clears the flags and then runs the child's bindings, so one pass refreshes both.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class FragmentFinishBindingImpl extends FragmentFinishBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the 4 binding slots. The entry for index 0, the root, says the include named
        // confirm_cancel_layout fills slot 1 using R.layout.confirm_cancel_layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"confirm_cancel_layout"},
            new int[] {1},
            new int[] {R.layout.confirm_cancel_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids take slots 2 and 3 because slot 0 is the root and slot 1 is the include.
        sViewsWithIds.put(R.id.common_pager, 2);
        sViewsWithIds.put(R.id.note, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFinishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root 0, include 1, common_pager 2 and note 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFinishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observed slot that onFieldChange handles as
        // id 0.
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Links the included binding to this one as its container, so the two are driven together.
        setContainedBinding(this.bottomActionLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2 for a full invalidate. Bit 0x1 is reserved for changes
                // reported by the included binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full rebind also refreshes the included layout's
        // views.
        bottomActionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, so callers see a single answer for the whole
        // tree.
        if (bottomActionLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner down lets the included layout observe lifecycle-aware data on the
        // same lifecycle as this one.
        bottomActionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the included binding, is observed. Any other id falls
                // through and returns false.
                return onChangeBottomActionLayout((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomActionLayout(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding BottomActionLayout, int fieldId) {
        switch (fieldId) {
            // field id 0: the whole included binding changed
            case 0: {
                synchronized(this) {
                        // Records the change in bit 0x1. Returning true signals that a rebind is
                        // needed, while other field ids return false and trigger nothing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work in the same pass, after this binding's own
        // flags are cleared.
        executeBindingsOn(bottomActionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
