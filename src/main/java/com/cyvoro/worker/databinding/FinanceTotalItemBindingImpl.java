/*
 * Concrete binding for finance_total_item that maps its views into the parent's fields and turns
 * the mode variable into the enabled state of three editable totals. Views listed in the static
 * table fill slots 4 to 7, while slots 1 to 3 and the root at 0 are the views whose tags the
 * constructor clears. setMode sets flag 0x1 and schedules a rebind. executeBindings then enables
 * the cash, factory and out totals only when mode is 0.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public class FinanceTotalItemBindingImpl extends FinanceTotalItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are not listed here; they are the views the constructor later clears tags
        // on.
        sViewsWithIds.put(R.id.finance_total_tv, 4);
        sViewsWithIds.put(R.id.service_total_tv, 5);
        sViewsWithIds.put(R.id.parts_total_tv, 6);
        sViewsWithIds.put(R.id.finance_container, 7);
    }
    // views
    private final LinearLayout mboundView0;

    public FinanceTotalItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots cover indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FinanceTotalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (TextView) bindings[1]
            , (FrameLayout) bindings[7]
            , (TextView) bindings[4]
            , (EditText) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.cashTotalTv.setTag(null);
        this.factoryTotalTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.outTotalTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-rebind flag. It falls inside the 0x5 mask in executeBindings, so the
            // first pass applies the current mode.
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
        // 20 is mode and 23 is order, matching the ids used with notifyPropertyChanged. For id 20
        // the Object is unboxed, so a null or non-Integer value throws.
        if (20 == variableId) {
            setMode((int) variable);
        }
        else if (23 == variableId) {
            setOrder((OrderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // 0x1 is the mode bit from the mapping below, and it is part of the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setOrder(OrderModel Order) {
        // Only stores the order. No flag is set, no rebind is requested, and executeBindings reads
        // nothing from it.
        this.mOrder = Order;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            int mode = mMode;
        boolean mode0 = false;

        // Mask 0x5 combines the mode flag 0x1 with the full-rebind flag 0x4. For example, after
        // setMode(2) the flags are 0x1, mode0 becomes false, and the three totals are disabled on
        // the next pass.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read mode == 0

                    mode0 = (mode) == (0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // One boolean drives all three fields, so they are editable together only in mode 0.
            this.cashTotalTv.setEnabled(mode0);
            this.factoryTotalTv.setEnabled(mode0);
            this.outTotalTv.setEnabled(mode0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mode
        flag 1 (0x2L): order
        flag 2 (0x4L): null
    flag mapping end*/
}
