/*
 * Holds typed references to the views of the finish_machine_msg layout and four bound values: an
 * inner flag, a recycle flag, an int mode and an OrderModel order. It also offers static factories
 * that inflate or bind that layout. Each inflate or bind overload without a component argument
 * fetches DataBindingUtil's default component and forwards to a deprecated overload that takes the
 * component explicitly. Those overloads then call ViewDataBinding with
 * R.layout.finish_machine_msg. The class is abstract: view references arrive through the
 * constructor, the four setters are left to a concrete subclass, and the getters only read the
 * backing fields.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.widget.AutoCompleteEditText;
import com.cyvoro.worker.widget.XEditText;

/**
 * Suppresses unchecked-conversion warnings across the class body; it has no effect at runtime.
 */
@SuppressWarnings("unchecked")
public abstract class FinishMachineMsgBinding extends ViewDataBinding {
    /**
     * Unlike the other fields, this holds the binding of an included layout rather than a view, so
     * views inside that layout are reached through actionLl's own fields.
     */
    public final ConfirmCancelLayoutBinding actionLl;

    /**
     * Every view field is final and set once in the constructor, so each reference stays fixed for
     * the life of the binding even if the view is later hidden or removed.
     */
    public final LinearLayout buildDate;

    public final LinearLayout buyAddressLl;

    public final LinearLayout buyDateLl;

    public final LinearLayout buyMachineMsg;

    public final RadioGroup buyPriceGroup;

    public final RadioButton buyPriceLittle;

    public final RadioButton buyPriceMore;

    public final TextView celiangNoEt;

    public final LinearLayout celiangNoLl;

    public final LinearLayout compensateLl;

    public final EditText compensatePriceEt;

    public final EditText etRejectNote;

    public final LinearLayout finishContainerMsg;

    public final NestedScrollView finishScrollview;

    public final Spinner finishYanbaoSp;

    public final FrameLayout fixContainer;

    public final Spinner flawlevelSp;

    public final RelativeLayout fuckingRoot;

    public final LinearLayout iSnLayout;

    public final LinearLayout imeiLayout;

    public final TextView imeiMarkTv;

    public final EditText imeiNoEt;

    public final LinearLayout inRepair;

    public final Spinner inRepairSp;

    public final EditText inactiveResultEt;

    public final EditText installDesc;

    public final LinearLayout installNote;

    public final EditText installTime;

    public final LinearLayout installUsedTime;

    public final LinearLayout insuranceOutLl;

    public final LinearLayout jiandinInfo;

    public final TextView jiandinS;

    public final TextView jiuWaiji;

    public final LinearLayout jiuWaijiLayout;

    public final TextView labelPicture;

    public final LinearLayout letvResultLayout;

    public final LinearLayout letvStatusLayout;

    public final LinearLayout llUserRefuseAccept;

    public final EditText logisticsNoEt;

    public final LinearLayout macLayout;

    public final TextView macMarkTv;

    public final TextView macMarkTvNew;

    public final EditText macNoEt;

    public final AutoCompleteEditText machineBuyaddress;

    public final TextView machineBuyaddressMark;

    public final TextView machineBuydate;

    public final TextView machineBuydateS;

    public final EditText machineBuyprice;

    public final Spinner machineCoreSp;

    public final TextView machineDateEt;

    public final TextView machineDateS;

    public final XEditText machineNameEt;

    public final EditText machineNoEt;

    public final EditText machinePrice;

    public final Button machineTypeBtn;

    public final TextView machineVersionMark;

    public final EditText machineWatergage;

    public final RadioGroup makeUpGroup;

    public final RadioButton makeupNo;

    public final RadioButton makeupYes;

    public final TextView markYanbaoDurationTv;

    public final TextView markYanbaoStartTv;

    public final FrameLayout newPhotoView;

    public final EditText oldSnEt;

    public final LinearLayout oldSnLl;

    public final EditText outPriceEt;

    /**
     * This is the androidx GridLayout, not android.widget.GridLayout; the two are unrelated types,
     * so this field cannot be assigned to or cast as the platform class.
     */
    public final GridLayout partsPictures;

    public final TextView peoplePrice;

    public final LinearLayout picLayout;

    public final RadioButton radioButtonAfter;

    public final RadioButton radioButtonBefore;

    public final RadioGroup radioGroup;

