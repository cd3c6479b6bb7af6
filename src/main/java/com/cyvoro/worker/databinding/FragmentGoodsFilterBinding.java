/*
 * Declares final, non-null references to the twelve views of the goods filter layout, plus static
 * factories that produce a binding for it. The non-deprecated bind and inflate overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call the
 * ViewDataBinding base with R.layout.fragment_goods_filter and cast the result back to this type.
 * A subclass must pass the views to the constructor, which only stores them.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.ChildClickableLinearLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentGoodsFilterBinding extends ViewDataBinding {
  /**
   * bigClass, brand, kucunType, machineType and partType are TagFlowLayout views from the
   * flowlayout library. The rest are platform, Material or project widgets.
   */
  @NonNull
  public final TagFlowLayout bigClass;

  @NonNull
  public final TextView bigClassS;

  @NonNull
  public final LinearLayout bottomRela;

  @NonNull
  public final TagFlowLayout brand;

  @NonNull
  public final TextView clear;

  /**
   * kucunLine and topLine use the project's own ChildClickableLinearLayout type, so the subclass
   * must cast those slots to that class.
   */
  @NonNull
  public final ChildClickableLinearLayout kucunLine;

  @NonNull
  public final TagFlowLayout kucunType;

  @NonNull
  public final TagFlowLayout machineType;

  @NonNull
  public final TagFlowLayout partType;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ChildClickableLinearLayout topLine;

  /**
   * Parameters follow alphabetical field order, not layout order. _localFieldCount tells the base
   * class how many observed fields the subclass tracks.
   */
  public FragmentGoodsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagFlowLayout bigClass, TextView bigClassS, LinearLayout bottomRela, TagFlowLayout brand,
      TextView clear, ChildClickableLinearLayout kucunLine, TagFlowLayout kucunType,
      TagFlowLayout machineType, TagFlowLayout partType, TextView submitBtn,
      MaterialToolbar toolbar, ChildClickableLinearLayout topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigClass = bigClass;
    this.bigClassS = bigClassS;
    this.bottomRela = bottomRela;
    this.brand = brand;
    this.clear = clear;
    this.kucunLine = kucunLine;
    this.kucunType = kucunType;
    this.machineType = machineType;
    this.partType = partType;
    this.submitBtn = submitBtn;
    this.toolbar = toolbar;
    this.topLine = topLine;
  }

  @NonNull
  public static FragmentGoodsFilterBinding bind(@NonNull View root) {
    // Wraps a view that was already inflated from this layout, for example by code that inflated
    // it itself.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoodsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters from the XML are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the new view comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsFilterBinding bind(@NonNull View root, @Nullable Object component) {
    // The cast assumes root was inflated from R.layout.fragment_goods_filter.
    return (FragmentGoodsFilterBinding)bind(component, root, R.layout.fragment_goods_filter);
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_goods_filter and returns its binding, which is
    // cast to this type.
    return (FragmentGoodsFilterBinding)inflateInternal(inflater, R.layout.fragment_goods_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGoodsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot mean the inflated root gets no parent layout
    // parameters.
    return (FragmentGoodsFilterBinding)inflateInternal(inflater, R.layout.fragment_goods_filter, null, false, component);
  }
}
