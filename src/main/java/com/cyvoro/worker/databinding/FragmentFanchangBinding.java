/*
 * Holds the four views of the fragment_fanchang layout and gives static inflate and bind entry
 * points for them. The views are a note EditText, a submit TextView, a Toolbar and a
 * NestedScrollView stored as viewPager. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones take the component explicitly.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentFanchangBinding extends ViewDataBinding {
  public final EditText returnNote;

  public final TextView submit;

  public final Toolbar toolbar;

  /**
   * Despite its name, this field is typed as a NestedScrollView.
   */
  public final NestedScrollView viewPager;

  public FragmentFanchangBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText returnNote, TextView submit, Toolbar toolbar, NestedScrollView viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.returnNote = returnNote;
    this.submit = submit;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  public static FragmentFanchangBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFanchangBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFanchangBinding>inflateInternal(inflater, R.layout.fragment_fanchang, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root.
   */
  public static FragmentFanchangBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFanchangBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentFanchangBinding>inflateInternal(inflater, R.layout.fragment_fanchang, null, false, component);
  }

  public static FragmentFanchangBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFanchangBinding bind(View view, Object component) {
    // The cast holds because the layout id passed is fragment_fanchang.
    return (FragmentFanchangBinding)bind(component, view, R.layout.fragment_fanchang);
  }
}
