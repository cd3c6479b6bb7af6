/*
 * Binds the hardware-info fragment layout, whose root is a LinearLayout. The public constructor
 * lets mapBindings walk the inflated tree and fill an 18-slot array: slot 0 holds the root and
 * slots 1 to 17 hold the ids registered in sViewsWithIds. The private constructor then hands those
 * views to the parent class. The layout binds no variables, so binding is only dirty-flag
 * bookkeeping: invalidateAll marks a pass and schedules a rebind, executeBindings clears the flag,
 * and hasPendingBindings reports whether the pass is still outstanding. Every read and write of
 * the flag happens under the instance lock.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FragmentHwInfoBindingImpl extends FragmentHwInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // mapBindings finds by its layout tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.buy_date_s, 3);
        sViewsWithIds.put(R.id.buy_date, 4);
        sViewsWithIds.put(R.id.tuihuo_date_s, 5);
        sViewsWithIds.put(R.id.tuihuo_date, 6);
        sViewsWithIds.put(R.id.tuihuo_code_s, 7);
        sViewsWithIds.put(R.id.tuihuo_code, 8);
        sViewsWithIds.put(R.id.has_fault_s, 9);
        sViewsWithIds.put(R.id.has_fault, 10);
        sViewsWithIds.put(R.id.fault_desc_s, 11);
        sViewsWithIds.put(R.id.fault_desc, 12);
        sViewsWithIds.put(R.id.part_type, 13);
        sViewsWithIds.put(R.id.change_machine_list_s, 14);
        sViewsWithIds.put(R.id.change_machine_list, 15);
        sViewsWithIds.put(R.id.part_list, 16);
        sViewsWithIds.put(R.id.download_now, 17);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentHwInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must be the highest slot in sViewsWithIds plus one, or mapBindings would
        // write past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentHwInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing is observed. Each slot is cast in the
        // parent constructor's parameter order, not in slot order: buy_date in slot 4 comes first.
        // A cast that disagrees with the layout's widget fails with ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (ProgressBar) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[16]
            , (TagFlowLayout) bindings[13]
            , (SmartRefreshLayout) bindings[2]
            , (Toolbar) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // The root is kept here because none of the views passed to the parent is slot 0. Its tag
        // is cleared once mapBindings has used it.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that a later lookup from that view returns this
        // instance instead of binding again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables. The field starts as all ones
                // from its initializer, which runs before this constructor body, and is narrowed
                // to 1 here.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // With no expressions to evaluate, a binding pass only marks the state clean, so
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
