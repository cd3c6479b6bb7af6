/*
 * Gives typed access to the fragment_scan_pan layout: two buttons, a LinearLayout, a
 * SmartRefreshLayout, a plain View, a TextView and a Toolbar, all as public final fields. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal. The bind
 * overloads attach a binding to an already-inflated view. Calls without a component fall back to
 * DataBindingUtil.getDefaultComponent(). FragmentScanPanBindingImpl fills the fields through the
 * protected constructor.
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
 * Holds the views of fragment_scan_pan that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentScanPanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button addBtn;

  @NonNull
  public final android.widget.LinearLayout createLinear;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Typed only as View, so callers get no widget-specific methods. The Impl maps R.id.save to slot
   * 4.
   */
  @NonNull
  public final android.view.View save;

  @NonNull
  public final android.widget.Button scanBtn;

  @NonNull
  public final android.widget.TextView submit;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Fields are assigned in the same order the Impl casts slots 1 to 7. Reordering parameters here
   * without changing the Impl would put views in the wrong fields.
   */
  protected FragmentScanPanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button addBtn, android.widget.LinearLayout createLinear, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.view.View save, android.widget.Button scanBtn, android.widget.TextView submit, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBtn = addBtn;
    this.createLinear = createLinear;
    this.refreshLayout = refreshLayout;
    this.save = save;
    this.scanBtn = scanBtn;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentScanPanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanPanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanPanBinding>inflateInternal(inflater, R.layout.fragment_scan_pan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanPanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanPanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is created unattached, with a null parent.
    return ViewDataBinding.<FragmentScanPanBinding>inflateInternal(inflater, R.layout.fragment_scan_pan, null, false, component);
  }

  public static FragmentScanPanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanPanBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this type, so the view must have been inflated from
    // fragment_scan_pan.
    return (FragmentScanPanBinding)bind(component, view, R.layout.fragment_scan_pan);
  }
}
