/*
 * Declares the typed handle for the bill dialog layout. It holds a public final field for each
 * view that code needs, plus four bound variables (model, listener, mode, url) whose setters are
 * abstract; the implementing subclass marks them dirty and rebinds. Callers get an instance
 * through inflate, which inflates R.layout.dialog_sky_bill, or through bind on a view that is
 * already inflated. Both routes go through the ViewDataBinding base with a binding component that
 * defaults to DataBindingUtil's. Once variables are set, the subclass copies model strings, mode
 * state and url visibility into the views held here.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.model.SkyBillItemModel;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class DialogSkyBillBinding extends ViewDataBinding {
  @NonNull
  public final EditText billInvoicepoint;

  @NonNull
  public final LinearLayout billOrdername;

  @NonNull
  public final TextView billTitle;

  @NonNull
  public final ImageView cameraDelete1;

  @NonNull
  public final LinearLayout cameraItem1;

  @NonNull
  public final ImageView cameraIv1;

  @NonNull
  public final TextView cameraMark1;

  @NonNull
  public final EditText invoiceprice;

  @NonNull
  public final AutoCompleteEditText mailCompanyEt;

  @NonNull
  public final LinearLayout mailLayout;

  @NonNull
  public final EditText mailNoEt;

  @NonNull
  public final EditText noteEt;

  @NonNull
  public final Spinner ordernameSp;

  @NonNull
  public final TextView photoTv1;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final Button scanMailIv;

  @NonNull
  public final LinearLayout skyCameraItem1;

  @NonNull
  public final EditText ticketNo;

  /**
   * Last value passed to setModel, read back by getModel and by the subclass when it rebinds; null
   * until set.
   */
  public SkyBillItemModel mModel;

  public IndexClickListener mListener;

  /**
   * The subclass treats mode 0 as editable: it enables the inputs and shows the save, delete,
   * photo text and scan controls. Any other value disables or hides them.
   */
  public int mMode;

  /**
   * Only decides the visibility of one frame in the layout; the subclass hides it when this is
   * null or empty.
   */
  public String mUrl;

  /**
   * Keeps the views already resolved from the inflated layout unchanged; _localFieldCount goes to
   * the base, and the subclass passes 0 because it observes no fields.
   */
  public DialogSkyBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText billInvoicepoint, LinearLayout billOrdername, TextView billTitle,
      ImageView cameraDelete1, LinearLayout cameraItem1, ImageView cameraIv1,
      TextView cameraMark1, EditText invoiceprice, AutoCompleteEditText mailCompanyEt,
      LinearLayout mailLayout, EditText mailNoEt, EditText noteEt, Spinner ordernameSp,
      TextView photoTv1, Button saveBtn, Button scanMailIv, LinearLayout skyCameraItem1,
      EditText ticketNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billInvoicepoint = billInvoicepoint;
    this.billOrdername = billOrdername;
    this.billTitle = billTitle;
    this.cameraDelete1 = cameraDelete1;
    this.cameraItem1 = cameraItem1;
    this.cameraIv1 = cameraIv1;
    this.cameraMark1 = cameraMark1;
    this.invoiceprice = invoiceprice;
    this.mailCompanyEt = mailCompanyEt;
    this.mailLayout = mailLayout;
    this.mailNoEt = mailNoEt;
    this.noteEt = noteEt;
    this.ordernameSp = ordernameSp;
    this.photoTv1 = photoTv1;
    this.saveBtn = saveBtn;
    this.scanMailIv = scanMailIv;
    this.skyCameraItem1 = skyCameraItem1;
    this.ticketNo = ticketNo;
  }

  public abstract void setModel(@Nullable SkyBillItemModel model);

  @Nullable
  public SkyBillItemModel getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable IndexClickListener listener);

  @Nullable
  public IndexClickListener getListener() {
    return mListener;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static DialogSkyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so any component set through DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSkyBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSkyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<DialogSkyBillBinding>inflateInternal(inflater, R.layout.dialog_sky_bill, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSkyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent, so the root view is neither attached nor given layout params from a
    // container.
    return ViewDataBinding.<DialogSkyBillBinding>inflateInternal(inflater, R.layout.dialog_sky_bill, null, false, component);
  }

  public static DialogSkyBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSkyBillBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of dialog_sky_bill for the lookup to yield this type.
    return (DialogSkyBillBinding)bind(component, view, R.layout.dialog_sky_bill);
  }
}
