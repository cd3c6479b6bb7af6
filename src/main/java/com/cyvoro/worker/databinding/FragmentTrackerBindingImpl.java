/*
 * Concrete binding for fragment_tracker, whose root is a LinearLayout. A static table gives each
 * of eighteen view ids a slot from 1 to 18. The public constructor has mapBindings fill a
 * nineteen-slot array with the root in slot 0. The private constructor casts each slot to its
 * widget type and hands the views to the superclass. There are no variables or observed fields, so
 * the dirty-flag methods only record that a rebind was requested, and executeBindings just clears
 * the flag.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentTrackerBindingImpl extends FragmentTrackerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes read in the private constructor. For example,
        // R.id.radiobtn_yes is slot 14 and R.id.radiobtn_no is slot 15. The constructor passes
        // bindings[15] before bindings[14] to fit the superclass's alphabetical parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finish_container, 1);
        sViewsWithIds.put(R.id.machine_name_et, 2);
        sViewsWithIds.put(R.id.machine_type_btn, 3);
        sViewsWithIds.put(R.id.finish_mark_tv, 4);
        sViewsWithIds.put(R.id.machine_no_et, 5);
        sViewsWithIds.put(R.id.saoma_iv, 6);
        sViewsWithIds.put(R.id.mac_mark_tv, 7);
        sViewsWithIds.put(R.id.mac_no_et, 8);
        sViewsWithIds.put(R.id.saomiao_mac, 9);
        sViewsWithIds.put(R.id.order_type, 10);
        sViewsWithIds.put(R.id.tracker_reason_sp, 11);
        sViewsWithIds.put(R.id.dialog_mark_4, 12);
        sViewsWithIds.put(R.id.radio_group, 13);
        sViewsWithIds.put(R.id.radiobtn_yes, 14);
        sViewsWithIds.put(R.id.radiobtn_no, 15);
        sViewsWithIds.put(R.id.finish_note_et, 16);
        sViewsWithIds.put(R.id.action_tv1, 17);
        sViewsWithIds.put(R.id.save_action, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentTrackerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the eighteen mapped ids plus slot 0 for the root, so indexes 0 through 18 all
        // exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTrackerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[18]
            , (android.widget.Spinner) bindings[11]
            );
        // If the layout's root ever stops being a LinearLayout, this cast throws
        // ClassCastException at construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root, then setRootTag stores this binding on the view so
        // the binding can be looked up from it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, which clears the flag
        // again.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // There are no variables, so the value is ignored and true is returned for any id.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because localFieldCount is 0. False means no rebind
        // is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
