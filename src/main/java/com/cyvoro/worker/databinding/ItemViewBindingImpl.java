/*
 * Concrete binding for item_view. View lookup fills a six-slot array, which the private
 * constructor passes to the base class, and setVariable is the generic route into setTest. Binding
 * state lives in mDirtyFlags: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings tests it. setTest only stores the value and touches no flag, and no code here
 * reads the value back into a view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class ItemViewBindingImpl extends ItemViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 5; slot 0 holds the root, which is cast to RelativeLayout below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date_picker_day, 1);
        sViewsWithIds.put(R.id.tv_date_picker_day_name, 2);
        sViewsWithIds.put(R.id.tv_date_picker_month_name, 3);
        sViewsWithIds.put(R.id.c_item_1, 4);
        sViewsWithIds.put(R.id.c_item_2, 5);
    }

    public ItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the base constructor: cItem1 comes first but is read from slot 4,
        // and viewDateIndicator comes last but is the root in slot 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            );
        // Clears the mapping tag on the root before setRootTag ties this binding to it.
        this.viewDateIndicator.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 alone; any nonzero value counts as pending until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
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
        // id of the test variable
        if (30 == variableId) {
            // A non-Byte object makes this cast throw ClassCastException; null passes and clears
            // the stored value.
            setTest((Byte) variable);
        }
        else {
            // Any other id returns false, so the caller can tell the variable was not taken here.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTest(@Nullable Byte Test) {
        // Stores the value only: no dirty bit is set and no rebind is requested.
        this.mTest = Test;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, zeroing the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
