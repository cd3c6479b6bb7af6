/*
 * Exposes the views of the fragment_reason1 layout. These are an installtype group of two check
 * boxes with a text field, a result group of four check boxes with a text field, a runhz text
 * field, a picture FrameLayout, and two included sections held as FragmentReasonInnerBinding and
 * FragmentReasonOutterBinding. Like FragmentReason0Binding, it carries an IdentifyModel and an int
 * mode with abstract setters and plain getters over public fields. The static inflate and bind
 * methods pass R.layout.fragment_reason1 to ViewDataBinding.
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

public abstract class FragmentReason1Binding extends ViewDataBinding {

  /**
   * The field name is installtypOther here but installtypeOther in FragmentReason0Binding, so code
   * handling both must use each name as it stands.
   */
  public final EditText installtypOther;

  public final GridLayout installtype;

  public final CheckBox installtype0;

  public final CheckBox installtype1;

  public final FrameLayout picContainer3;

  /**
   * Included sections arrive as nested bindings; their views are reached through these objects.
   */
  public final FragmentReasonInnerBinding reasonInner;

  public final FragmentReasonOutterBinding reasonOutter;

  public final GridLayout result;

  public final CheckBox result0;

  public final CheckBox result1;

  public final CheckBox result2;

  public final CheckBox result3;

  public final EditText resultOther;

  /**
   * Unlike in fragment_reason0, runhz here is a plain EditText rather than an included item
   * binding.
   */
  public final EditText runhz;

  /**
   * Holds the model; null until assigned, and getModel reads it without side effects.
   */
  public IdentifyModel mModel;

  public int mMode;

  public FragmentReason1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText installtypOther, GridLayout installtype, CheckBox installtype0,
      CheckBox installtype1, FrameLayout picContainer3, FragmentReasonInnerBinding reasonInner,
      FragmentReasonOutterBinding reasonOutter, GridLayout result, CheckBox result0,
      CheckBox result1, CheckBox result2, CheckBox result3, EditText resultOther, EditText runhz) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installtypOther = installtypOther;
    this.installtype = installtype;
    this.installtype0 = installtype0;
    this.installtype1 = installtype1;
    this.picContainer3 = picContainer3;
    this.reasonInner = reasonInner;
    this.reasonOutter = reasonOutter;
    this.result = result;
    this.result0 = result0;
    this.result1 = result1;
    this.result2 = result2;
    this.result3 = result3;
    this.resultOther = resultOther;
    this.runhz = runhz;
  }

  /**
   * Implemented by the subclass; getModel reflects a new value only once it is stored in mModel.
   */
  public abstract void setModel(IdentifyModel model);

  public IdentifyModel getModel() {
    return mModel;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  public static FragmentReason1Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReason1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReason1Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reason1, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentReason1Binding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reason1, null, false, component);
  }

  public static FragmentReason1Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReason1Binding bind(View view, Object component) {
    // Casts the binding found for view, which must be a fragment_reason1 root.
    return (FragmentReason1Binding)bind(component, view, R.layout.fragment_reason1);
  }
}
