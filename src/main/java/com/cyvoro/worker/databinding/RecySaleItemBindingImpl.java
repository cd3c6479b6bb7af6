/*
 * Finds the root and 32 views by ID in one pass and hands them to the fields of
 * RecySaleItemBinding, with a single dirty flag standing in for binding state. Construction runs
 * mapBindings and casts slots 1 to 32 to the widget types the superclass expects. It then records
 * the binding on the root and requests a first rebind. There are no variables or observable
 * fields, so each rebind only clears the flag.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecySaleItemBindingImpl extends RecySaleItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The map gives each ID its slot in the bindings array. Slot 0 is the root, so the 32 IDs
        // fill slots 1 to 32 and mapBindings is asked for 33 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_ll, 1);
        sViewsWithIds.put(R.id.bottom_line, 2);
        sViewsWithIds.put(R.id.cash_item_content, 3);
        sViewsWithIds.put(R.id.cv_item, 4);
        sViewsWithIds.put(R.id.dealing_bg_layout, 5);
        sViewsWithIds.put(R.id.finish_time, 6);
        sViewsWithIds.put(R.id.item_address, 7);
        sViewsWithIds.put(R.id.item_address_mark, 8);
        sViewsWithIds.put(R.id.item_content, 9);
        sViewsWithIds.put(R.id.item_count, 10);
        sViewsWithIds.put(R.id.item_date, 11);
        sViewsWithIds.put(R.id.item_distance, 12);
        sViewsWithIds.put(R.id.item_handle, 13);
        sViewsWithIds.put(R.id.item_master_ll, 14);
        sViewsWithIds.put(R.id.item_master_name, 15);
        sViewsWithIds.put(R.id.item_order_origin, 16);
        sViewsWithIds.put(R.id.item_order_time, 17);
        sViewsWithIds.put(R.id.item_order_type, 18);
        sViewsWithIds.put(R.id.item_orderno, 19);
        sViewsWithIds.put(R.id.item_phone, 20);
        sViewsWithIds.put(R.id.item_phone_state, 21);
        sViewsWithIds.put(R.id.item_price, 22);
        sViewsWithIds.put(R.id.item_remark, 23);
        sViewsWithIds.put(R.id.item_title, 24);
        sViewsWithIds.put(R.id.orderorigin_ll, 25);
        sViewsWithIds.put(R.id.ordertime_ll, 26);
        sViewsWithIds.put(R.id.origin_mark, 27);
        sViewsWithIds.put(R.id.price_action, 28);
        sViewsWithIds.put(R.id.service_type, 29);
        sViewsWithIds.put(R.id.title_line, 30);
        sViewsWithIds.put(R.id.title_ll, 31);
        sViewsWithIds.put(R.id.type_tv, 32);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public RecySaleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the root's view tree once and returns the 33-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private RecySaleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the slot numbers. R.id.cv_item is slot 4 and is cast to
        // CardView, and R.id.item_order_type is slot 18 and is cast to LabelView. Moving a put
        // without moving its argument hands the superclass a different view or fails the cast. The
        // 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.cyvoro.worker.widget.LabelView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's plain tag is cleared once mapBindings has read it, and setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones initializer of mDirtyFlags has already run by now, because field
        // initializers follow the super call. invalidateAll sets the flag to 1 and asks for a
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit used, and any nonzero value reads as pending.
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
        // No variable IDs are declared, so the argument is ignored and false tells the caller it
        // was not taken.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notice never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound by expression, so a rebind just clears the flag and leaves the
            // views as they were.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
