/*
 * Holds a final reference to each view with an id in the fragment_add_quality layout, set once by
 * the constructor from views that a concrete subclass passes in. The inflate overloads call
 * ViewDataBinding.inflateInternal and the bind overloads call ViewDataBinding.bind with that
 * layout id, so the library creates the concrete binding and returns it as this type. Overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent and pass through to the
 * deprecated ones that take it.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.ChildClickableLinearLayout;

public abstract class FragmentAddQualityBinding extends ViewDataBinding {
  /**
   * Many views come in pairs, a view named X and a TextView named XS, e.g. bianhao and bianhaoS.
   * The pairing exists only in the names; no code here links the two.
   */
  @NonNull
  public final EditText bianhao;

  @NonNull
  public final TextView bianhaoS;

  @NonNull
  public final EditText chejiaHao;

  @NonNull
  public final TextView chejiaHaoS;

  @NonNull
  public final TextView chexin;

  @NonNull
  public final TextView chexinS;

  @NonNull
  public final ChildClickableLinearLayout childClick;

  @NonNull
  public final EditText chuliJieguo;

  /**
   * chuliJieguoLl and lianxiFangshiLl are RelativeLayouts whose names match chuliJieguo and
   * lianxiFangshi; nothing in this class shows or hides them.
   */
  @NonNull
  public final RelativeLayout chuliJieguoLl;

  @NonNull
  public final TextView chuliJieguoS;

  /**
   * goScan and goScanChejia are the only ImageViews here, and any click handling for them is
   * attached outside this class.
   */
  @NonNull
  public final ImageView goScan;

  @NonNull
  public final ImageView goScanChejia;

  @NonNull
  public final TextView goucheRiqi;

  @NonNull
  public final TextView goucheRiqiS;

  @NonNull
  public final TextView guzhangFashen;

  @NonNull
  public final TextView guzhangFashenS;

  @NonNull
  public final EditText guzhangMiaoshu;

  @NonNull
  public final TextView guzhangMiaoshuS;

  @NonNull
  public final EditText guzhangTaishu;

  @NonNull
  public final TextView guzhangTaishuS;

  @NonNull
  public final TextView lianxiFangshi;

  @NonNull
  public final RelativeLayout lianxiFangshiLl;

  @NonNull
  public final TextView lianxiFangshiS;

  @NonNull
  public final EditText linjianmin;

  @NonNull
  public final TextView linjianminS;

  @NonNull
  public final LinearLayout newPhoto;

  /**
   * newPhoto and newPicContainer are plain layout containers, and nothing in this class adds
   * children to them.
   */
  @NonNull
  public final FrameLayout newPicContainer;

  @NonNull
  public final TextView savePart;

  @NonNull
  public final TextView shenchanRiqi;

  @NonNull
  public final TextView shenchanRiqiS;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final EditText xiaoshou;

  @NonNull
  public final TextView xiaoshouS;

  @NonNull
  public final EditText xinshiLichen;

  @NonNull
  public final TextView xinshiLichenS;

  /**
   * Parameters follow the fields' alphabetical order, and a subclass must pass its views in that
   * same order. Each must already have the type declared here, since the subclass casts every view
   * before this call and a mismatch fails there.
   */
  public FragmentAddQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText bianhao, TextView bianhaoS, EditText chejiaHao, TextView chejiaHaoS,
      TextView chexin, TextView chexinS, ChildClickableLinearLayout childClick,
      EditText chuliJieguo, RelativeLayout chuliJieguoLl, TextView chuliJieguoS, ImageView goScan,
      ImageView goScanChejia, TextView goucheRiqi, TextView goucheRiqiS, TextView guzhangFashen,
      TextView guzhangFashenS, EditText guzhangMiaoshu, TextView guzhangMiaoshuS,
      EditText guzhangTaishu, TextView guzhangTaishuS, TextView lianxiFangshi,
      RelativeLayout lianxiFangshiLl, TextView lianxiFangshiS, EditText linjianmin,
      TextView linjianminS, LinearLayout newPhoto, FrameLayout newPicContainer, TextView savePart,
      TextView shenchanRiqi, TextView shenchanRiqiS, Toolbar toolbar, TextView toolbarTitle,
      EditText xiaoshou, TextView xiaoshouS, EditText xinshiLichen, TextView xinshiLichenS) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bianhao = bianhao;
    this.bianhaoS = bianhaoS;
    this.chejiaHao = chejiaHao;
    this.chejiaHaoS = chejiaHaoS;
    this.chexin = chexin;
    this.chexinS = chexinS;
    this.childClick = childClick;
    this.chuliJieguo = chuliJieguo;
    this.chuliJieguoLl = chuliJieguoLl;
    this.chuliJieguoS = chuliJieguoS;
    this.goScan = goScan;
    this.goScanChejia = goScanChejia;
    this.goucheRiqi = goucheRiqi;
    this.goucheRiqiS = goucheRiqiS;
    this.guzhangFashen = guzhangFashen;
    this.guzhangFashenS = guzhangFashenS;
    this.guzhangMiaoshu = guzhangMiaoshu;
    this.guzhangMiaoshuS = guzhangMiaoshuS;
    this.guzhangTaishu = guzhangTaishu;
    this.guzhangTaishuS = guzhangTaishuS;
    this.lianxiFangshi = lianxiFangshi;
    this.lianxiFangshiLl = lianxiFangshiLl;
    this.lianxiFangshiS = lianxiFangshiS;
    this.linjianmin = linjianmin;
    this.linjianminS = linjianminS;
    this.newPhoto = newPhoto;
    this.newPicContainer = newPicContainer;
    this.savePart = savePart;
    this.shenchanRiqi = shenchanRiqi;
    this.shenchanRiqiS = shenchanRiqiS;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.xiaoshou = xiaoshou;
    this.xiaoshouS = xiaoshouS;
    this.xinshiLichen = xinshiLichen;
    this.xinshiLichenS = xinshiLichenS;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentAddQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and lets the library create the concrete binding for it with the given
    // component.
    return ViewDataBinding.<FragmentAddQualityBinding>inflateInternal(inflater, R.layout.fragment_add_quality, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root has no parent and no parent layout params.
    return ViewDataBinding.<FragmentAddQualityBinding>inflateInternal(inflater, R.layout.fragment_add_quality, null, false, component);
  }

  /**
   * view must be the root of a fragment_add_quality tree, or the cast in the overload below cannot
   * hold.
   */
  public static FragmentAddQualityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddQualityBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddQualityBinding)bind(component, view, R.layout.fragment_add_quality);
  }
}
