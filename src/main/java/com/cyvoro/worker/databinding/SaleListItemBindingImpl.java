/*
 * Binds the views of one sale list row to the fields of SaleListItemBinding, with no variables to
 * bind. The public constructor has mapBindings fill a nine-slot array from the inflated row. Slot
 * 0 holds the FrameLayout root and slots 1 to 8 hold the ids listed in the static table. The
 * private constructor then hands those views up and schedules a first bind. The only mutable state
 * is mDirtyFlags, which invalidateAll sets, hasPendingBindings reads and executeBindings clears,
 * each under the object's lock.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class SaleListItemBindingImpl extends SaleListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must stay below the count of 9 passed to mapBindings, because slot
        // 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.money, 2);
        sViewsWithIds.put(R.id.real_money, 3);
        sViewsWithIds.put(R.id.nums, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.watch_out, 6);
        sViewsWithIds.put(R.id.get_service, 7);
        sViewsWithIds.put(R.id.state, 8);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public SaleListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SaleListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so
        // get_service from slot 7 comes first and state from slot 8 comes sixth.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding against that view.
        this.rootLayout.setTag(null);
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
