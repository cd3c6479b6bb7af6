/*
 * Holds the views of the sky_stuff_layout layout and one bindable int, mode, whose setter a
 * subclass must supply. Each view with an id is exposed as a public final field, set once in the
 * constructor. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.sky_stuff_layout. The overloads that are
 * not deprecated pass DataBindingUtil.getDefaultComponent() as the binding component. Once an
 * instance exists, setMode drives the views and getMode returns the stored value.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class SkyStuffLayoutBinding extends ViewDataBinding {
  /**
   * The spinner, edit-text and radio fields are the inputs that the mode binding enables or
   * disables; the LinearLayout and TextView fields are plain containers and labels with ids.
   */
  public final Spinner dialogOriginSp;

  public final Spinner dialogPartsType;

  public final LinearLayout dialogReturnLl;

  public final AutoCompleteEditText dialogReturnName;

  public final AutoCompleteEditText dialogStuffName;

  public final TextView dialogTitle;

  /**
   * The three scan image views are only exposed here; no binding logic touches them.
   */
  public final ImageView goScan1;

  public final ImageView goScan2;

  public final ImageView goScan3;

  public final Spinner machineFactorySp;

  public final Spinner machineTypeSp;

  public final RadioGroup makeUpGroup;

  public final LinearLayout makeUpLl;

  public final RadioButton makeupNo;

  public final RadioButton makeupYes;

  public final ImageButton minusIb;

  public final TextView newPartName;

  public final AutoCompleteEditText newPartSn;

  public final LinearLayout newPartSnLl;

  public final TextView newPartSnS;

  public final Spinner newScreen;

  public final LinearLayout newScreenLl;

  public final LinearLayout oldParent;

  public final TextView oldPartName;

  public final AutoCompleteEditText oldPartSn;

  public final LinearLayout oldPartSnLl;

  public final LinearLayout oldPartSnLlNew;

  public final AutoCompleteEditText oldPartSnNew;

  public final RelativeLayout oldPartSnRelaNew;

  public final TextView oldPartSnS;

  public final TextView oldPartSnSNew;

  public final Spinner oldScreen;

  public final LinearLayout oldScreenLl;

  public final LinearLayout parentLl;

  public final EditText partPrice;

  public final LinearLayout partPriceLl;

  public final LinearLayout partsBigclassLl;

  public final LinearLayout partsClassLl;

  public final EditText partsCountTv;

  public final LinearLayout partsOriginLl;

  public final LinearLayout partsType;

  public final ImageButton plusIb;

  /**
   * Written by the subclass's setMode and read back by getMode; with no initializer it starts at
   * 0, which the implementation treats as the editable state.
   */
  public int mMode;

  /**
   * Takes views the subclass has already located from the inflated hierarchy and stores each in
   * its matching final field; the argument order must match the subclass's super call exactly.
   */
  public SkyStuffLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner dialogOriginSp, Spinner dialogPartsType, LinearLayout dialogReturnLl,
      AutoCompleteEditText dialogReturnName, AutoCompleteEditText dialogStuffName,
      TextView dialogTitle, ImageView goScan1, ImageView goScan2, ImageView goScan3,
      Spinner machineFactorySp, Spinner machineTypeSp, RadioGroup makeUpGroup,
      LinearLayout makeUpLl, RadioButton makeupNo, RadioButton makeupYes, ImageButton minusIb,
      TextView newPartName, AutoCompleteEditText newPartSn, LinearLayout newPartSnLl,
      TextView newPartSnS, Spinner newScreen, LinearLayout newScreenLl, LinearLayout oldParent,
      TextView oldPartName, AutoCompleteEditText oldPartSn, LinearLayout oldPartSnLl,
      LinearLayout oldPartSnLlNew, AutoCompleteEditText oldPartSnNew,
      RelativeLayout oldPartSnRelaNew, TextView oldPartSnS, TextView oldPartSnSNew, Spinner oldScreen,
      LinearLayout oldScreenLl, LinearLayout parentLl, EditText partPrice, LinearLayout partPriceLl,
      LinearLayout partsBigclassLl, LinearLayout partsClassLl, EditText partsCountTv,
      LinearLayout partsOriginLl, LinearLayout partsType, ImageButton plusIb) {
    // _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogOriginSp = dialogOriginSp;
    this.dialogPartsType = dialogPartsType;
    this.dialogReturnLl = dialogReturnLl;
    this.dialogReturnName = dialogReturnName;
    this.dialogStuffName = dialogStuffName;
    this.dialogTitle = dialogTitle;
    this.goScan1 = goScan1;
    this.goScan2 = goScan2;
    this.goScan3 = goScan3;
    this.machineFactorySp = machineFactorySp;
    this.machineTypeSp = machineTypeSp;
    this.makeUpGroup = makeUpGroup;
    this.makeUpLl = makeUpLl;
    this.makeupNo = makeupNo;
    this.makeupYes = makeupYes;
    this.minusIb = minusIb;
    this.newPartName = newPartName;
    this.newPartSn = newPartSn;
    this.newPartSnLl = newPartSnLl;
    this.newPartSnS = newPartSnS;
    this.newScreen = newScreen;
    this.newScreenLl = newScreenLl;
    this.oldParent = oldParent;
    this.oldPartName = oldPartName;
    this.oldPartSn = oldPartSn;
    this.oldPartSnLl = oldPartSnLl;
    this.oldPartSnLlNew = oldPartSnLlNew;
    this.oldPartSnNew = oldPartSnNew;
    this.oldPartSnRelaNew = oldPartSnRelaNew;
    this.oldPartSnS = oldPartSnS;
    this.oldPartSnSNew = oldPartSnSNew;
    this.oldScreen = oldScreen;
    this.oldScreenLl = oldScreenLl;
    this.parentLl = parentLl;
    this.partPrice = partPrice;
    this.partPriceLl = partPriceLl;
    this.partsBigclassLl = partsBigclassLl;
    this.partsClassLl = partsClassLl;
    this.partsCountTv = partsCountTv;
    this.partsOriginLl = partsOriginLl;
    this.partsType = partsType;
    this.plusIb = plusIb;
  }

  /**
   * Left abstract so the concrete binding can mark its state dirty and schedule a rebind as well
   * as store the value.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  /**
   * Inflates a fresh layout under root, attaching only when attachToRoot is true, using the
   * default binding component.
   */
  public static SkyStuffLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkyStuffLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Every inflate path ends here or at the two-argument variant, always with
    // R.layout.sky_stuff_layout, so the returned type matches that layout.
    return ViewDataBinding.<SkyStuffLayoutBinding>inflateInternal(inflater, R.layout.sky_stuff_layout, root, attachToRoot, component);
  }

  public static SkyStuffLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkyStuffLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    // root is null and attachToRoot is false, so the view is built with no parent and no parent
    // layout params.
    return ViewDataBinding.<SkyStuffLayoutBinding>inflateInternal(inflater, R.layout.sky_stuff_layout, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of creating a new one.
   */
  public static SkyStuffLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkyStuffLayoutBinding bind(View view, Object component) {
    // The general bind result is cast to this type using the same layout id.
    return (SkyStuffLayoutBinding)bind(component, view, R.layout.sky_stuff_layout);
  }
}
