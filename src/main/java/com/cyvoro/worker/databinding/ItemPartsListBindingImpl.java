/*
 * Supplies the concrete view lookup for the parts-list row. A static table gives each view id an
 * array slot, and the library fills nine slots in one pass over the tree. The private constructor
 * then hands those slots to the parent's fields. The row has no variables or observables, so
 * binding comes down to setting and clearing one dirty flag.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class ItemPartsListBindingImpl extends ItemPartsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root card, so the ids start at 1. For example,
        // R.id.parts_price_tv is slot 8, and that slot becomes partsPriceTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parts_item_iv, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.parts_item_name, 3);
        sViewsWithIds.put(R.id.parts_item_type, 4);
        sViewsWithIds.put(R.id.parts_brand_tv, 5);
        sViewsWithIds.put(R.id.parts_type_tv, 6);
        sViewsWithIds.put(R.id.parts_version_tv, 7);
        sViewsWithIds.put(R.id.parts_price_tv, 8);
    }

    public ItemPartsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight listed ids; the count must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPartsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // cvItem reads slot 0, the root, since the root card has no entry in the id table.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (CardView) bindings[0]
            , (TextView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Drops the root's layout tag once it has been matched, and setRootTag then records this
        // binding on the root.
        this.cvItem.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with bit 0 and requests the first rebind.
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
            // Stays true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist for this row, so every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag, since no view value comes from a bound expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
