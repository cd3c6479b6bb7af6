/*
 * Abstract binding for the goods dialog layout, holding twenty-six views as final public fields
 * that the generated subclass assigns once through the constructor. The field types are two
 * Spinners, three EditTexts, a RadioGroup with two RadioButtons, two ImageButtons, one Button, and
 * the remaining text, image and layout containers. The static inflate and bind overloads all pass
 * R.layout.dialog_goods_layout to ViewDataBinding, which creates the concrete subclass, and then
 * cast the result back to this type.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;

public abstract class DialogGoodsLayoutBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout imageRela;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioGroup makeUpGroup;

  @NonNull
  public final LinearLayout makeUpLl;

  @NonNull
  public final RadioButton makeupNo;

  @NonNull
  public final RadioButton makeupYes;

  @NonNull
  public final ImageButton minusIb;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView numsLeft;

  @NonNull
  public final EditText oldPartSnNew;

  /**
   * Declared as a Button even though the name ends in Iv. The type, not the name, decides which
   * methods callers can use.
   */
  @NonNull
  public final Button outSaomaIv;

  @NonNull
  public final TextView outSnMark;

  @NonNull
  public final Spinner partFrom;

  @NonNull
  public final EditText partPrice;

  @NonNull
  public final LinearLayout partPriceLl;

  @NonNull
  public final Spinner partType;

  /**
   * An EditText despite the Tv suffix, so its count is editable text that whoever reads it must
   * parse.
   */
  @NonNull
  public final EditText partsCountTv;

  @NonNull
  public final ImageButton plusIb;

  @NonNull
  public final LinearLayout returnCodeLl;

  @NonNull
  public final RelativeLayout returnImageRela;

  @NonNull
  public final ImageView returnImageView;

  @NonNull
  public final LinearLayout returnLl;

  @NonNull
  public final TextView returnName;

  @NonNull
  public final RelativeLayout returnRela;

  @NonNull
  public final LinearLayout rootParent;

  /**
   * A TextView rather than a Button, so click handling is set on it through the plain View
   * listener.
   */
  @NonNull
  public final TextView submit;

  /**
   * The twenty-six views follow in field-name order, with makeUp before makeup because uppercase
   * sorts first. Many neighbours share a type (LinearLayout, TextView, EditText, RelativeLayout),
   * so a subclass passing two of them swapped would compile and bind the wrong views.
   */
  public DialogGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout imageRela, ImageView imageView, RadioGroup makeUpGroup, LinearLayout makeUpLl,
      RadioButton makeupNo, RadioButton makeupYes, ImageButton minusIb, TextView name,
      TextView numsLeft, EditText oldPartSnNew, Button outSaomaIv, TextView outSnMark,
      Spinner partFrom, EditText partPrice, LinearLayout partPriceLl, Spinner partType,
      EditText partsCountTv, ImageButton plusIb, LinearLayout returnCodeLl,
      RelativeLayout returnImageRela, ImageView returnImageView, LinearLayout returnLl,
      TextView returnName, RelativeLayout returnRela, LinearLayout rootParent, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRela = imageRela;
    this.imageView = imageView;
    this.makeUpGroup = makeUpGroup;
    this.makeUpLl = makeUpLl;
    this.makeupNo = makeupNo;
    this.makeupYes = makeupYes;
    this.minusIb = minusIb;
    this.name = name;
    this.numsLeft = numsLeft;
    this.oldPartSnNew = oldPartSnNew;
    this.outSaomaIv = outSaomaIv;
    this.outSnMark = outSnMark;
    this.partFrom = partFrom;
    this.partPrice = partPrice;
    this.partPriceLl = partPriceLl;
    this.partType = partType;
    this.partsCountTv = partsCountTv;
    this.plusIb = plusIb;
    this.returnCodeLl = returnCodeLl;
    this.returnImageRela = returnImageRela;
    this.returnImageView = returnImageView;
    this.returnLl = returnLl;
    this.returnName = returnName;
    this.returnRela = returnRela;
    this.rootParent = rootParent;
    this.submit = submit;
  }

  @NonNull
  public static DialogGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate. root supplies layout parameters, and
    // attachToRoot decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogGoodsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_goods_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGoodsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller adds the returned root view to a container.
    return (DialogGoodsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_goods_layout, null, false, component);
  }

  public static DialogGoodsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGoodsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing dialog_goods_layout view tree instead of inflating one, then casts the
    // result to this type.
    return (DialogGoodsLayoutBinding)bind(component, view, R.layout.dialog_goods_layout);
  }
}
