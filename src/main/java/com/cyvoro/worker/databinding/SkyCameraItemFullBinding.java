/*
 * Wraps the views and bound values of the sky_camera_item_full layout, which repeats one set of
 * views for each of five numbered photo slots. The fields keep references to the delete icon,
 * containers, image and text views of each slot. They also hold the bindable values: five OrderPic
 * entries, a factory string, a mode and a click listener. Those values are read through the
 * getters here and written through abstract setters that a concrete subclass supplies. Instances
 * come only from the static inflate and bind methods, which pass this layout's resource id to
 * ViewDataBinding.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.model.FinishOrderModel;

public abstract class SkyCameraItemFullBinding extends ViewDataBinding {

  /**
   * The view fields come in groups of five with the suffixes 1 to 5, one field per slot. Code that
   * touches one slot's views must use the same suffix in each group.
   */
  @NonNull
  public final ImageView cameraDelete1;

  @NonNull
  public final ImageView cameraDelete2;

  @NonNull
  public final ImageView cameraDelete3;

  @NonNull
  public final ImageView cameraDelete4;

  @NonNull
  public final ImageView cameraDelete5;

  @NonNull
  public final LinearLayout cameraItem1;

  @NonNull
  public final LinearLayout cameraItem2;

  @NonNull
  public final LinearLayout cameraItem3;

  @NonNull
  public final LinearLayout cameraItem4;

  @NonNull
  public final LinearLayout cameraItem5;

  @NonNull
  public final ImageView cameraIv1;

  @NonNull
  public final ImageView cameraIv2;

  @NonNull
  public final ImageView cameraIv3;

  @NonNull
  public final ImageView cameraIv4;

  @NonNull
  public final ImageView cameraIv5;

  @NonNull
  public final TextView cameraMark1;

  @NonNull
  public final TextView cameraMark2;

  @NonNull
  public final TextView cameraMark3;

  @NonNull
  public final TextView cameraMark4;

  @NonNull
  public final TextView cameraMark5;

  @NonNull
  public final TextView photoTv1;

  @NonNull
  public final TextView photoTv2;

  @NonNull
  public final TextView photoTv3;

  @NonNull
  public final TextView photoTv4;

  @NonNull
  public final TextView photoTv5;

  @NonNull
  public final LinearLayout skyCameraItem1;

  @NonNull
  public final LinearLayout skyCameraItem2;

  @NonNull
  public final LinearLayout skyCameraItem3;

  @NonNull
  public final LinearLayout skyCameraItem4;

  @NonNull
  public final LinearLayout skyCameraItem5;

  /**
   * The picture values are numbered 0 to 4, while the view fields are numbered 1 to 5. Each value
   * stays null until its setter is called.
   */
  @Bindable
  public FinishOrderModel.OrderPic mUrl0;

  @Bindable
  public FinishOrderModel.OrderPic mUrl1;

  @Bindable
  public FinishOrderModel.OrderPic mUrl2;

  @Bindable
  public FinishOrderModel.OrderPic mUrl3;

  @Bindable
  public FinishOrderModel.OrderPic mUrl4;

  @Bindable
  public String mFactory;

  /**
   * Because this is an int, it holds 0 until setMode is called, and getMode returns 0 in that
   * case.
   */
  @Bindable
  public int mMode;

  @Bindable
  public IndexClickListener mListener;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The view arguments follow the field
   * order and are stored as given, with no null checks.
   */
  public SkyCameraItemFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraDelete1, ImageView cameraDelete2, ImageView cameraDelete3,
      ImageView cameraDelete4, ImageView cameraDelete5, LinearLayout cameraItem1,
      LinearLayout cameraItem2, LinearLayout cameraItem3, LinearLayout cameraItem4,
      LinearLayout cameraItem5, ImageView cameraIv1, ImageView cameraIv2, ImageView cameraIv3,
      ImageView cameraIv4, ImageView cameraIv5, TextView cameraMark1, TextView cameraMark2,
      TextView cameraMark3, TextView cameraMark4, TextView cameraMark5, TextView photoTv1,
      TextView photoTv2, TextView photoTv3, TextView photoTv4, TextView photoTv5,
      LinearLayout skyCameraItem1, LinearLayout skyCameraItem2, LinearLayout skyCameraItem3,
      LinearLayout skyCameraItem4, LinearLayout skyCameraItem5) {
    // Java requires the super call before the fields are assigned, so ViewDataBinding has the root
    // view before any view reference is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraDelete1 = cameraDelete1;
    this.cameraDelete2 = cameraDelete2;
    this.cameraDelete3 = cameraDelete3;
    this.cameraDelete4 = cameraDelete4;
    this.cameraDelete5 = cameraDelete5;
    this.cameraItem1 = cameraItem1;
    this.cameraItem2 = cameraItem2;
    this.cameraItem3 = cameraItem3;
    this.cameraItem4 = cameraItem4;
    this.cameraItem5 = cameraItem5;
    this.cameraIv1 = cameraIv1;
    this.cameraIv2 = cameraIv2;
    this.cameraIv3 = cameraIv3;
    this.cameraIv4 = cameraIv4;
    this.cameraIv5 = cameraIv5;
    this.cameraMark1 = cameraMark1;
    this.cameraMark2 = cameraMark2;
    this.cameraMark3 = cameraMark3;
    this.cameraMark4 = cameraMark4;
    this.cameraMark5 = cameraMark5;
    this.photoTv1 = photoTv1;
    this.photoTv2 = photoTv2;
    this.photoTv3 = photoTv3;
    this.photoTv4 = photoTv4;
    this.photoTv5 = photoTv5;
    this.skyCameraItem1 = skyCameraItem1;
    this.skyCameraItem2 = skyCameraItem2;
    this.skyCameraItem3 = skyCameraItem3;
    this.skyCameraItem4 = skyCameraItem4;
    this.skyCameraItem5 = skyCameraItem5;
  }

  /**
   * Each setter is abstract and has no body here. The matching getter only returns the stored
   * field, so it reflects whatever the subclass's setter last wrote.
   */
  public abstract void setUrl0(@Nullable FinishOrderModel.OrderPic url0);

  @Nullable
  public FinishOrderModel.OrderPic getUrl0() {
    return mUrl0;
  }

  public abstract void setUrl1(@Nullable FinishOrderModel.OrderPic url1);

  @Nullable
  public FinishOrderModel.OrderPic getUrl1() {
    return mUrl1;
  }

  public abstract void setUrl2(@Nullable FinishOrderModel.OrderPic url2);

  @Nullable
  public FinishOrderModel.OrderPic getUrl2() {
    return mUrl2;
  }

  public abstract void setUrl3(@Nullable FinishOrderModel.OrderPic url3);

  @Nullable
  public FinishOrderModel.OrderPic getUrl3() {
    return mUrl3;
  }

  public abstract void setUrl4(@Nullable FinishOrderModel.OrderPic url4);

  @Nullable
  public FinishOrderModel.OrderPic getUrl4() {
    return mUrl4;
  }

  public abstract void setFactory(@Nullable String factory);

  @Nullable
  public String getFactory() {
    return mFactory;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setListener(@Nullable IndexClickListener listener);

  @Nullable
  public IndexClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static SkyCameraItemFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(), so this overload and the deprecated one build the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkyCameraItemFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.sky_camera_item_full. When attachToRoot is true, the new
    // view is added to root. The cast relies on this layout producing a SkyCameraItemFullBinding.
    return (SkyCameraItemFullBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.sky_camera_item_full, root, attachToRoot, component);
  }

  @NonNull
  public static SkyCameraItemFullBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent, so the inflated root gets no layout
    // params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SkyCameraItemFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the caller must add binding.getRoot() to
    // a container itself.
    return (SkyCameraItemFullBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.sky_camera_item_full, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  public static SkyCameraItemFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkyCameraItemFullBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for R.layout.sky_camera_item_full on the given
    // view. The result is cast to this type.
    return (SkyCameraItemFullBinding)bind(component, view, R.layout.sky_camera_item_full);
  }
}
