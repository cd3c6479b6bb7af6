/*
 * Concrete binding for the edit-text dialog row, which has no variables, no included layouts and
 * no observed fields. The constructor maps the root LinearLayout to slot 0 and the three views
 * with ids to slots 1-3, hands those views to the parent, and marks itself dirty. executeBindings
 * then only clears that mark, because the layout has no expressions to evaluate.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvoro.worker.R;

public class DialogSkyItemEdittextBindingImpl extends DialogSkyItemEdittextBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_mark, 1);
        sViewsWithIds.put(R.id.editText, 2);
        sViewsWithIds.put(R.id.unit_name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // StateFields
    private long mDirtyFlags = -1L;

    public DialogSkyItemEdittextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogSkyItemEdittextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is nothing to bind. hasPendingBindings is
                // true only from here until the next executeBindings clears it.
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
