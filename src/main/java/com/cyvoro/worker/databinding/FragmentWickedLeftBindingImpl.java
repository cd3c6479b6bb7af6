/*
 * Binds a layout whose root is a RelativeLayout and whose only referenced child is a RecyclerView.
 * The public constructor maps the inflated views into a slot array, the private one hands slot 1
 * to the parent and keeps slot 0 as the root. The layout has no variables or expressions, so each
 * rebind only clears the dirty flag.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;

public class FragmentWickedLeftBindingImpl extends FragmentWickedLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the list; slot 0 is always the root, which is why mapBindings is asked for
        // 2 slots.
        sViewsWithIds.put(R.id.recy_list, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentWickedLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWickedLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that marked the root during mapping; setRootTag then stores this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough to mark the whole binding dirty because there are no variables
                // to track separately.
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
                // Returns true for any id and stores nothing, since the layout declares no
                // variables.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing only resets the flag, after which hasPendingBindings
            // reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
