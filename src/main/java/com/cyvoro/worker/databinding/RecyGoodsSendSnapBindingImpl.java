/*
 * Wraps an already inflated row layout by pulling its root LinearLayout and fifteen id-tagged
 * child views out of the view tree in one mapBindings pass, then hands the children to the
 * RecyGoodsSendSnapBinding constructor. No variables or observed fields exist, so the dirty flag
 * only moves from pending after invalidateAll to clean after executeBindings, and no view property
 * is written in between.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class RecyGoodsSendSnapBindingImpl extends RecyGoodsSendSnapBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 belongs to the
     * root, so the ids take slots 1 to 15.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_img, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.size, 3);
        sViewsWithIds.put(R.id.real_size, 4);
        sViewsWithIds.put(R.id.delete_now, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.scan_ll, 7);
        sViewsWithIds.put(R.id.receive_depot_s, 8);
        sViewsWithIds.put(R.id.receive_depot_spinner, 9);
        sViewsWithIds.put(R.id.kuaidi_gongsi_spinner, 10);
        sViewsWithIds.put(R.id.express_no_s, 11);
        sViewsWithIds.put(R.id.express_no, 12);
        sViewsWithIds.put(R.id.go_scan, 13);
        sViewsWithIds.put(R.id.detail, 14);
        sViewsWithIds.put(R.id.input_box, 15);
    }
    private final LinearLayout mboundView0;

    public RecyGoodsSendSnapBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Sixteen slots are the root plus the fifteen ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RecyGoodsSendSnapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 5
        // (delete_now) goes first as an ImageView and slot 1 (title_img) goes last. The 0 local
        // field count means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[14]
            , (EditText) bindings[12]
            , (TextView) bindings[11]
            , (ImageView) bindings[13]
            , (EditText) bindings[15]
            , (Spinner) bindings[10]
            , (TextView) bindings[6]
            , (EditText) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain view tag after mapBindings used it to locate the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending pass so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag; 1 replaces the all-ones start value and is still nonzero.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so any id is reported as set even though nothing is stored.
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
            // With nothing bound, a pass only clears the flag, which turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs right after the super call and before the constructor body, so the
     * invalidateAll call at the end of the constructor replaces -1 with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
