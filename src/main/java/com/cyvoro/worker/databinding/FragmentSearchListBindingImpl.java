/*
 * Binds the search list layout, which embeds an order_list_fragment layout as a child binding next
 * to the searchLayout FrameLayout. The constructor links that child to this binding, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the call on
 * to it, so the child rebinds and follows the lifecycle together with this one. The layout
 * declares no variables of its own, so its dirty flag only records that a pass was requested.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;

public class FragmentSearchListBindingImpl extends FragmentSearchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the three binding slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Declares that the root at slot 0 contains an include stored at slot 1, built from
        // order_list_fragment.
        sIncludes.setIncludes(0, new String[] {"order_list_fragment"}, new int[] {1}, new int[] {R.layout.order_list_fragment});
        sViewsWithIds = new SparseIntArray();
        // searchLayout takes slot 2, after the root and the include.
        sViewsWithIds.put(R.id.search_layout, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.cyvoro.worker.databinding.OrderListFragmentBinding mboundView01;

    public FragmentSearchListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSearchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            );
        // mapBindings stores the binding it creates for the include in slot 1, not the included
        // view.
        this.mboundView01 = (com.cyvoro.worker.databinding.OrderListFragmentBinding) bindings[1];
        // Links the child to this binding, so a rebind request from the child is routed through
        // this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, so the next pass rebinds the whole tree and not just this
        // level.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner to observe LiveData in its own expressions.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the child's bindings in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
