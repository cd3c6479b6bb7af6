/*
 * Gives typed access to the test_sunmi layout and its single button. The inflate overloads without
 * a component pass the default binding component to the ones that take one, which inflate that
 * layout resource. The bind overloads attach a binding to a view that already holds the layout.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class TestSunmiBinding extends ViewDataBinding {
  /**
   * The button with id test; it is held in slot 1 by the matching implementation.
   */
  public final Button test;

  public TestSunmiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button test) {
    super(_bindingComponent, _root, _localFieldCount);
    this.test = test;
  }

  public static TestSunmiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestSunmiBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned unattached, and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<TestSunmiBinding>inflateInternal(inflater, R.layout.test_sunmi, null, false, component);
  }

  public static TestSunmiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestSunmiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TestSunmiBinding>inflateInternal(inflater, R.layout.test_sunmi, root, attachToRoot, component);
  }

  public static TestSunmiBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TestSunmiBinding bind(View view, Object component) {
    // The cast relies on R.layout.test_sunmi resolving to this binding type.
    return (TestSunmiBinding)bind(component, view, R.layout.test_sunmi);
  }
}