    public final RadioGroup radioGroupIsopen;

    public final RadioButton radiobtnNo;

    public final RadioButton radiobtnYes;

    public final Spinner resultSp;

    public final Button saomaIv;

    public final Button saomiaoImei;

    public final Button saomiaoMac;

    public final Button saomiaoMacNew;

    public final Button saomiaoOldMac;

    public final EditText serviceNo;

    public final TextView showJiandinInfo;

    public final LinearLayout skyworthWaterLl;

    public final TextView snMarkTv;

    public final Spinner spReason;

    public final TextView textView;

    public final EditText ticketNo;

    public final Spinner waterEt1;

    public final EditText waterEt2;

    public final EditText waterEt3;

    public final EditText waterEt4;

    public final EditText waterEt5;

    public final EditText yanbaoDurationDate;

    public final LinearLayout yanbaoDurationDateLl;

    public final EditText yanbaoNoEt;

    public final LinearLayout yanbaoNoLl;

    public final TextView yanbaoStartDateEt;

    public final LinearLayout yanbaoStartDateLl;

    /**
     * Backing value read by getIsInner; nothing in this class writes it, so it stays false, Java's
     * default, until setIsInner's implementation or other code assigns it.
     */
    public boolean mIsInner;

    /**
     * Backing value for getIsrecycle; it starts false and, being public, can be changed by any
     * code without going through setIsrecycle.
     */
    public boolean mIsrecycle;

    /**
     * Backing value for getMode; it starts at 0, and no range is enforced here, so whatever int is
     * stored is returned unchanged.
     */
    public int mMode;

    /**
     * Backing value for getOrder; it is null until assigned, so callers of getOrder must handle a
     * missing order.
     */
    public OrderModel mOrder;

