/*
 * Concrete FragmentHasWickedBinding that finds five views by id once, at construction, and carries
 * no bound expressions. mapBindings walks the root into a six-slot array. Slot 0 is the root, and
 * slots 1 to 5 hold the views registered in sViewsWithIds, which the private constructor casts and
 * passes to the parent in slot order. Pending state lives in one flag word under the instance
 * lock: invalidateAll sets it and schedules a rebind, and executeBindings clears it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentHasWickedBindingImpl extends FragmentHasWickedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the private constructor: no_data goes to slot 1 and
        // is cast to TextView, toolbar to slot 4 as a Toolbar. Renumbering only one side hands the
        // parent the wrong view or throws ClassCastException.
        sViewsWithIds.put(R.id.no_data, 1);
        sViewsWithIds.put(R.id.submit, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentHasWickedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is one more than the highest slot, 5, because slot 0 is reserved for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHasWickedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.cyvoro.worker.widget.CustomFontTabLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag mapBindings read to recognise the root; setRootTag then ties this binding
        // to the root view for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field has been assigned, so the rebind it schedules sees a
        // fully built binding.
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
        boolean variableSet = false;
            // No layout variables are declared, so this returns false for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done; no view is written during a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
