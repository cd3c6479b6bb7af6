/*
 * Concrete binding for fragment_wicked_show: it maps each id'd view to a numbered slot, then
 * passes the slots to the parent constructor in the parent's parameter order and keeps the root
 * RelativeLayout. The layout has no variables, so invalidateAll only sets a flag and schedules a
 * rebind, and executeBindings only clears it. hasPendingBindings reports whether that flag is
 * still set.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.R;

public class FragmentWickedShowBindingImpl extends FragmentWickedShowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 belong to the id'd views and slot 0 to the root, giving the 13 slots
        // requested in the public constructor.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pici, 2);
        sViewsWithIds.put(R.id.guishu, 3);
        sViewsWithIds.put(R.id.shuliang, 4);
        sViewsWithIds.put(R.id.return_level, 5);
        sViewsWithIds.put(R.id.zhanghu, 6);
        sViewsWithIds.put(R.id.zuzhi, 7);
        sViewsWithIds.put(R.id.cangku, 8);
        sViewsWithIds.put(R.id.wuliu_gongsi, 9);
        sViewsWithIds.put(R.id.wuliu_danhao, 10);
        sViewsWithIds.put(R.id.beizhu, 11);
        sViewsWithIds.put(R.id.view_pager, 12);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentWickedShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentWickedShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the parent's parameter list, not slot order: beizhu comes first
        // from slot 11, cangku second from slot 8, guishu third from slot 3.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (Toolbar) bindings[1]
            , (ViewPager) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // The root is kept here because the parent holds no field for it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting a single bit marks the whole binding dirty; requestRebind then schedules
                // executeBindings.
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
                // Accepts any id without storing it, as the layout declares no variables.
                return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock invalidateAll uses, so the two never
            // interleave mid-update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
