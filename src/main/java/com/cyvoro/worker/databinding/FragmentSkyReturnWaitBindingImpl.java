/*
 * Binds the fragment_sky_return_wait layout to the thirteen view fields of its superclass, with a
 * ConstraintLayout as root. The public constructor collects views into a fourteen-slot array by
 * id. The private one passes them on, clears the root's tag, registers this binding on root and
 * marks it dirty. Without variables or observable fields, the rebind cycle only toggles
 * mDirtyFlags between set and cleared.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public class FragmentSkyReturnWaitBindingImpl extends FragmentSkyReturnWaitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers 1 to 13 decide where each view lands. Slot 0 is reserved for the root
        // layout that mapBindings also records.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.percent_head, 2);
        sViewsWithIds.put(R.id.iname_mark, 3);
        sViewsWithIds.put(R.id.igood_mark, 4);
        sViewsWithIds.put(R.id.buliang, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.chart, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.tv_match_address, 10);
        sViewsWithIds.put(R.id.next, 11);
        sViewsWithIds.put(R.id.no_data, 12);
        sViewsWithIds.put(R.id.progress, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentSkyReturnWaitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSkyReturnWaitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters. buliang is bindings[5] because R.id.buliang
        // maps to 5, and toolbar is bindings[1]. No observable local fields, hence the 0.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[8]
            , (View) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (PercentRelativeLayout) bindings[2]
            , (ProgressBar) bindings[13]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            , (Toolbar) bindings[1]
            , (TextView) bindings[10]
            );
        // The root is a ConstraintLayout here, not a RelativeLayout; if the layout's top element
        // were another type this cast would throw.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending.
                mDirtyFlags = 1L;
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
        // There is nothing observed, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole rebind, since no view values depend on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
