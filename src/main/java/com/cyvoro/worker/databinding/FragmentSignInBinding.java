/*
 * Typed holder for fourteen views of the fragment_sign_in layout, each a public final field set
 * once in the constructor. They include two text labels, a note EditText, a confirm button, a
 * zoomable PhotoView and several FrameLayout containers. Static inflate overloads build the
 * layout, and bind wraps a view tree that already exists. The component-free overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones, which call
 * ViewDataBinding with R.layout.fragment_sign_in and cast the result.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.cyvoro.worker.R;

public abstract class FragmentSignInBinding extends ViewDataBinding {
  public final TextView addPictureIv;

  public final LinearLayout bottomActionLayout;

  public final Button confirmSignBtn;

  public final ImageView deleteIv;

  public final FrameLayout mapContainer;

  public final FrameLayout mapLayout;

  public final RelativeLayout newSignLayout;

  public final FrameLayout oldSignLayout;

  public final FrameLayout picContainer;

  public final TextView picMark;

  public final EditText signNoteEt;

  /**
   * PhotoView comes from the PhotoView library and is an ImageView that supports pinch zoom.
   */
  public final PhotoView signPictureIv;

  public final TextView signPlaceTv;

  public final TextView signTypeTv;

  /**
   * The fourteen views arrive in field-name order. Five FrameLayouts and four TextViews share
   * types, so a caller that swaps two of them still compiles but binds the wrong views.
   */
  public FragmentSignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addPictureIv, LinearLayout bottomActionLayout,
      Button confirmSignBtn, ImageView deleteIv,
      FrameLayout mapContainer, FrameLayout mapLayout,
      RelativeLayout newSignLayout, FrameLayout oldSignLayout,
      FrameLayout picContainer, TextView picMark, EditText signNoteEt,
      PhotoView signPictureIv, TextView signPlaceTv, TextView signTypeTv) {
    // _localFieldCount tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPictureIv = addPictureIv;
    this.bottomActionLayout = bottomActionLayout;
    this.confirmSignBtn = confirmSignBtn;
    this.deleteIv = deleteIv;
    this.mapContainer = mapContainer;
    this.mapLayout = mapLayout;
    this.newSignLayout = newSignLayout;
    this.oldSignLayout = oldSignLayout;
    this.picContainer = picContainer;
    this.picMark = picMark;
    this.signNoteEt = signNoteEt;
    this.signPictureIv = signPictureIv;
    this.signPlaceTv = signPlaceTv;
    this.signTypeTv = signTypeTv;
  }

  public static FragmentSignInBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent. False uses parent only for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast holds because inflateInternal chooses the implementation from this layout id.
    return (FragmentSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_in, parent, attachToParent, component);
  }

  public static FragmentSignInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no container, so the caller must attach the returned root itself.
    return (FragmentSignInBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_sign_in, null, false, component);
  }

  public static FragmentSignInBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignInBinding bind(View view, Object component) {
    // Wraps a view already inflated from fragment_sign_in, using the layout id to choose the
    // binding type.
    return (FragmentSignInBinding)bind(component, view, R.layout.fragment_sign_in);
  }
}
