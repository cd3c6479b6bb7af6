/*
 * Finds the views of item_dealing_list_revert once, at construction, and hands them to
 * ItemDealingListRevertBinding in the order its constructor expects. The static table maps each
 * view id to a slot, mapBindings fills a 35-slot array by walking the view tree, and the private
 * constructor casts each slot to its field type. Because this class keeps no variables or observed
 * fields, the rebind cycle tracks a single dirty bit: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class ItemDealingListRevertBindingImpl extends ItemDealingListRevertBinding  {

    /**
     * No included layouts are declared, so mapBindings has no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view, which has no entry here; ids take slots 1 to 34,
        // which is why 35 is passed to mapBindings as the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_ll, 1);
        sViewsWithIds.put(R.id.item_title, 2);
        sViewsWithIds.put(R.id.item_phone, 3);
        sViewsWithIds.put(R.id.item_phone_state, 4);
        sViewsWithIds.put(R.id.item_date, 5);
        sViewsWithIds.put(R.id.title_line, 6);
        sViewsWithIds.put(R.id.cash_item_content, 7);
        sViewsWithIds.put(R.id.item_content, 8);
        sViewsWithIds.put(R.id.item_master_ll, 9);
        sViewsWithIds.put(R.id.item_master_name, 10);
        sViewsWithIds.put(R.id.ordertime_ll, 11);
        sViewsWithIds.put(R.id.item_name, 12);
        sViewsWithIds.put(R.id.item_order_time, 13);
        sViewsWithIds.put(R.id.address_ll, 14);
        sViewsWithIds.put(R.id.item_address_mark, 15);
        sViewsWithIds.put(R.id.item_address, 16);
        sViewsWithIds.put(R.id.add_bar_linear, 17);
        sViewsWithIds.put(R.id.add_bar_s, 18);
        sViewsWithIds.put(R.id.now_add, 19);
        sViewsWithIds.put(R.id.pici_linear, 20);
        sViewsWithIds.put(R.id.pici_mark, 21);
        sViewsWithIds.put(R.id.pici_name, 22);
        sViewsWithIds.put(R.id.note_ll, 23);
        sViewsWithIds.put(R.id.note, 24);
        sViewsWithIds.put(R.id.item_remark, 25);
        sViewsWithIds.put(R.id.operate_ll, 26);
        sViewsWithIds.put(R.id.action_left, 27);
        sViewsWithIds.put(R.id.action_center, 28);
        sViewsWithIds.put(R.id.action_right, 29);
        sViewsWithIds.put(R.id.price_action, 30);
        sViewsWithIds.put(R.id.item_price, 31);
        sViewsWithIds.put(R.id.item_handle, 32);
        sViewsWithIds.put(R.id.check_box, 33);
        sViewsWithIds.put(R.id.add_one, 34);
    }

    public ItemDealingListRevertBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns an array indexed by the slots above; for example, the view with id
        // action_center lands in slot 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ItemDealingListRevertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observed local fields, then the views in the parent's parameter order, not
        // in slot order: the first view argument, actionCenter, comes from slot 28, and cvItem
        // comes from slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (com.cyvoro.worker.ui.adapters.BallView) bindings[34]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.CheckBox) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[30]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        // Clears the tag that the layout places on its root for mapping, so the view's tag is left
        // free for app code.
        this.cvItem.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance instead of mapping the tree again.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single dirty bit and requests a first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately, so several invalidations
        // before the next frame lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes, so a call from another thread sees a
            // consistent flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Every variable id is reported as accepted and nothing is stored, since this class
        // declares no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (zero was passed as the local field count), so no
        // field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flag; after this,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
