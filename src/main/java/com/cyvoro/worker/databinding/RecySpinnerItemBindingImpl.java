/*
 * Finds the item's views through mapBindings, passes them to the base class and tracks a single
 * dirty flag. The layout binds no expressions, so invalidateAll sets the flag and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings reports whether it is still set.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecySpinnerItemBindingImpl extends RecySpinnerItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, so mapped ids start at 1: title goes to slot 1
        // and spinner to slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.spinner, 2);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public RecySpinnerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root plus the two mapped ids; the count must be larger than the
        // highest slot index, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecySpinnerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has read it, and then setRootTag records this
        // binding on the root view.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Replaces the all-ones field default with bit 0, so exactly one rebind is pending after
        // construction.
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
        // Stores nothing and returns true for any variable id and value.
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
            // No view takes a value from an expression, so running the bindings only resets the
            // flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
