/*
 * Concrete binding for cash_list_fragment that finds its views once and keeps a dirty flag, with
 * no variables or expressions to evaluate. The static table maps each view id to a slot in the
 * array that mapBindings returns. The private constructor reads those slots into the parent's
 * fields, tags the root and marks itself dirty. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object's lock: invalidating sets it and schedules a
 * rebind, executing clears it, and a rebind is reported as pending while it is nonzero.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class CashListFragmentBindingImpl extends CashListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are indexes into the bindings array, and slot 0 is the root, so ids start at 1.
        // For example, cash_total_tv lands in bindings[1] and becomes cashTotalTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cash_total_tv, 1);
        sViewsWithIds.put(R.id.cash_get_btn, 2);
        sViewsWithIds.put(R.id.sort_ll, 3);
        sViewsWithIds.put(R.id.sort_type, 4);
        sViewsWithIds.put(R.id.cash_top_container, 5);
        sViewsWithIds.put(R.id.cash_swipelayout, 6);
        sViewsWithIds.put(R.id.cash_list, 7);
        sViewsWithIds.put(R.id.cash_bottom_container, 8);
        sViewsWithIds.put(R.id.select_all_rb, 9);
        sViewsWithIds.put(R.id.selected_tv, 10);
        sViewsWithIds.put(R.id.action_next, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public CashListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root plus the 11 ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CashListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[5]
            , (com.cyvoro.worker.widget.LargeLetterTextView) bindings[1]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.Spinner) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so a later lookup
        // from the view returns this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The field starts with all bits set; this call narrows it to 1, the only bit this class
        // ever sets.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value.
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
}
