/*
 * Binds an order model and an integer mode to a form of spinners, auto-complete inputs, radio
 * buttons and containers, setting their visibility and enabled state. setOrder and setMode store
 * their value, set one dirty bit (0x1 for the order, 0x2 for the mode) and request a rebind.
 * invalidateAll sets 0x4, which counts for both. executeBindings later takes and clears those bits
 * under the object lock, derives booleans from the order and the mode, and applies them only to
 * the views whose inputs changed. The constructor runs invalidateAll last, after every view field
 * is assigned, so the first pass binds every view.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public class InnerResultLayoutBindingImpl extends InnerResultLayoutBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id that has no binding expression to its slot in the 34-entry bindings
        // array, here slots 18 to 33; slots 0 to 17 hold the 18 views whose attributes
        // executeBindings sets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fault_type_ll, 18);
        sViewsWithIds.put(R.id.fault_place_ll, 19);
        sViewsWithIds.put(R.id.yanbao_no_ll, 20);
        sViewsWithIds.put(R.id.accessory_marktv, 21);
        sViewsWithIds.put(R.id.sky_parts_tv, 22);
        sViewsWithIds.put(R.id.stuff_recyclerview, 23);
        sViewsWithIds.put(R.id.celiang_no_et, 24);
        sViewsWithIds.put(R.id.celiang_no_ll, 25);
        sViewsWithIds.put(R.id.fault_tree_layout, 26);
        sViewsWithIds.put(R.id.fault_tree_rv, 27);
        sViewsWithIds.put(R.id.fault_tree_tv, 28);
        sViewsWithIds.put(R.id.first_fault, 29);
        sViewsWithIds.put(R.id.new_fault_tree_ll, 30);
        sViewsWithIds.put(R.id.repair_type, 31);
        sViewsWithIds.put(R.id.tree_layout, 32);
        sViewsWithIds.put(R.id.used_part, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The mboundView fields keep slots 0, 1, 10, 14 and 7 of the bindings array; they are
     * containers that only get visibility changes and are held in this class rather than passed to
     * the parent constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public InnerResultLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 34-slot array, 34 being one
        // more than 33, the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private InnerResultLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable objects are tracked, then hands
        // each slot, cast to its view type, to the parent constructor; the slot order must match
        // that constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[6]
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[18]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.RadioGroup) bindings[15]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[8]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Clears the tag on each view that has bindings, after mapBindings has used those tags to
        // find it.
        this.dealSp.setTag(null);
        this.faultPlaceSp.setTag(null);
        this.faultReasonLl.setTag(null);
        this.faultReasonSp.setTag(null);
        this.faultTypeSp.setTag(null);
        this.fixResultSp.setTag(null);
        this.fixTypeGroup.setTag(null);
        this.fixTypeSp.setTag(null);
        this.insuranceIn.setTag(null);
        this.insuranceOut.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.resultSp.setTag(null);
        this.skyPartsLayout.setTag(null);
        this.yanbaoNoEt.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must stay after every field assignment, because the pass it schedules dereferences all
        // these views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the bits: 0x4 alone passes both the 0x5 order test and the 0x6
        // mode test in executeBindings, so every view is rebound.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a rebind was requested that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23, 20 and 27 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, so a caller can tell the variable does not belong to this layout.
        if (23 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
        }
        else if (20 == variableId) {
            setMode((int) variable);
        }
        else if (27 == variableId) {
            setSetting((com.cyvoro.worker.ui.response.AppSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, which passes the 0x5 test but not the 0x6 test, so the next pass
     * recomputes the order-driven visibilities and leaves enabled states and skyPartsLayout alone.
     */
    public void setOrder(@Nullable com.cyvoro.worker.model.OrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings does
     * not read it.
     */
    public void setSetting(@Nullable com.cyvoro.worker.ui.response.AppSetting Setting) {
        this.mSetting = Setting;
    }
    /**
     * Bit 0x2 passes the 0x6 test but not the 0x5 test, so a mode change touches only the enabled
     * states and skyPartsLayout.
     */
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvoro.worker.model.OrderModel order = mOrder;
        int mode = mMode;
        boolean orderIsTv = false;
        java.lang.String orderOrdertype = null;
        java.lang.String orderInnertype = null;
        boolean orderIsSky = false;
        boolean orderIsFix = false;
        boolean orderIsOrder = false;
        boolean orderInnertypeEqual = false;
        boolean orderOrdertypeEqual = false;
        boolean orderOrdertypeEqualOrOrderIsSky = false;
        boolean orderIsSkyAndOrderIsOrder = false;
        boolean orderIsSkyAndOrderIsFix = false;
        boolean modeInt0 = false;
        int orderIsTvViewGONEViewVISIBLE = 0;
        int orderInnertypeEqualViewVISIBLEViewGONE = 0;
        int orderOrdertypeEqualOrOrderIsSkyViewGONEViewVISIBLE = 0;
        int orderIsSkyAndOrderIsOrderViewVISIBLEViewGONE = 0;
        int orderIsSkyAndOrderIsFixViewVISIBLEViewGONE = 0;
        int modeInt0ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x5L) != 0) {
            // With a null order every flag stays false and both strings stay null, giving
            // faultReasonLl, mboundView7 and mboundView14 VISIBLE and mboundView0, mboundView1 and
            // mboundView10 GONE.
            if (order != null) {
                // read order.isTv()
                orderIsTv = order.isTv();
                // read order.ordertype
                orderOrdertype = order.getOrdertype();
                // read order.innertype
                orderInnertype = order.innertype;
                // read order.isSky()
                orderIsSky = order.isSky();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderIsTv) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                // The 0x4000 and 0x10000 bits are set only when isSky is true and later gate the
                // isOrder and isFix reads, so those two methods are called only for a sky order,
                // matching the && in each expression.
                if(orderIsSky) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

            // read order.isTv() ? View.GONE : View.VISIBLE
            orderIsTvViewGONEViewVISIBLE = ((orderIsTv) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read ("公司机".equals(order.innertype))
            orderInnertypeEqual = ("公司机".equals(orderInnertype));
            if((dirtyFlags & 0x5L) != 0) {
                if(orderInnertypeEqual) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // ordertype is null-checked before equals, while innertype needs no check because
            // equals on the literal already returns false for null.
            if (orderOrdertype != null) {
                // read order.ordertype.equals("维修")
                orderOrdertypeEqual = orderOrdertype.equals("维修");
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderOrdertypeEqual) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read "公司机".equals(order.innertype) ? View.VISIBLE : View.GONE
            orderInnertypeEqualViewVISIBLEViewGONE = ((orderInnertypeEqual) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // mode 0 yields true, so the inputs are enabled and skyPartsLayout shown; any other value,
        // such as 1 or -1, disables the inputs and hides that layout.
        if ((dirtyFlags & 0x6L) != 0) {
                // read mode == 0
                modeInt0 = (mode == 0);
            if((dirtyFlags & 0x6L) != 0) {
                if(modeInt0) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            // read mode == 0 ? View.VISIBLE : View.GONE
            modeInt0ViewVISIBLEViewGONE = ((modeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached only when 0x10000 was set above, which needs a non-null order with isSky true.
        if ((dirtyFlags & 0x10000L) != 0 && (order) != null) {
            // read order.isFix()
            orderIsFix = order.isFix();
        }
        // Example: ordertype "维修" with isSky false gives true, so mboundView14 is GONE; it stays
        // VISIBLE only when both are false.
        if ((dirtyFlags & 0x5L) != 0) {
            // read order.ordertype.equals("维修") || order.isSky()
            orderOrdertypeEqualOrOrderIsSky = ((orderOrdertypeEqual) ? (true) : (orderIsSky));
            if((dirtyFlags & 0x5L) != 0) {
                if(orderOrdertypeEqualOrOrderIsSky) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read (order.ordertype.equals("维修") || order.isSky()) ? View.GONE : View.VISIBLE
            orderOrdertypeEqualOrOrderIsSkyViewGONEViewVISIBLE = ((orderOrdertypeEqualOrOrderIsSky) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x4000L) != 0 && (order) != null) {
            // read order.isOrder()
            orderIsOrder = order.isOrder();
        }
        // Example: isSky true, isOrder false and isFix true give mboundView10 GONE and mboundView0
        // VISIBLE; with isSky false both are GONE whatever the other two return.
        if ((dirtyFlags & 0x5L) != 0) {
            // read order.isSky() && order.isOrder()
            orderIsSkyAndOrderIsOrder = ((orderIsSky) ? (orderIsOrder) : (false));
            // read order.isSky() && order.isFix()
            orderIsSkyAndOrderIsFix = ((orderIsSky) ? (orderIsFix) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(orderIsSkyAndOrderIsOrder) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(orderIsSkyAndOrderIsFix) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read (order.isSky() && order.isOrder()) ? View.VISIBLE : View.GONE
            orderIsSkyAndOrderIsOrderViewVISIBLEViewGONE = ((orderIsSkyAndOrderIsOrder) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (order.isSky() && order.isFix()) ? View.VISIBLE : View.GONE
            orderIsSkyAndOrderIsFixViewVISIBLEViewGONE = ((orderIsSkyAndOrderIsFix) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // One modeInt0 value drives every input's enabled state, while skyPartsLayout follows
            // it through visibility instead.
            this.dealSp.setEnabled((modeInt0));
            this.faultPlaceSp.setEnabled((modeInt0));
            this.faultReasonSp.setEnabled((modeInt0));
            this.faultTypeSp.setEnabled((modeInt0));
            this.fixResultSp.setEnabled((modeInt0));
            this.fixTypeGroup.setEnabled((modeInt0));
            this.fixTypeSp.setEnabled((modeInt0));
            this.insuranceIn.setEnabled((modeInt0));
            this.insuranceOut.setEnabled((modeInt0));
            this.resultSp.setEnabled((modeInt0));
            this.skyPartsLayout.setVisibility(modeInt0ViewVISIBLEViewGONE);
            this.yanbaoNoEt.setEnabled((modeInt0));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // faultReasonLl and mboundView7 share one value, both hidden when isTv is true.
            this.faultReasonLl.setVisibility(orderIsTvViewGONEViewVISIBLE);
            this.mboundView0.setVisibility(orderIsSkyAndOrderIsFixViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(orderInnertypeEqualViewVISIBLEViewGONE);
            this.mboundView10.setVisibility(orderIsSkyAndOrderIsOrderViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(orderOrdertypeEqualOrOrderIsSkyViewGONEViewVISIBLE);
            this.mboundView7.setVisibility(orderIsTvViewGONEViewVISIBLE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
