/*
 * Gives typed access to the single title TextView of the manager_item_title layout and offers
 * static ways to obtain it. The inflate overloads build the view tree from that layout, and the
 * bind overloads wrap a view that was already inflated from it. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated ones, which call
 * ViewDataBinding's inflateInternal or bind with the layout id. The concrete subclass looks up the
 * title view and hands it to the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class ManagerItemTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes in the title view it found by id, and _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public ManagerItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  @NonNull
  public static ManagerItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagerItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast target comes from the type argument, so the result is whatever binding class is
    // registered for R.layout.manager_item_title.
    return ViewDataBinding.<ManagerItemTitleBinding>inflateInternal(inflater, R.layout.manager_item_title, root, attachToRoot, component);
  }

  @NonNull
  public static ManagerItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ManagerItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ManagerItemTitleBinding>inflateInternal(inflater, R.layout.manager_item_title, null, false, component);
  }

  public static ManagerItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static ManagerItemTitleBinding bind(@NonNull View view, Object component) {
    return (ManagerItemTitleBinding)bind(component, view, R.layout.manager_item_title);
  }
}
