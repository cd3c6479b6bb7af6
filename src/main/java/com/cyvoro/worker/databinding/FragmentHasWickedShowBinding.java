/*
 * Exposes five child views of fragment_has_wicked_show, among them a RecyclerView named recyList
 * and a Toolbar view. It offers static factories that inflate the layout or wrap an already
 * inflated root. Overloads without a component fall through with
 * DataBindingUtil.getDefaultComponent(), and all paths use R.layout.fragment_has_wicked_show with
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The protected constructor is the only
 * place the fields are set, and a concrete subclass calls it with the views it located.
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
 * Holds the views of fragment_has_wicked_show that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentHasWickedShowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView goScan;

  @NonNull
  public final android.widget.EditText inputBox;

  /**
   * Named recyList rather than recyclerView, so code shared with the other list bindings cannot
   * use one field name for all of them.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyList;

  @NonNull
  public final android.widget.TextView search;

  /**
   * A plain Toolbar view, not a nested binding, so its methods are called on it directly.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Arguments are positional in field order; EditText and TextView are related types, so a
   * subclass must keep inputBox and search in their own positions.
   */
  protected FragmentHasWickedShowBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView goScan, android.widget.EditText inputBox, androidx.recyclerview.widget.RecyclerView recyList, android.widget.TextView search, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goScan = goScan;
    this.inputBox = inputBox;
    this.recyList = recyList;
    this.search = search;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentHasWickedShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is used; with attachToRoot false, root only shapes layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHasWickedShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHasWickedShowBinding>inflateInternal(inflater, R.layout.fragment_has_wicked_show, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHasWickedShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHasWickedShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller receives a detached root and must attach it.
    return ViewDataBinding.<FragmentHasWickedShowBinding>inflateInternal(inflater, R.layout.fragment_has_wicked_show, null, false, component);
  }

  public static FragmentHasWickedShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHasWickedShowBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHasWickedShowBinding)bind(component, view, R.layout.fragment_has_wicked_show);
  }
}
