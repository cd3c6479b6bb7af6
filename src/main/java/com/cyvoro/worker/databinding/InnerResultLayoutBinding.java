/*
 * Declares the views of inner_result_layout together with three bindable variables: an AppSetting,
 * an int mode and an OrderModel. Subclasses receive the views through the constructor and
 * implement the setters, which store a value in the matching field and may schedule a rebind; the
 * getters only read those fields. The static inflate and bind helpers route to the base class with
 * this layout id, filling in the default binding component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.response.AppSetting;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class InnerResultLayoutBinding extends ViewDataBinding {
  /**
   * The view fields below are assigned once in the constructor and never change, so a caller may
   * hold them for the binding's whole lifetime.
   */
  @NonNull
  public final TextView accessoryMarktv;

  @NonNull
  public final TextView celiangNoEt;

  @NonNull
  public final LinearLayout celiangNoLl;

  /**
   * Several inputs are AutoCompleteEditText from the project's widget package, not the platform
   * Spinner; only fixResultSp is a Spinner.
   */
  @NonNull
  public final AutoCompleteEditText dealSp;

  @NonNull
  public final LinearLayout faultPlaceLl;

  @NonNull
  public final AutoCompleteEditText faultPlaceSp;

  @NonNull
  public final LinearLayout faultReasonLl;

  @NonNull
  public final AutoCompleteEditText faultReasonSp;

  @NonNull
  public final FrameLayout faultTreeLayout;

  @NonNull
  public final RecyclerView faultTreeRv;

  @NonNull
  public final TextView faultTreeTv;

  @NonNull
  public final LinearLayout faultTypeLl;

  @NonNull
  public final AutoCompleteEditText faultTypeSp;

  @NonNull
  public final TextView firstFault;

  /**
   * The one platform Spinner among the selection inputs.
   */
  @NonNull
  public final Spinner fixResultSp;

  /**
   * Holds the insuranceIn and insuranceOut radio buttons declared below.
   */
  @NonNull
  public final RadioGroup fixTypeGroup;

  @NonNull
  public final AutoCompleteEditText fixTypeSp;

  @NonNull
  public final RadioButton insuranceIn;

  @NonNull
  public final RadioButton insuranceOut;

  @NonNull
  public final LinearLayout newFaultTreeLl;

  @NonNull
  public final LinearLayout repairType;

  @NonNull
  public final AutoCompleteEditText resultSp;

  @NonNull
  public final FrameLayout skyPartsLayout;

  @NonNull
  public final TextView skyPartsTv;

  /**
   * One of two RecyclerViews in this layout; the other is faultTreeRv.
   */
  @NonNull
  public final RecyclerView stuffRecyclerview;

  @NonNull
  public final LinearLayout treeLayout;

  @NonNull
  public final LinearLayout usedPart;

  @NonNull
  public final EditText yanbaoNoEt;

  @NonNull
  public final LinearLayout yanbaoNoLl;

  /**
   * Set through setSetting; null until a setting is given.
   */
  @Bindable
  public AppSetting mSetting;

  /**
   * Starts at 0 until setMode is called, since an int field cannot be null.
   */
  @Bindable
  public int mMode;

  /**
   * Set through setOrder; null until an order is given.
   */
  @Bindable
  public OrderModel mOrder;

  /**
   * The view parameters follow the alphabetical field order, and a subclass must pass each view in
   * that same position or the fields will point at the wrong views.
   */
  public InnerResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessoryMarktv, TextView celiangNoEt, LinearLayout celiangNoLl,
      AutoCompleteEditText dealSp, LinearLayout faultPlaceLl, AutoCompleteEditText faultPlaceSp,
      LinearLayout faultReasonLl, AutoCompleteEditText faultReasonSp, FrameLayout faultTreeLayout,
      RecyclerView faultTreeRv, TextView faultTreeTv, LinearLayout faultTypeLl,
      AutoCompleteEditText faultTypeSp, TextView firstFault, Spinner fixResultSp,
      RadioGroup fixTypeGroup, AutoCompleteEditText fixTypeSp, RadioButton insuranceIn,
      RadioButton insuranceOut, LinearLayout newFaultTreeLl, LinearLayout repairType,
      AutoCompleteEditText resultSp, FrameLayout skyPartsLayout, TextView skyPartsTv,
      RecyclerView stuffRecyclerview, LinearLayout treeLayout, LinearLayout usedPart,
      EditText yanbaoNoEt, LinearLayout yanbaoNoLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryMarktv = accessoryMarktv;
    this.celiangNoEt = celiangNoEt;
    this.celiangNoLl = celiangNoLl;
    this.dealSp = dealSp;
    this.faultPlaceLl = faultPlaceLl;
    this.faultPlaceSp = faultPlaceSp;
    this.faultReasonLl = faultReasonLl;
    this.faultReasonSp = faultReasonSp;
    this.faultTreeLayout = faultTreeLayout;
    this.faultTreeRv = faultTreeRv;
    this.faultTreeTv = faultTreeTv;
    this.faultTypeLl = faultTypeLl;
    this.faultTypeSp = faultTypeSp;
    this.firstFault = firstFault;
    this.fixResultSp = fixResultSp;
    this.fixTypeGroup = fixTypeGroup;
    this.fixTypeSp = fixTypeSp;
    this.insuranceIn = insuranceIn;
    this.insuranceOut = insuranceOut;
    this.newFaultTreeLl = newFaultTreeLl;
    this.repairType = repairType;
    this.resultSp = resultSp;
    this.skyPartsLayout = skyPartsLayout;
    this.skyPartsTv = skyPartsTv;
    this.stuffRecyclerview = stuffRecyclerview;
    this.treeLayout = treeLayout;
    this.usedPart = usedPart;
    this.yanbaoNoEt = yanbaoNoEt;
    this.yanbaoNoLl = yanbaoNoLl;
  }

  /**
   * Implemented by the subclass, which also stores the value in mSetting so getSetting returns it.
   */
  public abstract void setSetting(@Nullable AppSetting setting);

  public AppSetting getSetting() {
    // Returns the last value passed to setSetting, with no copy.
    return mSetting;
  }

  /**
   * Implemented by the subclass, which records the value in mMode.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    // Returns 0 if setMode was never called.
    return mMode;
  }

  /**
   * Implemented by the subclass, which records the value in mOrder; null is allowed.
   */
  public abstract void setOrder(@Nullable OrderModel order);

  public OrderModel getOrder() {
    // Returns the last value passed to setOrder, or null if none was set.
    return mOrder;
  }

  @NonNull
  public static InnerResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InnerResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InnerResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates inner_result_layout; with attachToRoot true the view is added to root, otherwise
    // root only provides layout parameters.
    return ViewDataBinding.<InnerResultLayoutBinding>inflateInternal(inflater, R.layout.inner_result_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static InnerResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is never attached.
    return ViewDataBinding.<InnerResultLayoutBinding>inflateInternal(inflater, R.layout.inner_result_layout, null, false, component);
  }

  public static InnerResultLayoutBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InnerResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from inner_result_layout.
    return (InnerResultLayoutBinding)bind(component, view, R.layout.inner_result_layout);
  }
}
