/*
 * Typed holder for the twenty views of the fragment_setting layout, each stored in a public final
 * field that the constructor sets once from views a subclass located. Static inflate overloads
 * build the layout from a LayoutInflater, and bind overloads wrap a view that was already
 * inflated. The overloads without a component pass DataBindingUtil's default component on to the
 * deprecated ones. Those deprecated overloads call into ViewDataBinding with
 * R.layout.fragment_setting and cast the result to this type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class FragmentSettingBinding extends ViewDataBinding {
  public final LinearLayout agreement;

  public final LinearLayout batteryLayout;

  public final LinearLayout cameraLl;

  public final TextView cameraTv;

  public final LinearLayout checkUpdate;

  public final TextView currVoice;

  public final TextView currentVersion;

  public final ImageView hasNewVersion;

  public final CheckBox hasWrong;

  public final TextView msgContent;

  public final LinearLayout msgLayout;

  public final LinearLayout newHelpLayout;

  public final CheckBox notifyCb;

  public final LinearLayout orderLayout;

  public final TextView orderType;

  public final TextView versionName;

  public final TextView versionNew;

  public final LinearLayout voiceLayout;

  public final LinearLayout weixinLl;

  public final TextView weixinTv;

  /**
   * Parameters are sorted by field name, not by position in the layout. Callers must pass views in
   * exactly this order, because many arguments share a type and a swapped pair would still
   * compile.
   */
  public FragmentSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout agreement, LinearLayout batteryLayout,
      LinearLayout cameraLl, TextView cameraTv,
      LinearLayout checkUpdate, TextView currVoice,
      TextView currentVersion, ImageView hasNewVersion,
      CheckBox hasWrong, TextView msgContent, LinearLayout msgLayout,
      LinearLayout newHelpLayout, CheckBox notifyCb,
      LinearLayout orderLayout, TextView orderType,
      TextView versionName, TextView versionNew,
      LinearLayout voiceLayout, LinearLayout weixinLl,
      TextView weixinTv) {
    // _localFieldCount tells the base class how many observable fields it must watch for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreement = agreement;
    this.batteryLayout = batteryLayout;
    this.cameraLl = cameraLl;
    this.cameraTv = cameraTv;
    this.checkUpdate = checkUpdate;
    this.currVoice = currVoice;
    this.currentVersion = currentVersion;
    this.hasNewVersion = hasNewVersion;
    this.hasWrong = hasWrong;
    this.msgContent = msgContent;
    this.msgLayout = msgLayout;
    this.newHelpLayout = newHelpLayout;
    this.notifyCb = notifyCb;
    this.orderLayout = orderLayout;
    this.orderType = orderType;
    this.versionName = versionName;
    this.versionNew = versionNew;
    this.voiceLayout = voiceLayout;
    this.weixinLl = weixinLl;
    this.weixinTv = weixinTv;
  }

  public static FragmentSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the new root is added to parent. With false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // The cast holds because inflateInternal picks the binding implementation from the layout id
    // it is given.
    return (FragmentSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, parent, attachToParent, component);
  }

  public static FragmentSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the root is not attached and gets no layout params from a container.
    return (FragmentSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  public static FragmentSettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingBinding bind(View view, Object component) {
    // Calls ViewDataBinding's static bind with the layout id to wrap a view tree already inflated
    // from fragment_setting.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
