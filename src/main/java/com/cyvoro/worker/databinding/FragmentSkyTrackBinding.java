/*
 * Holds typed references to the views of the fragment_sky_track layout, plus six bindable
 * variables: isInner, isTrack, mode, model, order and urls. The static inflate and bind factories
 * give the only way shown to obtain an instance. Inflating routes through
 * ViewDataBinding.inflateInternal with R.layout.fragment_sky_track, and binding wraps an already
 * inflated view. The getters return the m-prefixed fields as they are, while the setters are
 * abstract and left to a concrete subclass.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyTrackModel;
import com.cyvoro.worker.widget.AutoCompleteEditText;

import java.util.List;

/**
 * Abstract, so callers never construct it directly; the factories below return a concrete subclass
 * supplied by the data binding library for this layout.
 */
public abstract class FragmentSkyTrackBinding extends ViewDataBinding {
  @NonNull
  public final EditText cashedEt;

  @NonNull
  public final EditText cashingEt;

  @NonNull
  public final TextView finishMarkTv;

  @NonNull
  public final RadioGroup fixInnerGroup;

  @NonNull
  public final RadioGroup fixTypeGroup;

  @NonNull
  public final LinearLayout innerFixLayout;

  @NonNull
  public final RadioButton innerNo;

  @NonNull
  public final RadioButton innerYes;

  @NonNull
  public final RadioButton insuranceIn;

  @NonNull
  public final RadioButton insuranceOut;

  @NonNull
  public final LinearLayout insuranceOutLl;

  @NonNull
  public final Spinner machineCoreSp;

  @NonNull
  public final TextView machineDateEt;

  @NonNull
  public final TextView machineNameEt;

  @NonNull
  public final EditText machineNoEt;

  @NonNull
  public final AutoCompleteEditText mailCompanyEt;

  @NonNull
  public final LinearLayout mailLayout;

  @NonNull
  public final RadioButton mailNo;

  @NonNull
  public final EditText mailNoEt;

  @NonNull
  public final RadioButton mailNone;

  @NonNull
  public final RadioButton mailYes;

  @NonNull
  public final TextView materialNameEt;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final EditText outPriceEt;

  @NonNull
  public final LinearLayout partsNameLl;

  @NonNull
  public final RadioGroup reworkGroup;

  @NonNull
  public final RadioButton reworkNo;

  @NonNull
  public final RadioButton reworkYes;

  @NonNull
  public final Button saomaIv;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Button scanMailIv;

  @NonNull
  public final LinearLayout screenLl;

  @NonNull
  public final TextView screenNameEt;

  @NonNull
  public final Button searchMaterialBtn;

  @NonNull
  public final Button searchScreenBtn;

  /**
   * Unlike the other fields this holds a nested binding object rather than a View, so the views
   * inside that included layout are reached through its own fields.
   */
  @NonNull
  public final SkyCameraItemBinding skyCameraLayout;

  @NonNull
  public final LinearLayout skyTrackLl;

  @NonNull
  public final NestedScrollView skyTrackSv;

  @NonNull
  public final TextView trackMarkTv;

  @NonNull
  public final RadioGroup trackTypeGroup;

  @NonNull
  public final LinearLayout trailerReasonLl;

  @NonNull
  public final Spinner trailerReasonSp;

  /**
   * The variable fields are public and not final, and nothing in this class writes them. Until a
   * setter runs, the booleans read false, mMode reads 0 and the object references read null.
   */
  public boolean mIsInner;

  public boolean mIsTrack;

  public int mMode;

  public SkyTrackModel mModel;

  public OrderModel mOrder;

  /**
   * Can be null, as getUrls declares, so an empty list and an unset list are different states.
   */
  public List<FinishOrderModel.OrderPic> mUrls;

