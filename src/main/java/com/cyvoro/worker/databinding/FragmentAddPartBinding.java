/*
 * Holds typed references to every view of the fragment_add_part layout. It declares no bindable
 * variables, so it is a typed view holder with no values for the layout to read. The static
 * inflate overloads inflate R.layout.fragment_add_part through ViewDataBinding.inflateInternal,
 * and bind wraps a view tree that already exists. Each overload without a component delegates to a
 * deprecated one, passing DataBindingUtil.getDefaultComponent().
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.ChildClickableLinearLayout;

/**
 * Abstract with no abstract members of its own. Instances come from inflate or bind rather than
 * from calling the constructor directly.
 */
public abstract class FragmentAddPartBinding extends ViewDataBinding {
  @NonNull
  public final EditText beizhu;

  @NonNull
  public final TextView beizhuS;

  @NonNull
  public final EditText bianhao;

  @NonNull
  public final TextView bianhaoS;

  @NonNull
  public final ChildClickableLinearLayout childClick;

  @NonNull
  public final TextView daleiS;

  @NonNull
  public final EditText erji;

  @NonNull
  public final TextView erjiS;

  @NonNull
  public final LinearLayout factoryHide;

  @NonNull
  public final LinearLayout factoryShow;

  @NonNull
  public final ImageView goScan;

  @NonNull
  public final EditText jiliang;

  @NonNull
  public final TextView jiliangS;

  @NonNull
  public final EditText jinhuo;

  @NonNull
  public final TextView jinhuoS;

  @NonNull
  public final EditText kuwei;

  @NonNull
  public final TextView kuweiS;

  @NonNull
  public final TextView leibieS;

  @NonNull
  public final FrameLayout liangdianPictureContainer;

  @NonNull
  public final EditText minchen;

  @NonNull
  public final TextView minchenS;

  @NonNull
  public final EditText neima;

  @NonNull
  public final TextView neimaS;

  @NonNull
  public final TextView picLiangdianMark;

  @NonNull
  public final TextView pinleiS;

  @NonNull
  public final TextView pinpaiS;

  @NonNull
  public final TextView savePart;

  @NonNull
  public final TextView selectDalei;

  @NonNull
  public final TextView selectLeibie;

  @NonNull
  public final TextView selectPinlei;

  @NonNull
  public final TextView selectPinpai;

  @NonNull
  public final TextView selectXiaolei;

  @NonNull
  public final RadioGroup showAtApp;

  @NonNull
  public final RadioButton showAtAppNo;

  @NonNull
  public final TextView showAtAppS;

  @NonNull
  public final RadioButton showAtAppYes;

  @NonNull
  public final RadioGroup showAtSale;

  @NonNull
  public final RadioButton showAtSaleNo;

  @NonNull
  public final TextView showAtSaleS;

  @NonNull
  public final RadioButton showAtSaleYes;

