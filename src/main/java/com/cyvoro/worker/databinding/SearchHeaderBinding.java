/*
 * Holds the spinner, search view and query button of the search_header layout as final fields, set
 * once by a subclass constructor. The static inflate overloads create the layout through
 * inflateInternal, and the bind overloads attach to a view already inflated from it. The forms
 * without a component parameter pass DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class SearchHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button queryBtn;

  @NonNull
  public final Spinner searchSp;

  /**
   * This is the androidx appcompat SearchView, not the android.widget one, so the layout must use
   * the same class.
   */
  @NonNull
  public final SearchView skySearchView;

  public SearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button queryBtn, Spinner searchSp, SearchView skySearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.queryBtn = queryBtn;
    this.searchSp = searchSp;
    this.skySearchView = skySearchView;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchHeaderBinding>inflateInternal(inflater, R.layout.search_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchHeaderBinding>inflateInternal(inflater, R.layout.search_header, null, false, component);
  }

  public static SearchHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast, relying on the search_header layout id to select
    // this binding type.
    return (SearchHeaderBinding)bind(component, view, R.layout.search_header);
  }
}
