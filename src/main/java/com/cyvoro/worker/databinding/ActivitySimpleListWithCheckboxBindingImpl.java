/*
 * Concrete binding for the checkbox list layout. A static table maps each view id to a slot in the
 * array that mapBindings fills while it walks the inflated tree, and the private constructor casts
 * those slots into the parent's typed fields. The layout declares no variables, so the dirty-flag
 * cycle only tracks whether a first pass is pending: invalidateAll sets a flag and executeBindings
 * clears it without writing to any view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public class ActivitySimpleListWithCheckboxBindingImpl extends ActivitySimpleListWithCheckboxBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 are the array indexes the constructor reads back. Slot 0 is kept for the
        // root, so the array needs 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.input_box, 2);
        sViewsWithIds.put(R.id.scan_btn, 3);
        sViewsWithIds.put(R.id.btn_search, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.no_data, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.chart, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.price, 11);
        sViewsWithIds.put(R.id.next, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;

    public ActivitySimpleListWithCheckboxBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root plus the twelve id-mapped views. The count must match the highest
        // slot in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySimpleListWithCheckboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot order. For example,
        // btnSearch is the first view argument but comes from slot 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[9]
            , (View) bindings[10]
            , (EditText) bindings[2]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (ProgressBar) bindings[8]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (ImageView) bindings[3]
            , (Toolbar) bindings[1]
            );
        // Slot 0 is the layout root. Clearing its tag removes the marker mapBindings used to find
        // it, and setRootTag then stores this binding on root so that a later bind(view) can find
        // it.
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which replaces the all-ones initial flags with a single bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the instance lock, which matches the synchronized reads in
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending. Once executeBindings clears the field,
            // this returns false.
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
        // No observable fields are registered, so a change notification never schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags. There are no variables, so nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
