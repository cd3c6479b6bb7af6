/*
 * Builds the concrete binding for fragment_start_project. mapBindings walks the root once, putting
 * the root in slot 0 and each view whose id is in sViewsWithIds into its listed slot. The private
 * constructor then casts those slots into the parent's fields. With no layout variables or
 * observed fields, the rebind cycle only tracks a dirty flag: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentStartProjectBindingImpl extends FragmentStartProjectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot n must match the cast of bindings[n] in the private constructor. For example,
        // R.id.progress goes to slot 9, which is cast to ProgressBar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.biaozhun_kong, 1);
        sViewsWithIds.put(R.id.create_linear, 2);
        sViewsWithIds.put(R.id.fei_biaozhun_kong, 3);
        sViewsWithIds.put(R.id.machine_type, 4);
        sViewsWithIds.put(R.id.net_point, 5);
        sViewsWithIds.put(R.id.order_note, 6);
        sViewsWithIds.put(R.id.part_rela, 7);
        sViewsWithIds.put(R.id.peisong_time, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.save, 10);
        sViewsWithIds.put(R.id.select_net_point, 11);
        sViewsWithIds.put(R.id.select_peisong_time, 12);
        sViewsWithIds.put(R.id.select_yuyue_time, 13);
        sViewsWithIds.put(R.id.submit, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.yuyue_time, 16);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentStartProjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0 plus the 16 mapped ids at 1 through 16, so the count must stay
        // one above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentStartProjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A layout view whose type differs from its cast throws ClassCastException here, and an id
        // absent from the layout leaves its slot null.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the field initializer has set mDirtyFlags to all ones, so the requested
        // rebind sees a complete binding. It replaces that start value with 0x1.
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
            // Any nonzero value counts, so 0x1 reports pending work until executeBindings stores
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is recognised, so this always returns false and ignores the value.
        boolean variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
