/*
 * Exposes the five TextViews of recy_repair_history that callers fill: itemDate, itemOpername,
 * itemTitle, itemTrackno and orderStatus. Instances come from the inflate overloads or from bind
 * on an existing view. Each path delegates to ViewDataBinding with R.layout.recy_repair_history,
 * and that call creates the subclass. The subclass then passes the looked-up views into the
 * constructor in order. All fields are final and set once.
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
 * Holds the views of recy_repair_history that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class RecyRepairHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemDate;

  @NonNull
  public final android.widget.TextView itemOpername;

  @NonNull
  public final android.widget.TextView itemTitle;

  @NonNull
  public final android.widget.TextView itemTrackno;

  /**
   * orderStatus is the only field whose name lacks the item prefix, but it is still a plain
   * TextView like the rest.
   */
  @NonNull
  public final android.widget.TextView orderStatus;

  /**
   * All five parameters are TextViews in the alphabetical order of their fields. The compiler
   * cannot catch two swapped arguments, and the only symptom would be text landing in the wrong
   * view.
   */
  protected RecyRepairHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView itemDate, android.widget.TextView itemOpername, android.widget.TextView itemTitle, android.widget.TextView itemTrackno, android.widget.TextView orderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemDate = itemDate;
    this.itemOpername = itemOpername;
    this.itemTitle = itemTitle;
    this.itemTrackno = itemTrackno;
    this.orderStatus = orderStatus;
  }

  @NonNull
  public static RecyRepairHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyRepairHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root gets LayoutParams from the parent but is not
    // added. This is the form a RecyclerView adapter needs in onCreateViewHolder.
    return ViewDataBinding.<RecyRepairHistoryBinding>inflateInternal(inflater, R.layout.recy_repair_history, root, attachToRoot, component);
  }

  @NonNull
  public static RecyRepairHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and forwards to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyRepairHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent leaves the root's layout_ attributes without LayoutParams, so they are
    // ignored.
    return ViewDataBinding.<RecyRepairHistoryBinding>inflateInternal(inflater, R.layout.recy_repair_history, null, false, component);
  }

  public static RecyRepairHistoryBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyRepairHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so a view from any other layout will not yield this
    // binding.
    return (RecyRepairHistoryBinding)bind(component, view, R.layout.recy_repair_history);
  }
}
