/*
 * Abstract binding for the content_radiogroup layout: it exposes a RadioGroup and its two
 * RadioButtons as final fields and holds the content, mode, mark, style and scan variables. The
 * static inflate and bind overloads without a component forward to the overloads that take
 * DataBindingUtil's default component. Those let ViewDataBinding build or attach the view tree and
 * cast the binding it returns to this type. The setters are abstract, so the subclass decides
 * which variables mark views for refresh, while the getters read the fields directly.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class ContentRadiogroupBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final RadioGroup fixInnerGroup;

  @androidx.annotation.NonNull
  public final RadioButton innerNo;

  @androidx.annotation.NonNull
  public final RadioButton innerYes;

  /**
   * These fields are public and are written by the subclass setters; assigning them directly sets
   * no dirty bit, so the views are not refreshed.
   */
  public String mContent;

  public int mMode;

  public String mMark;

  public int mStyle;

  public int mScan;

  /**
   * Receives views the subclass has already located; they are stored as final fields and stay
   * fixed for the life of the binding.
   */
  public ContentRadiogroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup fixInnerGroup, RadioButton innerNo, RadioButton innerYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fixInnerGroup = fixInnerGroup;
    this.innerNo = innerNo;
    this.innerYes = innerYes;
  }

  public abstract void setContent(@androidx.annotation.Nullable String Content);

  public abstract void setMode(int Mode);

  public abstract void setMark(@androidx.annotation.Nullable String Mark);

  public abstract void setStyle(int Style);

  public abstract void setScan(int Scan);

  @androidx.annotation.Nullable
  public String getContent() {
    return mContent;
  }

  public int getMode() {
    return mMode;
  }

  @androidx.annotation.Nullable
  public String getMark() {
    return mMark;
  }

  public int getStyle() {
    return mStyle;
  }

  public int getScan() {
    return mScan;
  }

  @androidx.annotation.NonNull
  public static ContentRadiogroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent; otherwise parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ContentRadiogroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only while R.layout.content_radiogroup produces a binding of this type; any
    // other binding class would throw ClassCastException.
    return ((ContentRadiogroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_radiogroup, parent, attachToParent, component));
  }

  @androidx.annotation.NonNull
  public static ContentRadiogroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ContentRadiogroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent, so nothing is attached and the root gets no layout parameters from
    // a container.
    return ((ContentRadiogroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.content_radiogroup, null, false, component));
  }

  public static ContentRadiogroupBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentRadiogroupBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // Attaches a binding to a view already inflated from content_radiogroup, rather than inflating
    // a new one.
    return (ContentRadiogroupBinding)bind(component, view, R.layout.content_radiogroup);
  }
}
