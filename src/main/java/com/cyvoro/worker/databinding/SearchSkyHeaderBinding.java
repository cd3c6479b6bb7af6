/*
 * Wraps the search_sky_header layout so callers reach its EditText and two buttons as final
 * fields. A subclass supplies the views during construction. Callers use the static inflate
 * overloads to create the layout, or bind to wrap one already inflated. The overloads without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class SearchSkyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final EditText innerSearchEt;

  @NonNull
  public final Button saomaIv;

  @NonNull
  public final Button searchAccept;

  public SearchSkyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText innerSearchEt, Button saomaIv, Button searchAccept) {
    // The field count handed to ViewDataBinding is the number of observables it will track; the
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.innerSearchEt = innerSearchEt;
    this.saomaIv = saomaIv;
    this.searchAccept = searchAccept;
  }

  @NonNull
  public static SearchSkyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and calls the deprecated four-argument form, which does the
    // actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchSkyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchSkyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchSkyHeaderBinding>inflateInternal(inflater, R.layout.search_sky_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchSkyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchSkyHeaderBinding>inflateInternal(inflater, R.layout.search_sky_header, null, false, component);
  }

  public static SearchSkyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchSkyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the generic bind builds the matching binding before the cast.
    return (SearchSkyHeaderBinding)bind(component, view, R.layout.search_sky_header);
  }
}
