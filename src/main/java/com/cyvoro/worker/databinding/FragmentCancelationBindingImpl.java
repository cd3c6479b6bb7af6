/*
 * Builds the concrete binding for fragment_cancelation. The static table maps each view id to a
 * slot, mapBindings walks the root into a 13-slot array, and the private constructor hands slots 1
 * to 12 to the parent fields and keeps slot 0 as the root. There are no variables or observed
 * fields, so the only state is mDirtyFlags, guarded by this. invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentCancelationBindingImpl extends FragmentCancelationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the bindings indexes in the private constructor. For
        // example, R.id.go_scan goes to slot 5, which is cast to ImageView and becomes goScan.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_linear, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.fen_gongsi, 3);
        sViewsWithIds.put(R.id.fen_gongsi_ll, 4);
        sViewsWithIds.put(R.id.go_scan, 5);
        sViewsWithIds.put(R.id.hexiao_chuanma, 6);
        sViewsWithIds.put(R.id.hexiao_ren, 7);
        sViewsWithIds.put(R.id.laiyuan_danhao, 8);
        sViewsWithIds.put(R.id.note, 9);
        sViewsWithIds.put(R.id.select, 10);
        sViewsWithIds.put(R.id.submit, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentCancelationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: slot 0 for the root plus the twelve ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCancelationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on root, so a later
        // lookup of the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, and leaves mDirtyFlags at 1 so the first
        // executeBindings has pending work.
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
        boolean variableSet = false;
            // No layout variables exist, so every id is rejected and false is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears all bits; with no expressions to evaluate, clearing the flag is the whole
            // binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
