/*
 * Holds typed references to the views of the fragment_exchange layout and offers static ways to
 * get them. inflate builds a new view tree, and bind attaches to a tree that is already inflated.
 * Every field is final and set once by the constructor, which a concrete subclass calls with the
 * views it has located. The base ViewDataBinding receives the component, the root and the count of
 * observed fields. The overloads without a component pass DataBindingUtil.getDefaultComponent(),
 * so most callers need only an inflater or a view.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentExchangeBinding extends ViewDataBinding {
  public final Spinner connectWay;

  public final NestedScrollView finishScrollview;

  /**
   * Root RelativeLayout of the layout; FragmentExchangeBindingImpl fills it from slot 0.
   */
  public final RelativeLayout fuckingRoot;

  public final LinearLayout macLayout;

  public final TextView macMarkTv;

  public final EditText macNoEt;

  public final TextView machineNameEt;

  public final Button machineTypeBtn;

  public final LinearLayout newLayout;

  public final LinearLayout newMacLayout;

  public final TextView newMacMarkTv;

  public final EditText newMacNoEt;

  public final TextView newMachineNameEt;

  public final Button newMachineTypeBtn;

  public final EditText newNewMacNoEt;

  public final FrameLayout newPhotoView;

  public final Button newSaomiaoMac;

  public final EditText newSinglePrice;

  public final EditText oldMacNoEt;

  public final Button oldSaomaIv;

  public final Spinner resultSp;

  public final Button saomaIv;

  public final Button saomiaoMac;

  public final Spinner shopTypeSp;

  public final EditText singlePrice;

  public final TextView snMacTv;

  public final TextView snMarkTv;

  /**
   * submit is a TextView rather than a Button, so click handling attaches to a TextView.
   */
  public final TextView submit;

  public final EditText submitNote;

  public final Toolbar toolbar;

  public FragmentExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner connectWay, NestedScrollView finishScrollview, RelativeLayout fuckingRoot,
      LinearLayout macLayout, TextView macMarkTv, EditText macNoEt, TextView machineNameEt,
      Button machineTypeBtn, LinearLayout newLayout, LinearLayout newMacLayout,
      TextView newMacMarkTv, EditText newMacNoEt, TextView newMachineNameEt,
      Button newMachineTypeBtn, EditText newNewMacNoEt, FrameLayout newPhotoView,
      Button newSaomiaoMac, EditText newSinglePrice, EditText oldMacNoEt, Button oldSaomaIv,
      Spinner resultSp, Button saomaIv, Button saomiaoMac, Spinner shopTypeSp, EditText singlePrice,
      TextView snMacTv, TextView snMarkTv, TextView submit, EditText submitNote, Toolbar toolbar) {
    // _localFieldCount tells the base class how many observable fields this binding watches;
    // FragmentExchangeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectWay = connectWay;
    this.finishScrollview = finishScrollview;
    this.fuckingRoot = fuckingRoot;
    this.macLayout = macLayout;
    this.macMarkTv = macMarkTv;
    this.macNoEt = macNoEt;
    this.machineNameEt = machineNameEt;
    this.machineTypeBtn = machineTypeBtn;
    this.newLayout = newLayout;
    this.newMacLayout = newMacLayout;
    this.newMacMarkTv = newMacMarkTv;
    this.newMacNoEt = newMacNoEt;
    this.newMachineNameEt = newMachineNameEt;
    this.newMachineTypeBtn = newMachineTypeBtn;
    this.newNewMacNoEt = newNewMacNoEt;
    this.newPhotoView = newPhotoView;
    this.newSaomiaoMac = newSaomiaoMac;
    this.newSinglePrice = newSinglePrice;
    this.oldMacNoEt = oldMacNoEt;
    this.oldSaomaIv = oldSaomaIv;
    this.resultSp = resultSp;
    this.saomaIv = saomaIv;
    this.saomiaoMac = saomiaoMac;
    this.shopTypeSp = shopTypeSp;
    this.singlePrice = singlePrice;
    this.snMacTv = snMacTv;
    this.snMarkTv = snMarkTv;
    this.submit = submit;
    this.submitNote = submitNote;
    this.toolbar = toolbar;
  }

  /**
   * The new tree is attached to root only when attachToRoot is true; otherwise root just supplies
   * layout parameters, as with LayoutInflater.
   */
  public static FragmentExchangeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.fragment_exchange through ViewDataBinding, so the binding class for that
    // layout is built over the new tree.
    return ViewDataBinding.<FragmentExchangeBinding>inflateInternal(inflater, R.layout.fragment_exchange, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  public static FragmentExchangeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentExchangeBinding>inflateInternal(inflater, R.layout.fragment_exchange, null, false, component);
  }

  /**
   * The view passed in must come from fragment_exchange for the result to be this binding.
   */
  public static FragmentExchangeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExchangeBinding bind(View view, Object component) {
    // The cast holds because the layout id passed is fragment_exchange.
    return (FragmentExchangeBinding)bind(component, view, R.layout.fragment_exchange);
  }
}
