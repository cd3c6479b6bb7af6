/*
 * Completes the item_old_dealing_list_revert row binding. A static table gives each view id a slot
 * in an array, and the library fills 35 slots in one pass over the inflated tree. The private
 * constructor then casts each slot into the parent's fields, clears the root tag and marks the
 * binding dirty. The layout binds no variables or observables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty flag and never touch a
 * view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class ItemOldDealingListRevertBindingImpl extends ItemOldDealingListRevertBinding {

    /**
     * No other layouts are included, so the library has no include table to consult while
     * scanning.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids start at 1. For example, R.id.check_box maps to 5, so bindings[5] later becomes
        // checkBox.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dealing_bg_layout, 1);
        sViewsWithIds.put(R.id.price_action, 2);
        sViewsWithIds.put(R.id.item_price, 3);
        sViewsWithIds.put(R.id.item_handle, 4);
        sViewsWithIds.put(R.id.check_box, 5);
        sViewsWithIds.put(R.id.title_ll, 6);
        sViewsWithIds.put(R.id.item_orderno, 7);
        sViewsWithIds.put(R.id.item_title, 8);
        sViewsWithIds.put(R.id.item_phone, 9);
        sViewsWithIds.put(R.id.item_phone_state, 10);
        sViewsWithIds.put(R.id.item_date, 11);
        sViewsWithIds.put(R.id.title_line, 12);
        sViewsWithIds.put(R.id.cash_item_content, 13);
        sViewsWithIds.put(R.id.item_content, 14);
        sViewsWithIds.put(R.id.item_master_ll, 15);
        sViewsWithIds.put(R.id.item_master_name, 16);
        sViewsWithIds.put(R.id.ordertime_ll, 17);
        sViewsWithIds.put(R.id.item_order_time, 18);
        sViewsWithIds.put(R.id.address_ll, 19);
        sViewsWithIds.put(R.id.item_address_mark, 20);
        sViewsWithIds.put(R.id.item_address, 21);
        sViewsWithIds.put(R.id.pici_linear, 22);
        sViewsWithIds.put(R.id.pici_mark, 23);
        sViewsWithIds.put(R.id.pici_name, 24);
        sViewsWithIds.put(R.id.add_bar_linear, 25);
        sViewsWithIds.put(R.id.add_bar_s, 26);
        sViewsWithIds.put(R.id.now_add, 27);
        sViewsWithIds.put(R.id.note_ll, 28);
        sViewsWithIds.put(R.id.note, 29);
        sViewsWithIds.put(R.id.item_remark, 30);
        sViewsWithIds.put(R.id.bottom_line, 31);
        sViewsWithIds.put(R.id.operate_ll, 32);
        sViewsWithIds.put(R.id.action_left, 33);
        sViewsWithIds.put(R.id.action_right, 34);
    }

    public ItemOldDealingListRevertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one slot for the root plus the 34 ids in the table. This count must grow with the
        // table so that every slot index fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ItemOldDealingListRevertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot recorded for that view's id: actionLeft comes from slot 33 and
        // dealingBgLayout from slot 1. cvItem takes slot 0 because it is the root itself and has
        // no table entry.
        super(bindingComponent, root, 0
            , (TextView) bindings[33]
            , (TextView) bindings[34]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[19]
            , (View) bindings[31]
            , (LinearLayout) bindings[13]
            , (CheckBox) bindings[5]
            , (CardView) bindings[0]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[30]
            , (TextView) bindings[8]
            , (TextView) bindings[29]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[27]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (FrameLayout) bindings[2]
            , (View) bindings[12]
            , (LinearLayout) bindings[6]
            );
        // Removes the layout tag from the root card now that the root has been matched. setRootTag
        // then records this binding on the root view.
        this.cvItem.setTag(null);
        setRootTag(root);
        // The flag field starts with every bit set; this call narrows it to bit 0 and asks the
        // base class to schedule a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every method that touches mDirtyFlags takes this binding's lock, so writes and reads of
        // the flag stay consistent with each other.
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored and every id is reported as
        // accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view property depends on a bound
            // expression. hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
