/*
 * Binds a three-view layout with no variables. mapBindings fills a 3-slot array, and the root in
 * slot 0 is passed on as the public coordinatorLayout field instead of a private root field. A
 * dirty-flag word under the instance lock is raised by invalidateAll and cleared by
 * executeBindings.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentGreeOrderBindingImpl extends FragmentGreeOrderBinding  {

    // Included layouts
    private static final  ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

        // Views
    private static final  android.util.SparseIntArray sViewsWithIds;

    static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only the tab strip and pager need ids; slot 0 holds the root.
    sViewsWithIds.put(R.id.sliding_tablayout, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
    }

    public FragmentGreeOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGreeOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root itself, becomes coordinatorLayout, so the root is reached through that
        // field.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.cyvoro.worker.widget.CustomFontTabLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        // Clears the root's plain tag through coordinatorLayout, then setRootTag links this
        // binding to root.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks the layout dirty, and requestRebind schedules a pass.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is requested.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions exist, so a pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
