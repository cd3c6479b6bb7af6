/*
 * Fills the thirteen view fields of RecyPanBinding from an inflated tree and keeps the root
 * CardView separately. sViewsWithIds gives each id a slot in a 14-entry array that mapBindings
 * fills, with slot 0 for the root. The private constructor casts those slots in the base
 * constructor's parameter order. The dirty flag is the only state: invalidateAll sets it and
 * queues a rebind, executeBindings clears it, and no variables or observable fields are involved.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.cyvoro.worker.R;

public class RecyPanBindingImpl extends RecyPanBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // check_box gets slot 1 and becomes the base constructor's checkBox argument.
        sViewsWithIds.put(R.id.check_box, 1);
        sViewsWithIds.put(R.id.title_img_rela, 2);
        sViewsWithIds.put(R.id.title_img, 3);
        sViewsWithIds.put(R.id.ddddview, 4);
        sViewsWithIds.put(R.id.title_tv1, 5);
        sViewsWithIds.put(R.id.title_tv2, 6);
        sViewsWithIds.put(R.id.title_tv3, 7);
        sViewsWithIds.put(R.id.nums_left, 8);
        sViewsWithIds.put(R.id.gang_1, 9);
        sViewsWithIds.put(R.id.nums_center, 10);
        sViewsWithIds.put(R.id.gang_2, 11);
        sViewsWithIds.put(R.id.nums_right, 12);
        // item_handle takes slot 13, the highest. The array size of 14 in the public constructor
        // must stay one above it.
        sViewsWithIds.put(R.id.item_handle, 13);
    }
    // views
    private final CardView mboundView0;

    public RecyPanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings returns the filled array before the private constructor runs, since nothing
        // may precede the this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RecyPanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // gang_1 sits in slot 9 but is the third argument because gang1 is the third parameter.
        super(bindingComponent, root, 0 /* localFieldCount*/
                , (android.widget.CheckBox) bindings[1]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Slot 0 is the root card. Its tag is removed now that it is mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it.
        setRootTag(root);
        // Queues the first pass and replaces the all-ones start value of the flag with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true between invalidateAll and executeBindings, reading the flag under the same lock
     * as the writers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * localFieldCount is 0, so no field change requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flag, because no expressions are bound to the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
