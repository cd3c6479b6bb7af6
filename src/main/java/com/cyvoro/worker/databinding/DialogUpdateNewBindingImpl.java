/*
 * Builds the dialog_update_new binding by walking the inflated tree once, collecting views by id
 * into an array and handing them to the parent constructor. The layout has no variables or
 * expressions, so the dirty flag only records that a rebind was requested, and executeBindings
 * clears it without touching any view. Every read and write of the flag happens inside
 * synchronized(this).
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class DialogUpdateNewBindingImpl extends DialogUpdateNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is given a slot in the array that mapBindings fills. Slot 0 belongs to the root,
        // so these ids use 1 to 7, and the array size of 8 passed below must reach slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_content, 1);
        sViewsWithIds.put(R.id.number_progress_bar, 2);
        sViewsWithIds.put(R.id.bottom_layout, 3);
        sViewsWithIds.put(R.id.negativeButton, 4);
        sViewsWithIds.put(R.id.positiveButton, 5);
        sViewsWithIds.put(R.id.sure, 6);
        sViewsWithIds.put(R.id.cancel, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogUpdateNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before the fields can be assigned, so the public constructor
        // chains to a private one that receives the finished array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogUpdateNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order, not the slot order. For example, bottom_layout
        // sits in slot 3, so bindings[3] becomes bottomLayout, and cancel in slot 7 is the second
        // view argument. If a view's type changes in the layout, these casts fail during
        // construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[4]
            , (com.daimajia.numberprogressbar.NumberProgressBar) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag stores this binding on root so a later
        // bind() on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only value this class writes; any nonzero flag means work is
                // pending.
                mDirtyFlags = 1L;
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
            // Nothing is stored, and true comes back whatever variableId is.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to apply, a binding pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