  public FragmentSkyTrackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cashedEt, EditText cashingEt, TextView finishMarkTv, RadioGroup fixInnerGroup,
      RadioGroup fixTypeGroup, LinearLayout innerFixLayout, RadioButton innerNo,
      RadioButton innerYes, RadioButton insuranceIn, RadioButton insuranceOut,
      LinearLayout insuranceOutLl, Spinner machineCoreSp, TextView machineDateEt,
      TextView machineNameEt, EditText machineNoEt, AutoCompleteEditText mailCompanyEt,
      LinearLayout mailLayout, RadioButton mailNo, EditText mailNoEt, RadioButton mailNone,
      RadioButton mailYes, TextView materialNameEt, EditText noteEt, EditText outPriceEt,
      LinearLayout partsNameLl, RadioGroup reworkGroup, RadioButton reworkNo, RadioButton reworkYes,
      Button saomaIv, Button saveBtn, Button scanMailIv, LinearLayout screenLl,
      TextView screenNameEt, Button searchMaterialBtn, Button searchScreenBtn,
      SkyCameraItemBinding skyCameraLayout, LinearLayout skyTrackLl, NestedScrollView skyTrackSv,
      TextView trackMarkTv, RadioGroup trackTypeGroup, LinearLayout trailerReasonLl,
      Spinner trailerReasonSp) {
    // The base constructor must run first, and _localFieldCount is handed to ViewDataBinding,
    // which uses it to size its tracking of observed variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.cashedEt = cashedEt;
    this.cashingEt = cashingEt;
    this.finishMarkTv = finishMarkTv;
    this.fixInnerGroup = fixInnerGroup;
    this.fixTypeGroup = fixTypeGroup;
    this.innerFixLayout = innerFixLayout;
    this.innerNo = innerNo;
    this.innerYes = innerYes;
    this.insuranceIn = insuranceIn;
    this.insuranceOut = insuranceOut;
    this.insuranceOutLl = insuranceOutLl;
    this.machineCoreSp = machineCoreSp;
    this.machineDateEt = machineDateEt;
    this.machineNameEt = machineNameEt;
    this.machineNoEt = machineNoEt;
    this.mailCompanyEt = mailCompanyEt;
    this.mailLayout = mailLayout;
    this.mailNo = mailNo;
    this.mailNoEt = mailNoEt;
    this.mailNone = mailNone;
    this.mailYes = mailYes;
    this.materialNameEt = materialNameEt;
    this.noteEt = noteEt;
    this.outPriceEt = outPriceEt;
    this.partsNameLl = partsNameLl;
    this.reworkGroup = reworkGroup;
    this.reworkNo = reworkNo;
    this.reworkYes = reworkYes;
    this.saomaIv = saomaIv;
    this.saveBtn = saveBtn;
    this.scanMailIv = scanMailIv;
    this.screenLl = screenLl;
    this.screenNameEt = screenNameEt;
    this.searchMaterialBtn = searchMaterialBtn;
    this.searchScreenBtn = searchScreenBtn;
    this.skyCameraLayout = skyCameraLayout;
    this.skyTrackLl = skyTrackLl;
    this.skyTrackSv = skyTrackSv;
    this.trackMarkTv = trackMarkTv;
    this.trackTypeGroup = trackTypeGroup;
    this.trailerReasonLl = trailerReasonLl;
    this.trailerReasonSp = trailerReasonSp;
  }

  /**
   * Abstract, so the effect of setting the flag, including whether mIsInner is updated, depends on
   * the subclass.
   */
  public abstract void setIsInner(boolean isInner);

  /**
   * Returns the stored field directly with no recomputation, so it reflects only what the subclass
   * setter last stored.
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
   * Accepts null, so bound expressions that read from the model have to cope with it being absent.
   */
  public abstract void setModel(@Nullable SkyTrackModel model);

  @Nullable
  public SkyTrackModel getModel() {
    return mModel;
  }

  /**
   * Accepts null in the same way as setModel, and getOrder can likewise return null.
   */
  public abstract void setOrder(@Nullable OrderModel order);

  @Nullable
  public OrderModel getOrder() {
    return mOrder;
  }

  public abstract void setUrls(@Nullable List<FinishOrderModel.OrderPic> urls);

  @Nullable
  public List<FinishOrderModel.OrderPic> getUrls() {
    return mUrls;
  }

  /**
   * The non-deprecated overloads delegate to the deprecated ones, so all inflation ends in
   * inflateInternal with the same layout id.
   */
  @NonNull
  public static FragmentSkyTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // The component comes from DataBindingUtil.getDefaultComponent(), as in the other overloads that take no component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated view and
   * does not become its parent.
   */
  @NonNull
  public static FragmentSkyTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so whether the view is attached follows the
    // caller's choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSkyTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sky_track into root when attachToRoot is true and binds the result. The
    // generic argument types the result, so no cast is needed here.
    return ViewDataBinding.<FragmentSkyTrackBinding>inflateInternal(inflater, R.layout.fragment_sky_track, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSkyTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is returned unattached. Because there is no
    // parent, the layout parameters declared on the layout's root element are not applied.
    return ViewDataBinding.<FragmentSkyTrackBinding>inflateInternal(inflater, R.layout.fragment_sky_track, null, false, component);
  }

  /**
   * Wraps an existing view without inflating anything, using the default component in the same way
   * as the inflate overloads.
   */
  public static FragmentSkyTrackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSkyTrackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding. Passing the layout
    // id lets that base bind match the view to fragment_sky_track.
    return (FragmentSkyTrackBinding)bind(component, view, R.layout.fragment_sky_track);
  }
}
