/*
 * Exposes the views of the fragment_belong layout as typed fields: a toolbar, a RelativeLayout
 * with an input box and a search text view, a SmartRefreshLayout, a RecyclerView, a no-data text
 * and a progress bar. It holds no bindable variables. Instances come from inflate, which creates
 * the views, or from bind, which wraps existing ones. Overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class FragmentBelongBinding extends ViewDataBinding {
  public final EditText inputBox;

  public final TextView noData;

  public final ProgressBar progress;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public final TextView search;

  public final RelativeLayout searchRela;

  public final Toolbar toolbar;

  /**
   * Fields are assigned by position, so the views must arrive in the declared parameter order.
   */
  public FragmentBelongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputBox, TextView noData, ProgressBar progress, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, TextView search, RelativeLayout searchRela,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputBox = inputBox;
    this.noData = noData;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.searchRela = searchRela;
    this.toolbar = toolbar;
  }

  /**
   * Inflates fragment_belong under root. attachToRoot decides whether the tree is added to root or
   * root only supplies layout parameters.
   */
  public static FragmentBelongBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBelongBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentBelongBinding>inflateInternal(inflater, R.layout.fragment_belong, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view is created without container layout parameters.
   */
  public static FragmentBelongBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBelongBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentBelongBinding>inflateInternal(inflater, R.layout.fragment_belong, null, false, component);
  }

  /**
   * Wraps an existing fragment_belong view instead of inflating.
   */
  public static FragmentBelongBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBelongBinding bind(View view, Object component) {
    return (FragmentBelongBinding)bind(component, view, R.layout.fragment_belong);
  }
}
