/*
 * Binds an OrderModel and an isold flag onto the views of an add-card form, along with an included
 * confirm_cancel_layout binding. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind; executeBindings later takes and clears those bits, reads the model once,
 * substitutes defaults for null fields and writes text, checked state and visibility to the views.
 * Bit 0x1 marks isold, 0x2 marks the model and 0x8 (set by invalidateAll) marks everything, so the
 * masks 9 (0x1|0x8) and 0xa (0x2|0x8) select the work for each input. The included binding is
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package com.cyvoro.worker.databinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.widget.AutoCompleteEditText;

/**
 * The view fields (activeLl, addTime and so on) and mIsold, mModel and mMode are inherited from
 * FragmentAddCard2Binding; this class fills them in and implements the binding logic.
 */
public class FragmentAddCard2BindingImpl extends FragmentAddCard2Binding  {

    /**
     * Slot 0 (the root) includes confirm_cancel_layout, whose binding is placed in slot 22 of the
     * bindings array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no bound value to slots 23–34, so mapBindings can still place
     * them in the array for the constructor to cast.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // 35 is the size of the bindings array and must match the count passed to mapBindings in
        // the public constructor.
        sIncludes = new IncludedLayouts(35);
        sIncludes.setIncludes(0, new String[] {"confirm_cancel_layout"}, new int[] {22}, new int[] {R.layout.confirm_cancel_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.finish_scrollview, 23);
        sViewsWithIds.put(R.id.finish_container, 24);
        sViewsWithIds.put(R.id.order_name_ll, 25);
        sViewsWithIds.put(R.id.yanbao_ll, 26);
        sViewsWithIds.put(R.id.sn_mark, 27);
        sViewsWithIds.put(R.id.saoma_iv, 28);
        sViewsWithIds.put(R.id.fix_type_group, 29);
        sViewsWithIds.put(R.id.master_fault_container, 30);
        sViewsWithIds.put(R.id.note_mark, 31);
        sViewsWithIds.put(R.id.pic_mark, 32);
        sViewsWithIds.put(R.id.picture_container, 33);
        sViewsWithIds.put(R.id.paint_container, 34);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * any bind runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root LinearLayout of the form, taken from slot 0.
     */
    private final LinearLayout mboundView0;
    /**
     * Binding of the included confirm_cancel_layout; it gets its own invalidation, pending checks,
     * lifecycle owner and execution from this class.
     */
    private final ConfirmCancelLayoutBinding mboundView01;
    /**
     * TextView whose visibility alone follows isold.
     */
    private final TextView mboundView3;

