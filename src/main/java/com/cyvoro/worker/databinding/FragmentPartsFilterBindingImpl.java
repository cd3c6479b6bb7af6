/*
 * Binds the parts filter layout, whose root RelativeLayout (slot 0) and ten id'd views (slots 1 to
 * 10) are mapped into the base fields. The layout has no variables, no observed fields and no
 * included layouts. Its binding cycle therefore only sets and clears a single dirty bit, and no
 * view is changed by executeBindings.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentPartsFilterBindingImpl extends FragmentPartsFilterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no other binding layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 must match the casts in the private constructor.
        sViewsWithIds.put(com.cyvoro.worker.R.id.toolbar, 1);
        sViewsWithIds.put(com.cyvoro.worker.R.id.image_line, 2);
        sViewsWithIds.put(com.cyvoro.worker.R.id.image_type, 3);
        sViewsWithIds.put(com.cyvoro.worker.R.id.top_line, 4);
        sViewsWithIds.put(com.cyvoro.worker.R.id.part_type, 5);
        sViewsWithIds.put(com.cyvoro.worker.R.id.brand, 6);
        sViewsWithIds.put(com.cyvoro.worker.R.id.machine_type, 7);
        sViewsWithIds.put(com.cyvoro.worker.R.id.bottom_rela, 8);
        sViewsWithIds.put(com.cyvoro.worker.R.id.clear, 9);
        sViewsWithIds.put(com.cyvoro.worker.R.id.submit_btn, 10);
    }
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPartsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root plus the ten id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPartsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing is observed for change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.cyvoro.worker.widget.ChildClickableLinearLayout) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.cyvoro.worker.widget.ChildClickableLinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used. It makes hasPendingBindings true until the next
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
    public boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set without storing anything; the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notice is ignored and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the bits is the whole pass and
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
