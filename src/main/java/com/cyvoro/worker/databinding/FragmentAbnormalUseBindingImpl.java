/*
 * Concrete binding for fragment_abnormal_use that locates the root and its nine id'd views in one
 * pass of mapBindings and hands the views to the base constructor. It binds no variables and
 * tracks no observable fields. Its dirty-flag cycle, set by invalidateAll and cleared by
 * executeBindings, never writes to a view; it only lets hasPendingBindings report whether a rebind
 * is still queued.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public class FragmentAbnormalUseBindingImpl extends FragmentAbnormalUseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id'd view to its slot in the bindings array; slot 0 is the root, which needs no
     * entry.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.buy_date_s, 3);
        sViewsWithIds.put(R.id.buy_date, 4);
        sViewsWithIds.put(R.id.default_image, 5);
        sViewsWithIds.put(R.id.pic_liangdian_mark, 6);
        sViewsWithIds.put(R.id.liangdian_picture_container, 7);
        sViewsWithIds.put(R.id.part_list, 8);
        sViewsWithIds.put(R.id.submit, 9);
    }
    // views
    private final RelativeLayout mboundView0;

    public FragmentAbnormalUseBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots = the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAbnormalUseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is tracked. Arguments follow the base
        // constructor's order, not slot order; for example buyDate is slot 4 because R.id.buy_date
        // maps to 4.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[6]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[9]
            , (Toolbar) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that marked the root for mapping, since the binding now holds it
        // directly.
        this.mboundView0.setTag(null);
        // Attaches this binding to root so it can later be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by this binding's monitor so a concurrent reset in executeBindings
                // cannot interleave with the write.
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
            // Nothing is stored for any id; the result is always true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables or fields to apply, clearing the flag is the whole rebind, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
