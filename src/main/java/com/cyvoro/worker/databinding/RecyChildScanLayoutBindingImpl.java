/*
 * Builds the concrete binding for recy_child_scan_layout. The public constructor lets mapBindings
 * walk the inflated tree into an 18-slot array: slot 0 is the root, and slots 1 to 17 are the
 * views whose ids are registered in sViewsWithIds. The private constructor then casts each slot
 * into the matching superclass field. No variables or observable fields are bound, so setVariable
 * accepts nothing, onFieldChange reports nothing and executeBindings only clears the dirty flag.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyChildScanLayoutBindingImpl extends RecyChildScanLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and each slot must match the index
        // cast in the private constructor. For example, R.id.now_count goes to slot 8, which is
        // cast to TextView and becomes nowCount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add, 1);
        sViewsWithIds.put(R.id.delete, 2);
        sViewsWithIds.put(R.id.delete_now, 3);
        sViewsWithIds.put(R.id.express_no, 4);
        sViewsWithIds.put(R.id.go_scan, 5);
        sViewsWithIds.put(R.id.input_box, 6);
        sViewsWithIds.put(R.id.kuaidi_gongsi_spinner, 7);
        sViewsWithIds.put(R.id.now_count, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.real_size, 10);
        sViewsWithIds.put(R.id.receive_depot_s, 11);
        sViewsWithIds.put(R.id.receive_depot_spinner, 12);
        sViewsWithIds.put(R.id.scan_ll, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.title_img, 15);
        sViewsWithIds.put(R.id.title_tv1, 16);
        sViewsWithIds.put(R.id.title_tv4, 17);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public RecyChildScanLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root in slot 0 plus the 17 mapped views. Registering another
        // id needs this count raised, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RecyChildScanLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's tag; setRootTag then ties root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so any rebind that requestRebind schedules
        // sees a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding as pending until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Every nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised, so this returns false for every variableId and the value
        // is ignored.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no field is ever observed and there
        // is no change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes nothing into the views; it only resets the flag, so hasPendingBindings turns
            // false after a pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
