/*
 * Declares the views of the order track form and four bindable inputs that the layout's
 * expressions read: an inner flag, a track flag, an integer mode and an OrderModel. Views arrive
 * once through the constructor and stay fixed. The inputs live in the m-prefixed fields and are
 * read by plain getters, while their setters are abstract, so the concrete binding decides how a
 * new value leads to a rebind. The static inflate and bind overloads mirror each other: those
 * without a component fill in the default one and delegate, ending in inflateInternal or bind for
 * R.layout.fragment_order_track.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

/**
 * Abstract, so instances come from inflate or bind, which create the concrete subclass for this
 * layout.
 */
public abstract class FragmentOrderTrackBinding extends ViewDataBinding {
  @NonNull
  public final TextView finishMarkTv;

  @NonNull
  public final RadioGroup fixTypeGroup;

  @NonNull
  public final RadioButton insuranceIn;

  @NonNull
  public final RadioButton insuranceOut;

  @NonNull
  public final LinearLayout insuranceOutLl;

  @NonNull
  public final LinearLayout macLayout;

  @NonNull
  public final TextView macMarkTv;

  @NonNull
  public final EditText macNoEt;

  @NonNull
  public final TextView machineDateEt;

  @NonNull
  public final TextView machineNameEt;

  @NonNull
  public final EditText machineNoEt;

  @NonNull
  public final RadioButton mailNo;

  @NonNull
  public final RadioButton mailYes;

  @NonNull
  public final EditText materialNameEt;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final EditText outPriceEt;

  @NonNull
  public final LinearLayout partsNameLl;

  @NonNull
  public final Button saomaIv;

  @NonNull
  public final Button saomiaoMac;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Button searchMaterialBtn;

  /**
   * This is the binding of an included camera layout rather than a plain view, so the views inside
   * it are reached through this object.
   */
  @NonNull
  public final SkyCameraItemBinding skyCameraLayout;

  @NonNull
  public final LinearLayout skyTrackLl;

  @NonNull
  public final ScrollView skyTrackSv;

  @NonNull
  public final TextView trackMarkTv;

  @NonNull
  public final RadioGroup trackTypeGroup;

  @NonNull
  public final LinearLayout trailerReasonLl;

  @NonNull
  public final EditText trailerReasonSp;

  @Bindable
  public boolean mIsInner;

  @Bindable
  public boolean mIsTrack;

  /**
   * Stays 0 until setMode is called; the values the layout tells apart are not defined in this
   * class.
   */
  @Bindable
  public int mMode;

  /**
   * Null until setOrder is called, so any expression reading it has to cope with a missing order.
   */
  @Bindable
  public OrderModel mOrder;

  public FragmentOrderTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView finishMarkTv, RadioGroup fixTypeGroup, RadioButton insuranceIn,
      RadioButton insuranceOut, LinearLayout insuranceOutLl, LinearLayout macLayout,
      TextView macMarkTv, EditText macNoEt, TextView machineDateEt, TextView machineNameEt,
      EditText machineNoEt, RadioButton mailNo, RadioButton mailYes, EditText materialNameEt,
      EditText noteEt, EditText outPriceEt, LinearLayout partsNameLl, Button saomaIv,
      Button saomiaoMac, Button saveBtn, Button searchMaterialBtn, SkyCameraItemBinding skyCameraLayout,
      LinearLayout skyTrackLl, ScrollView skyTrackSv, TextView trackMarkTv,
      RadioGroup trackTypeGroup, LinearLayout trailerReasonLl, EditText trailerReasonSp) {
    // The base class sizes its per-field listener storage from the local field count passed here.
    super(_bindingComponent, _root, _localFieldCount);
    this.finishMarkTv = finishMarkTv;
    this.fixTypeGroup = fixTypeGroup;
    this.insuranceIn = insuranceIn;
    this.insuranceOut = insuranceOut;
    this.insuranceOutLl = insuranceOutLl;
    this.macLayout = macLayout;
    this.macMarkTv = macMarkTv;
    this.macNoEt = macNoEt;
    this.machineDateEt = machineDateEt;
    this.machineNameEt = machineNameEt;
    this.machineNoEt = machineNoEt;
    this.mailNo = mailNo;
    this.mailYes = mailYes;
    this.materialNameEt = materialNameEt;
    this.noteEt = noteEt;
    this.outPriceEt = outPriceEt;
    this.partsNameLl = partsNameLl;
    this.saomaIv = saomaIv;
    this.saomiaoMac = saomiaoMac;
    this.saveBtn = saveBtn;
    this.searchMaterialBtn = searchMaterialBtn;
    this.skyCameraLayout = skyCameraLayout;
    this.skyTrackLl = skyTrackLl;
    this.skyTrackSv = skyTrackSv;
    this.trackMarkTv = trackMarkTv;
    this.trackTypeGroup = trackTypeGroup;
    this.trailerReasonLl = trailerReasonLl;
    this.trailerReasonSp = trailerReasonSp;
  }

  public abstract void setIsInner(boolean isInner);

  /**
   * Reads the field directly, without observing it or triggering a rebind.
   */
  public boolean getIsInner() {
    return mIsInner;
  }

  public abstract void setIsTrack(boolean isTrack);

  public boolean getIsTrack() {
    return mIsTrack;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  /**
   * Accepts null, matching the nullable mOrder field and its getter.
   */
  public abstract void setOrder(@Nullable OrderModel order);

  @Nullable
  public OrderModel getOrder() {
    return mOrder;
  }

  @NonNull
  public static FragmentOrderTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order_track, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderTrackBinding>inflateInternal(inflater, R.layout.fragment_order_track, null, false, component);
  }

  @NonNull
  public static FragmentOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_order_track, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentOrderTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root, which is added under root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentOrderTrackBinding>inflateInternal(inflater, R.layout.fragment_order_track, root, attachToRoot, component);
  }

  public static FragmentOrderTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentOrderTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_order_track, because bind picks the
    // binding class by that layout id.
    return (FragmentOrderTrackBinding)bind(component, view, R.layout.fragment_order_track);
  }
}
