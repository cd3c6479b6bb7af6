/*
 * Concrete binding for item_sn_layout. The public constructor collects views into a four-slot
 * array, and the private constructor passes them to the base class. The dirty-flag methods then
 * run the rebind cycle. This class holds no variables or expressions, so executeBindings only
 * clears the flag that invalidateAll set. hasPendingBindings reports whether that clearing has
 * happened yet.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.PasteEditText;

public class ItemSnLayoutBindingImpl extends ItemSnLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to an array slot from 1 to 3; slot 0 is left for the root, which is
        // cast to LinearLayout below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sn_mark_tv, 1);
        sViewsWithIds.put(R.id.machine_no_et, 2);
        sViewsWithIds.put(R.id.saoma_iv, 3);
    }

    public ItemSnLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 covers the root in slot 0 plus the three mapped ids in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSnLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: machineNoEt takes slot 2,
        // while snMarkTv, listed last, takes slot 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (PasteEditText) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tag that marked the root for mapping, before setRootTag ties this binding to
        // the root view.
        this.iSnLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings zeroes it;
                // requestRebind then schedules that run.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports success while storing nothing, since this class
        // has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and no change is ever
        // reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
