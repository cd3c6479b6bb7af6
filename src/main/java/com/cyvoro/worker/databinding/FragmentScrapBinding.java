/*
 * Gives typed access to the fragment_scrap layout's LinearLayout, plain View and two TextViews.
 * Every inflate overload reaches inflateInternal with R.layout.fragment_scrap, and the bind
 * overloads cast the binding found for an existing view. Missing component arguments become
 * DataBindingUtil.getDefaultComponent(). FragmentScrapBindingImpl passes the mapped views into the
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
 * Holds the views of fragment_scrap that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentScrapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout createLinear;

  @NonNull
  public final android.widget.TextView note;

  /**
   * Only the View type is promised here. The Impl takes it from slot 3, mapped from R.id.select.
   */
  @NonNull
  public final android.view.View select;

  @NonNull
  public final android.widget.TextView submit;

  /**
   * Parameter order must match the Impl's casts of slots 1 to 4.
   */
  protected FragmentScrapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout createLinear, android.widget.TextView note, android.view.View select, android.widget.TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createLinear = createLinear;
    this.note = note;
    this.select = select;
    this.submit = submit;
  }

  @NonNull
  public static FragmentScrapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScrapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into the given parent only when attachToRoot is true.
    return ViewDataBinding.<FragmentScrapBinding>inflateInternal(inflater, R.layout.fragment_scrap, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScrapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root view itself.
    return ViewDataBinding.<FragmentScrapBinding>inflateInternal(inflater, R.layout.fragment_scrap, null, false, component);
  }

  public static FragmentScrapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScrapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_scrap for the cast to this type to hold.
    return (FragmentScrapBinding)bind(component, view, R.layout.fragment_scrap);
  }
}
