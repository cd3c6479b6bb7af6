/*
 * Concrete binding for manager_item_title: it collects the layout's views into an id-indexed
 * array, hands the title view to the parent and keeps a dirty-flag word that tells the data
 * binding runtime whether a pass is pending. The layout declares no variables. For that reason
 * setVariable answers true for any id, onFieldChange never reports a change and executeBindings
 * only clears the flags.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class ManagerItemTitleBindingImpl extends ManagerItemTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The title view takes index 1 and the root takes index 0, which is why mapBindings is
        // asked for 2 slots.
        sViewsWithIds.put(R.id.title_text, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit is set until the constructor's invalidateAll narrows this to 0x1. It stays nonzero
     * until executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ManagerItemTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ManagerItemTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and written only under this object's lock, the same lock that
        // hasPendingBindings and executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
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
}
