/*
 * Implements the toolbar_layout binding with no variables. The constructor finds the toolbar and
 * its title once and claims the root by clearing its tag. After that, executeBindings has nothing
 * to update, so it only clears the dirty flag that hasPendingBindings reads.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import com.cyvoro.worker.R;

public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title needs an id lookup; the toolbar is the root in slot 0.
        sViewsWithIds.put(R.id.toolbar_title, 1);
    }

    public ToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 slots: the toolbar and its title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the root's tag marks it as claimed by this binding.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it just shows that a pass is due.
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
        // Reports success for every id, although no variable exists to set.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flag to 0.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
