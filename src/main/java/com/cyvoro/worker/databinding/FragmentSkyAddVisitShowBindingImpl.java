/*
 * Binds the add-visit show layout to typed view fields. The public constructor has mapBindings
 * find the root RelativeLayout and the eleven id-bearing views, and the private constructor passes
 * them to the superclass by slot. No variables or observable fields are bound, so the only state
 * is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, and a rebind writes nothing to any view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentSkyAddVisitShowBindingImpl extends FragmentSkyAddVisitShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is kept for the root, so ids run from 1 to 11. Each number is the slot where
        // mapBindings stores the view with that id, and the private constructor reads the view
        // back from that slot.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.shop_type_sp, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.mobile, 4);
        sViewsWithIds.put(R.id.address, 5);
        sViewsWithIds.put(R.id.visit_content, 6);
        sViewsWithIds.put(R.id.feedback, 7);
        sViewsWithIds.put(R.id.advice, 8);
        sViewsWithIds.put(R.id.related_people, 9);
        sViewsWithIds.put(R.id.pic_mark, 10);
        sViewsWithIds.put(R.id.picture_container, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentSkyAddVisitShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: slot 0 for the root plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSkyAddVisitShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which leaves onFieldChange nothing to
        // track. The views go in the superclass's parameter order, not slot order: address is
        // bindings[5] because R.id.address was put at 5. Each cast must match that view's type in
        // the layout, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (EditText) bindings[8]
            , (EditText) bindings[7]
            , (EditText) bindings[4]
            , (TextView) bindings[10]
            , (FrameLayout) bindings[11]
            , (EditText) bindings[9]
            , (TextView) bindings[2]
            , (Toolbar) bindings[1]
            , (EditText) bindings[3]
            , (EditText) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
            // Only clears the dirty flag, since the layout has no bound values to write to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
