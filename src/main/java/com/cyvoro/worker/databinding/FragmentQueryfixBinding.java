/*
 * Holds direct references to the views of the fragment_queryfix layout: a machine number EditText,
 * two buttons, a result text, and a card with address, install, model and date text views. Every
 * static inflate and bind method passes R.layout.fragment_queryfix to the ViewDataBinding helpers.
 * FragmentQueryfixBindingImpl then passes the found views to the constructor, which stores them in
 * final fields.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentQueryfixBinding extends ViewDataBinding {

  public final TextView address;

  public final TextView buyDate;

  public final CardView cvItem;

  public final LinearLayout extraLl;

  public final TextView finishMarkTv;

  public final TextView installCode;

  public final TextView installName;

  public final TextView macResultTv;

  public final EditText machineNoEt;

  public final TextView outDate;

  public final TextView prodmodelName;

  public final Button saomaIv;

  public final Button searchBtn;

  /**
   * Argument order must match the subclass's call exactly; several neighbours share the TextView
   * type, so a swap would compile but bind the wrong view.
   */
  public FragmentQueryfixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView buyDate, CardView cvItem, LinearLayout extraLl,
      TextView finishMarkTv, TextView installCode, TextView installName, TextView macResultTv,
      EditText machineNoEt, TextView outDate, TextView prodmodelName, Button saomaIv,
      Button searchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.buyDate = buyDate;
    this.cvItem = cvItem;
    this.extraLl = extraLl;
    this.finishMarkTv = finishMarkTv;
    this.installCode = installCode;
    this.installName = installName;
    this.macResultTv = macResultTv;
    this.machineNoEt = machineNoEt;
    this.outDate = outDate;
    this.prodmodelName = prodmodelName;
    this.saomaIv = saomaIv;
    this.searchBtn = searchBtn;
  }

  /**
   * Uses the default component; root only lends layout parameters unless attachToRoot is true.
   */
  public static FragmentQueryfixBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentQueryfixBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQueryfixBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_queryfix, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentQueryfixBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no parent, the view is created detached and without container layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_queryfix, null, false, component);
  }

  public static FragmentQueryfixBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQueryfixBinding bind(View view, Object component) {
    // Looks up the binding for view as a fragment_queryfix root and casts the result.
    return (FragmentQueryfixBinding)bind(component, view, R.layout.fragment_queryfix);
  }
}
