/*
 * Declares typed references to the parts dialog's views plus two bound values, an inner flag and
 * an order, with static factories that inflate or bind R.layout.sky_dialog_getparts. Callers get
 * an instance through inflate or bind, which cast the binding returned for that layout to this
 * type. Subclasses supply setIsInner and setOrder, while the getters read the stored fields.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.widget.AutoCompleteEditText;

/**
 * Every view field is final and NonNull, assigned once by the constructor from the argument in the
 * matching position of its parameter list.
 */
public abstract class SkyDialogGetpartsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerLl;

  @NonNull
  public final Button dialogAction;

  @NonNull
  public final RadioGroup dialogDealtypeRg;

  @NonNull
  public final Spinner dialogOriginSp;

  @NonNull
  public final AutoCompleteEditText dialogPartsName;

  @NonNull
  public final LinearLayout factoryLl;

  @NonNull
  public final TextView finishMarkTv;

  @NonNull
  public final FrameLayout liangdianPictureContainer;

  @NonNull
  public final Spinner machineCoreSp;

  @NonNull
  public final TextView machineNameEt;

  @NonNull
  public final EditText machineNoEt;

  @NonNull
  public final TextView materialNameEt;

  @NonNull
  public final LinearLayout noteLayout;

  @NonNull
  public final AutoCompleteEditText partsDetail;

  @NonNull
  public final LinearLayout partsNameLl;

  @NonNull
  public final TextView partsNote;

  @NonNull
  public final LinearLayout partsOriginLl;

  @NonNull
  public final GridLayout partsPictures;

  @NonNull
  public final RecyclerView partsRecyclerview;

  @NonNull
  public final AutoCompleteEditText partsType;

  @NonNull
  public final LinearLayout picLayout;

  @NonNull
  public final RadioButton radiobtnNo;

  @NonNull
  public final RadioButton radiobtnYes;

  @NonNull
  public final Button saomaIv;

  @NonNull
  public final TextView screenNameEt;

  @NonNull
  public final Button searchMaterialBtn;

  @NonNull
  public final Button searchScreenBtn;

  @NonNull
  public final LinearLayout skyImageLl;

  @NonNull
  public final EditText trackNoteTv;

  /**
   * mIsInner and mOrder are public and mutable, and the getters return them directly, so they read
   * false and null until something assigns them.
   */
  public boolean mIsInner;

  public OrderModel mOrder;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
   * binding can track; each view argument is stored in its same-named field.
   */
  public SkyDialogGetpartsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerLl, Button dialogAction, RadioGroup dialogDealtypeRg,
      Spinner dialogOriginSp, AutoCompleteEditText dialogPartsName, LinearLayout factoryLl,
      TextView finishMarkTv, FrameLayout liangdianPictureContainer, Spinner machineCoreSp,
      TextView machineNameEt, EditText machineNoEt, TextView materialNameEt,
      LinearLayout noteLayout, AutoCompleteEditText partsDetail, LinearLayout partsNameLl,
      TextView partsNote, LinearLayout partsOriginLl, GridLayout partsPictures,
      RecyclerView partsRecyclerview, AutoCompleteEditText partsType, LinearLayout picLayout,
      RadioButton radiobtnNo, RadioButton radiobtnYes, Button saomaIv, TextView screenNameEt,
      Button searchMaterialBtn, Button searchScreenBtn, LinearLayout skyImageLl,
      EditText trackNoteTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLl = containerLl;
    this.dialogAction = dialogAction;
    this.dialogDealtypeRg = dialogDealtypeRg;
    this.dialogOriginSp = dialogOriginSp;
    this.dialogPartsName = dialogPartsName;
    this.factoryLl = factoryLl;
    this.finishMarkTv = finishMarkTv;
    this.liangdianPictureContainer = liangdianPictureContainer;
    this.machineCoreSp = machineCoreSp;
    this.machineNameEt = machineNameEt;
    this.machineNoEt = machineNoEt;
    this.materialNameEt = materialNameEt;
    this.noteLayout = noteLayout;
    this.partsDetail = partsDetail;
    this.partsNameLl = partsNameLl;
    this.partsNote = partsNote;
    this.partsOriginLl = partsOriginLl;
    this.partsPictures = partsPictures;
    this.partsRecyclerview = partsRecyclerview;
    this.partsType = partsType;
    this.picLayout = picLayout;
    this.radiobtnNo = radiobtnNo;
    this.radiobtnYes = radiobtnYes;
    this.saomaIv = saomaIv;
    this.screenNameEt = screenNameEt;
    this.searchMaterialBtn = searchMaterialBtn;
    this.searchScreenBtn = searchScreenBtn;
    this.skyImageLl = skyImageLl;
    this.trackNoteTv = trackNoteTv;
  }

  /**
   * Abstract, so how the flag is stored and applied to the views is left to the concrete binding.
   */
  public abstract void setIsInner(boolean isInner);

  public boolean getIsInner() {
    return mIsInner;
  }

  public abstract void setOrder(@Nullable OrderModel order);

  public OrderModel getOrder() {
    return mOrder;
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component; the caller
   * must add the root view to a container itself.
   */
  @NonNull
  public static SkyDialogGetpartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload taking an explicit component; passes a null parent and false for attach to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static SkyDialogGetpartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SkyDialogGetpartsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sky_dialog_getparts, null, false, component);
  }

  /**
   * With a parent given, layout params come from root, and attachToRoot true also adds the
   * inflated view to it.
   */
  @NonNull
  public static SkyDialogGetpartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkyDialogGetpartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SkyDialogGetpartsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.sky_dialog_getparts, root, attachToRoot, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one, using the
   * default component.
   */
  @NonNull
  public static SkyDialogGetpartsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkyDialogGetpartsBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout's id and casts the result to this type.
    return (SkyDialogGetpartsBinding)bind(component, view, R.layout.sky_dialog_getparts);
  }
}
