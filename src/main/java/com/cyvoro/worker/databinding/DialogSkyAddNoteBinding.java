/*
 * Holds typed references to the eight id-bearing views of the dialog_sky_add_note layout, among
 * them two Spinners and an EditText, and exposes static bind and inflate factories. The
 * non-deprecated factories add the default binding component and delegate to deprecated overloads.
 * Those overloads give the layout id to the ViewDataBinding base and cast its result to this type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogSkyAddNoteBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView finishNote;

  @NonNull
  public final EditText finishNoteEt;

  @NonNull
  public final Button sure;

  @NonNull
  public final Spinner zerenRen;

  @NonNull
  public final Spinner zerenXifen;

  /**
   * View parameters come in alphabetical field order, and the subclass supplies them from their
   * array slots, so both lists must change together.
   */
  public DialogSkyAddNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, ImageView close, TextView content, TextView finishNote,
      EditText finishNoteEt, Button sure, Spinner zerenRen, Spinner zerenXifen) {
    // _localFieldCount is 0 from the subclass, since no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.close = close;
    this.content = content;
    this.finishNote = finishNote;
    this.finishNoteEt = finishNoteEt;
    this.sure = sure;
    this.zerenRen = zerenRen;
    this.zerenXifen = zerenXifen;
  }

  @NonNull
  public static DialogSkyAddNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSkyAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, leaving the returned root unattached for the
   * caller to place.
   */
  @NonNull
  public static DialogSkyAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * bind(view) lands here, and the layout id tells the base which concrete binding to build for
   * that view.
   */
  @NonNull
  @Deprecated
  public static DialogSkyAddNoteBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSkyAddNoteBinding)bind(component, view, R.layout.dialog_sky_add_note);
  }

  @NonNull
  @Deprecated
  public static DialogSkyAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSkyAddNoteBinding)inflateInternal(inflater, R.layout.dialog_sky_add_note, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSkyAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogSkyAddNoteBinding)inflateInternal(inflater, R.layout.dialog_sky_add_note, null, false, component);
  }
}
