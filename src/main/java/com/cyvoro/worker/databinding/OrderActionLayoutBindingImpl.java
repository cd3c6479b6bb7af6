/*
 * Concrete binding for order_action_layout. The constructor maps the inflated tree into five slots
 * (slot 0 the root LinearLayout, slots 1 to 4 the buttons from sViewsWithIds), then calls
 * invalidateAll. setVariable routes by numeric id to setModel or setMode, and setMode sets flag
 * 0x2 and requests a rebind. executeBindings reads and clears the flags and, when 0x2 or 0x4 is
 * set, shows the root only for mode 0. Only the root's visibility depends on the variables.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class OrderActionLayoutBindingImpl extends OrderActionLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers fix the constructor's casts: action_right is slot 1 and becomes
        // actionRight.
        sViewsWithIds.put(R.id.action_right, 1);
        sViewsWithIds.put(R.id.action_left, 2);
        sViewsWithIds.put(R.id.action_none, 3);
        sViewsWithIds.put(R.id.action_cancel, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OrderActionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OrderActionLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. executeBindings' mask 0x6 includes it, so a full
                // rebind reapplies visibility even if mode never changed.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids 21 and 20 route to the two setters. Any other id returns false, telling the caller
        // this binding has no such variable.
        if (21 == variableId) {
            setModel((com.cyvoro.worker.model.InventoryModel) variable);
        }
        else if (20 == variableId) {
            // The cast unboxes an Integer; a null or non-Integer value throws instead of setting
            // the mode.
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyvoro.worker.model.InventoryModel Model) {
        this.mModel = Model;
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Bit 0x2 records that mode changed, so the next executeBindings updates visibility.
            mDirtyFlags |= 0x2L;
        }
        // Id 20 matches the mode branch of setVariable; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change made while binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mboundView0VISIBLEGONE = 0;
        int mode = mMode;
        // Worked case: setMode(3) sets 0x2, and since 3 != 0 the root gets GONE; setMode(0) gives
        // VISIBLE.
        boolean modeInt0JavaLangIntegerZero = (mode) == (0);

        // 0x6 is 0x2 | 0x4, meaning the mode changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {

            mboundView0VISIBLEGONE = ((modeInt0JavaLangIntegerZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setVisibility(mboundView0VISIBLEGONE);
        }
    }
    // 0x2: mode changed, 0x4: all bindings invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
