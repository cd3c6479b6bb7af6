/*
 * Concrete FragmentHelpSettingsBinding that finds eleven views by id and one included
 * toolbar_layout binding, then forwards the rebind cycle to that child. mapBindings fills thirteen
 * slots: slot 0 holds the root, slot 11 the included binding and the rest the ids in
 * sViewsWithIds. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * cover this binding's own flag word and then the toolbar binding. The outer binding is therefore
 * clean only when both are clean.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentHelpSettingsBindingImpl extends FragmentHelpSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 13 to match the slot array. setIncludes(0, ...) says the root, slot 0, contains
        // one include of toolbar_layout, whose binding mapBindings stores in slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_layout"},
            new int[] {11},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_hint, 1);
        sViewsWithIds.put(R.id.battery_ignore_ll, 2);
        sViewsWithIds.put(R.id.display1, 3);
        sViewsWithIds.put(R.id.display2, 4);
        sViewsWithIds.put(R.id.display_parent, 5);
        sViewsWithIds.put(R.id.save_battery_ll, 6);
        sViewsWithIds.put(R.id.set_battery_ignore, 7);
        sViewsWithIds.put(R.id.set_save_battery, 8);
        sViewsWithIds.put(R.id.set_work_background, 9);
        sViewsWithIds.put(R.id.smart_refresh_layout, 10);
        // Slot 11 is absent from this table because the include already claims it, so
        // work_background_ll moves on to 12.
        sViewsWithIds.put(R.id.work_background_ll, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentHelpSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 through 12, including the include slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHelpSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 11 is cast to a binding class, not a view, because mapBindings stores the included
        // layout's binding in that slot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (com.cyvoro.worker.databinding.ToolbarLayoutBinding) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding as the toolbar binding's container, so a rebind requested by the
        // toolbar is routed through this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1; executeBindings never tests individual bits, so any
                // nonzero value only marks a pending rebind.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included toolbar, so a full rebind refreshes both bindings.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a caller who checks only the
        // outer binding still sees it.
        if (toolbar.hasPendingBindings()) {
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
        // Forwarded so that any lifecycle-aware observation in the toolbar binding follows the
        // same owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // Runs the toolbar's pending bindings in the same pass, after this binding's own flag has
        // been cleared under the lock.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
