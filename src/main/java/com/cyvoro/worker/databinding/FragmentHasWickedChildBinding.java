/*
 * Exposes five child views of fragment_has_wicked_child as final fields, set once by the protected
 * constructor. It also offers static factories that inflate that layout or wrap an existing view
 * of it. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the ones that
 * take one, and those hand R.layout.fragment_has_wicked_child to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind. The concrete binding behind the returned object finds the views and
 * calls the constructor.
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
 * Holds the views of fragment_has_wicked_child that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentHasWickedChildBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView goScan;

  /**
   * An EditText is also a TextView, so code that only needs text access can treat inputBox and
   * search alike.
   */
  @NonNull
  public final android.widget.EditText inputBox;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView search;

  /**
   * Arguments are positional and match the field order. Each is stored once in the field of the
   * same name and never reassigned, so callers always see the views found at construction.
   */
  protected FragmentHasWickedChildBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView goScan, android.widget.EditText inputBox, androidx.recyclerview.widget.RecyclerView recyclerView, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goScan = goScan;
    this.inputBox = inputBox;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
  }

  @NonNull
  public static FragmentHasWickedChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHasWickedChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which concrete binding inflateInternal returns; the result
    // is typed as this abstract class.
    return ViewDataBinding.<FragmentHasWickedChildBinding>inflateInternal(inflater, R.layout.fragment_has_wicked_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHasWickedChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHasWickedChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root is returned detached and without layout parameters taken from
    // a parent.
    return ViewDataBinding.<FragmentHasWickedChildBinding>inflateInternal(inflater, R.layout.fragment_has_wicked_child, null, false, component);
  }

  public static FragmentHasWickedChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHasWickedChildBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHasWickedChildBinding)bind(component, view, R.layout.fragment_has_wicked_child);
  }
}
