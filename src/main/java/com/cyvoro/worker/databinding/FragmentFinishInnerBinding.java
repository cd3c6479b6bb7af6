/*
 * Declares the view references and bindable state for the fragment_finish_inner layout and leaves
 * the setters to a subclass. The constructor stores each view the subclass hands in. The three
 * @Bindable fields hold mode, isInner and order, which the getters return. The static inflate and
 * bind methods create an instance, or attach one to an existing view, through ViewDataBinding
 * using R.layout.fragment_finish_inner. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

/**
 * Each view field is final and assigned once in the constructor, so a binding's views stay fixed
 * for its whole life.
 */
public abstract class FragmentFinishInnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView buyDateEt;

  @NonNull
  public final RadioGroup buyPriceGroup;

  @NonNull
  public final RadioButton buyPriceLittle;

  @NonNull
  public final RadioButton buyPriceMore;

  @NonNull
  public final LinearLayout compensateLl;

  @NonNull
  public final EditText compensatePriceEt;

  @NonNull
  public final LinearLayout finishContainer;

  @NonNull
  public final LinearLayout finishContainerExtra;

  @NonNull
  public final LinearLayout finishContainerMsg;

  @NonNull
  public final TextView finishMarkTv;

  @NonNull
  public final EditText finishNoteEt;

  @NonNull
  public final NestedScrollView finishScrollview;

  @NonNull
  public final Spinner finishYanbaoSp;

  @NonNull
  public final FrameLayout fixFaultContainer;

  @NonNull
  public final Spinner flawlevelSp;

  @NonNull
  public final LinearLayout inRepair;

  @NonNull
  public final Spinner inRepairSp;

  @NonNull
  public final LinearLayout insuranceOutLl;

  @NonNull
  public final LinearLayout macLayout;

  @NonNull
  public final TextView macMarkTv;

  @NonNull
  public final EditText macNoEt;

  @NonNull
  public final Spinner machineCoreSp;

  @NonNull
  public final TextView machineDateEt;

  @NonNull
  public final TextView machineNameEt;

  @NonNull
  public final EditText machineNoEt;

  @NonNull
  public final Button machineTypeBtn;

  @NonNull
  public final RadioGroup makeUpGroup;

  @NonNull
  public final RadioButton makeupNo;

  @NonNull
  public final RadioButton makeupYes;

  @NonNull
  public final EditText outPriceEt;

  @NonNull
  public final Spinner resultSp;

  @NonNull
  public final Button saomaIv;

  @NonNull
  public final Button saomiaoMac;

  @NonNull
  public final EditText ticketNoEt;

  @NonNull
  public final LinearLayout ticketNoLl;

  @NonNull
  public final Spinner typeSp;

  @NonNull
  public final EditText yanbaoNoEt;

  @NonNull
  public final LinearLayout yanbaoNoLl;

  /**
   * Public and written by the subclass's setter; getMode returns it unchanged, and its default
   * before any set is 0.
   */
  @Bindable
  public int mMode;

  /**
   * Defaults to false until setIsInner is called; getIsInner returns it as stored.
   */
  @Bindable
  public boolean mIsInner;

  /**
   * May be null, and getOrder passes a null through as is.
   */
  @Bindable
  public OrderModel mOrder;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * subclass watches. The view arguments are stored in the order received, so a caller must pass
   * them in exactly this parameter order.
   */
  public FragmentFinishInnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyDateEt, RadioGroup buyPriceGroup, RadioButton buyPriceLittle,
      RadioButton buyPriceMore, LinearLayout compensateLl, EditText compensatePriceEt,
      LinearLayout finishContainer, LinearLayout finishContainerExtra,
      LinearLayout finishContainerMsg, TextView finishMarkTv, EditText finishNoteEt,
      NestedScrollView finishScrollview, Spinner finishYanbaoSp, FrameLayout fixFaultContainer,
      Spinner flawlevelSp, LinearLayout inRepair, Spinner inRepairSp, LinearLayout insuranceOutLl,
      LinearLayout macLayout, TextView macMarkTv, EditText macNoEt, Spinner machineCoreSp,
      TextView machineDateEt, TextView machineNameEt, EditText machineNoEt, Button machineTypeBtn,
      RadioGroup makeUpGroup, RadioButton makeupNo, RadioButton makeupYes, EditText outPriceEt,
      Spinner resultSp, Button saomaIv, Button saomiaoMac, EditText ticketNoEt,
      LinearLayout ticketNoLl, Spinner typeSp, EditText yanbaoNoEt, LinearLayout yanbaoNoLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyDateEt = buyDateEt;
    this.buyPriceGroup = buyPriceGroup;
    this.buyPriceLittle = buyPriceLittle;
    this.buyPriceMore = buyPriceMore;
    this.compensateLl = compensateLl;
    this.compensatePriceEt = compensatePriceEt;
    this.finishContainer = finishContainer;
    this.finishContainerExtra = finishContainerExtra;
    this.finishContainerMsg = finishContainerMsg;
    this.finishMarkTv = finishMarkTv;
    this.finishNoteEt = finishNoteEt;
    this.finishScrollview = finishScrollview;
    this.finishYanbaoSp = finishYanbaoSp;
    this.fixFaultContainer = fixFaultContainer;
    this.flawlevelSp = flawlevelSp;
    this.inRepair = inRepair;
    this.inRepairSp = inRepairSp;
    this.insuranceOutLl = insuranceOutLl;
    this.macLayout = macLayout;
    this.macMarkTv = macMarkTv;
    this.macNoEt = macNoEt;
    this.machineCoreSp = machineCoreSp;
    this.machineDateEt = machineDateEt;
    this.machineNameEt = machineNameEt;
    this.machineNoEt = machineNoEt;
    this.machineTypeBtn = machineTypeBtn;
    this.makeUpGroup = makeUpGroup;
    this.makeupNo = makeupNo;
    this.makeupYes = makeupYes;
    this.outPriceEt = outPriceEt;
    this.resultSp = resultSp;
    this.saomaIv = saomaIv;
    this.saomiaoMac = saomiaoMac;
    this.ticketNoEt = ticketNoEt;
    this.ticketNoLl = ticketNoLl;
    this.typeSp = typeSp;
    this.yanbaoNoEt = yanbaoNoEt;
    this.yanbaoNoLl = yanbaoNoLl;
  }

  /**
   * Abstract: the implementation decides how a new mode reaches the views, while getMode only
   * reads the stored field.
   */
  public abstract void setMode(int Mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setIsInner(boolean IsInner);

  public boolean getIsInner() {
    return mIsInner;
  }

  public abstract void setOrder(@Nullable OrderModel Order);

  @Nullable
  public OrderModel getOrder() {
    return mOrder;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root only supplies
   * layout parameters, and a null root is accepted.
   */
  @NonNull
  public static FragmentFinishInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFinishInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinishInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is typed Object and passed as is to inflateInternal together with the layout id.
    return ViewDataBinding.<FragmentFinishInnerBinding>inflateInternal(inflater, R.layout.fragment_finish_inner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFinishInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFinishInnerBinding>inflateInternal(inflater, R.layout.fragment_finish_inner, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one, using the default
   * component.
   */
  public static FragmentFinishInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishInnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the layout id, and its result is cast to this type before it is
    // returned.
    return (FragmentFinishInnerBinding)bind(component, view, R.layout.fragment_finish_inner);
  }
}
