/*
 * Concrete binding for fragment_mat_writeoff. mapBindings collects fifteen id-mapped views and the
 * ConstraintLayout root into a 16-slot array. The constructor passes the fifteen views to the
 * parent in its name order and then clears the root's tag. Without expressions, invalidateAll
 * marks the binding dirty, executeBindings marks it clean, and hasPendingBindings reports which
 * state holds, all under this object's lock.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.XEditText;

public class FragmentMatWriteoffBindingImpl extends FragmentMatWriteoffBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the layout's id entries, from appbar at 1 to progress at 15. The parent's
     * parameters are name-sorted instead, which is why the cast list below jumps between slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.search_rela, 3);
        sViewsWithIds.put(R.id.input_box, 4);
        sViewsWithIds.put(R.id.go_scan, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.filter, 7);
        sViewsWithIds.put(R.id.filter_rg, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.bottom_rela, 11);
        sViewsWithIds.put(R.id.goods_size, 12);
        sViewsWithIds.put(R.id.send_out, 13);
        sViewsWithIds.put(R.id.no_data, 14);
        sViewsWithIds.put(R.id.progress, 15);
    }
    private final ConstraintLayout rootLayout;

    public FragmentMatWriteoffBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the fifteen id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMatWriteoffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bottomRela is the second argument but comes from slot 11, and inputBox must
        // be an XEditText at slot 4, or the cast fails at construction.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[7]
            , (FlexboxLayout) bindings[8]
            , (ImageView) bindings[5]
            , (TextView) bindings[12]
            , (XEditText) bindings[4]
            , (TextView) bindings[14]
            , (ProgressBar) bindings[15]
            , (RecyclerView) bindings[10]
            , (SmartRefreshLayout) bindings[9]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[13]
            , (MaterialToolbar) bindings[2]
            );
        // The root is a ConstraintLayout here, so this cast has to match the layout's top-level
        // element.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last so the rebind it schedules starts only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, and a single bit is all this binding needs.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id but sets nothing, so no variable ever reaches the views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the parent was given zero local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
