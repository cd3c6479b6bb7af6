/*
 * Exposes the views of the fragment_start_project layout as public final fields, and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in ViewDataBinding.bind. The library returns the concrete subclass for the layout, whose
 * constructor passes the looked-up views to the constructor here. Beyond those view references the
 * class keeps no state of its own.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * Holds the views of fragment_start_project that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentStartProjectBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and never reassigned, so a caller gets the
   * same view instance for the life of the binding.
   */
  @NonNull
  public final android.widget.EditText biaozhunKong;

  @NonNull
  public final android.widget.LinearLayout createLinear;

  @NonNull
  public final android.widget.EditText feiBiaozhunKong;

  @NonNull
  public final android.widget.TextView machineType;

  @NonNull
  public final android.widget.TextView netPoint;

  @NonNull
  public final android.widget.EditText orderNote;

  @NonNull
  public final android.widget.LinearLayout partRela;

  @NonNull
  public final android.widget.TextView peisongTime;

  @NonNull
  public final android.widget.ProgressBar progress;

  /**
   * Typed as plain View, like selectPeisongTime and selectYuyueTime, so callers reach View methods
   * such as click listeners without a cast but must cast for anything narrower.
   */
  @NonNull
  public final android.view.View save;

  @NonNull
  public final android.widget.TextView selectNetPoint;

  @NonNull
  public final android.view.View selectPeisongTime;

  @NonNull
  public final android.view.View selectYuyueTime;

  @NonNull
  public final android.widget.TextView submit;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView yuyueTime;

  /**
   * Views are stored purely by argument position. netPoint, machineType, peisongTime,
   * selectNetPoint, submit and yuyueTime are all TextView, so reordering these parameters still
   * compiles but silently swaps views unless every caller's argument order changes with it.
   */
  protected FragmentStartProjectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText biaozhunKong, android.widget.LinearLayout createLinear, android.widget.EditText feiBiaozhunKong, android.widget.TextView machineType, android.widget.TextView netPoint, android.widget.EditText orderNote, android.widget.LinearLayout partRela, android.widget.TextView peisongTime, android.widget.ProgressBar progress, android.view.View save, android.widget.TextView selectNetPoint, android.view.View selectPeisongTime, android.view.View selectYuyueTime, android.widget.TextView submit, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView yuyueTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.biaozhunKong = biaozhunKong;
    this.createLinear = createLinear;
    this.feiBiaozhunKong = feiBiaozhunKong;
    this.machineType = machineType;
    this.netPoint = netPoint;
    this.orderNote = orderNote;
    this.partRela = partRela;
    this.peisongTime = peisongTime;
    this.progress = progress;
    this.save = save;
    this.selectNetPoint = selectNetPoint;
    this.selectPeisongTime = selectPeisongTime;
    this.selectYuyueTime = selectYuyueTime;
    this.submit = submit;
    this.toolbar = toolbar;
    this.yuyueTime = yuyueTime;
  }

  @NonNull
  public static FragmentStartProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, so callers that never set one need not
    // pass anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartProjectBinding>inflateInternal(inflater, R.layout.fragment_start_project, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStartProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStartProjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentStartProjectBinding>inflateInternal(inflater, R.layout.fragment_start_project, null, false, component);
  }

  public static FragmentStartProjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStartProjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_start_project, because the library
    // picks the binding class from the layout id given here.
    return (FragmentStartProjectBinding)bind(component, view, R.layout.fragment_start_project);
  }
}
