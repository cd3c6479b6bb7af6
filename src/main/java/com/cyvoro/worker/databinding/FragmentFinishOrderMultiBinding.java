/*
 * Binds one layout, fragment_finish_order_multi, to a set of typed view references and five
 * bindable variables used to fill it. Callers get an instance from one of the static inflate
 * methods, which create the view tree, or from bind, which wraps a view tree that already exists.
 * Every path hands the same layout resource id to the data binding library. The constructor
 * receives each view already looked up and stores it in a final field, so the views stay fixed for
 * the life of the binding. The variables are read through plain getters, while writing them goes
 * through abstract setters that a concrete subclass supplies.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.response.AppSetting;
import com.cyvoro.worker.widget.XEditText;

/**
 * Abstract because the setters for the bound variables have no body here, so an instance always
 * comes from a concrete subclass, reached through the library's inflate or bind paths below.
 */
public abstract class FragmentFinishOrderMultiBinding extends ViewDataBinding {
  /**
   * Each view field below is marked non-null and assigned exactly once in the constructor, so
   * callers can use them without null checks as long as the layout holds the matching view.
   */
  @NonNull
  public final TextView accessoryMarktv;

  @NonNull
  public final RecyclerView accessoryRecyclerview;

  @NonNull
  public final LinearLayout buildDate;

  @NonNull
  public final LinearLayout buyDateLl;

  @NonNull
  public final EditText buyPlace;

  @NonNull
  public final FrameLayout customSignLayout;

  @NonNull
  public final LinearLayout finishContainer;

  @NonNull
  public final LinearLayout finishContainerExtra;

  @NonNull
  public final TextView finishNote;

  @NonNull
  public final EditText finishNoteEt;

  @NonNull
  public final LinearLayout finishResultLl;

  @NonNull
  public final NestedScrollView finishScrollview;

  @NonNull
  public final Spinner finishYanbaoSp;

  @NonNull
  public final FrameLayout fixContainer;

  @NonNull
  public final TextView fixwuliaoMarktv;

  @NonNull
  public final LinearLayout macContainer;

  @NonNull
  public final FrameLayout machineBrandContainer;

  @NonNull
  public final TextView machineBuydate;

  @NonNull
  public final TextView machineBuydateS;

  @NonNull
  public final TextView machineDateEt;

  @NonNull
  public final TextView machineDateS;

  @NonNull
  public final FrameLayout machineLayout;

  @NonNull
  public final LinearLayout machineMsgLl;

  @NonNull
  public final XEditText machineNameEt;

  @NonNull
  public final RecyclerView machineRecyclerview;

  @NonNull
  public final TextView machineTv;

  @NonNull
  public final Button machineTypeBtn;

  @NonNull
  public final LinearLayout machineVersionLl;

  @NonNull
  public final TextView machineVersionMark;

  @NonNull
  public final FrameLayout newPhotoView;

  @NonNull
  public final FrameLayout newPhotoView2;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final Button payOrderDetail;

  @NonNull
  public final LinearLayout payThisOrder;

  @NonNull
  public final LinearLayout paytypeLl;

  @NonNull
  public final Spinner paytypeSp;

  @NonNull
  public final FrameLayout priceContainer;

  @NonNull
  public final Spinner resultSp;

  @NonNull
  public final FrameLayout saleLayout;

  @NonNull
  public final RecyclerView saleRecyclerview;

  @NonNull
  public final TextView saleTv;

  @NonNull
  public final TextView shoufeiMarktv;

  @NonNull
  public final LinearLayout shoufeiXiangmu;

  @NonNull
  public final FrameLayout skyPartsLayout;

  @NonNull
  public final TextView skyPartsTv;

  @NonNull
  public final LinearLayout snContainer;

  @NonNull
  public final FrameLayout stuffLayout;

  @NonNull
  public final RecyclerView stuffRecyclerview;

  @NonNull
  public final TextView stuffTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final LinearLayout ticketLayout;

  @NonNull
  public final EditText ticketNoEt;

  @NonNull
  public final LinearLayout wuliaoHaoyong;

  @NonNull
  public final LinearLayout zenzhiXiaoshou;

  /**
   * Each bindable variable keeps the last value passed to its setter. Until a setter is called,
   * the booleans read false, the int reads 0 and the object references read null, so layout
   * expressions must cope with those defaults.
   */
  @Bindable
  public boolean mIsInner;

  @Bindable
  public boolean mIsTmall;

  /**
   * A plain int with no range checked in this class; what each value means is decided by whoever
   * calls setMode and by the layout.
   */
  @Bindable
  public int mMode;

  /**
   * Read back unchanged by getOrder; a null here is possible whenever setOrder has not been called
   * or was given null.
   */
  @Bindable
  public OrderModel mOrder;

  @Bindable
  public AppSetting mSetting;

