/*
 * Builds the detail screen binding. mapBindings makes one pass over the inflated tree and places
 * each id from the table into a 12-slot array. The private constructor passes those slots, cast,
 * to the superclass's fields. The only runtime state is mDirtyFlags: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings tests it, each inside a lock on this instance.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvoro.worker.R;

public class FragmentSingleWickedDetailBindingImpl extends FragmentSingleWickedDetailBinding {

    /**
     * With no included layouts, views are matched by id alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ids below take slots 1 to 11, with slot 0 left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.order_no_s, 2);
        sViewsWithIds.put(R.id.pici, 3);
        sViewsWithIds.put(R.id.order_no_3, 4);
        sViewsWithIds.put(R.id.guishu, 5);
        sViewsWithIds.put(R.id.order_no_4, 6);
        sViewsWithIds.put(R.id.shuliang, 7);
        sViewsWithIds.put(R.id.tab_layout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.bottom_ll, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FragmentSingleWickedDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot (11, for R.id.submit) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSingleWickedDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in superclass order. bottomLl comes first as bindings[10] because
        // R.id.bottom_ll has slot 10, and orderNo3 is bindings[4]. A mismatched index either fails
        // the cast or silently swaps two TextViews.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (com.cyvoro.worker.widget.CustomFontTabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // The root RelativeLayout is slot 0. Its tag is cleared after mapping, and setRootTag then
        // attaches this binding to the root.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The initial all-ones mask becomes 0x1, and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The lock covers only the mask write; the rebind is requested after the lock is released.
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
        // Nothing is stored, and every variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the mask, so later hasPendingBindings calls return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
