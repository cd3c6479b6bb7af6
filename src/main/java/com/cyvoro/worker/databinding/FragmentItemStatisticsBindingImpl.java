/*
 * Concrete binding for the statistics layout, whose root is the SwipeRefreshLayout. mapBindings
 * fills three slots: the root at 0, recycler_view at 1 and order_empty_tv at 2. The root also
 * becomes idSwiperefreshlayout, so no separate root field is kept. There are no variables, so
 * executeBindings only clears the flag that invalidateAll sets.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;

public class FragmentItemStatisticsBindingImpl extends FragmentItemStatisticsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The root is not listed; mapBindings places it in slot 0 by its layout tag.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.order_empty_tv, 2);
    }

    public FragmentItemStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentItemStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed first because idSwiperefreshlayout sorts first among the parent's
        // parameters. For the same reason, the TextView in slot 2 comes before the RecyclerView in
        // slot 1.
        super(bindingComponent, root, 0
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // Clears the root's layout tag through the field, since the field and the root are the
        // same view.
        this.idSwiperefreshlayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, since there are no variables.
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
        // Any variable id is accepted and ignored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only marks the state clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
