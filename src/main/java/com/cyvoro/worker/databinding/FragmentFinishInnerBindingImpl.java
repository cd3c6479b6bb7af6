/*
 * Binds an order, an integer mode and the global HelpUtils.isSky() switch to the finish form's
 * views: it decides which sections show, which inputs are enabled and which labels are set. Each
 * setter stores its value, sets a dirty bit under the object's lock and requests a rebind.
 * executeBindings then takes and clears all bits in one locked step and recomputes only the views
 * those bits cover. Bit 0x2 stands for the order, 0x4 for the mode and 0x8 for a full refresh from
 * invalidateAll. Higher bits exist only inside one executeBindings pass and record which branch
 * each condition took, so later steps know whether to read more order properties.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.utils.HelpUtils;

public class FragmentFinishInnerBindingImpl extends FragmentFinishInnerBinding  {

    /**
     * No included layouts are bound, so this stays null and mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression fill binding-array slots 27 to 41. Slots
        // 0 to 26 belong to views with expressions, so the array needs 42 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finish_container, 27);
        sViewsWithIds.put(R.id.mac_mark_tv, 28);
        sViewsWithIds.put(R.id.finish_container_msg, 29);
        sViewsWithIds.put(R.id.machine_type_btn, 30);
        sViewsWithIds.put(R.id.yanbao_no_ll, 31);
        sViewsWithIds.put(R.id.fix_fault_container, 32);
        sViewsWithIds.put(R.id.in_repair, 33);
        sViewsWithIds.put(R.id.finish_container_extra, 34);
        sViewsWithIds.put(R.id.type_sp, 35);
        sViewsWithIds.put(R.id.ticket_no_ll, 36);
        sViewsWithIds.put(R.id.insurance_out_ll, 37);
        sViewsWithIds.put(R.id.compensate_ll, 38);
        sViewsWithIds.put(R.id.buy_price_group, 39);
        sViewsWithIds.put(R.id.compensate_price_et, 40);
        sViewsWithIds.put(R.id.finish_note_et, 41);
    }
    // views
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * These four views have binding expressions but no id, so they are kept privately.
     * mboundView10, mboundView19 and mboundView8 only receive visibility, and mboundView20 only
     * receives text.
     */
    @NonNull
    private final LinearLayout mboundView19;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final LinearLayout mboundView8;

    /**
     * mapBindings walks the inflated tree once and fills a 42-slot array from the layout tags and
     * from the id table above; the private constructor then reads that array by index.
     */
    public FragmentFinishInnerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private FragmentFinishInnerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot the layout gave that view, or the cast fails. Passing 0
        // local fields means no observable fields are watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.RadioGroup) bindings[39]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.EditText) bindings[40]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.EditText) bindings[41]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.Spinner) bindings[24]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[30]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.EditText) bindings[18]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[17]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.Spinner) bindings[35]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            );
        // Clearing each tag removes the marker mapBindings used to locate the view, so the tag
        // slot holds null afterwards.
        this.buyDateEt.setTag(null);
        this.buyPriceLittle.setTag(null);
        this.buyPriceMore.setTag(null);
        this.finishMarkTv.setTag(null);
        this.finishScrollview.setTag(null);
        this.finishYanbaoSp.setTag(null);
        this.flawlevelSp.setTag(null);
        this.inRepairSp.setTag(null);
        this.macLayout.setTag(null);
        this.macNoEt.setTag(null);
        this.machineCoreSp.setTag(null);
        this.machineDateEt.setTag(null);
        this.machineNameEt.setTag(null);
        this.machineNoEt.setTag(null);
        this.makeUpGroup.setTag(null);
        this.makeupNo.setTag(null);
        this.makeupYes.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.outPriceEt.setTag(null);
        this.resultSp.setTag(null);
        this.saomaIv.setTag(null);
        this.saomiaoMac.setTag(null);
        this.ticketNoEt.setTag(null);
        this.yanbaoNoEt.setTag(null);
        // Records this binding on the root view, so a later bind of the same view can find it.
        setRootTag(root);
        // Makes the first pass compute every view from the current variables, which still hold
        // their defaults (null order, mode 0).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already passes the 0xa, 0xc and 0x8 tests in
                // executeBindings. On the constructor's call it also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set. Because executeBindings clears every bit at once,
            // this turns false only after a pass has started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 23 and 20 route to isInner, order and mode; any other id returns false to tell
        // the caller this binding has no such variable.
        if (9 == variableId) {
            // Unboxing cast: null throws NullPointerException and a non-Boolean throws
            // ClassCastException.
            setIsInner((boolean) variable);
        }
        else if (23 == variableId) {
            // A value of another type throws ClassCastException. Null is accepted and is handled
            // in executeBindings as an empty order.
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

    @Override
    public void setIsInner(boolean IsInner) {
        this.mIsInner = IsInner;
    }
    @Override
    public void setOrder(@Nullable OrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            // Only order-dependent views are redone on the next pass: section visibility and the
            // mark text. Enabled states keep their last values.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id, 23, that setVariable maps to order.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            // Only the enabled states and the scan buttons are redone; order-driven views are left
            // as they were.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears the flags under the lock. A setter that runs after this
        // point sets fresh bits and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once keeps the whole pass consistent even if a setter replaces them
        // meanwhile.
        com.cyvoro.worker.model.OrderModel order = mOrder;
        int mode = mMode;
        // 8 is the value of View.GONE; it is the hidden state for mboundView19.
        int viewGone = 8;
        boolean orderSky;
        int macLayoutVisibility;
        java.lang.String finishMarkText;
        int skyVisibility;
        java.lang.String orderMachinetype;

        // 0xa means the order changed (0x2) or a full refresh is due (0x8).
        if ((dirtyFlags & 0xaL) != 0) {
            // A null order behaves as machine type null with sky false, so every order-gated
            // section ends up hidden.
            if (order != null) {
                // read order.machinetype
                orderMachinetype = order.getMachinetype();
                // read order.sky
                orderSky = order.isSky();
            }
            else {
                orderMachinetype = null;
                orderSky = false;
            }
            // Bits from here on record branch outcomes for later steps. For example, 0x80 and
            // 0x80000 are set only when sky is true.
            if((dirtyFlags & 0xaL) != 0) {
                if(orderSky) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000L;
                }
            }
            // Calling equals on the resource string makes a null machine type give false instead
            // of throwing.
            boolean isMacMachineType = macLayout.getResources().getString(R.string.batch_format_string_36).equals(orderMachinetype);
            boolean isSnMachineType = finishMarkTv.getResources().getString(R.string.batch_format_string_36).equals(orderMachinetype);
            // read order.sky ? View.VISIBLE : View.GONE
            skyVisibility = orderSky ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0xaL) != 0) {
                if(isMacMachineType) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isSnMachineType) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            macLayoutVisibility = isMacMachineType ? View.VISIBLE : View.GONE;
            // Formatting with "%s" just returns the chosen string: mark_sn_name when the machine
            // type matched, otherwise mark_machine_no.
            finishMarkText = java.lang.String.format("%s",
                    isSnMachineType ? finishMarkTv.getResources().getString(R.string.mark_sn_name)
                    : finishMarkTv.getResources().getString(R.string.mark_machine_no));
        }
        else {
            // These defaults never reach a view, because the block that applies them uses the same
            // 0xa test.
            finishMarkText = null;
            skyVisibility = 0;
            orderSky = false;
            macLayoutVisibility = 0;
            orderMachinetype = null;
        }

        boolean editable;
        int scanVisibility;
        if ((dirtyFlags & 0xcL) != 0) {
            // read mode == 0
            editable = mode == 0;
            if((dirtyFlags & 0xcL) != 0) {
                if(editable) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            scanVisibility = editable ? View.VISIBLE : View.GONE;
        }
        else {
            editable = false;
            scanVisibility = 0;
        }

        // The global HelpUtils.isSky() is only evaluated on a full refresh; the setters do not
        // trigger a new look at it.
        if ((dirtyFlags & 0x8L) != 0) {
            if((dirtyFlags & 0x8L) != 0) {
                if(HelpUtils.isSky()) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
            }
        }

        boolean isType47;
        boolean orderTv;
        // 0x80 and 0x80000 exist only when order.sky was true in this pass, so machine type and tv
        // are read only for sky orders.
        if ((dirtyFlags & 0x80080L) != 0) {
            if ((dirtyFlags & 0x80L) != 0) {
                if (order != null) {
                    // read order.machinetype
                    orderMachinetype = order.getMachinetype();
                }
                // First link of a short-circuit chain: 48 is checked only when 47 failed (bit
                // 0x400), and 49 only when both failed (bit 0x10000000).
                isType47 = mboundView19.getResources().getString(R.string.batch_format_string_47).equals(orderMachinetype);
                if((dirtyFlags & 0x80L) != 0) {
                    if(isType47) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            else {
                isType47 = false;
            }
            // order.tv is read only behind the sky bit; otherwise it counts as false.
            if ((dirtyFlags & 0x80000L) != 0 && order != null) {
                // read order.tv
                orderTv = order.isTv();
            }
            else {
                orderTv = false;
            }
        }
        else {
            orderTv = false;
            isType47 = false;
        }

        // order.sky && order.tv
        if ((dirtyFlags & 0xaL) != 0) {
            // Reduces orderTv to order.sky && order.tv.
            if (!orderSky) {
                orderTv = false;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(orderTv) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        else {
            orderTv = false;
        }

        boolean orderFix;
        // order.fix is read only when bit 0x2000 shows that sky && tv held.
        if ((dirtyFlags & 0x2000L) != 0 && order != null) {
            // read order.fix
            orderFix = order.isFix();
        }
        else {
            orderFix = false;
        }

        boolean isType47Or48;
        if ((dirtyFlags & 0x400L) != 0) {
            isType47Or48 = mboundView19.getResources().getString(R.string.batch_format_string_48).equals(orderMachinetype);
        }
        else {
            isType47Or48 = false;
        }
        // Merges the chain: a type-47 match also counts as a 47-or-48 match.
        if ((dirtyFlags & 0x80L) != 0) {
            if (isType47) {
                isType47Or48 = true;
            }
            if((dirtyFlags & 0x80L) != 0) {
                if(isType47Or48) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
            }
        }
        else {
            isType47Or48 = false;
        }

        // order.sky && order.tv && order.fix
        int fixVisibility;
        if ((dirtyFlags & 0xaL) != 0) {
            // The result is sky && tv && fix, which alone decides whether mboundView8 shows.
            if (!orderTv) {
                orderFix = false;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(orderFix) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            fixVisibility = orderFix ? View.VISIBLE : View.GONE;
        }
        else {
            fixVisibility = 0;
        }

        boolean isType47To49;
        if ((dirtyFlags & 0x10000000L) != 0) {
            isType47To49 = mboundView19.getResources().getString(R.string.batch_format_string_49).equals(orderMachinetype);
        }
        else {
            isType47To49 = false;
        }
        // A 47 or 48 match carries into the 47-to-49 result without checking 49.
        if ((dirtyFlags & 0x80L) != 0) {
            if (isType47Or48) {
                isType47To49 = true;
            }
        }
        else {
            isType47To49 = false;
        }

        int mboundView19Visibility;
        if ((dirtyFlags & 0xaL) != 0) {
            // A type 47 to 49 match only counts for sky orders.
            if (!orderSky) {
                isType47To49 = false;
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(isType47To49) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Example: with HelpUtils.isSky() false, mboundView19 shows for any order. With it
            // true, a sky order of type 48 shows it (47 fails, bit 0x400 is set, 48 matches),
            // while a null order hides it.
            boolean showMboundView19 = isType47To49 || !HelpUtils.isSky();
            if((dirtyFlags & 0xaL) != 0) {
                if(showMboundView19) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            mboundView19Visibility = showMboundView19 ? View.VISIBLE : viewGone;
        }
        else {
            mboundView19Visibility = 0;
        }

        // Applies the mode result: all inputs are enabled or disabled together, and the two scan
        // buttons are shown or hidden.
        if((dirtyFlags & 0xcL) != 0) {
                this.buyDateEt.setEnabled(editable);
                this.buyPriceLittle.setEnabled(editable);
                this.buyPriceMore.setEnabled(editable);
                this.finishYanbaoSp.setEnabled(editable);
                this.flawlevelSp.setEnabled(editable);
                this.inRepairSp.setEnabled(editable);
                this.macNoEt.setEnabled(editable);
                this.machineCoreSp.setEnabled(editable);
                this.machineDateEt.setEnabled(editable);
                this.machineNameEt.setEnabled(editable);
                this.machineNoEt.setEnabled(editable);
                this.makeUpGroup.setEnabled(editable);
                this.makeupNo.setEnabled(editable);
                this.makeupYes.setEnabled(editable);
                this.outPriceEt.setEnabled(editable);
                this.resultSp.setEnabled(editable);
                this.saomaIv.setVisibility(scanVisibility);
                this.saomiaoMac.setVisibility(scanVisibility);
                this.ticketNoEt.setEnabled(editable);
                this.yanbaoNoEt.setEnabled(editable);
        }
        // Runs only on an order change or a full refresh, so a mode change leaves these views
        // untouched.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.finishMarkTv, finishMarkText);
            this.macLayout.setVisibility(macLayoutVisibility);
            this.mboundView10.setVisibility(skyVisibility);
            this.mboundView19.setVisibility(mboundView19Visibility);
            this.mboundView8.setVisibility(fixVisibility);
        }
        // These labels depend only on HelpUtils.isSky(), so they are set once per full refresh.
        // When it is true the radio texts come from literal strings; otherwise they come from
        // string resources.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setText(this.makeupNo, HelpUtils.isSky() ? "\u5426" : this.makeupNo.getResources().getString(R.string.batch_format_string_53));
            TextViewBindingAdapter.setText(this.makeupYes, HelpUtils.isSky() ? "\u662f" : this.makeupYes.getResources().getString(R.string.batch_format_string_52));
            TextViewBindingAdapter.setText(this.mboundView20, HelpUtils.isSky() ? this.mboundView20.getResources().getString(R.string.batch_format_string_50) : this.mboundView20.getResources().getString(R.string.batch_format_string_51));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
