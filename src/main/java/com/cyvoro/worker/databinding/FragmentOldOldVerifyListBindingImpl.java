/*
 * Supplies the concrete binding for fragment_old_old_verify_list. The library traverses the
 * inflated tree and fills a 16-slot array, placing each view by the id-to-slot table below. The
 * private constructor then casts each slot into the parent's fields. Because no variable or
 * observable is involved, binding state is one dirty bit, set on construction and cleared by
 * executeBindings without touching any view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.XEditText;

public class FragmentOldOldVerifyListBindingImpl extends FragmentOldOldVerifyListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // maps view ids to their index in the bindings array
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root view, so the fifteen named views use indexes 1 to 15. The ids
        // refreshLayout and recyclerView keep camel case, unlike the others.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.search_rela, 2);
        sViewsWithIds.put(R.id.input_box, 3);
        sViewsWithIds.put(R.id.go_scan, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.filter, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.chart, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.check_box, 11);
        sViewsWithIds.put(R.id.price, 12);
        sViewsWithIds.put(R.id.next, 13);
        sViewsWithIds.put(R.id.no_data, 14);
        sViewsWithIds.put(R.id.progress, 15);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentOldOldVerifyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 equals the highest index (15) plus one for the root. Adding an id without raising
        // this number would make mapBindings overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentOldOldVerifyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the parent's parameter order. For example, chart comes first from index
        // 9 and toolbar last from index 1. A view whose class does not match its cast throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[9]
            , (CheckBox) bindings[11]
            , (android.view.View) bindings[10]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (com.cyvoro.worker.widget.XEditText) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root view's tag after mapping. setRootTag then records this binding on the
        // root so lookups by view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a pending rebind, so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 carries meaning.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero value, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as accepted, and nothing is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (local field count 0), so the result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass has no expressions, so it only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
