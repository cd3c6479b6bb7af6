/*
 * Holds typed references to the views of the fragment_add_card2 layout, together with three bound
 * values: an OrderModel, an isold flag and an int mode. Each setter is abstract and left to a
 * concrete subclass. The getters only read the public fields mModel, mIsold and mMode, so a getter
 * reflects a value only once something writes that field. The static inflate and bind factories
 * follow one pattern: overloads without a component add DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads that name the fragment_add_card2 layout.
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
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class FragmentAddCard2Binding extends ViewDataBinding {
  public final LinearLayout activeLl;

  public final TextView addTime;

  public final EditText buyCompany;

  public final TextView buyDate;

  public final AutoCompleteEditText city;

  public final EditText detailAddress;

  public final AutoCompleteEditText field;

  public final LinearLayout finishContainer;

  public final NestedScrollView finishScrollview;

  public final RadioGroup fixTypeGroup;

  public final RadioButton insuranceIn;

  public final RadioButton insuranceOut;

  public final EditText machinePrice;

  public final TextView machineService;

  public final EditText machineSn;

  public final TextView machineVersion;

  public final FrameLayout masterFaultContainer;

  public final EditText note;

  public final TextView noteMark;

  public final LinearLayout orderNameLl;

  public final TextView orderType;

  public final FrameLayout paintContainer;

  public final TextView picMark;

  public final FrameLayout pictureContainer;

  public final AutoCompleteEditText province;

  public final Button saomaIv;

  public final TextView snMark;

  public final AutoCompleteEditText town;

  public final EditText username;

  public final EditText userphone1;

  public final EditText userphone2;

  public final LinearLayout yanbaoLl;

  /**
   * Null until assigned, so getModel returns null on a binding whose model was never written.
   */
  public OrderModel mModel;

  /**
   * False until assigned, so getIsold returns false on a fresh binding.
   */
  public boolean mIsold;

  /**
   * Zero until assigned, so getMode returns 0 on a fresh binding.
   */
  public int mMode;

  /**
   * Stores each view exactly as passed, with no null checks. Callers must keep this parameter
   * order, because several parameters share a type: buyCompany and detailAddress are both
   * EditText, for example, so swapping them would still compile and wire the wrong views.
   */
  public FragmentAddCard2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activeLl, TextView addTime, EditText buyCompany, TextView buyDate,
      AutoCompleteEditText city, EditText detailAddress, AutoCompleteEditText field,
      LinearLayout finishContainer, NestedScrollView finishScrollview, RadioGroup fixTypeGroup,
      RadioButton insuranceIn, RadioButton insuranceOut, EditText machinePrice,
      TextView machineService, EditText machineSn, TextView machineVersion,
      FrameLayout masterFaultContainer, EditText note, TextView noteMark, LinearLayout orderNameLl,
      TextView orderType, FrameLayout paintContainer, TextView picMark,
      FrameLayout pictureContainer, AutoCompleteEditText province, Button saomaIv, TextView snMark,
      AutoCompleteEditText town, EditText username, EditText userphone1, EditText userphone2,
      LinearLayout yanbaoLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeLl = activeLl;
    this.addTime = addTime;
    this.buyCompany = buyCompany;
    this.buyDate = buyDate;
    this.city = city;
    this.detailAddress = detailAddress;
    this.field = field;
    this.finishContainer = finishContainer;
    this.finishScrollview = finishScrollview;
    this.fixTypeGroup = fixTypeGroup;
    this.insuranceIn = insuranceIn;
    this.insuranceOut = insuranceOut;
    this.machinePrice = machinePrice;
    this.machineService = machineService;
    this.machineSn = machineSn;
    this.machineVersion = machineVersion;
    this.masterFaultContainer = masterFaultContainer;
    this.note = note;
    this.noteMark = noteMark;
    this.orderNameLl = orderNameLl;
    this.orderType = orderType;
    this.paintContainer = paintContainer;
    this.picMark = picMark;
    this.pictureContainer = pictureContainer;
    this.province = province;
    this.saomaIv = saomaIv;
    this.snMark = snMark;
    this.town = town;
    this.username = username;
    this.userphone1 = userphone1;
    this.userphone2 = userphone2;
    this.yanbaoLl = yanbaoLl;
  }

  /**
   * Left abstract. getModel below never calls it and only reads mModel, so the two agree only if
   * the implementation writes that field.
   */
  public abstract void setModel(OrderModel model);

  public OrderModel getModel() {
    return mModel;
  }

  /**
   * Same split as for the model: getIsold reads mIsold directly, whatever this setter does.
   */
  public abstract void setIsold(boolean isold);

  public boolean getIsold() {
    return mIsold;
  }

  /**
   * getMode likewise reads mMode directly rather than anything this setter keeps.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  public static FragmentAddCard2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCard2Binding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAddCard2Binding>inflateInternal(inflater, R.layout.fragment_add_card2, null, false, component);
  }

  public static FragmentAddCard2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCard2Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout is inflated into root when attachToRoot is true; otherwise root only supplies
    // layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentAddCard2Binding>inflateInternal(inflater, R.layout.fragment_add_card2, root, attachToRoot, component);
  }

  public static FragmentAddCard2Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCard2Binding bind(View view, Object component) {
    // Wraps a view already inflated from fragment_add_card2, casting the base result to this type.
    return (FragmentAddCard2Binding)bind(component, view, R.layout.fragment_add_card2);
  }
}
