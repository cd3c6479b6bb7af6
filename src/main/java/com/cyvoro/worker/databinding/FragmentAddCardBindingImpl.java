/*
 * Fills an order-entry form from an order model, an "isold" flag and an integer mode, and writes
 * back nothing from the views. The constructor takes the view array that mapBindings builds from
 * the two static tables, passes most views to the superclass, clears their tags and marks
 * everything dirty. Each setter stores its value, sets one low bit in mDirtyFlags under the object
 * lock and asks for a rebind. executeBindings later takes and clears those bits, works out texts,
 * checked states, visibility and enabled state, and then touches only the views whose inputs
 * changed. The included confirm/cancel layout is a contained binding: it is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.cyvoro.worker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.utils.DateUtil;

/**
 * Low dirty bits: 0x1 means isold changed, 0x2 model, 0x4 mode, and 0x8 means invalidate all. The
 * higher bits are only set inside executeBindings, on a local copy, to record which side of each
 * condition was taken.
 */
public class FragmentAddCardBindingImpl extends FragmentAddCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 46 slots. Slot 0 is the root, and it includes
        // confirm_cancel_layout, whose binding lands in slot 22.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(46);
        sIncludes.setIncludes(0, 
            new String[] {"confirm_cancel_layout"},
            new int[] {22},
            new int[] {com.cyvoro.worker.R.layout.confirm_cancel_layout});
        // Maps layout ids to array slots 23–45 for views that no expression drives, so that
        // mapBindings still stores them in the array and the superclass constructor can receive
        // them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.finish_scrollview, 23);
        sViewsWithIds.put(R.id.finish_container, 24);
        sViewsWithIds.put(R.id.order_name_ll, 25);
        sViewsWithIds.put(R.id.yanbao_ll, 26);
        sViewsWithIds.put(R.id.sn_mark, 27);
        sViewsWithIds.put(R.id.machine_sn, 28);
        sViewsWithIds.put(R.id.saoma_iv, 29);
        sViewsWithIds.put(R.id.new_sn_mark, 30);
        sViewsWithIds.put(R.id.new_machine_sn, 31);
        sViewsWithIds.put(R.id.new_saoma_iv, 32);
        sViewsWithIds.put(R.id.active_imei, 33);
        sViewsWithIds.put(R.id.new_imei_mark, 34);
        sViewsWithIds.put(R.id.new_machine_imei, 35);
        sViewsWithIds.put(R.id.new_imei_iv, 36);
        sViewsWithIds.put(R.id.fix_type_group, 37);
        sViewsWithIds.put(R.id.master_fault_container, 38);
        sViewsWithIds.put(R.id.finish_result_ll, 39);
        sViewsWithIds.put(R.id.note_mark, 40);
        sViewsWithIds.put(R.id.pic_linear, 41);
        sViewsWithIds.put(R.id.pic_mark, 42);
        sViewsWithIds.put(R.id.picture_container, 43);
        sViewsWithIds.put(R.id.new_photo_view, 44);
        sViewsWithIds.put(R.id.paint_container, 45);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Binding of the included confirm/cancel layout. Every invalidate, pending check, lifecycle
     * change and execute pass is forwarded to it.
     */
    @NonNull
    private final com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding mboundView01;
    /**
     * The TextView in slot 3 is held here rather than in the superclass because only its
     * visibility is bound, from isold.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x8 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 46-slot array, using the tag of each
        // view and the two static tables to place it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives each view by its slot index, so changing the layout's view order
        // means changing these indices. The 0 is the count of observed local fields, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[23]
            , (android.widget.RadioGroup) bindings[37]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.Button) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[31]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.Button) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.FrameLayout) bindings[43]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[5]
            , (android.widget.Spinner) bindings[20]
            , (android.widget.Button) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (com.cyvoro.worker.widget.AutoCompleteEditText) bindings[8]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[26]
            );
        // After mapping, the tags that located each view are no longer needed and are cleared on
        // every bound view.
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
        this.machineVersion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included binding makes it a child of this binding, so it is driven
        // through this object.
        this.mboundView01 = (com.cyvoro.worker.databinding.ConfirmCancelLayoutBinding) bindings[22];
        setContainedBinding(this.mboundView01);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.note.setTag(null);
        this.orderType.setTag(null);
        this.province.setTag(null);
        this.resultSp.setTag(null);
        this.town.setTag(null);
        this.username.setTag(null);
        this.userphone1.setTag(null);
        this.userphone2.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x8 is part of every mask that executeBindings tests
                // (0x9, 0xa, 0xc), so this one bit already forces a full refresh and makes any
                // other pending bits redundant.
                mDirtyFlags = 0x8L;
        }
        // The included layout gets its own full refresh, then a single rebind request covers both.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when either this binding or the included one still has dirty bits.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable ids 13, 21 and 20 map to isold, model and mode. For any other id the method
        // returns false and stores nothing. The boolean and int casts unbox the argument, so isold
        // and mode must be passed as non-null Boolean and Integer.
        if (13 == variableId) {
            setIsold((boolean) variable);
        }
        else if (21 == variableId) {
            setModel((com.cyvoro.worker.model.OrderModel) variable);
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
        // The field is written before the bit is set, and the bit is set under the lock that
        // executeBindings uses to take and clear the flags. A value set during a pass therefore
        // leaves its bit set and triggers another pass.
        this.mIsold = Isold;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.cyvoro.worker.model.OrderModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the included binding so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and zeroes the shared copy in one locked step. Every later
        // test uses the local copy, which also gains branch bits during the pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared. A setter that runs between the two
        // steps re-marks its bit, so the newer value is bound on the next pass.
        boolean isold = mIsold;
        com.cyvoro.worker.model.OrderModel model = mModel;
        int mode = mMode;
        int isoldVisibility = 0;
        boolean modelIsNull = false;
        boolean modelNotNull = false;
        java.lang.String modelContactmobile = null;
        java.lang.String modelRepairtime = null;
        java.lang.String modelStreetno = null;
        java.lang.String modelCity = null;
        java.lang.String modelYanbao = null;
        java.lang.String modelCounty = null;
        java.lang.String modelPrice = null;
        java.lang.String modelOrdertype = null;
        java.lang.String modelProvince = null;
        java.lang.String modelUsername = null;
        java.lang.String modelDescription = null;
        java.lang.String modelBuydate = null;
        java.lang.String modelMobile = null;
        java.lang.String modelBuyaddress = null;
        java.lang.String modelContent = null;
        boolean contactmobileNull = false;
        boolean repairtimeNull = false;
        boolean streetnoNull = false;
        boolean cityNull = false;
        boolean yanbaoIsThree = false;
        boolean countyNull = false;
        boolean priceNull = false;
        boolean ordertypeNull = false;
        boolean ordertypeIsDefault = false;
        boolean provinceNull = false;
        boolean usernameNull = false;
        boolean descriptionNull = false;
        boolean buydateNull = false;
        boolean mobileNull = false;
        boolean buyaddressNull = false;
        boolean contentNull = false;
        boolean resultEnabled = false;
        boolean insuranceInChecked = false;
        boolean insuranceOutChecked = false;
        java.lang.String descriptionText = null;
        java.lang.String provinceText = null;
        java.lang.String streetnoText = null;
        java.lang.String ordertypeText = null;
        java.lang.String repairtimeText = null;
        java.lang.String priceText = null;
        java.lang.String contentText = null;
        java.lang.String mobileText = null;
        java.lang.String cityText = null;
        java.lang.String countyText = null;
        java.lang.String buyaddressText = null;
        java.lang.String usernameText = null;
        java.lang.String buydateText = null;
        java.lang.String contactmobileText = null;
        boolean machinetypeMatches = false;
        java.lang.String yanbaoText = null;
        java.lang.String orderTypeText = null;
        int activeVisibility = 0;

        // Runs on an isold change or a full refresh. The two high bits only record the branch, and
        // the result is View.VISIBLE for true and View.GONE for false.
        if ((dirtyFlags & 0x9L) != 0) {
                if (isold) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
                    // read isold ? View.VISIBLE : View.GONE
                    isoldVisibility = ((isold) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs on a model change or a full refresh. Every read is guarded, so a null model leaves
        // all the strings null and the null checks below all become true.
        if ((dirtyFlags & 0xaL) != 0) {
                MachineTypeModel modelMachineModel = null;
                if (model != null) {
                    // read model.contactmobile
                    modelContactmobile = model.getContactmobile();
                    // read model.repairtime
                    modelRepairtime = model.getRepairtime();
                    // read model.streetno
                    modelStreetno = model.streetno;
                    // read model.city
                    modelCity = model.city;
                    // read model.yanbao
                    modelYanbao = model.getYanbao();
                    // read model.machineModel
                    modelMachineModel = model.getMachineModel();
                    // read model.county
                    modelCounty = model.county;
                    // read model.price
                    modelPrice = model.getPrice();
                    // read model.ordertype
                    modelOrdertype = model.getOrdertype();
                    // read model.province
                    modelProvince = model.province;
                    // read model.username
                    modelUsername = model.getUsername();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.buydate
                    modelBuydate = model.buydate;
                    // read model.mobile
                    modelMobile = model.getMobile();
                    // read model.buyaddress
                    modelBuyaddress = model.getBuyaddress();
                }
                // Both polarities are kept because different later steps test each one.
                modelIsNull = model == null;
                modelNotNull = model != null;
            // The bit taken here is 0x100000 for a non-null model, and the step that reads
            // isActive tests it.
            if((dirtyFlags & 0xaL) != 0) {
                if(modelIsNull) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // The bit taken here is 0x200 for a non-null model, and it too gates the isActive
            // read.
            if((dirtyFlags & 0xaL) != 0) {
                if(modelNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // These null checks decide, further down, whether a model value is shown or
                // replaced by a default.
                contactmobileNull = modelContactmobile == null;
                repairtimeNull = modelRepairtime == null;
                streetnoNull = modelStreetno == null;
                cityNull = modelCity == null;
                // read "3".equals(model.yanbao)
                yanbaoIsThree = "3".equals(modelYanbao);
                countyNull = modelCounty == null;
                priceNull = modelPrice == null;
                ordertypeNull = modelOrdertype == null;
                // read activeLl.getResources.getString(R.string.batch_format_string_192).equals(model.ordertype)
                ordertypeIsDefault = activeLl.getResources().getString(R.string.batch_format_string_192).equals(modelOrdertype);
                provinceNull = modelProvince == null;
                usernameNull = modelUsername == null;
                descriptionNull = modelDescription == null;
                buydateNull = modelBuydate == null;
                mobileNull = modelMobile == null;
                buyaddressNull = modelBuyaddress == null;
        // Only some branch bits are read again: 0x200 and 0x100000 (model non-null) gate the
        // isActive step, 0x4000 (yanbao not "3") gates the yanbao "2" step, and 0x2000000000
        // (ordertype equals string 192) gates the machinetype step.
        if((dirtyFlags & 0xaL) != 0) {
                if(contactmobileNull) {
                        dirtyFlags |= 0x2000000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000000L;
                }
        }
        if((dirtyFlags & 0xaL) != 0) {
                if(repairtimeNull) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
        }
        if((dirtyFlags & 0xaL) != 0) {
                if(streetnoNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
        }
        if((dirtyFlags & 0xaL) != 0) {
                if(cityNull) {
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400000000L;
                }
        }
        // yanbao not "3" sets 0x4000, so only then does the code work out the "2" or fallback
        // text.
        if((dirtyFlags & 0xaL) != 0) {
                if(yanbaoIsThree) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
        }
        if((dirtyFlags & 0xaL) != 0) {
                if(countyNull) {
                        dirtyFlags |= 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x4000000000L;
                }
        }
        if((dirtyFlags & 0xaL) != 0) {
                if(priceNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
        }
        if((dirtyFlags & 0xaL) != 0) {
                if(ordertypeNull) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
        }
        // A match sets 0x2000000000, which is the only case in which machinetype is read.
        if((dirtyFlags & 0xaL) != 0) {
                if(ordertypeIsDefault) {
                        dirtyFlags |= 0x2000000000L;
                }
                else {
                        dirtyFlags |= 0x1000000000L;
                }
        }
        if((dirtyFlags & 0xaL) != 0) {
                if(provinceNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
        }
        if((dirtyFlags & 0xaL) != 0) {
                if(usernameNull) {
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x40000000000L;
                }
        }
        if((dirtyFlags & 0xaL) != 0) {
                if(descriptionNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }
        if((dirtyFlags & 0xaL) != 0) {
                if(buydateNull) {
                        dirtyFlags |= 0x200000000000L;
                }
                else {
                        dirtyFlags |= 0x100000000000L;
                }
        }
        if((dirtyFlags & 0xaL) != 0) {
                if(mobileNull) {
                        dirtyFlags |= 0x20000000L;
                }
                else {
                        dirtyFlags |= 0x10000000L;
                }
        }
        if((dirtyFlags & 0xaL) != 0) {
                if(buyaddressNull) {
                        dirtyFlags |= 0x20000000000L;
                }
                else {
                        dirtyFlags |= 0x10000000000L;
                }
        }
                // read model.machineModel.content
                if (modelMachineModel != null) {
                    modelContent = modelMachineModel.getContent();
                }
                contentNull = modelContent == null;
        if((dirtyFlags & 0xaL) != 0) {
                if(contentNull) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
        }
        }
        // Runs on a mode change or a full refresh. The result spinner is enabled only when mode is
        // 0, for example mode 1 disables it.
        if((dirtyFlags & 0xcL) != 0) {
                    // read mode == 0
                    resultEnabled = mode == 0;
        }
        // Entered only when the model is non-null, because both tested bits are set only in that
        // case. The isActive fallback of 0 is therefore never used to set a checked state.
        if((dirtyFlags & 0x100200L) != 0) {
                    // read model.isActive
                    int modelIsActive = (model != null) ? (model.isActive) : (0);
                    // Example: isActive 1 checks insuranceIn and unchecks insuranceOut, while
                    // isActive 0 or 2 does the reverse.
                    if ((dirtyFlags & 0x200L) != 0) {
                        insuranceInChecked = modelIsActive == 1;
                    }
                    if ((dirtyFlags & 0x100000L) != 0) {
                        insuranceOutChecked = modelIsActive != 1;
                    }
        }

        // A missing value becomes an empty string, with three exceptions: ordertype falls back to
        // string 192, repairtime to the current date from DateUtil, and buydate to today formatted
        // yyyy-MM-dd.
        if((dirtyFlags & 0xaL) != 0) {
                    descriptionText = (descriptionNull) ? ("") : (modelDescription);
                    provinceText = (provinceNull) ? ("") : (modelProvince);
                    streetnoText = (streetnoNull) ? ("") : (modelStreetno);
                    // The text can read as string 192 while activeLl stays hidden, because
                    // ordertypeIsDefault was computed on the raw null value.
                    ordertypeText = (ordertypeNull) ? (machineService.getResources().getString(R.string.batch_format_string_192)) : (modelOrdertype);
                    repairtimeText = (repairtimeNull) ? (DateUtil.getCurDateStr()) : (modelRepairtime);
                    priceText = (priceNull) ? ("") : (modelPrice);
                    contentText = (contentNull) ? ("") : (modelContent);
                    mobileText = (mobileNull) ? ("") : (modelMobile);
                    cityText = (cityNull) ? ("") : (modelCity);
                    // county feeds both the field and the town views below.
                    countyText = (countyNull) ? ("") : (modelCounty);
                    buyaddressText = (buyaddressNull) ? ("") : (modelBuyaddress);
                    usernameText = (usernameNull) ? ("") : (modelUsername);
                    buydateText = (buydateNull) ? (DateUtil.getCurDateStr("yyyy-MM-dd")) : (modelBuydate);
                    contactmobileText = (contactmobileNull) ? ("") : (modelContactmobile);
        }
        // machinetype is compared only when ordertype already equals string 192. Otherwise
        // machinetypeMatches is forced to false further down.
        if((dirtyFlags & 0x2000000000L) != 0) {
                    java.lang.String modelMachinetype = (model != null) ? (model.getMachinetype()) : (null);
                    // read activeLl.getResources.getString(R.string.batch_format_string_201).equals(model.machinetype)
                    machinetypeMatches = activeLl.getResources().getString(R.string.batch_format_string_201).equals(modelMachinetype);
        }
        // Reached only when yanbao is not "3". "2" picks string 195, and any other value,
        // including null, picks string 196.
        if((dirtyFlags & 0x4000L) != 0) {
                    // read "2".equals(model.yanbao)
                    boolean yanbaoIsTwo = "2".equals(modelYanbao);
            if((dirtyFlags & 0x4000L) != 0) {
                if(yanbaoIsTwo) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                    yanbaoText = ((yanbaoIsTwo) ? (orderType.getResources().getString(R.string.batch_format_string_195)) : (orderType.getResources().getString(R.string.batch_format_string_196)));
        }
        // Merges the branch results into final values. With a null model, insuranceIn is forced
        // off and insuranceOut on, so the null model shows unchecked/checked.
        if((dirtyFlags & 0xaL) != 0) {
                    if (!modelNotNull) {
                        insuranceInChecked = false;
                    }
                    // Example: yanbao "3" shows string 194, "2" shows 195, and "1" or null shows
                    // 196. yanbaoText was only set when yanbao is not "3", so the result is always
                    // defined.
                    orderTypeText = ((yanbaoIsThree) ? (orderType.getResources().getString(R.string.batch_format_string_194)) : (yanbaoText));
                    if (modelIsNull) {
                        insuranceOutChecked = true;
                    }
                    if (!ordertypeIsDefault) {
                        machinetypeMatches = false;
                    }
            if((dirtyFlags & 0xaL) != 0) {
                if(insuranceInChecked) {
                        dirtyFlags |= 0x800000000000L;
                }
                else {
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(insuranceOutChecked) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(machinetypeMatches) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                    // activeLl is visible only when ordertype equals string 192 and machinetype
                    // equals string 201. Any other combination, or a null model, hides it.
                    activeVisibility = ((machinetypeMatches) ? (View.VISIBLE) : (View.GONE));
        }

        // All model-driven views are updated together whenever the model or a full refresh is
        // pending, even when only one model property differs.
        if ((dirtyFlags & 0xaL) != 0) {
            this.activeLl.setVisibility(activeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addTime, repairtimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyCompany, buyaddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buyDate, buydateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.city, cityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailAddress, streetnoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.field, countyText);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.insuranceIn, insuranceInChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.insuranceOut, insuranceOutChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machinePrice, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineService, ordertypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.machineVersion, contentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.note, descriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderType, orderTypeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.province, provinceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.town, countyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, usernameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userphone1, mobileText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userphone2, contactmobileText);
        }
        // Applied only for an isold change or a full refresh, so setting the model alone never
        // touches this view.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setVisibility(isoldVisibility);
        }
        // resultSp is the result spinner, and a change of mode alone updates only this view.
        if ((dirtyFlags & 0xcL) != 0) {
            this.resultSp.setEnabled(resultEnabled);
        }
        // Executed last on every pass, so the included layout settles in the same frame as this
        // one.
        executeBindingsOn(mboundView01);
    }
}
