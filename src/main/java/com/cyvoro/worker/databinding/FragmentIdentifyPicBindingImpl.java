/*
 * Concrete binding for the identify-picture layout, whose root is a ScrollView. mapBindings fills
 * a 7-slot array: slot 0 holds the root and slots 1 to 6 hold the ids registered in sViewsWithIds.
 * The constructor then passes the six ImageViews up to the parent. With no variables, binding only
 * sets and clears a dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentIdentifyPicBindingImpl extends FragmentIdentifyPicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers decide where mapBindings stores each view. The constructor below reads
        // the views back by these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_positive_iv, 1);
        sViewsWithIds.put(R.id.positive, 2);
        sViewsWithIds.put(R.id.add_negative_iv, 3);
        sViewsWithIds.put(R.id.negative, 4);
        sViewsWithIds.put(R.id.add_shouchi_iv, 5);
        sViewsWithIds.put(R.id.shouchi, 6);
    }
    @NonNull
    private final ScrollView mboundView0;

    public FragmentIdentifyPicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentIdentifyPicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order: addNegativeIv comes first and
        // sits in slot 3, then addPositiveIv from slot 1.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            );
        // Kept locally because none of the six views handed to the parent is the root. Its tag is
        // cleared once mapping is done.
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single pass that executeBindings later clears.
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
        // Any variable id is accepted and ignored.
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
            // Clearing the flag is the whole pass, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
