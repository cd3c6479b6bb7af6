/*
 * Holds references to the views of the fragment_order_detail layout, together with one bindable
 * boolean, so a screen can reach each view through a typed field instead of looking it up by id.
 * The static inflate factories build a new view tree from R.layout.fragment_order_detail through
 * ViewDataBinding.inflateInternal. The bind factories attach to a tree that already exists. Either
 * way the caller gets back an instance whose view fields were filled once by the constructor. The
 * isSky flag is read through getIsSky, but writing it goes through the abstract setIsSky, so the
 * concrete subclass decides how a change reaches the views.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.BoldTextView;
import com.cyvoro.worker.widget.OrderActionView;
import com.cyvoro.worker.widget.UnderlinedTextView;

/**
 * Because the class is abstract, any instance is a subclass; callers get one from inflate or bind
 * rather than by calling the constructor, which expects every view to be found already.
 */
public abstract class FragmentOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accessoryLayout;

  @NonNull
  public final TextView address;

  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final Button aiRobot;

  @NonNull
  public final LinearLayout applyLl;

  @NonNull
  public final RecyclerView applyRecyclerview;

  @NonNull
  public final TextView askPrice;

  @NonNull
  public final Button baoxian;

  @NonNull
  public final LinearLayout baoxianBackup;

  @NonNull
  public final TextView buyPlace;

  @NonNull
  public final TextView buyTypeMark;

  @NonNull
  public final TextView buynameTv;

  @NonNull
  public final RecyclerView chargeRecyclerview;

  @NonNull
  public final TextView checkTv;

  @NonNull
  public final LinearLayout claimLl;

  @NonNull
  public final TextView claimMark;

  @NonNull
  public final TextView claimTv;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView countMark;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView createTv;

  @NonNull
  public final LinearLayout dailySupportLl;

  @NonNull
  public final TextView dailySupportTv;

  @NonNull
  public final LinearLayout dakongAmount;

  @NonNull
  public final LinearLayout dataLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout depotinNoLl;

  @NonNull
  public final TextView depotinNoTv;

  @NonNull
  public final LinearLayout depotoutNoLl;

  @NonNull
  public final TextView depotoutNoTv;

  @NonNull
  public final TextView detailChargeMark;

  @NonNull
  public final TextView detailMachineMark;

  @NonNull
  public final RelativeLayout editRemark;

  @NonNull
  public final LinearLayout exchangesLl;

  @NonNull
  public final RecyclerView exchangesRecyclerview;

  @NonNull
  public final LinearLayout fapiaoLinear;

  @NonNull
  public final TextView fapiaoSeeDetailTv;

  @NonNull
  public final TextView fapiaoTv;

  @NonNull
  public final Button generateBtn;

  @NonNull
  public final Button greeOrderDetail;

  @NonNull
  public final LinearLayout greeOrderParent;

  /**
   * A SwipeRefreshLayout, so the screen can attach its pull-to-refresh listener to this field and
   * stop the spinner through it; the binding itself sets no listener.
   */
  @NonNull
  public final SwipeRefreshLayout idSwiperefreshlayout;

  @NonNull
  public final LinearLayout idTransition;

  @NonNull
  public final TextView identify;

  @NonNull
  public final LinearLayout identifyLl;

  @NonNull
  public final TextView identifyMarkTv;

  @NonNull
  public final TextView innerMasterName;

  @NonNull
  public final TextView innerState;

  @NonNull
  public final LinearLayout innerStateLl;

  @NonNull
  public final ImageView itemNote;

  @NonNull
  public final TextView kilometerInfo;

  @NonNull
  public final TextView labelPicture;

  @NonNull
  public final LinearLayout linliaoLinear;

  @NonNull
  public final RecyclerView linliaoRecyclerview;

  @NonNull
  public final LinearLayout macLayout;

  @NonNull
  public final LinearLayout machineCharge;

  @NonNull
  public final TextView machineChargeTv;

  @NonNull
  public final RecyclerView machineRecyclerview;

  @NonNull
  public final LinearLayout machineService;

  @NonNull
  public final TextView machineServiceTv;

  @NonNull
  public final TextView machineamount;

  @NonNull
  public final TextView machinetype;

  @NonNull
  public final TextView masterTv;

  @NonNull
  public final LinearLayout mobileLayout;

  @NonNull
  public final TextView nameMarkTv;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView noteTv;

  @NonNull
  public final TextView oSize;

  @NonNull
  public final LinearLayout oldBuyStr;

  @NonNull
  public final TextView operateList;

  @NonNull
  public final LinearLayout operateLl;

  /**
   * Typed as the app's own OrderActionView rather than a plain View, so callers can use that
   * widget's members directly with no cast.
   */
  @NonNull
  public final OrderActionView orderActionView;

  /**
   * A NestedScrollView, which lets a screen scroll the detail content, for example back to the top
   * after a refresh, through this one reference.
   */
  @NonNull
  public final NestedScrollView orderDetailSv;

  @NonNull
  public final TextView orderMac;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderOrigin;

  @NonNull
  public final TextView orderOriginS;

  @NonNull
  public final TextView orderServiceMode;

  @NonNull
  public final TextView orderSn;

  @NonNull
  public final TextView orderState;

  @NonNull
  public final TextView orderTime;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView ordernoMarkTv;

  @NonNull
  public final TextView origin;

  @NonNull
  public final LinearLayout originLl;

  @NonNull
  public final TextView originNo;

  @NonNull
  public final Button payOrderDetail;

  @NonNull
  public final LinearLayout payThisOrder;

  /**
   * Both phone fields use the UnderlinedTextView widget rather than a plain TextView; code that
   * handles one of them likely needs the same handling on the other.
   */
  @NonNull
  public final UnderlinedTextView phoneNum1;

  @NonNull
  public final UnderlinedTextView phoneNum2;

  @NonNull
  public final FrameLayout pictureContainer;

  /**
   * The only field typed as BoldTextView, so code that treats it as a TextView still works,
   * because the field's type is what callers see.
   */
  @NonNull
  public final BoldTextView price;

  @NonNull
  public final TextView priceDetail;

  @NonNull
  public final TextView redispatchTv;

  @NonNull
  public final RelativeLayout relaKilometer;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remind;

  @NonNull
  public final TextView remindMarkTv;

  @NonNull
  public final LinearLayout repairHistoryLl;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final Button showKilometer;

  @NonNull
  public final Button showQrc;

  @NonNull
  public final Button showRepairHistory;

  @NonNull
  public final ImageView signPictures;

  @NonNull
  public final LinearLayout snLayout;

  @NonNull
  public final TextView solution;

  @NonNull
  public final RecyclerView stuffRecyclerview;

  @NonNull
  public final TextView trackno;

  @NonNull
  public final TextView tracknoTv;

  @NonNull
  public final LinearLayout tracksLl;

  @NonNull
  public final RecyclerView tracksRecyclerview;

  @NonNull
  public final TextView username;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final LinearLayout videoLl;

  @NonNull
  public final TextView wandanDate;

  @NonNull
  public final TextView wandanMark;

  @NonNull
  public final LinearLayout workCard;

  @NonNull
  public final TextView workCardShow;

  @NonNull
  public final RelativeLayout yanbaoLayout;

  @NonNull
  public final RecyclerView yanbaoRecyclerview;

  @NonNull
  public final TextView yanbaoState;

  @NonNull
  public final TextView yuyueMark;

  @Bindable
  public boolean mIsSky;

  /**
   * The root view and each child view arrive already resolved from the layout, and
   * _bindingComponent and _localFieldCount go straight to the base class. Many parameters share a
   * type, for example dozens of TextViews, so passing two of them in swapped order would still
   * compile and would silently bind the wrong view to a field.
   */
  public FragmentOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accessoryLayout, TextView address, LinearLayout addressLl, Button aiRobot,
      LinearLayout applyLl, RecyclerView applyRecyclerview, TextView askPrice, Button baoxian,
      LinearLayout baoxianBackup, TextView buyPlace, TextView buyTypeMark, TextView buynameTv,
      RecyclerView chargeRecyclerview, TextView checkTv, LinearLayout claimLl,
      TextView claimMark, TextView claimTv, FrameLayout container, TextView countMark,
      TextView countTv, TextView createTv, LinearLayout dailySupportLl, TextView dailySupportTv,
      LinearLayout dakongAmount, LinearLayout dataLayout, TextView date, LinearLayout depotinNoLl,
      TextView depotinNoTv, LinearLayout depotoutNoLl, TextView depotoutNoTv,
      TextView detailChargeMark, TextView detailMachineMark, RelativeLayout editRemark,
      LinearLayout exchangesLl, RecyclerView exchangesRecyclerview, LinearLayout fapiaoLinear,
      TextView fapiaoSeeDetailTv, TextView fapiaoTv, Button generateBtn, Button greeOrderDetail,
      LinearLayout greeOrderParent, SwipeRefreshLayout idSwiperefreshlayout,
      LinearLayout idTransition, TextView identify, LinearLayout identifyLl,
      TextView identifyMarkTv, TextView innerMasterName, TextView innerState,
      LinearLayout innerStateLl, ImageView itemNote, TextView kilometerInfo, TextView labelPicture,
      LinearLayout linliaoLinear, RecyclerView linliaoRecyclerview, LinearLayout macLayout,
      LinearLayout machineCharge, TextView machineChargeTv, RecyclerView machineRecyclerview,
      LinearLayout machineService, TextView machineServiceTv, TextView machineamount,
      TextView machinetype, TextView masterTv, LinearLayout mobileLayout, TextView nameMarkTv,
      TextView note, TextView noteTv, TextView oSize, LinearLayout oldBuyStr,
      TextView operateList, LinearLayout operateLl, OrderActionView orderActionView,
      NestedScrollView orderDetailSv, TextView orderMac, TextView orderNoTv,
      TextView orderOrigin, TextView orderOriginS, TextView orderServiceMode,
      TextView orderSn, TextView orderState, TextView orderTime, TextView orderType,
      TextView ordernoMarkTv, TextView origin, LinearLayout originLl, TextView originNo,
      Button payOrderDetail, LinearLayout payThisOrder, UnderlinedTextView phoneNum1,
      UnderlinedTextView phoneNum2, FrameLayout pictureContainer, BoldTextView price,
      TextView priceDetail, TextView redispatchTv, RelativeLayout relaKilometer, TextView remark,
      TextView remind, TextView remindMarkTv, LinearLayout repairHistoryLl, Button sendBtn,
      Button showKilometer, Button showQrc, Button showRepairHistory, ImageView signPictures,
      LinearLayout snLayout, TextView solution, RecyclerView stuffRecyclerview, TextView trackno,
      TextView tracknoTv, LinearLayout tracksLl, RecyclerView tracksRecyclerview, TextView username,
      FrameLayout videoContainer, LinearLayout videoLl, TextView wandanDate, TextView wandanMark,
      LinearLayout workCard, TextView workCardShow, RelativeLayout yanbaoLayout,
      RecyclerView yanbaoRecyclerview, TextView yanbaoState, TextView yuyueMark) {
    // Java requires the super call first; the base class gets the component, the root view and the
    // local field count before any field below is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference without a check, so a null argument would be stored
    // despite the @NonNull marks; the caller is responsible for passing a real view for every
    // parameter.
    this.accessoryLayout = accessoryLayout;
    this.address = address;
    this.addressLl = addressLl;
    this.aiRobot = aiRobot;
    this.applyLl = applyLl;
    this.applyRecyclerview = applyRecyclerview;
    this.askPrice = askPrice;
    this.baoxian = baoxian;
    this.baoxianBackup = baoxianBackup;
    this.buyPlace = buyPlace;
    this.buyTypeMark = buyTypeMark;
    this.buynameTv = buynameTv;
    this.chargeRecyclerview = chargeRecyclerview;
    this.checkTv = checkTv;
    this.claimLl = claimLl;
    this.claimMark = claimMark;
    this.claimTv = claimTv;
    this.container = container;
    this.countMark = countMark;
    this.countTv = countTv;
    this.createTv = createTv;
    this.dailySupportLl = dailySupportLl;
    this.dailySupportTv = dailySupportTv;
    this.dakongAmount = dakongAmount;
    this.dataLayout = dataLayout;
    this.date = date;
    this.depotinNoLl = depotinNoLl;
    this.depotinNoTv = depotinNoTv;
    this.depotoutNoLl = depotoutNoLl;
    this.depotoutNoTv = depotoutNoTv;
    this.detailChargeMark = detailChargeMark;
    this.detailMachineMark = detailMachineMark;
    this.editRemark = editRemark;
    this.exchangesLl = exchangesLl;
    this.exchangesRecyclerview = exchangesRecyclerview;
    this.fapiaoLinear = fapiaoLinear;
    this.fapiaoSeeDetailTv = fapiaoSeeDetailTv;
    this.fapiaoTv = fapiaoTv;
    this.generateBtn = generateBtn;
    this.greeOrderDetail = greeOrderDetail;
    this.greeOrderParent = greeOrderParent;
    this.idSwiperefreshlayout = idSwiperefreshlayout;
    this.idTransition = idTransition;
    this.identify = identify;
    this.identifyLl = identifyLl;
    this.identifyMarkTv = identifyMarkTv;
    this.innerMasterName = innerMasterName;
    this.innerState = innerState;
    this.innerStateLl = innerStateLl;
    this.itemNote = itemNote;
    this.kilometerInfo = kilometerInfo;
    this.labelPicture = labelPicture;
    this.linliaoLinear = linliaoLinear;
    this.linliaoRecyclerview = linliaoRecyclerview;
    this.macLayout = macLayout;
    this.machineCharge = machineCharge;
    this.machineChargeTv = machineChargeTv;
    this.machineRecyclerview = machineRecyclerview;
    this.machineService = machineService;
    this.machineServiceTv = machineServiceTv;
    this.machineamount = machineamount;
    this.machinetype = machinetype;
    this.masterTv = masterTv;
    this.mobileLayout = mobileLayout;
    this.nameMarkTv = nameMarkTv;
    this.note = note;
    this.noteTv = noteTv;
    this.oSize = oSize;
    this.oldBuyStr = oldBuyStr;
    this.operateList = operateList;
    this.operateLl = operateLl;
    this.orderActionView = orderActionView;
    this.orderDetailSv = orderDetailSv;
    this.orderMac = orderMac;
    this.orderNoTv = orderNoTv;
    this.orderOrigin = orderOrigin;
    this.orderOriginS = orderOriginS;
    this.orderServiceMode = orderServiceMode;
    this.orderSn = orderSn;
    this.orderState = orderState;
    this.orderTime = orderTime;
    this.orderType = orderType;
    this.ordernoMarkTv = ordernoMarkTv;
    this.origin = origin;
    this.originLl = originLl;
    this.originNo = originNo;
    this.payOrderDetail = payOrderDetail;
    this.payThisOrder = payThisOrder;
    this.phoneNum1 = phoneNum1;
    this.phoneNum2 = phoneNum2;
    this.pictureContainer = pictureContainer;
    this.price = price;
    this.priceDetail = priceDetail;
    this.redispatchTv = redispatchTv;
    this.relaKilometer = relaKilometer;
    this.remark = remark;
    this.remind = remind;
    this.remindMarkTv = remindMarkTv;
    this.repairHistoryLl = repairHistoryLl;
    this.sendBtn = sendBtn;
    this.showKilometer = showKilometer;
    this.showQrc = showQrc;
    this.showRepairHistory = showRepairHistory;
    this.signPictures = signPictures;
    this.snLayout = snLayout;
    this.solution = solution;
    this.stuffRecyclerview = stuffRecyclerview;
    this.trackno = trackno;
    this.tracknoTv = tracknoTv;
    this.tracksLl = tracksLl;
    this.tracksRecyclerview = tracksRecyclerview;
    this.username = username;
    this.videoContainer = videoContainer;
    this.videoLl = videoLl;
    this.wandanDate = wandanDate;
    this.wandanMark = wandanMark;
    this.workCard = workCard;
    this.workCardShow = workCardShow;
    this.yanbaoLayout = yanbaoLayout;
    this.yanbaoRecyclerview = yanbaoRecyclerview;
    this.yanbaoState = yanbaoState;
    this.yuyueMark = yuyueMark;
  }

  /**
   * Abstract, so the concrete subclass supplies both storing the new value and any view update it
   * triggers. getIsSky, by contrast, only reads the field.
   */
  public abstract void setIsSky(boolean isSky);

  /**
   * Returns mIsSky as stored, which is false until setIsSky or a direct write changes it.
   */
  public boolean getIsSky() {
    return mIsSky;
  }

  /**
   * Follows LayoutInflater's parent rules. With attachToRoot true, the new tree is added to root;
   * with false, root only supplies layout parameters. For example, a fragment calling
   * inflate(inflater, container, false) gets a detached tree and returns its root view itself.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload, using the object returned by DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the tree is built detached and its root view gets layout parameters
   * only once it is added to some parent.
   */
  @NonNull
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same DataBindingUtil.getDefaultComponent() component as the three-argument overload, so both entry points bind
    // alike.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Although deprecated, it is the method that the three-argument inflate reaches. It names the
   * layout by R.layout.fragment_order_detail and leaves building the tree and creating the binding
   * to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal fixes the return type, so no cast is needed
    // here, unlike in bind below.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Hard-wires a null parent and attachToRoot false. The result is the same as calling the
    // four-argument overload with root null and false, which is what the one-argument inflate
    // relies on.
    return ViewDataBinding.<FragmentOrderDetailBinding>inflateInternal(inflater, R.layout.fragment_order_detail, null, false, component);
  }

  public static FragmentOrderDetailBinding bind(@NonNull View view) {
    // Uses the DataBindingUtil.getDefaultComponent() component, matching the inflate overloads that take no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other component-taking overload, but it is where the single-argument bind
   * ends up.
   */
  @Deprecated
  public static FragmentOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the layout id and returns the general ViewDataBinding type, hence the
    // cast; the id ties the lookup to fragment_order_detail, the same layout the inflate overloads
    // use.
    return (FragmentOrderDetailBinding)bind(component, view, R.layout.fragment_order_detail);
  }
}
