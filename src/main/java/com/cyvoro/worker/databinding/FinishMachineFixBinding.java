/*
 * Binding for the finish_machine_fix layout, holding references to its spinners, text inputs,
 * recycler view, audio record and playback views and containers. It also holds an int mode and an
 * OrderModel order variable. The static factories fill in DataBindingUtil's default component and
 * delegate to deprecated overloads that call ViewDataBinding to inflate the layout or attach to an
 * inflated view. Both variable setters are abstract, so how a change is tracked and pushed to the
 * views lives in the concrete subclass.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hfut235.master.audiolibrary.AudioRecordButton;
import com.hfut235.master.audiolibrary.PlayRecordView;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class FinishMachineFixBinding extends ViewDataBinding {
  public final FrameLayout finishFixLayout;

  public final AppCompatSpinner finishFixSp;

  public final AppCompatSpinner finishGoSp;

  public final AppCompatSpinner finishYanbaoSp;

  public final EditText fixDesc;

  public final LinearLayout fixDescLl;

  public final TextView fixDescMark;

  public final TextView fixHintText;

  public final RecyclerView fixRecyclerview;

  /**
   * Typed as a plain View, so without a cast callers can only use View methods on it, such as
   * visibility.
   */
  public final View hideLayout;

  public final EditText kiloMeterEt;

  public final LinearLayout kiloMeterLayout;

  public final FrameLayout masterFaultContainer;

  public final TextView more;

  public final LinearLayout moreContainerLl;

  public final PlayRecordView playRecordView;

  public final AudioRecordButton recordBtn;

  public final LinearLayout soundLl;

  public final TextView stuffTv;

  public final TextView textView;

  public final TextView textView14;

  public final TextView textView2;

  public final TextView uploadRecord;

  /**
   * Starts at 0 until setMode is called.
   */
  public int mMode;

  /**
   * Null until setOrder is called.
   */
  public OrderModel mOrder;

  /**
   * Stores twenty-three views, with parameters in alphabetical order of field name. The subclass
   * must pass views in this same order, because many share a type and a swapped argument would not
   * be caught by any cast.
   */
  public FinishMachineFixBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout finishFixLayout, AppCompatSpinner finishFixSp, AppCompatSpinner finishGoSp,
      AppCompatSpinner finishYanbaoSp, EditText fixDesc, LinearLayout fixDescLl,
      TextView fixDescMark, TextView fixHintText, RecyclerView fixRecyclerview, View hideLayout,
      EditText kiloMeterEt, LinearLayout kiloMeterLayout, FrameLayout masterFaultContainer,
      TextView more, LinearLayout moreContainerLl, PlayRecordView playRecordView,
      AudioRecordButton recordBtn, LinearLayout soundLl, TextView stuffTv, TextView textView,
      TextView textView14, TextView textView2, TextView uploadRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishFixLayout = finishFixLayout;
    this.finishFixSp = finishFixSp;
    this.finishGoSp = finishGoSp;
    this.finishYanbaoSp = finishYanbaoSp;
    this.fixDesc = fixDesc;
    this.fixDescLl = fixDescLl;
    this.fixDescMark = fixDescMark;
    this.fixHintText = fixHintText;
    this.fixRecyclerview = fixRecyclerview;
    this.hideLayout = hideLayout;
    this.kiloMeterEt = kiloMeterEt;
    this.kiloMeterLayout = kiloMeterLayout;
    this.masterFaultContainer = masterFaultContainer;
    this.more = more;
    this.moreContainerLl = moreContainerLl;
    this.playRecordView = playRecordView;
    this.recordBtn = recordBtn;
    this.soundLl = soundLl;
    this.stuffTv = stuffTv;
    this.textView = textView;
    this.textView14 = textView14;
    this.textView2 = textView2;
    this.uploadRecord = uploadRecord;
  }

  public static FinishMachineFixBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one. root supplies the parent and
    // attachToRoot decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinishMachineFixBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FinishMachineFixBinding) ViewDataBinding.inflateInternal(inflater, R.layout.finish_machine_fix, root, attachToRoot, component);
  }

  public static FinishMachineFixBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinishMachineFixBinding inflate(LayoutInflater inflater,
      Object component) {
    // The layout is inflated with no parent and left detached, so the caller must add getRoot() to
    // a hierarchy itself.
    return (FinishMachineFixBinding) ViewDataBinding.inflateInternal(inflater, R.layout.finish_machine_fix, null, false, component);
  }

  public static FinishMachineFixBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinishMachineFixBinding bind(View view, Object component) {
    // Looks up or creates the binding for a view inflated from finish_machine_fix. The cast
    // assumes the view came from that layout.
    return (FinishMachineFixBinding)bind(component, view, R.layout.finish_machine_fix);
  }

  /**
   * Get the mode.
   */
  public int getMode() {
    // Returns the stored mode, which is 0 by default.
    return mMode;
  }

  /**
   * Set the mode.
   */
  public abstract void setMode(int mode);

  /**
   * Get the order.
   */
  public OrderModel getOrder() {
    // Returns the stored order, which may be null.
    return mOrder;
  }

  /**
   * Set the order.
   */
  public abstract void setOrder(OrderModel order);
}
