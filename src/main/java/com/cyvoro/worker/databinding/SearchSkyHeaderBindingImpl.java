/*
 * Fills SearchSkyHeaderBinding from an inflated search_sky_header tree with a FrameLayout root.
 * The public constructor collects four slots with mapBindings: the root, inner_search_et,
 * search_accept and saoma_iv. The private constructor passes the views up, clears the root tag,
 * registers itself on the root and marks everything dirty. The dirty flag is the only mutable
 * state, and it stays behind the object's lock.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class SearchSkyHeaderBindingImpl extends SearchSkyHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inner_search_et, 1);
        sViewsWithIds.put(R.id.search_accept, 2);
        sViewsWithIds.put(R.id.saoma_iv, 3);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public SearchSkyHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchSkyHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // saoma_iv sits in slot 3 but is the second parameter, and search_accept in slot 2 is the
        // third; swapping them would still cast, since both are Buttons, but each view would land
        // in the other's field.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (Button) bindings[3]
            , (Button) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // There is nothing to copy into the views, so binding only marks the flags clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
