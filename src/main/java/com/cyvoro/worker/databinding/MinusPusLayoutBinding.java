/*
 * Gives typed access to the minus_pus_layout views: two ImageButtons around an EditText that holds
 * a count. The layout has no variables. Static inflate overloads create the view tree from the
 * layout, with or without a parent, and bind overloads wrap a view that was already inflated from
 * it. The forms without a component pass DataBindingUtil's default component on to the deprecated
 * forms, which do the actual inflating or binding with R.layout.minus_pus_layout.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class MinusPusLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton minusIb;

  @NonNull
  public final EditText partsCountTv;

  @NonNull
  public final ImageButton plusIb;

  /**
   * The view arguments come from the subclass's array, already cast, and are kept in the final
   * fields.
   */
  public MinusPusLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton minusIb, EditText partsCountTv, ImageButton plusIb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.minusIb = minusIb;
    this.partsCountTv = partsCountTv;
    this.plusIb = plusIb;
  }

  @NonNull
  public static MinusPusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, LayoutInflater uses root only for layout parameters, and the
    // caller must add the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinusPusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MinusPusLayoutBinding>inflateInternal(inflater, R.layout.minus_pus_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MinusPusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MinusPusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed here, so the inflated root receives no layout parameters from a
    // container.
    return ViewDataBinding.<MinusPusLayoutBinding>inflateInternal(inflater, R.layout.minus_pus_layout, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from minus_pus_layout.
   */
  public static MinusPusLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static MinusPusLayoutBinding bind(@NonNull View view, Object component) {
    return (MinusPusLayoutBinding)bind(component, view, R.layout.minus_pus_layout);
  }
}
