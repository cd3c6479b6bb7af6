/*
 * Holds typed references to the views of the fragment_wicked_show layout: a toolbar, a view pager,
 * a LinearLayout and nine text views. The static inflate and bind methods all resolve to the base
 * class helpers with that layout id, using the default binding component when none is given. A
 * concrete subclass supplies the views to the constructor and performs the rebinding.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.R;

public abstract class FragmentWickedShowBinding extends ViewDataBinding {
  @NonNull
  public final TextView beizhu;

  @NonNull
  public final TextView cangku;

  @NonNull
  public final TextView guishu;

  @NonNull
  public final TextView pici;

  /**
   * Unlike the other non-toolbar views, this one is a LinearLayout, not a TextView.
   */
  @NonNull
  public final LinearLayout returnLevel;

  @NonNull
  public final TextView shuliang;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView wuliuDanhao;

  @NonNull
  public final TextView wuliuGongsi;

  @NonNull
  public final TextView zhanghu;

  @NonNull
  public final TextView zuzhi;

  /**
   * The view parameters follow the field order, not the order of the layout ids, so a subclass
   * must pass each view in exactly this position; each field is assigned once here and never
   * changes.
   */
  public FragmentWickedShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beizhu, TextView cangku, TextView guishu, TextView pici, LinearLayout returnLevel,
      TextView shuliang, Toolbar toolbar, ViewPager viewPager, TextView wuliuDanhao,
      TextView wuliuGongsi, TextView zhanghu, TextView zuzhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beizhu = beizhu;
    this.cangku = cangku;
    this.guishu = guishu;
    this.pici = pici;
    this.returnLevel = returnLevel;
    this.shuliang = shuliang;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.wuliuDanhao = wuliuDanhao;
    this.wuliuGongsi = wuliuGongsi;
    this.zhanghu = zhanghu;
    this.zuzhi = zuzhi;
  }

  @NonNull
  public static FragmentWickedShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the view is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWickedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWickedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_wicked_show and returns its binding; when attachToRoot is true the new
    // view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentWickedShowBinding>inflateInternal(inflater, R.layout.fragment_wicked_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentWickedShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached to any container.
    return ViewDataBinding.<FragmentWickedShowBinding>inflateInternal(inflater, R.layout.fragment_wicked_show, null, false, component);
  }

  public static FragmentWickedShowBinding bind(@NonNull View view) {
    // For a view that already exists, e.g. one inflated earlier by a fragment, this attaches a
    // binding without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWickedShowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from fragment_wicked_show; a view from another layout
    // gives a different binding type.
    return (FragmentWickedShowBinding)bind(component, view, R.layout.fragment_wicked_show);
  }
}
