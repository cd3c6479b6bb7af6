/*
 * Exposes the twelve id-carrying views of the fragment_cancelation layout as final, non-null
 * fields and offers static factories that produce the binding. The inflate overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal with R.layout.fragment_cancelation, while
 * bind casts the base bind result for a view that is already inflated. A subclass constructor
 * supplies every view, so each field is set exactly once and never changes afterward.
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
 * Holds the views of fragment_cancelation that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentCancelationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout createLinear;

  @NonNull
  public final android.widget.TextView date;

  @NonNull
  public final com.cyvoro.worker.widget.AutoCompleteEditText fenGongsi;

  @NonNull
  public final android.widget.LinearLayout fenGongsiLl;

  @NonNull
  public final android.widget.ImageView goScan;

  @NonNull
  public final android.widget.EditText hexiaoChuanma;

  @NonNull
  public final android.widget.Spinner hexiaoRen;

  @NonNull
  public final android.widget.EditText laiyuanDanhao;

  @NonNull
  public final android.widget.TextView note;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field and must cast if
   * they need them.
   */
  @NonNull
  public final android.view.View select;

  @NonNull
  public final android.widget.TextView submit;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The super call runs first, then each view is stored in the order the subclass passes them.
   * Swapping two arguments of the same type, such as the two EditText views or the two
   * LinearLayouts, still compiles but binds the wrong widget.
   */
  protected FragmentCancelationBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout createLinear, android.widget.TextView date, com.cyvoro.worker.widget.AutoCompleteEditText fenGongsi, android.widget.LinearLayout fenGongsiLl, android.widget.ImageView goScan, android.widget.EditText hexiaoChuanma, android.widget.Spinner hexiaoRen, android.widget.EditText laiyuanDanhao, android.widget.TextView note, android.view.View select, android.widget.TextView submit, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createLinear = createLinear;
    this.date = date;
    this.fenGongsi = fenGongsi;
    this.fenGongsiLl = fenGongsiLl;
    this.goScan = goScan;
    this.hexiaoChuanma = hexiaoChuanma;
    this.hexiaoRen = hexiaoRen;
    this.laiyuanDanhao = laiyuanDanhao;
    this.note = note;
    this.select = select;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCancelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go through unchanged, so their meaning follows LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCancelationBinding>inflateInternal(inflater, R.layout.fragment_cancelation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not added
    // to any view group.
    return ViewDataBinding.<FragmentCancelationBinding>inflateInternal(inflater, R.layout.fragment_cancelation, null, false, component);
  }

  public static FragmentCancelationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for view, and the cast narrows its
    // ViewDataBinding result to this type.
    return (FragmentCancelationBinding)bind(component, view, R.layout.fragment_cancelation);
  }
}
