/*
 * Fills SaleListItemNewBinding from a row inflated from its layout, with no variables to bind.
 * mapBindings walks the row into an eight-slot array: slot 0 is the LinearLayout root and slots 1
 * to 7 are the ids in the static table. The private constructor hands those views up and calls
 * invalidateAll, so one bind is pending. mDirtyFlags holds that pending state: invalidateAll sets
 * it, hasPendingBindings tests it and executeBindings clears it, always under the object's lock.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class SaleListItemNewBindingImpl extends SaleListItemNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.money, 3);
        sViewsWithIds.put(R.id.real_money, 4);
        sViewsWithIds.put(R.id.nums, 5);
        sViewsWithIds.put(R.id.watch_out, 6);
        sViewsWithIds.put(R.id.get_service, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public SaleListItemNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must equal one more than the highest slot in sViewsWithIds, which is 7 here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SaleListItemNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is picked per parameter: here money is slot 3 and title is slot 2, unlike the
        // older row binding, where money is 2 and title is 5.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Returns false because no observable field is registered; the field count given to super
        // is 0.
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
