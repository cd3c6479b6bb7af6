/*
 * Connects the pay-order layout's views to its binding base class and runs a binding pass that
 * sets nothing on them. The constructor has mapBindings fill a 19-slot array from the inflated
 * tree, casts each slot to its widget type, hands them to the superclass, tags the root, then
 * calls invalidateAll. That call marks the single dirty bit and asks the library to rebind.
 * executeBindings later just clears mDirtyFlags, so hasPendingBindings turns false once a pass has
 * run. No variables or observable fields are handled.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentPayOrderBindingImpl extends FragmentPayOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids take slots 1 to 18.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.kai_piao, 2);
        sViewsWithIds.put(R.id.kaipiao_yes, 3);
        sViewsWithIds.put(R.id.shui_piao_xinzhi, 4);
        sViewsWithIds.put(R.id.fapiao_type, 5);
        sViewsWithIds.put(R.id.kaipiao_duixiang, 6);
        sViewsWithIds.put(R.id.fapiao_taitou, 7);
        sViewsWithIds.put(R.id.shibiehao, 8);
        sViewsWithIds.put(R.id.shuipiao_shibie, 9);
        sViewsWithIds.put(R.id.fapiao_zhuanpiao, 10);
        sViewsWithIds.put(R.id.kaipiao_dizhi, 11);
        sViewsWithIds.put(R.id.yinhang_minchen, 12);
        sViewsWithIds.put(R.id.yinhang_zhanghao, 13);
        sViewsWithIds.put(R.id.kaipiao_dianhua, 14);
        sViewsWithIds.put(R.id.e_mail, 15);
        sViewsWithIds.put(R.id.bottom_rela, 16);
        sViewsWithIds.put(R.id.some_hint, 17);
        sViewsWithIds.put(R.id.submit, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentPayOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPayOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order of the superclass constructor's parameters, not in slot
        // order, so slot 16, the bottom_rela view, comes first. A local field count of 0 matches
        // onFieldChange never reacting to anything.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[11]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root has no id in the map, so it is read from slot 0; its tag is cleared after
        // mapping, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
