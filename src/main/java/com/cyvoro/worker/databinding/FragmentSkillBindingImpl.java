/*
 * Builds the skill screen binding from one mapBindings pass that fills a 15-slot array. Slot 0 is
 * the root LinearLayout, which goes into the superclass's root field, and slot 1 is a private
 * inner layout. The remaining slots come from the id table and are cast into the check box and
 * button fields. As in the other bindings, mDirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvoro.worker.R;

public class FragmentSkillBindingImpl extends FragmentSkillBinding {

    /**
     * No included layouts are present.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids start at slot 2, because slot 0 is the root and slot 1 is the inner layout, which
        // has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.repair_checkBox_phone, 2);
        sViewsWithIds.put(R.id.repair_checkBox_computer, 3);
        sViewsWithIds.put(R.id.repair_checkBox_tv, 4);
        sViewsWithIds.put(R.id.repair_checkBox_air, 5);
        sViewsWithIds.put(R.id.repair_checkBox_fridge, 6);
        sViewsWithIds.put(R.id.repair_checkBox_washer, 7);
        sViewsWithIds.put(R.id.recycle_checkBox_phone, 8);
        sViewsWithIds.put(R.id.recycle_checkBox_computer, 9);
        sViewsWithIds.put(R.id.recycle_checkBox_tv, 10);
        sViewsWithIds.put(R.id.recycle_checkBox_air, 11);
        sViewsWithIds.put(R.id.recycle_checkBox_fridge, 12);
        sViewsWithIds.put(R.id.recycle_checkBox_washer, 13);
        sViewsWithIds.put(R.id.submit_btn, 14);
    }
    // views
    @NonNull
    private final LinearLayout innerLayout;

    public FragmentSkillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot (14, for R.id.submit_btn) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSkillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor. recycleCheckBoxAir comes first as bindings[11]
        // because R.id.recycle_checkBox_air has slot 11, and root takes bindings[0]. A CheckBox
        // placed at the wrong index still casts, so a mistake silently swaps two boxes.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Button) bindings[14]
            );
        // Slot 1 has no id entry, so mapBindings fills it from the view's binding tag, and
        // setTag(null) then clears that tag.
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        // this.root is the inherited LinearLayout field from slot 0, not the constructor's View
        // parameter; setRootTag then uses the parameter.
        this.root.setTag(null);
        setRootTag(root);
        // Field initializers have already set the mask to all ones; this sets it to 0x1 and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested only after the lock on the mask is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true is returned for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions need evaluating, so executing only clears the mask back to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
