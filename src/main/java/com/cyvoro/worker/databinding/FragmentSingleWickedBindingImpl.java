/*
 * Fills the single-wicked screen binding from one walk over the inflated tree. mapBindings places
 * each view listed in the id table into a 16-slot array, and the private constructor casts those
 * slots into the superclass's fields. There are no variables, so the rest only tracks whether a
 * rebind is pending through mDirtyFlags. invalidateAll sets the mask, executeBindings clears it
 * and hasPendingBindings reads it, all under the instance lock.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvoro.worker.R;

public class FragmentSingleWickedBindingImpl extends FragmentSingleWickedBinding {

    /**
     * There are no included layouts, so only the id table drives mapping.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids below take slots 1 to 15, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_rela, 2);
        sViewsWithIds.put(R.id.input_box, 3);
        sViewsWithIds.put(R.id.go_scan, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.chart, 8);
        sViewsWithIds.put(R.id.chart_recy, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.chart_rela, 11);
        sViewsWithIds.put(R.id.cart, 12);
        sViewsWithIds.put(R.id.chart_count, 13);
        sViewsWithIds.put(R.id.now_count, 14);
        sViewsWithIds.put(R.id.submit, 15);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentSingleWickedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the largest slot (15, for R.id.submit) plus one; adding a view means raising this
        // count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSingleWickedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor. cart comes first and is bindings[12] because
        // R.id.cart has slot 12, and toolbar comes last as bindings[1]. A wrong index causes a
        // ClassCastException where the types differ, or a silent swap of views where they match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (com.cyvoro.worker.widget.MaxHeightRecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The root RelativeLayout sits in slot 0. Its tag is cleared after mapping, and setRootTag
        // then attaches this binding to the root view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial mask with 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The mask is written under the lock, but the rebind is requested only after the lock is
        // released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero mask, including the initial all ones, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, yet every id is reported as accepted.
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
            // Executing only clears the mask, because no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
