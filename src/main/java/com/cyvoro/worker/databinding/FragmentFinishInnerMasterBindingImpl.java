/*
 * Binds an order-completion form to an OrderModel and an integer mode. The mode decides whether
 * the inputs can be edited and whether two scan views show. The order's machine type and its
 * isSky, isTv and isFix results decide a label's text and whether three sections are visible. The
 * constructor resolves 32 views, passes most of them to the FragmentFinishInnerMasterBinding
 * superclass, and keeps two LinearLayouts itself. setOrder and setMode set dirty bits under the
 * lock and request a rebind. executeBindings then consumes those bits and evaluates the order's
 * conditions lazily, calling later checks only when an earlier result needs them; setIsInner
 * stores its value without scheduling anything.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class FragmentFinishInnerMasterBindingImpl extends FragmentFinishInnerMasterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 21 to 31 are filled by id lookup, and slots 0 to 20 come from the bound views in the
     * layout. Example: finish_note_et lands in slot 31, which the constructor casts to EditText.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.finish_container, 21);
        sViewsWithIds.put(R.id.mac_mark_tv, 22);
        sViewsWithIds.put(R.id.finish_container_msg, 23);
        sViewsWithIds.put(R.id.machine_type_btn, 24);
        sViewsWithIds.put(R.id.yanbao_no_ll, 25);
        sViewsWithIds.put(R.id.fix_fault_container, 26);
        sViewsWithIds.put(R.id.finish_container_extra, 27);
        sViewsWithIds.put(R.id.type_sp, 28);
        sViewsWithIds.put(R.id.ticket_no_ll, 29);
        sViewsWithIds.put(R.id.insurance_out_ll, 30);
        sViewsWithIds.put(R.id.finish_note_et, 31);
    }
        // views
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    /**
     * Slots 17 and 8 are the only ones not handed to the superclass. executeBindings sets their
     * visibility from the order.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * mapBindings returns 32 views indexed by slot, and the private constructor casts each to its
     * expected type. A mismatch throws ClassCastException.
     */
    public FragmentFinishInnerMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentFinishInnerMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields, which is consistent with onFieldChange returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[24]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.Spinner) bindings[28]
            , (android.widget.EditText) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            );
        // Clears the lookup tag on each bound view, leaving only the root tagged once setRootTag
        // runs below.
        this.buyDateEt.setTag(null);
        this.finishMarkTv.setTag(null);
        this.finishScrollview.setTag(null);
        this.finishYanbaoSp.setTag(null);
        this.macLayout.setTag(null);
        this.macNoEt.setTag(null);
        this.machineCoreSp.setTag(null);
        this.machineDateEt.setTag(null);
        this.machineNameEt.setTag(null);
        this.machineNoEt.setTag(null);
        this.makeUpGroup.setTag(null);
        this.makeupNo.setTag(null);
        this.makeupYes.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.outPriceEt.setTag(null);
        this.resultSp.setTag(null);
        this.saomaIv.setTag(null);
        this.saomiaoMac.setTag(null);
        this.ticketNoEt.setTag(null);
        this.yanbaoNoEt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is the bit that both masks include: 0xa for order and 0xc for mode. The pass after this
     * call therefore updates every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Ids 9, 23 and 20 select isInner, order and mode; others return false. A null value cast
        // to boolean or int throws NullPointerException.
        if (9 == variableId) {
            setIsInner((boolean) variable);
        }
        else if (23 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
        }
        else if (20 == variableId) {
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value only. No dirty bit is set and no rebind is requested, and executeBindings
     * never reads mIsInner.
     */
    @Override
    public void setIsInner(boolean IsInner) {
        this.mIsInner = IsInner;
    }
    /**
     * Bit 0x2 drives the label and the three section visibilities. A null order is accepted.
     */
    @Override
    public void setOrder(@Nullable com.cyvoro.worker.model.OrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Bit 0x4 drives the enabled state of the inputs and the visibility of saomaIv and saomiaoMac.
     */
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * After taking and clearing the dirty bits, the local copy also collects branch bits. Those
     * bits gate later reads, so each order method runs only when its result can affect a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.cyvoro.worker.model.OrderModel order = mOrder;
        int mode = mMode;
        java.lang.String orderMachinetype = null;
        boolean orderIsSky = false;
        boolean orderIsTv = false;
        boolean orderIsFix = false;
        boolean orderSkyAndTv = false;
        boolean orderSkyTvAndFix = false;
        boolean machinetypeEqAirConditioner = false;
        boolean machinetypeEqFridge = false;
        boolean machinetypeEqWasher = false;
        boolean machinetypeEqFridgeWasher = false;
        boolean fridgeOrWasher = false;
        boolean fridgeWasherOrCombo = false;
        boolean orderSkyAndFridgeWasher = false;
        java.lang.String finishMarkTvMarkName = null;
        java.lang.String finishMarkTvString = null;
        int macLayoutVISIBLEViewGONE = 0;
        int mboundView8VISIBLEViewGONE = 0;
        int mboundView17VISIBLEViewGONE = 0;
        boolean modeC0 = false;
        int C171 = 0;

        // Example: a null order leaves machinetype null and orderIsSky false. The label then uses
        // R.string.mark_machine_no, macLayout is GONE, and both section visibilities below come
        // out GONE.
        if ((dirtyFlags & 0xaL) != 0) {
                if (order != null) {
                    // read order.getMachinetype()
                    orderMachinetype = order.getMachinetype();
                    // read order.isSky()
                    orderIsSky = order.isSky();
                }

                if((dirtyFlags & 0xaL) != 0) {
                    // isSky true sets 0x80 and 0x2000, which enable the isTv read and the "冰箱"
                    // check below. When isSky is false both stay closed, and those values remain
                    // false.
                    if(orderIsSky) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read "空调".equals(order.getMachinetype())
                machinetypeEqAirConditioner = "空调".equals(orderMachinetype);
                // A machine type equal to "空调" picks R.string.mark_sn_name and shows macLayout.
                // Any other value, null included, picks R.string.mark_machine_no and hides it.
                if((dirtyFlags & 0xaL) != 0) {
                    if(machinetypeEqAirConditioner) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read "空调".equals(order.getMachinetype()) ? finishMarkTv.getResources().getString(R.string.mark_sn_name) : finishMarkTv.getResources().getString(R.string.mark_machine_no)
                finishMarkTvMarkName = machinetypeEqAirConditioner ? finishMarkTv.getResources().getString(R.string.mark_sn_name) : finishMarkTv.getResources().getString(R.string.mark_machine_no);
                // read "空调".equals(order.getMachinetype()) ? View.VISIBLE : View.GONE
                macLayoutVISIBLEViewGONE = (machinetypeEqAirConditioner) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                // Formatting with "%s" returns the resource string unchanged.
                finishMarkTvString = java.lang.String.format("%s", finishMarkTvMarkName);
        }
        // Example: mode 0 enables every input and shows the scan views. Mode 1, or any other
        // nonzero value, disables the inputs and sets both scan views GONE.
        if ((dirtyFlags & 0xcL) != 0) {

                // read mode == 0
                modeC0 = (mode == 0);
            if((dirtyFlags & 0xcL) != 0) {
                if(modeC0) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // read mode == 0 ? View.VISIBLE : View.GONE
                C171 = ((modeC0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Bits 0x80 and 0x2000 are set only when isSky is true, so this block runs only for such
        // an order after an order or full invalidation.
        if ((dirtyFlags & 0x2080L) != 0) {
            if (((dirtyFlags & 0x80L) != 0) && order != null) {
                    // read order.isTv()
                orderIsTv = order.isTv();
            }
            // getMachinetype is called again here. A "冰箱" match sets 0x200; otherwise 0x100
            // requests the "洗衣机" check.
            if ((dirtyFlags & 0x2000L) != 0) {
                    if (order != null) {
                        // read order.getMachinetype()
                        orderMachinetype = order.getMachinetype();
                    }
                    // read "冰箱".equals(order.getMachinetype())
                    machinetypeEqFridge = "冰箱".equals(orderMachinetype);
                if((dirtyFlags & 0x2000L) != 0) {
                    if(machinetypeEqFridge) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // read order.isSky() ? order.isTv() : false
                orderSkyAndTv = orderIsSky ? orderIsTv : false;
                if((dirtyFlags & 0xaL) != 0) {
                    if(orderSkyAndTv) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
        }
        // 0x80000 is set only when isSky and isTv are both true, so isFix is called only in that
        // case.
        if (((dirtyFlags & 0x80000L) != 0) && order != null) {
                // read order.isFix()
            orderIsFix = order.isFix();
        }
        if ((dirtyFlags & 0x100L) != 0) {
                    // read "洗衣机".equals(order.getMachinetype())
                    machinetypeEqWasher = "洗衣机".equals(orderMachinetype);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                // read "冰箱".equals(order.getMachinetype()) ? true : "洗衣机".equals(order.getMachinetype())
                fridgeOrWasher = machinetypeEqFridge ? true : machinetypeEqWasher;
                if((dirtyFlags & 0x2000L) != 0) {
                    if(fridgeOrWasher) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
        }
        // Example: isSky, isTv and isFix all true make mboundView8 VISIBLE. If any one of them is
        // false, it is GONE.
        if ((dirtyFlags & 0xaL) != 0) {
                // read order.isSky() && order.isTv() ? order.isFix() : false
                orderSkyTvAndFix = orderSkyAndTv ? orderIsFix : false;
                if((dirtyFlags & 0xaL) != 0) {
                    if(orderSkyTvAndFix) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                mboundView8VISIBLEViewGONE = (orderSkyTvAndFix) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Reached only when the type matched neither "冰箱" nor "洗衣机" (bit 0x400), so at most three
        // comparisons run for the types.
        if ((dirtyFlags & 0x400L) != 0) {
                    // read "冰洗".equals(order.getMachinetype())
                    machinetypeEqFridgeWasher = "冰洗".equals(orderMachinetype);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
                fridgeWasherOrCombo = fridgeOrWasher ? true : machinetypeEqFridgeWasher;
        }
        // Example: isSky true with machine type "洗衣机" shows mboundView17. With isSky false it is
        // hidden whatever the type.
        if ((dirtyFlags & 0xaL) != 0) {
                // read order.isSky() ? (fridge, washer or "冰洗") : false
                orderSkyAndFridgeWasher = orderIsSky ? fridgeWasherOrCombo : false;
                if((dirtyFlags & 0xaL) != 0) {
                    if(orderSkyAndFridgeWasher) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                mboundView17VISIBLEViewGONE = (orderSkyAndFridgeWasher) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // setEnabled on the RadioGroup does not reach its child buttons, so makeupNo and makeupYes
        // are set separately from makeUpGroup.
        if ((dirtyFlags & 0xcL) != 0) {
            this.buyDateEt.setEnabled(modeC0);
            this.finishYanbaoSp.setEnabled(modeC0);
            this.macNoEt.setEnabled(modeC0);
            this.machineCoreSp.setEnabled(modeC0);
            this.machineDateEt.setEnabled(modeC0);
            this.machineNameEt.setEnabled(modeC0);
            this.machineNoEt.setEnabled(modeC0);
            this.makeUpGroup.setEnabled(modeC0);
            this.makeupNo.setEnabled(modeC0);
            this.makeupYes.setEnabled(modeC0);
            this.outPriceEt.setEnabled(modeC0);
            this.resultSp.setEnabled(modeC0);
            this.saomaIv.setVisibility(C171);
            this.saomiaoMac.setVisibility(C171);
            this.ticketNoEt.setEnabled(modeC0);
            this.yanbaoNoEt.setEnabled(modeC0);
        }
        // Runs only for order or full invalidation, so a mode-only change leaves the label and the
        // sections untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.finishMarkTv, finishMarkTvString);
            this.macLayout.setVisibility(macLayoutVISIBLEViewGONE);
            this.mboundView17.setVisibility(mboundView17VISIBLEViewGONE);
            this.mboundView8.setVisibility(mboundView8VISIBLEViewGONE);
        }
    }

    /**
     * No observable fields were registered (the superclass got 0), so there is nothing to react to
     * and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
