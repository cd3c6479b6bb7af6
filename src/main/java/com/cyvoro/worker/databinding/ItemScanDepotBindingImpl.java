/*
 * Completes the scan-depot row binding. A static table assigns each of twenty view ids a slot, and
 * the library fills 21 slots in one pass over the inflated tree. The private constructor casts
 * each slot into the parent's fields and keeps the root card in a private field. The row binds no
 * variables or observables, so invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear one dirty flag.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.XEditText;

public class ItemScanDepotBindingImpl extends ItemScanDepotBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids start at 1. For example, R.id.item_price
        // maps to 11, and bindings[11] is cast to XEditText for itemPrice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.title_img, 2);
        sViewsWithIds.put(R.id.partsname_ll, 3);
        sViewsWithIds.put(R.id.title_tv1, 4);
        sViewsWithIds.put(R.id.location_ll, 5);
        sViewsWithIds.put(R.id.item_code, 6);
        sViewsWithIds.put(R.id.nums_tv_ll, 7);
        sViewsWithIds.put(R.id.nums_tv, 8);
        sViewsWithIds.put(R.id.nums_ll, 9);
        sViewsWithIds.put(R.id.item_price_mark, 10);
        sViewsWithIds.put(R.id.item_price, 11);
        sViewsWithIds.put(R.id.minus_ib, 12);
        sViewsWithIds.put(R.id.parts_count_tv, 13);
        sViewsWithIds.put(R.id.plus_ib, 14);
        sViewsWithIds.put(R.id.scan_ll2, 15);
        sViewsWithIds.put(R.id.scan_codebtn, 16);
        sViewsWithIds.put(R.id.input_codebtn, 17);
        sViewsWithIds.put(R.id.stock_ll, 18);
        sViewsWithIds.put(R.id.code_recyclerview, 19);
        sViewsWithIds.put(R.id.delete_item, 20);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public ItemScanDepotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root plus the 20 ids in the table; the count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemScanDepotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every parent field comes from a numbered slot from 1 to 20; slot 0 goes to mboundView0
        // instead.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[20]
            , (FrameLayout) bindings[17]
            , (EditText) bindings[6]
            , (XEditText) bindings[11]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[5]
            , (ImageButton) bindings[12]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            , (EditText) bindings[13]
            , (LinearLayout) bindings[3]
            , (ImageButton) bindings[14]
            , (FrameLayout) bindings[16]
            , (LinearLayout) bindings[15]
            , (RelativeLayout) bindings[18]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[4]
            );
        // The root card is kept in this private field because the parent class has no field for
        // it; here it is only used to clear its tag.
        this.mboundView0 = (CardView) bindings[0];
        // Drops the layout tag from the root once it has been matched. setRootTag then records
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag field starts with every bit set; this call narrows it to bit 0 and asks the
        // base class for a rebind.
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
            // Stays true from construction until executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the id is ignored and true is returned for each
        // one.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view value depends on an expression, so binding consists only of clearing the
            // flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
