/*
 * Fills the fields of RecyScanPanBinding from a recy_scan_pan view tree and keeps one dirty flag
 * for the binding cycle. mapBindings gathers the root and 14 views by ID, and the private
 * constructor casts slots 1 to 14 into the superclass in its parameter order. invalidateAll
 * schedules a rebind whose executeBindings only clears the flag, since there are no variables or
 * observed fields.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyScanPanBindingImpl extends RecyScanPanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the superclass parameter order and start at 1, because slot 0 is the
        // root. The 14 IDs give the 15 slots requested below.
        sViewsWithIds.put(R.id.add_code, 1);
        sViewsWithIds.put(R.id.child_create, 2);
        sViewsWithIds.put(R.id.delete, 3);
        sViewsWithIds.put(R.id.minus_ib, 4);
        sViewsWithIds.put(R.id.nums_center, 5);
        sViewsWithIds.put(R.id.nums_left, 6);
        sViewsWithIds.put(R.id.nums_right, 7);
        sViewsWithIds.put(R.id.parts_count_tv, 8);
        sViewsWithIds.put(R.id.plus_ib, 9);
        sViewsWithIds.put(R.id.show_all, 10);
        sViewsWithIds.put(R.id.show_all_img, 11);
        sViewsWithIds.put(R.id.title_img, 12);
        sViewsWithIds.put(R.id.title_tv1, 13);
        sViewsWithIds.put(R.id.title_tv2, 14);
    }
    // views
    @NonNull
    private final android.view.View mboundView0;

    public RecyScanPanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RecyScanPanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] and bindings[9], from minus_ib and plus_ib, are both ImageButtons. Swapping
        // their slots would compile and run but put each button in the other's field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // By now the field initializer has set mDirtyFlags to all ones. invalidateAll narrows it
        // to 1 and requests the first rebind.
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
            // The layout declares no variables, so any ID is refused.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Every read and write of mDirtyFlags holds this object's lock, so hasPendingBindings
            // sees the cleared value once a rebind ends.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
