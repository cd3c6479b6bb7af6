/*
 * Binds the fragment_mine layout and holds a UserModel, pulling the root LinearLayout, a
 * SwipeRefreshLayout and a RecyclerView out of the inflated tree by ID. The constructor maps the
 * views, clears the root's tag, stores the binding on the root and calls invalidateAll, which sets
 * a dirty bit and schedules a rebind. executeBindings only clears the dirty state, because no view
 * property here reads the model. setVariable sends variable id 21 to setModel and reports false
 * for every other id.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because this layout pulls in no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array; slot 0 is taken by the root, so the ID
        // slots start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_swiperefreshlayout, 1);
        sViewsWithIds.put(R.id.recycler_mine, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: the root plus the two ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flags are only read and written under this lock, because setters and
        // executeBindings can be called from different threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // A value for id 21 that is not a UserModel makes the cast throw ClassCastException.
        if (21 == variableId) {
            setModel((com.cyvoro.worker.model.UserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyvoro.worker.model.UserModel Model) {
        this.mModel = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in this layout depends on the model, so a rebind only clears the bits, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
