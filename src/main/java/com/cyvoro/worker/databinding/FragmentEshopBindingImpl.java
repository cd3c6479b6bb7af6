/*
 * Concrete binding for the shop layout. A static table maps 24 view ids to slots 1 to 24,
 * mapBindings fills an array with the matching views, and the constructor hands them to the parent
 * class. The layout binds no variables, so the dirty-flag word only records whether a rebind is
 * due. invalidateAll sets it and executeBindings clears it.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class FragmentEshopBindingImpl extends FragmentEshopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the order of the views in the layout; slot 0 is reserved for the
        // root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.filter_ll, 1);
        sViewsWithIds.put(R.id.return_arrow, 2);
        sViewsWithIds.put(R.id.input_box, 3);
        sViewsWithIds.put(R.id.now_scan, 4);
        sViewsWithIds.put(R.id.btn_search, 5);
        sViewsWithIds.put(R.id.machine_ll, 6);
        sViewsWithIds.put(R.id.brand_rela, 7);
        sViewsWithIds.put(R.id.child_brand, 8);
        sViewsWithIds.put(R.id.new_brand, 9);
        sViewsWithIds.put(R.id.type_rela, 10);
        sViewsWithIds.put(R.id.child_type, 11);
        sViewsWithIds.put(R.id.new_type, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.bottom_select, 15);
        sViewsWithIds.put(R.id.recy_snap, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.chart, 18);
        sViewsWithIds.put(R.id.cart, 19);
        sViewsWithIds.put(R.id.now_count, 20);
        sViewsWithIds.put(R.id.total, 21);
        sViewsWithIds.put(R.id.next, 22);
        sViewsWithIds.put(R.id.no_data, 23);
        sViewsWithIds.put(R.id.progress, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentEshopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots means the 24 mapped ids plus the root; adding a view id requires raising this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentEshopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the parent constructor's alphabetical order, so slot numbers jump
        // around. bottomSelect comes from slot 15 and brandRela from slot 7, and every cast must
        // match the view type declared at that slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (com.cyvoro.worker.widget.XEditText) bindings[3]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[10]
            );
        // Slot 0 is the layout root, so the cast requires the layout's top element to be a
        // FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the starting all-ones value with 1 still leaves the binding pending
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use for
            // their writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the count passed to the parent is 0, so no
        // change can need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression updates any view, so binding just clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
