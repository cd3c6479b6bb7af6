/*
 * Binds a card-rooted list row layout that has 24 identified child views and no data variables.
 * Construction maps the inflated tree into a 25-slot array using the id table, hands the child
 * views to the parent constructor, tags the root and marks the binding dirty. The dirty flag is
 * the only state. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears
 * it, each under the instance lock, and no view property is written during execution.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyNewSaleCheckBindingImpl extends RecyNewSaleCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is kept for the
        // root, so the slots run from 1 to 24 and the size passed to mapBindings is 25. Adding a
        // view means a new slot here, a larger size and a new cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_tv, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.phone, 3);
        sViewsWithIds.put(R.id.state, 4);
        sViewsWithIds.put(R.id.check, 5);
        sViewsWithIds.put(R.id.part_ll, 6);
        sViewsWithIds.put(R.id.part, 7);
        sViewsWithIds.put(R.id.real_part, 8);
        sViewsWithIds.put(R.id.second_linear, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.real_price, 11);
        sViewsWithIds.put(R.id.nums, 12);
        sViewsWithIds.put(R.id.real_nums, 13);
        sViewsWithIds.put(R.id.third_linear, 14);
        sViewsWithIds.put(R.id.address, 15);
        sViewsWithIds.put(R.id.real_address, 16);
        sViewsWithIds.put(R.id.note_linear, 17);
        sViewsWithIds.put(R.id.note, 18);
        sViewsWithIds.put(R.id.real_note, 19);
        sViewsWithIds.put(R.id.enforce, 20);
        sViewsWithIds.put(R.id.bottom_linear, 21);
        sViewsWithIds.put(R.id.send_out, 22);
        sViewsWithIds.put(R.id.now_edit, 23);
        sViewsWithIds.put(R.id.see_logistics, 24);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootView;


    public RecyNewSaleCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private RecyNewSaleCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that the static table gave that id. For example, bindings[15]
        // holds the view with R.id.address and bindings[1] the one with R.id.type_tv. A wrong
        // index throws ClassCastException only when the view types differ; between two TextViews
        // it silently hands over the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        // The root is the CardView in slot 0. Its tag is cleared once mapping is done, and
        // setRootTag then links the root view to this binding.
        this.rootView = (androidx.cardview.widget.CardView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the flag goes from all bits set to 1 before
        // the first rebind is requested.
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

    /**
     * No variable fields are held, so the id and value are ignored and every call returns true.
     */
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
