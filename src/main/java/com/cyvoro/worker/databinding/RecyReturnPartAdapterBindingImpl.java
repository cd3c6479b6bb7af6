/*
 * Concrete binding for recy_return_part_adapter: it maps the layout's views into a 10-slot array
 * once and hands them to the parent's fields. Slot 0 holds the root LinearLayout and slots 1 to 9
 * come from the static id table. With no variables, binding only moves mDirtyFlags between 0x1,
 * set by invalidateAll, and 0, set by executeBindings, under synchronized(this).
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyReturnPartAdapterBindingImpl extends RecyReturnPartAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must match the bindings[] index cast in the private constructor; 10
        // slots are the 9 ids here plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_rela, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.a_number, 4);
        sViewsWithIds.put(R.id.nums, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.delete_btn, 7);
        sViewsWithIds.put(R.id.return_reason, 8);
        sViewsWithIds.put(R.id.note, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyReturnPartAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RecyReturnPartAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order: aNumber first from slot 4, since
        // R.id.a_number was put at 4, and returnReason last from slot 8. The 0 means no observable
        // local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then attaches this binding to root
        // under its own key.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then requestRebind schedules a pass that calls
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, where invalidateAll leaves 0x1, until executeBindings sets 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the value and returns true for any id; nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, which ends the pending state reported by hasPendingBindings.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
