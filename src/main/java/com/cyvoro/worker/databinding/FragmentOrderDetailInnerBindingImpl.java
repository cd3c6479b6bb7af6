/*
 * Binds the order detail inner layout, whose root is a SwipeRefreshLayout, to its view fields
 * without holding any data variables. The static table maps each view id to a slot of the array
 * that mapBindings fills when the constructor walks the view tree. The private constructor then
 * hands those slots, cast to their view types, to the superclass. Binding state is a single dirty
 * flag: invalidateAll sets it and asks for a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class FragmentOrderDetailInnerBindingImpl extends FragmentOrderDetailInnerBinding {

    /**
     * Null because no other layout is included that would need its own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are left out of this table because they hold the tagged root and the inner
        // FrameLayout, so id-based slots run from 2 to 66.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_detail_sv, 2);
        sViewsWithIds.put(R.id.intro, 3);
        sViewsWithIds.put(R.id.redispatch_tv, 4);
        sViewsWithIds.put(R.id.order_action_view, 5);
        sViewsWithIds.put(R.id.container, 6);
        sViewsWithIds.put(R.id.id_transition, 7);
        sViewsWithIds.put(R.id.name_mark_tv, 8);
        sViewsWithIds.put(R.id.username, 9);
        sViewsWithIds.put(R.id.mobile_layout, 10);
        sViewsWithIds.put(R.id.phone_num1, 11);
        sViewsWithIds.put(R.id.phone_num2, 12);
        sViewsWithIds.put(R.id.send_btn, 13);
        sViewsWithIds.put(R.id.address_ll, 14);
        sViewsWithIds.put(R.id.address, 15);
        sViewsWithIds.put(R.id.order_time, 16);
        sViewsWithIds.put(R.id.yuyue_mark, 17);
        sViewsWithIds.put(R.id.date, 18);
        sViewsWithIds.put(R.id.order_no_tv, 19);
        sViewsWithIds.put(R.id.orderno_mark_tv, 20);
        sViewsWithIds.put(R.id.origin_no, 21);
        sViewsWithIds.put(R.id.remind_mark_tv, 22);
        sViewsWithIds.put(R.id.remind, 23);
        sViewsWithIds.put(R.id.note_tv, 24);
        sViewsWithIds.put(R.id.solution, 25);
        sViewsWithIds.put(R.id.master_tv, 26);
        sViewsWithIds.put(R.id.order_type, 27);
        sViewsWithIds.put(R.id.claim_ll, 28);
        sViewsWithIds.put(R.id.claim_mark, 29);
        sViewsWithIds.put(R.id.claim_tv, 30);
        sViewsWithIds.put(R.id.buy_type_mark, 31);
        sViewsWithIds.put(R.id.buyname_tv, 32);
        sViewsWithIds.put(R.id.count_mark, 33);
        sViewsWithIds.put(R.id.count_tv, 34);
        sViewsWithIds.put(R.id.machinetype, 35);
        sViewsWithIds.put(R.id.sn_layout, 36);
        sViewsWithIds.put(R.id.order_sn, 37);
        sViewsWithIds.put(R.id.mac_layout, 38);
        sViewsWithIds.put(R.id.order_mac, 39);
        sViewsWithIds.put(R.id.order_state, 40);
        sViewsWithIds.put(R.id.inner_state_ll, 41);
        sViewsWithIds.put(R.id.inner_state, 42);
        sViewsWithIds.put(R.id.depotin_no_ll, 43);
        sViewsWithIds.put(R.id.depotin_no_tv, 44);
        sViewsWithIds.put(R.id.depotout_no_ll, 45);
        sViewsWithIds.put(R.id.depotout_no_tv, 46);
        sViewsWithIds.put(R.id.origin_ll, 47);
        sViewsWithIds.put(R.id.origin, 48);
        sViewsWithIds.put(R.id.yanbao_state, 49);
        sViewsWithIds.put(R.id.detail_machine_mark, 50);
        sViewsWithIds.put(R.id.machine_recyclerview, 51);
        sViewsWithIds.put(R.id.apply_ll, 52);
        sViewsWithIds.put(R.id.apply_recyclerview, 53);
        sViewsWithIds.put(R.id.label_picture, 54);
        sViewsWithIds.put(R.id.parts_pictures, 55);
        sViewsWithIds.put(R.id.data_layout, 56);
        sViewsWithIds.put(R.id.sign_pictures, 57);
        sViewsWithIds.put(R.id.yanbao_layout, 58);
        sViewsWithIds.put(R.id.yanbao_recyclerview, 59);
        sViewsWithIds.put(R.id.accessory_layout, 60);
        sViewsWithIds.put(R.id.stuff_recyclerview, 61);
        sViewsWithIds.put(R.id.note, 62);
        sViewsWithIds.put(R.id.generate_btn, 63);
        sViewsWithIds.put(R.id.price, 64);
        sViewsWithIds.put(R.id.ask_price, 65);
        sViewsWithIds.put(R.id.remark, 66);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentOrderDetailInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 67 slots, which is the two tagged views plus the 65 ids in the table; any table
        // index of 67 or more would not fit. For example, R.id.order_detail_sv lands in
        // bindings[2] and is passed on as the NestedScrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private FragmentOrderDetailInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, and each
        // index picks the slot mapBindings filled for that view. So bindings[60] is the
        // accessory_layout LinearLayout and bindings[0] is the root SwipeRefreshLayout. The 0 is
        // the count of observed local fields, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (android.widget.Button) bindings[65]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[50]
            , (android.widget.Button) bindings[63]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[54]
            , (android.widget.LinearLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[24]
            , (com.cyvoro.worker.widget.OrderActionView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[48]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.TextView) bindings[21]
            , (androidx.gridlayout.widget.GridLayout) bindings[55]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.cyvoro.worker.widget.BoldTextView) bindings[64]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[17]
            );
        // The root and the FrameLayout were found through their tags rather than ids, and the tags
        // are cleared once the views are mapped.
        this.idSwiperefreshlayout.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns this instance
        // instead of mapping the tree again.
        setRootTag(root);
        // The field initializer has already set every flag bit; this call narrows the flags to the
        // single bit used here and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A non-volatile long write is not guaranteed atomic in Java, so the flag is only touched
        // under this lock, the same one hasPendingBindings and executeBindings take.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it now, so several
        // invalidations in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is held here, so every id is accepted and reported as set while nothing is
        // stored and no view changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is never a change to react to, so no rebind is
        // requested.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole pass, since there are no expressions to evaluate;
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
