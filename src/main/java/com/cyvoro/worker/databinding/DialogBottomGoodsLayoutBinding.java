/*
 * Holds final handles to the bottom goods dialog's views: a part name and count, a yes/no radio
 * pair inside a group and its row, and a submit text. Static factories either inflate
 * R.layout.dialog_bottom_goods_layout or wrap a view that is already inflated. Each factory that
 * takes no component forwards to its deprecated twin with DataBindingUtil.getDefaultComponent(),
 * and the twin does the inflate or bind. A concrete subclass supplies all eight views through the
 * constructor, so each field is set exactly once.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogBottomGoodsLayoutBinding extends ViewDataBinding {
  public final RadioGroup makeUpGroup;

  public final LinearLayout makeUpLl;

  public final RadioButton makeupNo;

  public final RadioButton makeupYes;

  public final TextView partName;

  public final TextView partNums;

  public final LinearLayout rootParent;

  public final TextView submit;

  /**
   * _localFieldCount is how many observable objects the base class tracks. The view arguments
   * arrive already cast by the subclass, in the order of the fields.
   */
  public DialogBottomGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup makeUpGroup, LinearLayout makeUpLl, RadioButton makeupNo, RadioButton makeupYes,
      TextView partName, TextView partNums, LinearLayout rootParent, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.makeUpGroup = makeUpGroup;
    this.makeUpLl = makeUpLl;
    this.makeupNo = makeupNo;
    this.makeupYes = makeupYes;
    this.partName = partName;
    this.partNums = partNums;
    this.rootParent = rootParent;
    this.submit = submit;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the new root view is not added
   * to it.
   */
  public static DialogBottomGoodsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomGoodsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogBottomGoodsLayoutBinding>inflateInternal(inflater, R.layout.dialog_bottom_goods_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  public static DialogBottomGoodsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomGoodsLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogBottomGoodsLayoutBinding>inflateInternal(inflater, R.layout.dialog_bottom_goods_layout, null, false, component);
  }

  /**
   * The layout id passed on tells the library which binding to build for a view inflated from this
   * layout.
   */
  public static DialogBottomGoodsLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomGoodsLayoutBinding bind(View view,
      Object component) {
    return (DialogBottomGoodsLayoutBinding)bind(component, view, R.layout.dialog_bottom_goods_layout);
  }
}
