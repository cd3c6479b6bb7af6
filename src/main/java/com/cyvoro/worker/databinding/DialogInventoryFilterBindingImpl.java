/*
 * Builds the concrete binding for dialog_inventory_filter. Eleven view ids get slots 1 to 11, and
 * mapBindings scans the root once into a 12-slot array. The private constructor passes the slots
 * to the base type in its argument order and keeps slot 0, the root LinearLayout, in mboundView0,
 * clearing that view's tag. Binding state is one dirty-flag word under the object's lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, with no
 * expressions to evaluate.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class DialogInventoryFilterBindingImpl extends DialogInventoryFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers need not match the base constructor's order; for example, cancel is slot 10
        // but the first view argument.
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.install_ll, 3);
        sViewsWithIds.put(R.id.install_way, 4);
        sViewsWithIds.put(R.id.shouhuo_note, 5);
        sViewsWithIds.put(R.id.item_code, 6);
        sViewsWithIds.put(R.id.gas_origin_linear, 7);
        sViewsWithIds.put(R.id.gas_origin, 8);
        sViewsWithIds.put(R.id.product_type, 9);
        sViewsWithIds.put(R.id.cancel, 10);
        sViewsWithIds.put(R.id.sure, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogInventoryFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot, 11, plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogInventoryFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing in this binding is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root container keeps no tag; setRootTag stores this binding on the
        // root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so the scheduled pass sees a complete binding.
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
            // A nonzero flag, including the starting all-ones value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted although there is nowhere to store the value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the pending state and does nothing else.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
