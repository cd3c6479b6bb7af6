/*
 * Binds the views of one layout, with 117 binding slots and one included layout, to a recycle
 * flag, an OrderModel and an integer mode, and sets visibility, enabled state and two texts from
 * them. Each setter stores its value, sets one bit in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings later takes and clears those bits and recomputes only the
 * groups of views whose inputs changed. Bit 0x1 marks a change reported by the included layout,
 * 0x2 the recycle flag, 0x4 the order, 0x8 the mode and 0x10 a full invalidation. The included
 * binding is kept in step by forwarding invalidation, pending checks, the lifecycle owner and the
 * final binding pass to it.
 */
package com.cyvoro.worker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.model.OrderModel;

/**
 * Concrete binding behind FinishMachineMsgBinding; the superclass holds the public view fields and
 * the m-prefixed variables, and this class fills them from the slot array and keeps only the views
 * the superclass does not expose.
 */
public class FinishMachineMsgBindingImpl extends FinishMachineMsgBinding  {

    /**
     * Describes the included layouts per parent slot; mapBindings reads it so the included
     * layout's binding object, not a plain view, lands in its slot.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slot indexes for views that have an id but no binding expression, so
     * mapBindings can still place them in the array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 117 is the size of the slot array; it must equal the count passed to mapBindings in the
        // public constructor and cover the highest index used, 116.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(117);
        // The include lives under slot 0, the root, and its binding is stored at slot 51, which
        // the private constructor casts to ConfirmCancelLayoutBinding.
        sIncludes.setIncludes(
            0, new String[] {"confirm_cancel_layout"}, new int[] {51}, new int[] {com.cyvoro.worker.R.layout.confirm_cancel_layout});
        sViewsWithIds = new SparseIntArray();
        // These entries take slots 52 through 116, after the 0 to 51 range used by tagged views
        // and the include, so no index is shared.
        sViewsWithIds.put(com.cyvoro.worker.R.id.finish_scrollview, 52);
        sViewsWithIds.put(com.cyvoro.worker.R.id.mac_mark_tv, 53);
        sViewsWithIds.put(com.cyvoro.worker.R.id.yanbao_no_ll, 54);
        sViewsWithIds.put(com.cyvoro.worker.R.id.buy_machine_msg, 55);
        sViewsWithIds.put(com.cyvoro.worker.R.id.letv_status_layout, 56);
        sViewsWithIds.put(com.cyvoro.worker.R.id.letv_result_layout, 57);
        sViewsWithIds.put(com.cyvoro.worker.R.id.label_picture, 58);
        sViewsWithIds.put(com.cyvoro.worker.R.id.parts_pictures, 59);
        sViewsWithIds.put(com.cyvoro.worker.R.id.textView, 60);
        sViewsWithIds.put(com.cyvoro.worker.R.id.compensate_ll, 61);
        sViewsWithIds.put(com.cyvoro.worker.R.id.buy_price_group, 62);
        sViewsWithIds.put(com.cyvoro.worker.R.id.compensate_price_et, 63);
        sViewsWithIds.put(com.cyvoro.worker.R.id.fix_container, 64);
        sViewsWithIds.put(com.cyvoro.worker.R.id.build_date, 65);
        sViewsWithIds.put(com.cyvoro.worker.R.id.buy_address_ll, 66);
        sViewsWithIds.put(com.cyvoro.worker.R.id.buy_date_ll, 67);
        sViewsWithIds.put(com.cyvoro.worker.R.id.celiang_no_et, 68);
        sViewsWithIds.put(com.cyvoro.worker.R.id.celiang_no_ll, 69);
        sViewsWithIds.put(com.cyvoro.worker.R.id.et_reject_note, 70);
        sViewsWithIds.put(com.cyvoro.worker.R.id.fucking_root, 71);
        sViewsWithIds.put(com.cyvoro.worker.R.id.i_sn_layout, 72);
        sViewsWithIds.put(com.cyvoro.worker.R.id.imei_layout, 73);
        sViewsWithIds.put(com.cyvoro.worker.R.id.imei_mark_tv, 74);
        sViewsWithIds.put(com.cyvoro.worker.R.id.imei_no_et, 75);
        sViewsWithIds.put(com.cyvoro.worker.R.id.in_repair, 76);
        sViewsWithIds.put(com.cyvoro.worker.R.id.in_repair_sp, 77);
        sViewsWithIds.put(com.cyvoro.worker.R.id.install_desc, 78);
        sViewsWithIds.put(com.cyvoro.worker.R.id.install_note, 79);
        sViewsWithIds.put(com.cyvoro.worker.R.id.install_time, 80);
        sViewsWithIds.put(com.cyvoro.worker.R.id.install_used_time, 81);
        sViewsWithIds.put(com.cyvoro.worker.R.id.jiandin_info, 82);
        sViewsWithIds.put(com.cyvoro.worker.R.id.jiandin_s, 83);
        sViewsWithIds.put(com.cyvoro.worker.R.id.jiu_waiji, 84);
        sViewsWithIds.put(com.cyvoro.worker.R.id.jiu_waiji_layout, 85);
        sViewsWithIds.put(com.cyvoro.worker.R.id.ll_user_refuse_accept, 86);
        sViewsWithIds.put(com.cyvoro.worker.R.id.logistics_no_et, 87);
        sViewsWithIds.put(com.cyvoro.worker.R.id.mac_mark_tv_new, 88);
        sViewsWithIds.put(com.cyvoro.worker.R.id.machine_buyaddress_mark, 89);
        sViewsWithIds.put(com.cyvoro.worker.R.id.machine_buydate_s, 90);
        sViewsWithIds.put(com.cyvoro.worker.R.id.machine_date_s, 91);
        sViewsWithIds.put(com.cyvoro.worker.R.id.machine_version_mark, 92);
        sViewsWithIds.put(com.cyvoro.worker.R.id.mark_yanbao_duration_tv, 93);
        sViewsWithIds.put(com.cyvoro.worker.R.id.mark_yanbao_start_tv, 94);
        sViewsWithIds.put(com.cyvoro.worker.R.id.new_photo_view, 95);
        sViewsWithIds.put(com.cyvoro.worker.R.id.old_sn_et, 96);
        sViewsWithIds.put(com.cyvoro.worker.R.id.old_sn_ll, 97);
        sViewsWithIds.put(com.cyvoro.worker.R.id.people_price, 98);
        sViewsWithIds.put(com.cyvoro.worker.R.id.radio_button_after, 99);
        sViewsWithIds.put(com.cyvoro.worker.R.id.radio_button_before, 100);
        sViewsWithIds.put(com.cyvoro.worker.R.id.radio_group_isopen, 101);
        sViewsWithIds.put(com.cyvoro.worker.R.id.saomiao_imei, 102);
        sViewsWithIds.put(com.cyvoro.worker.R.id.saomiao_mac_new, 103);
        sViewsWithIds.put(com.cyvoro.worker.R.id.saomiao_old_mac, 104);
        sViewsWithIds.put(com.cyvoro.worker.R.id.show_jiandin_info, 105);
        sViewsWithIds.put(com.cyvoro.worker.R.id.skyworth_water_ll, 106);
        sViewsWithIds.put(com.cyvoro.worker.R.id.sp_reason, 107);
        sViewsWithIds.put(com.cyvoro.worker.R.id.water_et1, 108);
        sViewsWithIds.put(com.cyvoro.worker.R.id.water_et2, 109);
        sViewsWithIds.put(com.cyvoro.worker.R.id.water_et3, 110);
        sViewsWithIds.put(com.cyvoro.worker.R.id.water_et4, 111);
        sViewsWithIds.put(com.cyvoro.worker.R.id.water_et5, 112);
        sViewsWithIds.put(com.cyvoro.worker.R.id.yanbao_duration_date, 113);
        sViewsWithIds.put(com.cyvoro.worker.R.id.yanbao_duration_date_ll, 114);
        sViewsWithIds.put(com.cyvoro.worker.R.id.yanbao_start_date_et, 115);
        sViewsWithIds.put(com.cyvoro.worker.R.id.yanbao_start_date_ll, 116);
    }
    // views
    private final com.cyvoro.worker.widget.AutoCompleteEditText machineBuyaddressType;
    /**
     * Kept here because the superclass takes no parameter for slot 22, yet executeBindings must
     * enable or disable this view with the others.
     */
    private final android.widget.EditText machineWaterquality;
    /**
     * Root of the layout at slot 0; its only role here is to have its tag cleared in the
     * constructor.
     */
    private final FrameLayout mboundView0;
    /**
     * The mboundViewN fields are containers and one text view found only by their slot number N;
     * executeBindings sets their visibility or text from the order.
     */
    private final android.widget.LinearLayout mboundView10;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.LinearLayout mboundView16;
    private final android.widget.LinearLayout mboundView19;
    private final android.widget.LinearLayout mboundView21;
    private final android.widget.LinearLayout mboundView23;
    private final android.widget.LinearLayout mboundView25;
    private final android.widget.LinearLayout mboundView27;
    private final android.widget.LinearLayout mboundView33;
    private final android.widget.LinearLayout mboundView35;
    private final android.widget.LinearLayout mboundView38;
    private final android.widget.LinearLayout mboundView42;
    private final android.widget.LinearLayout mboundView44;

