/*
 * Concrete binding for dialog_sale_geli_goods: the public constructor has mapBindings walk the
 * root view and collect the views into a 13-slot array. The private constructor then casts each
 * slot to the field type the parent expects. Nothing is bound or observed here, so the dirty flags
 * track one catch-all bit, and executeBindings only clears it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvoro.worker.R;

public class DialogSaleGeliGoodsBindingImpl extends DialogSaleGeliGoodsBinding  {

    /**
     * Null because this layout has no include tags for mapBindings to expand.
     */
    @Nullable
    private static final  IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so these
        // take slots 1 to 12, and mapBindings is asked for 12 + 1 = 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.title_tv1, 2);
        sViewsWithIds.put(R.id.price_tv, 3);
        sViewsWithIds.put(R.id.item_code, 4);
        sViewsWithIds.put(R.id.count_tv, 5);
        sViewsWithIds.put(R.id.minus_ib, 6);
        sViewsWithIds.put(R.id.parts_count_tv, 7);
        sViewsWithIds.put(R.id.plus_ib, 8);
        sViewsWithIds.put(R.id.bottom_ll, 9);
        sViewsWithIds.put(R.id.add_cart, 10);
        sViewsWithIds.put(R.id.buy_now, 11);
        sViewsWithIds.put(R.id.close_iv, 12);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public DialogSaleGeliGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: R.id.add_cart was put at 10 above, so mapBindings stores that button in
        // bindings[10], which the private constructor passes on as addCart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogSaleGeliGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing here is observed; the casts follow the parent
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The root FrameLayout in slot 0 has no public field, so it is kept here. Its plain tag is
        // dropped, and setRootTag then records this binding on the root view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the catch-all bit 0x1, the only bit in the flag mapping.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, since mDirtyFlags starts as all
        // ones and invalidateAll sets 0x1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a binding pass only clears the flags under
            // the same lock invalidateAll uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
