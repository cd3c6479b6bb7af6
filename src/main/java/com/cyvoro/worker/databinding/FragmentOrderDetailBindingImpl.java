/*
 * Binds the order-detail screen's view tree to one boolean, isSky, which shows or hides two
 * container layouts. The public constructor walks the inflated root once using a 125-slot id
 * table. The private constructor then casts each slot into the parent type's view fields, clears
 * the tags on the bound views and schedules a first bind. setIsSky and setVariable record a change
 * in mDirtyFlags and request a rebind. executeBindings later takes those flags under the instance
 * lock and applies View.VISIBLE or View.GONE; no observable fields are tracked, so onFieldChange
 * never causes a rebind.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.BoldTextView;
import com.cyvoro.worker.widget.OrderActionView;
import com.cyvoro.worker.widget.UnderlinedTextView;

/**
 * Holds no view fields of its own beyond three tagged containers; the named views and the mIsSky
 * value it writes are declared in FragmentOrderDetailBinding.
 */
public class FragmentOrderDetailBindingImpl extends FragmentOrderDetailBinding  {

    /**
     * Null tells mapBindings that this layout has no included layouts whose bindings need
     * creating.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view's resource id to its slot in the bindings array; only slots 4 to 124
        // appear here, while slots 0 to 3 are filled from the root and the three tagged views that
        // the private constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the index the private constructor casts, for example
        // order_detail_sv at 4 becomes the NestedScrollView argument and container at 124 the last
        // FrameLayout.
        sViewsWithIds.put(R.id.order_detail_sv, 4);
        sViewsWithIds.put(R.id.order_no_tv, 5);
        sViewsWithIds.put(R.id.orderno_mark_tv, 6);
        sViewsWithIds.put(R.id.origin_no, 7);
        sViewsWithIds.put(R.id.trackno_tv, 8);
        sViewsWithIds.put(R.id.trackno, 9);
        sViewsWithIds.put(R.id.id_transition, 10);
        sViewsWithIds.put(R.id.machine_service, 11);
        sViewsWithIds.put(R.id.machine_service_tv, 12);
        sViewsWithIds.put(R.id.machine_charge, 13);
        sViewsWithIds.put(R.id.machine_charge_tv, 14);
        sViewsWithIds.put(R.id.daily_support_ll, 15);
        sViewsWithIds.put(R.id.daily_support_tv, 16);
        sViewsWithIds.put(R.id.work_card, 17);
        sViewsWithIds.put(R.id.work_card_show, 18);
        sViewsWithIds.put(R.id.baoxian_backup, 19);
        sViewsWithIds.put(R.id.baoxian, 20);
        sViewsWithIds.put(R.id.ai_robot, 21);
        sViewsWithIds.put(R.id.name_mark_tv, 22);
        sViewsWithIds.put(R.id.username, 23);
        sViewsWithIds.put(R.id.mobile_layout, 24);
        sViewsWithIds.put(R.id.phone_num1, 25);
        sViewsWithIds.put(R.id.phone_num2, 26);
        sViewsWithIds.put(R.id.send_btn, 27);
        sViewsWithIds.put(R.id.address_ll, 28);
        sViewsWithIds.put(R.id.address, 29);
        sViewsWithIds.put(R.id.repair_history_ll, 30);
        sViewsWithIds.put(R.id.show_repair_history, 31);
        sViewsWithIds.put(R.id.rela_kilometer, 32);
        sViewsWithIds.put(R.id.kilometer_info, 33);
        sViewsWithIds.put(R.id.show_kilometer, 34);
        sViewsWithIds.put(R.id.order_time, 35);
        sViewsWithIds.put(R.id.yuyue_mark, 36);
        sViewsWithIds.put(R.id.date, 37);
        sViewsWithIds.put(R.id.wandan_mark, 38);
        sViewsWithIds.put(R.id.wandan_date, 39);
        sViewsWithIds.put(R.id.order_origin_s, 40);
        sViewsWithIds.put(R.id.order_origin, 41);
        sViewsWithIds.put(R.id.gree_order_parent, 42);
        sViewsWithIds.put(R.id.gree_order_detail, 43);
        sViewsWithIds.put(R.id.dakong_amount, 44);
        sViewsWithIds.put(R.id.o_size, 45);
        sViewsWithIds.put(R.id.identify_ll, 46);
        sViewsWithIds.put(R.id.identify_mark_tv, 47);
        sViewsWithIds.put(R.id.identify, 48);
        sViewsWithIds.put(R.id.remind_mark_tv, 49);
        sViewsWithIds.put(R.id.remind, 50);
        sViewsWithIds.put(R.id.note_tv, 51);
        sViewsWithIds.put(R.id.solution, 52);
        sViewsWithIds.put(R.id.master_tv, 53);
        sViewsWithIds.put(R.id.inner_master_name, 54);
        sViewsWithIds.put(R.id.create_tv, 55);
        sViewsWithIds.put(R.id.order_type, 56);
        sViewsWithIds.put(R.id.order_service_mode, 57);
        sViewsWithIds.put(R.id.claim_ll, 58);
        sViewsWithIds.put(R.id.claim_mark, 59);
        sViewsWithIds.put(R.id.claim_tv, 60);
        sViewsWithIds.put(R.id.old_buy_str, 61);
        sViewsWithIds.put(R.id.buy_type_mark, 62);
        sViewsWithIds.put(R.id.buyname_tv, 63);
        sViewsWithIds.put(R.id.buy_place, 64);
        sViewsWithIds.put(R.id.count_mark, 65);
        sViewsWithIds.put(R.id.count_tv, 66);
        sViewsWithIds.put(R.id.machineamount, 67);
        sViewsWithIds.put(R.id.machinetype, 68);
        sViewsWithIds.put(R.id.sn_layout, 69);
        sViewsWithIds.put(R.id.order_sn, 70);
        sViewsWithIds.put(R.id.mac_layout, 71);
        sViewsWithIds.put(R.id.order_mac, 72);
        sViewsWithIds.put(R.id.order_state, 73);
        sViewsWithIds.put(R.id.inner_state_ll, 74);
        sViewsWithIds.put(R.id.inner_state, 75);
        sViewsWithIds.put(R.id.depotin_no_ll, 76);
        sViewsWithIds.put(R.id.depotin_no_tv, 77);
        sViewsWithIds.put(R.id.depotout_no_ll, 78);
        sViewsWithIds.put(R.id.depotout_no_tv, 79);
        sViewsWithIds.put(R.id.origin_ll, 80);
        sViewsWithIds.put(R.id.origin, 81);
        sViewsWithIds.put(R.id.yanbao_state, 82);
        sViewsWithIds.put(R.id.detail_machine_mark, 83);
        sViewsWithIds.put(R.id.machine_recyclerview, 84);
        sViewsWithIds.put(R.id.detail_charge_mark, 85);
        sViewsWithIds.put(R.id.charge_recyclerview, 86);
        sViewsWithIds.put(R.id.apply_ll, 87);
        sViewsWithIds.put(R.id.apply_recyclerview, 88);
        sViewsWithIds.put(R.id.linliao_linear, 89);
        sViewsWithIds.put(R.id.linliao_recyclerview, 90);
        sViewsWithIds.put(R.id.tracks_ll, 91);
        sViewsWithIds.put(R.id.tracks_recyclerview, 92);
        sViewsWithIds.put(R.id.exchanges_ll, 93);
        sViewsWithIds.put(R.id.exchanges_recyclerview, 94);
        sViewsWithIds.put(R.id.label_picture, 95);
        sViewsWithIds.put(R.id.picture_container, 96);
        sViewsWithIds.put(R.id.video_ll, 97);
        sViewsWithIds.put(R.id.video_container, 98);
        sViewsWithIds.put(R.id.data_layout, 99);
        sViewsWithIds.put(R.id.sign_pictures, 100);
        sViewsWithIds.put(R.id.yanbao_layout, 101);
        sViewsWithIds.put(R.id.yanbao_recyclerview, 102);
        sViewsWithIds.put(R.id.accessory_layout, 103);
        sViewsWithIds.put(R.id.stuff_recyclerview, 104);
        sViewsWithIds.put(R.id.note, 105);
        sViewsWithIds.put(R.id.generate_btn, 106);
        sViewsWithIds.put(R.id.price, 107);
        sViewsWithIds.put(R.id.ask_price, 108);
        sViewsWithIds.put(R.id.price_detail, 109);
        sViewsWithIds.put(R.id.pay_this_order, 110);
        sViewsWithIds.put(R.id.pay_order_detail, 111);
        sViewsWithIds.put(R.id.fapiao_linear, 112);
        sViewsWithIds.put(R.id.fapiao_tv, 113);
        sViewsWithIds.put(R.id.fapiao_see_detail_tv, 114);
        sViewsWithIds.put(R.id.edit_remark, 115);
        sViewsWithIds.put(R.id.remark, 116);
        sViewsWithIds.put(R.id.item_note, 117);
        sViewsWithIds.put(R.id.operate_ll, 118);
        sViewsWithIds.put(R.id.operate_list, 119);
        sViewsWithIds.put(R.id.show_qrc, 120);
        sViewsWithIds.put(R.id.check_tv, 121);
        sViewsWithIds.put(R.id.redispatch_tv, 122);
        sViewsWithIds.put(R.id.order_action_view, 123);
        // The highest slot is 124, which is why the public constructor asks mapBindings for an
        // array of 125 entries.
        sViewsWithIds.put(R.id.container, 124);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    /**
     * Together with mboundView1, this is one of the two views whose visibility executeBindings
     * sets from isSky.
     */
    @NonNull
    private final LinearLayout mboundView3;

