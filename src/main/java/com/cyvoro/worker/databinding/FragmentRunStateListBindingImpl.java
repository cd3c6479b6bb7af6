/*
 * Fills the fields of FragmentRunStateListBinding from an inflated view tree. A static id-to-slot
 * table lets mapBindings gather 12 views plus the root into a 13-slot array, and the private
 * constructor casts them in the parent's parameter order. Without bound variables, the remaining
 * methods only manage one dirty flag per rebind.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public class FragmentRunStateListBindingImpl extends FragmentRunStateListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number is the index read in the private constructor; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_rela, 2);
        sViewsWithIds.put(R.id.input_box, 3);
        sViewsWithIds.put(R.id.go_scan, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.bottom_rela, 8);
        sViewsWithIds.put(R.id.goods_size, 9);
        sViewsWithIds.put(R.id.send_out, 10);
        sViewsWithIds.put(R.id.no_data, 11);
        sViewsWithIds.put(R.id.progress, 12);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentRunStateListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 = the root plus the 12 ids above, the highest being progress at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentRunStateListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bottomRela is passed first from slot 8, inputBox from slot 3 and toolbar
        // last from slot 1.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[4]
            , (TextView) bindings[9]
            , (EditText) bindings[3]
            , (TextView) bindings[11]
            , (ProgressBar) bindings[12]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[10]
            , (MaterialToolbar) bindings[1]
            );
        // The ConstraintLayout root is kept here only. Its tag is cleared and setRootTag stores
        // this binding on it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Changes the all-ones initial flag to 0x1 and requests the first pass.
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
            // True from construction or invalidateAll until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without keeping them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to views; the pass only zeroes the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
