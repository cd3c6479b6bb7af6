/*
 * Holds typed references to the reachable views of the fragment_finish_innerboard layout, plus
 * three bindable inputs (isInner, mode, order) that drive how that layout is shown. The static
 * inflate and bind factories pass this layout's resource id to ViewDataBinding, which produces the
 * concrete binding. The subclass fills the view fields through the constructor and applies the
 * inputs when bindings execute. The setters are abstract, so the subclass alone decides which
 * input changes schedule a rebind.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

/**
 * Each view field is final and set once in the constructor. A reference therefore stays valid for
 * the life of the binding, even after the view is hidden or disabled.
 */
public abstract class FragmentFinishInnerboardBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessoryMarktv;

  @NonNull
  public final Spinner faultSp;

  @NonNull
  public final LinearLayout finishContainer;

  @NonNull
  public final EditText finishNoteEt;

  @NonNull
  public final NestedScrollView finishScrollview;

  @NonNull
  public final Spinner finishYanbaoSp;

  @NonNull
  public final EditText fixComponent;

  @NonNull
  public final FrameLayout fixFaultContainer;

  @NonNull
  public final RadioGroup fixResultGroup;

  @NonNull
  public final RadioGroup fixTypeGroup;

  @NonNull
  public final RadioButton insuranceIn;

  @NonNull
  public final LinearLayout insuranceNoLl;

  @NonNull
  public final RadioButton insuranceOut;

  @NonNull
  public final LinearLayout insuranceOutLl;

  @NonNull
  public final TextView machineDateEt;

  @NonNull
  public final EditText outPriceEt;

  @NonNull
  public final FrameLayout paintContainer;

  @NonNull
  public final EditText priceNoEt;

  @NonNull
  public final RadioButton resultIn;

  @NonNull
  public final RadioButton resultOut;

  @NonNull
  public final Spinner resultSp;

  @NonNull
  public final FrameLayout skyPartsLayout;

  @NonNull
  public final TextView skyPartsTv;

  @NonNull
  public final RecyclerView stuffRecyclerview;

  @NonNull
  public final Spinner typeSp;

  /**
   * Holds the last value passed to setIsInner and stays false until a setter runs.
   */
  @Bindable
  public boolean mIsInner;

  /**
   * Holds the last value passed to setMode and stays 0 until set. The implementation treats 0 as
   * the only editable mode.
   */
  @Bindable
  public int mMode;

  /**
   * Holds the last order passed to setOrder and stays null until set.
   */
  @Bindable
  public OrderModel mOrder;

  /**
   * Takes the views in the fixed order the subclass pulls them from its bindings array. Swapping
   * two arguments of the same type still compiles but wires fields to the wrong views.
   */
  public FragmentFinishInnerboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accessoryMarktv, Spinner faultSp, LinearLayout finishContainer,
      EditText finishNoteEt, NestedScrollView finishScrollview, Spinner finishYanbaoSp,
      EditText fixComponent, FrameLayout fixFaultContainer, RadioGroup fixResultGroup,
      RadioGroup fixTypeGroup, RadioButton insuranceIn, LinearLayout insuranceNoLl,
      RadioButton insuranceOut, LinearLayout insuranceOutLl, TextView machineDateEt,
      EditText outPriceEt, FrameLayout paintContainer, EditText priceNoEt, RadioButton resultIn,
      RadioButton resultOut, Spinner resultSp, FrameLayout skyPartsLayout, TextView skyPartsTv,
      RecyclerView stuffRecyclerview, Spinner typeSp) {
    // _localFieldCount tells the base class how many observable fields to watch.
    // FragmentFinishInnerboardBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryMarktv = accessoryMarktv;
    this.faultSp = faultSp;
    this.finishContainer = finishContainer;
    this.finishNoteEt = finishNoteEt;
    this.finishScrollview = finishScrollview;
    this.finishYanbaoSp = finishYanbaoSp;
    this.fixComponent = fixComponent;
    this.fixFaultContainer = fixFaultContainer;
    this.fixResultGroup = fixResultGroup;
    this.fixTypeGroup = fixTypeGroup;
    this.insuranceIn = insuranceIn;
    this.insuranceNoLl = insuranceNoLl;
    this.insuranceOut = insuranceOut;
    this.insuranceOutLl = insuranceOutLl;
    this.machineDateEt = machineDateEt;
    this.outPriceEt = outPriceEt;
    this.paintContainer = paintContainer;
    this.priceNoEt = priceNoEt;
    this.resultIn = resultIn;
    this.resultOut = resultOut;
    this.resultSp = resultSp;
    this.skyPartsLayout = skyPartsLayout;
    this.skyPartsTv = skyPartsTv;
    this.stuffRecyclerview = stuffRecyclerview;
    this.typeSp = typeSp;
  }

  public abstract void setIsInner(boolean isInner);

  /**
   * Returns the stored field only and does not read any view state.
   */
  public boolean getIsInner() {
    return mIsInner;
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
   * Uses the default binding component. With attachToRoot true, the inflated root is added to root
   * as LayoutInflater does.
   */
  @NonNull
  public static FragmentFinishInnerboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes component unchanged to inflateInternal along with R.layout.fragment_finish_innerboard.
   */
  @NonNull
  @Deprecated
  public static FragmentFinishInnerboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFinishInnerboardBinding>inflateInternal(inflater, R.layout.fragment_finish_innerboard, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentFinishInnerboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinishInnerboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFinishInnerboardBinding>inflateInternal(inflater, R.layout.fragment_finish_innerboard, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentFinishInnerboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishInnerboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of fragment_finish_innerboard.
    return (FragmentFinishInnerboardBinding)bind(component, view, R.layout.fragment_finish_innerboard);
  }
}
