/*
 * Binds the screen layout, which has no variables or expressions. The id table maps nine views to
 * slots 1 to 9. The constructor passes those views to the parent, clears the tag on the root
 * LinearLayout in slot 0, and then invalidates. executeBindings only clears the dirty flags, so no
 * view is changed by binding.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class SkyScreenLayoutBindingImpl extends SkyScreenLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and is read separately; the highest slot, 9, fits the array size of
        // 10 passed to mapBindings.
        sViewsWithIds.put(R.id.dialog_title, 1);
        sViewsWithIds.put(R.id.class_ll, 2);
        sViewsWithIds.put(R.id.machine_factory_sp, 3);
        sViewsWithIds.put(R.id.machine_type_sp, 4);
        sViewsWithIds.put(R.id.dialog_stuff_name, 5);
        sViewsWithIds.put(R.id.note_ll, 6);
        sViewsWithIds.put(R.id.note_et, 7);
        sViewsWithIds.put(R.id.bottom_rela, 8);
        sViewsWithIds.put(R.id.dialog_action, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SkyScreenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SkyScreenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[9]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit here; hasPendingBindings stays true until
                // executeBindings zeroes it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports true for every id and keeps no value, so callers get the same answer for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so the pass only clears the flags and hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
