/*
 * Finds the views of item_dealing_list_sign once, at construction, and passes them to
 * ItemDealingListSignBinding in that class's constructor order. A static table gives each view id
 * a slot, mapBindings walks the view tree into a 26-slot array, and the private constructor casts
 * each slot to its field type. As no variables or observed fields are kept, one dirty bit drives
 * the rebind cycle: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class ItemDealingListSignBindingImpl extends ItemDealingListSignBinding  {

    /**
     * No included layouts are declared, so there are no nested bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view; ids take slots 1 to 25, giving the array size of
        // 26 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dealing_bg_layout, 1);
        sViewsWithIds.put(R.id.price_action, 2);
        sViewsWithIds.put(R.id.item_price, 3);
        sViewsWithIds.put(R.id.item_handle, 4);
        sViewsWithIds.put(R.id.title_ll, 5);
        sViewsWithIds.put(R.id.item_orderno, 6);
        sViewsWithIds.put(R.id.item_title, 7);
        sViewsWithIds.put(R.id.item_phone, 8);
        sViewsWithIds.put(R.id.item_phone_state, 9);
        sViewsWithIds.put(R.id.item_date, 10);
        sViewsWithIds.put(R.id.title_line, 11);
        sViewsWithIds.put(R.id.cash_item_content, 12);
        sViewsWithIds.put(R.id.item_content, 13);
        sViewsWithIds.put(R.id.ordertime_ll, 14);
        sViewsWithIds.put(R.id.item_order_time, 15);
        sViewsWithIds.put(R.id.address_ll, 16);
        sViewsWithIds.put(R.id.item_address_mark, 17);
        sViewsWithIds.put(R.id.item_address, 18);
        sViewsWithIds.put(R.id.add_bar_linear, 19);
        sViewsWithIds.put(R.id.add_bar_s, 20);
        sViewsWithIds.put(R.id.now_add, 21);
        sViewsWithIds.put(R.id.item_remark, 22);
        sViewsWithIds.put(R.id.bottom_line, 23);
        sViewsWithIds.put(R.id.operate_ll, 24);
        sViewsWithIds.put(R.id.action_left, 25);
    }

    public ItemDealingListSignBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The returned array is indexed by the slots above; for example, action_left lands in slot
        // 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemDealingListSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the parent's parameter order, not slot order: actionLeft, the first view
        // argument, comes from slot 25, dealingBgLayout from slot 1, and cvItem from slot 0, the
        // root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.view.View) bindings[23]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the mapping tag on the layout's root so that the view's tag is free for app code.
        this.cvItem.setTag(null);
        // Attaches this binding to the root view so later lookups from that view return this
        // instance.
        setRootTag(root);
        // Overwrites the all-ones initial flag value with the single dirty bit and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a scheduled pass, so repeated invalidations before the next
        // frame are merged into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that guards every write, so a caller on another thread sees a
            // consistent value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted while storing nothing, since this class declares
        // no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed local fields were registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only clears the flag, and
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
