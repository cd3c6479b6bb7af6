/*
 * Holds typed references to the views of the dialog_outter_finish layout so callers can reach them
 * without findViewById. Callers get an instance from the static inflate overloads, which inflate
 * the layout, or from bind, which wraps a view already inflated from it. The overloads without a
 * component fetch DataBindingUtil's default component and pass it to the overloads that take one.
 * The concrete subclass fills every final field once, in the constructor, and btnLayout is itself
 * the binding of an included layout rather than a plain view.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogOutterFinishBinding extends ViewDataBinding {
  public final ImageButton back;

  public final LinearLayout brokenLl;

  /**
   * Binding of an included layout, not a View; its own fields give access to that layout's views,
   * and the subclass forwards invalidation and lifecycle calls to it.
   */
  public final ConfirmCancelLayoutBinding btnLayout;

  public final Button checkFaultplaceBtn;

  public final LinearLayout claimLl;

  public final EditText dialogCountTv;

  public final Spinner factorySp;

  public final LinearLayout faultPlaceLl;

  public final TextView faultPlaceTv;

  public final TextView finishMarkTv;

  public final EditText machineNoEt;

  public final ImageButton minusIb;

  public final EditText noteEt;

  public final Spinner originSp;

  public final Spinner partsSp;

  public final ImageButton plusIb;

  public final RadioGroup radioGroup;

  public final RadioButton radioNo;

  public final RadioButton radioYes;

  public final Button saomaIv2;

  public final LinearLayout screenLl;

  public final TextView screenNameEt;

  public final Button searchScreenBtn;

  public final Spinner serviceSp;

  public final TextView showPic;

  public final RelativeLayout toolbar;

  public final LinearLayout xiupinLinear;

  /**
   * The parameters after _localFieldCount follow the alphabetical order of the field names, not
   * the order of views in the layout, so a positional call must match that order exactly;
   * _localFieldCount is the number of observable fields the subclass tracks.
   */
  public DialogOutterFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton back, LinearLayout brokenLl, ConfirmCancelLayoutBinding btnLayout,
      Button checkFaultplaceBtn, LinearLayout claimLl, EditText dialogCountTv, Spinner factorySp,
      LinearLayout faultPlaceLl, TextView faultPlaceTv, TextView finishMarkTv,
      EditText machineNoEt, ImageButton minusIb, EditText noteEt, Spinner originSp, Spinner partsSp,
      ImageButton plusIb, RadioGroup radioGroup, RadioButton radioNo, RadioButton radioYes,
      Button saomaIv2, LinearLayout screenLl, TextView screenNameEt, Button searchScreenBtn,
      Spinner serviceSp, TextView showPic, RelativeLayout toolbar, LinearLayout xiupinLinear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.brokenLl = brokenLl;
    this.btnLayout = btnLayout;
    this.checkFaultplaceBtn = checkFaultplaceBtn;
    this.claimLl = claimLl;
    this.dialogCountTv = dialogCountTv;
    this.factorySp = factorySp;
    this.faultPlaceLl = faultPlaceLl;
    this.faultPlaceTv = faultPlaceTv;
    this.finishMarkTv = finishMarkTv;
    this.machineNoEt = machineNoEt;
    this.minusIb = minusIb;
    this.noteEt = noteEt;
    this.originSp = originSp;
    this.partsSp = partsSp;
    this.plusIb = plusIb;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.saomaIv2 = saomaIv2;
    this.screenLl = screenLl;
    this.screenNameEt = screenNameEt;
    this.searchScreenBtn = searchScreenBtn;
    this.serviceSp = serviceSp;
    this.showPic = showPic;
    this.toolbar = toolbar;
    this.xiupinLinear = xiupinLinear;
  }

  public static DialogOutterFinishBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the result is not attached and its root's layout params are not resolved
   * against any container.
   */
  public static DialogOutterFinishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOutterFinishBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout resource through DataBindingUtil and returns the binding
    // registered for it, cast to this type.
    return ViewDataBinding.<DialogOutterFinishBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.dialog_outter_finish, root, attachToRoot, component);
  }

  @Deprecated
  public static DialogOutterFinishBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogOutterFinishBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.dialog_outter_finish, null, false, component);
  }

  /**
   * Expects a view inflated from dialog_outter_finish, because the library looks the binding class
   * up by that layout id.
   */
  public static DialogOutterFinishBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOutterFinishBinding bind(View view, Object component) {
    return (DialogOutterFinishBinding)bind(component, view, com.cyvoro.worker.R.layout.dialog_outter_finish);
  }
}
