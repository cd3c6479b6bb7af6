/*
 * Locates the fragment_finish_stuff views and hands them to FragmentFinishStuffBinding in field
 * order, then tracks a single dirty flag. No variables or observed fields exist, so rebinding
 * never changes a view; it only resets that flag.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;

public class FragmentFinishStuffBindingImpl extends FragmentFinishStuffBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to an index in the mapBindings result, with index 0 reserved for the root. Four
     * views plus the root give the array size of 5 used below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.add_btn, 2);
        sViewsWithIds.put(R.id.tracter_btn, 3);
        sViewsWithIds.put(R.id.delete_btn, 4);
    }

    /**
     * Starts as all bits set. The constructor's invalidateAll overwrites it with 0x1, and nonzero
     * always means pending.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mboundView0;

    public FragmentFinishStuffBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Slot mapping by field order: add_btn (2), delete_btn (4), recycler_view (1), tracter_btn
     * (3). Reordering sViewsWithIds would need this list changed to match.
     */
    private FragmentFinishStuffBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (Button) bindings[4]
            , (RecyclerView) bindings[1]
            , (Button) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's tag, then setRootTag stores this binding on the root so it can be found
        // from that view.
        this.mboundView0.setTag(null);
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
     * Only zeroes the flag. After that, hasPendingBindings returns false until invalidateAll sets
     * 0x1.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
