/*
 * Holds the six views of the sky_yunmi_invoice_item layout and three bindable variables: an
 * IndexClickListener, an int mode and a FinishOrderModel.OrderPic named url3. Their setters are
 * abstract, so a subclass decides how each value reaches the views, while each getter returns the
 * stored field. The inflate and bind overloads all resolve to R.layout.sky_yunmi_invoice_item. The
 * overloads that are not deprecated pass DataBindingUtil.getDefaultComponent().
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.model.FinishOrderModel;

public abstract class SkyYunmiInvoiceItemBinding extends ViewDataBinding {
  public final ImageView cameraDelete4;

  public final LinearLayout cameraItem4;

  public final ImageView cameraIv4;

  public final TextView cameraMark4;

  public final TextView photoTv4;

  public final LinearLayout skyCameraItem4;

  /**
   * These three fields are written by the subclass setters and read back by the getters; they
   * start as null, 0 and null.
   */
  public IndexClickListener mListener;

  public int mMode;

  public FinishOrderModel.OrderPic mUrl3;

  /**
   * Stores views already located by the subclass; the argument order must match its super call.
   */
  public SkyYunmiInvoiceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraDelete4, LinearLayout cameraItem4, ImageView cameraIv4, TextView cameraMark4,
      TextView photoTv4, LinearLayout skyCameraItem4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraDelete4 = cameraDelete4;
    this.cameraItem4 = cameraItem4;
    this.cameraIv4 = cameraIv4;
    this.cameraMark4 = cameraMark4;
    this.photoTv4 = photoTv4;
    this.skyCameraItem4 = skyCameraItem4;
  }

  public abstract void setListener(IndexClickListener listener);

  public IndexClickListener getListener() {
    return mListener;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setUrl3(FinishOrderModel.OrderPic url3);

  public FinishOrderModel.OrderPic getUrl3() {
    return mUrl3;
  }

  public static SkyYunmiInvoiceItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkyYunmiInvoiceItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<SkyYunmiInvoiceItemBinding>inflateInternal(inflater, R.layout.sky_yunmi_invoice_item, root, attachToRoot, component);
  }

  public static SkyYunmiInvoiceItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkyYunmiInvoiceItemBinding inflate(LayoutInflater inflater,
      Object component) {
    // The view is built with no parent and is not attached.
    return ViewDataBinding.<SkyYunmiInvoiceItemBinding>inflateInternal(inflater, R.layout.sky_yunmi_invoice_item, null, false, component);
  }

  public static SkyYunmiInvoiceItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkyYunmiInvoiceItemBinding bind(View view, Object component) {
    // Wraps an already inflated view and casts the general bind result to this type.
    return (SkyYunmiInvoiceItemBinding)bind(component, view, R.layout.sky_yunmi_invoice_item);
  }
}
