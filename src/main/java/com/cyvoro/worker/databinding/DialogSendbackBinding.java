/*
 * Gives typed access to the views of the dialog_sendback layout through twenty-two public final
 * fields, each set once by the constructor. The static inflate overloads build the tree from
 * R.layout.dialog_sendback, and the bind overloads wrap a tree that already exists. The shorter
 * forms of each only add DataBindingUtil's default component and call the deprecated forms that
 * take one explicitly. DialogSendbackBindingImpl is the subclass that locates the views and passes
 * them in.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.gridlayout.widget.GridLayout;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class DialogSendbackBinding extends ViewDataBinding {
  /**
   * This is an EditText, so the count shown between minusIb and plusIb is editable text, and any
   * number read from it has to be parsed.
   */
  @NonNull
  public final EditText dialogCountTv;

  @NonNull
  public final TextView dialogMark3;

  /**
   * This is com.cyvoro.worker.widget.AutoCompleteEditText, so the view in the layout must be that
   * class for the cast to succeed.
   */
  @NonNull
  public final AutoCompleteEditText dialogPartsName;

  @NonNull
  public final Spinner dialogTypeSp;

  @NonNull
  public final LinearLayout llReturnAddress;

  /**
   * minusIb and plusIb are ImageButtons from slots 10 and 12; the constructor attaches no click
   * handling to either.
   */
  @NonNull
  public final ImageButton minusIb;

  @NonNull
  public final LinearLayout newPhoto;

  @NonNull
  public final FrameLayout newPicContainer;

  @NonNull
  public final LinearLayout oldImage;

  @NonNull
  public final Spinner operType;

  @NonNull
  public final EditText partSn;

  /**
   * This is the androidx GridLayout rather than android.widget.GridLayout, and the layout must use
   * the same class for the cast.
   */
  @NonNull
  public final GridLayout partsPictures;

  @NonNull
  public final ImageButton plusIb;

  /**
   * The group and its two buttons are held separately (slots 3, 4 and 5), so the checked state can
   * be read from either.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radiobtnBad;

  @NonNull
  public final RadioButton radiobtnGood;

  /**
   * saomaIv and saomaIv2 are cast to Button despite their names, so the layout must declare
   * Buttons for those ids.
   */
  @NonNull
  public final Button saomaIv;

  @NonNull
  public final Button saomaIv2;

  @NonNull
  public final EditText trackNoTv;

  @NonNull
  public final EditText trackNoteTv;

  @NonNull
  public final TextView tvReturnAddress;

  /**
   * wuliuSpinner is one of three Spinner fields, along with dialogTypeSp and operType; none of
   * them receives an adapter here.
   */
  @NonNull
  public final Spinner wuliuSpinner;

  /**
   * Stores each view exactly once. _localFieldCount is passed to ViewDataBinding, and the subclass
   * passes 0 for it.
   */
  public DialogSendbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText dialogCountTv, TextView dialogMark3, AutoCompleteEditText dialogPartsName,
      Spinner dialogTypeSp, LinearLayout llReturnAddress, ImageButton minusIb,
      LinearLayout newPhoto, FrameLayout newPicContainer, LinearLayout oldImage, Spinner operType,
      EditText partSn, GridLayout partsPictures, ImageButton plusIb, RadioGroup radioGroup,
      RadioButton radiobtnBad, RadioButton radiobtnGood, Button saomaIv, Button saomaIv2,
      EditText trackNoTv, EditText trackNoteTv, TextView tvReturnAddress, Spinner wuliuSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCountTv = dialogCountTv;
    this.dialogMark3 = dialogMark3;
    this.dialogPartsName = dialogPartsName;
    this.dialogTypeSp = dialogTypeSp;
    this.llReturnAddress = llReturnAddress;
    this.minusIb = minusIb;
    this.newPhoto = newPhoto;
    this.newPicContainer = newPicContainer;
    this.oldImage = oldImage;
    this.operType = operType;
    this.partSn = partSn;
    this.partsPictures = partsPictures;
    this.plusIb = plusIb;
    this.radioGroup = radioGroup;
    this.radiobtnBad = radiobtnBad;
    this.radiobtnGood = radiobtnGood;
    this.saomaIv = saomaIv;
    this.saomaIv2 = saomaIv2;
    this.trackNoTv = trackNoTv;
    this.trackNoteTv = trackNoteTv;
    this.tvReturnAddress = tvReturnAddress;
    this.wuliuSpinner = wuliuSpinner;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view.
   */
  @NonNull
  public static DialogSendbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static DialogSendbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSendbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path ends here or in the next overload with the same layout id, so the library
    // creates the binding for dialog_sendback.
    return ViewDataBinding.<DialogSendbackBinding>inflateInternal(inflater, R.layout.dialog_sendback, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSendbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSendbackBinding>inflateInternal(inflater, R.layout.dialog_sendback, null, false, component);
  }

  /**
   * Wraps an existing view, which should be the root of an inflated dialog_sendback layout.
   */
  public static DialogSendbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSendbackBinding)bind(component, view, R.layout.dialog_sendback);
  }
}
