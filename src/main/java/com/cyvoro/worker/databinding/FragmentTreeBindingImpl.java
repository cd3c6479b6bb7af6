/*
 * Concrete binding for fragment_tree, whose root is a RelativeLayout. The static table gives
 * thirteen view ids the slots 1 to 13. mapBindings walks the tree into a fourteen-slot array, with
 * the root in slot 0. The private constructor casts each slot and passes the views to the
 * superclass in its parameter order. There are no variables, so invalidateAll and executeBindings
 * only set and clear mDirtyFlags, and hasPendingBindings reports whether that flag is non-zero.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentTreeBindingImpl extends FragmentTreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot the private constructor reads back. For example,
        // R.id.add_one_image is slot 10 and arrives first as bindings[10], because addOneImage
        // leads the superclass's parameter list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.search_rela, 3);
        sViewsWithIds.put(R.id.input_box, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.create_linear, 6);
        sViewsWithIds.put(R.id.recy_list, 7);
        sViewsWithIds.put(R.id.part_layout, 8);
        sViewsWithIds.put(R.id.part_list_rela, 9);
        sViewsWithIds.put(R.id.add_one_image, 10);
        sViewsWithIds.put(R.id.go_scan, 11);
        sViewsWithIds.put(R.id.stuff_recyclerview, 12);
        sViewsWithIds.put(R.id.submit, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentTreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the thirteen mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        // If the layout root stops being a RelativeLayout, this cast throws ClassCastException.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Taken under the instance lock so that a call from another thread cannot
                // interleave with executeBindings clearing the flag.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now. Here that run only resets
        // mDirtyFlags to 0.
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
            // There are no variables, so the value is dropped and true is returned for every id.
            return true;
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
