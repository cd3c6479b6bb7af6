/*
 * Holds typed references to the id-bearing views of the fragment_filter_part_new layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each overload without a component passes DataBindingUtil's default component to the
 * overload that takes one. That overload hands R.layout.fragment_filter_part_new to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Every view field is final and set once
 * in the constructor, in the order a concrete subclass passes the views.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.PasteEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentFilterPartNewBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout bigClass;

  @NonNull
  public final LinearLayout bottomRela;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView machineNameEt;

  @NonNull
  public final Button machineTypeBtn;

  @NonNull
  public final TextView machineVersionMark;

  @NonNull
  public final PasteEditText noteComments;

  @NonNull
  public final LinearLayout noteLl;

  @NonNull
  public final TextView noteRemark;

  @NonNull
  public final Button scanBtn;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TagFlowLayout secondClass;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The first three arguments go straight to ViewDataBinding. The rest are stored in parameter
   * order, so a subclass must pass the views in exactly this order, bigClass first and toolbar
   * last, or fields get the wrong views or fail their casts.
   */
  public FragmentFilterPartNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout bigClass, LinearLayout bottomRela, TextView clear, TextView machineNameEt,
      Button machineTypeBtn, TextView machineVersionMark, PasteEditText noteComments,
      LinearLayout noteLl, TextView noteRemark, Button scanBtn, NestedScrollView scroll,
      TagFlowLayout secondClass, TextView submitBtn, MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigClass = bigClass;
    this.bottomRela = bottomRela;
    this.clear = clear;
    this.machineNameEt = machineNameEt;
    this.machineTypeBtn = machineTypeBtn;
    this.machineVersionMark = machineVersionMark;
    this.noteComments = noteComments;
    this.noteLl = noteLl;
    this.noteRemark = noteRemark;
    this.scanBtn = scanBtn;
    this.scroll = scroll;
    this.secondClass = secondClass;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFilterPartNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root view has no parent and the
    // caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterPartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterPartNewBinding>inflateInternal(inflater, R.layout.fragment_filter_part_new, null, false, component);
  }

  @NonNull
  public static FragmentFilterPartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterPartNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated layout to root; with false, root
    // only supplies layout parameters, and a null root gives none.
    return ViewDataBinding.<FragmentFilterPartNewBinding>inflateInternal(inflater, R.layout.fragment_filter_part_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterPartNewBinding bind(@NonNull View view) {
    // Use this when the view tree already exists, for example when a fragment's view was inflated
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFilterPartNewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this layout id on the given view, and the cast
    // assumes that binding is of this type.
    return (FragmentFilterPartNewBinding)bind(component, view, R.layout.fragment_filter_part_new);
  }
}
