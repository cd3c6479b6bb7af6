/*
 * Connects the settle master item views to the mode variable, so that the four amount fields are
 * enabled only when mode is 0. State lives in mDirtyFlags: bit 0x1 marks a mode change and bit 0x4
 * marks a full invalidation. Setters and invalidateAll set bits and request a rebind.
 * executeBindings then takes and clears the bits under the lock and applies the views those bits
 * cover. The order variable is stored, but no view here reads it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public class SettleMasterItemBindingImpl extends SettleMasterItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings needs only the id table.
        sIncludes = null;
        // Slots 5 to 11 are found by id. Slots 1 to 4 hold the four amount EditTexts, which carry
        // binding expressions and are located by their binding tags, and slot 0 is the root. The
        // casts in the private constructor must follow these numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.master_total_tv, 5);
        sViewsWithIds.put(R.id.master_name_tv, 6);
        sViewsWithIds.put(R.id.rule_ll, 7);
        sViewsWithIds.put(R.id.rule_tv, 8);
        sViewsWithIds.put(R.id.reward_ll, 9);
        sViewsWithIds.put(R.id.punish_ll, 10);
        sViewsWithIds.put(R.id.other_ll, 11);
    }

    private final LinearLayout rootLl;
    private long mDirtyFlags = -1L;

    public SettleMasterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SettleMasterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[11]
                , (EditText) bindings[4]
                , (LinearLayout) bindings[10]
                , (EditText) bindings[3]
                , (LinearLayout) bindings[9]
                , (EditText) bindings[2]
                , (LinearLayout) bindings[7]
                , (TextView) bindings[8]
                , (EditText) bindings[1]
        );
        this.rootLl = (LinearLayout) bindings[0];
        this.rootLl.setTag(null);
        // These four views were located by their binding tags, so the tags are cleared once the
        // views are held.
        this.otherTv.setTag(null);
        this.punishTv.setTag(null);
        this.rewardTv.setTag(null);
        this.serviceTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit. The 0x5 mask in executeBindings includes this
            // bit, so the enabled state is reapplied from the current mMode.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 20 routes to setMode and id 23 to setOrder. Any other id returns false so the caller
        // can tell the value was not accepted. A null value for id 20 throws when it is unboxed to
        // int.
        if (20 == variableId) {
            setMode((Integer) variable);
        } else if (23 == variableId) {
            setOrder((OrderModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized (this) {
            // Marks the mode bit under the lock, so a concurrent binding pass either sees it or
            // leaves it set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 20 that mode changed before the rebind is queued.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setOrder(OrderModel order) {
        this.mOrder = order;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A setter that runs during the
        // pass sets its bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mode = mMode;
        boolean modeBoolean = false;
        // 0x5 combines the mode bit and the full-invalidation bit. For example, setMode(2) makes
        // the flags 0x1, 0x1 & 0x5 is nonzero and 2 == 0 is false, so all four fields are
        // disabled. A later setMode(0) enables them again.
        long flag5Value = dirtyFlags & 0x5L;
        if (flag5Value != 0) {
            modeBoolean = (mode) == (0);
        }
        if (flag5Value != 0) {
            // the amount fields are only editable in mode 0
            this.otherTv.setEnabled(modeBoolean);
            this.punishTv.setEnabled(modeBoolean);
            this.rewardTv.setEnabled(modeBoolean);
            this.serviceTv.setEnabled(modeBoolean);
        }
    }
}
