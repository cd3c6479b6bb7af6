/*
 * Drives the order-completion form: it loads the order's finish info, machines, sale items,
 * insurance entries and pay types, shows them in several RecyclerViews, computes the order price
 * and gathers the form into a FinishOrderModel for saving. onCreate reads the order and mode,
 * registers with EventBus and starts a CursorLoader for machines stored locally. initView(View)
 * binds the layout, then initContainer creates the price field before initView() starts the
 * network loads. Server machines (machineList) and local machines (mMachineModels) are merged in
 * setMachineData, and most list changes end in calculatePrice. The host asks for the form's state
 * through getStatus and sends commands back through setStatus.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.callback.SaveCallback;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.UpdateFragmentInterface;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentFinishOrderBinding;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.DescModel;
import com.cyvoro.worker.model.FinishModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PayTypeModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.AddMachineActivity;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.WindowInsets;
import com.cyvoro.worker.ui.activities.AppActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.dialogs.AddressDialog;
import com.cyvoro.worker.ui.dialogs.PayDialog;
import com.cyvoro.worker.ui.dialogs.PayPriceDialog;
import com.cyvoro.worker.ui.fragment.newsale.SaleBean;
import com.cyvoro.worker.ui.fragments.FragmentNewPhotoView;
import com.cyvoro.worker.ui.fragments.FragmentSaleClass;
import com.cyvoro.worker.ui.fragments.SimplePart;
import com.cyvoro.worker.ui.fragments.TreePage;
import com.cyvoro.worker.ui.response.AppSetting;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.MachineImageItem;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.PriceDetail;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.viewmodel.SaleViewModel;
import com.cyvoro.worker.widget.FinishItemView;
import com.cyvoro.worker.widget.dialog.AccessoryDialog;
import com.cyvoro.worker.widget.dialog.CommitMachineDialog;
import com.cyvoro.worker.widget.loading.UiUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单完成项
 */
