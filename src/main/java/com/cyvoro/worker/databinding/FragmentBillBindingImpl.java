/*
 * Binds the bill fragment layout. At construction, mapBindings walks the root view and fills a
 * 25-slot array. Slot 0 holds the root LinearLayout, and slots 1 to 24 hold the views whose ids
 * sViewsWithIds lists. The private constructor passes those slots to the parent binding in the
 * parent constructor's parameter order. The layout has no variables or observed fields, so dirty
 * tracking only records whether the first pass is still pending, and executeBindings just clears
 * that record.
 */
package com.cyvoro.worker.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentBillBindingImpl extends FragmentBillBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only the views named in sViewsWithIds
     * plus the root.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
     * numbering starts at 1 and must stay below the size 25 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sort_ll,1);
        sViewsWithIds.put(R.id.sort_type,2);
        sViewsWithIds.put(R.id.cash_top_container,3);
        sViewsWithIds.put(R.id.layout_1,4);
        sViewsWithIds.put(R.id.pw_spinner_sum,5);
        sViewsWithIds.put(R.id.pw_spinner_service,6);
        sViewsWithIds.put(R.id.pw_spinner_parts,7);
        sViewsWithIds.put(R.id.layout_item,8);
        sViewsWithIds.put(R.id.bill_contet1,9);
        sViewsWithIds.put(R.id.bill_contet2,10);
        sViewsWithIds.put(R.id.bill_contet3,11);
        sViewsWithIds.put(R.id.roadfee,12);
        sViewsWithIds.put(R.id.pw_spinner_reward,13);
        sViewsWithIds.put(R.id.urgentfee,14);
        sViewsWithIds.put(R.id.bill_contet4,15);
        sViewsWithIds.put(R.id.bill_contet5,16);
        sViewsWithIds.put(R.id.bill_contet7,17);
        sViewsWithIds.put(R.id.no_visible,18);
        sViewsWithIds.put(R.id.pw_spinner_yanbao,19);
        sViewsWithIds.put(R.id.no_visible_2,20);
        sViewsWithIds.put(R.id.bill_contet8,21);
        sViewsWithIds.put(R.id.bill_contet9,22);
        sViewsWithIds.put(R.id.bill_contet10,23);
        sViewsWithIds.put(R.id.recycler_view,24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBillBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View view) {
        // 25 is the array size: the root plus the 24 mapped ids. A new id mapped to slot 25
        // without raising this number would fall outside the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 25, sIncludes, sViewsWithIds));
    }
    private FragmentBillBindingImpl(DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        // The local field count is 0 because this binding registers no observables. Arguments
        // follow the parent constructor's parameter list, not the slot numbers: the first is slot
        // 9 (bill_contet1) and the second is slot 23 (bill_contet10).
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.cyvoro.worker.widget.ProgressWheel) bindings[18]
            , (com.cyvoro.worker.widget.ProgressWheel) bindings[20]
            , (com.cyvoro.worker.widget.ProgressWheel) bindings[7]
            , (com.cyvoro.worker.widget.ProgressWheel) bindings[13]
            , (com.cyvoro.worker.widget.ProgressWheel) bindings[6]
            , (com.cyvoro.worker.widget.ProgressWheel) bindings[5]
            , (com.cyvoro.worker.widget.ProgressWheel) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.cyvoro.worker.widget.ProgressWheel) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Spinner) bindings[2]
            , (com.cyvoro.worker.widget.ProgressWheel) bindings[14]
            );
        // Slot 0 is the layout's root view, kept privately because the parent exposes no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker used while mapping; setRootTag then ties the
        // root to this binding so a later bind call on it can find this instance.
        this.mboundView0.setTag(null);
        setRootTag(view);
        // Marks the initial pass as pending and schedules it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for a refresh of the whole layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind was requested but has not run yet.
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
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observables are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to bind, a pass only clears the pending flag so that hasPendingBindings
        // reports false afterwards.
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
