/*
 * Concrete binding for cash_new_fragment. It locates the root and 24 id-bearing views in one pass,
 * hands them to the parent's fields and tracks a single dirty flag; there are no variables or
 * bound expressions. The flow runs from the static id-to-slot table, through mapBindings, into the
 * private constructor, which casts each slot to its field type. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings, and each of them touches it only inside
 * synchronized(this).
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class CashNewFragmentBindingImpl extends CashNewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot in the bindings array. Slot 0 holds the root, so the table runs
        // from 1 to 24; for example, binding_btn maps to 24 and ends up in bindingBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sort_ll, 1);
        sViewsWithIds.put(R.id.sort_type, 2);
        sViewsWithIds.put(R.id.cash_top_container, 3);
        sViewsWithIds.put(R.id.cash_total, 4);
        sViewsWithIds.put(R.id.get_total_tv, 5);
        sViewsWithIds.put(R.id.cashed_total_ll, 6);
        sViewsWithIds.put(R.id.cash_total_tv, 7);
        sViewsWithIds.put(R.id.id_swiperefreshlayout, 8);
        sViewsWithIds.put(R.id.account_bill, 9);
        sViewsWithIds.put(R.id.dai_jiesuan, 10);
        sViewsWithIds.put(R.id.cash_insurance, 11);
        sViewsWithIds.put(R.id.cash_ll, 12);
        sViewsWithIds.put(R.id.cash_can, 13);
        sViewsWithIds.put(R.id.cash_ing_ll, 14);
        sViewsWithIds.put(R.id.cash_ing, 15);
        sViewsWithIds.put(R.id.cashed_ll, 16);
        sViewsWithIds.put(R.id.cash_confirm, 17);
        sViewsWithIds.put(R.id.appeal_ll, 18);
        sViewsWithIds.put(R.id.appeal_total, 19);
        sViewsWithIds.put(R.id.explain_tv, 20);
        sViewsWithIds.put(R.id.card_layout, 21);
        sViewsWithIds.put(R.id.card_layout_ali, 22);
        sViewsWithIds.put(R.id.card_layout_pay, 23);
        sViewsWithIds.put(R.id.binding_btn, 24);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CashNewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus the 24 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CashNewFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. For example,
        // accountBill is bindings[9] and sortType is bindings[2]. Each cast must match the view
        // type in the layout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.cyvoro.worker.widget.LargeLetterTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (com.cyvoro.worker.widget.LargeLetterTextView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[2]
            );
        // Slot 0 is the root view. Its tag is cleared, and setRootTag then stores this binding on
        // it so the view can be mapped back to this object.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set here; any nonzero value counts as pending.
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
        // No variable is kept; any id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is all an execution does; no view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