public class FinishOrderFragment extends BaseFragment
    implements View.OnClickListener, BaseViewHolderAdapter.OnRecyclerViewItemClickListener,
    BaseViewHolderAdapter.OnRecyclerViewItemRemoveListener,
    LoaderManager.LoaderCallbacks<Cursor>, DatePickerCompat.OnDateSetListener, UpdateFragmentInterface, ViewDataModel {

  public static final String TAG = LogUtils.makeLogTag(FinishOrderFragment.class);

  /**
   * Request code for AddMachineActivity. onActivityResult handles a result only when it matches
   * this code and the result is RESULT_OK.
   */
  public static final int REQUEST_CODE = 123;
  public static final int RESULT_CODE = 10001;
  public static final String RESULT_TAG = "yanbao.data";
  /**
   * Copied from order.isRecycle() in onCreate. When true, the extra container is hidden and no
   * price item is created, so priceTv stays null. getFinishModel then stores the out-price text as
   * the price and clears outPrice.
   */
  private boolean mIsRecycle = false;
  /**
   * True only when the fragment is built from its arguments. While true in mode 0, loadMachineList
   * opens the add-machine screen for an order with no machines. startAddmachine, onActivityResult
   * and state restore all clear it.
   */
  private boolean mIsFirstIn = true;
  private boolean mIsLoadFinished = false;

  private boolean mIsServerFinished = false;
  /**
   * Copied into isbatch by getFinishModel; nothing in this class changes it from 0.
   */
  private int mIsAll = 0;

  /**
   * Starts true. loadFinishModel turns it off once the server returns a non-empty tmallcode, and
   * after that needCheckTmall() returns false.
   */
  private boolean needCheckTmall = true;

  /**
   * Machines read from the local provider in onLoadFinished. setMachineData removes any entry that
   * matches a server machine, both from this list and from the database.
   */
  private List<FinishOrderModel> mMachineModels = new ArrayList<>();
  private EditText mNoteEt;
  private EditText mOutPriceEt;
  private TextView mOutPriceTv;
  private EditText mInsteadEt;
  private ImageView mSignIv;
  private TextView payTv;
  
  private TextView priceTv;
  private TextView mMachineTv;
  private View containerExtra, paytypeLayout;
  private ViewGroup mContainer;
  private FragmentFinishOrderBinding finishBinding;
  /**
   * Read from the "mode" argument or from saved state. Mode 0 wires up the add and edit click
   * handlers and makes the out-price editable. Mode 1 locks the price field.
   */
  private int mMode;
  /**
   * Order details filled in by loadKilometer. When its setFinal() is true, the price field is
   * locked in both loadKilometer and calculatePrice.
   */
  private OrderModel orderInfo;
  private AccessoryDialog.CheckItemInterface mCheckItemInterface;
  /**
   * Finish info from the server, loaded by loadFinishModel. onCreateLoader sets it back to null.
   * getFinishModel edits this same instance in place when it exists, and builds a new one
   * otherwise.
   */
  private FinishOrderModel mFinishOrderModel;
  private MachineTypeModel mMchineModel;
  private LocationManager mOrderManager;
  private Spinner paytypeSp;
  private BaseListAdapter.IdNameItem faultPlaceItem;
  private BaseListAdapter.IdNameItem faultTypeItem;
  /**
   * Machines returned by the server. loadMachineList replaces its contents, and deleteMachine
   * removes entries from it. loadFinishModel hands the same list object to
   * mFinishOrderModel.machineList, so both see the same changes.
   */
  private List<FinishModel> machineList = new ArrayList<>();

  /**
   * Backing lists for the insurance and track views. addServerData clears all three lists;
   * onItemRemove and mSaveCallback change them in place.
   */
  private List<BaseListAdapter.IdNameItem> yanbaoList = new ArrayList<>();
  private List<BaseListAdapter.IdNameItem> trackList = new ArrayList<>();
  /**
   * Sale items. addServerData fills it from server inventory plus the cached SaleList, and
   * saveData writes it back to the cache under the order number.
   */
  private List<BaseListAdapter.IdNameItem> newSaleList = new ArrayList<>();

  /**
   * Position of the first deletable (local) machine, as counted by hasLocalData. getLocalTop and
   * setStatus(3) read it to place the commit dialog over that row.
   */
  private int localIndex = 0;

  /**
   * mSaveCallback receives items saved from the accessory and insurance screens. Items not yet on
   * the server are only written to local storage. Server items are added to, or replace by id, the
   * matching list and view. Any item that is neither a MaintainModel nor an insurance
   * FinishOrderModel is ignored. mYanbaoCallback is the host activity, when the host implements
   * SaveCallback.
   */
  private SaveCallback mYanbaoCallback, mSaveCallback = new SaveCallback() {
    @Override public void onSave(BaseListAdapter.IdNameItem item) {
      if (item == null) {
        return;
      }
      LogUtils.LOGD(TAG, "onSave item.isServer=" + item.isServer + ",item=" + item);
      RecyclerView rv = null;
      List rightList = null;
      if (item instanceof MaintainModel) {
        // 配件
        Common.showLog("MaintainModel MaintainModel " + item.toString());
        rv = finishBinding.stuffRecyclerview;
        rightList = newSaleList;
        // A local accessory is saved through LocationManager and the method returns before
        // touching the list. The view is not refreshed here.
        if (!item.isServer) {
          // 本地保存
          LocationManager.getInstance().saveMessage(getActivity(), (MaintainModel) item);
          return;
        }
      } else if (item instanceof FinishOrderModel) {
        // 保险或则机器
        FinishOrderModel f = (FinishOrderModel) item;
        // An mtype of -1 marks an insurance entry here, as it does in onItemClick and
        // onItemRemove. Any other FinishOrderModel is a machine and is ignored.
        if (f.getMtype() == -1) {
          // 保险
          rv = finishBinding.yanbaoRecyclerview;
          rightList = yanbaoList;
          if (!item.isServer) {
            LocationManager.getInstance().saveMessage(getContext(), f);
            return;
          }
        } else {
          return;
        }
      } else {
        return;
      }
      // An item without an id cannot be matched, so it is always appended as a new row.
      if (item.getId() == null) {
        addData(rv, item);
        Common.showLog("没有ID " + item.toString());
      } else {
        int i = 0;
        Common.showLog("有ID " + item.toString());
        // Linear search by id. The first match is replaced in place, and addData(rv, null) then
        // refreshes the adapter and recalculates the price.
        for (BaseListAdapter.IdNameItem nameItem : (List<BaseListAdapter.IdNameItem>) rightList) {
          // A null entry ends the search, and the item is not added.
          if (nameItem == null) {
            return;
          }
          if (item.getId().equals(nameItem.getId())) {
            rightList.set(i, item);
            LogUtils.LOGD(TAG, "onSave find in " + i + ",item=" + item);
            addData(rv, null);
            return;
          }
          i++;
        }
        // No entry had the same id, so the item is appended through addDatas.
        addData(rv, item);
      }
    }
  };

  /**
   * Running order total written by calculatePrice. The pay button listener in loadKilometer reads
   * it at click time to build the pay code, so it reflects the latest calculation.
   */
  private float totalPrice = 0f;

  public FinishOrderFragment() {
    Common.showLog("FinishOrderFragment 你没有看错 FinishOrderFragment");
  }

  /**
   * Rebuilds the sale, insurance and track lists from the server finish model and the cached sale
   * list, hands them to the adapters, then recalculates. addDatas appends (isReplace is false)
   * when an adapter already exists, and creates one when it does not.
   */
  private void addServerData() {
    newSaleList.clear();
    yanbaoList.clear();
    trackList.clear();
    if (mFinishOrderModel != null) {
      newSaleList.addAll(initServerData(mFinishOrderModel.getInventory()));
      yanbaoList.addAll(initServerData(mFinishOrderModel.yanbao));
    }

    // The cache is keyed by order number; saveData writes this entry. Any exception is caught and
    // printed, so the server items are still shown.
    try {
      cache.CacheManager cacheManager = cache.CacheManager.getInstance(mContext);
      SaleList saleList = cacheManager.get(order.getOrderno(), SaleList.class);
      if (saleList != null) {
        if (!Common.isEmpty(saleList.datas)) {
          newSaleList.addAll(saleList.datas);
          Common.showLog("SaleList 00");
        } else {
          Common.showLog("SaleList 11");
        }
      } else {
        Common.showLog("SaleList 22");
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    addDatas(finishBinding.stuffRecyclerview, newSaleList);
    addDatas(finishBinding.yanbaoRecyclerview, yanbaoList);
    addDatas(finishBinding.trackRecyclerview, trackList);

    Common.showLog("calculatePriceee 22");
    calculatePrice();
  }

  /**
   * Serializable wrapper that lets the sale list be stored in cache.CacheManager under the order
   * number. saveData writes it and addServerData reads it.
   */
  public static class SaleList implements Serializable {

    private List<BaseListAdapter.IdNameItem> datas;
  }

  /**
   * Copies mFinishOrderModel into the form fields. This runs only while the fragment is added and
   * not detached, so a late network reply does not touch a gone view. The hint visibility at the
   * end runs even when the model is null.
   */
  private void bindData() {
    if (mFinishOrderModel != null && isAdded() && !isDetached()) {
      // The ticket number is filled only when the field is empty, so a value the user already
      // typed is kept.
      if (TextUtils.isEmpty(finishBinding.ticketNoEt.getText().toString())) {
        finishBinding.ticketNoEt.setText(TextUtils.isEmpty(mFinishOrderModel.getTicketNo()) ? ""
            : mFinishOrderModel.getTicketNo());
      }
      finishBinding.tmallNoEt.setText(TextUtils.isEmpty(mFinishOrderModel.tmallcode) ? ""
          : mFinishOrderModel.tmallcode);
      // "0.00" and an empty price both show as an empty field. Sky orders skip this step, and
      // loadKilometer sets their price instead.
      if (priceTv != null && !order.isSky()) {
        priceTv.setText(TextUtils.isEmpty(mFinishOrderModel.getPrice())
            || "0.00".equals(mFinishOrderModel.getPrice()) ? ""
            : mFinishOrderModel.getPrice());
      }
      mNoteEt.setText(TextUtils.isEmpty(mFinishOrderModel.getNote()) ? ""
          : mFinishOrderModel.getNote());

      finishBinding.kiloMeterEt.setText(mFinishOrderModel.kilometer);

      // isself 0 checks child 1 and any other value checks child 0. For example, isself 1 checks
      // child 0. getFinishModel reads the choice back as 1 only when the self_on button is
      // checked.
      finishBinding.selfGroup.check(finishBinding.selfGroup.getChildAt(mFinishOrderModel.isself == 0 ? 1 : 0).getId());

      /*初始化签名*/
      mSignPicPath = mFinishOrderModel.getPaintPicUrl();
      if (!TextUtils.isEmpty(mSignPicPath)) {
        com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();

        com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true)
            .cacheOnDisk(true)
            .build();
        imageLoader.displayImage(mSignPicPath.startsWith("http") ? mSignPicPath : "file://" + mSignPicPath, mSignIv, options);
      }

      addServerData();

      finishBinding.insteadMoneyEt.setText(!TextUtils.isEmpty(mFinishOrderModel.travelprice) ? mFinishOrderModel.travelprice
          : "");
    }
    if (Common.isSkyworth()) {
      finishBinding.priceHint.setVisibility(View.VISIBLE);
    } else {
      finishBinding.finishNote.setText(YXGApp.getIdString(R.string.batch_format_string_4190));
      finishBinding.priceHint.setVisibility(View.GONE);
    }
  }

  /**
   * Computes the order total into priceTv and totalPrice by one of three routes: the server
   * price-detail route, a sales-only route for isShowSale orders, or the local sum of machines,
   * insurance and sale items. The price field stays editable only while no server machines are
   * listed, outside mode 1 and for non-sky orders.
   */
  private void calculatePrice() {
    if (machineList == null) {
      return;
    }
    try {
      boolean hasMachines = machineList != null && machineList.size() > 0 ? true : false;
      // The price is editable only while no server machines are listed, and never in mode 1 or on
      // sky orders. Once machines exist, their pay prices drive it.
      setEnable(priceTv, !hasMachines && mMode != 1 && !order.isSky());

      if (priceTv != null) {
        // A finalized order keeps its price locked even when setEnable above just enabled it.
        if (orderInfo != null && orderInfo.setFinal()) {
          priceTv.setEnabled(false);
          priceTv.setBackground(null);
        }
        // In this route the server provides the base total. The request runs on the io scheduler,
        // and its reply is handled on the main thread, where it overwrites priceTv.
        if (Dev.aima_price_detail) {
          synchronized (this) {
            Retro.get().getPriceDetail(userModel.getUserid(), userModel.getToken(), order.getOrderno(), CommonUtils.getLng(),
                CommonUtils.getLatitude(), "1")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<PriceDetail>() {
                  @Override public void success(PriceDetail element) {
                    totalPrice = 0f;
                    Common.showLog("settotalPrice aa " + totalPrice);
                    RecyclerView stuffRecyclerview = finishBinding.stuffRecyclerview;
                    BaseViewHolderAdapter baseViewHolderAdapter =
                        (BaseViewHolderAdapter) stuffRecyclerview.getAdapter();
                    if (baseViewHolderAdapter != null) {
                      Common.showLog(className + "finishBinding.stuffRecyclerview.getAdapter()");
                      List baseList = baseViewHolderAdapter.getDatas();
                      if (baseList != null) {
                        for (int i = 0; i < baseList.size(); i++) {
                          // Each stuff entry is cast to SkyClassModel. Only entries whose
                          // treatment equals the sale literal add their price.
                          SkyClassModel yanbaoPrice = (SkyClassModel) baseList.get(i);
                          if ("销售".equals(yanbaoPrice.treatment)) {
                            totalPrice += ExtensionsKt.getFloat(yanbaoPrice.price);
                          }
                        }
                      }
                    }

                    Common.showLog("settotalPrice 11 " + totalPrice);
                    // Example: two sale items priced "12.5" and "7.5" plus a server total of "100"
                    // give 120, which is shown as 120.00.
                    totalPrice += ExtensionsKt.getFloat(element.getTotal_price());
                    Common.showLog("settotalPrice 22 " + totalPrice);
                    priceTv.setText(String.format(Locale.getDefault(), "%.2f", totalPrice));
                  }

                  @Override public void onError(Throwable error) {
                    error.printStackTrace();
                  }
                });
          }
        } else {
          // These four sub-totals are shown in their own labels, and none of them is added to
          // totalPrice.
          float accessoryPrice = 0;
          float fuzhuPrice = 0;
          float qitaPrice = 0;
          float weixiuPrice = 0;

          {
            {
              totalPrice = 0f;
              // Orders that show the sale list take only the sum of each SaleBean's totalPrice().
              // The early return skips the machine, insurance and stuff sums and leaves the four
              // labels unchanged.
              if (order.isShowSale()) {
                RecyclerView saleRecyclerview = finishBinding.saleRecyclerview;
                BaseViewHolderAdapter yanbaoAdapter =
                    (BaseViewHolderAdapter) saleRecyclerview.getAdapter();
                if (yanbaoAdapter != null && !Common.isEmpty(yanbaoAdapter.getDatas())) {
                  Object object = yanbaoAdapter.getDatas().get(0);
                  // Only the first entry's type is checked before the whole list is treated as
                  // SaleBeans.
                  if (object instanceof SaleBean) {
                    List<SaleBean> baseList = yanbaoAdapter.getDatas();
                    if (baseList != null) {
                      for (SaleBean saleBean : baseList) {
                        LogUtils.LOGD(TAG, "calculatePrice FinishOrderModel salesPrice=" + saleBean.totalPrice());
                        totalPrice += ExtensionsKt.getFloat(saleBean.totalPrice());
                      }
                    }
                  }
                }
                priceTv.setText(String.format(Locale.getDefault(), "%.2f", totalPrice));
                return;
              }
              // Each server machine adds its payprice to the total. Its parts, accessories, assist
              // projects and others go only into the label sub-totals.
              for (FinishModel model : machineList) {
                float price = ExtensionsKt.getFloat(model.payprice);
                LogUtils.LOGD(TAG, "aacalculatePrice price 00 =" + price);
                totalPrice += price;
                if (!Common.isEmpty(model.partsinfo)) {
                  for (int j = 0; j < model.partsinfo.size(); ++j) {
                    accessoryPrice += ExtensionsKt.getFloat(String.valueOf(model.partsinfo.get(j).totalprice));
                  }
                }
                if (!Common.isEmpty(model.Accessory)) {
                  for (int j = 0; j < model.Accessory.size(); ++j) {
                    fuzhuPrice +=
                        ExtensionsKt.getFloat(String.valueOf(model.Accessory.get(j).totalprice));
                  }
                }
                if (!Common.isEmpty(model.Assistproject)) {
                  for (int j = 0; j < model.Assistproject.size(); ++j) {
                    qitaPrice += ExtensionsKt.getFloat(String.valueOf(model.Assistproject.get(j).totalprice));
                  }
                }
                if (!Common.isEmpty(model.Other)) {
                  for (int j = 0; j < model.Other.size(); ++j) {
                    weixiuPrice +=
                        ExtensionsKt.getFloat(String.valueOf(model.Other.get(j).totalprice));
                  }
                }
                //新版维修项目
                if (!Common.isEmpty(model.repairlist)) {
                  List<TreePage> repairlist = model.repairlist;
                  float partsPrice = 0;
                  for (TreePage treePage : repairlist) {
                    List<SimplePart> partsInfo;
                    partsInfo = treePage.partsinfo;

                    if (!Common.isEmpty(partsInfo)) {
                      for (SimplePart parts : partsInfo) {
                        partsPrice += ExtensionsKt.getFloat(parts.totalsale);
                      }
                    }
                  }
                  totalPrice += partsPrice;
                  LogUtils.LOGD(TAG, "aacalculatePrice price 11 =" + price);
                }
              }

              RecyclerView yanbaoRecyclerview = finishBinding.yanbaoRecyclerview;
              BaseViewHolderAdapter yanbaoAdapter =
                  (BaseViewHolderAdapter) yanbaoRecyclerview.getAdapter();
              // Insurance entries add their insurance price. The first entry's type decides
              // whether the list is read as FinishOrderModel.
              if (yanbaoAdapter != null && !Common.isEmpty(yanbaoAdapter.getDatas())) {
                Object object = yanbaoAdapter.getDatas().get(0);
                if (object instanceof FinishOrderModel) {
                  List<FinishOrderModel> baseList = yanbaoAdapter.getDatas();
                  if (baseList != null) {
                    for (FinishOrderModel yanbaoPrice : baseList) {
                      LogUtils.LOGD(TAG, "calculatePrice FinishOrderModel yanbaoPrice=" + yanbaoPrice.getYanbaoPrice());
                      totalPrice += ExtensionsKt.getFloat(yanbaoPrice.getYanbaoPrice());
                      LogUtils.LOGD(TAG,
                          "aacalculatePrice price 22 =" + ExtensionsKt.getFloat(yanbaoPrice.getYanbaoPrice()));
                      Common.showLog(className + "bbbb");
                    }
                  }
                }
              }
              // Stuff items with the sale treatment are counted here too, the same way as in the
              // server-detail route.
              RecyclerView stuffRecyclerview = finishBinding.stuffRecyclerview;
              BaseViewHolderAdapter baseViewHolderAdapter =
                  (BaseViewHolderAdapter) stuffRecyclerview.getAdapter();
              if (baseViewHolderAdapter != null) {
                Common.showLog(className + "finishBinding.stuffRecyclerview.getAdapter()");
                List baseList = baseViewHolderAdapter.getDatas();
                if (baseList != null) {
                  for (int i = 0; i < baseList.size(); i++) {
                    SkyClassModel yanbaoPrice = (SkyClassModel) baseList.get(i);
                    if ("销售".equals(yanbaoPrice.treatment)) {
                      totalPrice += ExtensionsKt.getFloat(yanbaoPrice.price);
                    }
                  }
                }
              }
            }
          }
          // Two decimals in the default locale; for example, 120.5 becomes "120.50" where the
          // locale uses a dot.
          priceTv.setText(String.format(Locale.getDefault(), "%.2f", totalPrice));

          // Each label shows String.valueOf of its float. For example, 12f shows as "12.0", not as
          // a two-decimal string.
          finishBinding.weixiuCailiao.setText(TextUtils.isEmpty(String.valueOf(accessoryPrice)) ? "0.00"
              : String.valueOf(accessoryPrice));
          finishBinding.fucaiXiaoshou.setText(TextUtils.isEmpty(String.valueOf(fuzhuPrice)) ? "0.00"
              : String.valueOf(fuzhuPrice));
          finishBinding.fuzhuXiangmu.setText(TextUtils.isEmpty(String.valueOf(qitaPrice)) ? "0.00"
              : String.valueOf(qitaPrice));
          finishBinding.qitaFeiyong.setText(TextUtils.isEmpty(String.valueOf(weixiuPrice)) ? "0.00"
              : String.valueOf(weixiuPrice));
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 比较配件是否相同,并合并
   *
   * @param srcModel 源数据
   * @return 合并后的数据
   */
  private MaintainModel compareParts(MaintainModel srcModel) {
    // Returns the argument itself when it is already in the list by row id. When another entry has
    // the same aid, that entry absorbs the argument's count and total and is returned. Returns
    // null when nothing matches. Entries with an empty aid are skipped. Example: useCount "2" plus
    // "1" becomes "3.0".
    RecyclerView stuffRecyclerview = finishBinding.stuffRecyclerview;
    if (stuffRecyclerview == null) return null;
    BaseViewHolderAdapter baseViewHolderAdapter =
        (BaseViewHolderAdapter) stuffRecyclerview.getAdapter();
    List<MaintainModel> baseList = baseViewHolderAdapter.getDatas();
    for (MaintainModel model : baseList) {
      if (TextUtils.isEmpty(model.aid)) {
        continue;
      }
      if (model.getRowId() == srcModel.getRowId()) {
        // 如果在当前列表相同
        return srcModel;
      } else if (model.aid.equals(srcModel.aid)) {
        // 如果配件在当前列表相同
        model.useCount =
            String.valueOf(ExtensionsKt.getFloat(model.useCount) + ExtensionsKt.getFloat(srcModel.useCount));
        model.totalPrice += srcModel.totalPrice;
        LogUtils.LOGD(TAG, "compareParts item=" + model);
        baseViewHolderAdapter.notifyDataSetChanged();
        return model;
      }
    }
    return null;
  }

  /**
   * 删除机器
   */
  private void deleteMachine(final FinishOrderModel machineModel) {
    // Deletes a server machine by order number and machine id. Only a reply with ret 0 removes it
    // from machineList and rebuilds the machine view through setMachineData. Any other reply shows
    // the server's message, and the local list is not changed.
    Network.getInstance().deleteMachine(machineModel.getOrderNo(), machineModel.getId(), new StringCallback() {

      @Override public void onFailure(int errorNo, String strMsg) {
        Log.d(TAG, "deleteMachine onFailure strMsg = " + strMsg);
        Toast.makeText(YXGApp.sInstance, "删除机器信息失败，请稍后再试", Toast.LENGTH_SHORT).show();
      }

      @Override public void onSuccess(String t) {
        LogUtils.LOGD(TAG, "deleteMachine onSuccess=" + t);
        Base<?> basebe = Parse.parse(t, new TypeToken<Base<Object>>() {
        }.getType());
        if (basebe.getRet() == 0) {
          Toast.makeText(YXGApp.sInstance, "删除机器信息成功!", Toast.LENGTH_SHORT).show();
          machineList.remove(machineModel);
          setMachineData();
        } else {
          Toast.makeText(YXGApp.sInstance, basebe.getMsg(), Toast.LENGTH_SHORT).show();
        }
      }
    });
  }

  /**
   * Returns one entry with id "0" only when order.isrepair is "1", and an empty list otherwise.
   */
  private List<BaseListAdapter.IdNameItem> generateResults() {
    List<BaseListAdapter.IdNameItem> results = new ArrayList<>();

    if ("1".equals(order.isrepair)) {
      // 是否返修
      BaseListAdapter.IdNameItem ok = new BaseListAdapter.IdNameItem("0",
          YXGApp.getIdString(R.string.batch_format_string_4195), false);
      results.add(ok);
    }
    return results;
  }

  /**
   * Uses the spinner's selected id unless it is empty or "0". In that case it falls back to the
   * server model's paytype, or "" when there is no model.
   */
  private String getCurPaytype() {
    String curPaytype = "";
    if (paytypeSp != null) {
      if (paytypeSp.getSelectedItem() instanceof BaseListAdapter.IdNameItem) {
        BaseListAdapter.IdNameItem paytypeItem =
            (BaseListAdapter.IdNameItem) paytypeSp.getSelectedItem();
        curPaytype = paytypeItem == null ? "" : paytypeItem.getId();
        if (!TextUtils.isEmpty(curPaytype) && !"0".equals(curPaytype)) {
          return curPaytype;
        }
      }
    }

    return mFinishOrderModel != null ? mFinishOrderModel.paytype : "";
  }

  /**
   * Loads preset descriptions for the order into a spinner and shows it in place of the plain note
   * label. Picking an entry writes its content into the note field and replaces any typed text.
   * Errors are only printed.
   */
  private void getDecrib() {
    Retro.get().getDescrib(userModel.getToken(), userModel.getUserid(), "", order.getOrderno())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ListCtrl<DescModel>() {

              @Override public void success(List<DescModel> element) {
                finishBinding.llSelectFinishNote.setVisibility(View.VISIBLE);
                finishBinding.finishNote.setVisibility(View.INVISIBLE);
                finishBinding.selectFinishNote.setAdapter(new BaseListAdapter(element, getContext()));
                finishBinding.selectFinishNote.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                  @Override
                  public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    DescModel model = element.get(position);
                    finishBinding.finishNoteEt.setText(model.getContent());
                  }

                  @Override
                  public void onNothingSelected(AdapterView<?> parent) {

                  }
                });
              }

              @Override public void onError(Throwable error) {
                error.printStackTrace();
              }
            }

        );
  }

  /**
   * Builds the model to save from the current form, reusing mFinishOrderModel in place when it
   * exists. The price comes from priceTv, which is recomputed by calculatePrice, and the machines
   * are the shared machineList.
   */
  private FinishOrderModel getFinishModel() {

    FinishOrderModel finishOrderModel = mFinishOrderModel == null ?
        new FinishOrderModel() :
        mFinishOrderModel;
    if (order != null) {
      finishOrderModel.setOrderNo(order.getOrderno());
    }

    finishOrderModel.paytype = getCurPaytype();

    String note = getNote();
    finishOrderModel.setNote(note);
    String price = getPrice();
    finishOrderModel.setPrice(price);

    finishOrderModel.verify_code = finishBinding.saleNumberEt.getText().toString();
    finishOrderModel.sms_code = finishBinding.smsNumberEt.getText().toString();
    // isServer is true only when the price is a zero string, a local machine has yanbaoType 2 and
    // the note is empty.
    finishOrderModel.isServer = CommonUtils.isZeroString(price) && hasOutYanbao() && TextUtils.isEmpty(note);

    finishOrderModel.machineList = machineList;

    finishOrderModel.setTicketNo(finishBinding.ticketNoEt.getText().toString().trim());

    // Fault class and name are copied only when the selected items are SkyClassModel instances;
    // otherwise the previous values stay.
    if (faultTypeItem instanceof SkyClassModel) {
      finishOrderModel.faultClass = ((SkyClassModel) faultTypeItem).faultName;
      finishOrderModel.faultName = ((SkyClassModel) faultTypeItem).name;
    }
    if (faultPlaceItem instanceof SkyClassModel) {
      finishOrderModel.faultpartClass = ((SkyClassModel) faultPlaceItem).partclass;
      finishOrderModel.faultpart = ((SkyClassModel) faultPlaceItem).partname;
    }
    finishOrderModel.isbatch = mIsAll;

    // is_praise is set only when one of the two buttons is checked. With neither checked, the old
    // value is kept.
    if (finishBinding.goodOn.isChecked()) {
      finishOrderModel.setIs_praise("1");
    }
    if (finishBinding.goodOff.isChecked()) {
      finishOrderModel.setIs_praise("0");
    }

    finishOrderModel.setSaleNumber(finishBinding.realBuyNo.getText().toString());
    finishOrderModel.travelprice = finishBinding.insteadMoneyEt.getText().toString();
    finishOrderModel.kilometer = (finishBinding.kiloMeterEt.getText().toString());

    int checkedId = finishBinding.selfGroup.getCheckedRadioButtonId();
    finishOrderModel.isself = (checkedId == R.id.self_on ? 1 : 0);

    // With no new signature path, the model keeps its existing signature URL.
    finishOrderModel.setPaintPicUrl(TextUtils.isEmpty(mSignPicPath) ? finishOrderModel.getPaintPicUrl()
        : mSignPicPath);
    finishOrderModel.setRowId(mFinishOrderModel != null ? mFinishOrderModel.getRowId() : -1);
    // In recycle mode the out-price field is stored as the price and outPrice is cleared.
    // Otherwise the field goes into outPrice and the price stays as computed.
    if (mIsRecycle) {
      if (mOutPriceEt != null) {
        finishOrderModel.setPrice(mOutPriceEt.getText().toString());
      }
      finishOrderModel.setOutPrice(null);
    } else {
      if (mOutPriceEt != null) {
        finishOrderModel.setOutPrice(mOutPriceEt.getText().toString());
      }
    }
    finishOrderModel.tmallcode = finishBinding.tmallNoEt.getText().toString().trim();
    {
      // 从服务获取了orderpics
      if (isLatestView) {
        if (fragmentNew != null) {
          finishOrderModel.orderPics = fragmentNew.getPicList();
        }
      } else {
        // 检查本地图片
        if (piclist != null && piclist.size() != 0) {
          finishOrderModel.orderPics = piclist;
        }
      }
    }
    LogUtils.LOGD(TAG, "getFinishModel mIsRecycle =" + mIsRecycle + ",finishOrderModel=" + finishOrderModel);
    return finishOrderModel;
  }

  /**
   * Returns the screen y used to place the commit dialog over the first local machine row. Without
   * a laid-out holder it estimates 102dp plus 58dp per row; for example, localIndex 2 gives 218dp.
   * With a holder, it takes the row's screen y minus the status bar and 5dp.
   */
  private int getLocalTop() {
    int top = ExtensionsKt.dp2px(YXGApp.sInstance, 102 + localIndex * 58);
    RecyclerView rv = finishBinding.machineRecyclerview;
    Object object = rv.findViewHolderForAdapterPosition(localIndex);
    if (object instanceof BaseViewHolderAdapter.BaseViewHolder) {
      BaseViewHolderAdapter.BaseViewHolder holder = (BaseViewHolderAdapter.BaseViewHolder) object;
      int[] location = new int[2];
      holder.itemView.getLocationOnScreen(location);
      top = location[1] - (WindowInsets.getStatusbarHeight() + ExtensionsKt.dp2px(YXGApp.sInstance, 5));
    }

    return top;
  }

  /**
   * Fetches the pay types for the order. A successful reply replaces paytypes. must() rebuilds the
   * spinner after success or failure, so the defaults remain when the request fails. showErrorInfo
   * returns false here.
   */
  private void getPayType() {
    Retro.get().getPayType(userModel.getUserid(), userModel.getToken(), order.getOrderno())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ObjectCtrl<List<PayTypeModel>>() {
          @Override
          public boolean showErrorInfo() {
            return false;
          }

          @Override public void must(boolean success) {
            initPaytype();
          }

          @Override public void success(List<PayTypeModel> element) {
            paytypes.clear();
            paytypes.addAll(element);
          }
        });
  }

  /**
   * Maps an item type to its backing list: 0 sale, 1 insurance, 3 local machines, anything else
   * track. onItemRemove uses the same numbering.
   */
  private List<? extends BaseListAdapter.IdNameItem> getRightList(int itemType) {
    if (itemType == 0) {
      return newSaleList;
    } else if (itemType == 1) {
      return yanbaoList;
    } else if (itemType == 3) {
      return mMachineModels;
    }
    return trackList;
  }

  /**
   * Maps a type to its view: 0 stuff, 1 insurance, 3 machines, 5 sale and any other value track.
   * handleEvent calls getData(5) to get the sale list.
   */
  private RecyclerView getRightRv(int position) {
    if (position == 0) {
      return finishBinding.stuffRecyclerview;
    } else if (position == 1) {
      return finishBinding.yanbaoRecyclerview;
    } else if (position == 3) {
      return finishBinding.machineRecyclerview;
    } else if (position == 5) {
      return finishBinding.saleRecyclerview;
    }
    return finishBinding.trackRecyclerview;
  }

  /**
   * True when any local machine has yanbaoType 2. Server machines are not checked.
   */
  private boolean hasOutYanbao() {
    for (FinishOrderModel finishModelTmp : mMachineModels) {
      if (finishModelTmp.yanbaoType == 2) {
        return true;
      }
    }
    return false;
  }

  /**
   * Binds the views and wires the clicks. It inserts the price item at child index 5 of the
   * container unless in recycle mode, and then fills the fields. priceTv is looked up by its tag,
   * so it must be set before initView() writes the order price.
   */
  private void initContainer(View view) {
    containerExtra = view.findViewById(R.id.finish_container_extra);
    containerExtra.setVisibility(mIsRecycle ? View.GONE : View.VISIBLE);

    mContainer = view.findViewById(R.id.finish_container);
    mNoteEt = (EditText) view.findViewById(R.id.finish_note_et);
    mSignIv = (ImageView) view.findViewById(R.id.sign_iv);

    payTv = view.findViewById(R.id.pay_btn);
    payTv.setVisibility(View.GONE);
    mMachineTv = (TextView) view.findViewById(R.id.machine_tv);
    mOutPriceTv = (TextView) view.findViewById(R.id.out_mark_tv);
    mOutPriceEt = (EditText) view.findViewById(R.id.finish_out_price);

    paytypeLayout = view.findViewById(R.id.paytype_ll);
    paytypeSp = view.findViewById(R.id.paytype_sp);
    if (Common.isSkyworth()) {
      paytypeSp.setVisibility(View.GONE);
    }
    if (payTv != null) {
      payTv.setOnClickListener(this);
    }
    // Only mode 0 wires the add and edit handlers, so other modes show the lists without these
    // actions.
    if (mMode == 0) {
      finishBinding.machineLayout.setOnClickListener(v -> startAddmachine());
      finishBinding.machineTv.setOnClickListener(v -> startAddmachine());
      finishBinding.stuffTv.setOnClickListener(this);
      finishBinding.stuffLayout.setOnClickListener(this);
      finishBinding.yanbaoTv.setOnClickListener(this);
      finishBinding.yanbaoLayout.setOnClickListener(this);
      finishBinding.trackTv.setOnClickListener(this);
      finishBinding.trackLayout.setOnClickListener(this);
      finishBinding.signPaint.setOnClickListener(this);

      finishBinding.getSaleCode.setOnClickListener(this);
      finishBinding.getSaleCodeS.setOnClickListener(this);

      finishBinding.saleLayout.setOnClickListener(this);
    }

    initRecyclerView(finishBinding.machineRecyclerview);
    initRecyclerView(finishBinding.stuffRecyclerview);
    initRecyclerView(finishBinding.yanbaoRecyclerview);
    initRecyclerView(finishBinding.saleRecyclerview);
    initRecyclerView(finishBinding.trackRecyclerview);
    // The price item comes from FinishItemView, and priceTv is its child tagged "finish_price_tv".
    if (!mIsRecycle) {
      FinishItemView priceChargeFinishItemView =
          new FinishItemView(FinishOrderFragment.this, order, mCallback);
      priceChargeFinishItemView.setType(FinishItemView.ITEMTYPE.PRICE);
      priceChargeFinishItemView.setMode(mMode);
      mContainer.addView(priceChargeFinishItemView, 5);
      priceTv = (TextView) priceChargeFinishItemView.findViewWithTag("finish_price_tv");
      priceTv.setHint("");
    }

    if (order.isSky()) {
      priceTv.setEnabled(false);
      priceTv.setBackgroundResource(R.color.transparent);
    }
    if (paytypeLayout != null) {
      if (order.isSky()) {
        order.isOrder();
      }
    }

    initView();
    initPaytype();
  }

  /**
   * Spinner items for pay types. getPayType replaces them, and initPaytype fills in two defaults,
   * ids "2" and "1", when the list is empty.
   */
  public final List<BaseListAdapter.IdNameItem> paytypes = new ArrayList<>();

  /**
   * Sets the spinner adapter each time it runs, so both the initial call and the call after
   * getPayType show the current paytypes.
   */
  private void initPaytype() {

    if (paytypeSp != null) {
      if (paytypes.isEmpty()) {
        BaseListAdapter.IdNameItem voucher = new BaseListAdapter.IdNameItem("2",
            YXGApp.getIdString(R.string.batch_format_string_4171), false);
        BaseListAdapter.IdNameItem code = new BaseListAdapter.IdNameItem("1",
            YXGApp.getIdString(R.string.batch_format_string_4172), false);
        paytypes.add(voucher);
        paytypes.add(code);
      }
      paytypeSp.setAdapter(new BaseListAdapter(paytypes, getContext()));

      paytypeSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
          BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) ((BaseListAdapter) paytypeSp.getAdapter()).getDatas().get(position);
          if (item != null) {
            // Id "2" selects voucher payment and shows the ticket field. Ids "1" and "3" show the
            // pay button only when orderInfo has pay codes; any other id hides it.
            if ("2".equals(item.getId())) {
              // 选择凭证号支付
              finishBinding.ticketLayout.setVisibility(View.VISIBLE);
              finishBinding.payThisOrder.setVisibility(View.GONE);
            } else {
              finishBinding.ticketLayout.setVisibility(View.GONE);
              if (orderInfo != null && orderInfo.getPayCodeList().size() > 0) {
                if ("1".equals(item.getId()) || "3".equals(item.getId())) {
                  finishBinding.payThisOrder.setVisibility(View.VISIBLE);
                } else {
                  finishBinding.payThisOrder.setVisibility(View.GONE);
                }
              } else {
                finishBinding.payThisOrder.setVisibility(View.GONE);
              }
            }
          }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
          // When the spinner reports nothing selected while its selected item has a non-"0" id, a
          // QR dialog for the order is shown.
          if (parent.getSelectedItem() != null && parent.getSelectedItem() instanceof BaseListAdapter.IdNameItem
              && !((BaseListAdapter.IdNameItem) parent.getSelectedItem()).getId().equals("0")) {
            HelpUtils.showQrcDialog(getActivity(), order.getOrderno());
          }
        }
      });
    }
  }

  /**
   * Converts server rows into list items. A TrackModel becomes a SkyClassModel whose price is unit
   * price times amount; for example, "12.5" and "2" give "25.0". An OrderModel.Yanbao becomes an
   * insurance FinishOrderModel. Null entries and any other types are dropped, and an empty or null
   * input gives an empty list.
   */
  private <T extends BaseListAdapter.IdNameItem> List<BaseListAdapter.IdNameItem> initServerData(List<T> mMaintainModels) {
    List<BaseListAdapter.IdNameItem> localModels = new ArrayList<>();

    if (mMaintainModels != null && mMaintainModels.size() != 0) {
      {
        for (T model : mMaintainModels) {
          if (model == null) {
            continue;
          }
          if (model instanceof TrackModel) {
            TrackModel track = (TrackModel) model;
            SkyClassModel m1 = new SkyClassModel();
            m1.id = track.id;
            m1.aid = track.aid;
            m1.name = track.partname;
            m1.amount = m1.count = track.amount;
            m1.isServer = true;
            m1.isNewSale = true;
            // An empty treatment is replaced with a default string resource.
            m1.treatment = TextUtils.isEmpty(track.treatment) ? YXGApp.getIdString(R.string.batch_format_string_4185) : track.treatment;
            m1.price = String.valueOf(ExtensionsKt.getFloat(track.price) * ExtensionsKt.getFloat(track.amount));
            localModels.add(m1);
          } else if (model instanceof OrderModel.Yanbao) {
            OrderModel.Yanbao yanbao = (OrderModel.Yanbao) model;
            // 机器保内保险
            FinishOrderModel m1 = new FinishOrderModel(yanbao.iprice, "0",
                yanbao.insuranceno, -1);
            m1.setOrderNo(yanbao.orderno);
            // Insurance entries take their machine id, brand, type and version from the order's
            // machine model when there is one.
            if (mMchineModel != null) {
              m1.setMachineId(mMchineModel.id);
              m1.brand = mMchineModel.brand;
              m1.type = mMchineModel.type;
              m1.version = mMchineModel.version;
            }
            m1.setId(yanbao.id);
            m1.setMachineDate(yanbao.mbuydate);
            m1.setMachinePrice(yanbao.mprice);
            m1.setTicketNo(yanbao.ticketno);
            m1.setYanbaoNo(yanbao.insuranceno);
            m1.setYanbaoPrice(yanbao.iprice);
            m1.setYanbaoDate(yanbao.ibuydate);
            m1.setYanbaoYear(String.valueOf(yanbao.yearflag));
            m1.setYanbaoName(yanbao.insurancename);
            m1.isServer = true;
            localModels.add(m1);
          }
        }
      }
    }

    return localModels;
  }

  /**
   * Fetches the finish info. Only a reply with ret 0 stores it, sets both sale-code button labels
   * from isgetvercode ("0" or "1"), shares machineList with it, copies istmall to the order and
   * binding, and calls bindData. Failures are only logged.
   */
  private void loadFinishModel() {
    Network.getInstance()
        .getFinishMsg(userModel, order.getOrderno(), new StringCallback() {

          @Override public void onFailure(int errorNo, String strMsg) {
            LogUtils.LOGD(TAG,
                String.format(Locale.getDefault(),
                    "getFinishMsg onFailure errorNo=%2$d strMsg=%1$s", strMsg, errorNo));
          }

          @Override public void onSuccess(String json) {
            LogUtils.LOGD(TAG, "getFinishMsg onsuccess t = " + json);
            Base<FinishOrderModel> result = Parse.parse(json,
                new TypeToken<Base<FinishOrderModel>>() {
                }.getType());
            if (result.getRet() == 0) {
              mFinishOrderModel = result.getElement();
              Common.showLog("isgetvercode " + mFinishOrderModel.isgetvercode);
              if ("0".equals(mFinishOrderModel.isgetvercode)) {
                finishBinding.getSaleCodeS.setText(YXGApp.getIdString(R.string.batch_format_string_4180));
                finishBinding.getSaleCode.setText(YXGApp.getIdString(R.string.batch_format_string_4181));
              } else if ("1".equals(mFinishOrderModel.isgetvercode)) {
                finishBinding.getSaleCode.setText(YXGApp.getIdString(R.string.batch_format_string_4182));
                finishBinding.getSaleCodeS.setText(YXGApp.getIdString(R.string.batch_format_string_4183));
              }
              mFinishOrderModel.machineList = machineList;
              mMchineModel = mFinishOrderModel.getMachineModel();
              order.istmall = mFinishOrderModel.istmall;
              Common.showLog("loadFinishModel mFinishOrderModel " + mFinishOrderModel.existchange);
              finishBinding.setIsTmall(mFinishOrderModel.istmall == 1);
              if (!TextUtils.isEmpty(mFinishOrderModel.tmallcode)) {
                needCheckTmall = false;
              }
              bindData();
            }
          }
        });
  }

  /**
   * Sends the current location, or "0.00" when there is no fix or the latitude is at most 0.1, and
   * receives the order details. A server kilometer value locks the field and adds a button that
   * shows the address dialog.
   */
  private void loadKilometer() {
    String x = "0.00", y = "0.00";
    if (LocationService.bdLocation != null && LocationService.bdLocation.getLatitude() > 0.1) {
      x = String.valueOf(LocationService.bdLocation.getLatitude());
      y = String.valueOf(LocationService.bdLocation.getLongitude());
    }
    Retro.get().getorderinfo2WithLat(userModel.getToken(), userModel.getUserid(), order.getOrderno(),
        x, y).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<OrderModel>() {
      @Override public void success(OrderModel element) {
        FinishOrderFragment.this.orderInfo = element;

        if (element.getKilometerinfo() != null) {
          OrderModel.KiloInfo info = element.getKilometerinfo();
          finishBinding.kiloMeterEt.setText(info.getDistance());
          finishBinding.showKilometer.setVisibility(View.VISIBLE);
          finishBinding.showKilometer.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
              new AddressDialog(element).show(getChildFragmentManager(), "AddressDialog");
            }
          });
          finishBinding.kiloMeterEt.setEnabled(false);
          finishBinding.kiloMeterEt.setBackground(null);
        } else {
          finishBinding.showKilometer.setVisibility(View.GONE);
          finishBinding.kiloMeterEt.setEnabled(true);
        }

        // A finalized order takes its factory number and price from the server and locks the price
        // field. An empty price shows as "0.00".
        if (element.setFinal()) {
          finishBinding.ticketNoEt.setText(TextUtils.isEmpty(element.getFactorynumber()) ? ""
              : element.getFactorynumber());
          if (priceTv != null) {
            priceTv.setText(TextUtils.isEmpty(element.getPrice()) ? "0.00" : element.getPrice());
            priceTv.setBackground(null);
            priceTv.setEnabled(false);
          }
        }
        // 如果是凭证支付
        {
          // Sets the ticket and pay-button visibility from the spinner's current id, using the
          // same rule as the spinner's selection listener.
          String curPaytype = Common.checkEmptyID(paytypeSp);
          if ("2".equals(curPaytype)) {
            finishBinding.ticketLayout.setVisibility(View.VISIBLE);
            finishBinding.payThisOrder.setVisibility(View.GONE);
          } else {
            finishBinding.ticketLayout.setVisibility(View.GONE);
            if ("1".equals(curPaytype) || "3".equals(curPaytype)) {
              finishBinding.payThisOrder.setVisibility(View.VISIBLE);
            } else {
              finishBinding.payThisOrder.setVisibility(View.GONE);
            }
          }
        }

        // With pay codes present, both pay buttons open the same listener. One code opens a dialog
        // directly; several codes first show a chooser titled with their pay types. A code whose
        // ischange is "1" opens the editable price dialog. Any other code gets totalPrice appended
        // to its code through copyWithCode.
        if (!Common.isEmpty(element.getPayCodeList())) {
          String[] paytypes = new String[element.getPayCodeList().size()];
          for (int i = 0; i < element.getPayCodeList().size(); i++) {
            paytypes[i] = element.getPayCodeList().get(i).getPayType();
          }
          top.defaults.drawabletoolbox.DrawableBuilder drawableBuilder = new top.defaults.drawabletoolbox.DrawableBuilder().rectangle().rounded().cornerRadius(0).solidColor(getResources().getColor(R.color.orange_50)).solidColorPressed(
              getResources().getColor(R.color.orange_600));

          finishBinding.payOrderDetail.setBackground(drawableBuilder.cornerRadius(5).build());

          View.OnClickListener listener = new View.OnClickListener() {
            @Override public void onClick(View v) {
              if (paytypes.length == 1) {
                if ("1".equals(element.getPayCodeList().get(0).getIschange())) {
                  // 可以修改
                  OrderModel.PayCode payCode = new OrderModel.PayCode();
                  payCode.setPayCode(element.getPayCodeList().get(0).getPayCode());
                  payCode.setBarcode(element.getPayCodeList().get(0).getBarcode());
                  payCode.setIschange(element.getPayCodeList().get(0).getIschange());
                  payCode.setPayType(element.getPayCodeList().get(0).getPayType());
                  DialogFragment dialogFragment = PayPriceDialog.newInstance(payCode);
                  dialogFragment.show(getChildFragmentManager(), "PayPriceDialog");
                } else {
                  String code = element.getPayCodeList().get(0).getPayCode();
                  OrderModel.PayCode payCode = copyWithCode(element.getPayCodeList().get(0), code + Common.getFloatString(totalPrice));
                  Common.showLog("getPayCodeList " + payCode.getPayCode());
                  DialogFragment dialogFragment = PayDialog.newInstance(payCode);
                  dialogFragment.show(getChildFragmentManager(), "PayDialog");
                }
              } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setItems(paytypes, new DialogInterface.OnClickListener() {
                  @Override public void onClick(DialogInterface dialogInterface, int i) {
                    if ("1".equals(element.getPayCodeList().get(i).getIschange())) {
                      OrderModel.PayCode payCode = new OrderModel.PayCode();
                      payCode.setPayCode(element.getPayCodeList().get(i).getPayCode());
                      payCode.setBarcode(element.getPayCodeList().get(i).getBarcode());
                      payCode.setIschange(element.getPayCodeList().get(i).getIschange());
                      payCode.setPayType(element.getPayCodeList().get(i).getPayType());
                      DialogFragment dialogFragment = PayPriceDialog.newInstance(payCode);
                      dialogFragment.show(getChildFragmentManager(), "PayPriceDialog");
                    } else {
                      String code = element.getPayCodeList().get(i).getPayCode();
                      OrderModel.PayCode payCode = copyWithCode(element.getPayCodeList().get(i), code + Common.getFloatString(totalPrice));
                      Common.showLog("getPayCodeList " + payCode.getPayCode());
                      DialogFragment dialogFragment = PayDialog.newInstance(payCode);
                      dialogFragment.show(getChildFragmentManager(), "PayDialog");
                    }
                  }
                });
                builder.create().show();
              }
            }
          };
          finishBinding.payThisOrder.setOnClickListener(listener);
          finishBinding.payOrderDetail.setOnClickListener(listener);
        } else {
          Common.showLog("finish view 000");
        }
      }
    });
  }

  /**
   * Replaces machineList with the server machines and rebuilds the machine view. calculatePrice
   * runs after every successful reply, even when ret is not 0, but not on failure.
   */
  private void loadMachineList() {
    Network.getInstance().getMachineList(order, order.getOrderno(), new StringCallback() {
      @Override public void onFailure(int errorNo, String strMsg) {
        LogUtils.LOGD(TAG,
            String.format(Locale.getDefault(),
                "getFinishMsg onFailure errorNo=%1$d strMsg=%2$s", errorNo, strMsg));
      }

      @Override public void onSuccess(String json) {
        LogUtils.LOGD(TAG, "getMachineList onsuccess t = " + json);
        Base<List<FinishModel>> result = Parse.parse(json, new TypeToken<Base<List<FinishModel>>>() {
        }.getType());
        if (result.getRet() == 0) {
          machineList.clear();
          machineList.addAll(result.getElement());

          setMachineData();

          // On the first visit in mode 0, an order with no server or local machines opens the
          // add-machine screen. Inner orders and orders whose origin name equals the given string
          // resource are excluded.
          if (isResumed() && mIsFirstIn && mMode == 0) {
            if (machineList.size() <= 0 && mMachineModels.size() <= 0
                && !YXGApp.getIdString(R.string.batch_format_string_4184).equals(order.getOriginname()) && !order.isInner()) {
              startAddmachine();
            }
          }
        }
        calculatePrice();
      }
    });
  }

  /**
   * The order and mode go into the arguments, and onCreate reads them back. The check-item
   * callback is held only in a field.
   */
  public static FinishOrderFragment newInstance(OrderModel orderModel, int mode,
      AccessoryDialog.CheckItemInterface checkItemInterface) {
    FinishOrderFragment fragment = new FinishOrderFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable("ORDER", orderModel);
    bundle.putInt("mode", mode);
    fragment.setArguments(bundle);
    fragment.mCheckItemInterface = checkItemInterface;
    fragment.order = orderModel;
    return fragment;
  }

  /**
   * Enabling also makes the view focusable and gives it the white stroke background. Disabling
   * removes focus and sets a transparent background.
   */
  private void setEnable(TextView v, boolean enable) {
    if (v == null) {
      return;
    }
    v.setEnabled(enable);
    v.setFocusable(enable);
    v.setFocusableInTouchMode(enable);
    v.setBackgroundDrawable(enable ? getResources().getDrawable(R.drawable.shape_white_stroke) : null);
    v.setBackgroundResource(enable ? R.drawable.shape_white_stroke : R.color.transparent);
  }

  /**
   * Shows a toast instead of a QR code when no pay type is selected or the selected content equals
   * the given string resource. The amount comes from priceTv, or "0.01" when there is no price
   * field.
   */
  private void showPayQrccode() {
    BaseListAdapter.IdNameItem item = (BaseListAdapter.IdNameItem) paytypeSp.getSelectedItem();
    if (item == null || YXGApp.getIdString(R.string.batch_format_string_4178).equals(item.getContent())) {
      Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4179),
          Toast.LENGTH_SHORT).show();
      return;
    }
    HelpUtils.showQrcDialog(getActivity(), order.getOrderno(), item.getId(),
        priceTv == null ? "0.01" : priceTv.getText().toString()
            .trim());
  }

  /**
   * Opens AddMachineActivity with the order, mode, machine id and, when editing, the existing
   * model. The result comes back to onActivityResult under REQUEST_CODE.
   */
  private void startAddMachine(FinishOrderModel.MachineId machineId, FinishOrderModel machineModel) {
    Intent intent = new Intent(getContext(), AddMachineActivity.class);
    intent.putExtra("ORDER", order);
    if (machineModel != null) {
      intent.putExtra("finish_model_extra", machineModel);
    }
    intent.putExtra("machine_id_extra", machineId);
    intent.putExtra("mode", mMode);
    startActivityForResult(intent, REQUEST_CODE);
  }

  private void startAddMachine(int appid, FinishOrderModel machineModel) {
    LogUtils.LOGD(TAG, "startAddMachine index=" + appid);
    FinishOrderModel.MachineId machineId = new FinishOrderModel.MachineId();
    machineId.appid = appid;
    startAddMachine(machineId, machineModel);
  }

  /**
   * 添加机器信息
   */
  private void startAddmachine() {
    // Orders that forbid adding machines show a toast and do not open the screen.
    if (order.isNoAddMachine()) {
      Toast.makeText(YXGApp.sInstance, "物流工单只能添加列表上的机器哟!", Toast.LENGTH_SHORT).show();
      return;
    }
    mIsFirstIn = false;
    // The new appid is the highest appid in the machine view plus one. For example, appids 0, 3
    // and 1 give 4, and an empty or missing list gives 0.
    int index = -1;
    BaseViewHolderAdapter adapter =
        (BaseViewHolderAdapter) finishBinding.machineRecyclerview.getAdapter();
    if (adapter != null) {
      List<FinishOrderModel> modelList = adapter.getDatas();
      if (modelList != null) {
        for (FinishOrderModel machineModel : modelList) {
          if (index <= machineModel.appid) {
            index = machineModel.appid;
          }
          Common.showLog("machineModel 鉴定结果 " + machineModel.existchange);
        }
      }
    }
    index++;
    startAddMachine(index, null);
  }

  /**
   * A null model refreshes the adapter and recalculates the price, which mSaveCallback uses after
   * replacing an entry in place. Any other model is appended as a one-item list.
   */
  public <T extends BaseListAdapter.IdNameItem> void addData(RecyclerView rv, T model) {
    List<T> list = new ArrayList<>();
    if (model == null) {
      BaseViewHolderAdapter adapter = (BaseViewHolderAdapter) rv.getAdapter();

      if (adapter != null) {
        adapter.notifyDataSetChanged();
      }
      calculatePrice();
    } else {
      list.add(model);
      addDatas(rv, list);
    }
  }

  public <T extends BaseListAdapter.IdNameItem> void addYanbaoData(T m1) {
    addData(finishBinding.yanbaoRecyclerview, m1);
  }

  @Override
  public <T extends BaseListAdapter.IdNameItem> List<T> getData(int itemType) {
    // Returns null while the fragment is not visible or the view has no adapter. Otherwise it
    // returns the adapter's own list, chosen by getRightRv's numbering.
    if (!isVisible()) {
      return null;
    }
    RecyclerView rv = getRightRv(itemType);
    if (rv == null) {
      return null;
    }
    BaseViewHolderAdapter adapter = (BaseViewHolderAdapter) rv.getAdapter();
    if (adapter == null) {
      return null;
    }
    return adapter.getDatas();
  }

  @Override
  public <T extends BaseListAdapter.IdNameItem> T getModel(T type) {
    return (T) getFinishModel();
  }

  public String getNote() {
    return mNoteEt != null ? mNoteEt.getText().toString() : "";
  }

  public String getPrice() {
    return priceTv != null ? priceTv.getText().toString() : "";
  }

  /**
   * Both sale-code buttons are disabled until the request ends, which prevents duplicate requests.
   * isVer is "1" only when the praise button is checked. Success relabels the buttons; error paths
   * only enable them again.
   */
  public void getSaleCode() {
    finishBinding.getSaleCodeS.setEnabled(false);
    finishBinding.getSaleCode.setEnabled(false);
    String isVer = "0";
    if (finishBinding.goodOn.isChecked()) {
      isVer = "1";
    } else if (finishBinding.goodOff.isChecked()) {
      isVer = "0";
    }
    Retro.get().getSaleCode(userModel.getToken(), userModel.getUserid(), isVer, order.getOrderno())
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new ObjectCtrl<String>() {
          @Override public void success(String result) {
            finishBinding.getSaleCodeS.setText(YXGApp.getIdString(R.string.batch_format_string_4183));
            finishBinding.getSaleCodeS.setEnabled(true);
            finishBinding.getSaleCode.setEnabled(true);
            finishBinding.getSaleCode.setText(YXGApp.getIdString(R.string.batch_format_string_4182));
          }

          @Override public void onError(Throwable error) {
            super.onError(error);
            finishBinding.getSaleCodeS.setEnabled(true);
            finishBinding.getSaleCode.setEnabled(true);
          }

          @Override public void error() {
            super.error();
            finishBinding.getSaleCodeS.setEnabled(true);
            finishBinding.getSaleCode.setEnabled(true);
          }
        });
  }

  public List<BaseListAdapter.IdNameItem> getSales() {
    return newSaleList;
  }

  /**
   * Reports what the host must handle, checked in a fixed order: 1 confirm, 2 result, 3 local
   * machines not uploaded, 10 the tmall number check, 101 price, and 0 for nothing pending.
   */
  @Override
  public int getStatus() {
    if (needtoConfirm()) {
      return 1;
    } else if (needResult()) {
      return 2;
    } else if (hasLocalData()) {
      // 机器列表中有本地数据
      return 3;
    } else if (needCheckTmall()) {
      return 10;
    } else if (checkPrice()) {
      return 101;
    }
    return 0;
  }

  /**
   * Handles EventBus posts on the main thread, routed by receiver string. The first stores picture
   * lists, the second appends sale items marked isNewSale to the stuff view, and the third merges
   * SaleBeans into the sale view.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void handleEvent(Channel channel) {
    if ("FinishOrderFragment 添加图片".equals(channel.getReceiver())) {
      piclist.clear();
      piclist.addAll((List) channel.getHands());
      Common.showLog("FinishOrderFragment realOrderPicList " + piclist);
    } else if ("FinishOrderFragment 增值销售".equals(channel.getReceiver())) {

      List<SkyClassModel> modelList = (List<SkyClassModel>) channel.getObject();
      LogUtils.LOGD(TAG, "FinishOrderFragment 增值销售 modelList=" + modelList);
      if (!Common.isEmpty(modelList)) {
        for (SkyClassModel curModel : modelList) {
          curModel.isNewSale = true;
        }
        addDatas(finishBinding.stuffRecyclerview, modelList);
      }
    } else if ("格力商城".equals(channel.getReceiver())) {

      List<SaleBean> modelList = (List<SaleBean>) channel.getObject();
      // getData returns null while the fragment is hidden, so a new list is used then. A bean
      // already in the list, found by equals, absorbs the incoming one through addOne; otherwise
      // the bean is appended.
      List<SaleBean> curList = getData(5);
      if (Common.isEmpty(curList)) {
        curList = new ArrayList<>();
      }
      LogUtils.LOGD(TAG, "格力商城 onreceive modelList=" + modelList);
      LogUtils.LOGD(TAG, "格力商城 curList=" + curList);
      if (!Common.isEmpty(modelList)) {
        for (SaleBean curModel : modelList) {
          int index = curList.indexOf(curModel);
          if (index != -1) {
            SaleBean curSaleBean = curList.get(index);
            curSaleBean.addOne(curModel);
          } else {
            curList.add(curModel);
          }
        }
      }
      addDatas(finishBinding.saleRecyclerview, curList);
      LogUtils.LOGD(TAG, "格力商城 curList=" + curList);
    }
  }

  /**
   * 判断机器列表中，是否有未添加到服务器的机器
   */
  public boolean hasLocalData() {
    // Walks the machine view's data for the first entry whose canDelete() is true, and records its
    // position in localIndex. Null entries are skipped and not counted. For example, [server,
    // server, local] sets localIndex to 2 and returns true.
    if (finishBinding == null) {
      return false;
    }
    RecyclerView rv = finishBinding.machineRecyclerview;
    if (rv == null) {
      return false;
    }
    BaseViewHolderAdapter<FinishOrderModel> adapter =
        (BaseViewHolderAdapter) rv.getAdapter();
    if (adapter == null || adapter.getDatas() == null) {
      return false;
    }
    List<FinishOrderModel> list = adapter.getDatas();
    localIndex = 0;
    for (FinishOrderModel m : list) {
      if (m == null) {
        continue;
      }
      if (m.canDelete()) {
        return true;
      }
      localIndex++;
    }
    return false;
  }

  /**
   * Casts the base fragment's binding, sets mode, order and the inner flag, then builds the rest
   * of the form in initContainer. chargeDetail is hidden unless Common.isSkyworth() is true.
   */
  @Override
  public void initView(View view) {
    finishBinding = (FragmentFinishOrderBinding) dataBinding;
    finishBinding.setMode(mMode);
    finishBinding.setOrder(order);
    finishBinding.setIsInner(order.isInner() || order.isOutter());
    if (!Common.isSkyworth()) {
      finishBinding.chargeDetail.setVisibility(View.GONE);
    }
    initContainer(view);
  }

  /**
   * Fills the price from the order and sets the out-price field, then starts the loads. The
   * isSkyworth branch sets up the praise radio group and loads the finish model from onResume.
   * Other builds load it here and also load kilometers. Pay types load unless Common.isTaiyy() is
   * true.
   */
  public void initView() {
    if (order != null) {
      if (priceTv != null) {
        priceTv.setText(order.getPrice());
      }
      // In recycle mode the out-price shows the order price, or "0" when empty, and cannot be
      // edited. Otherwise it is editable only in mode 0.
      if (mIsRecycle) {
        String price = order.getPrice();
        if (mOutPriceEt != null) {
          mOutPriceEt.setText(TextUtils.isEmpty(price) ? "0" : price);
          setEnable(mOutPriceEt, false);
          mOutPriceTv.setText(YXGApp.getIdString(R.string.batch_format_string_4193));
        }
      } else {
        setEnable(mOutPriceEt, mMode == 0);
        mOutPriceTv.setText(YXGApp.getIdString(R.string.batch_format_string_4194));
      }
    }
    if (mMode == 1) {
      setEnable(priceTv, false);
    }
    if (Common.isSkyworth()) {
      finishBinding.skyFinishGoodLl.setVisibility(View.VISIBLE);
      finishBinding.good.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
          if (checkedId == R.id.good_on) {
            finishBinding.buyNo.setVisibility(View.VISIBLE);
          } else {
            finishBinding.buyNo.setVisibility(View.GONE);
          }
        }
      });
    } else {
      loadFinishModel();
    }
    loadMachineList();
    if (!Common.isSkyworth()) {
      loadKilometer();
    }
    if (!Common.isTaiyy()) {
      getPayType();
    }
  }

  /**
   * Returns true only while the flag is on, the order needs the check and the tmall field holds
   * non-blank text. getStatus then reports 10.
   */
  public boolean needCheckTmall() {
    if (finishBinding != null && needCheckTmall) {
      if (order.needCheckTmall()) {
        return !TextUtils.isEmpty(finishBinding.tmallNoEt.getText().toString()
            .trim());
      }
    }
    return false;
  }

  @Override public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Preset descriptions load only for wangdian orders, and only when neither isSkyworth() nor
    // isTaiyy() is true.
    if (!Common.isSkyworth() && !Common.isTaiyy() && order.isWangdian()) {
      getDecrib();
    }
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    LogUtils.LOGD(TAG, "FinishOrderFragment onActivityResult requestCode = " + requestCode + ",resultCode=" + resultCode);
    // A returned model under "ORDER" is saved locally through the LocationManager. A result
    // without it reloads the server machine list. Either way the first-visit auto-open is turned
    // off.
    if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
      if (data != null && data.hasExtra("ORDER")) {
        FinishOrderModel finishOrderModel = (FinishOrderModel) data.getSerializableExtra("ORDER");
        LogUtils.LOGD(TAG, "FinishOrderFragment onActivityResult finishordermodel=" + finishOrderModel);
        mOrderManager.addMachine(getContext(), finishOrderModel);
      } else {
        loadMachineList();
      }
    }
    mIsFirstIn = false;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // The host activity is used as the insurance save callback only when it implements
    // SaveCallback; otherwise the error is logged and the field stays null.
    try {
      mYanbaoCallback = (SaveCallback) context;
    } catch (ClassCastException e) {
      LogUtils.LOGE(TAG, "FinishOrderFragment onAttach YanbaoCallback = null");
    }
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.pay_btn:
        showPayQrccode();
        break;

      case R.id.stuff_tv:
      case R.id.stuff_layout:
        // 新版增值销售列表
        Intent it = new Intent(getActivity(), SingleFragmentActivity.class);
        it.putExtra("dataType", "新版增值销售列表");
        it.putExtra("order", order);
        startActivity(it);
        break;
      case R.id.yanbao_tv:
      // The insurance click opens the insurance screen with the host callback and then also starts
      // the sale class screen.
      case R.id.yanbao_layout:
        HelpUtils.startYanbaoActivityForResult(getContext(), order, null, mYanbaoCallback);

        it = new Intent(getActivity(), AppActivity.class);
        it.putExtra("fragment_classname", FragmentSaleClass.class.getName());
        it.putExtra("fragment_viewmodelname", SaleViewModel.class.getName());
        it.putExtra("ORDER", order);
        startActivity(it);
        break;
      case R.id.track_tv:
      case R.id.track_layout:
        HelpUtils.startTrackerActivity(getContext(), order, null);
        break;
      case R.id.machine_tv:
      case R.id.machine_layout:
        startAddmachine();
        break;
      case R.id.machine_date_et:
        DatePickerCompat.showDateEditDialog(this, null, 2);
        break;
      case R.id.sign_paint:
        // The paint dialog returns a bitmap and a file path. The path is kept even when the bitmap
        // is null, and getFinishModel sends it as the signature.
        HelpUtils.showDialog(getActivity(),
            PaintFragment.getInstance(order.getOrderno(), (path, filepath) -> {
              if (path != null) {
                mSignIv.setImageBitmap(path);
              }
              mSignPicPath = filepath;
            }), "paint_dialog");
        break;
      case R.id.get_sale_code_s:
      case R.id.get_sale_code:
        getSaleCode();
        break;
      case R.id.sale_layout:
        Intent sale = new Intent(getActivity(), AppActivity.class);
        sale.putExtra("fragment_classname", FragmentSaleClass.class.getName());
        sale.putExtra("fragment_viewmodelname", SaleViewModel.class.getName());
        sale.putExtra("ORDER", order);
        startActivity(sale);
        break;
      default:
        break;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Saved state takes priority over arguments and turns off the first-visit behaviour. Without
    // an order the activity is finished, because the rest of the fragment reads the order.
    if (savedInstanceState != null) {
      order = (OrderModel) savedInstanceState.getSerializable("ORDER");
      mMode = savedInstanceState.getInt("mode");
      mIsFirstIn = false;
    } else if (getArguments() != null) {
      Bundle bundle = getArguments();
      order = (OrderModel) bundle.getSerializable("ORDER");
      mMode = bundle.getInt("mode");
      mIsFirstIn = true;
    }
    if (order != null) {
      mMchineModel = order.getMachineModel();
      mIsRecycle = order.isRecycle();
    } else {

      requireActivity().finish();
    }
    LogUtils.LOGD(TAG, "FinishOrderFragment onCreate mIsFirstIn = " + mIsFirstIn + ",orderModel=" + order);
    mOrderManager = LocationManager.getInstance();

    // The layout id is assigned before super.onCreate runs. Loader id 1 is the one onLoadFinished
    // checks and onDestroy destroys.
    layout = R.layout.fragment_finish_order;
    super.onCreate(savedInstanceState);

    EventBus.getDefault().register(this);
    LoaderManager.getInstance(this).initLoader(1, null, this);
  }

  /**
   * Queries locally stored machines for this order number from the provider. mFinishOrderModel is
   * reset to null at the same time.
   */
  @Override public Loader<Cursor> onCreateLoader(int id, Bundle args) {
    Uri uri = LocationProvider.URI_MACHINE;
    mFinishOrderModel = null;
    return new CursorLoader(YXGApp.sInstance, uri, null, "orderno = ?",
        new String[] { order.getOrderno() }, null);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregisters from EventBus and drops the loader created in onCreate.
    EventBus.getDefault().unregister(this);
    LoaderManager.getInstance(this).destroyLoader(1);
  }

  /**
   * Opens the editor that matches the clicked item's tag. Accessories with type -1 open the
   * accessory dialog and other MaintainModels open the tracker. Insurance entries (mtype -1) open
   * the insurance screen and machines open AddMachineActivity.
   */
  @Override public void onItemClick(View v) {
    Object data = v.getTag();
    if (data == null) {
      return;
    }
    if (data instanceof MaintainModel) {
      MaintainModel m = (MaintainModel) data;
      if (m.type == -1) {
        Common.showLog("data data " + data.toString());
        HelpUtils.showAccessoryDialog(getActivity(), order, m, mCheckItemInterface, mSaveCallback);
      } else {
        HelpUtils.startTrackerActivity(getContext(), order, m);
      }
    } else if (data instanceof FinishOrderModel) {
      FinishOrderModel f = (FinishOrderModel) data;
      if (f.getMtype() == -1) {
        HelpUtils.startYanbaoActivityForResult(getContext(), order, f, mSaveCallback);
      } else {
        startAddMachine(f.currMachine, f);
      }
    }
  }

  @Override public void onItemRemove(View v) {
    Object data = v.getTag();
    if (data == null) {
      return;
    }
    int itemType = 0;
    if (data instanceof MaintainModel) {
      MaintainModel m = (MaintainModel) data;
      // Items with isverify 1 or 6 cannot be removed, and a toast explains why.
      if (m.isverify == 1 || m.isverify == 6) {
        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_4186));
        return;
      }
      // Accessories (type -1) map to list 0 and other MaintainModels to list 2 (track). Insurance
      // maps to 1 and machines to 3.
      itemType = m.type == -1 ? 0 : 2;
    } else if (data instanceof FinishOrderModel) {
      FinishOrderModel f = (FinishOrderModel) data;
      itemType = f.getMtype() == -1 ? 1 : 3;
      // A machine in state 2 is deleted on the server. Any other item is only removed from its
      // backing list.
      if (itemType == 3 && f.getState() == 2) {
        // 是从服务器上拿出来的机器
        deleteMachine(f);
        return;
      }
    }
    List results = getRightList(itemType);
    results.remove(data);
  }

  /**
   * Rebuilds mMachineModels from the cursor's JSON column plus its row, id, order, app id, master
   * id, location and extra columns, then merges them with the server machines. Rows with empty
   * JSON are skipped. Every local row ends with state 0, so onItemRemove never sends a server
   * delete for it.
   */
  @Override
  public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
    final int MACHINE_MODEL = 1;
    if (loader.getId() == MACHINE_MODEL) {
      mMachineModels.clear();

      final int columnId = cursor.getColumnIndex("_id");
      final int columnItemId = cursor.getColumnIndex("itemid");
      final int columnMachineInfo = cursor.getColumnIndex("machineinfo");
      final int columnOrderNo = cursor.getColumnIndex("orderno");
      final int columnUploadState = cursor.getColumnIndex("uploadstate");
      final int columnAppId = cursor.getColumnIndex("appid");
      final int columnMasterId = cursor.getColumnIndex("masterid");
      final int columnLat = cursor.getColumnIndex("latitude");
      final int columnLng = cursor.getColumnIndex("longtitude");
      final int columnExtra = cursor.getColumnIndex("extra0");

      while (cursor.moveToNext()) {
        String machineModelStr = cursor.getString(columnMachineInfo);
        if (TextUtils.isEmpty(machineModelStr)) {
          continue;
        }
        FinishOrderModel localMachalFinishOrderModel =
            YXGApp.sGson.fromJson(machineModelStr, FinishOrderModel.class);
        localMachalFinishOrderModel.setMtype(0);
        localMachalFinishOrderModel.setRowId(cursor.getLong(columnId));
        localMachalFinishOrderModel.setId(cursor.getString(columnItemId));
        localMachalFinishOrderModel.setOrderNo(cursor.getString(columnOrderNo));
        localMachalFinishOrderModel.setState(cursor.getInt(columnUploadState));
        localMachalFinishOrderModel.appid = cursor.getInt(columnAppId);
        localMachalFinishOrderModel.mid = cursor.getString(columnMasterId);
        localMachalFinishOrderModel.lat = cursor.getString(columnLat);
        localMachalFinishOrderModel.lng = cursor.getString(columnLng);
        if (!TextUtils.isEmpty(cursor.getString(columnExtra))) {
          localMachalFinishOrderModel.recordurl = cursor.getString(columnExtra);
        }
        localMachalFinishOrderModel.setState(0);
        mMachineModels.add(localMachalFinishOrderModel);
      }
      setMachineData();
      // Rewinds the cursor so a later delivery of the same cursor can iterate it again from the
      // first row.
      cursor.moveToPosition(-1);
    }
  }

  @Override public void onLoaderReset(Loader<Cursor> loader) {
  }

  @Override public void onResume() {
    super.onResume();

    // In the isSkyworth branch the finish model is reloaded on every resume instead of once in
    // initView.
    if (Common.isSkyworth()) {
      loadFinishModel();
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Keeps the order and mode so onCreate can rebuild from state without arguments.
    outState.putSerializable("ORDER", order);
    outState.putInt("mode", mMode);
    super.onSaveInstanceState(outState);
  }

  @Override public void processDateSet(int year, int month, int day) {
    Calendar calendar = Calendar.getInstance();
    calendar.set(Calendar.YEAR, year);
    calendar.set(Calendar.MONTH, month);
    calendar.set(Calendar.DAY_OF_MONTH, day);
  }

  /**
   * Stores a copy of the current sale list in the cache under the order number. addServerData
   * reads it back.
   */
  public void saveData() {
    SaleList saleList = new SaleList();
    saleList.datas = new ArrayList<>();
    saleList.datas.addAll(newSaleList);
    cache.CacheManager.getInstance(mContext).put(order.getOrderno(), saleList);
  }

  /**
   * 上传完单信息到服务器
   */
  public void saveFinishModel(final boolean isSave) {
    // Does nothing once the finish screen is done, while detaching or removing, or without a user.
    // isSave false suppresses the success and message toasts, but a failure always shows a toast.
    if (FinishFragment.isFinished || isDetached() || isRemoving() || userModel == null) {
      return;
    }
    FinishOrderModel model = getFinishModel();
    Network.getInstance().saveFinishMsg(userModel, model, new StringCallback() {
      @Override public void onFailure(int errorNo, String strMsg) {
        Log.d(TAG, "saveFinishMsg onFailure strMsg = " + strMsg);
        Toast.makeText(YXGApp.sInstance, "保存信息失败，请稍后再试", Toast.LENGTH_SHORT).show();
      }

      @Override public void onSuccess(String json) {
        LogUtils.LOGD(TAG, "saveFinishMsg onSuccess=" + json);
        Base<Integer> basebe = Parse.parse(json, new TypeToken<Base<Integer>>() {
        }.getType());
        if (!isSave) {
          return;
        }
        if (basebe.getRet() == 0) {
          Toast.makeText(YXGApp.sInstance, "保存信息成功!", Toast.LENGTH_SHORT).show();
        } else {
          Toast.makeText(YXGApp.sInstance, basebe.getMsg(), Toast.LENGTH_SHORT).show();
        }
      }
    });
  }

  /**
   * @param machines 机器服务器列表
   * @param stuffs 配件服务器列表
   * @param yanbaos 保险服务器列表
   * @param tracks 维修轨迹服务器列表
   */
  public void setData(List<FinishOrderModel> machines, List<MaintainModel> stuffs,
      List<FinishOrderModel> yanbaos, List<MaintainModel> tracks) {
    LogUtils.LOGD(TAG, "setData mFinishOrderModel=" + stuffs);

    setData(finishBinding.stuffRecyclerview, newSaleList);

    List<BaseListAdapter.IdNameItem> yanbaoModels = new ArrayList<>();
    yanbaoModels.addAll(yanbaoList);

    if (yanbaos != null) {
      yanbaoModels.addAll(yanbaos);
    }
    setData(finishBinding.yanbaoRecyclerview, yanbaoModels);

    List<BaseListAdapter.IdNameItem> trackModels = new ArrayList<>();
    trackModels.addAll(trackList);
    if (tracks != null) {
      trackModels.addAll(tracks);
    }
    setData(finishBinding.trackRecyclerview, trackModels);

    Common.showLog("calculatePriceee 33");
    calculatePrice();
  }

  /**
   * 设置机器列表数据
   */
  public void setMachineData() {
    // Marks each server machine as a server item: state 2 when cardstatus is 2 and 1 otherwise,
    // and its parts are marked too. A local copy equal to a server machine gives its row id to the
    // server model and is deleted from the database and from mMachineModels. The view lists server
    // machines first, then the remaining local ones.
    List<FinishOrderModel> tmpModels = new ArrayList<>();
    List<FinishOrderModel> machineModels = new ArrayList<>();
    if (machineList != null && machineList.size() > 0) {
      FinishModel finishOrderModel;
      for (FinishModel model : machineList) {
        model.state = (model.cardstatus == 2 ? 2 : 1);
        finishOrderModel = model;
        finishOrderModel.isServer = true;
        if (finishOrderModel.parts != null) {
          for (OrderModel.Parts pp : finishOrderModel.parts) {
            pp.isServer = true;
          }
        }
        int index = mMachineModels.indexOf(model);
        if (index >= 0) {
          // 本地已有记录时，删除本地记录
          FinishOrderModel f = mMachineModels.get(index);
          model._id = f.getRowId();
          mOrderManager.deleteOne(YXGApp.sInstance, LocationProvider.URI_MACHINE, f.getRowId());
          mMachineModels.remove(index);
        }
        tmpModels.add(model.getModel());
      }
    }
    tmpModels.addAll(mMachineModels);

    machineModels.addAll(tmpModels);
    setData(finishBinding.machineRecyclerview, machineModels);
  }

  /**
   * Switches back to the old photo flow. getFinishModel then sends the EventBus picture list, and
   * the new photo fragment is removed.
   */
  public void setOldView() {
    isLatestView = false;

    if (fragmentNew != null){
      getChildFragmentManager().beginTransaction()
          .remove(fragmentNew)
          .commit();
    }
  }

  /**
   * Replaces the order and, when added, refreshes the form and starts the loads again.
   */
  public void setOrderModel(OrderModel orderModel) {
    order = orderModel;
    if (isAdded()) {
      initView();
    }
  }

  /**
   * Runs host commands. 0 saves quietly and 1 saves with toasts. 3 shows the commit dialog over
   * the first local machine. Values from 1000 up open the machine at index type minus 1000; for
   * example, 1002 opens index 2 when it exists.
   */
  @Override public void setStatus(int type) {
    Common.showLog("完单页面 set status " + type);
    if (type == 0 || type == 1) {
      saveFinishModel(type == 1);
    } else if (type == 3) {
      Common.showLog("setStatus 这里弹出对话框");
      int y = getLocalTop();
      LogUtils.LOGD(TAG, "setStatus top=" + y);
      // When the row's top is above the visible area, the scroll offset is added and the view
      // scrolls to the top, so the rectangle still lines up with the row.
      if (y < WindowInsets.getStatusbarHeight() + ExtensionsKt.dp2px(YXGApp.sInstance, 5)) {
        y += finishBinding.finishScrollview.getScrollY();
        finishBinding.finishScrollview.smoothScrollTo(0, 0);
      }
      Rect rect = new Rect(ExtensionsKt.dp2px(YXGApp.sInstance, 95), y,
          UiUtils.getScreenWidthPixels(YXGApp.sInstance) - 40,
          y + ExtensionsKt.dp2px(YXGApp.sInstance, 58));
      DialogFragment machineDialog =
          CommitMachineDialog.getInstance(order, rect, localIndex, this);
      machineDialog.setCancelable(false);
      HelpUtils.showDialog(getActivity(), machineDialog, "dialog_machine");
    } else if (type >= 1000) {
      int index = type - 1000;
      BaseViewHolderAdapter adapter = (BaseViewHolderAdapter) finishBinding.machineRecyclerview.getAdapter();
      if (adapter != null && adapter.getDatas() != null && adapter.getDatas().size() > index){
        FinishOrderModel tmpModel =
            (FinishOrderModel) adapter.getDatas().get(index);
        startAddMachine(tmpModel.currMachine, tmpModel);
      }
    }
  }

  private FragmentNewPhotoView fragmentNew;

  /**
   * Uses the finish model's id, or "empty" when there is no model yet. The isOnlyCamera value "1"
   * restricts the photo view to the camera. isLatestView is set so getFinishModel reads pictures
   * from this fragment.
   */
  public void showNewPhotoView(List<MachineImageItem> list) {
    if (mFinishOrderModel != null) {
      fragmentNew = FragmentNewPhotoView.newInstance(list, order, mFinishOrderModel.getId(),
          YXGApp.getIdString(R.string.batch_format_string_4197), "1".equals(isOnlyCamera));
    } else {
      fragmentNew = FragmentNewPhotoView.newInstance(list, order, "empty",
          YXGApp.getIdString(R.string.batch_format_string_4197), "1".equals(isOnlyCamera));
    }
    getChildFragmentManager().beginTransaction()
        .replace(R.id.new_photo_view,
            fragmentNew, "FixSkyMsgFragment")
        .commit();
    isLatestView = true;
  }

  /**
   * New-version settings pass their picture list to the new photo view; otherwise the old view is
   * used.
   */
  @Override public void updatePhotoView(AppSetting appSetting, String isOnlyCamera, boolean isNewVer) {
    this.isOnlyCamera = isOnlyCamera;
    if (isNewVer) {
      // 提取接口返回的图片
      List<MachineImageItem> list = appSetting.getPic();
      showNewPhotoView(list);
    } else {
      setOldView();
    }
  }

  public String mSolutionId = "";
  /**
   * Pictures received through EventBus, used by getFinishModel only while the new photo view is
   * off.
   */
  private List<FinishOrderModel.OrderPic> piclist = new ArrayList<>();
  private String mSignPicPath;
  private boolean isLatestView = false;// 是否是最新真实可用的view

  /**
   * Appends to the view's adapter, or creates the adapter when there is none.
   */
  private <T extends BaseListAdapter.IdNameItem> void addDatas(RecyclerView rv, List<T> list) {
    addDatas(rv, list, false);
  }

  /** A copy of a stored pay code that carries the given code, so the stored one stays as it was. */
  private static OrderModel.PayCode copyWithCode(OrderModel.PayCode stored, String code) {
    OrderModel.PayCode payCode = new OrderModel.PayCode();
    payCode.setPayCode(code);
    payCode.setBarcode(stored.getBarcode());
    payCode.setIschange(stored.getIschange());
    payCode.setPayType(stored.getPayType());
    return payCode;
  }

  @SuppressWarnings("unchecked")
  private <T extends BaseListAdapter.IdNameItem> void addDatas(RecyclerView rv, List<T> list, Boolean isReplace) {
    LogUtils.LOGD(TAG, "addDatas");
    if (rv == null) {
      return;
    }
    BaseViewHolderAdapter baseViewHolderAdapter = (BaseViewHolderAdapter) rv.getAdapter();
    LogUtils.LOGD(TAG, "addDatas baseViewHolderAdapter=" + baseViewHolderAdapter);
    if (baseViewHolderAdapter == null) {
      if (list == null) {
        return;
      }
      boolean isBatchModel = true;
      isBatchModel = rv.getId() != finishBinding.machineRecyclerview.getId();

      BaseViewHolderAdapter<T> adapter = new BaseViewHolderAdapter<T>(getContext(),
          list, isBatchModel, mOrderManager);
      adapter.setOnItemClickListener(this);
      adapter.setmOnItemRemoveListener(this);
      rv.setAdapter(adapter);
    } else {
      if (isReplace) {
        baseViewHolderAdapter.setDatas(list);
      } else {
        baseViewHolderAdapter.addDatas(list);
      }
      baseViewHolderAdapter.notifyDataSetChanged();
    }
  }

  @SuppressWarnings("unchecked")
  private <T extends BaseListAdapter.IdNameItem> void setData(RecyclerView rv, List<T> list) {
    if (!isAdded() || rv == null) {
      return;
    }
    if (rv.getId() == finishBinding.machineRecyclerview.getId()) {

      BaseViewHolderAdapter<T> adapter = new BaseViewHolderAdapter<T>(getContext(), list, false, mOrderManager);
      adapter.setOnItemClickListener(this);
      adapter.setmOnItemRemoveListener(this);
      rv.setAdapter(adapter);
      if (list == null || list.size() == 0) {
        mMachineTv.setText("");
      } else {
        mMachineTv.setText(Html.fromHtml(getString(R.string.total_machine, list.size())));
      }
    } else {
      BaseViewHolderAdapter<T> adapter = new BaseViewHolderAdapter<T>(getContext(), list, mOrderManager);
      adapter.setOnItemClickListener(this);
      adapter.setmOnItemRemoveListener(this);
      rv.setAdapter(adapter);
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends BaseListAdapter.IdNameItem> void setData(List<T>... object) {
    if (!isAdded() || isRemoving()) {
      return;
    }
    setData((List<FinishOrderModel>) (List) object[0], (List<MaintainModel>) (List) object[1],
        (List<FinishOrderModel>) (List) object[2], (List<MaintainModel>) (List) object[3]);
  }

  public boolean checkPrice() {
    return false;
  }

  public boolean needResult() {
    return false;
  }

  public boolean needtoConfirm() {
    return false;
  }

  @Override
  public <T extends BaseListAdapter.IdNameItem> void onDataChanged(T obj) {
  }

  @Override
  public <T extends BaseListAdapter.IdNameItem> T setModel(T obj) {
    return null;
  }

  @Override
  public void updateFragment(AppSetting appSetting, String isOnlyCamera, boolean isPhotoView) {

  }
}
