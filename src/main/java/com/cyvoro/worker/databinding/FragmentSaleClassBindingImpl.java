/*
 * Builds the binding object for an inflated fragment_sale_class view tree and exposes its
 * seventeen views by id. The public constructor asks mapBindings to fill an 18-slot array: the
 * root goes in slot 0, and each id in sViewsWithIds goes in its listed slot. The private
 * constructor then casts each slot into the matching superclass field. The layout has no variables
 * and no observed fields, so a rebind only moves mDirtyFlags: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentSaleClassBindingImpl extends FragmentSaleClassBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids run from 1 to 17, and 17 sets the array size of 18 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_card, 1);
        sViewsWithIds.put(R.id.bottom_select, 2);
        sViewsWithIds.put(R.id.btn_search, 3);
        sViewsWithIds.put(R.id.cart, 4);
        sViewsWithIds.put(R.id.chart, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.filter, 7);
        sViewsWithIds.put(R.id.input_box, 8);
        sViewsWithIds.put(R.id.next, 9);
        sViewsWithIds.put(R.id.no_data, 10);
        sViewsWithIds.put(R.id.now_count, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.recy_snap, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.refreshLayout, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.total, 17);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public FragmentSaleClassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 must stay one more than the largest slot in sViewsWithIds. Otherwise the
        // slot for the last view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSaleClassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast reads the slot its id was mapped
        // to, for example R.id.bottom_card to slot 1 to CardView. If the layout has a view of
        // another type at that id, construction fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag then stores this binding on
        // the root. invalidateAll runs last, so the first rebind sees every field set.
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
        boolean variableSet = false;
            // No variable id is accepted, so every call returns false.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data here. Clearing the flag under the lock is what makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
