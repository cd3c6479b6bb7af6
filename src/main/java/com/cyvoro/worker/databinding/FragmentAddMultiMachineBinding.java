/*
 * Holds typed references to the views of the fragment_add_multi_machine layout, plus four bindable
 * variables (mode, isInner, order, isrecycle) that the layout's expressions can read. Callers get
 * an instance from the static inflate overloads, which inflate R.layout.fragment_add_multi_machine
 * through ViewDataBinding.inflateInternal, or from bind, which wraps a view tree already inflated
 * from that layout. Each overload without a component forwards to its deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). The view fields are final and are set once in the
 * constructor. The getters read the m-prefixed fields directly, while the four setters are
 * abstract, so storing a new value and rebinding belong to the instance that inflate or bind
 * returns.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.gridlayout.widget.GridLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.widget.AutoCompleteEditText;
import com.cyvoro.worker.widget.XEditText;

/**
 * Abstract because the four variable setters have no body here, so this type is only usable
 * through the instance that inflate or bind hands back, never through the constructor alone.
 */
public abstract class FragmentAddMultiMachineBinding extends ViewDataBinding {
  @NonNull
  public final ConfirmCancelLayoutBinding actionLl;

  @NonNull
  public final LinearLayout buildDate;

  @NonNull
  public final LinearLayout buyAddressLl;

  @NonNull
  public final LinearLayout buyDateLl;

  @NonNull
  public final LinearLayout buyMachineMsg;

  @NonNull
  public final RadioGroup buyPriceGroup;

  @NonNull
  public final RadioButton buyPriceLittle;

  @NonNull
  public final RadioButton buyPriceMore;

  @NonNull
  public final TextView celiangNoEt;

  @NonNull
  public final LinearLayout celiangNoLl;

  @NonNull
  public final LinearLayout compensateLl;

  @NonNull
  public final EditText compensatePriceEt;

  @NonNull
  public final EditText etRejectNote;

  @NonNull
  public final LinearLayout finishContainerMsg;

  @NonNull
  public final NestedScrollView finishScrollview;

  @NonNull
  public final Spinner finishYanbaoSp;

  @NonNull
  public final FrameLayout fixContainer;

  @NonNull
  public final Spinner flawlevelSp;

  @NonNull
  public final RelativeLayout fuckingRoot;

  @NonNull
  public final LinearLayout inRepair;

  @NonNull
  public final Spinner inRepairSp;

  @NonNull
  public final EditText inactiveResultEt;

  @NonNull
  public final EditText installDesc;

  @NonNull
  public final LinearLayout installNote;

  @NonNull
  public final EditText installTime;

  @NonNull
  public final LinearLayout installUsedTime;

  @NonNull
  public final LinearLayout insuranceOutLl;

  @NonNull
  public final LinearLayout jiandinInfo;

  @NonNull
  public final TextView jiandinS;

  @NonNull
  public final TextView labelPicture;

  @NonNull
  public final LinearLayout letvResultLayout;

  @NonNull
  public final LinearLayout letvStatusLayout;

  @NonNull
  public final LinearLayout llUserRefuseAccept;

  @NonNull
  public final LinearLayout macContainer;

  @NonNull
  public final AutoCompleteEditText machineBuyaddress;

  @NonNull
  public final TextView machineBuyaddressMark;

  @NonNull
  public final TextView machineBuydate;

  @NonNull
  public final TextView machineBuydateS;

  @NonNull
  public final EditText machineBuyprice;

  @NonNull
  public final Spinner machineCoreSp;

  @NonNull
  public final TextView machineDateEt;

  @NonNull
  public final TextView machineDateS;

  @NonNull
  public final XEditText machineNameEt;

  @NonNull
  public final EditText machinePrice;

  @NonNull
  public final Button machineTypeBtn;

  @NonNull
  public final TextView machineVersionMark;

  @NonNull
  public final EditText machineWatergage;

  @NonNull
  public final RadioGroup makeUpGroup;

  @NonNull
  public final RadioButton makeupNo;

  @NonNull
  public final RadioButton makeupYes;

