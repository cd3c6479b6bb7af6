/*
 * Concrete binding for fragment_finish_dakong_order that locates the layout's views once and
 * tracks pending work in one dirty-flag word. Construction maps the tree into an 11-slot array,
 * with the root at slot 0 and the ten id-bearing views at the slots listed in sViewsWithIds. It
 * passes them to the parent in its parameter order, then invalidates so a first pass is scheduled.
 * The layout binds no expressions, so each pass only clears the flag.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class FragmentFinishDakongOrderBindingImpl extends FragmentFinishDakongOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 10 after the root at 0. A new id would need a free slot and a larger
        // count in mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.biaozhun_kong_s, 2);
        sViewsWithIds.put(R.id.biaozhun_kong, 3);
        sViewsWithIds.put(R.id.fei_biaozhun_kong_s, 4);
        sViewsWithIds.put(R.id.fei_biaozhun_kong, 5);
        sViewsWithIds.put(R.id.create_linear, 6);
        sViewsWithIds.put(R.id.default_image, 7);
        sViewsWithIds.put(R.id.pic_liangdian_mark, 8);
        sViewsWithIds.put(R.id.liangdian_picture_container, 9);
        sViewsWithIds.put(R.id.action_right, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentFinishDakongOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFinishDakongOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. The indexes follow sViewsWithIds; for
        // example, bindings[10] is action_right, which becomes the first view parameter,
        // actionRight.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag, then stores this binding on root so bind() on that view can find
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit used. Any non-zero value keeps hasPendingBindings
                // returning true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writers, so a concurrent invalidateAll or executeBindings is
        // seen consistently.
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
            // With nothing to evaluate, a pass just zeroes the flag, and the binding reports idle
            // until invalidateAll sets it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
