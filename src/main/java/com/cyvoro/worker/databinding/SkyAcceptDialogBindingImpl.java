/*
 * Binds the accept dialog layout to fifteen views and hands them to its base class without binding
 * any data to them. The constructor maps the inflated hierarchy into an array by the slots in
 * sViewsWithIds, passes those views to the base constructor, clears the root's tag and marks the
 * binding dirty. The layout has no variables or observable fields, so a rebind only resets the
 * dirty flag, and hasPendingBindings turns false after the first executeBindings.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class SkyAcceptDialogBindingImpl extends SkyAcceptDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root
        // LinearLayout, which is why mapBindings is asked for 15 slots for 14 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_title, 1);
        sViewsWithIds.put(R.id.parts_origin_ll, 2);
        sViewsWithIds.put(R.id.dialog_result_sp, 3);
        sViewsWithIds.put(R.id.real_time, 4);
        sViewsWithIds.put(R.id.machine_date_et, 5);
        sViewsWithIds.put(R.id.reason_ll, 6);
        sViewsWithIds.put(R.id.reason, 7);
        sViewsWithIds.put(R.id.reason_comments, 8);
        sViewsWithIds.put(R.id.note_ll, 9);
        sViewsWithIds.put(R.id.note_remark, 10);
        sViewsWithIds.put(R.id.note_comments, 11);
        sViewsWithIds.put(R.id.extra_ll, 12);
        sViewsWithIds.put(R.id.extra_et, 13);
        sViewsWithIds.put(R.id.pay_cash_btn, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SkyAcceptDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array, so every index cast in the private
        // constructor must match this table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SkyAcceptDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order rather than slot order, so each cast
        // must match the type of the view at that slot; the 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then ties the root view back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because 0x1 is the only flag this layout uses.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (local field count 0), so nothing here ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // nothing is bound in this layout; only clear the pending state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
