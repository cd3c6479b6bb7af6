/*
 * Wires the cash detail layout to its base binding. mapBindings fills a 24-slot array, with the
 * root LinearLayout in slot 0 and the 23 id-bearing views in the slots sViewsWithIds assigns. The
 * private constructor passes them up in the order the parent constructor expects. Nothing is
 * observed or bound, so the dirty flag only tracks the one pending initial pass.
 */
package com.cyvoro.worker.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class FragmentBjCashDetailBindingImpl extends FragmentBjCashDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 23; slot 0 stays reserved for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar,1);
        sViewsWithIds.put(R.id.order_detail_sv,2);
        sViewsWithIds.put(R.id.intro,3);
        sViewsWithIds.put(R.id.id_transition,4);
        sViewsWithIds.put(R.id.username,5);
        sViewsWithIds.put(R.id.phone_num,6);
        sViewsWithIds.put(R.id.address,7);
        sViewsWithIds.put(R.id.punish_price,8);
        sViewsWithIds.put(R.id.date,9);
        sViewsWithIds.put(R.id.order_type,10);
        sViewsWithIds.put(R.id.orderprice_tv,11);
        sViewsWithIds.put(R.id.paycash_no,12);
        sViewsWithIds.put(R.id.paycash_type,13);
        sViewsWithIds.put(R.id.jiaokuan_zong_e,14);
        sViewsWithIds.put(R.id.jiaokuan_shijian,15);
        sViewsWithIds.put(R.id.pic_container,16);
        sViewsWithIds.put(R.id.pay_note,17);
        sViewsWithIds.put(R.id.amount_tv,18);
        sViewsWithIds.put(R.id.service_divided,19);
        sViewsWithIds.put(R.id.accessory_divided,20);
        sViewsWithIds.put(R.id.reward_price,21);
        sViewsWithIds.put(R.id.other_price,22);
        sViewsWithIds.put(R.id.order_remark,23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBjCashDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View view) {
        // 24 is the root plus the 23 mapped ids. Any new slot number must stay below this size.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 24, sIncludes, sViewsWithIds));
    }
    private FragmentBjCashDetailBindingImpl(DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        // Slot numbers appear out of order because the arguments follow the parent's parameter
        // list: accessory_divided comes first from slot 20, then address from slot 7.
        super(bindingComponent, view, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The root from slot 0 has no field in the parent, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so that a later bind call on it returns this
        // instance.
        setRootTag(view);
        // Schedules the single initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, meaning a full refresh is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a requested pass has not run yet.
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
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass has nothing to set, so it only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
