/*
 * Exposes the photo and video containers of fragment_new_photo_view with their RecyclerViews, plus
 * a bindable int mode that decides which container gets which background. setMode is abstract so
 * the subclass can flag the change and schedule a rebind; getMode just reads the stored field. The
 * static inflate and bind overloads build the binding from a LayoutInflater or from an existing
 * view, using DataBindingUtil's default component when none is given.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;

public abstract class FragmentNewPhotoViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout photoLayout;

  @NonNull
  public final RecyclerView recyPhoto;

  @NonNull
  public final RecyclerView recyVideo;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * Last value given to setMode, and 0 until one is set; the subclass compares it with 0 when it
   * picks the backgrounds.
   */
  @Bindable
  public int mMode;

  public FragmentNewPhotoViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout photoLayout, RecyclerView recyPhoto,
      RecyclerView recyVideo, LinearLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoLayout = photoLayout;
    this.recyPhoto = recyPhoto;
    this.recyVideo = recyVideo;
    this.videoLayout = videoLayout;
  }

  /**
   * getMode returns mMode, so an implementation must store the value there or the getter and the
   * backgrounds go out of step.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  @NonNull
  public static FragmentNewPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPhotoViewBinding>inflateInternal(inflater, R.layout.fragment_new_photo_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPhotoViewBinding>inflateInternal(inflater, R.layout.fragment_new_photo_view, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_new_photo_view tree instead of inflating a new one.
   */
  public static FragmentNewPhotoViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPhotoViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewPhotoViewBinding)bind(component, view, R.layout.fragment_new_photo_view);
  }
}
