/*
 * Typed holder for five views of the fragment_sign layout: an image, the RelativeLayout around it,
 * two buttons and a TextView, all set once in the constructor. inflate builds the layout, and bind
 * wraps a view tree that already exists. The component-free overloads pass DataBindingUtil's
 * default component to the deprecated ones, which delegate to ViewDataBinding and cast the result.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentSignBinding extends ViewDataBinding {
  public final ImageView fbImage;

  public final RelativeLayout fbLayout;

  public final Button signIn;

  public final Button signOut;

  public final TextView startStop;

  /**
   * Views are taken in name order: fbImage, fbLayout, signIn, signOut, startStop. The two Buttons
   * are adjacent, so callers must not swap them.
   */
  public FragmentSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fbImage, RelativeLayout fbLayout,
      Button signIn, Button signOut, TextView startStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbImage = fbImage;
    this.fbLayout = fbLayout;
    this.signIn = signIn;
    this.signOut = signOut;
    this.startStop = startStop;
  }

  public static FragmentSignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only lends layout params and the root stays detached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return (FragmentSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign, parent, attachToParent, component);
  }

  public static FragmentSignBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no container, the returned root has no layout params from a parent.
    return (FragmentSignBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign, null, false, component);
  }

  public static FragmentSignBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignBinding bind(View view, Object component) {
    // The layout id lets ViewDataBinding confirm the view was inflated from fragment_sign and
    // choose the implementation.
    return (FragmentSignBinding)bind(component, view, R.layout.fragment_sign);
  }
}
