/*
 * Connects a RecyWickedLongDetailAdapterBinding to an inflated recy_wicked_long_detail_adapter
 * tree and tracks whether a rebind is pending. The public constructor asks mapBindings for a
 * 32-slot array. In it, slot 0 is the root and sViewsWithIds places each of the 31 views with an
 * id at slots 1 to 31. The private constructor then casts every slot, root included, into the
 * superclass's fields. mDirtyFlags is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, each under the instance lock.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyWickedLongDetailAdapterBindingImpl extends RecyWickedLongDetailAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Adding a view means giving it the next slot, 32, raising the count passed to mapBindings
        // to 33, and adding its cast at the superclass's alphabetical parameter position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dealing_bg_layout, 1);
        sViewsWithIds.put(R.id.price_action, 2);
        sViewsWithIds.put(R.id.item_price, 3);
        sViewsWithIds.put(R.id.add_one, 4);
        sViewsWithIds.put(R.id.title_ll, 5);
        sViewsWithIds.put(R.id.item_title, 6);
        sViewsWithIds.put(R.id.item_phone, 7);
        sViewsWithIds.put(R.id.item_phone_state, 8);
        sViewsWithIds.put(R.id.item_date, 9);
        sViewsWithIds.put(R.id.title_line, 10);
        sViewsWithIds.put(R.id.cash_item_content, 11);
        sViewsWithIds.put(R.id.item_content, 12);
        sViewsWithIds.put(R.id.item_master_ll, 13);
        sViewsWithIds.put(R.id.item_master_name, 14);
        sViewsWithIds.put(R.id.ordertime_ll, 15);
        sViewsWithIds.put(R.id.item_name, 16);
        sViewsWithIds.put(R.id.item_order_time, 17);
        sViewsWithIds.put(R.id.address_ll, 18);
        sViewsWithIds.put(R.id.item_address_mark, 19);
        sViewsWithIds.put(R.id.item_address, 20);
        sViewsWithIds.put(R.id.add_bar_linear, 21);
        sViewsWithIds.put(R.id.add_bar_s, 22);
        sViewsWithIds.put(R.id.now_add, 23);
        sViewsWithIds.put(R.id.type_tv, 24);
        sViewsWithIds.put(R.id.pici_linear, 25);
        sViewsWithIds.put(R.id.pici_mark, 26);
        sViewsWithIds.put(R.id.pici_name, 27);
        sViewsWithIds.put(R.id.box_name, 28);
        sViewsWithIds.put(R.id.note_ll, 29);
        sViewsWithIds.put(R.id.note, 30);
        sViewsWithIds.put(R.id.item_remark, 31);
    }

    public RecyWickedLongDetailAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is slot 0 for the root plus the 31 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private RecyWickedLongDetailAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's alphabetical parameter order, so the indices jump
        // around. The first argument, addBarLinear, is bindings[21] because R.id.add_bar_linear
        // maps to 21. The seventh, cvItem, is bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (com.cyvoro.worker.ui.adapters.BallView) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[2]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[24]
            );
        // The root is reached through cvItem rather than a private field; its tag is cleared, and
        // setRootTag then records this binding on root.
        this.cvItem.setTag(null);
        setRootTag(root);
        // Runs last, so mDirtyFlags, which holds all bits set from its initializer, is reset to 1
        // and a rebind is requested once every view is in place.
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
            // Any nonzero value counts as pending, whether it is 1 from invalidateAll or the
            // all-ones starting value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
