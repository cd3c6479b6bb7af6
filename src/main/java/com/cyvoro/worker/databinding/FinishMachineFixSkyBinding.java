/*
 * Declares the view fields, variable holders and factory methods for the finish_machine_fix_sky
 * layout binding. The static inflate and bind methods hand the layout resource to ViewDataBinding,
 * which builds the concrete binding and returns it typed as this class. The three variable setters
 * are abstract, so the concrete class can record which variable changed before it rebinds. The
 * getters return the holder fields directly.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hfut235.master.audiolibrary.AudioRecordButton;
import com.hfut235.master.audiolibrary.PlayRecordView;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.response.AppSetting;

public abstract class FinishMachineFixSkyBinding extends ViewDataBinding {
  /**
   * These fields are set once, by the constructor, from views that the subclass casts out of its
   * slot array.
   */
  @NonNull
  public final EditText fixDesc;

  @NonNull
  public final LinearLayout fixDescLl;

  @NonNull
  public final TextView fixDescMark;

  @NonNull
  public final FrameLayout fixFaultContainer;

  @NonNull
  public final TextView fixHintText;

  @NonNull
  public final View hideLayout;

  @NonNull
  public final TextView more;

  @NonNull
  public final LinearLayout newFaultTree;

  @NonNull
  public final TextView newFaultTreeTv;

  @NonNull
  public final PlayRecordView playRecordView;

  @NonNull
  public final AudioRecordButton recordBtn;

  @NonNull
  public final LinearLayout soundLl;

  @NonNull
  public final FrameLayout stuffLayout;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final LinearLayout treeLayout;

  @NonNull
  public final RecyclerView treeRecy;

  @NonNull
  public final TextView uploadRecord;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive in a
   * fixed positional order, which the subclass's casts must match.
   */
  public FinishMachineFixSkyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText fixDesc, LinearLayout fixDescLl, TextView fixDescMark, FrameLayout fixFaultContainer,
      TextView fixHintText, View hideLayout, TextView more, LinearLayout newFaultTree,
      TextView newFaultTreeTv, PlayRecordView playRecordView, AudioRecordButton recordBtn,
      LinearLayout soundLl, FrameLayout stuffLayout, TextView textView14, LinearLayout treeLayout,
      RecyclerView treeRecy, TextView uploadRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixDesc = fixDesc;
    this.fixDescLl = fixDescLl;
    this.fixDescMark = fixDescMark;
    this.fixFaultContainer = fixFaultContainer;
    this.fixHintText = fixHintText;
    this.hideLayout = hideLayout;
    this.more = more;
    this.newFaultTree = newFaultTree;
    this.newFaultTreeTv = newFaultTreeTv;
    this.playRecordView = playRecordView;
    this.recordBtn = recordBtn;
    this.soundLl = soundLl;
    this.stuffLayout = stuffLayout;
    this.textView14 = textView14;
    this.treeLayout = treeLayout;
    this.treeRecy = treeRecy;
    this.uploadRecord = uploadRecord;
  }

  /**
   * FinishMachineFixSkyBindingImpl implements this by storing the value and marking the mode dirty
   * before it requests a rebind.
   */
  public abstract void setMode(int Mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setOrder(@Nullable OrderModel Order);

  @Nullable
  public OrderModel getOrder() {
    return mOrder;
  }

  public abstract void setSetting(@Nullable AppSetting Setting);

  @Nullable
  public AppSetting getSetting() {
    return mSetting;
  }

  /**
   * These public holders are what executeBindings reads. Writing them directly instead of through
   * the setters schedules no rebind, so the views keep their old values.
   */
  public int mMode;

  public OrderModel mOrder;

  public AppSetting mSetting;

  /**
   * Uses the default component set on DataBindingUtil.
   */
  @NonNull
  public static FinishMachineFixSkyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishMachineFixSkyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.finish_machine_fix_sky and returns its binding, typed to
    // this class through generic inference.
    return ViewDataBinding.inflateInternal(inflater, R.layout.finish_machine_fix_sky, root, attachToRoot, component)
      ;
  }

  @NonNull
  public static FinishMachineFixSkyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishMachineFixSkyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view comes back unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.finish_machine_fix_sky, null, false, component)
      ;
  }

  @NonNull
  public static FinishMachineFixSkyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinishMachineFixSkyBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this layout. The layout id lets the
    // library choose the matching binding class.
    return (FinishMachineFixSkyBinding)bind(component, view, R.layout.finish_machine_fix_sky);
  }
}
