/*
 * Concrete binding for dialog_add_part. The constructor gathers the root and nine id-tagged views
 * into a 10-slot array via mapBindings. It passes slots 1 to 9 to the parent in constructor order
 * and keeps slot 0 as the root LinearLayout. The layout has no variables or expressions, so
 * invalidateAll only sets the dirty flag and executeBindings only clears it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class DialogAddPartBindingImpl extends DialogAddPartBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a view id to its array slot. Slot 0 is the root, which is not listed.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.yuan_haoliao, 3);
        sViewsWithIds.put(R.id.shiji_haoliao, 4);
        sViewsWithIds.put(R.id.fankui_ren, 5);
        sViewsWithIds.put(R.id.hexiao_duixiang, 6);
        sViewsWithIds.put(R.id.hexiao_shuliang, 7);
        sViewsWithIds.put(R.id.cancel, 8);
        sViewsWithIds.put(R.id.sure, 9);
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces the value with 0x1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public DialogAddPartBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogAddPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings stays true until the first
        // executeBindings clears the flag.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored, and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only the flag is reset; nothing is written to any view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
