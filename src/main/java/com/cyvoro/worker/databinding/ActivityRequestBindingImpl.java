/*
 * Fills every field of ActivityRequestBinding from one pass over the inflated activity_request
 * tree. mapBindings puts each view whose id is in the static table into that id's slot in a
 * 26-entry array, with the root FrameLayout in slot 0. The private constructor then hands the
 * slots to the superclass in its parameter order. No expressions are bound, so the rebind cycle
 * consists of one dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class ActivityRequestBindingImpl extends ActivityRequestBinding  {

    /**
     * The layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 25 in layout order; for example, filter_ll is 1 and progress is 25.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.filter_ll, 1);
        sparseIntArray.put(R.id.input_box, 2);
        sparseIntArray.put(R.id.now_scan, 3);
        sparseIntArray.put(R.id.btn_search, 4);
        sparseIntArray.put(R.id.filter, 5);
        sparseIntArray.put(R.id.machine_ll, 6);
        sparseIntArray.put(R.id.filter_code, 7);
        sparseIntArray.put(R.id.brand_rela, 8);
        sparseIntArray.put(R.id.child_brand, 9);
        sparseIntArray.put(R.id.new_brand, 10);
        sparseIntArray.put(R.id.type_rela, 11);
        sparseIntArray.put(R.id.child_type, 12);
        sparseIntArray.put(R.id.new_type, 13);
        sparseIntArray.put(R.id.refreshLayout, 14);
        sparseIntArray.put(R.id.recyclerView, 15);
        sparseIntArray.put(R.id.bottom_select, 16);
        sparseIntArray.put(R.id.recy_snap, 17);
        sparseIntArray.put(R.id.divider, 18);
        sparseIntArray.put(R.id.chart, 19);
        sparseIntArray.put(R.id.cart, 20);
        sparseIntArray.put(R.id.now_count, 21);
        sparseIntArray.put(R.id.total, 22);
        sparseIntArray.put(R.id.next, 23);
        sparseIntArray.put(R.id.no_data, 24);
        sparseIntArray.put(R.id.progress, 25);
        sViewsWithIds = sparseIntArray;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityRequestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 equals the root slot plus the 25 mapped ids. It must grow along with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, the first argument is bindings[16],
        // the bottom_select view, which fills bottomSelect. Each cast throws ClassCastException if
        // the layout holds a different type under that id.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.cyvoro.worker.widget.XEditText) bindings[2]
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding under its keyed tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, which does nothing here except clear the dirty bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit in use, since the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still queued. No child bindings are checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, which matches the 0 field count passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flags completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
