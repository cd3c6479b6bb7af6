/*
 * Binds dialog_test, which has no variables and no included layouts. This binding only puts the
 * root and three views found by ID into their slots. Its dirty flag moves from the first
 * invalidation to cleared on the first executeBindings. No view is ever written.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogTestBindingImpl extends DialogTestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null include table tells mapBindings this layout has no included bindings.
        sIncludes = null;
        // Slot 0 is the root, and the three views found by ID take slots 1 to 3. The constructor
        // casts these same slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cyvoro.worker.R.id.text_content, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.cancel, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.sure, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The single bit 0x1 means a full rebind. The constructor's invalidateAll replaces the
     * all-ones start value with it.
     */
    private long mDirtyFlags = -1L;

    public DialogTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because no observed object or included binding is registered.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit only makes hasPendingBindings report true until the next
                // executeBindings.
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
        boolean variableSet = true;
        // No variable field exists here. The id and value are ignored, and true is returned for
        // every call.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields registered, no case applies, and any call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no view in this layout takes a bound
            // value.
            mDirtyFlags = 0;
        }
    }
}
