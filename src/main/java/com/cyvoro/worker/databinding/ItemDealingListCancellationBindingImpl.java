/*
 * Wires the inflated item_dealing_list_cancellation views into the fields of
 * ItemDealingListCancellationBinding and takes part in the rebind cycle without setting any view.
 * The constructor marks a full rebind as pending, and hasPendingBindings reports true until a pass
 * of executeBindings clears the flag.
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

public class ItemDealingListCancellationBindingImpl extends ItemDealingListCancellationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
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
        sViewsWithIds.put(R.id.add_bar_linear, 22);
        sViewsWithIds.put(R.id.add_bar_s, 23);
        sViewsWithIds.put(R.id.now_add, 24);
        sViewsWithIds.put(R.id.note_ll, 25);
        sViewsWithIds.put(R.id.note, 26);
        sViewsWithIds.put(R.id.item_remark, 27);
    }

    public ItemDealingListCancellationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-eight slots hold index 0 plus the twenty-seven ids of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ItemDealingListCancellationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot whose id matches the parameter's field. For example, slot 22
        // goes to add_bar_linear and slot 12, passed as a plain View, goes to title_line.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[22]
            , (TextView) bindings[23]
            , (LinearLayout) bindings[19]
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
            , (TextView) bindings[27]
            , (TextView) bindings[8]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[24]
            , (LinearLayout) bindings[17]
            , (FrameLayout) bindings[2]
            , (View) bindings[12]
            , (LinearLayout) bindings[6]
            );
        // The card's tag is cleared before setRootTag(root) records this binding on the root view.
        this.cvItem.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with the single full-rebind bit, so one pending pass
        // is recorded.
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
            // Any nonzero flag counts, so this stays true from construction until executeBindings
            // has run once.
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
        // No observable fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // this layout has no bound variables; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // bit 0: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
