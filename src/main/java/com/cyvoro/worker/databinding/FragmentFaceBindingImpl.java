/*
 * Concrete fragment_face binding with no variables or expressions. The constructor gathers six
 * views, the root RelativeLayout in slot 0 and five views by id in slots 1 to 5. executeBindings
 * only clears the dirty flag.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentFaceBindingImpl extends FragmentFaceBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The user head goes to slot 1, then get, create_face_set, add_face and search_face to
        // slots 2 to 5. The constructor's argument order maps them back, so bindings[4] becomes
        // addFace.
        sViewsWithIds.put(R.id.user_head, 1);
        sViewsWithIds.put(R.id.get, 2);
        sViewsWithIds.put(R.id.create_face_set, 3);
        sViewsWithIds.put(R.id.add_face, 4);
        sViewsWithIds.put(R.id.search_face, 5);
    }
    // views
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public FragmentFaceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 covers slots 0 to 5, matching the five ids above plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentFaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[5]
            , (com.cyvoro.worker.widget.CircleImageView) bindings[1]
            );
        // The root is kept privately here and is not exposed as a field of FragmentFaceBinding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id and reports true, because there is nothing to assign.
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

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
