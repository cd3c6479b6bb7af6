/*
 * Exposes the views of the fragment_cash_detail layout as public final fields and declares four
 * binding variables: ispay, mode, model (a CashListModel) and paycash. Each variable has a public
 * backing field, an abstract setter and a concrete getter that returns the field unchanged. When a
 * value changes and what it refreshes is therefore decided by the subclass that implements the
 * setters. Instances come from the static inflate and bind overloads, which reach the layout by
 * R.layout.fragment_cash_detail through ViewDataBinding. They use DataBindingUtil's default
 * component when none is passed.
 */
package com.cyvoro.worker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.widget.BoldTextView;

@SuppressWarnings("all")
public abstract class FragmentCashDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView accessoryDivided;

  @NonNull
  public final TextView actionBtn;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView butieFeiyong;

  @NonNull
  public final LinearLayout chufa;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView detailMachineMark;

  @NonNull
  public final LinearLayout fuwuFenchen;

  @NonNull
  public final LinearLayout gongdanShoufei;

  @NonNull
  public final LinearLayout hintLl;

  @NonNull
  public final TextView huifangJiacheng;

  @NonNull
  public final LinearLayout huifangLl;

  @NonNull
  public final LinearLayout idTransition;

  @NonNull
  public final TextView intro;

  @NonNull
  public final TextView jiabanFeiyong;

  @NonNull
  public final LinearLayout jiabanLl;

  @NonNull
  public final TextView jiaji;

  @NonNull
  public final LinearLayout jiajiLl;

  @NonNull
  public final LinearLayout jiangli;

  @NonNull
  public final TextView luBu;

  @NonNull
  public final LinearLayout luBuLl;

  @NonNull
  public final LinearLayout machineLayout;

  @NonNull
  public final RecyclerView machineRecyclerview;

  @NonNull
  public final NestedScrollView orderDetailSv;

  @NonNull
  public final TextView orderRemark;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView orderpriceTv;

  @NonNull
  public final TextView otherPrice;

  @NonNull
  public final TextView payNote;

  @NonNull
  public final TextView paycashNo;

  @NonNull
  public final TextView paycashType;

  @NonNull
  public final LinearLayout peijianFenchen;

  @NonNull
  public final TextView percentfee;

  @NonNull
  public final TextView phoneNum;

  @NonNull
  public final FrameLayout picContainer;

  /**
   * Declared as the project's BoldTextView type rather than TextView, so the constructor needs a
   * BoldTextView in this position, as it does for the other BoldTextView fields.
   */
  @NonNull
  public final BoldTextView punishPrice;

  @NonNull
  public final LinearLayout qitaFeiyong;

  @NonNull
  public final BoldTextView rewardPrice;

  @NonNull
  public final LinearLayout seeDetail;

  @NonNull
  public final Button seeDetailBtn;

  @NonNull
  public final TextView serviceDivided;

  @NonNull
  public final LinearLayout skyDetailLl;

  @NonNull
  public final BoldTextView tiaozhenFeiyong;

  @NonNull
  public final LinearLayout tiaozhenLl;

  @NonNull
  public final BoldTextView tiaozhenReason;

  @NonNull
  public final LinearLayout tiaozhenReasonLl;

  @NonNull
  public final TextView username;

  @NonNull
  public final LinearLayout xiaoshouTicheng;

  /**
   * Backing field for the ispay variable. getIspay returns it as is, and writing it directly
   * bypasses setIspay and whatever rebind that setter performs.
   */
  public boolean mIspay;

  /**
   * Starts at 0, the int default, just as both booleans start at false, until a setter or a direct
   * write changes it.
   */
  public int mMode;

  public CashListModel mModel;

  public boolean mPaycash;

  /**
   * Takes every view in the same order as the field declarations and stores each reference as
   * given. _localFieldCount is handed to ViewDataBinding as the number of observable fields it
   * tracks.
   */
  public FragmentCashDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accessoryDivided, TextView actionBtn, TextView address, TextView amountTv,
      TextView butieFeiyong, LinearLayout chufa, TextView date, TextView detailMachineMark,
      LinearLayout fuwuFenchen, LinearLayout gongdanShoufei, LinearLayout hintLl,
      TextView huifangJiacheng, LinearLayout huifangLl, LinearLayout idTransition, TextView intro,
      TextView jiabanFeiyong, LinearLayout jiabanLl, TextView jiaji, LinearLayout jiajiLl,
      LinearLayout jiangli, TextView luBu, LinearLayout luBuLl, LinearLayout machineLayout,
      RecyclerView machineRecyclerview, NestedScrollView orderDetailSv, TextView orderRemark,
      TextView orderType, TextView orderpriceTv, TextView otherPrice, TextView payNote,
      TextView paycashNo, TextView paycashType, LinearLayout peijianFenchen, TextView percentfee,
      TextView phoneNum, FrameLayout picContainer, BoldTextView punishPrice,
      LinearLayout qitaFeiyong, BoldTextView rewardPrice, LinearLayout seeDetail,
      Button seeDetailBtn, TextView serviceDivided, LinearLayout skyDetailLl,
      BoldTextView tiaozhenFeiyong, LinearLayout tiaozhenLl, BoldTextView tiaozhenReason,
      LinearLayout tiaozhenReasonLl, TextView username, LinearLayout xiaoshouTicheng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessoryDivided = accessoryDivided;
    this.actionBtn = actionBtn;
    this.address = address;
    this.amountTv = amountTv;
    this.butieFeiyong = butieFeiyong;
    this.chufa = chufa;
    this.date = date;
    this.detailMachineMark = detailMachineMark;
    this.fuwuFenchen = fuwuFenchen;
    this.gongdanShoufei = gongdanShoufei;
    this.hintLl = hintLl;
    this.huifangJiacheng = huifangJiacheng;
    this.huifangLl = huifangLl;
    this.idTransition = idTransition;
    this.intro = intro;
    this.jiabanFeiyong = jiabanFeiyong;
    this.jiabanLl = jiabanLl;
    this.jiaji = jiaji;
    this.jiajiLl = jiajiLl;
    this.jiangli = jiangli;
    this.luBu = luBu;
    this.luBuLl = luBuLl;
    this.machineLayout = machineLayout;
    this.machineRecyclerview = machineRecyclerview;
    this.orderDetailSv = orderDetailSv;
    this.orderRemark = orderRemark;
    this.orderType = orderType;
    this.orderpriceTv = orderpriceTv;
    this.otherPrice = otherPrice;
    this.payNote = payNote;
    this.paycashNo = paycashNo;
    this.paycashType = paycashType;
    this.peijianFenchen = peijianFenchen;
    this.percentfee = percentfee;
    this.phoneNum = phoneNum;
    this.picContainer = picContainer;
    this.punishPrice = punishPrice;
    this.qitaFeiyong = qitaFeiyong;
    this.rewardPrice = rewardPrice;
    this.seeDetail = seeDetail;
    this.seeDetailBtn = seeDetailBtn;
    this.serviceDivided = serviceDivided;
    this.skyDetailLl = skyDetailLl;
    this.tiaozhenFeiyong = tiaozhenFeiyong;
    this.tiaozhenLl = tiaozhenLl;
    this.tiaozhenReason = tiaozhenReason;
    this.tiaozhenReasonLl = tiaozhenReasonLl;
    this.username = username;
    this.xiaoshouTicheng = xiaoshouTicheng;
  }

  @NonNull
  public static FragmentCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. With a non-null root and attachToRoot
    // false, the inflated root takes its layout parameters from that parent but is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCashDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its layout parameters are not
    // resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each variable pairs an abstract setter with a plain getter. The getters never trigger binding
   * work and only report the value currently held in the field.
   */
  public abstract void setIspay(boolean Ispay);

  public boolean getIspay() {
    return mIspay;
  }

  public abstract void setMode(int Mode);

  public int getMode() {
    return mMode;
  }

  public abstract void setModel(@Nullable CashListModel Model);

  @Nullable
  public CashListModel getModel() {
    // Returns null while mModel has never been assigned.
    return mModel;
  }

  public abstract void setPaycash(boolean Paycash);

  public boolean getPaycash() {
    return mPaycash;
  }

  @NonNull
  @Deprecated
  public static FragmentCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated overloads accept the component as a plain Object and hand it, with the
    // layout id, to inflateInternal, which inflates the layout and returns the typed binding.
    return ViewDataBinding.<FragmentCashDetailBinding>inflateInternal(inflater, R.layout.fragment_cash_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCashDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCashDetailBinding>inflateInternal(inflater, R.layout.fragment_cash_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_cash_detail layout, because the binding
   * looked up by that layout id is cast to this type.
   */
  public static FragmentCashDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCashDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCashDetailBinding)bind(component, view, R.layout.fragment_cash_detail);
  }
}
