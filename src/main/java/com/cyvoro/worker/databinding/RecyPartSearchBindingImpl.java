/*
 * Fills RecyPartSearchBinding's eleven view fields from a tree rooted at a CardView; there are no
 * bound variables or observed fields. The public constructor maps the views into a twelve-slot
 * array, and the private constructor casts each slot into the superclass's parameter order.
 * invalidateAll requests a rebind, and executeBindings completes it by only clearing the flag that
 * hasPendingBindings reads.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyPartSearchBindingImpl extends RecyPartSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids get slots 1 through 11, and slot 0 holds the root.
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.top_rela, 2);
        sViewsWithIds.put(R.id.product_type, 3);
        sViewsWithIds.put(R.id.part_name, 4);
        sViewsWithIds.put(R.id.part_detail, 5);
        sViewsWithIds.put(R.id.xiaoshou_jia_s, 6);
        sViewsWithIds.put(R.id.xiaoshou_jia, 7);
        sViewsWithIds.put(R.id.erji_jia_s, 8);
        sViewsWithIds.put(R.id.erji_jia, 9);
        sViewsWithIds.put(R.id.jinhuo_jia_s, 10);
        sViewsWithIds.put(R.id.jinhuo_jia, 11);
    }
    private final CardView mboundView0;

    public RecyPartSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the root plus eleven ids, one more than the top slot, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RecyPartSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order. bindings[9]
        // (erji_jia) comes first, bindings[8] (erji_jia_s) second, and image_view from slot 1
        // third. Misordering two TextView slots would still compile.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // The root is held as a CardView; a layout with a different root class would throw here.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Comes after all assignments, so the scheduled pass sees complete fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks the binding as pending; 1 is the only bit used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the instance lock that also guards the writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Holds no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so nothing here ever requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so the pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag; all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