    public FragmentAddCard2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and returns a 35-slot array laid out by
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentAddCard2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from a fixed slot, so the slot numbers must stay in step with the
        // layout or a ClassCastException follows. The 0 passed here is the count of observed
        // fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[17]
            , (TextView) bindings[10]
            , (EditText) bindings[14]
            , (TextView) bindings[20]
            , (AutoCompleteEditText) bindings[6]
            , (EditText) bindings[9]
            , (AutoCompleteEditText) bindings[7]
            , (LinearLayout) bindings[24]
            , (NestedScrollView) bindings[23]
            , (RadioGroup) bindings[29]
            , (RadioButton) bindings[18]
            , (RadioButton) bindings[19]
            , (EditText) bindings[11]
            , (TextView) bindings[12]
            , (EditText) bindings[15]
            , (TextView) bindings[16]
            , (FrameLayout) bindings[30]
            , (EditText) bindings[21]
            , (TextView) bindings[31]
            , (LinearLayout) bindings[25]
            , (TextView) bindings[13]
            , (FrameLayout) bindings[34]
            , (TextView) bindings[32]
            , (FrameLayout) bindings[33]
            , (AutoCompleteEditText) bindings[5]
            , (Button) bindings[28]
            , (TextView) bindings[27]
            , (AutoCompleteEditText) bindings[8]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            , (LinearLayout) bindings[26]
            );
        // Clears the tag on each bound view after mapBindings has used it to locate the view.
        this.activeLl.setTag(null);
        this.addTime.setTag(null);
        this.buyCompany.setTag(null);
        this.buyDate.setTag(null);
        this.city.setTag(null);
        this.detailAddress.setTag(null);
        this.field.setTag(null);
        this.insuranceIn.setTag(null);
        this.insuranceOut.setTag(null);
        this.machinePrice.setTag(null);
        this.machineService.setTag(null);
        this.machineSn.setTag(null);
        this.machineVersion.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ConfirmCancelLayoutBinding) bindings[22];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.note.setTag(null);
        this.orderType.setTag(null);
        this.province.setTag(null);
        this.town.setTag(null);
        this.username.setTag(null);
        this.userphone1.setTag(null);
        this.userphone2.setTag(null);
        // Associates this binding with the root view, then schedules the first full bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier branch bits are dropped and only 0x8
                // remains, which both masks 9 and 0xa match.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so a full rebind also refreshes the
        // confirm/cancel views.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either this binding or the included one counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 13 and 21 match the ids passed to notifyPropertyChanged in setIsold and setModel;
        // any id other than 13, 21 or 20 changes nothing and returns false.
        if (13 == variableId) {
            setIsold((boolean) variable);
        }
        else if (21 == variableId) {
            setModel((OrderModel) variable);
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
    public void setIsold(boolean Isold) {
        this.mIsold = Isold;
        synchronized(this) {
            // Bit 0x1 is picked up only by mask 9 in executeBindings, which updates nothing but
            // mboundView3's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setModel(OrderModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 is picked up by mask 0xa, which recomputes and rewrites every model-driven
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read mMode.
        this.mMode = Mode;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding receives the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the same lock the setters use, so a setter that runs during
        // this pass leaves its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        boolean isold = mIsold;
        OrderModel model = mModel;
        long isoldDirty = dirtyFlags & 9L;
        int isoldVisibility;
        if (isoldDirty != 0L) {
            if (isoldDirty != 0L) {
                // The large constants record which branch was taken; they are ORed into the local
                // copy only and never written back to mDirtyFlags.
                dirtyFlags |= isold ? 2147483648L : 1073741824L;
            }
            // 8 is View.GONE and 0 is View.VISIBLE, so isold false hides mboundView3. The 0 chosen
            // when isold is not dirty is never applied, because the update at the end also
            // requires mask 9.
            if (!isold) {
                isoldVisibility = 8;
            } else {
                isoldVisibility = 0;
            }
        } else {
            isoldVisibility = 0;
        }
        long modelDirty = dirtyFlags & 0xaL;
        String countyModel;
        boolean usernameNull;
        boolean descriptionNull;
        boolean buydateNull;
        boolean mobileNull;
        boolean buyaddressNull;
        boolean snNull;
        boolean contentNull;
        String ordertypeModel;
        String cityModel;
        boolean streetnoNull;
        boolean modelNotNull;
        boolean priceNull;
        String buyaddressModel;
        String usernameModel;
        boolean modelNull;
        boolean contactmobileNull;
        String repairtimeModel;
        String contactmobileModel;
        String streetnoModel;
        boolean provinceNull;
        boolean countyNull;
        boolean yanbaoIsThree;
        boolean ordertypeMatches;
        String yanbaoModel;
        boolean ordertypeNull;
        boolean cityNull;
        boolean repairtimeNull;
        String buydateModel;
        String contentModel;
        String priceModel;
        String descriptionModel;
        String provinceModel;
        String mobileModel;
        String snModel;
        if (modelDirty != 0L) {
            MachineTypeModel machineModel;
            // A null model leaves every field null, which then receives the same defaults as
            // individual null fields further down.
            if (model != null) {
                // read model
                contactmobileModel = model.getContactmobile();
                repairtimeModel = model.getRepairtime();
                streetnoModel = model.streetno;
                cityModel = model.city;
                yanbaoModel = model.getYanbao();
                machineModel = model.getMachineModel();
                countyModel = model.county;
                priceModel = model.getPrice();
                ordertypeModel = model.getOrdertype();
                provinceModel = model.province;
                usernameModel = model.getUsername();
                descriptionModel = model.getDescription();
                buydateModel = model.buydate;
                mobileModel = model.getMobile();
                buyaddressModel = model.getBuyaddress();
                snModel = model.getSn();
            } else {
                buydateModel = null;
                mobileModel = null;
                cityModel = null;
                yanbaoModel = null;
                countyModel = null;
                streetnoModel = null;
                contactmobileModel = null;
                repairtimeModel = null;
                provinceModel = null;
                machineModel = null;
                priceModel = null;
                usernameModel = null;
                descriptionModel = null;
                buyaddressModel = null;
                snModel = null;
                ordertypeModel = null;
            }
            modelNull = model == null;
            modelNotNull = model != null;
            // 0x10000 (non-null model) and 0x80 (set just below for the same case) are the bits
            // that later gate the isActive read.
            if (modelDirty != 0L) {
                if (modelNull) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (modelNotNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            contactmobileNull = contactmobileModel == null;
            repairtimeNull = repairtimeModel == null;
            streetnoNull = streetnoModel == null;
            cityNull = cityModel == null;
            // Yanbao "3" selects string 730 for orderType; any other value sets bit 0x400000,
            // which makes the later block derive the text from whether yanbao is "2".
            yanbaoIsThree = "3".equals(yanbaoModel);
            countyNull = countyModel == null;
            priceNull = priceModel == null;
            ordertypeNull = ordertypeModel == null;
            // The raw ordertype is compared with string resource 728; a match sets bit
            // 0x80000000000, the only condition under which machinetype is read.
            ordertypeMatches = activeLl.getResources().getString(R.string.batch_format_string_728).equals(ordertypeModel);
            provinceNull = provinceModel == null;
            usernameNull = usernameModel == null;
            descriptionNull = descriptionModel == null;
            buydateNull = buydateModel == null;
            mobileNull = mobileModel == null;
            buyaddressNull = buyaddressModel == null;
            snNull = snModel == null;
            // mark which branch of each null check is taken
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= contactmobileNull ? 2251799813685248L : 1125899906842624L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= repairtimeNull ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= streetnoNull ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= cityNull ? 8589934592L : 4294967296L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (yanbaoIsThree) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= countyNull ? 34359738368L : 17179869184L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= priceNull ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= ordertypeNull ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                if (ordertypeMatches) {
                    dirtyFlags |= 0x80000000000L;
                } else {
                    dirtyFlags |= 0x40000000000L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= provinceNull ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= usernameNull ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= descriptionNull ? 32L : 16L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= buydateNull ? 35184372088832L : 17592186044416L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= mobileNull ? 134217728L : 67108864L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= buyaddressNull ? 137438953472L : 68719476736L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= snNull ? 32768L : 16384L;
            }
            // A null machine model yields null content, which later displays as empty text in
            // machineVersion.
            if (machineModel != null) {
                // read model.MachineModel.content
                contentModel = machineModel.getContent();
            } else {
                contentModel = null;
            }
            contentNull = contentModel == null;
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= contentNull ? 33554432L : 16777216L;
            }
        } else {
            // When the model is not dirty, every value is defaulted; none of them reach the views,
            // because the view writes also require mask 0xa.
            buydateModel = null;
            mobileModel = null;
            cityModel = null;
            yanbaoModel = null;
            streetnoModel = null;
            contactmobileModel = null;
            repairtimeModel = null;
            provinceModel = null;
            contentModel = null;
            priceModel = null;
            usernameModel = null;
            descriptionModel = null;
            buyaddressModel = null;
            snModel = null;
            ordertypeModel = null;
            countyModel = null;
            ordertypeMatches = false;
            yanbaoIsThree = false;
            countyNull = false;
            provinceNull = false;
            contactmobileNull = false;
            modelNull = false;
            priceNull = false;
            modelNotNull = false;
            repairtimeNull = false;
            streetnoNull = false;
            cityNull = false;
            ordertypeNull = false;
            usernameNull = false;
            descriptionNull = false;
            buydateNull = false;
            mobileNull = false;
            buyaddressNull = false;
            snNull = false;
            contentNull = false;
        }
        boolean insuranceInChecked;
        boolean insuranceOutChecked;
        // Both 0x80 and 0x10000 are set only for a non-null model. Trace: isActive 1 gives
        // insuranceIn checked and insuranceOut unchecked; isActive 0 gives the reverse.
        if ((dirtyFlags & 0x10080L) != 0L) {
            int isActive;
            if (model != null) {
                // read model.isActive
                isActive = model.isActive;
            } else {
                isActive = 0;
            }
            insuranceInChecked = (dirtyFlags & 0x80L) != 0L && isActive == 1;
            insuranceOutChecked = (dirtyFlags & 0x10000L) != 0L && isActive != 1;
        } else {
            insuranceOutChecked = false;
            insuranceInChecked = false;
        }
        String usernameText;
        String buyaddressText;
        String buydateText;
        String contactmobileText;
        String countyText;
        String ordertypeText;
        // Null fallbacks: most fields become "", repairtime becomes DateUtil.getCurDateStr(),
        // buydate becomes DateUtil.getCurDateStr("yyyy-MM-dd"). For example, a model with a null
        // sn shows empty text in machineSn.
        if ((dirtyFlags & 0xaL) != 0L) {
            if (descriptionNull) {
                descriptionModel = "";
            }
            if (provinceNull) {
                provinceModel = "";
            }
            if (streetnoNull) {
                streetnoModel = "";
            }
            if (snNull) {
                snModel = "";
            }
            if (repairtimeNull) {
                repairtimeModel = DateUtil.getCurDateStr();
            }
            if (priceNull) {
                priceModel = "";
            }
            if (contentNull) {
                contentModel = "";
            }
            if (mobileNull) {
                mobileModel = "";
            }
            if (cityNull) {
                cityModel = "";
            }
            countyText = countyNull ? "" : countyModel;
            buyaddressText = buyaddressNull ? "" : buyaddressModel;
            // A null ordertype displays string 728 here, but ordertypeMatches was computed from
            // the raw null and is false, so activeLl still ends up hidden.
            ordertypeText = ordertypeNull ? machineService.getResources().getString(R.string.batch_format_string_728) : ordertypeModel;
            usernameText = usernameNull ? "" : usernameModel;
            buydateText = buydateNull ? DateUtil.getCurDateStr("yyyy-MM-dd") : buydateModel;
            contactmobileText = contactmobileNull ? "" : contactmobileModel;
        } else {
            snModel = null;
            priceModel = null;
            buydateText = null;
            cityModel = null;
            buyaddressText = null;
            ordertypeText = null;
            streetnoModel = null;
            countyText = null;
            repairtimeModel = null;
            contactmobileText = null;
            mobileModel = null;
            usernameText = null;
            provinceModel = null;
            descriptionModel = null;
            contentModel = null;
        }
        boolean machinetypeMatches;
        // Machinetype is read only when ordertype matched string 728, since only then is bit
        // 0x80000000000 set.
        if ((dirtyFlags & 0x80000000000L) != 0L) {
            String machinetypeModel;
            if (model != null) {
                // read model.machinetype
                machinetypeModel = model.getMachinetype();
            } else {
                machinetypeModel = null;
            }
            machinetypeMatches = activeLl.getResources().getString(R.string.batch_format_string_737).equals(machinetypeModel);
        } else {
            machinetypeMatches = false;
        }
        // Reached only when yanbao is not "3": "2" selects string 731, and any other value,
        // including null, selects 732.
        long yanbaoDirty = dirtyFlags & 0x400000L;
        String yanbaoText;
        if (yanbaoDirty != 0L) {
            boolean yanbaoIsTwo = "2".equals(yanbaoModel);
            if (yanbaoDirty != 0L) {
                dirtyFlags |= yanbaoIsTwo ? 512L : 256L;
            }
            yanbaoText = orderType.getResources()
                    .getString(yanbaoIsTwo ? R.string.batch_format_string_731 : R.string.batch_format_string_732);
        } else {
            yanbaoText = null;
        }
        long viewsDirty = dirtyFlags & 0xaL;
        int activeVisibility;
        String orderTypeText;
        if (viewsDirty != 0L) {
            // Covers the null-model case, in which the isActive block was skipped: insuranceIn is
            // forced unchecked and insuranceOut checked.
            if (!modelNotNull) {
                insuranceInChecked = false;
            }
            if (modelNull) {
                insuranceOutChecked = true;
            }
            // Trace: yanbao "3" gives string 730, "2" gives 731, and anything else gives 732.
            orderTypeText = yanbaoIsThree ? orderType.getResources().getString(R.string.batch_format_string_730) : yanbaoText;
            // activeLl is visible only when ordertype equals string 728 and machinetype equals
            // string 737; otherwise it is GONE.
            if (!ordertypeMatches) {
                machinetypeMatches = false;
            }
            if (viewsDirty != 0L) {
                dirtyFlags |= insuranceInChecked ? 562949953421312L : 281474976710656L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= insuranceOutChecked ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 0xaL) != 0L) {
                dirtyFlags |= machinetypeMatches ? 140737488355328L : 70368744177664L;
            }
            activeVisibility = machinetypeMatches ? 0 : 8;
        } else {
            orderTypeText = null;
            insuranceInChecked = false;
            insuranceOutChecked = false;
            activeVisibility = 0;
        }
        // All model-driven views are written in one pass; field and town both receive countyText.
        if ((0xaL & dirtyFlags) != 0L) {
            activeLl.setVisibility(activeVisibility);
            TextViewBindingAdapter.setText(addTime, repairtimeModel);
            TextViewBindingAdapter.setText(buyCompany, buyaddressText);
            TextViewBindingAdapter.setText(buyDate, buydateText);
            TextViewBindingAdapter.setText(this.city, cityModel);
            TextViewBindingAdapter.setText(detailAddress, streetnoModel);
            TextViewBindingAdapter.setText(field, countyText);
            CompoundButtonBindingAdapter.setChecked(insuranceIn, insuranceInChecked);
            CompoundButtonBindingAdapter.setChecked(insuranceOut, insuranceOutChecked);
            TextViewBindingAdapter.setText(machinePrice, priceModel);
            TextViewBindingAdapter.setText(machineService, ordertypeText);
            TextViewBindingAdapter.setText(machineSn, snModel);
            TextViewBindingAdapter.setText(machineVersion, contentModel);
            TextViewBindingAdapter.setText(note, descriptionModel);
            TextViewBindingAdapter.setText(orderType, orderTypeText);
            TextViewBindingAdapter.setText(this.province, provinceModel);
            TextViewBindingAdapter.setText(town, countyText);
            TextViewBindingAdapter.setText(this.username, usernameText);
            TextViewBindingAdapter.setText(userphone1, mobileModel);
            TextViewBindingAdapter.setText(userphone2, contactmobileText);
        }
        // Mask 9 means an isold change touches only mboundView3, leaving the form text as it is.
        if ((dirtyFlags & 9L) != 0L) {
            mboundView3.setVisibility(isoldVisibility);
        }
        // The included binding runs its own pending bindings after this one's views are set.
        executeBindingsOn(mboundView01);
    }
}