    /**
     * Lets mapBindings walk the inflated root once and fill an array of 117 slots, then passes
     * that array to the private constructor, which does the casting.
     */
    public FinishMachineMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 117, sIncludes, sViewsWithIds));
    }
    private FinishMachineMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells ViewDataBinding there is one observed local field; slot 0 of that set is the
        // included binding, which is why onFieldChange only handles localFieldId 0.
        super(bindingComponent, root, 1
            , (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[51]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.RadioGroup) bindings[62]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.TextView) bindings[68]
            , (android.widget.LinearLayout) bindings[69]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.EditText) bindings[63]
            , (android.widget.EditText) bindings[70]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[52]
            , (android.widget.Spinner) bindings[39]
            , (android.widget.FrameLayout) bindings[64]
            , (android.widget.Spinner) bindings[48]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.TextView) bindings[74]
            , (android.widget.EditText) bindings[75]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.Spinner) bindings[77]
            , (android.widget.EditText) bindings[32]
            , (android.widget.EditText) bindings[78]
            , (android.widget.LinearLayout) bindings[79]
            , (android.widget.EditText) bindings[80]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[82]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[84]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.EditText) bindings[87]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[88]
            , (android.widget.EditText) bindings[5]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[36]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[90]
            , (android.widget.EditText) bindings[20]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[91]
            , (com.cyvoro.worker.widget.XEditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[26]
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[92]
            , (android.widget.EditText) bindings[24]
            , (android.widget.RadioGroup) bindings[45]
            , (android.widget.RadioButton) bindings[47]
            , (android.widget.RadioButton) bindings[46]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[94]
            , (android.widget.FrameLayout) bindings[95]
            , (android.widget.EditText) bindings[96]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.EditText) bindings[41]
            , (androidx.gridlayout.widget.GridLayout) bindings[59]
            , (android.widget.TextView) bindings[98]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RadioButton) bindings[99]
            , (android.widget.RadioButton) bindings[100]
            , (android.widget.RadioGroup) bindings[29]
            , (android.widget.RadioGroup) bindings[101]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[102]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[103]
            , (android.widget.Button) bindings[104]
            , (android.widget.EditText) bindings[43]
            , (android.widget.TextView) bindings[105]
            , (android.widget.LinearLayout) bindings[106]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Spinner) bindings[107]
            , (android.widget.TextView) bindings[60]
            , (android.widget.EditText) bindings[28]
            , (android.widget.Spinner) bindings[108]
            , (android.widget.EditText) bindings[109]
            , (android.widget.EditText) bindings[110]
            , (android.widget.EditText) bindings[111]
            , (android.widget.EditText) bindings[112]
            , (android.widget.EditText) bindings[113]
            , (android.widget.LinearLayout) bindings[114]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[115]
            , (android.widget.LinearLayout) bindings[116]
            );
        // Slots 34 and 22 are stored in this class's own fields, not in the superclass, yet they
        // are bound like the others.
        this.machineBuyaddressType = (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[34];
        this.machineWaterquality = (android.widget.EditText) bindings[22];
        // mapBindings found these views by their binding tags; clearing each tag after lookup
        // keeps the layout's tag values off the views once they are bound.
        this.buyPriceLittle.setTag(null);
        this.buyPriceMore.setTag(null);
        this.finishContainerMsg.setTag(null);
        this.finishYanbaoSp.setTag(null);
        this.flawlevelSp.setTag(null);
        this.inactiveResultEt.setTag(null);
        this.insuranceOutLl.setTag(null);
        this.macLayout.setTag(null);
        this.macNoEt.setTag(null);
        this.machineBuyaddress.setTag(null);
        this.machineBuyaddressType.setTag(null);
        this.machineBuydate.setTag(null);
        this.machineBuyprice.setTag(null);
        this.machineCoreSp.setTag(null);
        this.machineDateEt.setTag(null);
        this.machineNameEt.setTag(null);
        this.machineNoEt.setTag(null);
        this.machinePrice.setTag(null);
        this.machineTypeBtn.setTag(null);
        this.machineWatergage.setTag(null);
        this.machineWaterquality.setTag(null);
        this.makeUpGroup.setTag(null);
        this.makeupNo.setTag(null);
        this.makeupYes.setTag(null);
        // The root is taken from slot 0 here, not from the root parameter, so its tag is cleared
        // by the same rule as the other views.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView25 = (android.widget.LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView33 = (android.widget.LinearLayout) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (android.widget.LinearLayout) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView38 = (android.widget.LinearLayout) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView42 = (android.widget.LinearLayout) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView44 = (android.widget.LinearLayout) bindings[44];
        this.mboundView44.setTag(null);
        this.outPriceEt.setTag(null);
        this.picLayout.setTag(null);
        this.radioGroup.setTag(null);
        this.radiobtnNo.setTag(null);
        this.radiobtnYes.setTag(null);
        this.resultSp.setTag(null);
        this.saomaIv.setTag(null);
        this.saomiaoMac.setTag(null);
        this.serviceNo.setTag(null);
        this.snMarkTv.setTag(null);
        this.ticketNo.setTag(null);
        this.yanbaoNoEt.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the view
        // alone.
        setRootTag(root);
        // The first pass needs every group computed; this replaces the all-ones starting value of
        // mDirtyFlags with 0x10 and schedules a rebind.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this layout and of the included one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is enough, because every mask tested in
                // executeBindings (0x12, 0x14, 0x18, 0x1c) contains it, so all groups are
                // recomputed.
                mDirtyFlags = 0x10L;
        }
        // The included binding has its own dirty flags, so it is invalidated separately, or its
        // views would keep their old values.
        actionLl.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or the included one still has bits waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, because the included binding guards its own state.
        if (actionLl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 15, 23, 20 and 9 must match the ids passed to notifyPropertyChanged in the setters. Any
        // other id returns false and changes nothing.
        boolean variableSet = true;
        // The casts unbox into the boolean and int setters, so a null Boolean or Integer throws
        // NullPointerException here rather than being stored.
        if (15 == variableId) {
            setIsrecycle((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setOrder((OrderModel) variable);
        }
        else if (20 == variableId) {
            setMode((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setIsInner((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the flag and sets bit 0x2, which executeBindings tests through mask 0x12 to show or
     * hide the two recycle-dependent containers.
     */
    @Override
    public void setIsrecycle(boolean Isrecycle) {
        this.mIsrecycle = Isrecycle;
        synchronized(this) {
            // The lock pairs with the one in executeBindings, so a bit set while a pass is running
            // is kept for the next pass and not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Stores the order and sets bit 0x4; executeBindings tests it through masks 0x14 and 0x1c, so
     * replacing the order recomputes every order-based visibility and both texts.
     */
    @Override
    public void setOrder(OrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsInner(boolean IsInner) {
        this.mIsInner = IsInner;
    }
    /**
     * Stores the mode and sets bit 0x8; masks 0x18 and 0x1c pick it up to switch enabled state, a
     * few visibilities and the machine-type button.
     */
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Forwarded so that the included binding observes the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionLl.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed local field reports a change; localFieldId 0 is
     * the included binding, the only one registered by the constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionLl((com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 is the included binding's whole-object notification; it sets bit 0x1 and
     * returns true to request a rebind, and other field ids are ignored.
     */
    private boolean onChangeActionLl(com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding ActionLl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // None of the masks in executeBindings contains 0x1, so this bit alone changes
                    // no view here; the rebind it triggers still reaches
                    // executeBindingsOn(actionLl) at the end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Turns the dirty bits into view updates. It copies the variables, computes derived booleans
     * and visibilities only for masks that match, records each branch taken as an extra high bit
     * in the local dirtyFlags, and writes the views in four groups at the end. For example, after
     * only setMode(1), dirtyFlags is 0x8: the recycle and order sections are skipped, modeEditable
     * becomes false, and the mode group disables the inputs and hides the mode-only views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing mDirtyFlags in one locked step means a setter that runs during this
        // pass sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so a setter that runs mid-pass cannot mix old and
        // new values inside one pass.
        boolean isrecycle = mIsrecycle;
        OrderModel order = mOrder;
        int mMode = this.mMode;
        // These defaults are what the views get when the order is null: every order flag is false,
        // so sky-only views are GONE and non-sky views are VISIBLE.
        int isrecycleVisibility = 0;
        boolean orderIsOks = false;
        boolean orderIsFix = false;
        boolean orderIsSky = false;
        boolean orderIsInstall = false;
        boolean orderShowMac = false;
        java.lang.String orderMachinetype = null;
        java.lang.String orderOrdertype = null;
        boolean isPurifier = false;
        boolean notFix = false;
        java.lang.String snMarkText = null;
        java.lang.String treatmentLabel = null;
        int macLayoutVisibility = 0;
        int notSkyVisibility = 0;
        int skyVisibility = 0;
        int cleaningVisibility = 0;
        int purifierVisibility = 0;

        // Mask 0x12 matches a change of the recycle flag (0x2) or a full invalidation (0x10).
        if ((dirtyFlags & 0x12L) != 0) {
            // the message containers are only shown for orders that are not recycled
            boolean notRecycle = !isrecycle;
            if((dirtyFlags & 0x12L) != 0) {
                if(notRecycle) {
                        // These high bits only record which branch was taken; the local copy of
                        // dirtyFlags is free for this, since mDirtyFlags was already cleared.
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            isrecycleVisibility = ((notRecycle) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x14 matches a new order or a full invalidation; with a null order the getters are
        // skipped and every flag keeps its false or null default.
        if ((dirtyFlags & 0x14L) != 0) {
            if (order != null) {
                orderIsOks = order.isOks();
                orderMachinetype = order.getMachinetype();
                orderShowMac = order.isShowMac();
                orderIsFix = order.isFix();
                orderIsSky = order.isSky();
                orderOrdertype = order.getOrdertype();
                orderIsInstall = order.isInstall();
            }
            if((dirtyFlags & 0x14L) != 0) {
                // Each pair of branch bits marks one outcome; later blocks test such a bit to
                // compute a value only on the path that needs it, for instance 0x100 (sky) gates
                // the fridge and washer checks.
                if(orderIsOks) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(orderShowMac) {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(orderIsSky) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(orderIsInstall) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }

            // Calling equals on the literal makes a null machine type simply yield false rather
            // than throw.
            isPurifier = "\u51c0\u6c34\u5668".equals(orderMachinetype);
            // The label text follows the same flag that shows macLayout, so the label and the
            // visible field change together; both strings come from resources.
            if (orderShowMac) {
                snMarkText = snMarkTv.getResources().getString(com.cyvoro.worker.R.string.mark_sn_name);
            }
            else {
                snMarkText = snMarkTv.getResources().getString(com.cyvoro.worker.R.string.mark_machine_no);
            }
            // With a null order orderShowMac is false, so macLayout is GONE and the label uses
            // mark_machine_no.
            macLayoutVisibility = ((orderShowMac) ? (View.VISIBLE) : (View.GONE));
            notFix = !orderIsFix;
            // notSkyVisibility and skyVisibility are always opposite, so the two containers that
            // use notSkyVisibility and the two that use skyVisibility never show together.
            notSkyVisibility = ((orderIsSky) ? (View.GONE) : (View.VISIBLE));
            // Chooses one of two fixed label strings by the sky flag; the result becomes
            // mboundView13's text.
            treatmentLabel = ((orderIsSky) ? ("\u670d\u52a1\u7c7b\u578b:") : ("\u5904\u7406\u63aa\u65bd:"));
            skyVisibility = ((orderIsSky) ? (View.VISIBLE) : (View.GONE));
            // isCleaning is true only for an exact match of the order type with this literal; a
            // null order type gives false.
            boolean isCleaning = "\u6e05\u6d17".equals(orderOrdertype);
            if((dirtyFlags & 0x14L) != 0) {
                if(isPurifier) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(notFix) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(isCleaning) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            cleaningVisibility = ((isCleaning) ? (View.VISIBLE) : (View.GONE));
            purifierVisibility = ((isPurifier) ? (View.VISIBLE) : (View.GONE));
        }

        // mode 0 makes the inputs editable
        boolean modeEditable = false;
        int modeHiddenVisibility = 0;
        int modeVisibility = 0;
        // Mask 0x1c runs this block for a new mode or a new order, because editableSky below needs
        // both the mode and the order.
        if ((dirtyFlags & 0x1cL) != 0) {
            // Only mode 0 counts as editable; any other value, negative numbers included, makes
            // the inputs read-only.
            modeEditable = mMode == 0;
            if((dirtyFlags & 0x18L) != 0) {
                if(modeEditable) {
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x200000000000000L;
                }
            }
            if((dirtyFlags & 0x1cL) != 0) {
                if(modeEditable) {
                        // This bit is recorded whenever mode is 0, and the block below uses it to
                        // re-read isSky when the order section did not run.
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            // Only under 0x18, since these two values feed the mode group of view updates alone; a
            // change of order alone leaves them at 0.
            if ((dirtyFlags & 0x18L) != 0) {
                modeHiddenVisibility = ((modeEditable) ? (View.GONE) : (View.VISIBLE));
                modeVisibility = ((modeEditable) ? (View.VISIBLE) : (View.GONE));
            }
        }

        int oksInstallVisibility = 0;
        if ((dirtyFlags & 0x14L) != 0) {
            // True only when the order is both oks and install; the ternary skips orderIsInstall
            // when orderIsOks is false.
            boolean oksAndInstall = ((orderIsOks) ? (orderIsInstall) : (false));
            if((dirtyFlags & 0x14L) != 0) {
                if(oksAndInstall) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            oksInstallVisibility = ((oksAndInstall) ? (View.VISIBLE) : (View.GONE));
        }

        boolean installOrDebugging = false;
        // Bit 0x800000000000000 was set when the order is not an install, so the order-type
        // literal is only checked in that case; an install order is made true below.
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            installOrDebugging = "\u8c03\u8bd5".equals(orderOrdertype);
        }
        // After only setMode(0), dirtyFlags is 0x8, the order section was skipped and orderIsSky
        // is still false; this re-read gives editableSky a real sky value. The nested 0x14 test
        // then fails, so no sky branch bits are added in that case.
        if ((dirtyFlags & 0x10000000000000L) != 0) {
            if (order != null) {
                orderIsSky = order.isSky();
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(orderIsSky) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                }
            }
        }

        boolean notFixNotOks = false;
        // Bit 0x400000000 marks notFix, so this reads !orderIsOks only for orders that are not
        // fix.
        if ((dirtyFlags & 0x400000000L) != 0) {
            notFixNotOks = !orderIsOks;
        }
        int notFixNotOksVisibility = 0;
        int installOrDebuggingVisibility = 0;
        // notFixNotOks ends up as notFix and not oks, and installOrDebugging as install or a
        // matching order type; e.g. isFix false and isOks false make mboundView12 VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {
            if (!notFix) {
                notFixNotOks = false;
            }
            if (orderIsInstall) {
                installOrDebugging = true;
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(notFixNotOks) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(installOrDebugging) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            notFixNotOksVisibility = ((notFixNotOks) ? (View.VISIBLE) : (View.GONE));
            installOrDebuggingVisibility = ((installOrDebugging) ? (View.VISIBLE) : (View.GONE));
        }

        int machineTypeBtnVisibility = 0;
        // editableSky requires mode 0 and a sky order; with mode 0 and isSky true, machineTypeBtn
        // becomes VISIBLE, and with any other mode it is GONE whatever the order.
        if ((dirtyFlags & 0x1cL) != 0) {
            boolean editableSky = ((modeEditable) ? (orderIsSky) : (false));
            if((dirtyFlags & 0x1cL) != 0) {
                if(editableSky) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            machineTypeBtnVisibility = ((editableSky) ? (View.VISIBLE) : (View.GONE));
        }

        // skyPurifier is true only for a sky order whose machine type equals the purifier literal;
        // it feeds skyPurifierInstall below.
        boolean skyPurifier = false;
        if ((dirtyFlags & 0x14L) != 0) {
            skyPurifier = ((orderIsSky) ? (isPurifier) : (false));
            if((dirtyFlags & 0x14L) != 0) {
                if(skyPurifier) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
        }

        boolean isFridge = false;
        boolean orderIsTv = false;
        // 0x100 is set only on the sky branch and 0x40000000 is its partner, so machine type and
        // isTv are read only for sky orders.
        if ((dirtyFlags & 0x40000100L) != 0) {
            if((dirtyFlags & 0x100L) != 0) {
                if(order != null) {
                    orderMachinetype = order.getMachinetype();
                }
                // isFridge compares the machine type with a second literal; a null type gives
                // false.
                isFridge = "\u51b0\u7bb1".equals(orderMachinetype);
                if((dirtyFlags & 0x100L) != 0) {
                    if(isFridge) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
            }
            // The null check is needed because a sky branch bit can only be set after a non-null
            // order reported isSky true, but this block does not rely on that.
            if((dirtyFlags & 0x40000000L) != 0 && order != null) {
                orderIsTv = order.isTv();
            }
        }

        // skyTv stays false unless the order is both sky and tv; orderIsTv is false whenever the
        // sky branch was not taken.
        boolean skyTv = false;
        if ((dirtyFlags & 0x14L) != 0) {
            skyTv = ((orderIsSky) ? (orderIsTv) : (false));
            if((dirtyFlags & 0x14L) != 0) {
                if(skyTv) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }

        boolean isWasher = false;
        // Bit 0x80000000 marks a sky order that is not a fridge, so the washer literal is only
        // tested after the fridge test failed.
        if ((dirtyFlags & 0x80000000L) != 0) {
            isWasher = "\u6d17\u8863\u673a".equals(orderMachinetype);
        }

        int skyTvFixVisibility = 0;
        int skyPurifierInstallVisibility = 0;
        if ((dirtyFlags & 0x14L) != 0) {
            // Both values chain three flags through ternaries: skyTvFix is sky, tv and fix, and
            // skyPurifierInstall is sky, purifier type and install.
            boolean skyTvFix = ((skyTv) ? (orderIsFix) : (false));
            boolean skyPurifierInstall = ((skyPurifier) ? (orderIsInstall) : (false));
            if((dirtyFlags & 0x14L) != 0) {
                if(skyTvFix) {
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(skyPurifierInstall) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            skyTvFixVisibility = ((skyTvFix) ? (View.VISIBLE) : (View.GONE));
            skyPurifierInstallVisibility = ((skyPurifierInstall) ? (View.VISIBLE) : (View.GONE));
        }

        boolean fridgeOrWasher = false;
        // Only for sky orders; for a fridge the ternary returns true without using isWasher.
        if ((dirtyFlags & 0x100L) != 0) {
            fridgeOrWasher = ((isFridge) ? (true) : (isWasher));
            if((dirtyFlags & 0x100L) != 0) {
                if(fridgeOrWasher) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }

        boolean fridgeWasherType = false;
        // Bit 0x800000000 marks fridgeOrWasher false, so this third literal is only compared when
        // neither single type matched.
        if ((dirtyFlags & 0x800000000L) != 0) {
            fridgeWasherType = "\u51b0\u6d17".equals(orderMachinetype);
        }
        // On the sky path a fridge or washer match makes fridgeWasherType true; without 0x100 it
        // is forced to false, whatever was computed above.
        if ((dirtyFlags & 0x100L) != 0) {
            if (fridgeOrWasher) {
                fridgeWasherType = true;
            }
        }
        else {
            fridgeWasherType = false;
        }

        int skyFridgeWasherVisibility = 0;
        if ((dirtyFlags & 0x14L) != 0) {
            // A second guard: if the order section ran and the order is not sky, fridgeWasherType
            // is cleared, so mboundView44 shows only for sky orders of one of the three types.
            if (!orderIsSky) {
                fridgeWasherType = false;
            }
            if((dirtyFlags & 0x14L) != 0) {
                if(fridgeWasherType) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            skyFridgeWasherVisibility = ((fridgeWasherType) ? (View.VISIBLE) : (View.GONE));
        }

        // Mode group: the same modeEditable value drives every input, so mode 0 enables them all
        // and any other mode disables them all together.
        if ((dirtyFlags & 0x18L) != 0) {
            // The included layout's root and the two scan buttons are VISIBLE only in mode 0,
            // while picLayout below uses the inverse value.
            this.actionLl.getRoot().setVisibility(modeVisibility);
            this.buyPriceLittle.setEnabled(modeEditable);
            this.buyPriceMore.setEnabled(modeEditable);
            this.finishYanbaoSp.setEnabled(modeEditable);
            this.flawlevelSp.setEnabled(modeEditable);
            this.inactiveResultEt.setEnabled(modeEditable);
            this.macNoEt.setEnabled(modeEditable);
            this.machineBuyaddress.setEnabled(modeEditable);
            this.machineBuyaddressType.setEnabled(modeEditable);
            this.machineBuydate.setEnabled(modeEditable);
            this.machineBuyprice.setEnabled(modeEditable);
            this.machineCoreSp.setEnabled(modeEditable);
            this.machineDateEt.setEnabled(modeEditable);
            this.machineNameEt.setEnabled(modeEditable);
            this.machineNoEt.setEnabled(modeEditable);
            this.machinePrice.setEnabled(modeEditable);
            this.machineWatergage.setEnabled(modeEditable);
            this.machineWaterquality.setEnabled(modeEditable);
            this.makeUpGroup.setEnabled(modeEditable);
            this.makeupNo.setEnabled(modeEditable);
            this.makeupYes.setEnabled(modeEditable);
            this.outPriceEt.setEnabled(modeEditable);
            // modeHiddenVisibility is the opposite of modeVisibility, so picLayout is shown only
            // when the form is not editable.
            this.picLayout.setVisibility(modeHiddenVisibility);
            this.radioGroup.setEnabled(modeEditable);
            this.radiobtnNo.setEnabled(modeEditable);
            this.radiobtnYes.setEnabled(modeEditable);
            this.resultSp.setEnabled(modeEditable);
            this.saomaIv.setVisibility(modeVisibility);
            this.saomiaoMac.setVisibility(modeVisibility);
            this.serviceNo.setEnabled(modeEditable);
            this.ticketNo.setEnabled(modeEditable);
            this.yanbaoNoEt.setEnabled(modeEditable);
        }
        // Recycle group: a recycled order hides both containers and a non-recycled one shows them.
        if ((dirtyFlags & 0x12L) != 0) {
            this.finishContainerMsg.setVisibility(isrecycleVisibility);
            this.insuranceOutLl.setVisibility(isrecycleVisibility);
        }
        // Order group: every value used here was computed under the same 0x14 mask, so none is
        // still at its default unless the order is null or the flag is false.
        if ((dirtyFlags & 0x14L) != 0) {
            this.macLayout.setVisibility(macLayoutVisibility);
            this.mboundView10.setVisibility(skyTvFixVisibility);
            this.mboundView12.setVisibility(notFixNotOksVisibility);
            // The binding adapter is used for the text so an unchanged value can skip the update;
            // a null label is passed through when the group runs with a null order.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, treatmentLabel);
            this.mboundView16.setVisibility(skyVisibility);
            this.mboundView19.setVisibility(cleaningVisibility);
            this.mboundView21.setVisibility(purifierVisibility);
            this.mboundView23.setVisibility(purifierVisibility);
            this.mboundView25.setVisibility(notSkyVisibility);
            this.mboundView27.setVisibility(notSkyVisibility);
            this.mboundView33.setVisibility(oksInstallVisibility);
            this.mboundView35.setVisibility(installOrDebuggingVisibility);
            this.mboundView38.setVisibility(skyVisibility);
            this.mboundView42.setVisibility(skyPurifierInstallVisibility);
            this.mboundView44.setVisibility(skyFridgeWasherVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.snMarkTv, snMarkText);
        }
        // Separate from the mode and order groups because editableSky depends on both, and either
        // change must refresh this button.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.machineTypeBtn.setVisibility(machineTypeBtnVisibility);
        }
        // Runs the included binding's own pending pass after this layout's views are set; it runs
        // on every pass, even when no bit above matched.
        executeBindingsOn(actionLl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
