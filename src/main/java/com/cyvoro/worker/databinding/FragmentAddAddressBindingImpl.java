/*
 * Locates the address layout's views by id and passes them to the abstract binding's constructor.
 * Rebinding is tracked through a single dirty-flag field. No variables or observed fields are
 * bound here, so a rebind only clears that flag.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentAddAddressBindingImpl extends FragmentAddAddressBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so R.id.toolbar, for example, goes to slot 1, which the constructor casts to
        // MaterialToolbar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.province_sp, 2);
        sViewsWithIds.put(R.id.city_sp, 3);
        sViewsWithIds.put(R.id.county_sp, 4);
        sViewsWithIds.put(R.id.town_sp, 5);
        sViewsWithIds.put(R.id.detail_address_tv, 6);
        sViewsWithIds.put(R.id.is_default_cb, 7);
        sViewsWithIds.put(R.id.bottom_linear, 8);
        sViewsWithIds.put(R.id.confirm_add_address_tv, 9);
    }
    private final android.widget.RelativeLayout mboundView0;

    public FragmentAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the root in slot 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.Spinner) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.Spinner) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag. setRootTag then stores this binding on the root view, and
        // invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 marks a pending pass; requestRebind then schedules executeBindings,
                // which resets the flag to 0.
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
        // Reports any variable id as accepted without storing anything, since this binding has no
        // variables to update.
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
