/*
 * Concrete binding for fragment_depot that also drives the binding of its included
 * search_sky_header layout. mapBindings fills a four-slot array with the root, date pager,
 * included binding and tab layout, and the constructor registers skyHead as a contained binding.
 * Each lifecycle step goes on to the child: invalidateAll invalidates it, hasPendingBindings asks
 * it, setLifecycleOwner passes the owner down, and executeBindings runs it after clearing this
 * binding's own flags.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentDepotBindingImpl extends FragmentDepotBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The view in slot 0, the root, holds a search_sky_header include whose binding lands in
        // slot 2. The include has no entry in sViewsWithIds, so ids fill slots 1 and 3.
        sIncludes.setIncludes(0,
            new String[] {"search_sky_header"},
            new int[] {2},
            new int[] {R.layout.search_sky_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_pager, 1);
        sViewsWithIds.put(R.id.sliding_tablayout, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentDepotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDepotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            , (com.cyvoro.worker.databinding.SearchSkyHeaderBinding) bindings[2]
            , (com.cyvoro.worker.widget.CustomFontTabLayout) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Sets this binding as skyHead's container, so a rebind the child requests is routed
        // through this binding.
        setContainedBinding(this.skyHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This binding's own bit; hasPendingBindings treats any non-zero value as pending.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh reaches the included layout.
        skyHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with its own flags clear, pending work in the included binding makes this one
        // report pending.
        if (skyHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        skyHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the pass only clears flags and then runs
        // the child's pending bindings.
        executeBindingsOn(skyHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
