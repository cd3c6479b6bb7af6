/*
 * Concrete binding for R.layout.recy_new_cash. It finds every view listed in sViewsWithIds in one
 * pass, hands them to RecyNewCashBinding's constructor, and keeps only the CardView root itself.
 * It has no variables or observed fields. So invalidateAll, requestRebind and executeBindings only
 * set and clear mDirtyFlags without writing to any view. Every read and write of that flag is
 * synchronized on the instance.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvoro.worker.R;

public class RecyNewCashBindingImpl extends RecyNewCashBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns. Slot 0 is the root, so the
     * ids here use slots 1 to 25 and the array size passed below is 26.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.order_no_s, 1);
        sViewsWithIds.put(R.id.order_no, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.user_mobile, 4);
        sViewsWithIds.put(R.id.user_address, 5);
        sViewsWithIds.put(R.id.part_info, 6);
        sViewsWithIds.put(R.id.order_time, 7);
        sViewsWithIds.put(R.id.service_ll_1, 8);
        sViewsWithIds.put(R.id.fuwu_fenchen_s, 9);
        sViewsWithIds.put(R.id.fuwu_fenchen, 10);
        sViewsWithIds.put(R.id.peijian_fenchen_s, 11);
        sViewsWithIds.put(R.id.peijian_fenchen, 12);
        sViewsWithIds.put(R.id.xiaoshou_ticheng_s, 13);
        sViewsWithIds.put(R.id.xiaoshou_ticheng, 14);
        sViewsWithIds.put(R.id.service_ll_2, 15);
        sViewsWithIds.put(R.id.jiangli_feiyong_s, 16);
        sViewsWithIds.put(R.id.luchen_butie, 17);
        sViewsWithIds.put(R.id.chenfa_feiyong_s, 18);
        sViewsWithIds.put(R.id.tiaozhen_feiyong, 19);
        sViewsWithIds.put(R.id.other_feiyong_s, 20);
        sViewsWithIds.put(R.id.other_feiyong, 21);
        sViewsWithIds.put(R.id.zhuan_s, 22);
        sViewsWithIds.put(R.id.real_income, 23);
        sViewsWithIds.put(R.id.gongdan_shoufei_s, 24);
        sViewsWithIds.put(R.id.gongdan_shoufei, 25);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;

    public RecyNewCashBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns 26 entries placed by
        // sViewsWithIds. The array goes to the private constructor because a this(...) call must
        // come first in a constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private RecyNewCashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot given in sViewsWithIds, in the parent's parameter order rather
        // than slot order. For example, chenfaFeiyongS is R.id.chenfa_feiyong_s, slot 18, yet it
        // comes first. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            );
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's inflation tag, then setRootTag records this binding on the root view.
        this.rootCard.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, which runs after super returns.
        // invalidateAll narrows it to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as pending. With nothing to bind, a single bit is enough.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets mDirtyFlags to 0, so hasPendingBindings reports false afterwards and no view
        // is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
