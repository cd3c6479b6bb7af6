/*
 * Declares the typed view holder for a row of three photo slots, plus the five values a concrete
 * binding renders: a click listener, a mode and one OrderPic per slot. Views are fixed at
 * construction and exposed as public final fields. The values live in public fields that
 * SkyCameraItemBindingImpl's setters fill and the getters here read back. The static inflate and
 * bind helpers create or attach an instance for the sky_camera_item layout, and the non-deprecated
 * overloads forward DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.model.FinishOrderModel;

public abstract class SkyCameraItemBinding extends ViewDataBinding {
    /**
     * Each slot n (1 to 3) has its own delete icon, item container, image, mark text, photo label
     * and outer container; SkyCameraItemBindingImpl shows or hides the delete icons and photo
     * labels together according to the mode.
     */
    @NonNull
    public final ImageView cameraDelete1;
    @NonNull
    public final ImageView cameraDelete2;
    @NonNull
    public final ImageView cameraDelete3;
    @NonNull
    public final LinearLayout cameraItem1;
    @NonNull
    public final LinearLayout cameraItem2;
    @NonNull
    public final LinearLayout cameraItem3;
    @NonNull
    public final ImageView cameraIv1;
    @NonNull
    public final ImageView cameraIv2;
    @NonNull
    public final ImageView cameraIv3;
    @NonNull
    public final TextView cameraMark1;
    @NonNull
    public final TextView cameraMark2;
    @NonNull
    public final TextView cameraMark3;
    @NonNull
    public final TextView photoTv1;
    @NonNull
    public final TextView photoTv2;
    @NonNull
    public final TextView photoTv3;
    @NonNull
    public final LinearLayout skyCameraItem1;
    @NonNull
    public final LinearLayout skyCameraItem2;
    @NonNull
    public final LinearLayout skyCameraItem3;

    /**
     * SkyCameraItemBindingImpl reads this field only when a delete icon is clicked, so a null
     * listener means those clicks do nothing.
     */
    public IndexClickListener mListener;
    /**
     * In SkyCameraItemBindingImpl, 0 makes the delete icons and photo labels visible; any other
     * value hides them with View.GONE.
     */
    public int mMode;
    /**
     * One picture per slot, index 0 to 2; a slot's frame is shown only when its OrderPic is
     * non-null and its picurl is non-empty.
     */
    public FinishOrderModel.OrderPic mUrl0;
    public FinishOrderModel.OrderPic mUrl1;
    public FinishOrderModel.OrderPic mUrl2;

    public SkyCameraItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView cameraDelete1, ImageView cameraDelete2, ImageView cameraDelete3,
        LinearLayout cameraItem1, LinearLayout cameraItem2, LinearLayout cameraItem3,
        ImageView cameraIv1, ImageView cameraIv2, ImageView cameraIv3, TextView cameraMark1,
        TextView cameraMark2, TextView cameraMark3, TextView photoTv1, TextView photoTv2,
        TextView photoTv3, LinearLayout skyCameraItem1, LinearLayout skyCameraItem2,
        LinearLayout skyCameraItem3) {
        // _localFieldCount is the number of observable fields the subclass tracks;
        // SkyCameraItemBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraDelete1 = cameraDelete1;
        this.cameraDelete2 = cameraDelete2;
        this.cameraDelete3 = cameraDelete3;
        this.cameraItem1 = cameraItem1;
        this.cameraItem2 = cameraItem2;
        this.cameraItem3 = cameraItem3;
        this.cameraIv1 = cameraIv1;
        this.cameraIv2 = cameraIv2;
        this.cameraIv3 = cameraIv3;
        this.cameraMark1 = cameraMark1;
        this.cameraMark2 = cameraMark2;
        this.cameraMark3 = cameraMark3;
        this.photoTv1 = photoTv1;
        this.photoTv2 = photoTv2;
        this.photoTv3 = photoTv3;
        this.skyCameraItem1 = skyCameraItem1;
        this.skyCameraItem2 = skyCameraItem2;
        this.skyCameraItem3 = skyCameraItem3;
    }

    /**
     * Implementations store the value in mListener and schedule a rebind; the getter returns that
     * field directly, so it reflects the last setter call even before the rebind runs.
     */
    public abstract void setListener(@Nullable IndexClickListener listener);
    @Nullable
    public IndexClickListener getListener() {
        return mListener;
    }
    /**
     * Only the value 0 is treated specially by the concrete binding.
     */
    public abstract void setMode(int Mode);
    public int getMode() {
        return mMode;
    }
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

    @NonNull
    public static SkyCameraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the deprecated overload with DataBindingUtil's process-wide default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkyCameraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout parameters for the row's root view.
        return ViewDataBinding.<SkyCameraItemBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.sky_camera_item, root, attachToRoot, component);
    }
    @NonNull
    public static SkyCameraItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SkyCameraItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent, the layout_ attributes on the row's root view are not applied when
        // it is inflated.
        return ViewDataBinding.<SkyCameraItemBinding>inflateInternal(inflater, com.cyvoro.worker.R.layout.sky_camera_item, null, false, component);
    }
    public static SkyCameraItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SkyCameraItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's binding belongs to sky_camera_item, the layout id passed to
        // bind.
        return (SkyCameraItemBinding)bind(component, view, com.cyvoro.worker.R.layout.sky_camera_item);
    }
}
