/*
 * Fills the fields of FragmentReturnWaitBinding from an inflated view tree. An id-to-slot table
 * drives mapBindings to collect 14 views into an array, and the private constructor casts them in
 * the parent's parameter order. No variables are bound, so the remaining methods only set, test
 * and clear one dirty flag around each rebind request.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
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

public class FragmentReturnWaitBindingImpl extends FragmentReturnWaitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here are the indexes read in the private constructor; slot 0 is the root
        // and is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.percent_head, 2);
        sViewsWithIds.put(R.id.iname_mark, 3);
        sViewsWithIds.put(R.id.igood_mark, 4);
        sViewsWithIds.put(R.id.buliang, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.chart, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.check_box, 10);
        sViewsWithIds.put(R.id.next, 11);
        sViewsWithIds.put(R.id.no_data, 12);
        sViewsWithIds.put(R.id.progress, 13);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentReturnWaitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the 13 ids above (the highest is progress at 13).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentReturnWaitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ. buliang comes from slot 5, chart from slot 8 and
        // toolbar, passed last, from slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[8]
            , (CheckBox) bindings[10]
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
            );
        // The root is a ConstraintLayout kept only in this class. Clearing its tag and calling
        // setRootTag leaves this binding stored on the root view.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, overriding the all-ones field initializer, and requests the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Lock shared with hasPendingBindings and executeBindings for every access to mDirtyFlags.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and always reports the variable as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to write to views; clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
