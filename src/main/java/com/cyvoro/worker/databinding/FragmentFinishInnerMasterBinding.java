/*
 * Declares the view references and bindable variables for the fragment_finish_inner_master layout,
 * plus static factories that either inflate that layout or attach to a view already built from it.
 * A concrete subclass supplies the three setters and all binding logic. This class only stores
 * what its constructor receives and returns the stored variables from its getters. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the overloads that take one,
 * and those hand the layout id to ViewDataBinding.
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

public abstract class FragmentFinishInnerMasterBinding extends ViewDataBinding {
  /**
   * Each public final view is set once in the constructor from the argument of the same name.
   */
  @NonNull
  public final TextView buyDateEt;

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
   * Public and not final, so the subclass setter writes it directly and getIsInner returns it
   * unchanged.
   */
  @Bindable
  public boolean mIsInner;

  @Bindable
  public OrderModel mOrder;

  /**
   * Holds 0 until a setter writes it.
   */
  @Bindable
  public int mMode;

  /**
   * The views arrive already found and cast by the caller, so the argument order must match the
   * order the subclass passes them in. _localFieldCount goes straight to ViewDataBinding and sets
   * how many observable fields the binding can watch.
   */
  public FragmentFinishInnerMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buyDateEt, LinearLayout finishContainer, LinearLayout finishContainerExtra,
      LinearLayout finishContainerMsg, TextView finishMarkTv, EditText finishNoteEt,
      NestedScrollView finishScrollview, Spinner finishYanbaoSp, FrameLayout fixFaultContainer,
      LinearLayout insuranceOutLl, LinearLayout macLayout, TextView macMarkTv, EditText macNoEt,
      Spinner machineCoreSp, TextView machineDateEt, TextView machineNameEt, EditText machineNoEt,
      Button machineTypeBtn, RadioGroup makeUpGroup, RadioButton makeupNo, RadioButton makeupYes,
      EditText outPriceEt, Spinner resultSp, Button saomaIv, Button saomiaoMac, EditText ticketNoEt,
      LinearLayout ticketNoLl, Spinner typeSp, EditText yanbaoNoEt, LinearLayout yanbaoNoLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyDateEt = buyDateEt;
    this.finishContainer = finishContainer;
    this.finishContainerExtra = finishContainerExtra;
    this.finishContainerMsg = finishContainerMsg;
    this.finishMarkTv = finishMarkTv;
    this.finishNoteEt = finishNoteEt;
    this.finishScrollview = finishScrollview;
    this.finishYanbaoSp = finishYanbaoSp;
    this.fixFaultContainer = fixFaultContainer;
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
   * The setters are abstract, so the concrete binding decides what a change marks dirty and when
   * the views refresh.
   */
  public abstract void setIsInner(boolean IsInner);

  public boolean getIsInner() {
    return mIsInner;
  }

  public abstract void setOrder(@Nullable OrderModel Order);

  @Nullable
  public OrderModel getOrder() {
    return mOrder;
  }

  public abstract void setMode(int Mode);

  public int getMode() {
    return mMode;
  }

  /**
   * Uses the default component. With attachToRoot true the new tree is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static FragmentFinishInnerMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinishInnerMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_finish_inner_master and returns the binding
    // created for it, typed by the generic argument.
    return ViewDataBinding.<FragmentFinishInnerMasterBinding>inflateInternal(inflater, R.layout.fragment_finish_inner_master, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinishInnerMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated tree comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinishInnerMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means no container, so the root view gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentFinishInnerMasterBinding>inflateInternal(inflater, R.layout.fragment_finish_inner_master, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static FragmentFinishInnerMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishInnerMasterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for the view is of this type.
    return (FragmentFinishInnerMasterBinding)bind(component, view, R.layout.fragment_finish_inner_master);
  }
}
