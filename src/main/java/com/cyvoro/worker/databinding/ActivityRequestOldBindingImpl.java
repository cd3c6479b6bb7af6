/*
 * Binding for a layout with 26 id-bearing views and no variables. A static table maps each view id
 * to a slot, mapBindings fills the slots from the view tree, and the constructor passes them in
 * slot order to ActivityRequestOldBinding's fields. With nothing to bind, the dirty-flag cycle
 * only sets and clears a single bit.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * The views themselves are fields of ActivityRequestOldBinding; this class only fills them and
 * runs the empty binding cycle.
 */
public class ActivityRequestOldBindingImpl extends ActivityRequestOldBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array; slot 0 is the root, so the ids start
        // at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_select, 1);
        sViewsWithIds.put(R.id.brand_rela, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.cart, 4);
        sViewsWithIds.put(R.id.chart, 5);
        sViewsWithIds.put(R.id.child_brand, 6);
        sViewsWithIds.put(R.id.child_type, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.filter, 9);
        sViewsWithIds.put(R.id.filter_code, 10);
        sViewsWithIds.put(R.id.filter_ll, 11);
        sViewsWithIds.put(R.id.input_box, 12);
        sViewsWithIds.put(R.id.machine_ll, 13);
        sViewsWithIds.put(R.id.new_brand, 14);
        sViewsWithIds.put(R.id.new_type, 15);
        sViewsWithIds.put(R.id.next, 16);
        sViewsWithIds.put(R.id.no_data, 17);
        sViewsWithIds.put(R.id.now_count, 18);
        sViewsWithIds.put(R.id.now_scan, 19);
        sViewsWithIds.put(R.id.progress, 20);
        sViewsWithIds.put(R.id.recy_snap, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
        sViewsWithIds.put(R.id.refreshLayout, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.total, 25);
        sViewsWithIds.put(R.id.type_rela, 26);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public ActivityRequestOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the number of slots: the root plus the 26 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityRequestOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; the views must follow slot order, so slot 12, for
        // example, is the XEditText input_box.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (com.cyvoro.worker.widget.XEditText) bindings[12]
            , (com.google.android.flexbox.FlexboxLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.RelativeLayout) bindings[26]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with a single bit and asks for a
        // rebind.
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
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No id is accepted, so setting any BR variable here returns false.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