  @NonNull
  public final TextView markYanbaoDurationTv;

  @NonNull
  public final TextView markYanbaoStartTv;

  @NonNull
  public final FrameLayout newPhotoView;

  @NonNull
  public final EditText outPriceEt;

  @NonNull
  public final GridLayout partsPictures;

  @NonNull
  public final TextView peoplePrice;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final RadioButton radioButtonAfter;

  @NonNull
  public final RadioButton radioButtonBefore;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupIsopen;

  @NonNull
  public final RadioButton radiobtnNo;

  @NonNull
  public final RadioButton radiobtnYes;

  @NonNull
  public final Spinner resultSp;

  @NonNull
  public final EditText serviceNo;

  @NonNull
  public final TextView showJiandinInfo;

  @NonNull
  public final LinearLayout skyworthWaterLl;

  @NonNull
  public final LinearLayout snContainer;

  @NonNull
  public final Spinner spReason;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText ticketNo;

  @NonNull
  public final Spinner waterEt1;

  @NonNull
  public final EditText waterEt2;

  @NonNull
  public final EditText waterEt3;

  @NonNull
  public final EditText waterEt4;

  @NonNull
  public final EditText waterEt5;

  @NonNull
  public final EditText yanbaoDurationDate;

  @NonNull
  public final LinearLayout yanbaoDurationDateLl;

  @NonNull
  public final EditText yanbaoNoEt;

  @NonNull
  public final LinearLayout yanbaoNoLl;

  @NonNull
  public final TextView yanbaoStartDateEt;

  @NonNull
  public final LinearLayout yanbaoStartDateLl;

  @Bindable
  public int mMode;

  @Bindable
  public boolean mIsInner;

  @Bindable
  public OrderModel mOrder;

  @Bindable
  public boolean mIsrecycle;

