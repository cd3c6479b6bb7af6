/*
 * Binds the goods list layout, whose root is a ConstraintLayout, with no variables or expressions.
 * A static table maps fifteen view ids to slots 1 to 15. mapBindings fills a 16-slot array from
 * the inflated tree, and the private constructor casts each slot to the type the superclass
 * expects. A dirty-flag word under the instance lock tracks whether a pass is pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentGoodsListBindingImpl extends FragmentGoodsListBinding  {

    // Included layouts
    private static final  ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Null tells mapBindings there are no included layouts.
        sIncludes = null;
    }

        // Views
    private static final  android.util.SparseIntArray sViewsWithIds;

    static {
    // The app bar and its toolbar take the first slots and the progress bar the last; slot 0 is
    // left for the root.
    sViewsWithIds = new android.util.SparseIntArray();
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
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus fifteen ids, and every listed id is expected in the inflated layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameters, not slot order. For example,
        // refreshLayout reads slot 9 and recyclerView slot 10, while appbar, listed first, reads
        // slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.cyvoro.worker.widget.XEditText) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the layout dirty with bit 0, and requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked so that a flag written by another thread is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound values exist, so a pass only resets the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
