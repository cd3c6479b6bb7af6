/*
 * Implements the dialog_nearby_name binding. It locates the four named views and the root
 * LinearLayout into a 5-slot array, then tracks a single dirty bit. The constructor fills the
 * parent fields from slots 1 to 4, clears the root tag and schedules a first pass. Because the
 * layout has no variables and watches no fields, executeBindings does nothing beyond clearing the
 * bit, and onFieldChange reports no change for every id.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogNearbyNameBindingImpl extends DialogNearbyNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so every view is located by its id.
        sIncludes = null;
        // The root takes slot 0, and the title, input, button and list take slots 1 to 4 in that
        // order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvoro.worker.R.id.dialog_title, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.nearby_name_et, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.nearby_search_btn, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.nearby_lv, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogNearbyNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 equals the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogNearbyNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent's parameters; for example, bindings[4]
        // becomes nearbyLv.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ListView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag only served to locate it and is cleared after capture.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later lookup for that view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit. Setting it makes hasPendingBindings return true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the flag is the whole pass, since there is no expression to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
