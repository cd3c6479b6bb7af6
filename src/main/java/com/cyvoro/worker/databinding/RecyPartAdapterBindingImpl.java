/*
 * Wraps an inflated layout whose root is a RelativeLayout and seven child views found by id, with
 * no variables or expressions to bind. The public constructor maps the view tree into an array.
 * The private constructor casts each slot into the superclass's view fields. invalidateAll then
 * schedules a pass, and executeBindings finishes it by only clearing the dirty flag that
 * hasPendingBindings reads.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyPartAdapterBindingImpl extends RecyPartAdapterBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to fill.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id is given a slot in the bindings array; slot 0 is kept for the root view, so
        // numbering starts at 1.
        sViewsWithIds.put(R.id.image_rela, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.nums, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.delete_btn, 6);
        sViewsWithIds.put(R.id.edit_btn, 7);
    }
    private final RelativeLayout mboundView0;

    public RecyPartAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 8 must exceed the largest slot, 7, because the root takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecyPartAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order, not slot order: slot 6
        // (delete_btn) goes first, slot 7 (edit_btn) second, then slot 1 (image_rela). The leading
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag; setRootTag below then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, because the rebind it schedules expects
        // them. It also replaces the all-ones initial flag with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough, since there are no variables to track separately; any non-zero
            // value counts as pending.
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
        // No variable fields exist here, so nothing is stored, yet every id is reported as
        // accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A binding pass has no expressions to evaluate, so it only clears the flag and leaves
            // the views as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
