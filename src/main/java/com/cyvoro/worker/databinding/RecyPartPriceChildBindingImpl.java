/*
 * Fills RecyPartPriceChildBinding's three view fields from a tree rooted at a LinearLayout; there
 * are no variables and no observed fields. The public constructor maps the views into a four-slot
 * array, and the private constructor casts the slots and hands them to the superclass.
 * invalidateAll schedules a pass in which executeBindings only clears the dirty flag that
 * hasPendingBindings checks.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyPartPriceChildBindingImpl extends RecyPartPriceChildBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers here decide which array index each view lands in, with slot 0 reserved for
        // the root.
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.value, 2);
        sViewsWithIds.put(R.id.price_child, 3);
    }
    private final LinearLayout mboundView0;

    public RecyPartPriceChildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the root plus three ids, one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecyPartPriceChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order name, priceChild, value, so the slots are taken
        // 1, 3, 2: price_child sits at slot 3 but is the second argument.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            );
        // Slot 0 is kept as a LinearLayout; a layout with a different root type would fail this
        // cast.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the scheduled rebind finds every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets a single bit, which is all the pending check looks for.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that guards the writes, so the check cannot interleave with a
        // clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are held, so every id is acknowledged without effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means no change is ever observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; the views keep whatever content they were inflated with.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
