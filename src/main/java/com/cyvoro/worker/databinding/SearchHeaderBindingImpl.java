/*
 * Gives SearchHeaderBinding its views from an inflated search_header tree and keeps a dirty flag,
 * although no variables are bound. The public constructor builds a four-slot array with
 * mapBindings: slot 0 is the LinearLayout root, followed by search_sp, sky_search_view and
 * query_btn. The private constructor casts each slot to the parent's parameter types.
 * invalidateAll, hasPendingBindings and executeBindings each lock on this object around
 * mDirtyFlags.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class SearchHeaderBindingImpl extends SearchHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_sp, 1);
        sViewsWithIds.put(R.id.sky_search_view, 2);
        sViewsWithIds.put(R.id.query_btn, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public SearchHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Button comes from slot 3 even though it is the first parameter; a wrong slot here
        // fails with a ClassCastException at runtime when the types differ.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Spinner) bindings[1]
            , (SearchView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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
