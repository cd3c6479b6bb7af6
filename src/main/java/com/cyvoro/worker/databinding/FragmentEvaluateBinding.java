/*
 * Declares the view handles for the evaluation layout, with six CheckBoxes, two RatingBars and a
 * GridLayout, plus two bindable variables: an int mode and an EvaluateModel. The static factories
 * resolve the default component and pass the fixed layout id R.layout.fragment_evaluate to bind or
 * inflateInternal. Setting a variable is left abstract, so each concrete subclass decides how a
 * new mode or model triggers a rebind. The getters return the stored fields directly.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.SettleModel;

public abstract class FragmentEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerTv;

  @NonNull
  public final CheckBox evaluate0;

  @NonNull
  public final CheckBox evaluate1;

  @NonNull
  public final CheckBox evaluate2;

  @NonNull
  public final CheckBox evaluate3;

  @NonNull
  public final CheckBox evaluate4;

  @NonNull
  public final CheckBox evaluate5;

  @NonNull
  public final TextView factoryTv;

  @NonNull
  public final GridLayout installtype;

  @NonNull
  public final RatingBar ratingbarCustomer;

  @NonNull
  public final RatingBar ratingbarFactory;

  /**
   * Starts at 0 until setMode is called; subclasses write this field when the mode is set.
   */
  @Bindable
  public int mMode;

  /**
   * Null until setModel is called; expressions in the layout read the model through this field.
   */
  @Bindable
  public SettleModel.EvaluateModel mModel;

  /**
   * The views are passed in alphabetical field order, from customerTv to ratingbarFactory, and a
   * subclass must match it exactly.
   */
  public FragmentEvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerTv, CheckBox evaluate0, CheckBox evaluate1, CheckBox evaluate2,
      CheckBox evaluate3, CheckBox evaluate4, CheckBox evaluate5, TextView factoryTv,
      GridLayout installtype, RatingBar ratingbarCustomer, RatingBar ratingbarFactory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerTv = customerTv;
    this.evaluate0 = evaluate0;
    this.evaluate1 = evaluate1;
    this.evaluate2 = evaluate2;
    this.evaluate3 = evaluate3;
    this.evaluate4 = evaluate4;
    this.evaluate5 = evaluate5;
    this.factoryTv = factoryTv;
    this.installtype = installtype;
    this.ratingbarCustomer = ratingbarCustomer;
    this.ratingbarFactory = ratingbarFactory;
  }

  @NonNull
  public static FragmentEvaluateBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless one was set through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only succeeds for a view inflated from fragment_evaluate.
    return (FragmentEvaluateBinding)bind(component, view, R.layout.fragment_evaluate);
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every inflate path returns this layout's binding.
    return (FragmentEvaluateBinding)inflateInternal(inflater, R.layout.fragment_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout parameters are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentEvaluateBinding)inflateInternal(inflater, R.layout.fragment_evaluate, null, false, component);
  }

  /**
   * Abstract so that the concrete binding can store the value and schedule a rebind.
   */
  public abstract void setMode(int mode);

  /**
   * Returns the last value stored by the subclass, or 0 if none was set.
   */
  public int getMode() {
    return mMode;
  }

  /**
   * A null model is allowed by the annotation.
   */
  public abstract void setModel(@Nullable SettleModel.EvaluateModel model);

  @Nullable
  public SettleModel.EvaluateModel getModel() {
    return mModel;
  }
}
