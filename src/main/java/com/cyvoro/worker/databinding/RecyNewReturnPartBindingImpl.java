/*
 * Concrete binding for R.layout.recy_new_return_part. One mapBindings pass finds the four
 * id-bearing views, the parent constructor stores them, and the RelativeLayout root is kept here.
 * Pending-binding state is a single synchronized flag that executeBindings clears without updating
 * any view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvoro.worker.R;

public class RecyNewReturnPartBindingImpl extends RecyNewReturnPartBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 hold edit_btn, delete_btn, check_box and size. Slot 0 is the root, which gives
     * the size of 5 used below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_btn, 1);
        sViewsWithIds.put(R.id.delete_btn, 2);
        sViewsWithIds.put(R.id.check_box, 3);
        sViewsWithIds.put(R.id.size, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootRelative;

    public RecyNewReturnPartBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecyNewReturnPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent order is checkBox, deleteBtn, editBtn, size, so the slots read are 3, 2, 1
        // and 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.rootRelative = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's inflation tag before setRootTag attaches this binding to the view.
        this.rootRelative.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings runs, because invalidateAll leaves the flag
        // at 1.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
