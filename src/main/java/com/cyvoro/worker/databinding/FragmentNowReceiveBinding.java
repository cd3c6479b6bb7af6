/*
 * Declares the views of the fragment_now_receive layout as public final fields and offers static
 * inflate and bind factories that return a binding for that layout. Each overload without a
 * component fills in DataBindingUtil.getDefaultComponent() and forwards to a component-taking
 * overload. That overload calls ViewDataBinding.inflateInternal with the layout resource, and bind
 * forwards the same way and casts the result. The constructor assigns the fields once, from views
 * that a concrete subclass has already found.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.cyvoro.worker.R;

public abstract class FragmentNowReceiveBinding extends ViewDataBinding {
  /**
   * Each field is one view with an id in the layout, set once by the constructor and never
   * reassigned.
   */
  @NonNull
  public final LinearLayout buildDate;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countS;

  @NonNull
  public final LinearLayout createLinear;

  @NonNull
  public final EditText expressNo;

  @NonNull
  public final TextView fixDescMark;

  @NonNull
  public final Button goScan;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final Spinner kuaidiGongsiSpinner;

  @NonNull
  public final LinearLayout macLayout;

  @NonNull
  public final TextView macMarkTv;

  @NonNull
  public final TextView machineDateS;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView receiveDepotS;

  @NonNull
  public final Spinner receiveDepotSpinner;

  @NonNull
  public final TextView submit;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Called by the concrete subclass with views already found in the inflated tree;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  public FragmentNowReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buildDate, TextView count, TextView countS, LinearLayout createLinear,
      EditText expressNo, TextView fixDescMark, Button goScan, EditText inputBox,
      Spinner kuaidiGongsiSpinner, LinearLayout macLayout, TextView macMarkTv,
      TextView machineDateS, TextView orderNo, ProgressBar progress, TextView receiveDepotS,
      Spinner receiveDepotSpinner, TextView submit, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildDate = buildDate;
    this.count = count;
    this.countS = countS;
    this.createLinear = createLinear;
    this.expressNo = expressNo;
    this.fixDescMark = fixDescMark;
    this.goScan = goScan;
    this.inputBox = inputBox;
    this.kuaidiGongsiSpinner = kuaidiGongsiSpinner;
    this.macLayout = macLayout;
    this.macMarkTv = macMarkTv;
    this.machineDateS = machineDateS;
    this.orderNo = orderNo;
    this.progress = progress;
    this.receiveDepotS = receiveDepotS;
    this.receiveDepotSpinner = receiveDepotSpinner;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNowReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, then delegates to the overload that inflates
    // fragment_now_receive.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNowReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent: the next overload passes a null root and attachToRoot false, so
    // the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters from it.
    return ViewDataBinding.<FragmentNowReceiveBinding>inflateInternal(inflater, R.layout.fragment_now_receive, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNowReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNowReceiveBinding>inflateInternal(inflater, R.layout.fragment_now_receive, null, false, component);
  }

  public static FragmentNowReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowReceiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds a binding for a view that is already inflated; the cast expects the view to come from
    // fragment_now_receive.
    return (FragmentNowReceiveBinding)bind(component, view, R.layout.fragment_now_receive);
  }
}
