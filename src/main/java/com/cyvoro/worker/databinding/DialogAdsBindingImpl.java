/*
 * Gives typed access to the ads dialog's views and tracks whether a rebind is pending. The
 * constructor walks the inflated view tree once through mapBindings into a seven-slot array and
 * casts each slot to the view type the parent constructor expects. Slot 0 is the root
 * LinearLayout, and slots 1 to 6 are the views listed in sViewsWithIds. The layout has no
 * variables, so invalidateAll only sets one dirty bit and schedules a rebind, and executeBindings
 * just clears that bit.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;

public class DialogAdsBindingImpl extends DialogAdsBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. The slots must match the casts in the
     * private constructor: R.id.cancel takes slot 6, which is passed first, as a Button.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.result_rela, 2);
        sViewsWithIds.put(R.id.result_ll, 3);
        sViewsWithIds.put(R.id.recy_list, 4);
        sViewsWithIds.put(R.id.sure, 5);
        sViewsWithIds.put(R.id.cancel, 6);
    }
    // views
    private final LinearLayout mboundView0;

    public DialogAdsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size is 7: the root plus six id-mapped views. sIncludes is null because this layout
        // embeds no nested binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogAdsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[4]
            , (LinearLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            , (Button) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done, before setRootTag records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for "everything" because no variables exist that would need finer
                // tracking.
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
            // No values are pushed into views. Clearing the flags makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
