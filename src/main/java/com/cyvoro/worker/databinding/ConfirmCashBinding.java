/*
 * Abstract binding for the confirm_cash layout. It exposes the included dialog_action_layout
 * binding alongside the form's text fields, row containers, marker views and a divider. The public
 * bind and inflate overloads supply DataBindingUtil's default component and delegate to the
 * deprecated overloads. Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.confirm_cash and cast the result to this type. A subclass locates every view and passes
 * them all to the constructor in one call.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class ConfirmCashBinding extends ViewDataBinding {

  /**
   * Holds the binding object of the included action layout rather than its root view, so callers
   * reach the include's own fields and setters through it.
   */
  @NonNull
  public final DialogActionLayoutBinding actionLl;

  @NonNull
  public final EditText cashComments;

  @NonNull
  public final LinearLayout cashLl;

  @NonNull
  public final ImageView dialogDelete;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final EditText extraEt;

  @NonNull
  public final LinearLayout extraLl;

  @NonNull
  public final TextView firstMark;

  @NonNull
  public final LinearLayout largeLogisticsLl;

  @NonNull
  public final View line;

  /**
   * Typed as the project's AutoCompleteEditText, while cashComments and extraEt are plain
   * EditText.
   */
  @NonNull
  public final AutoCompleteEditText noteComments;

  @NonNull
  public final LinearLayout noteLl;

  @NonNull
  public final TextView noteRemark;

  /**
   * Every reference is final and set once here from the subclass's arguments. _localFieldCount
   * tells ViewDataBinding how many observed fields the subclass will track.
   */
  public ConfirmCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DialogActionLayoutBinding actionLl, EditText cashComments, LinearLayout cashLl,
      ImageView dialogDelete, TextView dialogTitle, EditText extraEt, LinearLayout extraLl,
      TextView firstMark, LinearLayout largeLogisticsLl, View line,
      AutoCompleteEditText noteComments, LinearLayout noteLl, TextView noteRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLl = actionLl;
    this.cashComments = cashComments;
    this.cashLl = cashLl;
    this.dialogDelete = dialogDelete;
    this.dialogTitle = dialogTitle;
    this.extraEt = extraEt;
    this.extraLl = extraLl;
    this.firstMark = firstMark;
    this.largeLogisticsLl = largeLogisticsLl;
    this.line = line;
    this.noteComments = noteComments;
    this.noteLl = noteLl;
    this.noteRemark = noteRemark;
  }

  @NonNull
  public static ConfirmCashBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, so any binding adapters it provides apply to this
    // bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmCashBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from confirm_cash and casts the binding returned for it to
    // this type.
    return (ConfirmCashBinding)bind(component, view, R.layout.confirm_cash);
  }

  @Deprecated
  @NonNull
  public static ConfirmCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it.
    return (ConfirmCashBinding)inflateInternal(inflater, R.layout.confirm_cash, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and without parent layout
    // parameters.
    return (ConfirmCashBinding)inflateInternal(inflater, R.layout.confirm_cash, null, false, component);
  }
}
