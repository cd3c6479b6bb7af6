/*
 * Fills RecyPolicyItemTaiyangyuBinding's four view fields from a tree rooted at a LinearLayout;
 * there are no variables or observed fields. The public constructor maps the views into a
 * five-slot array, and the private constructor casts each slot into the superclass's parameter
 * order. invalidateAll schedules a pass that executeBindings finishes by clearing the flag that
 * hasPendingBindings checks.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.cyvoro.worker.R;

public class RecyPolicyItemTaiyangyuBindingImpl extends RecyPolicyItemTaiyangyuBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 go to the ids; the root stays at slot 0.
        sViewsWithIds.put(R.id.top_rela, 1);
        sViewsWithIds.put(R.id.check_box, 2);
        sViewsWithIds.put(R.id.size, 3);
        sViewsWithIds.put(R.id.order_no, 4);
    }
    private final LinearLayout mboundView0;

    public RecyPolicyItemTaiyangyuBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyPolicyItemTaiyangyuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots follow parameter order, not index: check_box from slot 2 first, order_no from
        // slot 4 second, size from slot 3 third, and top_rela from slot 1 last.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (PercentRelativeLayout) bindings[1]
            );
        // The root is cast to LinearLayout, so a different root class would throw.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the requested pass sees them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The only bit ever used; any non-zero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that every write takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist to store, so every id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means nothing is ever observed.
        return false;
    }

    @Override
    public void executeBindings() {
        // Just resets the flag, since there is nothing to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
