/*
 * Abstract data-binding class for the dialog_accessory_layout resource. It holds final references
 * to twenty views of that layout plus an int mode variable. Its static factories either inflate
 * the layout or wrap a view that is already inflated, ending in ViewDataBinding.inflateInternal or
 * bind, whose result is cast to this type. The two-argument overloads pass DataBindingUtil's
 * default component. Callers change the mode through setMode, and the subclass's binding pass
 * decides what the views show for it.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class DialogAccessoryLayoutBinding extends ViewDataBinding {
  public final Button actionComplete;

  public final LinearLayout bottomActionLayout;

  public final TextView content;

  public final LinearLayout dealtypeLl;

  public final Button dialogAction;

  public final Button dialogActionStuff;

  public final EditText dialogCountTv;

  public final Spinner dialogDealtypeSp;

  public final TextView dialogMark3;

  public final AutoCompleteEditText dialogPartsName;

  public final ImageButton minusIb;

  public final ImageButton plusIb;

  public final RadioGroup radioGroup;

  public final RadioButton radioNo;

  public final RadioButton radioYes;

  public final LinearLayout statusLl;

  public final TextView statusTv;

  public final EditText stuffPriceTv;

  public final LinearLayout tracknoLl;

  public final TextView tracknoTv;

  /**
   * Holds the last value passed to setMode and starts at 0. It is public and not final, so the
   * subclass reads it directly when bindings run.
   */
  public int mMode;

  /**
   * Receives every view already found and cast by the subclass. _localFieldCount is the number of
   * observable fields the base class tracks, and the subclass passes 0.
   */
  public DialogAccessoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionComplete, LinearLayout bottomActionLayout, TextView content,
      LinearLayout dealtypeLl, Button dialogAction, Button dialogActionStuff,
      EditText dialogCountTv, Spinner dialogDealtypeSp, TextView dialogMark3,
      AutoCompleteEditText dialogPartsName, ImageButton minusIb, ImageButton plusIb,
      RadioGroup radioGroup, RadioButton radioNo, RadioButton radioYes, LinearLayout statusLl,
      TextView statusTv, EditText stuffPriceTv, LinearLayout tracknoLl, TextView tracknoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionComplete = actionComplete;
    this.bottomActionLayout = bottomActionLayout;
    this.content = content;
    this.dealtypeLl = dealtypeLl;
    this.dialogAction = dialogAction;
    this.dialogActionStuff = dialogActionStuff;
    this.dialogCountTv = dialogCountTv;
    this.dialogDealtypeSp = dialogDealtypeSp;
    this.dialogMark3 = dialogMark3;
    this.dialogPartsName = dialogPartsName;
    this.minusIb = minusIb;
    this.plusIb = plusIb;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.statusLl = statusLl;
    this.statusTv = statusTv;
    this.stuffPriceTv = stuffPriceTv;
    this.tracknoLl = tracknoLl;
    this.tracknoTv = tracknoTv;
  }

  /**
   * Implemented by the subclass, which stores the value, marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters, and
   * the returned root view is not added to it.
   */
  public static DialogAccessoryLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccessoryLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (DialogAccessoryLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_accessory_layout, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  public static DialogAccessoryLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccessoryLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogAccessoryLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_accessory_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_accessory_layout; the cast at the end expects a
   * binding for this layout.
   */
  public static DialogAccessoryLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccessoryLayoutBinding bind(View view, Object component) {
    return (DialogAccessoryLayoutBinding)bind(component, view, R.layout.dialog_accessory_layout);
  }
}
