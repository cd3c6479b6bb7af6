/*
 * Fills the fields of FragmentRightListBinding from an inflated view tree. A static table maps 14
 * view ids to slots, mapBindings gathers them into a 15-slot array, and the private constructor
 * casts each slot into the parent's field order. With no bound variables, the other methods just
 * keep one dirty flag for rebind requests.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public class FragmentRightListBindingImpl extends FragmentRightListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the indexes read in the private constructor; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.top_linear, 2);
        sViewsWithIds.put(R.id.weixin_rela, 3);
        sViewsWithIds.put(R.id.icon_weixin, 4);
        sViewsWithIds.put(R.id.weixin_jieshou, 5);
        sViewsWithIds.put(R.id.receive_message, 6);
        sViewsWithIds.put(R.id.top_recy, 7);
        sViewsWithIds.put(R.id.message_rela, 8);
        sViewsWithIds.put(R.id.icon_message, 9);
        sViewsWithIds.put(R.id.icon_new, 10);
        sViewsWithIds.put(R.id.message_count, 11);
        sViewsWithIds.put(R.id.refreshLayout, 12);
        sViewsWithIds.put(R.id.recyclerView, 13);
        sViewsWithIds.put(R.id.no_data, 14);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentRightListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = the root slot plus 14 ids, the highest being no_data at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentRightListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters. For example, iconMessage comes from slot
        // 9, topRecy from slot 7 and recyclerView from slot 13, so the two lists must not be
        // confused when slots change.
        super(bindingComponent, root, 0
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[13]
            , (SmartRefreshLayout) bindings[12]
            , (Toolbar) bindings[1]
            , (NestedScrollView) bindings[2]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[3]
            );
        // The ConstraintLayout root stays private here. Its tag is cleared and setRootTag stores
        // this binding on it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags holds this lock, shared with hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view values to write, so the pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
