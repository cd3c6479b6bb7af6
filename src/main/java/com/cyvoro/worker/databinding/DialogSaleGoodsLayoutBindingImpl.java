/*
 * Concrete binding for dialog_sale_goods_layout: mapBindings walks the inflated tree into a
 * 16-slot array, and the private constructor casts the slots into the parent's fields. The root
 * LinearLayout in slot 0 becomes the public rootParent field, so no separate root field exists
 * here. The layout has no variables or observables, so the dirty flags carry a single catch-all
 * bit that executeBindings simply clears.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvoro.worker.R;

public class DialogSaleGoodsLayoutBindingImpl extends DialogSaleGoodsLayoutBinding  {

    /**
     * Null because no layouts are included inside this one.
     */
    @Nullable
    private static final  IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 15 and the root takes slot 0, so the array size passed to
        // mapBindings is 15 + 1 = 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_rela, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.text2, 5);
        sViewsWithIds.put(R.id.out_sn_mark, 6);
        sViewsWithIds.put(R.id.text3, 7);
        sViewsWithIds.put(R.id.part_from, 8);
        sViewsWithIds.put(R.id.minus_ib, 9);
        sViewsWithIds.put(R.id.parts_count_tv, 10);
        sViewsWithIds.put(R.id.plus_ib, 11);
        sViewsWithIds.put(R.id.nums_left, 12);
        sViewsWithIds.put(R.id.part_price_ll, 13);
        sViewsWithIds.put(R.id.part_price, 14);
        sViewsWithIds.put(R.id.submit, 15);
    }

    public DialogSaleGoodsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.part_price was put at 14, so mapBindings places that EditText in
        // bindings[14], which the private constructor passes as partPrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogSaleGoodsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed. Argument order follows the parent
        // constructor, so slots appear out of order, such as 9 for minusIb before 3 for name.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // rootParent is the slot-0 root view; its plain tag is cleared, and setRootTag then
        // records this binding on the root.
        this.rootParent.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so one binding pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, of bit 0x1, the only bit in the flag mapping.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings first runs, because the field
            // starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so the pass only resets the flags, under the lock shared with
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
