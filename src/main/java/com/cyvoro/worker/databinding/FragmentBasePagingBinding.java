/*
 * Exposes the views of the fragment_base_paging layout as typed fields: an error group with its
 * message and retry button, a progress bar, and the binding of an included search layout.
 * Instances come from inflate, which creates the views, or from bind, which wraps existing ones.
 * The overloads without a component argument forward to the deprecated ones with DataBindingUtil's
 * default component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentBasePagingBinding extends ViewDataBinding {
  public final Group errorGroup;

  public final TextView errorMsg;

  public final ProgressBar progress;

  public final Button retry;

  /**
   * This is the binding of an included layout rather than a plain view, so its own views are
   * reached through this object.
   */
  public final SearchLayoutBinding searchLayout;

  /**
   * Arguments are stored by position, so the caller must supply them in this parameter order.
   */
  public FragmentBasePagingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group errorGroup, TextView errorMsg, ProgressBar progress, Button retry,
      SearchLayoutBinding searchLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorGroup = errorGroup;
    this.errorMsg = errorMsg;
    this.progress = progress;
    this.retry = retry;
    this.searchLayout = searchLayout;
  }

  /**
   * With attachToRoot true the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  public static FragmentBasePagingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasePagingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentBasePagingBinding>inflateInternal(inflater, R.layout.fragment_base_paging, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent container.
   */
  public static FragmentBasePagingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasePagingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentBasePagingBinding>inflateInternal(inflater, R.layout.fragment_base_paging, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_base_paging.
   */
  public static FragmentBasePagingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBasePagingBinding bind(View view, Object component) {
    return (FragmentBasePagingBinding)bind(component, view, R.layout.fragment_base_paging);
  }
}
