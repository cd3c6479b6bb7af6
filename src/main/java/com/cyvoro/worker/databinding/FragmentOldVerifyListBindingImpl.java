/*
 * Concrete binding for the verify-list layout. Twenty-one view IDs map to slots 1 to 21 and the
 * root to slot 0. mapBindings fills a 22-slot array from the view tree, and the private
 * constructor casts the slots into the superclass fields in parameter order. There are no
 * expressions, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * one dirty bit under this object's lock.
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

public class FragmentOldVerifyListBindingImpl extends FragmentOldVerifyListBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are array indexes; the largest, 21 for progress, must stay below the 22 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_rela, 2);
        sViewsWithIds.put(R.id.input_box, 3);
        sViewsWithIds.put(R.id.go_scan, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.filter, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.chart, 9);
        sViewsWithIds.put(R.id.chart_recy, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.box_rela, 12);
        sViewsWithIds.put(R.id.box, 13);
        sViewsWithIds.put(R.id.box_count, 14);
        sViewsWithIds.put(R.id.chart_rela, 15);
        sViewsWithIds.put(R.id.cart, 16);
        sViewsWithIds.put(R.id.chart_count, 17);
        sViewsWithIds.put(R.id.next_box, 18);
        sViewsWithIds.put(R.id.submit, 19);
        sViewsWithIds.put(R.id.no_data, 20);
        sViewsWithIds.put(R.id.progress, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentOldVerifyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 = root slot 0 plus twenty-one ID slots, one per superclass view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentOldVerifyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked to fit the superclass order. For example, the box field takes slot 13
        // and boxCount takes slot 14, not slots 1 and 2. A wrong index compiles whenever the two
        // types match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (com.cyvoro.worker.widget.MaxHeightRecyclerView) bindings[10]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.cyvoro.worker.widget.XEditText) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root RelativeLayout in slot 0 has no superclass field, so it is kept here and its
        // layout tag is cleared.
        this.mboundView0.setTag(null);
        // Links the root view to this binding for later lookups.
        setRootTag(root);
        // Raises the dirty bit and requests the first pass before the fragment uses the binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones; this narrows it to the single full-rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings has run.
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
            // Nothing to compute, so the pass is just a reset of the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
