/*
 * Holds typed view references for fragment_finish_driver plus three layout variables: isInner,
 * mode and order. The variables live in public fields with getters, while their setters are
 * abstract and left to a concrete subclass. Each getter returns its field as stored, so it
 * reflects a setter call only if that setter writes the field. Static factories inflate the layout
 * or bind an existing view, and overloads without a component fill in DataBindingUtil's default
 * component. The final overloads pass R.layout.fragment_finish_driver to ViewDataBinding.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public abstract class FragmentFinishDriverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout customSignLayout;

  @NonNull
  public final LinearLayout finishContainer;

  @NonNull
  public final EditText finishNoteEt;

  @NonNull
  public final NestedScrollView finishScrollview;

  @NonNull
  public final LinearLayout insuranceOutLl;

  @NonNull
  public final TextView machineDateEt;

  @NonNull
  public final FrameLayout machineNameContainer;

  @NonNull
  public final EditText outPriceEt;

  @NonNull
  public final Spinner resultSp;

  @NonNull
  public final ImageView signIv;

  @NonNull
  public final TextView signPaint;

  @NonNull
  public final Spinner typeSp;

  /**
   * Read by getIsInner. It is false until something assigns it.
   */
  public boolean mIsInner;

  /**
   * Read by getMode. It is 0 until something assigns it.
   */
  public int mMode;

  /**
   * Read by getOrder. It is null until something assigns it, so callers must handle a null order.
   */
  public OrderModel mOrder;

  /**
   * Views are stored in parameter order, customSignLayout first and typeSp last, and the subclass
   * must pass them in that order.
   */
  public FragmentFinishDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout customSignLayout, LinearLayout finishContainer, EditText finishNoteEt,
      NestedScrollView finishScrollview, LinearLayout insuranceOutLl, TextView machineDateEt,
      FrameLayout machineNameContainer, EditText outPriceEt, Spinner resultSp, ImageView signIv,
      TextView signPaint, Spinner typeSp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customSignLayout = customSignLayout;
    this.finishContainer = finishContainer;
    this.finishNoteEt = finishNoteEt;
    this.finishScrollview = finishScrollview;
    this.insuranceOutLl = insuranceOutLl;
    this.machineDateEt = machineDateEt;
    this.machineNameContainer = machineNameContainer;
    this.outPriceEt = outPriceEt;
    this.resultSp = resultSp;
    this.signIv = signIv;
    this.signPaint = signPaint;
    this.typeSp = typeSp;
  }

  /**
   * Abstract, so the concrete binding decides how a new value is stored and applied. getIsInner
   * only reads mIsInner.
   */
  public abstract void setIsInner(boolean isInner);

  public boolean getIsInner() {
    return mIsInner;
  }

  /**
   * getMode returns mMode, so it shows a new value only if the implementation writes that field.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  /**
   * Accepts null, and getOrder can then return null.
   */
  public abstract void setOrder(@Nullable OrderModel order);

  @Nullable
  public OrderModel getOrder() {
    return mOrder;
  }

  @NonNull
  public static FragmentFinishDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinishDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, returning a detached root.
    return ViewDataBinding.<FragmentFinishDriverBinding>inflateInternal(inflater, R.layout.fragment_finish_driver, null, false, component);
  }

  @NonNull
  public static FragmentFinishDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinishDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the layout to root; false with a non-null root only borrows its
    // layout parameters.
    return ViewDataBinding.<FragmentFinishDriverBinding>inflateInternal(inflater, R.layout.fragment_finish_driver, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinishDriverBinding bind(@NonNull View view) {
    // Binds to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding that ViewDataBinding.bind finds for
    // R.layout.fragment_finish_driver on this view is of this type.
    return (FragmentFinishDriverBinding)bind(component, view, R.layout.fragment_finish_driver);
  }
}
