/*
 * Exposes the views of the fragment_now_receive2 layout as public final fields, along with two
 * bindable ints, opertype and type. Their setters are abstract so the concrete binding can flag a
 * change and schedule a rebind, while the getters just read the stored fields. The views include
 * text inputs, among them the project's XEditText and AutoCompleteEditText widgets, several
 * spinners, a RecyclerView, a ProgressBar, buttons and the containers that group them. The
 * constructor only stores the references, and the static inflate and bind overloads produce an
 * instance for R.layout.fragment_now_receive2, using DataBindingUtil's default component when none
 * is given.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;
import com.cyvoro.worker.widget.XEditText;

public abstract class FragmentNowReceive2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout addBtn;

  /**
   * Typed as the project's XEditText, so the view with this ID in the layout must be that widget.
   */
  @NonNull
  public final XEditText addCodeEt;

  @NonNull
  public final XEditText addressEt;

  @NonNull
  public final TextView codeConfirm;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countS;

  /**
   * Typed as the project's AutoCompleteEditText, as is receiveUserEt below.
   */
  @NonNull
  public final AutoCompleteEditText depotRepo;

  @NonNull
  public final EditText expressNo;

  @NonNull
  public final TextView fixDescMark;

  @NonNull
  public final Button goScan;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final CardView inputcodeLl;

  @NonNull
  public final Spinner kuaidiGongsiSpinner;

  @NonNull
  public final LinearLayout macLayout;

  @NonNull
  public final TextView macMarkTv;

  @NonNull
  public final TextView machineDateS;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final TextView newPartName;

  @NonNull
  public final Spinner opertypeSp;

  @NonNull
  public final LinearLayout orderLayout;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView receiveDepotS;

  @NonNull
  public final AutoCompleteEditText receiveUserEt;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout scanBtn;

  @NonNull
  public final LinearLayout scanaddLl;

  @NonNull
  public final Button selectAddress;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout supplyLl;

  @NonNull
  public final Spinner supplySp;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final EditText usernameEt;

  /**
   * Last value given to setOpertype, and 0 until one is set; getOpertype returns it.
   */
  @Bindable
  public int mOpertype;

  /**
   * Last value given to setType, and 0 until one is set; getType returns it.
   */
  @Bindable
  public int mType;

  /**
   * The 33 views arrive in the order of the field names sorted by character code, uppercase before
   * lowercase, so macLayout, macMarkTv, machineDateS, and scanBtn before scanaddLl; a caller must
   * match this order rather than the order of the layout. _localFieldCount tells the base class
   * how many observable fields it tracks.
   */
  public FragmentNowReceive2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout addBtn, XEditText addCodeEt, XEditText addressEt, TextView codeConfirm,
      TextView count, TextView countS, AutoCompleteEditText depotRepo, EditText expressNo,
      TextView fixDescMark, Button goScan, EditText inputBox, CardView inputcodeLl,
      Spinner kuaidiGongsiSpinner, LinearLayout macLayout, TextView macMarkTv,
      TextView machineDateS, EditText mobileEt, TextView newPartName, Spinner opertypeSp,
      LinearLayout orderLayout, TextView orderNo, ProgressBar progress, TextView receiveDepotS,
      AutoCompleteEditText receiveUserEt, RecyclerView recyclerview, FrameLayout scanBtn,
      LinearLayout scanaddLl, Button selectAddress, TextView submit, LinearLayout supplyLl,
      Spinner supplySp, MaterialToolbar toolbar, EditText usernameEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.addCodeEt = addCodeEt;
    this.addressEt = addressEt;
    this.codeConfirm = codeConfirm;
    this.count = count;
    this.countS = countS;
    this.depotRepo = depotRepo;
    this.expressNo = expressNo;
    this.fixDescMark = fixDescMark;
    this.goScan = goScan;
    this.inputBox = inputBox;
    this.inputcodeLl = inputcodeLl;
    this.kuaidiGongsiSpinner = kuaidiGongsiSpinner;
    this.macLayout = macLayout;
    this.macMarkTv = macMarkTv;
    this.machineDateS = machineDateS;
    this.mobileEt = mobileEt;
    this.newPartName = newPartName;
    this.opertypeSp = opertypeSp;
    this.orderLayout = orderLayout;
    this.orderNo = orderNo;
    this.progress = progress;
    this.receiveDepotS = receiveDepotS;
    this.receiveUserEt = receiveUserEt;
    this.recyclerview = recyclerview;
    this.scanBtn = scanBtn;
    this.scanaddLl = scanaddLl;
    this.selectAddress = selectAddress;
    this.submit = submit;
    this.supplyLl = supplyLl;
    this.supplySp = supplySp;
    this.toolbar = toolbar;
    this.usernameEt = usernameEt;
  }

  /**
   * getOpertype only reads mOpertype, so an implementation that does not store the value there
   * leaves the getter stale.
   */
  public abstract void setOpertype(int opertype);

  public int getOpertype() {
    return mOpertype;
  }

  /**
   * As with setOpertype, the value must end up in mType for getType to return it.
   */
  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  /**
   * When attachToRoot is true the tree is added to root; when false, root only supplies layout
   * parameters and the caller attaches the view.
   */
  @NonNull
  public static FragmentNowReceive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowReceive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNowReceive2Binding>inflateInternal(inflater, R.layout.fragment_now_receive2, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view has no parent layout parameters until the caller
   * adds it to one.
   */
  @NonNull
  public static FragmentNowReceive2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNowReceive2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNowReceive2Binding>inflateInternal(inflater, R.layout.fragment_now_receive2, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_now_receive2 tree rather than inflating a new one.
   */
  public static FragmentNowReceive2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNowReceive2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_now_receive2.
    return (FragmentNowReceive2Binding)bind(component, view, R.layout.fragment_now_receive2);
  }
}
