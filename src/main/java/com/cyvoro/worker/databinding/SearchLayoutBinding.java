/*
 * Gives callers the views of search_layout: a TextView btnSearch, an XEditText inputBox and an
 * ImageView nowScan. A subclass constructor stores them once in final fields. The static inflate
 * methods create the layout through inflateInternal, and the bind methods wrap a view that is
 * already inflated. The forms without a component use DataBindingUtil.getDefaultComponent().
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.XEditText;

public abstract class SearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSearch;

  /**
   * XEditText is the app's own widget class, so the inflated view must be of that type for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final XEditText inputBox;

  @NonNull
  public final ImageView nowScan;

  public SearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSearch, XEditText inputBox, ImageView nowScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnSearch;
    this.inputBox = inputBox;
    this.nowScan = nowScan;
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has nothing to attach to.
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchLayoutBinding>inflateInternal(inflater, R.layout.search_layout, null, false, component);
  }

  public static SearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result, expecting the binding built for search_layout.
    return (SearchLayoutBinding)bind(component, view, R.layout.search_layout);
  }
}