  /**
   * Takes the binding component, the root view and the local field count for the superclass, then
   * one argument per view field in the same order as the field declarations. Neighbouring
   * parameters often share a type, for example buildDate, buyAddressLl and buyDateLl are all
   * LinearLayout, so passing them in a different order would still compile but leave fields
   * pointing at the wrong views.
   */
  public FragmentAddMultiMachineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmCancelLayoutBinding actionLl, LinearLayout buildDate, LinearLayout buyAddressLl,
      LinearLayout buyDateLl, LinearLayout buyMachineMsg, RadioGroup buyPriceGroup,
      RadioButton buyPriceLittle, RadioButton buyPriceMore, TextView celiangNoEt,
      LinearLayout celiangNoLl, LinearLayout compensateLl, EditText compensatePriceEt,
      EditText etRejectNote, LinearLayout finishContainerMsg, NestedScrollView finishScrollview,
      Spinner finishYanbaoSp, FrameLayout fixContainer, Spinner flawlevelSp,
      RelativeLayout fuckingRoot, LinearLayout inRepair, Spinner inRepairSp,
      EditText inactiveResultEt, EditText installDesc, LinearLayout installNote,
      EditText installTime, LinearLayout installUsedTime, LinearLayout insuranceOutLl,
      LinearLayout jiandinInfo, TextView jiandinS, TextView labelPicture,
      LinearLayout letvResultLayout, LinearLayout letvStatusLayout,
      LinearLayout llUserRefuseAccept, LinearLayout macContainer,
      AutoCompleteEditText machineBuyaddress, TextView machineBuyaddressMark,
      TextView machineBuydate, TextView machineBuydateS, EditText machineBuyprice,
      Spinner machineCoreSp, TextView machineDateEt, TextView machineDateS,
      XEditText machineNameEt, EditText machinePrice, Button machineTypeBtn,
      TextView machineVersionMark, EditText machineWatergage, RadioGroup makeUpGroup,
      RadioButton makeupNo, RadioButton makeupYes, TextView markYanbaoDurationTv,
      TextView markYanbaoStartTv, FrameLayout newPhotoView, EditText outPriceEt,
      GridLayout partsPictures, TextView peoplePrice, LinearLayout picLayout,
      RadioButton radioButtonAfter, RadioButton radioButtonBefore, RadioGroup radioGroup,
      RadioGroup radioGroupIsopen, RadioButton radiobtnNo, RadioButton radiobtnYes,
      Spinner resultSp, EditText serviceNo, TextView showJiandinInfo,
      LinearLayout skyworthWaterLl, LinearLayout snContainer, Spinner spReason, TextView textView,
      EditText ticketNo, Spinner waterEt1, EditText waterEt2, EditText waterEt3, EditText waterEt4,
      EditText waterEt5, EditText yanbaoDurationDate, LinearLayout yanbaoDurationDateLl,
      EditText yanbaoNoEt, LinearLayout yanbaoNoLl, TextView yanbaoStartDateEt,
      LinearLayout yanbaoStartDateLl) {
    // _localFieldCount sizes the superclass's table of observed local fields. The superclass call
    // must run before any field is stored, which Java also requires.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.labelPicture = labelPicture;
    this.letvResultLayout = letvResultLayout;
    this.letvStatusLayout = letvStatusLayout;
    this.llUserRefuseAccept = llUserRefuseAccept;
    this.macContainer = macContainer;
    this.machineBuyaddress = machineBuyaddress;
    this.machineBuyaddressMark = machineBuyaddressMark;
    this.machineBuydate = machineBuydate;
    this.machineBuydateS = machineBuydateS;
    this.machineBuyprice = machineBuyprice;
    this.machineCoreSp = machineCoreSp;
    this.machineDateEt = machineDateEt;
    this.machineDateS = machineDateS;
    this.machineNameEt = machineNameEt;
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
    this.serviceNo = serviceNo;
    this.showJiandinInfo = showJiandinInfo;
    this.skyworthWaterLl = skyworthWaterLl;
    this.snContainer = snContainer;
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
   * Abstract, so the assignment to mMode and any re-evaluation of bound expressions happen in the
   * returned instance. getMode just returns mMode and sees 0 until a value has been stored.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  /**
   * Abstract like setMode. getIsInner reads mIsInner directly, so it returns false until a value
   * is stored.
   */
  public abstract void setIsInner(boolean isInner);

  public boolean getIsInner() {
    return mIsInner;
  }

  /**
   * Accepts null, which clears the order the layout reads. getOrder then returns null as well.
   */
  public abstract void setOrder(@Nullable OrderModel order);

  @Nullable
  public OrderModel getOrder() {
    return mOrder;
  }

  /**
   * Abstract. getIsrecycle returns mIsrecycle as it stands, which is false until something sets
   * it.
   */
  public abstract void setIsrecycle(boolean isrecycle);

  public boolean getIsrecycle() {
    return mIsrecycle;
  }

  /**
   * Forwards root and attachToRoot unchanged along with the default component. With attachToRoot
   * false, root only supplies layout parameters. With true, the inflated tree is added to root.
   */
  @NonNull
  public static FragmentAddMultiMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take a component are deprecated; the ones without it pass DataBindingUtil.getDefaultComponent() in its
   * place.
   */
  @NonNull
  @Deprecated
  public static FragmentAddMultiMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_add_multi_machine and returns its binding, which
    // is inferred to this type. The layout id here must stay the one this class describes, or the
    // result will not be a FragmentAddMultiMachineBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_multi_machine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The deprecated overload passes a null root and attachToRoot false, so
   * the root view gets no parent-derived layout parameters until a caller adds it to a container.
   */
  @NonNull
  public static FragmentAddMultiMachineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddMultiMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the returned binding's root is detached. Adding it
    // to the view hierarchy is left to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_multi_machine, null, false, component);
  }

  /**
   * For a view tree already inflated from fragment_add_multi_machine by other means. It attaches a
   * binding using the default component instead of inflating again.
   */
  public static FragmentAddMultiMachineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddMultiMachineBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the ViewDataBinding helper which binding to build for the view, and the
    // cast narrows its result to this type. A view from a different layout therefore cannot
    // produce a usable FragmentAddMultiMachineBinding.
    return (FragmentAddMultiMachineBinding)bind(component, view, R.layout.fragment_add_multi_machine);
  }
}
