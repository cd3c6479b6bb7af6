/*
 * Concrete binding for fragment_sale that only locates views. mapBindings fills seven slots, with
 * the root in slot 0 and the six views listed in sViewsWithIds in slots 1 to 6, and the
 * constructor passes them to the parent. With no variables or observed fields, executeBindings
 * does nothing but clear mDirtyFlags, which invalidateAll sets to 0x1.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentSaleBindingImpl extends FragmentSaleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot; for example, R.id.search_now goes to slot 3, which the
        // constructor passes as searchNow.
        sViewsWithIds.put(R.id.search_rela, 1);
        sViewsWithIds.put(R.id.input_box, 2);
        sViewsWithIds.put(R.id.search_now, 3);
        sViewsWithIds.put(R.id.people, 4);
        sViewsWithIds.put(R.id.sliding_tablayout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    /**
     * Starts with every bit set; this initializer runs after super() returns, and the
     * constructor's invalidateAll then replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentSaleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSaleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.cyvoro.worker.widget.CustomFontTabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        // The root comes from slot 0; its plain tag is reset to null before setRootTag attaches
        // this binding to it.
        this.coordinatorLayout.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing to apply, so a pass only clears the flags, and hasPendingBindings stays false until
     * the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