    /**
     * Receives every view already resolved from the inflated hierarchy, in the same order as the
     * fields, and only stores the references. It looks nothing up itself, so arguments swapped
     * between two views of the same type would land in the wrong fields without any error.
     */
    public FinishMachineMsgBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ConfirmCancelLayoutBinding actionLl,
        LinearLayout buildDate, LinearLayout buyAddressLl, LinearLayout buyDateLl,
        LinearLayout buyMachineMsg, RadioGroup buyPriceGroup, RadioButton buyPriceLittle,
        RadioButton buyPriceMore, TextView celiangNoEt, LinearLayout celiangNoLl,
        LinearLayout compensateLl, EditText compensatePriceEt, EditText etRejectNote,
        LinearLayout finishContainerMsg, NestedScrollView finishScrollview,
        Spinner finishYanbaoSp, FrameLayout fixContainer, Spinner flawlevelSp,
        RelativeLayout fuckingRoot, LinearLayout iSnLayout, LinearLayout imeiLayout,
        TextView imeiMarkTv, EditText imeiNoEt, LinearLayout inRepair, Spinner inRepairSp,
        EditText inactiveResultEt, EditText installDesc, LinearLayout installNote,
        EditText installTime, LinearLayout installUsedTime, LinearLayout insuranceOutLl,
        LinearLayout jiandinInfo, TextView jiandinS, TextView jiuWaiji, LinearLayout jiuWaijiLayout,
        TextView labelPicture, LinearLayout letvResultLayout, LinearLayout letvStatusLayout,
        LinearLayout llUserRefuseAccept, EditText logisticsNoEt, LinearLayout macLayout,
        TextView macMarkTv, TextView macMarkTvNew, EditText macNoEt, AutoCompleteEditText machineBuyaddress,
        TextView machineBuyaddressMark, TextView machineBuydate, TextView machineBuydateS,
        EditText machineBuyprice, Spinner machineCoreSp, TextView machineDateEt,
        TextView machineDateS, XEditText machineNameEt, EditText machineNoEt,
        EditText machinePrice, Button machineTypeBtn, TextView machineVersionMark,
        EditText machineWatergage, RadioGroup makeUpGroup, RadioButton makeupNo,
        RadioButton makeupYes, TextView markYanbaoDurationTv, TextView markYanbaoStartTv,
        FrameLayout newPhotoView, EditText oldSnEt, LinearLayout oldSnLl,
        EditText outPriceEt, GridLayout partsPictures, TextView peoplePrice,
        LinearLayout picLayout, RadioButton radioButtonAfter, RadioButton radioButtonBefore,
        RadioGroup radioGroup, RadioGroup radioGroupIsopen, RadioButton radiobtnNo,
        RadioButton radiobtnYes, Spinner resultSp, Button saomaIv,
        Button saomiaoImei, Button saomiaoMac, Button saomiaoMacNew,
        Button saomiaoOldMac, EditText serviceNo, TextView showJiandinInfo,
        LinearLayout skyworthWaterLl, TextView snMarkTv, Spinner spReason,
        TextView textView, EditText ticketNo, Spinner waterEt1,
        EditText waterEt2, EditText waterEt3, EditText waterEt4,
        EditText waterEt5, EditText yanbaoDurationDate, LinearLayout yanbaoDurationDateLl,
        EditText yanbaoNoEt, LinearLayout yanbaoNoLl, TextView yanbaoStartDateEt,
        LinearLayout yanbaoStartDateLl) {
        // Must come first: ViewDataBinding keeps the component and root, and _localFieldCount
        // sizes the table of observable objects it tracks for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain one-to-one assignments follow; no argument is checked for null, so a null view
        // would only surface when a caller dereferences the field.
        this.actionLl = actionLl;
        this.buildDate = buildDate;
        this.buyAddressLl = buyAddressLl;
        this.buyDateLl = buyDateLl;
        this.buyMachineMsg = buyMachineMsg;
        this.buyPriceGroup = buyPriceGroup;
        this.buyPriceLittle = buyPriceLittle;
        this.buyPriceMore = buyPriceMore;
        this.celiangNoEt = celiangNoEt;
        this.celiangNoLl = celiangNoLl;
        this.compensateLl = compensateLl;
        this.compensatePriceEt = compensatePriceEt;
        this.etRejectNote = etRejectNote;
        this.finishContainerMsg = finishContainerMsg;
        this.finishScrollview = finishScrollview;
        this.finishYanbaoSp = finishYanbaoSp;
        this.fixContainer = fixContainer;
        this.flawlevelSp = flawlevelSp;
        this.fuckingRoot = fuckingRoot;
        this.iSnLayout = iSnLayout;
        this.imeiLayout = imeiLayout;
        this.imeiMarkTv = imeiMarkTv;
        this.imeiNoEt = imeiNoEt;
        this.inRepair = inRepair;
        this.inRepairSp = inRepairSp;
        this.inactiveResultEt = inactiveResultEt;
        this.installDesc = installDesc;
        this.installNote = installNote;
        this.installTime = installTime;
        this.installUsedTime = installUsedTime;
        this.insuranceOutLl = insuranceOutLl;
        this.jiandinInfo = jiandinInfo;
        this.jiandinS = jiandinS;
        this.jiuWaiji = jiuWaiji;
        this.jiuWaijiLayout = jiuWaijiLayout;
        this.labelPicture = labelPicture;
        this.letvResultLayout = letvResultLayout;
        this.letvStatusLayout = letvStatusLayout;
        this.llUserRefuseAccept = llUserRefuseAccept;
        this.logisticsNoEt = logisticsNoEt;
        this.macLayout = macLayout;
        this.macMarkTv = macMarkTv;
        this.macMarkTvNew = macMarkTvNew;
        this.macNoEt = macNoEt;
        this.machineBuyaddress = machineBuyaddress;
        this.machineBuyaddressMark = machineBuyaddressMark;
        this.machineBuydate = machineBuydate;
        this.machineBuydateS = machineBuydateS;
        this.machineBuyprice = machineBuyprice;
        this.machineCoreSp = machineCoreSp;
        this.machineDateEt = machineDateEt;
        this.machineDateS = machineDateS;
        this.machineNameEt = machineNameEt;
        this.machineNoEt = machineNoEt;
        this.machinePrice = machinePrice;
        this.machineTypeBtn = machineTypeBtn;
        this.machineVersionMark = machineVersionMark;
        this.machineWatergage = machineWatergage;
        this.makeUpGroup = makeUpGroup;
        this.makeupNo = makeupNo;
        this.makeupYes = makeupYes;
        this.markYanbaoDurationTv = markYanbaoDurationTv;
        this.markYanbaoStartTv = markYanbaoStartTv;
        this.newPhotoView = newPhotoView;
        this.oldSnEt = oldSnEt;
        this.oldSnLl = oldSnLl;
        this.outPriceEt = outPriceEt;
        this.partsPictures = partsPictures;
        this.peoplePrice = peoplePrice;
        this.picLayout = picLayout;
        this.radioButtonAfter = radioButtonAfter;
        this.radioButtonBefore = radioButtonBefore;
        this.radioGroup = radioGroup;
        this.radioGroupIsopen = radioGroupIsopen;
        this.radiobtnNo = radiobtnNo;
        this.radiobtnYes = radiobtnYes;
        this.resultSp = resultSp;
        this.saomaIv = saomaIv;
        this.saomiaoImei = saomiaoImei;
        this.saomiaoMac = saomiaoMac;
        this.saomiaoMacNew = saomiaoMacNew;
        this.saomiaoOldMac = saomiaoOldMac;
        this.serviceNo = serviceNo;
        this.showJiandinInfo = showJiandinInfo;
        this.skyworthWaterLl = skyworthWaterLl;
        this.snMarkTv = snMarkTv;
        this.spReason = spReason;
        this.textView = textView;
        this.ticketNo = ticketNo;
        this.waterEt1 = waterEt1;
        this.waterEt2 = waterEt2;
        this.waterEt3 = waterEt3;
        this.waterEt4 = waterEt4;
        this.waterEt5 = waterEt5;
        this.yanbaoDurationDate = yanbaoDurationDate;
        this.yanbaoDurationDateLl = yanbaoDurationDateLl;
        this.yanbaoNoEt = yanbaoNoEt;
        this.yanbaoNoLl = yanbaoNoLl;
        this.yanbaoStartDateEt = yanbaoStartDateEt;
        this.yanbaoStartDateLl = yanbaoStartDateLl;
    }

    /**
     * Abstract: the implementing class decides how the flag is stored and when the views are
     * refreshed, while the matching getter only returns mIsInner.
     */
    public abstract void setIsInner(boolean isInner);

    /**
     * Reads mIsInner directly with no synchronization.
     */
    public boolean getIsInner() {
        return mIsInner;
    }

    /**
     * Abstract counterpart of getIsrecycle; whether it also writes mIsrecycle is up to the
     * implementing class.
     */
    public abstract void setIsrecycle(boolean isrecycle);

    public boolean getIsrecycle() {
        return mIsrecycle;
    }

    /**
     * Takes the mode as a bare int; nothing here validates it, so the implementing class receives
     * whatever value the caller passes.
     */
    public abstract void setMode(int mode);

    public int getMode() {
        return mMode;
    }

    /**
     * May be given null; how a null order affects the views depends on the implementing class.
     */
    public abstract void setOrder(OrderModel order);

    /**
     * Returns the stored reference itself, so changes made to that OrderModel are visible to every
     * holder of it.
     */
    public OrderModel getOrder() {
        return mOrder;
    }

    /**
     * Inflates R.layout.finish_machine_msg under root using the app-wide default component, which
     * is null unless DataBindingUtil.setDefaultComponent was called. With attachToRoot false, root
     * only supplies layout parameters, and the caller must add the returned root view itself.
     */
    public static FinishMachineMsgBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload with an explicit component; the non-deprecated overload above forwards here, so
     * both share a single inflateInternal call that names the layout.
     */
    @Deprecated
    public static FinishMachineMsgBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout and creates its binding in one step; the explicit
        // type argument fixes the return type without a cast.
        return ViewDataBinding.<FinishMachineMsgBinding>inflateInternal(inflater, R.layout.finish_machine_msg, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root view's layout_ attributes are not applied until the
     * caller adds it to a container.
     */
    public static FinishMachineMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FinishMachineMsgBinding inflate(LayoutInflater inflater,
            Object component) {
        // A null root with attachToRoot false returns the inflated view detached; attaching it is
        // left to the caller.
        return ViewDataBinding.<FinishMachineMsgBinding>inflateInternal(inflater, R.layout.finish_machine_msg, null, false, component);
    }

    /**
     * Wraps a view already inflated from finish_machine_msg, again using the default component.
     */
    public static FinishMachineMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FinishMachineMsgBinding bind(View view, Object component) {
        // The static ViewDataBinding.bind returns a general binding for the layout id; the cast
        // relies on that id producing a FinishMachineMsgBinding subclass.
        return (FinishMachineMsgBinding)bind(component, view, R.layout.finish_machine_msg);
    }
}
