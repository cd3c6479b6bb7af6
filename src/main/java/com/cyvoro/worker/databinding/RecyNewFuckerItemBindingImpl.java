/*
 * Concrete binding for R.layout.recy_new_fucker_item. It finds the seven id-bearing views in one
 * mapBindings pass, passes them to the abstract parent, and keeps the RelativeLayout root
 * privately. With no variables or observed fields, binding only toggles mDirtyFlags under the
 * instance lock.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvoro.worker.R;

public class RecyNewFuckerItemBindingImpl extends RecyNewFuckerItemBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 1 through 7, and slot 0 is the root, which is why mapBindings is asked for
     * 8 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.belong, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.phone_s, 3);
        sViewsWithIds.put(R.id.phone, 4);
        sViewsWithIds.put(R.id.number_s, 5);
        sViewsWithIds.put(R.id.number, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelative;

    public RecyNewFuckerItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecyNewFuckerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not slot order. belong is slot 1, but
        // checkbox, slot 7, comes second.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootRelative = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag records this binding on it.
        this.rootRelative.setTag(null);
        setRootTag(root);
        // invalidateAll narrows the all-ones initial flag to 1 and requests a rebind.
        // executeBindings then sets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
        // Accepts any variableId without storing it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never triggers a rebind.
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
