/*
 * Concrete binding for fragment_change_pwd that turns the root view into typed fields for its
 * parent class. mapBindings fills an 11-slot array from the id table, with slot 0 as the root. The
 * private constructor passes slots 1 to 10 in order, casting the form fields to EditText,
 * getvalidate to TextView, register_btn to Button and toolbar to Toolbar. There are no variables,
 * so the dirty flag is the only state: invalidateAll sets it and executeBindings clears it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentChangePwdBindingImpl extends FragmentChangePwdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot a view id lands in, and it must agree with the cast at that index
        // below. For example, R.id.register_btn maps to 8, which is cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.admin_et, 1);
        sViewsWithIds.put(R.id.admin_ll, 2);
        sViewsWithIds.put(R.id.getvalidate, 3);
        sViewsWithIds.put(R.id.login_name, 4);
        sViewsWithIds.put(R.id.mobile, 5);
        sViewsWithIds.put(R.id.password, 6);
        sViewsWithIds.put(R.id.password_confirm, 7);
        sViewsWithIds.put(R.id.register_btn, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.validate, 10);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentChangePwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChangePwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the parent constructor's parameter order. The six EditText
        // slots share one type, so a swap would compile and bind the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.EditText) bindings[10]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so every field is assigned before requestRebind schedules work.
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
        boolean variableSet = false;
            // No variables exist, so false is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
