/*
 * Connects an inflated search_layout tree to SearchLayoutBinding, with no variables to bind.
 * Following the static table, mapBindings places the RelativeLayout root in slot 0 and input_box,
 * now_scan and btn_search in slots 1 to 3. The private constructor passes the views up in the
 * parent's parameter order. mDirtyFlags tracks whether a bind is pending, and after construction
 * every read and write of it sits in a synchronized block.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.XEditText;

public class SearchLayoutBindingImpl extends SearchLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_box, 1);
        sViewsWithIds.put(R.id.now_scan, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public SearchLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 is the root plus three ids; adding an id to the table means this count
        // must rise too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (XEditText) bindings[1]
            , (ImageView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding against the view.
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
        // Accepts any id, stores nothing and returns true.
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
