/*
 * Builds the concrete binding for recy_price_grand_child. mapBindings walks the inflated tree into
 * three slots: the root, then the name and value TextViews. The two TextViews go to the abstract
 * parent, and the root stays here. The layout has no variables, so the only state is a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyPriceGrandChildBindingImpl extends RecyPriceGrandChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 1);
        // value follows name, so with the root in slot 0 they occupy slots 1 and 2.
        sViewsWithIds.put(R.id.value, 2);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public RecyPriceGrandChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is one root slot plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecyPriceGrandChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Both casts are to TextView, so swapping the slot numbers would still compile but would
        // put name's view where value's belongs.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The tag that mapBindings read on the root is no longer needed and is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings is true until the scheduled
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, covering the whole binding at once.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock as the writes in invalidateAll and
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // This layout defines no variables, so any id yields false.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this callback has nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression updates name or value, so the rebind consists only of clearing the
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
