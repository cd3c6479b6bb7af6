/*
 * Gives typed references to the views of the mine_header layout (images, a CircleImageView avatar,
 * text fields and a LinearLayout) and to one layout variable, a View.OnClickListener kept in
 * mListener. The subclass implements setListener, and getListener returns whatever value was last
 * stored, which may be null. Static inflate overloads create the views from the layout and bind
 * overloads wrap an existing view. The short forms supply DataBindingUtil's default component.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.CircleImageView;

public abstract class MineHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView card;

  @NonNull
  public final TextView chehu;

  @NonNull
  public final ImageView mineBg;

  @NonNull
  public final TextView mineCash;

  @NonNull
  public final CircleImageView mineHead;

  @NonNull
  public final TextView mineLogistics;

  @NonNull
  public final TextView mineSign;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView myScore;

  @NonNull
  public final LinearLayout userinfoLl;

  /**
   * This is written only through setListener. The subclass stores the listener without marking
   * anything dirty, so assigning it does not by itself cause a rebind.
   */
  public View.OnClickListener mListener;

  /**
   * Each view argument is kept in a public final field. The subclass passes the views in from its
   * id-indexed array, already cast to these types.
   */
  public MineHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView card, TextView chehu, ImageView mineBg, TextView mineCash, CircleImageView mineHead,
      TextView mineLogistics, TextView mineSign, TextView mobileTv, TextView myScore,
      LinearLayout userinfoLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.chehu = chehu;
    this.mineBg = mineBg;
    this.mineCash = mineCash;
    this.mineHead = mineHead;
    this.mineLogistics = mineLogistics;
    this.mineSign = mineSign;
    this.mobileTv = mobileTv;
    this.myScore = myScore;
    this.userinfoLl = userinfoLl;
  }

  /**
   * The subclass also reaches this setter through setVariable, so both entry points end in the
   * same stored field.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static MineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MineHeaderBinding>inflateInternal(inflater, R.layout.mine_header, root, attachToRoot, component);
  }

  @NonNull
  public static MineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MineHeaderBinding>inflateInternal(inflater, R.layout.mine_header, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from mine_header. The deprecated overload
   * casts the result of ViewDataBinding.bind for that layout id.
   */
  public static MineHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(android.view.View)}
   */
  @Deprecated
  public static MineHeaderBinding bind(@NonNull View view, Object component) {
    return (MineHeaderBinding)bind(component, view, R.layout.mine_header);
  }
}
