/*
 * Gives typed access to the views of the fragment_cash_draw layout and to one int variable, mMode,
 * whose effect on the views is applied by a subclass that implements setMode. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout resource. The bind
 * overloads wrap a view tree that was already inflated from that layout. Callers then read the
 * public final view fields directly instead of looking views up by id, and switch the screen's
 * behaviour by setting the mode.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvoro.worker.R;
import com.cyvoro.worker.widget.AutoCompleteEditText;

public abstract class FragmentCashDrawBinding extends ViewDataBinding {
  /**
   * This is a binding for an included layout, not a plain view. Its root view is reached through
   * getRoot(), and its own views hang off that binding.
   */
  @NonNull
  public final ConfirmCancelLayoutBinding actionLl;

  @NonNull
  public final TextView cashMostTv;

  @NonNull
  public final EditText cashNoteTv;

  @NonNull
  public final EditText cashNum;

  @NonNull
  public final LinearLayout cashNumLayout;

  @NonNull
  public final EditText cashTicketnoTv;

  @NonNull
  public final TextView cashTicketpriceTv;

  @NonNull
  public final TextView cashTotalTv;

  @NonNull
  public final AutoCompleteEditText cashTrackcompanySp;

  @NonNull
  public final EditText cashTracknoTv;

  @NonNull
  public final LinearLayout fapiaoJine;

  @NonNull
  public final TextView getTotalTv;

  @NonNull
  public final TextView labelPicture;

  @NonNull
  public final TextView nextPrice;

  @NonNull
  public final FrameLayout pictureContainer;

  @NonNull
  public final Button saomiaoNum;

  @NonNull
  public final TextView tixianJineTv;

  @NonNull
  public final TextView topPrice;

  @NonNull
  public final TextView watchOutOrigin;

  @NonNull
  public final LinearLayout watchOutSkyworth;

  /**
   * Holds the value last passed to setMode and is read back by getMode. Writing the field directly
   * stores the value without scheduling the rebind that setMode requests.
   */
  public int mMode;

  /**
   * Only stores the views, which the subclass has already resolved from the inflated tree.
   * _localFieldCount tells the base class how many observed fields, such as an included binding,
   * it must track.
   */
  public FragmentCashDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConfirmCancelLayoutBinding actionLl, TextView cashMostTv, EditText cashNoteTv,
      EditText cashNum, LinearLayout cashNumLayout, EditText cashTicketnoTv,
      TextView cashTicketpriceTv, TextView cashTotalTv, AutoCompleteEditText cashTrackcompanySp,
      EditText cashTracknoTv, LinearLayout fapiaoJine, TextView getTotalTv, TextView labelPicture,
      TextView nextPrice, FrameLayout pictureContainer, Button saomiaoNum, TextView tixianJineTv,
      TextView topPrice, TextView watchOutOrigin, LinearLayout watchOutSkyworth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLl = actionLl;
    this.cashMostTv = cashMostTv;
    this.cashNoteTv = cashNoteTv;
    this.cashNum = cashNum;
    this.cashNumLayout = cashNumLayout;
    this.cashTicketnoTv = cashTicketnoTv;
    this.cashTicketpriceTv = cashTicketpriceTv;
    this.cashTotalTv = cashTotalTv;
    this.cashTrackcompanySp = cashTrackcompanySp;
    this.cashTracknoTv = cashTracknoTv;
    this.fapiaoJine = fapiaoJine;
    this.getTotalTv = getTotalTv;
    this.labelPicture = labelPicture;
    this.nextPrice = nextPrice;
    this.pictureContainer = pictureContainer;
    this.saomiaoNum = saomiaoNum;
    this.tixianJineTv = tixianJineTv;
    this.topPrice = topPrice;
    this.watchOutOrigin = watchOutOrigin;
    this.watchOutSkyworth = watchOutSkyworth;
  }

  /**
   * The subclass records the mode, marks the binding dirty and requests a pass, so the new mode
   * reaches the views on the next executeBindings.
   */
  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  /**
   * Delegates to the four-argument form, passing whatever default component DataBindingUtil
   * currently holds.
   */
  @NonNull
  public static FragmentCashDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static FragmentCashDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCashDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path funnels through here with the fixed layout resource, so this type and the
    // layout must stay in step.
    return ViewDataBinding.<FragmentCashDrawBinding>inflateInternal(inflater, R.layout.fragment_cash_draw, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCashDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashDrawBinding>inflateInternal(inflater, R.layout.fragment_cash_draw, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_cash_draw, using the default component.
   */
  public static FragmentCashDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashDrawBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having come from fragment_cash_draw, because another layout
    // yields a different binding type.
    return (FragmentCashDrawBinding)bind(component, view, R.layout.fragment_cash_draw);
  }
}
