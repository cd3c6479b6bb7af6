/*
 * Gives callers the floating action menu of activity_simple_list_with_bar and its two buttons,
 * fab1 and fab2, as typed fields. The protected constructor sets the fields once from views the
 * subclass found by id, so they cannot be swapped later. The inflate and bind overloads all end in
 * ViewDataBinding calls keyed by R.layout.activity_simple_list_with_bar.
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
 * Holds the views of activity_simple_list_with_bar that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class ActivitySimpleListWithBarBinding extends ViewDataBinding {
  /**
   * fab1 and fab2 share a type, so only the argument order in the subclass keeps them apart: slot
   * 1 goes to fab1 and slot 2 to fab2.
   */
  @NonNull
  public final com.github.clans.fab.FloatingActionButton fab1;

  @NonNull
  public final com.github.clans.fab.FloatingActionButton fab2;

  @NonNull
  public final com.github.clans.fab.FloatingActionMenu floatactionMenu;

  protected ActivitySimpleListWithBarBinding(Object _bindingComponent, View _root, int _localFieldCount, com.github.clans.fab.FloatingActionButton fab1, com.github.clans.fab.FloatingActionButton fab2, com.github.clans.fab.FloatingActionMenu floatactionMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab1 = fab1;
    this.fab2 = fab2;
    this.floatactionMenu = floatactionMenu;
  }

  @NonNull
  public static ActivitySimpleListWithBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleListWithBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets the layout's params come from that parent
    // while the caller still decides when to add the view.
    return ViewDataBinding.<ActivitySimpleListWithBarBinding>inflateInternal(inflater, R.layout.activity_simple_list_with_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimpleListWithBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleListWithBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params are not resolved against any container.
    return ViewDataBinding.<ActivitySimpleListWithBarBinding>inflateInternal(inflater, R.layout.activity_simple_list_with_bar, null, false, component);
  }

  public static ActivitySimpleListWithBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleListWithBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_simple_list_with_bar.
    return (ActivitySimpleListWithBarBinding)bind(component, view, R.layout.activity_simple_list_with_bar);
  }
}
