/*
 * Maps the views of a layout with nineteen identified views onto the fields of
 * FragmentPanListBinding, and tracks whether a rebind is pending. The public constructor runs
 * mapBindings over the inflated view tree. The private constructor then casts each slot of the
 * resulting array to its widget type and hands the views to the superclass, with the root kept in
 * slot 0. The binding holds no variables or observed fields, so its only state is mDirtyFlags:
 * invalidateAll sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentPanListBindingImpl extends FragmentPanListBinding {

    /**
     * Null means there are no included layouts, so mapBindings resolves only plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_rela, 2);
        sViewsWithIds.put(R.id.input_box, 3);
        sViewsWithIds.put(R.id.go_scan, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.filter, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.bottom_rela, 9);
        sViewsWithIds.put(R.id.chart_left, 10);
        sViewsWithIds.put(R.id.check_box, 11);
        sViewsWithIds.put(R.id.check_box_all, 12);
        sViewsWithIds.put(R.id.next_box, 13);
        sViewsWithIds.put(R.id.chart_center, 14);
        sViewsWithIds.put(R.id.check_box_center, 15);
        sViewsWithIds.put(R.id.jieshu, 16);
        sViewsWithIds.put(R.id.tiaozhen, 17);
        sViewsWithIds.put(R.id.no_data, 18);
        sViewsWithIds.put(R.id.progress, 19);
    }
    /**
     * Starts with every bit set, so a new binding counts as pending before its first
     * executeBindings; invalidateAll later narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootView;

    public FragmentPanListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 must equal the largest slot in sViewsWithIds plus one, or views would fall outside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPanListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the first
        // is slot 9, the bottom_rela view. The local field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.cyvoro.worker.widget.XEditText) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag placed on the root during inflation, and setRootTag then stores this
        // binding on the root so DataBindingUtil.getBinding can find it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent invalidateAll and executeBindings calls.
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
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, since this class has no variable fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the
            // pending flag.
            mDirtyFlags = 0;
        }
    }
}
