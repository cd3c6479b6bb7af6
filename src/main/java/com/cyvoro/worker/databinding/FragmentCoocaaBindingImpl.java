/*
 * Builds the fragment_coocaa binding from a thirteen-slot array in which the scanResultLl
 * LinearLayout is the root at slot 0 and the twelve TextViews fill slots 1 to 12. Mode and order
 * arrive through the typed setters or through setVariable by variable id, and the setters store
 * the value in the parent's fields. Construction and invalidateAll set the dirty bit and schedule
 * a rebind, while executeBindings only clears that bit, so no view text is written here.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import com.cyvoro.worker.model.OrderModel;

public class FragmentCoocaaBindingImpl extends FragmentCoocaaBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvoro.worker.R.id.chipid_tv, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.machine_version_tv, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.machine_chip_tv, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.sceeen_tv, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.dimension_tv, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.machine_type_tv, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.machine_owner_tv, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.machine_state_tv, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.machine_id_tv, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.mac_tv, 10);
        sViewsWithIds.put(com.cyvoro.worker.R.id.sn_tv, 11);
        sViewsWithIds.put(com.cyvoro.worker.R.id.machneno_tv, 12);
    }

    public FragmentCoocaaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 covers root slot 0 plus the twelve id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCoocaaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: chipidTv is slot 1 but
        // dimensionTv is slot 5 and macTv slot 10.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // The root is a named field here, so its mapping tag is cleared through scanResultLl
        // before the binding is attached.
        this.scanResultLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit invalidateAll sets; assigning it replaces the all-ones start
                // value.
                mDirtyFlags = 0x4L;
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
        // binding variable ids of "mode" and "order"
        if (20 == variableId) {
            // Any id other than 20 or 23 leaves variableSet false, so the caller learns the
            // variable was not taken; for mode the Integer is unboxed, so passing null throws
            // NullPointerException.
            setMode((Integer) variable);
        }
        else if (23 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
    }
    @Override
    public void setOrder(OrderModel Order) {
        this.mOrder = Order;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that runs; no view is updated from mode or order here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
