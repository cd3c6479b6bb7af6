/*
 * Finds the views of dialog_sign in a single pass and attaches the included dialog_action_layout
 * as a child binding. A 7-entry array holds the root LinearLayout in slot 0, the include's binding
 * in slot 1, and the five id'd views in slots 2 to 6. invalidateAll marks the flags and schedules
 * a pass. Unlike the other two dialogs, executeBindings sets no confirm string on the child; it
 * only clears the flags and runs the child's pending work.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class DialogSignBindingImpl extends DialogSignBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout. The dialog_action_layout include inside it fills slot 1
        // with a binding object.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"dialog_action_layout"},
            new int[] {1},
            new int[] {R.layout.dialog_action_layout});
        // Slots 2 to 6 follow in table order. For example, R.id.dsign_remark maps to 6, which the
        // constructor passes as dsignRemark.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sign_picture_iv, 2);
        sViewsWithIds.put(R.id.sign_type_tv, 3);
        sViewsWithIds.put(R.id.dsign_place, 4);
        sViewsWithIds.put(R.id.dsign_time, 5);
        sViewsWithIds.put(R.id.dsign_remark, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * Binding of the included action layout, reached by invalidation, lifecycle changes and every
     * rebind pass.
     */
    @NonNull
    private final com.cyvoro.worker.databinding.DialogActionLayoutBinding mboundView0;

    /**
     * All bits start set, so the binding counts as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public DialogSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow DialogSignBinding's constructor order: place, remark, time, picture,
        // type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.cyvoro.worker.databinding.DialogActionLayoutBinding) bindings[1];
        // Makes this the containing binding, so the child's rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Schedules the first pass. No value is pushed into the child here; the pass only runs the
        // child's own pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // The child is invalidated too, so its own pending bindings run in the scheduled pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and true comes back for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observed fields (the local field count is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are only cleared here, because no bit selects any work in this binding.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work on every pass.
        executeBindingsOn(mboundView0);
    }
}
