/*
 * Abstract binding for the confirm_msg layout, exposing a divider view, a note row with its
 * EditText, and two TextViews. The public bind and inflate overloads supply DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those call ViewDataBinding's bind or
 * inflateInternal with R.layout.confirm_msg and cast the result to this type. The included action
 * layout is held privately by ConfirmMsgBindingImpl and not exposed here.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class ConfirmMsgBinding extends ViewDataBinding {

  @NonNull
  public final View line;

  @NonNull
  public final EditText noteComments;

  @NonNull
  public final LinearLayout noteLl;

  @NonNull
  public final TextView resultTv;

  @NonNull
  public final TextView tipTv;

  /**
   * All five references are final and set once from the subclass's mapped views.
   */
  public ConfirmMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, View line,
      EditText noteComments, LinearLayout noteLl, TextView resultTv, TextView tipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.noteComments = noteComments;
    this.noteLl = noteLl;
    this.resultTv = resultTv;
    this.tipTv = tipTv;
  }

  @NonNull
  public static ConfirmMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ConfirmMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmMsgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from confirm_msg and casts the binding returned for it to this
    // type.
    return (ConfirmMsgBinding)bind(component, view, R.layout.confirm_msg);
  }

  @Deprecated
  @NonNull
  public static ConfirmMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters; with true the inflated
    // view is also added to it.
    return (ConfirmMsgBinding)inflateInternal(inflater, R.layout.confirm_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ConfirmMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached.
    return (ConfirmMsgBinding)inflateInternal(inflater, R.layout.confirm_msg, null, false, component);
  }
}
