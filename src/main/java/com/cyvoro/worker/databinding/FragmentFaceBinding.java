/*
 * Holds references to a CircleImageView for the user head and four buttons of the fragment_face
 * layout, and gives static inflate and bind entry points for it. The constructor stores the views
 * that a subclass found. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.CircleImageView;

public abstract class FragmentFaceBinding extends ViewDataBinding {
  public final Button addFace;

  public final Button createFaceSet;

  /**
   * This Button field is named get as it stands; it is a view, not an accessor.
   */
  public final Button get;

  public final Button searchFace;

  public final CircleImageView userHead;

  public FragmentFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addFace, Button createFaceSet, Button get, Button searchFace, CircleImageView userHead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFace = addFace;
    this.createFaceSet = createFaceSet;
    this.get = get;
    this.searchFace = searchFace;
    this.userHead = userHead;
  }

  public static FragmentFaceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentFaceBinding>inflateInternal(inflater, R.layout.fragment_face, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  public static FragmentFaceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentFaceBinding>inflateInternal(inflater, R.layout.fragment_face, null, false, component);
  }

  public static FragmentFaceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceBinding bind(View view, Object component) {
    // The cast holds because the layout id passed is fragment_face.
    return (FragmentFaceBinding)bind(component, view, R.layout.fragment_face);
  }
}
