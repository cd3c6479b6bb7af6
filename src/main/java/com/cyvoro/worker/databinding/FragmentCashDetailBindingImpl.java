/*
 * Binds a cash-detail layout to a CashListModel and a paycash flag: model fields become text, and
 * the flag decides which of three containers are visible. The constructor resolves the layout's
 * views into a 56-slot array, passes most of them to the FragmentCashDetailBinding superclass, and
 * keeps a few itself. Each setter stores its value, sets a bit in mDirtyFlags under the object
 * lock, and requests a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose inputs changed. Only paycash and model are read when binding; ispay and mode are
 * stored without scheduling any update.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;

public class FragmentCashDetailBindingImpl extends FragmentCashDetailBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to build for this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 to 9 are not listed here;
     * mapBindings fills them from the bound views in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_detail_sv, 10);
        sViewsWithIds.put(R.id.intro, 11);
        sViewsWithIds.put(R.id.id_transition, 12);
        sViewsWithIds.put(R.id.username, 13);
        sViewsWithIds.put(R.id.phone_num, 14);
        sViewsWithIds.put(R.id.address, 15);
        sViewsWithIds.put(R.id.date, 16);
        sViewsWithIds.put(R.id.order_type, 17);
        sViewsWithIds.put(R.id.pic_container, 18);
        // For example, amount_tv goes to slot 19, and the constructor casts bindings[19] to
        // TextView as the fourth view passed to the superclass.
        sViewsWithIds.put(R.id.amount_tv, 19);
        sViewsWithIds.put(R.id.service_divided, 20);
        sViewsWithIds.put(R.id.accessory_divided, 21);
        // Slot 22 is the only id-mapped slot this class keeps in its own field (yanbaoDivided)
        // instead of handing it to the superclass.
        sViewsWithIds.put(R.id.yanbao_divided, 22);
        sViewsWithIds.put(R.id.reward_price, 23);
        sViewsWithIds.put(R.id.punish_price, 24);
        sViewsWithIds.put(R.id.action_btn, 25);
        sViewsWithIds.put(R.id.butie_feiyong, 26);
        sViewsWithIds.put(R.id.chufa, 27);
        sViewsWithIds.put(R.id.detail_machine_mark, 28);
        sViewsWithIds.put(R.id.fuwu_fenchen, 29);
        sViewsWithIds.put(R.id.gongdan_shoufei, 30);
        sViewsWithIds.put(R.id.hint_ll, 31);
        sViewsWithIds.put(R.id.huifang_jiacheng, 32);
        sViewsWithIds.put(R.id.huifang_ll, 33);
        sViewsWithIds.put(R.id.jiaban_feiyong, 34);
        sViewsWithIds.put(R.id.jiaban_ll, 35);
        sViewsWithIds.put(R.id.jiaji, 36);
        sViewsWithIds.put(R.id.jiaji_ll, 37);
        sViewsWithIds.put(R.id.jiangli, 38);
        sViewsWithIds.put(R.id.lu_bu, 39);
        sViewsWithIds.put(R.id.lu_bu_ll, 40);
        sViewsWithIds.put(R.id.machine_layout, 41);
        sViewsWithIds.put(R.id.machine_recyclerview, 42);
        sViewsWithIds.put(R.id.order_remark, 43);
        sViewsWithIds.put(R.id.pay_note, 44);
        sViewsWithIds.put(R.id.peijian_fenchen, 45);
        sViewsWithIds.put(R.id.percentfee, 46);
        sViewsWithIds.put(R.id.qita_feiyong, 47);
        sViewsWithIds.put(R.id.see_detail, 48);
        sViewsWithIds.put(R.id.see_detail_btn, 49);
        sViewsWithIds.put(R.id.sky_detail_ll, 50);
        sViewsWithIds.put(R.id.tiaozhen_feiyong, 51);
        sViewsWithIds.put(R.id.tiaozhen_ll, 52);
        sViewsWithIds.put(R.id.tiaozhen_reason, 53);
        sViewsWithIds.put(R.id.tiaozhen_reason_ll, 54);
        sViewsWithIds.put(R.id.xiaoshou_ticheng, 55);
    }
        // views
    private final android.widget.TextView yanbaoDivided;
    /**
     * Slots 0, 2, 5, 6, 7 and 8 have no superclass field, so they are held here. executeBindings
     * sets visibility on 2, 7 and 8 and text on 5 and 6.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * mapBindings walks the root once and returns 56 views indexed by slot, which the private
     * constructor then casts and distributes. If the layout's view types differ from these casts,
     * a ClassCastException is thrown.
     */
    public FragmentCashDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentCashDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 after root is the number of observed local fields. None are registered, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            , (com.cyvoro.worker.widget.BoldTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[47]
            , (com.cyvoro.worker.widget.BoldTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.Button) bindings[49]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[50]
            , (com.cyvoro.worker.widget.BoldTextView) bindings[51]
            , (android.widget.LinearLayout) bindings[52]
            , (com.cyvoro.worker.widget.BoldTextView) bindings[53]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[55]
            );
        this.yanbaoDivided = (android.widget.TextView) bindings[22];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for lookup, so the bound views keep no lookup tags
        // once construction ends.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.orderpriceTv.setTag(null);
        this.otherPrice.setTag(null);
        this.paycashNo.setTag(null);
        this.paycashType.setTag(null);
        // Placed after the tag clearing so that the tag it puts on the root is not wiped by those
        // calls.
        setRootTag(root);
        // Schedules the first bind with every bit set. With no setter called, paycash false and
        // model null are what get shown.
        invalidateAll();
    }

    /**
     * Replaces the dirty bits, rather than adding to them, with 0x10. Both the 0x11 and 0x12 masks
     * in executeBindings test that bit, so the next pass refreshes visibility and every text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. It checks under the same lock the
     * setters and executeBindings use.
     */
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
        // Ids 24, 21, 14 and 20 select paycash, model, ispay and mode; any other id returns false.
        // Casting a null value to boolean or int throws NullPointerException, and a value of the
        // wrong type throws ClassCastException.
        boolean variableSet = true;
        if (24 == variableId) {
            setPaycash((boolean) variable);
        }
        else if (21 == variableId) {
            setModel((com.cyvoro.worker.model.CashListModel) variable);
        }
        else if (14 == variableId) {
            setIspay((boolean) variable);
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
     * Bit 0x1 selects the visibility block of executeBindings (mask 0x11). Id 24 is the same id
     * that setVariable routes here.
     */
    @Override
    public void setPaycash(boolean Paycash) {
        this.mPaycash = Paycash;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Only schedules a later executeBindings pass; the views do not change inside this call.
        super.requestRebind();
    }
    /**
     * Bit 0x2 selects the text block (mask 0x12). A null model is accepted and renders the
     * fallbacks traced in executeBindings.
     */
    @Override
    public void setModel(@Nullable com.cyvoro.worker.model.CashListModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Stores the value only. No dirty bit is set and no rebind is requested, and executeBindings
     * does not read it, so this call alone changes no view.
     */
    @Override
    public void setIspay(boolean Ispay) {
        this.mIspay = Ispay;
    }
    /**
     * Like setIspay, this stores the value without marking anything dirty, and executeBindings
     * does not read mMode.
     */
    @Override
    public void setMode(int Mode) {
        this.mMode = Mode;
    }

    /**
     * Copies and clears mDirtyFlags under the lock. A setter that runs during this pass sets its
     * bit again and triggers another pass, so its change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean paycash = mPaycash;
        com.cyvoro.worker.model.CashListModel model = mModel;
        int paycashViewVISIBLEViewGONE = 0;
        int paycashViewGONEViewVISIBLE = 0;
        java.lang.String modelGetPayStr = null;
        java.lang.String modelPayno = null;
        java.lang.String modelOrderprice = null;
        java.lang.String modelTotalprice = null;
        java.lang.String modelOther = null;
        java.lang.String modelPaytime = null;
        java.lang.String orderpriceText = null;
        java.lang.String otherText = null;
        boolean modelGetPayStrJavaLangObjectNull = false;
        boolean modelPaynoJavaLangObjectNull = false;
        boolean modelTotalpriceJavaLangObjectNull = false;
        boolean modelPaytimeJavaLangObjectNull = false;
        boolean orderpriceTextJavaLangObjectNull = false;
        boolean otherTextJavaLangObjectNull = false;
        java.lang.String paycashTypeText = null;
        java.lang.String paycashNoText = null;
        java.lang.String totalpriceText = null;
        java.lang.String paytimeText = null;
        java.lang.String orderpriceTvText = null;
        java.lang.String otherPriceText = null;

        // Runs when paycash changed or after invalidateAll. Example: paycash true gives VISIBLE
        // for mboundView2 and GONE for mboundView7 and mboundView8; false swaps the two.
        if ((dirtyFlags & 0x11L) != 0) {

                if((dirtyFlags & 0x11L) != 0) {
                    if (paycash) {
                            // Branch bits are added only to the local copy; mDirtyFlags was
                            // already cleared above and is not touched here.
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read paycash ? View.VISIBLE : View.GONE
                paycashViewVISIBLEViewGONE = ((paycash) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read paycash ? View.GONE : View.VISIBLE
                paycashViewGONEViewVISIBLE = ((paycash) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x12L) != 0) {

                // With a null model every string stays null, so each text below takes its
                // fallback.
                if (model != null) {
                    // read model.getPayStr()
                    modelGetPayStr = model.getPayStr();
                    // read model.payno
                    modelPayno = model.payno;
                    // read model.orderprice
                    modelOrderprice = model.orderprice;
                    // read model.totalprice
                    modelTotalprice = model.totalprice;
                    // read model.other
                    modelOther = model.other;
                    // read model.paytime
                    modelPaytime = model.paytime;
                }

                modelGetPayStrJavaLangObjectNull = (modelGetPayStr) == (null);
                modelPaynoJavaLangObjectNull = (modelPayno) == (null);
                // read "￥" + model.orderprice
                orderpriceText = "\uffe5" + modelOrderprice;
                modelTotalpriceJavaLangObjectNull = (modelTotalprice) == (null);
                // read "￥" + model.other
                otherText = "\uffe5" + modelOther;
                modelPaytimeJavaLangObjectNull = (modelPaytime) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(modelGetPayStrJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(modelPaynoJavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(modelTotalpriceJavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(modelPaytimeJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // orderpriceText and otherText come from string concatenation, which never yields
                // null. A null field becomes the text null after the prefix, so these two flags
                // are false and the "0" fallback applies only to the other four texts.
                orderpriceTextJavaLangObjectNull = (orderpriceText) == (null);
                otherTextJavaLangObjectNull = (otherText) == (null);
            if((dirtyFlags & 0x12L) != 0) {
                if(orderpriceTextJavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(otherTextJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Example: payno null and totalprice "120" give paycashNo "0" and mboundView5 "120". A
        // null model shows "0" in the four direct fields and the prefix followed by null in
        // orderpriceTv and otherPrice.
        if ((dirtyFlags & 0x12L) != 0) {
                // null values are shown as "0"
                otherPriceText = otherTextJavaLangObjectNull ? "0" : otherText;
                paytimeText = modelPaytimeJavaLangObjectNull ? "0" : modelPaytime;
                orderpriceTvText = orderpriceTextJavaLangObjectNull ? "0" : orderpriceText;
                paycashTypeText = modelGetPayStrJavaLangObjectNull ? "0" : modelGetPayStr;
                paycashNoText = modelPaynoJavaLangObjectNull ? "0" : modelPayno;
                totalpriceText = modelTotalpriceJavaLangObjectNull ? "0" : modelTotalprice;
        }

        // Visibility is written only for paycash or full invalidation, so a model-only change
        // leaves the containers as they were.
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView2.setVisibility(paycashViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(paycashViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(paycashViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text matches what the view
            // already shows, so repeated binds do not reset unchanged text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, totalpriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, paytimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderpriceTv, orderpriceTvText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otherPrice, otherPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paycashNo, paycashNoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paycashType, paycashTypeText);
        }
    }

    /**
     * No observable fields are registered (the superclass was given 0), so there is no field
     * change to handle and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
