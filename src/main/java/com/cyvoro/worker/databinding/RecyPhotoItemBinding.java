/*
 * Exposes six views of the recy_photo_item layout as public final fields: four images, a text view
 * and a relative layout. Static factories inflate that layout or bind an existing view of it. Each
 * overload without a component delegates to a deprecated variant using the default component,
 * which calls ViewDataBinding's inflateInternal or bind with the layout id and casts the result to
 * this type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class RecyPhotoItemBinding extends ViewDataBinding {
  public final ImageView bgImage;

  public final ImageView cameraDelete;

  public final ImageView imageView;

  public final ImageView isVideo;

  public final TextView title;

  public final RelativeLayout titleLayout;

  /**
   * The argument order must match the casts in a subclass; the four ImageViews can be swapped
   * without a compile error.
   */
  public RecyPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgImage, ImageView cameraDelete, ImageView imageView, ImageView isVideo,
      TextView title, RelativeLayout titleLayout) {
    // The base constructor runs before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImage = bgImage;
    this.cameraDelete = cameraDelete;
    this.imageView = imageView;
    this.isVideo = isVideo;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  /**
   * A false attachToRoot leaves the view detached, with root used only for layout parameters.
   */
  public static RecyPhotoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPhotoItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id chooses what is inflated, and the type argument casts the result.
    return ViewDataBinding.<RecyPhotoItemBinding>inflateInternal(inflater, R.layout.recy_photo_item, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets no layout parameters from a container.
   */
  public static RecyPhotoItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPhotoItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // The null parent and false flag build a standalone tree.
    return ViewDataBinding.<RecyPhotoItemBinding>inflateInternal(inflater, R.layout.recy_photo_item, null, false, component);
  }

  /**
   * view must be the root of an inflated recy_photo_item layout.
   */
  public static RecyPhotoItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyPhotoItemBinding bind(View view, Object component) {
    // The lookup is keyed on the layout id, and the result is cast to this type.
    return (RecyPhotoItemBinding)bind(component, view, R.layout.recy_photo_item);
  }
}