  /**
   * Takes the views in the same order as the fields are declared. A caller passing them by
   * position must keep that order, because many parameters share a type and a swap would still
   * compile.
   */
  public FragmentFinishOrderMultiBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accessoryMarktv, RecyclerView accessoryRecyclerview,
      LinearLayout buildDate, LinearLayout buyDateLl, EditText buyPlace,
      FrameLayout customSignLayout, LinearLayout finishContainer, LinearLayout finishContainerExtra,
      TextView finishNote, EditText finishNoteEt, LinearLayout finishResultLl,
      NestedScrollView finishScrollview, Spinner finishYanbaoSp, FrameLayout fixContainer,
      TextView fixwuliaoMarktv, LinearLayout macContainer, FrameLayout machineBrandContainer,
      TextView machineBuydate, TextView machineBuydateS, TextView machineDateEt,
      TextView machineDateS, FrameLayout machineLayout, LinearLayout machineMsgLl,
      XEditText machineNameEt, RecyclerView machineRecyclerview, TextView machineTv,
      Button machineTypeBtn, LinearLayout machineVersionLl, TextView machineVersionMark,
      FrameLayout newPhotoView, FrameLayout newPhotoView2, TextView payBtn, Button payOrderDetail,
      LinearLayout payThisOrder, LinearLayout paytypeLl, Spinner paytypeSp,
      FrameLayout priceContainer, Spinner resultSp, FrameLayout saleLayout,
      RecyclerView saleRecyclerview, TextView saleTv, TextView shoufeiMarktv,
      LinearLayout shoufeiXiangmu, FrameLayout skyPartsLayout, TextView skyPartsTv,
      LinearLayout snContainer, FrameLayout stuffLayout, RecyclerView stuffRecyclerview,
      TextView stuffTv, TextView textView, LinearLayout ticketLayout, EditText ticketNoEt,
      LinearLayout wuliaoHaoyong, LinearLayout zenzhiXiaoshou) {
    // The base class must be set up first with the binding component, the root view and the count
    // of observed local fields, before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryMarktv = accessoryMarktv;
    this.accessoryRecyclerview = accessoryRecyclerview;
    this.buildDate = buildDate;
    this.buyDateLl = buyDateLl;
    this.buyPlace = buyPlace;
    this.customSignLayout = customSignLayout;
    this.finishContainer = finishContainer;
    this.finishContainerExtra = finishContainerExtra;
    this.finishNote = finishNote;
    this.finishNoteEt = finishNoteEt;
    this.finishResultLl = finishResultLl;
    this.finishScrollview = finishScrollview;
    this.finishYanbaoSp = finishYanbaoSp;
    this.fixContainer = fixContainer;
    this.fixwuliaoMarktv = fixwuliaoMarktv;
    this.macContainer = macContainer;
    this.machineBrandContainer = machineBrandContainer;
    this.machineBuydate = machineBuydate;
    this.machineBuydateS = machineBuydateS;
    this.machineDateEt = machineDateEt;
    this.machineDateS = machineDateS;
    this.machineLayout = machineLayout;
    this.machineMsgLl = machineMsgLl;
    this.machineNameEt = machineNameEt;
    this.machineRecyclerview = machineRecyclerview;
    this.machineTv = machineTv;
    this.machineTypeBtn = machineTypeBtn;
    this.machineVersionLl = machineVersionLl;
    this.machineVersionMark = machineVersionMark;
    this.newPhotoView = newPhotoView;
    this.newPhotoView2 = newPhotoView2;
    this.payBtn = payBtn;
    this.payOrderDetail = payOrderDetail;
    this.payThisOrder = payThisOrder;
    this.paytypeLl = paytypeLl;
    this.paytypeSp = paytypeSp;
    this.priceContainer = priceContainer;
    this.resultSp = resultSp;
    this.saleLayout = saleLayout;
    this.saleRecyclerview = saleRecyclerview;
    this.saleTv = saleTv;
    this.shoufeiMarktv = shoufeiMarktv;
    this.shoufeiXiangmu = shoufeiXiangmu;
    this.skyPartsLayout = skyPartsLayout;
    this.skyPartsTv = skyPartsTv;
    this.snContainer = snContainer;
    this.stuffLayout = stuffLayout;
    this.stuffRecyclerview = stuffRecyclerview;
    this.stuffTv = stuffTv;
    this.textView = textView;
    this.ticketLayout = ticketLayout;
    this.ticketNoEt = ticketNoEt;
    this.wuliaoHaoyong = wuliaoHaoyong;
    this.zenzhiXiaoshou = zenzhiXiaoshou;
  }

  /**
   * The setter has no body here, so the subclass decides how a new value is stored and when the
   * views refresh. The getter below only reads the field and does not start any binding.
   */
  public abstract void setIsInner(boolean isInner);

  public boolean getIsInner() {
    return mIsInner;
  }

  public abstract void setIsTmall(boolean isTmall);

  public boolean getIsTmall() {
    return mIsTmall;
  }

  public abstract void setMode(int mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setOrder(OrderModel order);

  public OrderModel getOrder() {
    return mOrder;
  }

  public abstract void setSetting(AppSetting setting);

  public AppSetting getSetting() {
    return mSetting;
  }

  /**
   * Convenience form that uses the default binding component from DataBindingUtil. With
   * attachToRoot true the new view tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentFinishOrderMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinishOrderMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type. The layout id must be the layout this class was
    // built for, or the returned binding would not match its views.
    return ViewDataBinding.<FragmentFinishOrderMultiBinding>inflateInternal(inflater, R.layout.fragment_finish_order_multi, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until
   * something adds it.
   */
  @NonNull
  public static FragmentFinishOrderMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinishOrderMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, the same as the three-argument form called with
    // no parent.
    return ViewDataBinding.<FragmentFinishOrderMultiBinding>inflateInternal(inflater, R.layout.fragment_finish_order_multi, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating one, so the view must come from
   * the same layout.
   */
  public static FragmentFinishOrderMultiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinishOrderMultiBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type. It only works
    // when the library produces this class for the given view and layout id.
    return (FragmentFinishOrderMultiBinding)bind(component, view, R.layout.fragment_finish_order_multi);
  }
}
