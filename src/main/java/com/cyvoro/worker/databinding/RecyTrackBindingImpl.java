/*
 * Builds the card binding in two steps. mapBindings collects twenty-three views into an array,
 * with the CardView root in slot 0 and each id listed in sViewsWithIds in its own slot. Each slot
 * is then cast to the type the base constructor expects. The binding keeps no separate root field,
 * because the root is already exposed as cvItem. There are no expressions: a single dirty flag is
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyTrackBindingImpl extends RecyTrackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 22 are assigned in a fixed order, and each number must match the index cast
        // in the constructor below; for example item_handle sits in slot 21 and is cast to Button
        // for itemHandle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lname_layout, 1);
        sViewsWithIds.put(R.id.item_name, 2);
        sViewsWithIds.put(R.id.item_number, 3);
        sViewsWithIds.put(R.id.item_parts_type, 4);
        sViewsWithIds.put(R.id.oper_layout, 5);
        sViewsWithIds.put(R.id.item_opername, 6);
        sViewsWithIds.put(R.id.lnumber_layout, 7);
        sViewsWithIds.put(R.id.item_trackno, 8);
        sViewsWithIds.put(R.id.ldate_layout, 9);
        sViewsWithIds.put(R.id.item_date, 10);
        sViewsWithIds.put(R.id.lusername_layout, 11);
        sViewsWithIds.put(R.id.mark_username, 12);
        sViewsWithIds.put(R.id.item_title, 13);
        sViewsWithIds.put(R.id.logistics_phone, 14);
        sViewsWithIds.put(R.id.laddress_layout, 15);
        sViewsWithIds.put(R.id.address_layout, 16);
        sViewsWithIds.put(R.id.item_address, 17);
        sViewsWithIds.put(R.id.lnote_layout, 18);
        sViewsWithIds.put(R.id.item_remark, 19);
        sViewsWithIds.put(R.id.price_action, 20);
        sViewsWithIds.put(R.id.item_handle, 21);
        sViewsWithIds.put(R.id.item_order_type, 22);
    }

    public RecyTrackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty-three slots hold the root plus the 22 mapped ids; the count must exceed the
        // largest slot, 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private RecyTrackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: the first is
        // slot 16 for addressLayout and the second is slot 0 for cvItem.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.cyvoro.worker.widget.LabelView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[20]
            );
        // Clears the card's tag after lookup, then setRootTag marks the root as belonging to this
        // binding.
        this.cvItem.setTag(null);

        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag to zero is all the binding work; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
