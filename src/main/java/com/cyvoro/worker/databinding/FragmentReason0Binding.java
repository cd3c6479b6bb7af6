/*
 * Exposes the views of the fragment_reason0 layout. These are three GridLayout groups of check
 * boxes (installtype, reason, result), each paired with an EditText, two FrameLayout picture
 * containers, and fourteen included item layouts, each held as its own
 * ContentItemIdentifyViewBinding. It also carries two layout variables, an IdentifyModel and an
 * int mode; their setters are abstract, so the concrete subclass decides how a new value is stored
 * and rebound. The static inflate and bind methods pass R.layout.fragment_reason0 to the
 * ViewDataBinding helpers.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.IdentifyModel;

public abstract class FragmentReason0Binding extends ViewDataBinding {

  /**
   * Included item layouts are held as nested bindings, so their inner views are reached through
   * these objects rather than through fields here.
   */
  public final ContentItemIdentifyViewBinding compressorisc;

  public final GridLayout installtype;

  /**
   * installtype0 to installtype3 are separate CheckBox fields with no grouping logic here, so any
   * mutual exclusion among them is up to the code that uses them.
   */
  public final CheckBox installtype0;

  public final CheckBox installtype1;

  public final CheckBox installtype2;

  public final CheckBox installtype3;

  public final EditText installtypeOther;

  public final ContentItemIdentifyViewBinding kpa1;

  public final ContentItemIdentifyViewBinding kpa2;

  public final ContentItemIdentifyViewBinding machineisc;

  public final ContentItemIdentifyViewBinding outerrace;

  public final FrameLayout picContainer1;

  public final FrameLayout picContainer2;

  public final GridLayout reason;

  public final CheckBox reason0;

  public final CheckBox reason1;

  public final CheckBox reason2;

  public final CheckBox reason3;

  public final CheckBox reason4;

  public final CheckBox reason5;

  public final EditText reasonOther;

  public final GridLayout result;

  public final CheckBox result0;

  public final CheckBox result1;

  public final CheckBox result2;

  public final CheckBox result3;

  public final CheckBox result4;

  public final EditText resultOther;

  public final ContentItemIdentifyViewBinding roomtemperature;

  public final ContentItemIdentifyViewBinding roomtemperature2;

  public final ContentItemIdentifyViewBinding runhz;

  public final ContentItemIdentifyViewBinding runvoltage;

  public final ContentItemIdentifyViewBinding startvoltage;

  public final ContentItemIdentifyViewBinding voltage1;

  public final ContentItemIdentifyViewBinding windtemperature1;

  public final ContentItemIdentifyViewBinding windtemperature2;

  public final ContentItemIdentifyViewBinding windtemperature3;

  /**
   * Model for the layout; null until something assigns it, since the field starts at Java's
   * default.
   */
  public IdentifyModel mModel;

  /**
   * Mode value for the layout; 0 until assigned.
   */
  public int mMode;

  /**
   * Takes fourteen nested bindings alongside the plain views; since every field is final, these
   * references are fixed for the life of the binding.
   */
  public FragmentReason0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentItemIdentifyViewBinding compressorisc, GridLayout installtype,
      CheckBox installtype0, CheckBox installtype1, CheckBox installtype2, CheckBox installtype3,
      EditText installtypeOther, ContentItemIdentifyViewBinding kpa1,
      ContentItemIdentifyViewBinding kpa2, ContentItemIdentifyViewBinding machineisc,
      ContentItemIdentifyViewBinding outerrace, FrameLayout picContainer1,
      FrameLayout picContainer2, GridLayout reason, CheckBox reason0, CheckBox reason1,
      CheckBox reason2, CheckBox reason3, CheckBox reason4, CheckBox reason5, EditText reasonOther,
      GridLayout result, CheckBox result0, CheckBox result1, CheckBox result2, CheckBox result3,
      CheckBox result4, EditText resultOther, ContentItemIdentifyViewBinding roomtemperature,
      ContentItemIdentifyViewBinding roomtemperature2, ContentItemIdentifyViewBinding runhz,
      ContentItemIdentifyViewBinding runvoltage, ContentItemIdentifyViewBinding startvoltage,
      ContentItemIdentifyViewBinding voltage1, ContentItemIdentifyViewBinding windtemperature1,
      ContentItemIdentifyViewBinding windtemperature2,
      ContentItemIdentifyViewBinding windtemperature3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compressorisc = compressorisc;
    this.installtype = installtype;
    this.installtype0 = installtype0;
    this.installtype1 = installtype1;
    this.installtype2 = installtype2;
    this.installtype3 = installtype3;
    this.installtypeOther = installtypeOther;
    this.kpa1 = kpa1;
    this.kpa2 = kpa2;
    this.machineisc = machineisc;
    this.outerrace = outerrace;
    this.picContainer1 = picContainer1;
    this.picContainer2 = picContainer2;
    this.reason = reason;
    this.reason0 = reason0;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.reason5 = reason5;
    this.reasonOther = reasonOther;
    this.result = result;
    this.result0 = result0;
    this.result1 = result1;
    this.result2 = result2;
    this.result3 = result3;
    this.result4 = result4;
    this.resultOther = resultOther;
    this.roomtemperature = roomtemperature;
    this.roomtemperature2 = roomtemperature2;
    this.runhz = runhz;
    this.runvoltage = runvoltage;
    this.startvoltage = startvoltage;
    this.voltage1 = voltage1;
    this.windtemperature1 = windtemperature1;
    this.windtemperature2 = windtemperature2;
    this.windtemperature3 = windtemperature3;
  }

  /**
   * getModel below reads mModel directly, so it reflects a new model only once the implementation
   * stores it there.
   */
  public abstract void setModel(IdentifyModel model);

  public IdentifyModel getModel() {
    return mModel;
  }

  /**
   * Same split as the model: the subclass implements the setter, while getMode returns whatever
   * mMode currently holds.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  /**
   * Uses the default component, with root only lending layout parameters unless attachToRoot is
   * true.
   */
  public static FragmentReason0Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReason0Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReason0Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reason0, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentReason0Binding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates detached from any parent, so the root gets no container layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reason0, null, false, component);
  }

  public static FragmentReason0Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReason0Binding bind(View view, Object component) {
    // Casts the binding found for view; view must be a fragment_reason0 root.
    return (FragmentReason0Binding)bind(component, view, R.layout.fragment_reason0);
  }
}
