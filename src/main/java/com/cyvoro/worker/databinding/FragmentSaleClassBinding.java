/*
 * Holds typed references to the views of the fragment_sale_class layout, among them two
 * RecyclerViews, a SmartRefreshLayout, a ProgressBar and an EditText, and declares no bindable
 * variables. Instances come from the inflate overloads, which inflate that layout, or from bind,
 * which wraps a view already inflated from it. The overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding. A
 * concrete subclass supplies the views to the constructor.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cyvoro.worker.R;

public abstract class FragmentSaleClassBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomCard;

  @NonNull
  public final LinearLayout bottomSelect;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final ImageView cart;

  @NonNull
  public final RelativeLayout chart;

  /**
   * Typed as a plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView filter;

  @NonNull
  public final EditText inputBox;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView noData;

  @NonNull
  public final TextView nowCount;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recySnap;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as that library's SmartRefreshLayout, so its own methods are reachable directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView total;

  /**
   * Views arrive in the same order as the fields are declared, and a subclass passes them by
   * position, so adding or reordering a view means changing both lists together.
   */
  public FragmentSaleClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomCard, LinearLayout bottomSelect, TextView btnSearch, ImageView cart,
      RelativeLayout chart, View divider, TextView filter, EditText inputBox, TextView next,
      TextView noData, TextView nowCount, ProgressBar progress, RecyclerView recySnap,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView total) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCard = bottomCard;
    this.bottomSelect = bottomSelect;
    this.btnSearch = btnSearch;
    this.cart = cart;
    this.chart = chart;
    this.divider = divider;
    this.filter = filter;
    this.inputBox = inputBox;
    this.next = next;
    this.noData = noData;
    this.nowCount = nowCount;
    this.progress = progress;
    this.recySnap = recySnap;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.total = total;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated tree is
   * also added to root, as in LayoutInflater.
   */
  @NonNull
  public static FragmentSaleClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root view has no container layout
   * parameters yet.
   */
  @NonNull
  public static FragmentSaleClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from fragment_sale_class; the binding is resolved by that layout
   * id.
   */
  @NonNull
  public static FragmentSaleClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null and is passed to inflateInternal along with the fixed layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentSaleClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSaleClassBinding>inflateInternal(inflater, R.layout.fragment_sale_class, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static FragmentSaleClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSaleClassBinding>inflateInternal(inflater, R.layout.fragment_sale_class, null, false, component);
  }

  /**
   * Casts the result of ViewDataBinding.bind for this layout id to this type.
   */
  @Deprecated
  @NonNull
  public static FragmentSaleClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSaleClassBinding)bind(component, view, R.layout.fragment_sale_class);
  }
}
