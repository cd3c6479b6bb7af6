/*
 * Turns an inflated recy_machine_brand tree into a binding using two slots, the RelativeLayout
 * root in slot 0 and the name view in slot 1, with only the name view reaching the superclass. Its
 * dirty flag starts all ones, becomes 1 at the end of construction and 0 after executeBindings,
 * which writes nothing.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyMachineBrandBindingImpl extends RecyMachineBrandBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The single id takes slot 1, after the root's slot 0.
        sViewsWithIds.put(R.id.name, 1);
    }
    /**
     * The root is a RelativeLayout, unlike the LinearLayout roots of the sibling rows, so the cast
     * below must match.
     */
    private final RelativeLayout mboundView0;

    public RecyMachineBrandBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots hold the root plus name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RecyMachineBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, so 0 is passed as the local field count.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the plain tag mapBindings read from the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first, and here empty, binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the single flag bit; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the lock that executeBindings and invalidateAll also hold.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observers exist, so nothing here requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * This -1 lasts only until the constructor body calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
