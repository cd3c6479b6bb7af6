/*
 * Exposes typed references to the views of the fragment_finish_order layout, plus four bindable
 * inputs: isInner, isTmall, mode and order. The static inflate and bind factories create or attach
 * an instance by passing R.layout.fragment_finish_order to ViewDataBinding. Because the class is
 * abstract, a subclass supplies the views through the constructor and implements the four setters.
 * The getters return only what a setter stored, so they report the inputs, not the current state
 * of the views.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

/**
 * Several field names also exist on FragmentFinishInnerboardBinding, such as accessoryMarktv,
 * finishContainer, finishNoteEt, finishScrollview and stuffRecyclerview. They belong to a
 * different layout, so code that serves both screens must go through the matching binding type.
 */
public abstract class FragmentFinishOrderBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null. The constructor assigns each one exactly once, and it
   * cannot be pointed at another view afterwards.
   */
  @NonNull
  public final TextView accessoryMarktv;

  @NonNull
  public final LinearLayout buyNo;

  @NonNull
  public final LinearLayout chargeDetail;

  @NonNull
  public final FrameLayout customSignLayout;

  @NonNull
  public final LinearLayout finishContainer;

  @NonNull
  public final LinearLayout finishContainerExtra;

  @NonNull
  public final TextView finishNote;

  @NonNull
  public final EditText finishNoteEt;

  @NonNull
  public final EditText finishOutPrice;

  @NonNull
  public final NestedScrollView finishScrollview;

  @NonNull
  public final TextView fucaiXiaoshou;

  @NonNull
  public final TextView fuzhuXiangmu;

  @NonNull
  public final TextView getSaleCode;

  @NonNull
  public final TextView getSaleCodeS;

  @NonNull
  public final TextView getSmsCodeS;

  @NonNull
  public final RadioGroup good;

  @NonNull
  public final RadioButton goodOff;

  @NonNull
  public final RadioButton goodOn;

  /**
   * Nothing here writes the text typed into EditText fields like this one back into order. Callers
   * must read it from the view.
   */
  @NonNull
  public final EditText insteadMoneyEt;

  @NonNull
  public final EditText kiloMeterEt;

  @NonNull
  public final LinearLayout kiloMeterLayout;

  @NonNull
  public final LinearLayout llSelectFinishNote;

  @NonNull
  public final FrameLayout machineLayout;

  @NonNull
  public final LinearLayout machineMsgLl;

  /**
   * None of the five RecyclerView fields (machine, sale, stuff, track, yanbao) gets an adapter or
   * layout manager from this class. They show no items until a caller attaches them.
   */
  @NonNull
  public final RecyclerView machineRecyclerview;

  @NonNull
  public final TextView machineTv;

  @NonNull
  public final FrameLayout newPhotoView;

  @NonNull
  public final TextView outMarkTv;

  @NonNull
  public final LinearLayout outPriceLl;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final Button payOrderDetail;

  @NonNull
  public final LinearLayout payThisOrder;

  @NonNull
  public final LinearLayout paytypeLl;

  /**
   * Neither this Spinner nor selectFinishNote receives an adapter or a selection from this class.
   */
  @NonNull
  public final Spinner paytypeSp;

  @NonNull
  public final TextView priceHint;

  @NonNull
  public final TextView qitaFeiyong;

  @NonNull
  public final EditText realBuyNo;

  @NonNull
  public final FrameLayout saleLayout;

  @NonNull
  public final EditText saleNumberEt;

  @NonNull
  public final RecyclerView saleRecyclerview;

  @NonNull
  public final TextView saleTv;

  @NonNull
  public final Spinner selectFinishNote;

  @NonNull
  public final RadioGroup selfGroup;

  @NonNull
  public final RadioButton selfOff;

  @NonNull
  public final RadioButton selfOn;

  @NonNull
  public final TextView showKilometer;

  /**
   * signIv is the only ImageView here; this class loads no image into it.
   */
  @NonNull
  public final ImageView signIv;

  @NonNull
  public final TextView signPaint;

  @NonNull
  public final LinearLayout skyFinishGoodLl;

  @NonNull
  public final LinearLayout skyFinishMasterLl;

  @NonNull
  public final EditText smsNumberEt;

  @NonNull
  public final FrameLayout stuffLayout;

  @NonNull
  public final RecyclerView stuffRecyclerview;

  @NonNull
  public final TextView stuffTv;

  @NonNull
  public final LinearLayout ticketLayout;

  @NonNull
  public final EditText ticketNoEt;

  @NonNull
  public final EditText tmallNoEt;

  @NonNull
  public final FrameLayout trackLayout;

  @NonNull
  public final RecyclerView trackRecyclerview;

  @NonNull
  public final TextView trackTv;

  @NonNull
  public final TextView weixiuCailiao;

  @NonNull
  public final FrameLayout yanbaoLayout;

  @NonNull
  public final RecyclerView yanbaoRecyclerview;

  @NonNull
  public final TextView yanbaoTv;

  /**
   * Holds the last value given to setIsInner and stays false until a setter runs.
   */
  @Bindable
  public boolean mIsInner;

  /**
   * Only this binding has the isTmall input; it stays false until setIsTmall runs.
   */
  @Bindable
  public boolean mIsTmall;

  /**
   * Holds the last mode given to setMode and stays 0 until set.
   */
  @Bindable
  public int mMode;

  /**
   * Holds the last order given to setOrder and stays null until set.
   */
  @Bindable
  public OrderModel mOrder;

  /**
   * The views must arrive in exactly this order. Many parameters share a type, so a swapped
   * argument compiles but binds a field to the wrong view.
   */
  public FragmentFinishOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessoryMarktv, LinearLayout buyNo, LinearLayout chargeDetail,
      FrameLayout customSignLayout, LinearLayout finishContainer,
      LinearLayout finishContainerExtra, TextView finishNote, EditText finishNoteEt,
      EditText finishOutPrice, NestedScrollView finishScrollview, TextView fucaiXiaoshou,
      TextView fuzhuXiangmu, TextView getSaleCode, TextView getSaleCodeS, TextView getSmsCodeS,
      RadioGroup good, RadioButton goodOff, RadioButton goodOn, EditText insteadMoneyEt,
      EditText kiloMeterEt, LinearLayout kiloMeterLayout, LinearLayout llSelectFinishNote,
      FrameLayout machineLayout, LinearLayout machineMsgLl, RecyclerView machineRecyclerview,
      TextView machineTv, FrameLayout newPhotoView, TextView outMarkTv, LinearLayout outPriceLl,
      TextView payBtn, Button payOrderDetail, LinearLayout payThisOrder,
      LinearLayout paytypeLl, Spinner paytypeSp, TextView priceHint, TextView qitaFeiyong,
      EditText realBuyNo, FrameLayout saleLayout, EditText saleNumberEt,
      RecyclerView saleRecyclerview, TextView saleTv, Spinner selectFinishNote,
      RadioGroup selfGroup, RadioButton selfOff, RadioButton selfOn, TextView showKilometer,
      ImageView signIv, TextView signPaint, LinearLayout skyFinishGoodLl,
      LinearLayout skyFinishMasterLl, EditText smsNumberEt, FrameLayout stuffLayout,
      RecyclerView stuffRecyclerview, TextView stuffTv, LinearLayout ticketLayout,
      EditText ticketNoEt, EditText tmallNoEt, FrameLayout trackLayout,
      RecyclerView trackRecyclerview, TextView trackTv, TextView weixiuCailiao,
      FrameLayout yanbaoLayout, RecyclerView yanbaoRecyclerview, TextView yanbaoTv) {
    // _localFieldCount sets how many observable fields the base class tracks for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryMarktv = accessoryMarktv;
    this.buyNo = buyNo;
    this.chargeDetail = chargeDetail;
    this.customSignLayout = customSignLayout;
    this.finishContainer = finishContainer;
    this.finishContainerExtra = finishContainerExtra;
    this.finishNote = finishNote;
    this.finishNoteEt = finishNoteEt;
    this.finishOutPrice = finishOutPrice;
    this.finishScrollview = finishScrollview;
    this.fucaiXiaoshou = fucaiXiaoshou;
    this.fuzhuXiangmu = fuzhuXiangmu;
    this.getSaleCode = getSaleCode;
    this.getSaleCodeS = getSaleCodeS;
    this.getSmsCodeS = getSmsCodeS;
    this.good = good;
    this.goodOff = goodOff;
    this.goodOn = goodOn;
    this.insteadMoneyEt = insteadMoneyEt;
    this.kiloMeterEt = kiloMeterEt;
    this.kiloMeterLayout = kiloMeterLayout;
    this.llSelectFinishNote = llSelectFinishNote;
    this.machineLayout = machineLayout;
    this.machineMsgLl = machineMsgLl;
    this.machineRecyclerview = machineRecyclerview;
    this.machineTv = machineTv;
    this.newPhotoView = newPhotoView;
    this.outMarkTv = outMarkTv;
    this.outPriceLl = outPriceLl;
    this.payBtn = payBtn;
    this.payOrderDetail = payOrderDetail;
    this.payThisOrder = payThisOrder;
    this.paytypeLl = paytypeLl;
    this.paytypeSp = paytypeSp;
    this.priceHint = priceHint;
    this.qitaFeiyong = qitaFeiyong;
    this.realBuyNo = realBuyNo;
    this.saleLayout = saleLayout;
    this.saleNumberEt = saleNumberEt;
    this.saleRecyclerview = saleRecyclerview;
    this.saleTv = saleTv;
    this.selectFinishNote = selectFinishNote;
    this.selfGroup = selfGroup;
    this.selfOff = selfOff;
    this.selfOn = selfOn;
    this.showKilometer = showKilometer;
    this.signIv = signIv;
    this.signPaint = signPaint;
    this.skyFinishGoodLl = skyFinishGoodLl;
    this.skyFinishMasterLl = skyFinishMasterLl;
    this.smsNumberEt = smsNumberEt;
    this.stuffLayout = stuffLayout;
    this.stuffRecyclerview = stuffRecyclerview;
    this.stuffTv = stuffTv;
    this.ticketLayout = ticketLayout;
    this.ticketNoEt = ticketNoEt;
    this.tmallNoEt = tmallNoEt;
    this.trackLayout = trackLayout;
    this.trackRecyclerview = trackRecyclerview;
    this.trackTv = trackTv;
    this.weixiuCailiao = weixiuCailiao;
    this.yanbaoLayout = yanbaoLayout;
    this.yanbaoRecyclerview = yanbaoRecyclerview;
    this.yanbaoTv = yanbaoTv;
  }

  /**
   * Abstract so the subclass decides whether a change marks views dirty and schedules a rebind.
   */
  public abstract void setIsInner(boolean isInner);

  public boolean getIsInner() {
    return mIsInner;
  }

  /**
   * Must be implemented together with the other three setters before an instance can exist.
   */
  public abstract void setIsTmall(boolean isTmall);

  public boolean getIsTmall() {
    return mIsTmall;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setOrder(OrderModel order);

  public OrderModel getOrder() {
    return mOrder;
  }

  /**
   * The usual entry point, using the default binding component. attachToRoot follows
   * LayoutInflater rules, so a non-null root with false only supplies layout parameters.
   */
  @NonNull
  public static FragmentFinishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component unchanged to inflateInternal along with R.layout.fragment_finish_order.
   */
  @NonNull
  @Deprecated
  public static FragmentFinishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFinishOrderBinding>inflateInternal(inflater, R.layout.fragment_finish_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching. The caller must place the returned root in a
   * container itself.
   */
  @NonNull
  public static FragmentFinishOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the root gets no layout parameters from a
   * parent.
   */
  @NonNull
  @Deprecated
  public static FragmentFinishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFinishOrderBinding>inflateInternal(inflater, R.layout.fragment_finish_order, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_finish_order instead of creating new views.
   */
  public static FragmentFinishOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_finish_order.
    return (FragmentFinishOrderBinding)bind(component, view, R.layout.fragment_finish_order);
  }
}