    /**
     * Finds every view once by id or tag and passes the filled array to the private constructor,
     * so later access to views needs no findViewById calls.
     */
    public FragmentOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 125, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the class of the view at that slot in the layout; a mismatch throws
     * ClassCastException while the binding is being built.
     */
    private FragmentOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, meaning no observable objects are registered, which is
        // why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[103]
            , (TextView) bindings[29]
            , (LinearLayout) bindings[28]
            , (Button) bindings[21]
            , (LinearLayout) bindings[87]
            , (RecyclerView) bindings[88]
            , (TextView) bindings[108]
            , (Button) bindings[20]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[64]
            , (TextView) bindings[62]
            , (TextView) bindings[63]
            , (RecyclerView) bindings[86]
            , (TextView) bindings[121]
            , (LinearLayout) bindings[58]
            , (TextView) bindings[59]
            , (TextView) bindings[60]
            , (FrameLayout) bindings[124]
            , (TextView) bindings[65]
            , (TextView) bindings[66]
            , (TextView) bindings[55]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[99]
            , (TextView) bindings[37]
            , (LinearLayout) bindings[76]
            , (TextView) bindings[77]
            , (LinearLayout) bindings[78]
            , (TextView) bindings[79]
            , (TextView) bindings[85]
            , (TextView) bindings[83]
            , (RelativeLayout) bindings[115]
            , (LinearLayout) bindings[93]
            , (RecyclerView) bindings[94]
            , (LinearLayout) bindings[112]
            , (TextView) bindings[114]
            , (TextView) bindings[113]
            , (Button) bindings[106]
            , (Button) bindings[43]
            , (LinearLayout) bindings[42]
            , (SwipeRefreshLayout) bindings[0]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[48]
            , (LinearLayout) bindings[46]
            , (TextView) bindings[47]
            , (TextView) bindings[54]
            , (TextView) bindings[75]
            , (LinearLayout) bindings[74]
            , (ImageView) bindings[117]
            , (TextView) bindings[33]
            , (TextView) bindings[95]
            , (LinearLayout) bindings[89]
            , (RecyclerView) bindings[90]
            , (LinearLayout) bindings[71]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[14]
            , (RecyclerView) bindings[84]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[67]
            , (TextView) bindings[68]
            , (TextView) bindings[53]
            , (LinearLayout) bindings[24]
            , (TextView) bindings[22]
            , (TextView) bindings[105]
            , (TextView) bindings[51]
            , (TextView) bindings[45]
            , (LinearLayout) bindings[61]
            , (TextView) bindings[119]
            , (LinearLayout) bindings[118]
            , (OrderActionView) bindings[123]
            , (NestedScrollView) bindings[4]
            , (TextView) bindings[72]
            , (TextView) bindings[5]
            , (TextView) bindings[41]
            , (TextView) bindings[40]
            , (TextView) bindings[57]
            , (TextView) bindings[70]
            , (TextView) bindings[73]
            , (TextView) bindings[35]
            , (TextView) bindings[56]
            , (TextView) bindings[6]
            , (TextView) bindings[81]
            , (LinearLayout) bindings[80]
            , (TextView) bindings[7]
            , (Button) bindings[111]
            , (LinearLayout) bindings[110]
            , (UnderlinedTextView) bindings[25]
            , (UnderlinedTextView) bindings[26]
            , (FrameLayout) bindings[96]
            , (BoldTextView) bindings[107]
            , (TextView) bindings[109]
            , (TextView) bindings[122]
            , (RelativeLayout) bindings[32]
            , (TextView) bindings[116]
            , (TextView) bindings[50]
            , (TextView) bindings[49]
            , (LinearLayout) bindings[30]
            , (Button) bindings[27]
            , (Button) bindings[34]
            , (Button) bindings[120]
            , (Button) bindings[31]
            , (ImageView) bindings[100]
            , (LinearLayout) bindings[69]
            , (TextView) bindings[52]
            , (RecyclerView) bindings[104]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[91]
            , (RecyclerView) bindings[92]
            , (TextView) bindings[23]
            , (FrameLayout) bindings[98]
            , (LinearLayout) bindings[97]
            , (TextView) bindings[39]
            , (TextView) bindings[38]
            , (LinearLayout) bindings[17]
            , (TextView) bindings[18]
            , (RelativeLayout) bindings[101]
            , (RecyclerView) bindings[102]
            , (TextView) bindings[82]
            , (TextView) bindings[36]
            );
        // Clearing the tags that mapBindings used to locate the root and the bound containers
        // keeps them from being matched as binding tags again; setRootTag below then sets the
        // root's tag.
        this.idSwiperefreshlayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Attaches this binding to the root view so a later lookup from that view returns the same
        // instance.
        setRootTag(root);
        // Schedules the first bind so the two containers take their visibility from the current
        // mIsSky as soon as the view is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setIsSky and executeBindings also read and write.
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with bit 0x2, the
                // full-invalidation bit that executeBindings' 0x3 mask accepts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a bind is still owed; executeBindings zeroes the flags, so this turns
        // false after it runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 10, the one variable this binding knows; any other id returns
        // false and the value is ignored.
        boolean variableSet = true;
        if (10 == variableId) {
            // The Object is cast to Boolean and unboxed, so a value passed for this id must be a
            // non-null Boolean.
            setIsSky((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsSky(boolean IsSky) {
        // The value is stored before the dirty bit is set, so a bind that sees bit 0x1 also reads
        // the new value.
        this.mIsSky = IsSky;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 10, the same id that setVariable accepts for this value.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step, so a setIsSky call made during this bind
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so both containers get the same visibility even if the value
        // changes mid-bind.
        boolean isSky = mIsSky;
        int isSkyViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers bit 0x1 (isSky changed) and bit 0x2 (invalidateAll), so either one
        // recomputes the visibility.
        if ((dirtyFlags & 0x3L) != 0) {

                // These branches set bits only in the local copy, and those bits record which
                // branch was taken for this pass.
                if (isSky) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }

                // read isSky ? View.VISIBLE : View.GONE
                isSkyViewVISIBLEViewGONE = ((isSky) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, after invalidateAll with isSky true, dirtyFlags is 0x2, the mask matches,
        // and both containers become VISIBLE; with isSky false they become GONE and take no layout
        // space.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setVisibility(isSkyViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(isSkyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSky
        flag 1 (0x2L): null
        flag 2 (0x4L): isSky ? View.VISIBLE : View.GONE (isSky false)
        flag 3 (0x8L): isSky ? View.VISIBLE : View.GONE (isSky true)
    flag mapping end*/
}
