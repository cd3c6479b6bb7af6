/*
 * Exposes the fifteen id-carrying views of recy_goods_send_snap as typed public fields: editable
 * inputs, text labels, images, one Spinner and one LinearLayout. Callers get an instance from
 * inflate, with or without a parent, or from bind on an existing view. Every path goes through
 * ViewDataBinding with R.layout.recy_goods_send_snap, which creates the subclass. That subclass
 * then passes the views into the constructor in its fixed order.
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
 * Holds the id-carrying views of recy_goods_send_snap (written in the shape of the generated bindings; its Impl maps them).
 */
public abstract class RecyGoodsSendSnapBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView deleteNow;

  @NonNull
  public final android.widget.TextView detail;

  /**
   * expressNo is an EditText while expressNoS is a TextView, and realSize (EditText) and size
   * (TextView) split the same way. Code that reads user input must use the EditText of each pair.
   */
  @NonNull
  public final android.widget.EditText expressNo;

  @NonNull
  public final android.widget.TextView expressNoS;

  @NonNull
  public final android.widget.ImageView goScan;

  @NonNull
  public final android.widget.EditText inputBox;

  /**
   * The only Spinner in this binding, so it is the one field that can take a SpinnerAdapter.
   */
  @NonNull
  public final android.widget.Spinner kuaidiGongsiSpinner;

  @NonNull
  public final android.widget.TextView price;

  @NonNull
  public final android.widget.EditText realSize;

  @NonNull
  public final android.widget.TextView receiveDepotS;

  /**
   * Despite its name this field is a TextView, not a Spinner, so Spinner methods such as
   * setAdapter or getSelectedItem are not available on it.
   */
  @NonNull
  public final android.widget.TextView receiveDepotSpinner;

  /**
   * The only container type among the fields; it is a LinearLayout, so children are laid out in a
   * single row or column.
   */
  @NonNull
  public final android.widget.LinearLayout scanLl;

  @NonNull
  public final android.widget.TextView size;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.ImageView titleImg;

  /**
   * The parameters follow the alphabetical order of the field names, and a subclass must pass its
   * views in exactly that order. Neighbours of the same type, such as receiveDepotS and
   * receiveDepotSpinner or size and title, would compile if swapped but would silently exchange
   * the views.
   */
  protected RecyGoodsSendSnapBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView deleteNow, android.widget.TextView detail, android.widget.EditText expressNo, android.widget.TextView expressNoS, android.widget.ImageView goScan, android.widget.EditText inputBox, android.widget.Spinner kuaidiGongsiSpinner, android.widget.TextView price, android.widget.EditText realSize, android.widget.TextView receiveDepotS, android.widget.TextView receiveDepotSpinner, android.widget.LinearLayout scanLl, android.widget.TextView size, android.widget.TextView title, android.widget.ImageView titleImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteNow = deleteNow;
    this.detail = detail;
    this.expressNo = expressNo;
    this.expressNoS = expressNoS;
    this.goScan = goScan;
    this.inputBox = inputBox;
    this.kuaidiGongsiSpinner = kuaidiGongsiSpinner;
    this.price = price;
    this.realSize = realSize;
    this.receiveDepotS = receiveDepotS;
    this.receiveDepotSpinner = receiveDepotSpinner;
    this.scanLl = scanLl;
    this.size = size;
    this.title = title;
    this.titleImg = titleImg;
  }

  @NonNull
  public static RecyGoodsSendSnapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes DataBindingUtil's default component, null unless one was set, and passes it to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyGoodsSendSnapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the root gets proper LayoutParams but is not added,
    // leaving that to the caller such as a RecyclerView.
    return ViewDataBinding.<RecyGoodsSendSnapBinding>inflateInternal(inflater, R.layout.recy_goods_send_snap, root, attachToRoot, component);
  }

  @NonNull
  public static RecyGoodsSendSnapBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds no parent and no attach step; both are supplied by the overload it calls.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyGoodsSendSnapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root's layout_ attributes cannot produce LayoutParams and are
    // ignored.
    return ViewDataBinding.<RecyGoodsSendSnapBinding>inflateInternal(inflater, R.layout.recy_goods_send_snap, null, false, component);
  }

  public static RecyGoodsSendSnapBinding bind(@NonNull View view) {
    // Meant for a view that already exists, for example the itemView of a RecyclerView holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyGoodsSendSnapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must come from recy_goods_send_snap for
    // the cast to hold.
    return (RecyGoodsSendSnapBinding)bind(component, view, R.layout.recy_goods_send_snap);
  }
}
