/*
 * Gives typed access to the fragment_search_history views, a clear button image and a
 * FlexRadioGroup, and creates an instance by inflating that layout or by binding a view already
 * inflated from it. The shorter inflate and bind overloads pass DataBindingUtil's default
 * component to their deprecated siblings, which do the work through ViewDataBinding. The concrete
 * subclass passes both view references to the constructor, and they never change afterwards.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.FlexRadioGroup;

public abstract class FragmentSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final FlexRadioGroup filterRg;

  /**
   * Stores each view reference once; ViewDataBinding sizes its tracking of observable fields from
   * the local field count.
   */
  public FragmentSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearBtn, FlexRadioGroup filterRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearBtn = clearBtn;
    this.filterRg = filterRg;
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached, with no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentSearchHistoryBinding>inflateInternal(inflater, R.layout.fragment_search_history, null, false, component);
  }

  public static FragmentSearchHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_search_history layout.
    return (FragmentSearchHistoryBinding)bind(component, view, R.layout.fragment_search_history);
  }
}
