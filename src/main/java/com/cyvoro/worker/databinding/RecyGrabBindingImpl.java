/*
 * Builds the RecyGrabBinding for an inflated recy_grab tree in one mapBindings walk, which fills a
 * 33-slot array with the root in slot 0 and thirty-two id-tagged views in slots 1 to 32. The
 * private constructor casts each slot and passes it on in field-name order. No variables or
 * observable fields are declared, so the dirty flag goes from all ones to 1 in the constructor and
 * to 0 after each executeBindings, which writes nothing to the views.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.LabelView;

public class RecyGrabBindingImpl extends RecyGrabBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers run in layout order: dealing_bg_layout is 1 and item_order_type is 32, the
     * highest slot, which sets the array size.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dealing_bg_layout, 1);
        sViewsWithIds.put(R.id.item_distance, 2);
        sViewsWithIds.put(R.id.price_action, 3);
        sViewsWithIds.put(R.id.item_price, 4);
        sViewsWithIds.put(R.id.item_handle, 5);
        sViewsWithIds.put(R.id.title_ll, 6);
        sViewsWithIds.put(R.id.item_orderno, 7);
        sViewsWithIds.put(R.id.type_tv, 8);
        sViewsWithIds.put(R.id.item_title, 9);
        sViewsWithIds.put(R.id.item_date, 10);
        sViewsWithIds.put(R.id.title_line, 11);
        sViewsWithIds.put(R.id.cash_item_content, 12);
        sViewsWithIds.put(R.id.order_phone_s, 13);
        sViewsWithIds.put(R.id.service_type, 14);
        sViewsWithIds.put(R.id.item_content, 15);
        sViewsWithIds.put(R.id.item_master_ll, 16);
        sViewsWithIds.put(R.id.item_master_name, 17);
        sViewsWithIds.put(R.id.ordertime_ll, 18);
        sViewsWithIds.put(R.id.finish_time, 19);
        sViewsWithIds.put(R.id.item_order_time, 20);
        sViewsWithIds.put(R.id.orderorigin_ll, 21);
        sViewsWithIds.put(R.id.origin_mark, 22);
        sViewsWithIds.put(R.id.item_order_origin, 23);
        sViewsWithIds.put(R.id.remind_ll, 24);
        sViewsWithIds.put(R.id.item_remind_mark, 25);
        sViewsWithIds.put(R.id.remind, 26);
        sViewsWithIds.put(R.id.address_ll, 27);
        sViewsWithIds.put(R.id.item_address_mark, 28);
        sViewsWithIds.put(R.id.item_address, 29);
        sViewsWithIds.put(R.id.item_remark, 30);
        sViewsWithIds.put(R.id.bottom_line, 31);
        sViewsWithIds.put(R.id.item_order_type, 32);
    }

    public RecyGrabBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 33 is the root plus the thirty-two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private RecyGrabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the CardView root and becomes cvItem, so no separate root field is kept. Slot
        // 27 (address_ll) comes first because addressLl sorts first, and slot 31 (bottom_line)
        // comes second.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[27]
            , (View) bindings[31]
            , (LinearLayout) bindings[12]
            , (CardView) bindings[0]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[19]
            , (TextView) bindings[29]
            , (TextView) bindings[28]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[23]
            , (TextView) bindings[20]
            , (LabelView) bindings[32]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[30]
            , (TextView) bindings[25]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[22]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[26]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[14]
            , (View) bindings[11]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            );
        // cvItem is the root here, so its plain tag is cleared through that field once the super
        // constructor has stored it.
        this.cvItem.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, whose only effect is clearing the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the single invalidation bit; any nonzero value keeps hasPendingBindings true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock as the writers, so a clear done by
            // executeBindings on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no view updates; clearing the flag is its only effect.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set only until the constructor's invalidateAll, because this initializer runs
     * right after the super call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
