/*
 * Fills the twelve view fields of RecyPanRightBinding from an inflated tree and keeps the root
 * CardView in its own field. sViewsWithIds assigns ids to slots 1 to 12 of a 13-entry array that
 * mapBindings fills, and slot 0 holds the root. The private constructor casts the slots in the
 * base constructor's parameter order. invalidateAll sets a dirty flag under the instance lock and
 * queues a rebind, and executeBindings clears it without touching any view.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.cyvoro.worker.R;

public class RecyPanRightBindingImpl extends RecyPanRightBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // order_no_s gets slot 1 but is the seventh constructor argument, because the base
        // parameters are in alphabetical field order, not slot order.
        sViewsWithIds.put(R.id.order_no_s, 1);
        sViewsWithIds.put(R.id.order_no, 2);
        sViewsWithIds.put(R.id.date_time, 3);
        sViewsWithIds.put(R.id.title_img_rela, 4);
        sViewsWithIds.put(R.id.title_img, 5);
        sViewsWithIds.put(R.id.title_tv1, 6);
        sViewsWithIds.put(R.id.title_tv2, 7);
        sViewsWithIds.put(R.id.title_tv3, 8);
        sViewsWithIds.put(R.id.ddddview, 9);
        sViewsWithIds.put(R.id.nums_left, 10);
        sViewsWithIds.put(R.id.nums_center, 11);
        // nums_right takes slot 12, the highest. The array size of 13 must stay one above it.
        sViewsWithIds.put(R.id.nums_right, 12);
    }
    // views
    private final CardView mboundView0;

    public RecyPanRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings builds the 13-slot array before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RecyPanRightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // date_time in slot 3 comes first because dateTime is the first view parameter. A slot
        // passed out of order would bind the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0 /* localFieldCount*/
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Slot 0 is the root card, and its tag is removed after mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil can find it.
        setRootTag(root);
        // Queues the first pass, which sets the flag to 1.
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
     * Returns true between invalidateAll and executeBindings, under the same lock as the writers.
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
     * Ignores the id and value and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no change requests a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag. There are no binding expressions.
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
