/*
 * Concrete binding for layout_yanbao. The public constructor maps ten ids plus the root into an
 * eleven-slot array. The private constructor passes ten of those views to the base class and keeps
 * the root in its own field. The rebind cycle is flag-only: invalidateAll marks the binding dirty
 * and schedules a pass, executeBindings clears the mark, and hasPendingBindings reports it. No
 * variables or observables exist, so setVariable and onFieldChange do no work.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class LayoutYanbaoBindingImpl extends LayoutYanbaoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 10 in the order listed; slot 0 is reserved for the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yanbao_name_et, 1);
        sViewsWithIds.put(R.id.yanbao_no_et, 2);
        sViewsWithIds.put(R.id.yanbao_price_et, 3);
        sViewsWithIds.put(R.id.yanbao_buydata, 4);
        sViewsWithIds.put(R.id.radio_group, 5);
        sViewsWithIds.put(R.id.radiobtn_yes, 6);
        sViewsWithIds.put(R.id.radiobtn_no, 7);
        sViewsWithIds.put(R.id.radiobtn_more, 8);
        sViewsWithIds.put(R.id.yanbao_duration_sp, 9);
        sViewsWithIds.put(R.id.yanbao_deadline_et, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutYanbaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutYanbaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the base constructor: radioGroup comes first but uses slot 5,
        // while yanbaoNameEt, from slot 1, appears eighth.
        super(bindingComponent, root, 0
            , (RadioGroup) bindings[5]
            , (RadioButton) bindings[8]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[10]
            , (Spinner) bindings[9]
            , (EditText) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            );
        // The base class has no field for the root, so it is kept here; its tag is cleared next so
        // no mapping marker remains before setRootTag runs.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value makes the binding pending until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the flag is written under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id while storing nothing, as this class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count 0 means no observables, so this always reports no change.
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
