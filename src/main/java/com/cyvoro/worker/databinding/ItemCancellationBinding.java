/*
 * Abstract binding for the item_cancellation layout that exposes five views as final fields: a
 * delete image, an editable price and three text views. It declares no data variable, so callers
 * read and write these views directly. The static inflate overloads build the tree from
 * R.layout.item_cancellation, and the bind overloads wrap an existing view. Both use
 * DataBindingUtil's default component unless one is passed.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class ItemCancellationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView name;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView sizeS;

  @NonNull
  public final TextView type;

  public ItemCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView delete, TextView name, EditText price, TextView sizeS, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.name = name;
    this.price = price;
    this.sizeS = sizeS;
    this.type = type;
  }

  @NonNull
  public static ItemCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot true the
    // new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCancellationBinding>inflateInternal(inflater, R.layout.item_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned view to a parent itself.
    return ViewDataBinding.<ItemCancellationBinding>inflateInternal(inflater, R.layout.item_cancellation, null, false, component);
  }

  public static ItemCancellationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view by layout id; the cast holds only for a view
    // inflated from item_cancellation.
    return (ItemCancellationBinding)bind(component, view, R.layout.item_cancellation);
  }
}
