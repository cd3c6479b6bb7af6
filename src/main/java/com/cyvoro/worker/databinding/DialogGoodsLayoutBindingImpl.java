/*
 * Turns an inflated dialog layout into a typed binding object. A static table gives 25 view ids
 * the slots 1 to 25, and the public constructor has the library's mapBindings walk the root's view
 * tree into a 26-slot array. The private constructor casts each slot to its widget type and passes
 * them to the base type in that type's own argument order. After construction, one dirty-flag word
 * is the only state: invalidateAll marks it and asks for a rebind, hasPendingBindings reads it,
 * and executeBindings clears it without writing to any view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class DialogGoodsLayoutBindingImpl extends DialogGoodsLayoutBinding  {

    /**
     * Null tells mapBindings that this layout contains no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbering starts at 1 because slot 0 of the bindings array holds the root view, so 25
        // ids need an array of 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_rela, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.part_type, 4);
        sViewsWithIds.put(R.id.part_from, 5);
        sViewsWithIds.put(R.id.return_code_ll, 6);
        sViewsWithIds.put(R.id.out_sn_mark, 7);
        sViewsWithIds.put(R.id.old_part_sn_new, 8);
        sViewsWithIds.put(R.id.out_saoma_iv, 9);
        sViewsWithIds.put(R.id.minus_ib, 10);
        sViewsWithIds.put(R.id.parts_count_tv, 11);
        sViewsWithIds.put(R.id.plus_ib, 12);
        sViewsWithIds.put(R.id.nums_left, 13);
        sViewsWithIds.put(R.id.part_price_ll, 14);
        sViewsWithIds.put(R.id.part_price, 15);
        sViewsWithIds.put(R.id.make_up_ll, 16);
        sViewsWithIds.put(R.id.make_up_group, 17);
        sViewsWithIds.put(R.id.makeup_yes, 18);
        sViewsWithIds.put(R.id.makeup_no, 19);
        sViewsWithIds.put(R.id.return_ll, 20);
        sViewsWithIds.put(R.id.return_rela, 21);
        sViewsWithIds.put(R.id.return_image_rela, 22);
        sViewsWithIds.put(R.id.return_imageView, 23);
        sViewsWithIds.put(R.id.return_name, 24);
        sViewsWithIds.put(R.id.submit, 25);
    }

    public DialogGoodsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 26 must be at least the highest slot in sViewsWithIds, 25, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private DialogGoodsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the base constructor's
        // parameters rather than slot order: the RadioGroup from slot 17 is the third argument,
        // right after slots 1 and 2.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[24]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the view tag on rootParent, a field of the base type, then setRootTag stores this
        // binding on the root so lookups from that view find it.
        this.rootParent.setTag(null);
        setRootTag(root);
        // Runs once every field is assigned. By now the field initializer has already set the flag
        // to all ones, and this call replaces that value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of the flag happen under this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings always see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted, but no field exists to store it, so the value is
        // dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no expressions to evaluate or write into
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
