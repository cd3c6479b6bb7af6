/*
 * Exposes typed references to the 37 id-bearing views of the dialog_sign_yes layout and provides
 * static bind and inflate factories for it. The shorter factories supply the library's default
 * binding component and delegate to deprecated overloads. Those overloads hand the layout id to
 * the ViewDataBinding base and cast the instance it builds to this type. Fields are final and set
 * once in the constructor, so they can be read directly as soon as a factory returns.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * Holds the widest mix of view types of the three dialogs: EditTexts, Spinners, Buttons,
 * FrameLayouts, a RelativeLayout and a NestedScrollView.
 */
public abstract class DialogSignYesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final Button btnScanMac;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView content;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout installLl;

  @NonNull
  public final Spinner installWay;

  @NonNull
  public final LinearLayout llConfirmMarginNo;

  @NonNull
  public final LinearLayout llScanMac;

  /**
   * machineSn, machineSnConfirm, outMachineSn and outMachineSnConfirm are the four EditText fields
   * apart from shouhuoNote.
   */
  @NonNull
  public final EditText machineSn;

  @NonNull
  public final EditText machineSnConfirm;

  @NonNull
  public final EditText outMachineSn;

  @NonNull
  public final EditText outMachineSnConfirm;

  @NonNull
  public final Button outSaomaIv;

  @NonNull
  public final TextView outSnMark;

  /**
   * picLinear1–4, picMark1–4 and pictureContainer1–4 form four numbered groups. In the subclass
   * each group takes three consecutive slots, from 22–24 for group 1 up to 31–33 for group 4.
   */
  @NonNull
  public final LinearLayout picLinear1;

  @NonNull
  public final LinearLayout picLinear2;

  @NonNull
  public final LinearLayout picLinear3;

  @NonNull
  public final LinearLayout picLinear4;

  @NonNull
  public final TextView picMark1;

  @NonNull
  public final TextView picMark2;

  @NonNull
  public final TextView picMark3;

  @NonNull
  public final TextView picMark4;

  /**
   * FrameLayout containers typed separately from the LinearLayout rows above, so they can be
   * reached without walking children.
   */
  @NonNull
  public final FrameLayout pictureContainer1;

  @NonNull
  public final FrameLayout pictureContainer2;

  @NonNull
  public final FrameLayout pictureContainer3;

  @NonNull
  public final FrameLayout pictureContainer4;

  @NonNull
  public final RelativeLayout rela1;

  @NonNull
  public final LinearLayout revertReasonLl;

  @NonNull
  public final Spinner revertReasonSp;

  @NonNull
  public final Button saomaIv;

  @NonNull
  public final Button saomaIvConfirm;

  /**
   * A NestedScrollView from androidx.core rather than a framework widget, hence the extra import.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText shouhuoNote;

  @NonNull
  public final TextView snMark;

  @NonNull
  public final Button sure;

  /**
   * The 37 view parameters follow alphabetical field order. The subclass picks each one from its
   * slot in the array, so the two lists must change together when a view is added or renamed.
   */
  public DialogSignYesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLinear, Button btnScanMac, Button cancel, ImageView close, TextView content,
      View divider1, LinearLayout installLl, Spinner installWay, LinearLayout llConfirmMarginNo,
      LinearLayout llScanMac, EditText machineSn, EditText machineSnConfirm, EditText outMachineSn,
      EditText outMachineSnConfirm, Button outSaomaIv, TextView outSnMark,
      LinearLayout picLinear1, LinearLayout picLinear2, LinearLayout picLinear3,
      LinearLayout picLinear4, TextView picMark1, TextView picMark2, TextView picMark3,
      TextView picMark4, FrameLayout pictureContainer1, FrameLayout pictureContainer2,
      FrameLayout pictureContainer3, FrameLayout pictureContainer4, RelativeLayout rela1,
      LinearLayout revertReasonLl, Spinner revertReasonSp, Button saomaIv, Button saomaIvConfirm,
      NestedScrollView scrollView, EditText shouhuoNote, TextView snMark, Button sure) {
    // The subclass passes 0 for _localFieldCount, because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLinear = bottomLinear;
    this.btnScanMac = btnScanMac;
    this.cancel = cancel;
    this.close = close;
    this.content = content;
    this.divider1 = divider1;
    this.installLl = installLl;
    this.installWay = installWay;
    this.llConfirmMarginNo = llConfirmMarginNo;
    this.llScanMac = llScanMac;
    this.machineSn = machineSn;
    this.machineSnConfirm = machineSnConfirm;
    this.outMachineSn = outMachineSn;
    this.outMachineSnConfirm = outMachineSnConfirm;
    this.outSaomaIv = outSaomaIv;
    this.outSnMark = outSnMark;
    this.picLinear1 = picLinear1;
    this.picLinear2 = picLinear2;
    this.picLinear3 = picLinear3;
    this.picLinear4 = picLinear4;
    this.picMark1 = picMark1;
    this.picMark2 = picMark2;
    this.picMark3 = picMark3;
    this.picMark4 = picMark4;
    this.pictureContainer1 = pictureContainer1;
    this.pictureContainer2 = pictureContainer2;
    this.pictureContainer3 = pictureContainer3;
    this.pictureContainer4 = pictureContainer4;
    this.rela1 = rela1;
    this.revertReasonLl = revertReasonLl;
    this.revertReasonSp = revertReasonSp;
    this.saomaIv = saomaIv;
    this.saomaIvConfirm = saomaIvConfirm;
    this.scrollView = scrollView;
    this.shouhuoNote = shouhuoNote;
    this.snMark = snMark;
    this.sure = sure;
  }

  /**
   * Binds an already inflated dialog_sign_yes root, using the default binding component.
   */
  @NonNull
  public static DialogSignYesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSignYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates the view tree with no parent and attachToRoot false, so the caller must add the
   * returned root itself.
   */
  @NonNull
  public static DialogSignYesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component explicitly. Every other factory ends here or in
   * one of the two inflateInternal overloads below.
   */
  @NonNull
  @Deprecated
  public static DialogSignYesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSignYesBinding)bind(component, view, R.layout.dialog_sign_yes);
  }

  /**
   * root and attachToRoot are forwarded with their LayoutInflater meaning. When attachToRoot is
   * false, a non-null root still supplies the layout params.
   */
  @NonNull
  @Deprecated
  public static DialogSignYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSignYesBinding)inflateInternal(inflater, R.layout.dialog_sign_yes, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSignYesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogSignYesBinding)inflateInternal(inflater, R.layout.dialog_sign_yes, null, false, component);
  }
}
