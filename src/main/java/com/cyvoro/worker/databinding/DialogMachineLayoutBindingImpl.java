/*
 * Builds the concrete binding for dialog_machine_layout, a layout that contains one included
 * dialog_action_layout. mapBindings fills an 8-slot array: slot 0 is the root LinearLayout, slot 1
 * the included layout's binding object, and slots 2 to 7 the six mapped views passed to the base
 * type. The child binding is registered as contained, and every lifecycle call is passed on to it:
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's own dirty flag first, then forward to the child. So one call on this binding also
 * refreshes the action layout.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class DialogMachineLayoutBindingImpl extends DialogMachineLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 matches the size of the bindings array. setIncludes(0, ...) declares that the view
        // in slot 0 contains one include tagged dialog_action_layout, whose binding is stored in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0
            , new String[] {"dialog_action_layout"}
            , new int[] {1}
            , new int[] {com.cyvoro.worker.R.layout.dialog_action_layout});
        // Ids start at 2 because slot 0 holds the root and slot 1 holds the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_title, 2);
        sViewsWithIds.put(R.id.dialog_delete, 3);
        sViewsWithIds.put(R.id.machine_factory_sp, 4);
        sViewsWithIds.put(R.id.machine_type_sp, 5);
        sViewsWithIds.put(R.id.dialog_stuff_name, 6);
        sViewsWithIds.put(R.id.dialog_action_stuff, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final com.cyvoro.worker.databinding.DialogActionLayoutBinding mboundView01;

    public DialogMachineLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slot 0 for the root, slot 1 for the include and slots 2 to 7 for the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogMachineLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[5]
            );
        // Slot 1 holds a binding object, not a View, because the include was registered in
        // sIncludes.
        this.mboundView01 = (com.cyvoro.worker.databinding.DialogActionLayoutBinding) bindings[1];
        // Links the child to this binding, so the child's rebind requests are routed through this
        // one.
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must come after mboundView01 is assigned, because invalidateAll calls into it; run
        // earlier, it would dereference a null field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the included binding dirty too, so a full invalidation also refreshes the action
        // layout.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flag is
        // 0.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing it, and forwards nothing to the child.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included layout follows the same lifecycle as this
        // one.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field here is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This binding's flag is cleared first, then the child runs its own pending bindings; this
        // binding writes nothing to its views.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
