/*
 * Concrete binding for fragment_filter_part_new that finds the layout's views once, passes them to
 * the abstract parent, and tracks pending work in a single dirty-flag word. Construction maps the
 * view tree into a 15-slot array, with the root at slot 0 and each id-bearing view at the slot
 * given in sViewsWithIds. It then marks the binding dirty and requests a rebind. executeBindings
 * evaluates nothing here; it only clears the flag, so a pass just moves the binding from pending
 * to idle.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class FragmentFilterPartNewBindingImpl extends FragmentFilterPartNewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slots must be unique and
        // below the count passed to mapBindings, because slot 0 is taken by the root.
        sViewsWithIds.put(R.id.scroll, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.note_ll, 3);
        sViewsWithIds.put(R.id.note_remark, 4);
        sViewsWithIds.put(R.id.note_comments, 5);
        sViewsWithIds.put(R.id.scan_btn, 6);
        sViewsWithIds.put(R.id.machine_version_mark, 7);
        sViewsWithIds.put(R.id.machine_name_et, 8);
        sViewsWithIds.put(R.id.machine_type_btn, 9);
        sViewsWithIds.put(R.id.big_class, 10);
        sViewsWithIds.put(R.id.second_class, 11);
        sViewsWithIds.put(R.id.bottom_rela, 12);
        sViewsWithIds.put(R.id.clear, 13);
        sViewsWithIds.put(R.id.submit_btn, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFilterPartNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the root slot 0 plus the 14 ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFilterPartNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Each cast index must match sViewsWithIds;
        // for example, bindings[10] is the view with R.id.big_class, and it goes to the first view
        // parameter, bigClass.
        super(bindingComponent, root, 0
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.cyvoro.worker.widget.PasteEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then setRootTag stores this binding on root, so bind() on the
        // same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this layout uses. Any non-zero value makes
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock its writers take, so it sees a consistent value even
        // if invalidateAll or executeBindings runs on another thread.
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
            // There are no expressions to evaluate, so the pass only resets the flag to 0. The
            // binding then reports nothing pending until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
