/*
 * Concrete binding for the registration layout, with no variables and no observed fields. The
 * constructor maps fifteen views into slots, hands fourteen of them to the superclass and keeps
 * the inner LinearLayout itself. A single dirty bit records that a rebind was requested, and
 * executeBindings only clears it because no expressions are evaluated.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class FragmentRegesiterBindingImpl extends FragmentRegesiterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Ids map to slots 2 to 14; slot 0, the root, and slot 1, its child layout, are found
        // without ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_ll, 2);
        sViewsWithIds.put(R.id.username_et, 3);
        sViewsWithIds.put(R.id.mobile_et, 4);
        sViewsWithIds.put(R.id.mobile_verify, 5);
        sViewsWithIds.put(R.id.login_name_et, 6);
        sViewsWithIds.put(R.id.login_name_verify, 7);
        sViewsWithIds.put(R.id.validate, 8);
        sViewsWithIds.put(R.id.getvalidate, 9);
        sViewsWithIds.put(R.id.password, 10);
        sViewsWithIds.put(R.id.password_confirm, 11);
        sViewsWithIds.put(R.id.admin_ll, 12);
        sViewsWithIds.put(R.id.admin_et, 13);
        sViewsWithIds.put(R.id.register_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentRegesiterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRegesiterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. The views are passed in the superclass parameter order, not slot
        // order: slot 0 becomes loginLayout and slot 14 becomes registerBtn.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            );
        // The root's mapping tag is cleared before setRootTag links the root to this binding.
        this.loginLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings reports true until executeBindings
                // clears it.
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
        // Accepts any variable id and stores nothing, since there is no field for it to go to.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
