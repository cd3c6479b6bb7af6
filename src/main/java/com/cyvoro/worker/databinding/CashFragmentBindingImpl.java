/*
 * Concrete binding for cash_fragment. A static table assigns each of 28 view ids a slot in the
 * array that mapBindings fills from the inflated tree, and the private constructor casts each slot
 * to its field type and hands them to the parent in parameter order. With no variables or observed
 * fields, the dirty flag only marks the first pass as pending: invalidateAll sets it and
 * executeBindings clears it without touching any view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.LargeLetterTextView;

public class CashFragmentBindingImpl extends CashFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 28 run down the table in order; the constructor reads them back by these
        // indexes.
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
        sViewsWithIds.put(R.id.yi_queren_bill, 12);
        sViewsWithIds.put(R.id.cash_yi_queren, 13);
        sViewsWithIds.put(R.id.cash_ll, 14);
        sViewsWithIds.put(R.id.cash_can, 15);
        sViewsWithIds.put(R.id.cash_ing_ll, 16);
        sViewsWithIds.put(R.id.cash_ing, 17);
        sViewsWithIds.put(R.id.cashed_ll, 18);
        sViewsWithIds.put(R.id.cash_confirm, 19);
        sViewsWithIds.put(R.id.appeal_ll, 20);
        sViewsWithIds.put(R.id.appeal_total, 21);
        sViewsWithIds.put(R.id.yi_daozhang_bill, 22);
        sViewsWithIds.put(R.id.cash_yi_daozhang, 23);
        sViewsWithIds.put(R.id.explain_tv, 24);
        sViewsWithIds.put(R.id.cash_layout, 25);
        sViewsWithIds.put(R.id.appeal_layout, 26);
        sViewsWithIds.put(R.id.card_layout, 27);
        sViewsWithIds.put(R.id.binding_btn, 28);
    }
    // views
    @NonNull
    private final LinearLayout rootView;

    public CashFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is root slot 0 plus 28 id slots; a smaller count would leave high slots out of the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private CashFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot order. For example,
        // accountBill comes first from slot 9, and sortType is the 26th view argument, read from
        // slot 2.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (Button) bindings[28]
            , (LinearLayout) bindings[27]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[11]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[14]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LargeLetterTextView) bindings[7]
            , (TextView) bindings[23]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[24]
            , (LargeLetterTextView) bindings[5]
            , (SwipeRefreshLayout) bindings[8]
            , (LinearLayout) bindings[1]
            , (Spinner) bindings[2]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[12]
            );
        // Slot 0 is the root, cast to LinearLayout, so the layout root must be a LinearLayout.
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        // Records this binding on the root view so a later bind on it returns this instance.
        setRootTag(root);
        // Schedules the first pass, replacing the all-ones initial flags with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock used by the flag reads in the other methods.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending pass until executeBindings resets the flag.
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
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; there is no variable to copy into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
