/*
 * Exposes seventeen views of fragment_hw_info as final fields, set once by the protected
 * constructor. Most are TextViews whose names come in pairs, one plain and one with an S suffix.
 * The rest are a ProgressBar, a LinearLayout, a TagFlowLayout, a SmartRefreshLayout and a Toolbar.
 * Static factories inflate the layout or wrap an existing root of it, and the component-less
 * overloads pass DataBindingUtil.getDefaultComponent() to the ones taking a component. Every path
 * uses R.layout.fragment_hw_info with ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * Holds the id-carrying views of fragment_hw_info (written in the shape of the generated bindings; its Impl maps them).
 */
public abstract class FragmentHwInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView buyDate;

  /**
   * Each S-suffixed TextView sits beside its unsuffixed partner, for example buyDate with
   * buyDateS. Both have the same type, so only the argument position tells them apart.
   */
  @NonNull
  public final android.widget.TextView buyDateS;

  @NonNull
  public final android.widget.TextView changeMachineList;

  @NonNull
  public final android.widget.TextView changeMachineListS;

  /**
   * A ProgressBar despite its name, so callers drive it with progress or visibility calls, not
   * text.
   */
  @NonNull
  public final android.widget.ProgressBar downloadNow;

  @NonNull
  public final android.widget.TextView faultDesc;

  @NonNull
  public final android.widget.TextView faultDescS;

  @NonNull
  public final android.widget.TextView hasFault;

  @NonNull
  public final android.widget.TextView hasFaultS;

  /**
   * A LinearLayout container that callers can fill with child views at run time.
   */
  @NonNull
  public final android.widget.LinearLayout partList;

  /**
   * A TagFlowLayout, so its contents come from the adapter set on it rather than from child views
   * added directly.
   */
  @NonNull
  public final com.zhy.view.flowlayout.TagFlowLayout partType;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * A plain Toolbar view here, not a nested binding as in the help settings layout.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tuihuoCode;

  @NonNull
  public final android.widget.TextView tuihuoCodeS;

  @NonNull
  public final android.widget.TextView tuihuoDate;

  @NonNull
  public final android.widget.TextView tuihuoDateS;

  /**
   * The seventeen arguments are positional in field order, and twelve of them are TextViews.
   * Passing two TextViews in each other's places, such as tuihuoCode and tuihuoCodeS, compiles but
   * shows data in the wrong view.
   */
  protected FragmentHwInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView buyDate, android.widget.TextView buyDateS, android.widget.TextView changeMachineList, android.widget.TextView changeMachineListS, android.widget.ProgressBar downloadNow, android.widget.TextView faultDesc, android.widget.TextView faultDescS, android.widget.TextView hasFault, android.widget.TextView hasFaultS, android.widget.LinearLayout partList, com.zhy.view.flowlayout.TagFlowLayout partType, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tuihuoCode, android.widget.TextView tuihuoCodeS, android.widget.TextView tuihuoDate, android.widget.TextView tuihuoDateS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyDate = buyDate;
    this.buyDateS = buyDateS;
    this.changeMachineList = changeMachineList;
    this.changeMachineListS = changeMachineListS;
    this.downloadNow = downloadNow;
    this.faultDesc = faultDesc;
    this.faultDescS = faultDescS;
    this.hasFault = hasFault;
    this.hasFaultS = hasFaultS;
    this.partList = partList;
    this.partType = partType;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tuihuoCode = tuihuoCode;
    this.tuihuoCodeS = tuihuoCodeS;
    this.tuihuoDate = tuihuoDate;
    this.tuihuoDateS = tuihuoDateS;
  }

  @NonNull
  public static FragmentHwInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHwInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id selects which concrete binding inflateInternal creates and returns.
    return ViewDataBinding.<FragmentHwInfoBinding>inflateInternal(inflater, R.layout.fragment_hw_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHwInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHwInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached and must be attached by the
    // caller.
    return ViewDataBinding.<FragmentHwInfoBinding>inflateInternal(inflater, R.layout.fragment_hw_info, null, false, component);
  }

  public static FragmentHwInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHwInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHwInfoBinding)bind(component, view, R.layout.fragment_hw_info);
  }
}
