/*
 * Gives typed access to the six views of recy_quality that callers use: four TextViews for date,
 * liushuiNumber, result and zhencheNumber, and two LinearLayouts. The inflate and bind overloads
 * all end in ViewDataBinding, keyed by R.layout.recy_quality, which builds the subclass. That
 * subclass then calls the constructor with the views in its parameter order. The fields are final,
 * so an instance always refers to one inflated row.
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
 * Holds the views of recy_quality that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class RecyQualityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final android.widget.TextView liushuiNumber;

  /**
   * mobileLl and resultLl are LinearLayouts rather than text views, so they are used as whole
   * groups, for example for visibility, not for setText.
   */
  @NonNull
  public final android.widget.LinearLayout mobileLl;

  @NonNull
  public final android.widget.TextView result;

  @NonNull
  public final android.widget.LinearLayout resultLl;

  @NonNull
  public final android.widget.TextView zhencheNumber;

  /**
   * The parameter order is alphabetical by field name. The TextViews date and liushuiNumber are
   * adjacent and share a type, so swapping them would compile but would exchange the views.
   */
  protected RecyQualityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView date, android.widget.TextView liushuiNumber, android.widget.LinearLayout mobileLl, android.widget.TextView result, android.widget.LinearLayout resultLl, android.widget.TextView zhencheNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.liushuiNumber = liushuiNumber;
    this.mobileLl = mobileLl;
    this.result = result;
    this.resultLl = resultLl;
    this.zhencheNumber = zhencheNumber;
  }

  @NonNull
  public static RecyQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent supplies LayoutParams for the root; attachToRoot false leaves insertion to the
    // caller, which a RecyclerView adapter requires.
    return ViewDataBinding.<RecyQualityBinding>inflateInternal(inflater, R.layout.recy_quality, root, attachToRoot, component);
  }

  @NonNull
  public static RecyQualityBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component and goes to the parentless overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyQualityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the root's layout_ attributes cannot be turned into LayoutParams and are
    // lost.
    return ViewDataBinding.<RecyQualityBinding>inflateInternal(inflater, R.layout.recy_quality, null, false, component);
  }

  public static RecyQualityBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyQualityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class, so the view must have been inflated from
    // recy_quality.
    return (RecyQualityBinding)bind(component, view, R.layout.recy_quality);
  }
}
