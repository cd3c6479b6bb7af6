/*
 * Binds four variables onto the views of the finish-order screen, mostly by switching visibility,
 * enabled state and backgrounds: an OrderModel, an int mode and the flags isInner and isTmall.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * later snapshots and clears those bits and recomputes only the view properties whose inputs are
 * marked. Bit 0x1 is isInner, 0x2 order, 0x4 mode, 0x8 isTmall and 0x10 a full refresh from
 * invalidateAll, so a mask such as 0x16 means order, mode or everything changed. The constructor
 * resolves all 71 views and then calls invalidateAll, so the first pass sets every bound property.
 */
package com.cyvoro.worker.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

/**
 * Holds the dirty-flag bookkeeping and the binding logic; the view fields it writes to, such as
 * customSignLayout or saleNumberEt, belong to FragmentFinishOrderBinding and are filled through
 * the super constructor.
 */
public class FragmentFinishOrderBindingImpl extends FragmentFinishOrderBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 34 to 70 of the bindings array for views found by id; slots 0 to 33
     * hold the views found through their layout tags. The array size 71 passed to mapBindings must
     * cover the highest slot, 70.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.finish_scrollview, 34);
        sViewsWithIds.put(R.id.finish_container, 35);
        sViewsWithIds.put(R.id.machine_tv, 36);
        sViewsWithIds.put(R.id.new_photo_view, 37);
        sViewsWithIds.put(R.id.finish_container_extra, 38);
        sViewsWithIds.put(R.id.accessory_marktv, 39);
        sViewsWithIds.put(R.id.stuff_tv, 40);
        sViewsWithIds.put(R.id.yanbao_tv, 41);
        sViewsWithIds.put(R.id.sale_tv, 42);
        sViewsWithIds.put(R.id.sale_recyclerview, 43);
        sViewsWithIds.put(R.id.track_layout, 44);
        sViewsWithIds.put(R.id.track_tv, 45);
        sViewsWithIds.put(R.id.track_recyclerview, 46);
        sViewsWithIds.put(R.id.charge_detail, 47);
        sViewsWithIds.put(R.id.weixiu_cailiao, 48);
        sViewsWithIds.put(R.id.fucai_xiaoshou, 49);
        sViewsWithIds.put(R.id.fuzhu_xiangmu, 50);
        sViewsWithIds.put(R.id.qita_feiyong, 51);
        sViewsWithIds.put(R.id.show_kilometer, 52);
        sViewsWithIds.put(R.id.paytype_ll, 53);
        sViewsWithIds.put(R.id.pay_btn, 54);
        sViewsWithIds.put(R.id.pay_this_order, 55);
        sViewsWithIds.put(R.id.pay_order_detail, 56);
        sViewsWithIds.put(R.id.out_price_ll, 57);
        sViewsWithIds.put(R.id.out_mark_tv, 58);
        sViewsWithIds.put(R.id.finish_out_price, 59);
        sViewsWithIds.put(R.id.self_on, 60);
        sViewsWithIds.put(R.id.self_off, 61);
        sViewsWithIds.put(R.id.sky_finish_good_ll, 62);
        sViewsWithIds.put(R.id.good_on, 63);
        sViewsWithIds.put(R.id.good_off, 64);
        sViewsWithIds.put(R.id.buy_no, 65);
        sViewsWithIds.put(R.id.ll_select_finish_note, 66);
        sViewsWithIds.put(R.id.finish_note, 67);
        sViewsWithIds.put(R.id.get_sale_code_s, 68);
        sViewsWithIds.put(R.id.get_sms_code_s, 69);
        sViewsWithIds.put(R.id.sign_iv, 70);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Containers without an id whose visibility is bound; they are kept only in this class and
     * read from the same bindings array as the base-class views, for example mboundView16 from
     * slot 16.
     */
    private final android.widget.LinearLayout mboundView16;
    private final android.widget.LinearLayout mboundView18;
    private final android.widget.LinearLayout mboundView27;
    private final android.widget.LinearLayout mboundView30;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView9;

    /**
     * mapBindings walks the view tree under root once and returns an array of 71 views indexed by
     * slot, which the private constructor then hands out to fields.
     */
    public FragmentFinishOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 71, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast argument takes a slot from bindings in the order the base class declares its view
     * fields, so a slot number and its field must change together. The 0 is the count of observed
     * fields, which matches onFieldChange always returning false.
     */
    private FragmentFinishOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[67]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[59]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[69]
            , (android.widget.RadioGroup) bindings[22]
            , (android.widget.RadioButton) bindings[64]
            , (android.widget.RadioButton) bindings[63]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.TextView) bindings[58]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (android.widget.Button) bindings[56]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[51]
            , (android.widget.EditText) bindings[23]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.EditText) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[42]
            , (android.widget.Spinner) bindings[25]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioButton) bindings[61]
            , (android.widget.RadioButton) bindings[60]
            , (android.widget.TextView) bindings[52]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.EditText) bindings[31]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.FrameLayout) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[41]
            );
        // mapBindings has already used these tags to place each view in its slot; resetting them
        // to null leaves each view's tag free.
        this.customSignLayout.setTag(null);
        this.finishNoteEt.setTag(null);
        this.getSaleCode.setTag(null);
        this.good.setTag(null);
        this.insteadMoneyEt.setTag(null);
        this.kiloMeterEt.setTag(null);
        this.kiloMeterLayout.setTag(null);
        this.machineLayout.setTag(null);
        this.machineMsgLl.setTag(null);
        this.machineRecyclerview.setTag(null);
        // The unnamed containers are stored from their slots here, since the base class has no
        // field for them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView30 = (android.widget.LinearLayout) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.paytypeSp.setTag(null);
        this.priceHint.setTag(null);
        this.realBuyNo.setTag(null);
        this.saleLayout.setTag(null);
        this.saleNumberEt.setTag(null);
        this.selectFinishNote.setTag(null);
        this.selfGroup.setTag(null);
        this.signPaint.setTag(null);
        this.skyFinishMasterLl.setTag(null);
        this.smsNumberEt.setTag(null);
        this.stuffLayout.setTag(null);
        this.stuffRecyclerview.setTag(null);
        this.ticketLayout.setTag(null);
        this.ticketNoEt.setTag(null);
        this.tmallNoEt.setTag(null);
        this.yanbaoLayout.setTag(null);
        this.yanbaoRecyclerview.setTag(null);
        // Links root back to this binding, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings applies every expression, even
        // before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits instead of ORing into them; every mask that
                // executeBindings tests against mDirtyFlags includes 0x10, so any partial bits
                // dropped here are covered by the full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits matter, because sIncludes is null and there are no child
        // bindings whose pending state would need checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the numeric variable ids 9 isInner, 23 order, 20 mode and 11 isTmall, and
     * returns false for any other id. The unboxing casts mean a null value for isInner, mode or
     * isTmall throws a NullPointerException, and a value of the wrong type throws a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setIsInner((boolean) variable);
        }
        else if (23 == variableId) {
            setOrder((com.cyvoro.worker.model.OrderModel) variable);
        }
        else if (20 == variableId) {
            setMode((int) variable);
        }
        else if (11 == variableId) {
            setIsTmall((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow the same sequence: store the value, set their own dirty bit under
     * the lock that executeBindings also takes, notify observers of that id, then schedule a
     * rebind. Views change only when executeBindings runs, not in the setter.
     */
    @Override
    public void setIsInner(boolean IsInner) {
        this.mIsInner = IsInner;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setOrder(com.cyvoro.worker.model.OrderModel Order) {
        this.mOrder = Order;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setIsTmall(boolean IsTmall) {
        this.mIsTmall = IsTmall;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Always false because the layout observes no fields of its variables, so changes inside an
     * OrderModel reach the views only through another setOrder call or invalidateAll.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in three phases: snapshot the pending bits, compute values into locals guarded by
     * masks, then write only the view properties whose masks are set. Bits above 0x10 that get
     * ORed into the local dirtyFlags only steer later steps of this same pass and are never stored
     * back.
     */
    @Override
    public void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading each field into a local once makes the whole pass use one consistent set of
        // values.
        boolean jComIsInner = mIsInner;
        OrderModel jComOrder = mOrder;
        int jComMode = mMode;
        boolean jComIsTmall = mIsTmall;
        int jComJComIsInnerViewGONEViewVISIBLE = 0;
        boolean orderHideExtra = false;
        boolean orderIsSky = false;
        boolean orderIsInner = false;
        boolean jComModeInt0 = false;
        // Starts true so that, when hideExtra is true, the combined value needs no isInner read;
        // it is replaced by isInner only when hideExtra is false.
        boolean orderHideExtraOrderIsInner = true;
        int orderShowSkySMSCodeViewVISIBLEViewGONE = 0;
        int orderIsShowSaleViewVISIBLEViewGONE = 0;
        int orderIsWangdianViewVISIBLEViewGONE = 0;
        int orderIsYunmiViewVISIBLEViewGONE = 0;
        int orderIsSkyViewVISIBLEViewGONE = 0;
        int notOrderIsSkyViewGONEViewVISIBLE = 0;
        int viewVISIBLE = 0;
        int jComIsTmallViewVISIBLEViewGONE = 0;
        int orderHideExtraOrderIsInnerViewGONEViewVISIBLE = 0;
        int orderIsSkyJComModeInt0ViewVISIBLEViewGONE = 0;
        Drawable saleNumberEtBackground = null;
        Drawable insteadMoneyEtBackground = null;
        Drawable smsNumberEtBackground = null;
        Drawable tmallNoEtBackground = null;

        // isInner switches the signature area, the machine message row and the machine, stuff and
        // yanbao lists together: true gives GONE, false gives VISIBLE.
        if ((dirtyFlags & 0x11L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (jComIsInner) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // read isInner ? View.GONE : View.VISIBLE
            jComJComIsInnerViewGONEViewVISIBLE = ((jComIsInner) ? (View.GONE) : (View.VISIBLE));
        }
        // Entered when the order or the mode changed, because isSky feeds both the order-only
        // views and the priceHint value, which also depends on mode.
        if ((dirtyFlags & 0x16L) != 0) {
            if ((dirtyFlags & 0x12L) != 0) {
                boolean orderShowSkySMSCode = false;
                boolean orderIsShowSale = false;
                boolean orderIsWangdian = false;
                boolean orderIsYunmi = false;
                // With a null order all five flags stay false, so the sale, wangdian, yunmi and
                // SMS-code rows all end up GONE.
                if (jComOrder != null) {
                    // read order.showSkySMSCode()
                    orderShowSkySMSCode = jComOrder.showSkySMSCode();
                    // read order.isShowSale()
                    orderIsShowSale = jComOrder.isShowSale();
                    // read order.hideExtra()
                    orderHideExtra = jComOrder.hideExtra();
                    // read order.isWangdian()
                    orderIsWangdian = jComOrder.isWangdian();
                    // read order.isYunmi()
                    orderIsYunmi = jComOrder.isYunmi();
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (orderShowSkySMSCode) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (orderIsShowSale) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // The else branch sets bit 0x2000000, which triggers the isInner read further
                // down; when hideExtra is true, isInner is never asked for.
                if ((dirtyFlags & 0x12L) != 0) {
                    if (orderHideExtra) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (orderIsWangdian) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x12L) != 0) {
                    if (orderIsYunmi) {
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000L;
                    }
                }

                // read order.showSkySMSCode() ? View.VISIBLE : View.GONE
                orderShowSkySMSCodeViewVISIBLEViewGONE = ((orderShowSkySMSCode) ? (View.VISIBLE) : (View.GONE));
                // read order.isShowSale() ? View.VISIBLE : View.GONE
                orderIsShowSaleViewVISIBLEViewGONE = ((orderIsShowSale) ? (View.VISIBLE) : (View.GONE));
                // read order.isWangdian() ? View.VISIBLE : View.GONE
                orderIsWangdianViewVISIBLEViewGONE = ((orderIsWangdian) ? (View.VISIBLE) : (View.GONE));
                // read order.isYunmi() ? View.VISIBLE : View.GONE
                orderIsYunmiViewVISIBLEViewGONE = ((orderIsYunmi) ? (View.VISIBLE) : (View.GONE));
            }

            // isSky is read whenever the order or the mode changed, since a mode change alone
            // still needs it for priceHint.
            if (jComOrder != null) {
                // read order.isSky()
                orderIsSky = jComOrder.isSky();
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (orderIsSky) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // Bit 0x100000000 marks a sky order so that mode == 0 is still computed further down
            // when only the order changed and the mode block is skipped.
            if ((dirtyFlags & 0x16L) != 0) {
                if (orderIsSky) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            // The same isSky value drives ticketLayout and kiloMeterLayout, both VISIBLE only for
            // a sky order; a null order hides both.
            if ((dirtyFlags & 0x12L) != 0) {
                // read order.isSky() ? View.VISIBLE : View.GONE
                orderIsSkyViewVISIBLEViewGONE = ((orderIsSky) ? (View.VISIBLE) : (View.GONE));
                if ((dirtyFlags & 0x12L) != 0) {
                    if (!orderIsSky) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read !order.isSky() ? View.GONE : View.VISIBLE
                notOrderIsSkyViewGONEViewVISIBLE = ((!orderIsSky) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Mode 0 is the editable state: the fields get the shape_white_stroke drawable and stay
        // enabled, and the sale, stuff, yanbao, machine, signature and get-sale-code views are
        // shown. Any other mode gives each field a new ColorDrawable built from
        // R.color.transparent and hides those views.
        if ((dirtyFlags & 0x14L) != 0) {
            // read mode == 0
            jComModeInt0 = jComMode == 0;
            if ((dirtyFlags & 0x14L) != 0) {
                if (jComModeInt0) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x10000L | 0x100000L | 0x40000000L | 0x4000000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x8000L | 0x80000L | 0x20000000L | 0x2000000000L;
                }
            }

            // editable fields get a white stroke, read-only ones a transparent background
            saleNumberEtBackground = ((jComModeInt0) ? (AppCompatResources.getDrawable(saleNumberEt.getContext(), R.drawable.shape_white_stroke)) : (new ColorDrawable(ViewDataBinding.getColorFromResource(saleNumberEt, R.color.transparent))));
            insteadMoneyEtBackground = ((jComModeInt0) ? (AppCompatResources.getDrawable(insteadMoneyEt.getContext(), R.drawable.shape_white_stroke)) : (new ColorDrawable(ViewDataBinding.getColorFromResource(insteadMoneyEt, R.color.transparent))));
            smsNumberEtBackground = ((jComModeInt0) ? (AppCompatResources.getDrawable(smsNumberEt.getContext(), R.drawable.shape_white_stroke)) : (new ColorDrawable(ViewDataBinding.getColorFromResource(smsNumberEt, R.color.transparent))));
            tmallNoEtBackground = ((jComModeInt0) ? (AppCompatResources.getDrawable(tmallNoEt.getContext(), R.drawable.shape_white_stroke)) : (new ColorDrawable(ViewDataBinding.getColorFromResource(tmallNoEt, R.color.transparent))));
            // read mode == 0 ? View.VISIBLE : View.GONE
            viewVISIBLE = ((jComModeInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // isTmall true shows mboundView16, false hides it.
        if ((dirtyFlags & 0x18L) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {
                if (jComIsTmall) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // read isTmall ? View.VISIBLE : View.GONE
            jComIsTmallViewVISIBLEViewGONE = ((jComIsTmall) ? (View.VISIBLE) : (View.GONE));
        }
        // Reads isInner only when hideExtra came out false; with a null order, orderIsInner stays
        // false.
        if ((dirtyFlags & 0x2000000L) != 0) {
            if (jComOrder != null) {
                // read order.isInner()
                orderIsInner = jComOrder.isInner();
            }
        }
        // Covers a pass in which only the order changed. The mode block was skipped, so without
        // this step jComModeInt0 would stay false and priceHint would be hidden for a sky order
        // even in mode 0. In that case the nested mask test fails, so only the comparison runs.
        if ((dirtyFlags & 0x100000000L) != 0) {
            // read mode == 0
            jComModeInt0 = jComMode == 0;
            if ((dirtyFlags & 0x14L) != 0) {
                if (jComModeInt0) {
                    dirtyFlags = dirtyFlags | 0x40L | 0x10000L | 0x100000L | 0x40000000L | 0x4000000000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x20L | 0x8000L | 0x80000L | 0x20000000L | 0x2000000000L;
                }
            }
        }

        // mboundView4 is hidden when hideExtra is true or, failing that, when isInner is true.
        // Example: hideExtra false and isInner false give VISIBLE; hideExtra true gives GONE
        // without reading isInner.
        if ((dirtyFlags & 0x12L) != 0) {
            // read order.hideExtra() ? true : order.isInner()
            if (!orderHideExtra) {
                orderHideExtraOrderIsInner = orderIsInner;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                if (orderHideExtraOrderIsInner) {
                    dirtyFlags |= 0x1000000000L;
                }
                else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            orderHideExtraOrderIsInnerViewGONEViewVISIBLE = ((orderHideExtraOrderIsInner) ? (View.GONE) : (View.VISIBLE));
        }
        // priceHint shows only for a sky order in mode 0. Example: setOrder with a sky order while
        // mode is 0 gives VISIBLE; a non-sky order gives GONE whatever the mode.
        if ((dirtyFlags & 0x16L) != 0) {
            // read order.isSky() ? mode == 0 : false
            boolean orderIsSkyJComModeInt0 = ((orderIsSky) ? (jComModeInt0) : (false));
            if ((dirtyFlags & 0x16L) != 0) {
                if (orderIsSkyJComModeInt0) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            orderIsSkyJComModeInt0ViewVISIBLEViewGONE = ((orderIsSkyJComModeInt0) ? (View.VISIBLE) : (View.GONE));
        }

        // Views are written only for groups whose mask bits are set, so a setIsTmall call on its
        // own touches just mboundView16.
        if ((dirtyFlags & 0x11L) != 0) {
                this.customSignLayout.setVisibility(jComJComIsInnerViewGONEViewVISIBLE);
                this.machineMsgLl.setVisibility(jComJComIsInnerViewGONEViewVISIBLE);
                this.machineRecyclerview.setVisibility(jComJComIsInnerViewGONEViewVISIBLE);
                this.stuffRecyclerview.setVisibility(jComJComIsInnerViewGONEViewVISIBLE);
                this.yanbaoRecyclerview.setVisibility(jComJComIsInnerViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Enabled state compares jComMode with 0 directly, which matches the backgrounds
                // and visibilities computed in the mode block.
                this.finishNoteEt.setEnabled(jComMode == 0);
                this.getSaleCode.setVisibility(viewVISIBLE);
                this.good.setEnabled(jComMode == 0);
                ViewBindingAdapter.setBackground(this.insteadMoneyEt, insteadMoneyEtBackground);
                this.insteadMoneyEt.setEnabled(jComMode == 0);
                this.kiloMeterEt.setEnabled(jComMode == 0);
                this.machineLayout.setVisibility(viewVISIBLE);
                this.paytypeSp.setEnabled(jComMode == 0);
                this.realBuyNo.setEnabled(jComMode == 0);
                this.saleLayout.setVisibility(viewVISIBLE);
                ViewBindingAdapter.setBackground(this.saleNumberEt, saleNumberEtBackground);
                this.saleNumberEt.setEnabled(jComMode == 0);
                this.selectFinishNote.setEnabled(jComMode == 0);
                this.selfGroup.setEnabled(jComMode == 0);
                this.signPaint.setVisibility(viewVISIBLE);
                ViewBindingAdapter.setBackground(this.smsNumberEt, smsNumberEtBackground);
                this.smsNumberEt.setEnabled(jComMode == 0);
                this.stuffLayout.setVisibility(viewVISIBLE);
                this.ticketNoEt.setEnabled(jComMode == 0);
                ViewBindingAdapter.setBackground(this.tmallNoEt, tmallNoEtBackground);
                this.tmallNoEt.setEnabled(jComMode == 0);
                this.yanbaoLayout.setVisibility(viewVISIBLE);
        }
        // Applies every order-derived visibility at once; with a null order this leaves only
        // mboundView4 visible.
        if ((dirtyFlags & 0x12L) != 0) {
                this.kiloMeterLayout.setVisibility(notOrderIsSkyViewGONEViewVISIBLE);
                this.mboundView18.setVisibility(orderIsWangdianViewVISIBLEViewGONE);
                this.mboundView27.setVisibility(orderIsYunmiViewVISIBLEViewGONE);
                this.mboundView30.setVisibility(orderShowSkySMSCodeViewVISIBLEViewGONE);
                this.mboundView4.setVisibility(orderHideExtraOrderIsInnerViewGONEViewVISIBLE);
                this.mboundView9.setVisibility(orderIsShowSaleViewVISIBLEViewGONE);
                this.ticketLayout.setVisibility(orderIsSkyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                this.mboundView16.setVisibility(jComIsTmallViewVISIBLEViewGONE);
        }
        // Runs on an order change as well as a mode change, since priceHint depends on both.
        if ((dirtyFlags & 0x16L) != 0) {
                this.priceHint.setVisibility(orderIsSkyJComModeInt0ViewVISIBLEViewGONE);
        }
        // skyFinishMasterLl is forced GONE only on full refreshes; no setter sets bit 0x10, so
        // after the first pass only invalidateAll reaches this step.
        if ((dirtyFlags & 0x10L) != 0) {
                this.skyFinishMasterLl.setVisibility(android.view.View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
