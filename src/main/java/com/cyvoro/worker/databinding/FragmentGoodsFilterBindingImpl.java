/*
 * Turns the goods filter layout, whose root is a RelativeLayout, into a binding without variables.
 * A static id-to-slot table guides mapBindings to fill a 13-slot array. The private constructor
 * casts each slot to the view type the superclass constructor expects. All mutable state is one
 * dirty-flag word under the instance lock, raised by invalidateAll and cleared by executeBindings.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentGoodsFilterBindingImpl extends FragmentGoodsFilterBinding  {

    // Included layouts
    private static final  ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Null means mapBindings has no included layouts to bind here.
        sIncludes = null;
    }

        // Views
    private static final  android.util.SparseIntArray sViewsWithIds;

    static {
    // Slots 1 to 12 follow the order given here, and slot 0 is kept for the root.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.kucun_line, 2);
    sViewsWithIds.put(R.id.kucun_type, 3);
    sViewsWithIds.put(R.id.top_line, 4);
    sViewsWithIds.put(R.id.part_type, 5);
    sViewsWithIds.put(R.id.brand, 6);
    sViewsWithIds.put(R.id.machine_type, 7);
    sViewsWithIds.put(R.id.big_class_s, 8);
    sViewsWithIds.put(R.id.big_class, 9);
    sViewsWithIds.put(R.id.bottom_rela, 10);
    sViewsWithIds.put(R.id.clear, 11);
    sViewsWithIds.put(R.id.submit_btn, 12);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public FragmentGoodsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root plus the twelve mapped ids, so each listed id must exist in the
        // inflated layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentGoodsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass's alphabetical parameter order. So slot 9
        // (R.id.big_class) comes first as bigClass, and slot 8 (R.id.big_class_s) comes second as
        // bigClassS.
        super(bindingComponent, root, 0
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (com.cyvoro.worker.widget.ChildClickableLinearLayout) bindings[2]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[3]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.cyvoro.worker.widget.ChildClickableLinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag links this binding to root and
        // invalidateAll queues the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the whole layout dirty.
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
        // Any variable id is accepted and ignored, and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags, since no view receives a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
