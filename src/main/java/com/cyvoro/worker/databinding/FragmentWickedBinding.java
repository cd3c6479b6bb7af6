/*
 * Exposes nine views of the fragment_wicked layout as public final fields, including a tab layout
 * from the app's own widget package and a ViewPager. Static factories either inflate
 * R.layout.fragment_wicked or bind a view already built from it. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the ones that take a component, and those
 * call ViewDataBinding so the library builds the subclass that fills the fields. Every field is
 * assigned once, in the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

/**
 * Holds the views of fragment_wicked that its callers use (written in the shape of the generated bindings; no generated source was left).
 */
public abstract class FragmentWickedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomLl;

  @NonNull
  public final android.widget.CheckBox checkBox;

  @NonNull
  public final android.widget.TextView guishu;

  @NonNull
  public final android.widget.TextView pici;

  @NonNull
  public final android.widget.TextView shuliang;

  @NonNull
  public final android.widget.TextView submit;

  /**
   * Declared as the app's CustomFontTabLayout, so a view of any other class under R.id.tab_layout
   * fails the subclass cast when the binding is built.
   */
  @NonNull
  public final com.cyvoro.worker.widget.CustomFontTabLayout tabLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Arguments arrive in the subclass's slot order, 1 to 9. guishu, pici, shuliang and submit are
   * all TextViews, so swapping two of them would still compile but wire the wrong views to the
   * wrong fields.
   */
  protected FragmentWickedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout bottomLl, android.widget.CheckBox checkBox, android.widget.TextView guishu, android.widget.TextView pici, android.widget.TextView shuliang, android.widget.TextView submit, com.cyvoro.worker.widget.CustomFontTabLayout tabLayout, androidx.appcompat.widget.Toolbar toolbar, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.checkBox = checkBox;
    this.guishu = guishu;
    this.pici = pici;
    this.shuliang = shuliang;
    this.submit = submit;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentWickedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component spares callers from supplying one; attachToRoot controls whether root
    // receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWickedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWickedBinding>inflateInternal(inflater, R.layout.fragment_wicked, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWickedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWickedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the returned root is detached.
    return ViewDataBinding.<FragmentWickedBinding>inflateInternal(inflater, R.layout.fragment_wicked, null, false, component);
  }

  public static FragmentWickedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWickedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding resolved for fragment_wicked is a
    // FragmentWickedBinding.
    return (FragmentWickedBinding)bind(component, view, R.layout.fragment_wicked);
  }
}