  /**
   * An androidx.appcompat Toolbar, the AppCompat widget rather than the platform one, so code that
   * sets it up must use the AppCompat APIs.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView xiaoleiS;

  @NonNull
  public final EditText xiaoshou;

  @NonNull
  public final TextView xiaoshouS;

  @NonNull
  public final EditText xiaxian;

  @NonNull
  public final RelativeLayout xiaxianRela;

  @NonNull
  public final TextView xiaxianS;

  @NonNull
  public final EditText xinhao;

  @NonNull
  public final TextView xinhaoS;

  @NonNull
  public final EditText yujin;

  @NonNull
  public final TextView yujinS;

  /**
   * After the superclass arguments, takes one view per field in the order the fields are declared.
   * Many adjacent parameters share a type, for example the EditText and TextView pairs such as
   * beizhu and beizhuS, so a reordered call still compiles but mixes up the fields.
   */
  public FragmentAddPartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText beizhu, TextView beizhuS, EditText bianhao, TextView bianhaoS,
      ChildClickableLinearLayout childClick, TextView daleiS, EditText erji, TextView erjiS,
      LinearLayout factoryHide, LinearLayout factoryShow, ImageView goScan, EditText jiliang,
      TextView jiliangS, EditText jinhuo, TextView jinhuoS, EditText kuwei, TextView kuweiS,
      TextView leibieS, FrameLayout liangdianPictureContainer, EditText minchen, TextView minchenS,
      EditText neima, TextView neimaS, TextView picLiangdianMark, TextView pinleiS, TextView pinpaiS,
      TextView savePart, TextView selectDalei, TextView selectLeibie, TextView selectPinlei,
      TextView selectPinpai, TextView selectXiaolei, RadioGroup showAtApp, RadioButton showAtAppNo,
      TextView showAtAppS, RadioButton showAtAppYes, RadioGroup showAtSale, RadioButton showAtSaleNo,
      TextView showAtSaleS, RadioButton showAtSaleYes, Toolbar toolbar, TextView xiaoleiS,
      EditText xiaoshou, TextView xiaoshouS, EditText xiaxian, RelativeLayout xiaxianRela,
      TextView xiaxianS, EditText xinhao, TextView xinhaoS, EditText yujin, TextView yujinS) {
    // The superclass receives the component, the root view and the count of observed local fields
    // before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.beizhu = beizhu;
    this.beizhuS = beizhuS;
    this.bianhao = bianhao;
    this.bianhaoS = bianhaoS;
    this.childClick = childClick;
    this.daleiS = daleiS;
    this.erji = erji;
    this.erjiS = erjiS;
    this.factoryHide = factoryHide;
    this.factoryShow = factoryShow;
    this.goScan = goScan;
    this.jiliang = jiliang;
    this.jiliangS = jiliangS;
    this.jinhuo = jinhuo;
    this.jinhuoS = jinhuoS;
    this.kuwei = kuwei;
    this.kuweiS = kuweiS;
    this.leibieS = leibieS;
    this.liangdianPictureContainer = liangdianPictureContainer;
    this.minchen = minchen;
    this.minchenS = minchenS;
    this.neima = neima;
    this.neimaS = neimaS;
    this.picLiangdianMark = picLiangdianMark;
    this.pinleiS = pinleiS;
    this.pinpaiS = pinpaiS;
    this.savePart = savePart;
    this.selectDalei = selectDalei;
    this.selectLeibie = selectLeibie;
    this.selectPinlei = selectPinlei;
    this.selectPinpai = selectPinpai;
    this.selectXiaolei = selectXiaolei;
    this.showAtApp = showAtApp;
    this.showAtAppNo = showAtAppNo;
    this.showAtAppS = showAtAppS;
    this.showAtAppYes = showAtAppYes;
    this.showAtSale = showAtSale;
    this.showAtSaleNo = showAtSaleNo;
    this.showAtSaleS = showAtSaleS;
    this.showAtSaleYes = showAtSaleYes;
    this.toolbar = toolbar;
    this.xiaoleiS = xiaoleiS;
    this.xiaoshou = xiaoshou;
    this.xiaoshouS = xiaoshouS;
    this.xiaxian = xiaxian;
    this.xiaxianRela = xiaxianRela;
    this.xiaxianS = xiaxianS;
    this.xinhao = xinhao;
    this.xinhaoS = xinhaoS;
    this.yujin = yujin;
    this.yujinS = yujinS;
  }

  /**
   * Keeps the caller's root and attachToRoot and adds the default component. Passing true adds the
   * inflated tree to root. Passing false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentAddPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: the overloads without a component pass DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  @Deprecated
  public static FragmentAddPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, @Nullable boolean attachToRoot, @Nullable Object component) {
    // The layout id must stay R.layout.fragment_add_part. inflateInternal infers its return type
    // from this method, so a different layout would not yield a FragmentAddPartBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_part, root, attachToRoot, component);
  }

  /**
   * Shortcut with no parent. It ends in a null root and attachToRoot false, so the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static FragmentAddPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_part, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_add_part, using the default component,
   * without inflating it again.
   */
  public static FragmentAddPartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddPartBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the ViewDataBinding helper creates, and the cast narrows
    // it to this type, so the view must come from fragment_add_part.
    return (FragmentAddPartBinding)bind(component, view, R.layout.fragment_add_part);
  }
}
