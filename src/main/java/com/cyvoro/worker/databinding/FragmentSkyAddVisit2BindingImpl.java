/*
 * Concrete binding for fragment_sky_add_visit_2 that locates each view once by id and keeps the
 * base class's fields pointing at them. The static table gives every id a slot in the array that
 * mapBindings fills from the inflated tree, and slot 0 is the root RelativeLayout. The private
 * constructor casts the slots into the base constructor. No variables or observable fields exist,
 * so the dirty-flag methods only track whether a rebind is pending: invalidateAll marks it,
 * requestRebind schedules executeBindings, and executeBindings clears it without touching any
 * view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentSkyAddVisit2BindingImpl extends FragmentSkyAddVisit2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run from 1 to 13 and must match the indexes read in the private constructor. For
        // example, address is slot 9 and is passed as the first view argument.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.shop_type_sp, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.mobile, 4);
        sViewsWithIds.put(R.id.province, 5);
        sViewsWithIds.put(R.id.city, 6);
        sViewsWithIds.put(R.id.field, 7);
        sViewsWithIds.put(R.id.town, 8);
        sViewsWithIds.put(R.id.address, 9);
        sViewsWithIds.put(R.id.brand, 10);
        sViewsWithIds.put(R.id.type, 11);
        sViewsWithIds.put(R.id.come_reason, 12);
        sViewsWithIds.put(R.id.submit, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSkyAddVisit2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers slot 0 for the root plus the 13 ids in the table, so the array has
        // room for the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSkyAddVisit2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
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
