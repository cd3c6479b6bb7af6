/*
 * Shows a single service order in full and routes the user's actions on it to dialogs, menus,
 * network calls and other screens. onCreate takes the order from saved state or arguments and
 * registers a local broadcast receiver. initView wires the listeners, binds the order as given
 * through bindData and then calls getOrderInfo, which fetches a fresh copy, replaces the order
 * field and binds again. The three listeners handed to orderActionView branch on the order's
 * source flags and status codes. The menus they open report picks back through onActionClick,
 * onSkyClick or onItemclicked, and each of these works on the shared order field and userModel.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter.IdNameItem;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.alarm.AlarmUpdateHandler;
import com.cyvoro.worker.alarm.FixedStringCallback;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.FragmentOrderDetailBinding;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.AskPriceModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyExchangeModel;
import com.cyvoro.worker.model.SkyTrackModel;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.AddMachineActivity;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.dialogs.CancelOnDialog;
import com.cyvoro.worker.ui.dialogs.HoldOnDialog;
import com.cyvoro.worker.ui.dialogs.HoldOnMasterDialog;
import com.cyvoro.worker.ui.dialogs.InventoryDialog;
import com.cyvoro.worker.ui.dialogs.OrderNoDetailDialog;
import com.cyvoro.worker.ui.dialogs.PayDialog;
import com.cyvoro.worker.ui.dialogs.PayPriceDialog;
import com.cyvoro.worker.ui.dialogs.RepairHistoryDialog;
import com.cyvoro.worker.ui.dialogs.ResultDialog;
import com.cyvoro.worker.ui.dialogs.SelectVipDialog;
import com.cyvoro.worker.ui.dialogs.SkyAddNoteDialog;
import com.cyvoro.worker.ui.dialogs.SkyNeedHelpDialog;
import com.cyvoro.worker.ui.response.AppSetting;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.TimePickerCompat;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.dialog.AccessoryDialog;
import com.cyvoro.worker.widget.dialog.AskPriceDialog;
import com.cyvoro.worker.widget.dialog.ChangeOrderDialog;
import com.cyvoro.worker.widget.dialog.ClaimDialog;
import com.cyvoro.worker.widget.dialog.DepotInDialog;
import com.cyvoro.worker.widget.dialog.FinishOrderHelper;
import com.cyvoro.worker.widget.dialog.MsgDialog;
import com.cyvoro.worker.widget.dialog.NoteDialog;
import com.cyvoro.worker.widget.dialog.OutterDialog;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;
import com.cyvoro.worker.widget.dialog.SelectMasterDialog;
import com.cyvoro.worker.widget.dialog.SkyExchangeDialog;

import androidx.core.app.NavUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 订单详情
 */
public class OrderDetailFragment extends BaseFragment implements View.OnClickListener, BaseViewHolderAdapter.OnRecyclerViewItemClickListener,
        DatePickerCompat.OnDateSetListener, TimePickerCompat.OnTimeSetListener, FragmentModel {
    public static final String TAG = LogUtils.makeLogTag(OrderDetailFragment.class);
    /**
     * Bundle and Intent keys; getInstance, onCreate and onSaveInstanceState use the first three,
     * and several launched screens read the order back under TAG_EXTRA.
     */
    public static final String TAG_EXTRA = "ORDER";
    public static final String TAG_EXTRA_FROM = "ORDER_FROM";
    public static final String TAG_EXTRA_STATE = "ORDER_STATE";
    public static final String TAG_EXTRA_REDIPATCH = "ORDER_REDISPATCH";
    public static final String CHANGE_EXTRA = "CHANGE_MACHINE";
    public static final String FINISH_ORDER_MODEL_EXTRA = "FINISH_ORDER_MODEL";
    public static final String MACHINE_EXTRA = "ORDER_MACHINE";
    /**
     * When a local broadcast with this action reaches the receiver below, the order is reloaded
     * through getOrderInfo and the screen is rebound.
     */
    public static final String ACTION_FRESH_DETAIL = "com.cyvoro.worker.fresh_detail_action";

    /**
     * Static, so it is shared by every instance; onResume reruns initView when it is set and then
     * clears it, so one flag triggers at most one rebuild.
     */
    public static boolean isNeedFresh = false;
    /**
     * Assigned in initView; bindData, setAskState, loadDistance and the network callbacks all
     * write through it, so none of them may run before initView has succeeded.
     */
    private FragmentOrderDetailBinding detailBinding;
    private OrderPicManager mPicManager;
    /**
     * Holds the QR dialog opened by listenerR for status 3, so that the receiver can dismiss it
     * when a status change arrives for the order.
     */
    private Dialog mQrcDialog;
    /**
     * Created in onCreate together with mAlarmUpdateHandler; acceptOrder passes it on and onResult
     * uses it to check the repair time after an inner accept.
     */
    private AlarmTimeClickHandler mAlarmTimeClickHandler;
    private AlarmUpdateHandler mAlarmUpdateHandler;
    /**
     * Preformatted distance text, such as "3.46km", that setDistance writes and bindData passes to
     * loadDistance to append after the address.
     */
    private String distance;
    /**
     * Copied from the order given in the arguments during initView and written back onto every
     * refreshed order in bindData, because the order fetched by getOrderInfo replaces the field
     * and would otherwise lose this value.
     */
    private String mShowreceive;
    /**
     * From the arguments or saved state; -1 hides orderActionView in bindData and any other value
     * shows it, overriding the visibility set by the mIsSelf branch.
     */
    private int mState;
    /**
     * Selects which header bindData builds: true shows the action view and status text, false
     * shows the redispatch button and the check button.
     */
    private boolean mIsSelf;
    /**
     * mYear through mMinute carry the picked date from processDateSet to processTimeSet, which
     * builds the Calendar from them.
     */
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    private int mGridWidth = 0;
    /**
     * The picture child fragment created in initView; setData pushes the order's picture list into
     * it after each bind.
     */
    private ViewDataModel pictureView;
    /**
     * The order's isjd value as received in onCreate; each successful fetch in getOrderInfo moves
     * the server's isjd into hasjd and puts this value back into isjd.
     */
    private int oldIndentify = 0;
    /**
     * Read only from the arguments; while false, masters see the repair history row in bindData.
     */
    private boolean hideHistory = false;
    /**
     * Registered in onCreate and unregistered in onDestroy. It handles the status-change extra for
     * any action, then either recomputes the distance or reloads the order.
     */
    private BroadcastReceiver bd = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // This check does not depend on the action, so any delivered intent with this extra
            // updates the status in place and closes an open QR dialog.
            if (intent.hasExtra("receive_order_status_change_data")) {
                order.setStatus(intent.getIntExtra("receive_order_status_change_data", order.getStatus()));
                if (mQrcDialog != null && mQrcDialog.isShowing()) {
                    mQrcDialog.dismiss();
                }
            }
            // A fresh location rebuilds the address line. The empty string passed as the fallback
            // means that, when the order has no coordinates, the distance suffix disappears
            // instead of keeping the old text.
            if ("com.cyvoro.worker.refresh_distance_action".equals(action)) {
                if (intent.hasExtra("bd_location")) {
                    BDLocation location = intent.getParcelableExtra("bd_location");
                    if (location == null) {
                        return;
                    }
                    // Any exception from building the spanned address is printed and dropped, so a
                    // bad location cannot crash the receiver.
                    try {
                        loadDistance(location, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (ACTION_FRESH_DETAIL.equals(action)) {
                getOrderInfo(order);
            }
        }
    };
    /**
     * Handler for the first button on orderActionView. The branches are checked in order, so name,
     * driver and sky checks win over the plain status checks. For example, a sky inner order with
     * status 2 goes to finishOrder through the sky branch, while a non-sky order with status 1 is
     * accepted through HelpUtils.
     */
    private View.OnClickListener listenerL = view -> {
        // Order names containing this resource string open SingleFragmentActivity with their own
        // dataType, before any status is looked at.
        if (!TextUtils.isEmpty(order.getOrdername()) && order.getOrdername().contains(YXGApp.getIdString(R.string.batch_format_string_4551))) {
            Intent intent = new Intent(getContext(), SingleFragmentActivity.class);
            intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_4572));
            intent.putExtra("order", order);
            requireContext().startActivity(intent);
        } else if (order.isDriver()) {
            FinishOrderHelper.startFinishOrder((FragmentActivity) getContext(), order, 0);
        } else if (order.isSky() && order.isInner()) {
            // For sky inner orders, statuses 0 and 1 are accepted through the inner endpoint,
            // statuses 2, 8 and 14 finish, status 7 goes to the depot, and status 9 goes out of
            // the depot only for depot users.
            if (order.getStatus() == 1 || order.getStatus() == 0) {
                acceptOrder(view, true);
            } else if (order.getStatus() == 2 || order.getStatus() == 8 || order.getStatus() == 14) {
                FinishOrderHelper.finishOrder(getActivity(), order, null);
            } else if (order.getStatus() == 7) {
                DepotInDialog.depotIn(getActivity(), order);
            } else if (order.getStatus() == 9 && userModel.isDepot()) {
                HelpUtils.depotOut(getContext(), userModel, view, order, mDialog);
            }
        } else if (order.isSky() && order.isOutter()) {
            HelpUtils.showDialog(getActivity(), OutterDialog.getInstance(order, true), "outter_dialog");
        } else if (order.getStatus() == 1) {
            acceptOrder(view, false);
        } else if (order.getStatus() == 4 || order.getStatus() == 16) {
            // For isOks orders, statuses 4 and 16 open refusal dialog type 4, whose last argument
            // is true unless the host is MainActivity; other orders finish instead.
            if (order.isOks()) {
                HelpUtils.showRefuseDialog(getActivity(), order, 4, !(getActivity() instanceof MainActivity));
            } else {
                FinishOrderHelper.finishOrder(getActivity(), order, null);
            }
        } else if (order.getStatus() == 3) {
            HelpUtils.showAbout(getActivity(), "" + order.getOrderno());
        } else if (order.getStatus() == 6) {
            FinishOrderHelper.finishOrder(getActivity(), order, null);
        } else if (order.getStatus() == 2) {
            FinishOrderHelper.finishOrder(getActivity(), order, null);
        }
    };
    /**
     * Handler for the second button on orderActionView. The same ordering rule applies: driver
     * orders, then sky inner and outter orders, then statuses 15 and 3, then every status except
     * 1, and finally status 1 opens the refusal path.
     */
    private View.OnClickListener listenerR = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (order.isDriver()) {
                showMasterDialog(order, false);
            } else if (order.isSky() && order.isInner()) {
                // Sky inner orders with statuses 2, 8, 16 or 14 get the inner action menu built by
                // showSkyInner.
                if (order.getStatus() == 2 || order.getStatus() == 8 || order.getStatus() == 16 || order.getStatus() == 14) {
                    showSkyInner(order);
                } else if (userModel.isDepot()) {
                    order.getStatus();
                }
            } else if (order.isSky() && order.isOutter()) {
                showSkyOutter(order);
            } else if (order.getStatus() == 15) {
                new CancelOnDialog(order).show(getChildFragmentManager(), "CancelOnDialog");
            } else if (order.getStatus() == 3) {
                // The created dialog is kept in mQrcDialog and shown only when HelpUtils returned
                // one.
                mQrcDialog = HelpUtils.createQRCCWithOrderno(getActivity(), "" + order.getOrderno());
                if (mQrcDialog != null) {
                    mQrcDialog.show();
                }
            } else if (order.getStatus() != 1) {
                if (order.isSky()) {
                    showSkyMaster(order);
                } else if (order.getStatus() == 2 || order.getStatus() == 6 || order.getStatus() == 14) {
                    showAction(order);
                }
            } else {
                // Reached only for status 1, which showRefuseDialog turns into refusal type 0.
                showRefuseDialog(userModel, order.getStatus());
            }

        }
    };
    /**
     * Handler for the third button on orderActionView. For example, a non-sky order with status 5
     * opens refusal type 3, while one with status 9 does nothing at all.
     */
    private View.OnClickListener listenerN = view -> {
        if (order.getStatus() == 3) {
            HelpUtils.payFactory(getContext(), order.getOrderno(), null);
        } else if (order.getStatus() == 2) {
            HelpUtils.startTrackerActivity(getContext(), order, null);
            // Navigating up in the same click leaves this screen behind once the tracker screen
            // has been started.
            NavUtils.navigateUpFromSameTask(getActivity());
        }
        // This runs after the status branch above. For other statuses, the refusal dialog with
        // type 3 opens unless the order is sky inner or has status 9.
        if (order.getStatus() == 3 || order.getStatus() == 2 || (order.isSky() && order.isInner())) {
            return;
        }
        if (order.getStatus() != 9) {
            HelpUtils.showRefuseDialog(getActivity(), order.getOrderno(), 3, true);
        }
    };

    /**
     * 获取订单详情页
     */
    public static OrderDetailFragment getInstance(OrderModel order, int selectItemState, boolean isSelf) {
        // Packs the order, the list state and the isSelf flag under the keys onCreate reads;
        // hideHistory is not set here, so it stays false for fragments built this way.
        OrderDetailFragment newsDetailFragment = new OrderDetailFragment();
        Bundle argg = new Bundle();
        argg.putSerializable(TAG_EXTRA, order);
        argg.putInt(TAG_EXTRA_STATE, selectItemState);
        argg.putBoolean(TAG_EXTRA_FROM, isSelf);
        newsDetailFragment.setArguments(argg);
        return newsDetailFragment;
    }

    {
        // Runs on every construction, before onCreate, and only writes a log line.
        Common.showLog("工单详情 OrderDetailFragment");
    }

    /**
     * Accepts the order. Inner orders call the "inneracceptorder" endpoint with the progress
     * dialog shown around the request; other orders are handed to HelpUtils.acceptOrder together
     * with the same dialog and alarm handler.
     */
    private void acceptOrder(View view, boolean isInner) {
        if (isInner) {
            Network.getInstance().withOrderNo(userModel, order.getOrderno(), "inneracceptorder", new FixedStringCallback() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onRequestFinish() {
                    mDialog.dismiss();
                }

                @Override
                public void onRequestStart() {
                    mDialog.show();
                }

                @Override
                public void onSuccess(String result) {
                    Base b = Parse.parse(result, new TypeToken<Base>() {
                    }.getType());
                    // ret 0 means accepted: the order list is refreshed with code 1000011, the
                    // detail refresh is requested, and then the repair time is checked. A
                    // rejection shows the server message and refreshes the list too.
                    if (b.getRet() == 0) {
                        HelpUtils.refreshOrder(YXGApp.sInstance, 1000011);
                        //刷新工单详情
                        HelpUtils.refreshDetail(YXGApp.sInstance);
                        onResult(order, mAlarmTimeClickHandler);
                        Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4626), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(YXGApp.sInstance, b.getMsg(), Toast.LENGTH_SHORT).show();
                        HelpUtils.refreshOrder(YXGApp.sInstance, 1000011);

                    }
                }
            });
        } else {
            HelpUtils.acceptOrder(getContext(), order, view, mDialog, mAlarmTimeClickHandler);
        }
    }

    /**
     * Writes every section of the layout from the current order field. initView calls it first
     * with the argument order and getOrderInfo calls it again after each successful fetch. Without
     * an activity it does nothing, and a null or detached order sends the user up instead.
     */
    private void bindData() {
        if (getActivity() == null) {
            return;
        }
        if (order == null || isDetached()) {
            NavUtils.navigateUpFromSameTask(getActivity());
            return;
        }
        // The charge row appears only when the order has a charges URL; the row and its text both
        // open it through browseCharge.
        if (!TextUtils.isEmpty(order.getCharges())) {
            detailBinding.machineCharge.setVisibility(View.VISIBLE);
            detailBinding.machineChargeTv.setOnClickListener(view -> browseCharge());
            detailBinding.machineCharge.setOnClickListener(view -> browseCharge());
        } else {
            detailBinding.machineCharge.setVisibility(View.GONE);
        }

        // Price detail and payment appear for status 9 only when the Dev flag is on, and for
        // status 119 regardless of it. The pay button also needs at least one pay code.
        if ((Dev.aima_price_detail && order.getStatus() == 9) || order.getStatus() == 119) {
            detailBinding.priceDetail.setVisibility(View.VISIBLE);
            detailBinding.priceDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), SingleFragmentActivity.class);
                    intent.putExtra("dataType", "收费明细");
                    intent.putExtra("order", order);

                    // An empty list is passed as the "sales" extra, so the opened screen receives
                    // the key with no entries.
                    ArrayList sales = new ArrayList();
                    intent.putExtra("sales", sales);
                    requireContext().startActivity(intent);

                }
            });

            if (order.getPayCodeList() != null && order.getPayCodeList().size() != 0) {
                // typeList keeps the same order as the pay code list, which lets the chooser's
                // which index map straight back to the matching code.
                String[] typeList = new String[order.getPayCodeList().size()];
                for (int i = 0; i < order.getPayCodeList().size(); i++) {
                    typeList[i] = order.getPayCodeList().get(i).getPayType();
                }
                detailBinding.payThisOrder.setVisibility(View.VISIBLE);
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A single code opens its dialog at once, and several codes first show a
                        // chooser of their pay types.
                        if (typeList.length == 1) {
                            // Codes with ischange "1" go to PayPriceDialog as a new PayCode with
                            // four fields set from the list entry. Other codes go to PayDialog as
                            // the list entry itself.
                            if ("1".equals(order.getPayCodeList().get(0).getIschange())) {
                                OrderModel.PayCode payCode = new OrderModel.PayCode();
                                payCode.setPayCode(order.getPayCodeList().get(0).getPayCode());
                                payCode.setBarcode(order.getPayCodeList().get(0).getBarcode());
                                payCode.setIschange(order.getPayCodeList().get(0).getIschange());
                                payCode.setPayType(order.getPayCodeList().get(0).getPayType());
                                PayPriceDialog.newInstance(payCode).show(getChildFragmentManager(), "PayPriceDialog");
                            } else {
                                PayDialog.newInstance(order.getPayCodeList().get(0)).show(getChildFragmentManager(), "PayDialog");
                            }
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                            builder.setItems(typeList, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if ("1".equals(order.getPayCodeList().get(which).getIschange())) {
                                        OrderModel.PayCode payCode = new OrderModel.PayCode();
                                        payCode.setPayCode(order.getPayCodeList().get(which).getPayCode());
                                        payCode.setBarcode(order.getPayCodeList().get(which).getBarcode());
                                        payCode.setIschange(order.getPayCodeList().get(which).getIschange());
                                        payCode.setPayType(order.getPayCodeList().get(which).getPayType());
                                        PayPriceDialog.newInstance(payCode).show(getChildFragmentManager(), "PayPriceDialog");
                                    } else {
                                        PayDialog.newInstance(order.getPayCodeList().get(which)).show(getChildFragmentManager(), "PayDialog");
                                    }
                                }
                            });
                            Dialog dialog = builder.create();
                            dialog.show();
                        }
                    }
                };
                // The same listener serves both the pay button and the pay detail row.
                detailBinding.payThisOrder.setOnClickListener(onClickListener);
                detailBinding.payOrderDetail.setOnClickListener(onClickListener);
            }
        } else {
            detailBinding.payThisOrder.setVisibility(View.GONE);
            detailBinding.priceDetail.setVisibility(View.GONE);
        }

        // The daily support row appears only when its URL is non-empty, and its text opens the URL
        // through browseSupport.
        if (!TextUtils.isEmpty(order.getDailysupport())) {
            detailBinding.dailySupportLl.setVisibility(View.VISIBLE);
            detailBinding.dailySupportTv.setOnClickListener(view -> browseSupport());
            detailBinding.dailySupportTv.setOnClickListener(view -> browseSupport());
        } else {
            detailBinding.dailySupportLl.setVisibility(View.GONE);
        }
        detailBinding.setIsSky(order.isSky() && order.isOrder());
        // A non-empty standard URL shows the service row, whose click handlers were set in
        // initView.
        if (!TextUtils.isEmpty(order.standard)) {
            detailBinding.machineService.setVisibility(View.VISIBLE);
        } else {
            detailBinding.machineService.setVisibility(View.GONE);
        }
        String buy_date = "";
        // Sky orders reuse several generic rows with other labels. Later steps in this method set
        // the date and identify texts again, so the final values shown come from those later
        // steps.
        if (order.isSky()) {
            detailBinding.identifyMarkTv.setText(YXGApp.getIdString(R.string.batch_format_string_4541));
            buy_date = TextUtils.isEmpty(order.buydate) ? "" : order.buydate;
            detailBinding.identify.setText(buy_date);
            String masterName = TextUtils.isEmpty(order.innermastername) ? "" : order.innermastername;
            detailBinding.innerMasterName.setText(masterName);
            // isHideOrigin returns false, so the label is order_originno_mark and a tap opens
            // OrderNoDetailDialog.
            detailBinding.ordernoMarkTv.setText(isHideOrigin() ? R.string.order_originno_mark2 : R.string.order_originno_mark);
            detailBinding.originNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderNoDetailDialog.newInstance(order).show(getChildFragmentManager(), "OrderNoDetailDialog");
                }
            });
            // The claim row appears only for inner orders whose machine type passes
            // HelpUtils.isTv.
            detailBinding.claimLl.setVisibility(order.isInner() && HelpUtils.isTv(order.getMachinetype()) ? View.VISIBLE : View.GONE);
            // Board orders show their material version. Otherwise ispreclaim "1" prefixes 已, "2"
            // prefixes 否 and any other value, null included, prefixes 未, each before the same
            // resource string.
            String preclaim = order.isBoard() ? order.getMaterialversion() : "1".equals(order.ispreclaim) ? "已" + YXGApp.getIdString(R.string.batch_format_string_4542) : "2".equals(order.ispreclaim) ? "否" + YXGApp.getIdString(R.string.batch_format_string_4542) : "未" + YXGApp.getIdString(R.string.batch_format_string_4542);
            detailBinding.claimTv.setText(preclaim);
            detailBinding.claimMark.setText(YXGApp.getIdString(order.isBoard() ? R.string.batch_format_string_4543 : R.string.batch_format_string_4544));
            // Inner and outter sky orders hide the address row and relabel the name field.
            detailBinding.addressLl.setVisibility(order.isInner() || order.isOutter() ? View.GONE : View.VISIBLE);
            detailBinding.nameMarkTv.setText(order.isInner() || order.isOutter() ? R.string.mark_inner_str : R.string.chenghu);
            if (order.isInner() && order.isBoard()) {
                detailBinding.detailMachineMark.setText(YXGApp.getIdString(R.string.batch_format_string_4545));
            }
            IdNameItem orderDate = order.getInnerTime();
            Common.showLog("这里设置了预约时间 " + orderDate.getId());
            detailBinding.date.setText(orderDate.getContent());
            detailBinding.buyTypeMark.setText(YXGApp.getIdString(R.string.batch_format_string_4546));
            String rerepair = order.getReRepairStr();
            detailBinding.buynameTv.setText(rerepair);
            detailBinding.countMark.setText(YXGApp.getIdString(R.string.batch_format_string_4547));
            // Filled only when hasOutFix is true; isrepair "1" picks one suffix and any other
            // value picks the other, and without an outside fix the text is empty.
            String count_str = order.hasOutFix() ? YXGApp.getIdString(R.string.batch_format_string_4548) + (YXGApp.getIdString("1".equals(order.isrepair) ? R.string.batch_format_string_4549 : R.string.batch_format_string_4550)) : "";
            detailBinding.countTv.setText(count_str);
            detailBinding.originLl.setVisibility(View.GONE);
        } else {
            // Non-sky orders show the raw number field as the count and hide the old purchase
            // text.
            String number = TextUtils.isEmpty(order.number) ? "" : order.number;
            detailBinding.countTv.setText(number);
            detailBinding.countMark.setText(R.string.count_str);
            detailBinding.oldBuyStr.setVisibility(View.GONE);
        }

        // This check needs the whole name to equal the resource string, while listenerL only needs
        // the name to contain it.
        if (!TextUtils.isEmpty(order.getOrdername()) && order.getOrdername().equals(YXGApp.getIdString(R.string.batch_format_string_4551))) {
            detailBinding.dakongAmount.setVisibility(View.VISIBLE);
            detailBinding.oSize.setText(order.getAmount());
        } else {
            detailBinding.dakongAmount.setVisibility(View.GONE);
        }

        // Kilometer info and repair history apply only when Common.isMaster is true; the kilometer
        // row also needs kilometer info on the order.
        if (Common.isMaster()) {
            if (order.getKilometerinfo() != null) {
                OrderModel.KiloInfo kilometerinfo = order.getKilometerinfo();
                detailBinding.relaKilometer.setVisibility(View.VISIBLE);
                detailBinding.kilometerInfo.setText(kilometerinfo.getDistance());
                detailBinding.showKilometer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), LocationActivity.class);
                        intent.putExtra("dest_address", order);
                        startActivity(intent);
                    }
                });
            } else {
                detailBinding.relaKilometer.setVisibility(View.GONE);
            }

            if (!hideHistory) {
                detailBinding.repairHistoryLl.setVisibility(View.VISIBLE);
                detailBinding.showRepairHistory.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RepairHistoryDialog.newInstance(order).show(getChildFragmentManager(), "RepairHistoryDialog");
                    }
                });
            }
        }


        // Falls back to a resource string when the order has no buy address.
        String buy_address = !TextUtils.isEmpty(order.buyaddress) ? order.buyaddress : YXGApp.getIdString(R.string.batch_format_string_4552);

        detailBinding.buyPlace.setText(buy_address);
        // Index 0 gives the inbound logistics number and 1 the outbound one. Empty values hide
        // their rows, and startBrower later reads the rendered text of these views.
        String depotinNo = order.getLogisticsStr(0);
        String depotoutNo = order.getLogisticsStr(1);
        detailBinding.depotinNoLl.setVisibility(TextUtils.isEmpty(depotinNo) ? View.GONE : View.VISIBLE);
        detailBinding.depotinNoTv.setText(Html.fromHtml(getString(R.string.logistics_str, depotinNo)));
        detailBinding.depotinNoLl.setOnClickListener(this);
        detailBinding.depotinNoTv.setOnClickListener(this);
        detailBinding.depotoutNoLl.setVisibility(TextUtils.isEmpty(depotoutNo) ? View.GONE : View.VISIBLE);
        detailBinding.depotoutNoTv.setText(Html.fromHtml(getString(R.string.logistics_str, depotoutNo)));
        detailBinding.depotoutNoLl.setOnClickListener(this);
        detailBinding.depotoutNoTv.setOnClickListener(this);
        detailBinding.generateBtn.setOnClickListener(this);
        if (!TextUtils.isEmpty(order.finishtime)) {
            detailBinding.wandanDate.setText(order.finishtime);
        }
        if (!TextUtils.isEmpty(order.getOriginname())) {
            detailBinding.orderOrigin.setText(order.getOriginname());
        }
        String orderservcetypename = "";
        // For example, service mode "A" with order name "B" shows "A-B", an empty name shows just
        // "A", and an empty mode with name "B" shows "-B".
        orderservcetypename = TextUtils.isEmpty(order.servicemode) ? orderservcetypename : order.servicemode;

        String t = TextUtils.isEmpty(order.getOrdername()) ? orderservcetypename : orderservcetypename + "-" + order.getOrdername();
        detailBinding.orderServiceMode.setText(t);
        // The QR button appears when the order offers at least one pay type or has a payment URL.
        detailBinding.generateBtn.setVisibility(order.showPayType().size() > 0 || !TextUtils.isEmpty(order.meiyunpayurl) ? View.VISIBLE : View.GONE);
        // isHideOrigin returns false, so this row shows the factory number.
        detailBinding.originNo.setText(isHideOrigin() ? order.getOrderno() : order.getFactorynumber());
        detailBinding.orderNoTv.setText(order.getOrderno());
        detailBinding.trackno.setText(order.logisticsno2);
        String origin = TextUtils.isEmpty(order.getOriginname()) ? "" : order.getOriginname();
        detailBinding.origin.setText(origin);
        // yanbao "1", "2" and "3" each pick their own text, and any other value, null included,
        // falls to the last one.
        if ("2".equals(order.getYanbao())) {
            detailBinding.yanbaoState.setText(YXGApp.getIdString(R.string.batch_format_string_4553));
        } else if ("3".equals(order.getYanbao())) {
            detailBinding.yanbaoState.setText(YXGApp.getIdString(R.string.batch_format_string_4554));
        } else if ("1".equals(order.getYanbao())) {
            detailBinding.yanbaoState.setText(YXGApp.getIdString(R.string.batch_format_string_4555));
        } else {
            detailBinding.yanbaoState.setText(YXGApp.getIdString(R.string.batch_format_string_4556));
        }
        detailBinding.masterTv.setText(order.getMastername());
        // setAskState(-1) resets the ask-price button to its enabled default; getOrderInfo may
        // later call getAskPrice, which sets the real state.
        detailBinding.askPrice.setVisibility(needAskPrice() ? View.VISIBLE : View.GONE);
        setAskState(-1);
        // The send button needs a non-negative status and at least one of the two phone numbers,
        // the same numbers getRecipent uses.
        boolean sendMsg = order.getStatus() >= 0 && (!TextUtils.isEmpty(order.mobile) || !TextUtils.isEmpty(order.getContactmobile()));
        // The builder is reused. checkTv gets square corners, then cornerRadius(5) changes the
        // same builder before sendBtn's drawable is built, so the two calls must stay in this
        // order.
        top.defaults.drawabletoolbox.DrawableBuilder builder = new top.defaults.drawabletoolbox.DrawableBuilder().rectangle().rounded().cornerRadius(0).
                solidColor(getResources().getColor(R.color.orange_50)).
                solidColorPressed(getResources().getColor(R.color.orange_600));
        detailBinding.checkTv.setBackground(builder.build());
        detailBinding.sendBtn.setBackground(builder.cornerRadius(5).build());
        detailBinding.sendBtn.setVisibility(sendMsg ? View.VISIBLE : View.GONE);
        // Masters get an invoice link for status 9 orders; the page URL carries the user's admin
        // id and the order number as query values.
        if (Common.isMaster() && order.getStatus() == 9) {
            detailBinding.fapiaoLinear.setVisibility(View.VISIBLE);
            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HelpUtils.startBrowser(getContext(), Constant.sitUrl_base + "/index.php/M/addinvoice?adminid=" + userModel.getAdminid() + "&orderno=" + order.getOrderno(), YXGApp.getIdString(R.string.batch_format_string_4557));
                }
            };
            detailBinding.fapiaoLinear.setOnClickListener(onClickListener);
        }
        // These rows exist only when Common.isSkyworth is true, and the else branch hides them.
        // The work card and insurance taps toast a message when their URL is empty.
        if (Common.isSkyworth()) {
            detailBinding.operateLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Calendar calendar = Calendar.getInstance();
                    HelpUtils.showRemark(getActivity(), order, detailBinding.operateList, calendar, YXGApp.getIdString(R.string.batch_format_string_4558));
                }
            });
            detailBinding.operateLl.setVisibility(View.VISIBLE);
            detailBinding.workCard.setVisibility(View.VISIBLE);
            detailBinding.workCardShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(order.getWorkcard())) {
                        HelpUtils.startBrowser(getContext(), order.getWorkcard(), YXGApp.getIdString(R.string.batch_format_string_4559));
                    } else {
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_4560));
                    }

                }
            });
            detailBinding.baoxianBackup.setVisibility(View.VISIBLE);

            detailBinding.baoxian.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(order.getInsurancereport())) {
                        HelpUtils.startBrowser(getContext(), order.getInsurancereport(), YXGApp.getIdString(R.string.batch_format_string_4561));
                    } else {
                        Common.showToast(YXGApp.getIdString(R.string.batch_format_string_4562));
                    }
                }
            });
            detailBinding.aiRobot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(order.aipeople)) {
                        Intent intent = new Intent(getContext(), SingleFragmentActivity.class);
                        intent.putExtra("dataType", "AI机器人");
                        intent.putExtra("url", order.aipeople);
                        startActivity(intent);
                    }
                }
            });

        } else {
            detailBinding.operateLl.setVisibility(View.GONE);
            detailBinding.workCard.setVisibility(View.GONE);
            detailBinding.baoxianBackup.setVisibility(View.GONE);
        }

        // Origins whose name contains this resource string get a detail screen, and all others
        // hide the parent row.
        if (order.getOriginname() != null && order.getOriginname().contains(YXGApp.getIdString(R.string.batch_format_string_4563))) {
            detailBinding.greeOrderDetail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getContext(), SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_4564));
                    intent.putExtra("order", order);
                    startActivity(intent);
                }
            });
        } else {
            detailBinding.greeOrderParent.setVisibility(View.GONE);
        }
        // The user's own orders show the action view and a status text. The status text starts
        // from CommonUtils.getOrderStateStr and is then replaced for statuses 3, 12, 21 and 110.
        if (mIsSelf) {
            Common.showLog(getClass().getSimpleName() + " mIsSelf 我的工单");
            detailBinding.redispatchTv.setVisibility(View.GONE);
            detailBinding.orderActionView.setVisibility(View.VISIBLE);
            String status = CommonUtils.getOrderStateStr(getContext(), order, order.getMastername(), false);
            String innerState = order.getInnerState();
            if (TextUtils.isEmpty(innerState)) {
                detailBinding.innerStateLl.setVisibility(View.GONE);
            } else {
                // The inner state is rendered from an HTML resource string, and the outside-fix
                // text is appended after it when present.
                detailBinding.innerState.setText(Html.fromHtml(getResources().getString(R.string.machine_type_status, innerState, "")));
                detailBinding.innerStateLl.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(order.getOutFix())) {
                    detailBinding.innerState.append(order.getOutFix());
                }
            }
            detailBinding.orderState.setText(status);
            if (order.getStatus() == 3) {
                detailBinding.orderState.setText(getString(R.string.intro_str));
            } else if (order.getStatus() == 12) {
                detailBinding.orderState.setText(YXGApp.getIdString(R.string.batch_format_string_4565));
            } else if (order.getStatus() == 21) {
                detailBinding.orderState.setText(YXGApp.getIdString(R.string.batch_format_string_4566));
            } else if (order.getStatus() == 110) {
                detailBinding.orderState.setText(YXGApp.getIdString(R.string.batch_format_string_4567));
            }
        } else {
            // For example, with a non-zero groupid, status 5 hides the button, status 11 shows it
            // and status 119 hides it. Status 15 is then hidden below, whatever this line decided.
            detailBinding.redispatchTv.setVisibility(userModel.groupid != 0
                    && (order.getStatus() < 3 || order.getStatus() > 10)
                    && order.getStatus() != 119
                    ? View.VISIBLE : View.GONE);
            detailBinding.checkTv.setVisibility(!order.isOks() ? View.GONE : View.VISIBLE);
            if (order.getStatus() == 15) {
                detailBinding.redispatchTv.setVisibility(View.GONE);
            } else if (order.getStatus() == 0) {
                // Status 0 labels the button dispatch; every other visible status labels it
                // redispatch.
                detailBinding.redispatchTv.setText(R.string.order_dispatch);
            } else {
                detailBinding.redispatchTv.setText(R.string.order_redispatch);
            }
            detailBinding.orderActionView.setVisibility(View.GONE);
            detailBinding.orderState.setText(CommonUtils.getOrderStateStr(getContext(), order, order.getMastername(), true));
        }
        // Runs after both branches, so mState has the final word on the action view's visibility.
        if (mState == -1) {
            detailBinding.orderActionView.setVisibility(View.GONE);
        } else {
            detailBinding.orderActionView.setVisibility(View.VISIBLE);
        }
        // Puts the value captured in initView back before setState reads it, because a freshly
        // fetched order does not carry it over.
        order.showreceive = mShowreceive;
        detailBinding.orderActionView.setState(order, userModel);
        if (order.isYunmi() && !TextUtils.isEmpty(order.source)) {
            detailBinding.username.setText(order.getUsername() + "(" + order.source + ")");
        } else {
            detailBinding.username.setText(order.getUsername());
        }
        // No location is passed, so the address line uses the text prepared by setDistance without
        // recomputing the distance.
        loadDistance(null, distance);
        detailBinding.address.setMovementMethod(new ScrollingMovementMethod());
        detailBinding.address.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), LocationActivity.class);
            intent.putExtra("dest_address", order);
            startActivity(intent);
        });
        // Type 0 and 1 select which number HelpUtils shows in each of the two phone views.
        initPhone(detailBinding.phoneNum1, order, 0);
        initPhone(detailBinding.phoneNum2, order, 1);
        // For Skyworth, status 15 forces the check button visible even when the order is not
        // isOks, which the line above would have hidden.
        if (Common.isSkyworth()) {
            if (order != null && order.getStatus() == 15) {
                detailBinding.checkTv.setVisibility(View.VISIBLE);
            }
        }
        // An empty remark falls back to the order's note text.
        String remark = order.getRemark();
        if (remark == null || remark.length() == 0) {
            detailBinding.remark.setText(order.note);
        } else {
            detailBinding.remark.setText(remark);
        }
        String createName = TextUtils.isEmpty(order.createname) ? "" : order.createname;
        detailBinding.createTv.setText(createName);

        String yuyueDate = CommonUtils.getYuyueTime(order);
        detailBinding.date.setText(yuyueDate);

        ((View) detailBinding.orderTime.getParent()).setVisibility(TextUtils.isEmpty(order.ordertime) ? View.GONE : View.VISIBLE);
        detailBinding.orderTime.setText(order.ordertime);
        initPayType();
        String machineName = "";
        // Several machines are joined with a blank line between them and none after the last.
        // Otherwise the single model gets its count, so "TV" with number "2" becomes "TV(2台)" and
        // an empty name becomes "2台".
        if (order.getMoremachine() != null && order.getMoremachine().size() != 0) {
            for (int i = 0; i < order.getMoremachine().size(); i++) {
                String temp = "";
                if (i != order.getMoremachine().size() - 1) {
                    temp = order.getMoremachine().get(i).getContent() + "\n\n";
                } else {
                    temp = order.getMoremachine().get(i).getContent();
                }
                machineName = machineName + temp;
            }
        } else {
            machineName = new String(order.getMachineModel().getContent());
            if (!TextUtils.isEmpty(order.number)) {
                machineName += String.format(Locale.getDefault(), TextUtils.isEmpty(machineName) ? "%s台" : "(%s台)", order.number);
            }
        }
        machineName = TextUtils.isEmpty(machineName) ? "" : machineName;
        detailBinding.machinetype.setText(machineName);

        // The serial and MAC rows hide when empty, and the serial text can be selected for
        // copying.
        detailBinding.snLayout.setVisibility(TextUtils.isEmpty(order.getSn()) ? View.GONE : View.VISIBLE);
        String sn_str = TextUtils.isEmpty(order.getSn()) ? "" : order.getSn();
        detailBinding.orderSn.setText(sn_str);
        detailBinding.orderSn.setTextIsSelectable(true);
        detailBinding.orderMac.setText(TextUtils.isEmpty(order.getMac()) ? "" : order.getMac());
        detailBinding.macLayout.setVisibility(TextUtils.isEmpty(order.getMac()) ? View.GONE : View.VISIBLE);
        detailBinding.price.setText(String.format("￥%s", order.getPrice()));
        detailBinding.noteTv.setText(order.getDescription());

        // The identify row is visible for hasjd 1 or any sky order, but only hasjd 1 makes it
        // clickable.
        detailBinding.identifyLl.setVisibility(order.hasjd == 1 || order.isSky() ? View.VISIBLE : View.GONE);
        if (order.hasjd == 1) {
            detailBinding.identifyLl.setOnClickListener(this);
        } else {
            detailBinding.identifyLl.setOnClickListener(null);
        }
        // Overwrites the sky texts set earlier in this method; praise orders show the description
        // and other orders show the buy date.
        if (order.isSky()) {
            detailBinding.identifyMarkTv.setText(YXGApp.getIdString(order.isPraise() ? R.string.batch_format_string_4568 : R.string.batch_format_string_4541));
            if (order.isPraise()) {
                detailBinding.identify.setText(TextUtils.isEmpty(order.getDescription()) ? "" : order.getDescription());
            } else {
                detailBinding.identify.setText(TextUtils.isEmpty(order.buydate) ? "" : order.buydate);
            }
        }
        // isOks orders show the complaint count, sky inner or outter orders the remind count, and
        // others both through a placeholder. Missing counts show "0".
        if (order.isOks()) {
            detailBinding.remind.setText(TextUtils.isEmpty(order.iscomplain) ? "0" : order.iscomplain);
            detailBinding.remindMarkTv.setText(getString(R.string.remind_aux_str, ""));
        } else if (order.isSky() && (order.isInner() || order.isOutter())) {
            detailBinding.remind.setText(TextUtils.isEmpty(order.isremind) ? "0" : order.isremind);
            detailBinding.remindMarkTv.setText(YXGApp.getIdString(R.string.batch_format_string_4570));
        } else {
            detailBinding.remind.setText(getString(R.string.remind_placeholder, TextUtils.isEmpty(order.isremind) ? "0" : order.isremind, TextUtils.isEmpty(order.iscomplain) ? "0" : order.iscomplain));
            detailBinding.remindMarkTv.setText(R.string.mark_remind);
        }
        // The machine type is appended only when the order type is non-empty, so type "A" with
        // machine "B" gives "A-B" and an empty type gives "".
        String ordertypeStr = "";
        if (!TextUtils.isEmpty(order.getOrdertype())) {
            ordertypeStr += order.getOrdertype();
            if (!TextUtils.isEmpty(order.getMachinetype())) {
                ordertypeStr += "-" + order.getMachinetype();
            }
        }
        detailBinding.orderType.setText(ordertypeStr);
        // The lists are filled first. Finished orders then show the data section and unfinished
        // sky orders hide it; any other order keeps whatever the layout had.
        setData();
        if (order != null && order.hasFinished()) {
            detailBinding.dataLayout.setVisibility(View.VISIBLE);
        } else if (order != null && order.isSky()) {
            detailBinding.dataLayout.setVisibility(View.GONE);
        }
        ((View) detailBinding.solution.getParent()).setVisibility(order.isSky() ? View.GONE : View.VISIBLE);
        detailBinding.solution.setText(!TextUtils.isEmpty(order.getSolution()) ? order.getSolution() : "");

        // The signature image is loaded by Universal Image Loader with memory and disk caching,
        // and the view is hidden when there is no URL.
        if (!TextUtils.isEmpty(order.getSignpic())) {
            com.nostra13.universalimageloader.core.ImageLoader imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
            com.nostra13.universalimageloader.core.DisplayImageOptions options = new com.nostra13.universalimageloader.core.DisplayImageOptions.Builder().cacheInMemory(true)
                    .cacheOnDisk(true)
                    .build();
            imageLoader.displayImage(order.getSignpic(), detailBinding.signPictures, options);
            detailBinding.signPictures.setVisibility(View.VISIBLE);
        } else {
            detailBinding.signPictures.setVisibility(View.GONE);
        }

        detailBinding.applyLl.setVisibility(order.applys != null && order.applys.size() > 0 ? View.VISIBLE : View.GONE);
        // Each track row reads "sn innerstatusname" and reports clicks to onItemClick.
        if (order.tracks != null && order.tracks.size() > 0) {
            detailBinding.tracksLl.setVisibility(View.VISIBLE);
            BaseViewHolderAdapter adapter3 = new BaseViewHolderAdapter<SkyTrackModel>(getContext(), order.tracks, false, null) {
                @Override
                public CharSequence getContent(int position) {
                    SkyTrackModel m = order.tracks.get(position);
                    return String.format("%s %s", m.sn, m.innerstatusname);
                }
            }.setOnItemClickListener(this);
            detailBinding.tracksRecyclerview.setAdapter(adapter3);
        }

        if (order.exchanges != null && order.exchanges.size() > 0) {
            detailBinding.exchangesLl.setVisibility(View.VISIBLE);
            BaseViewHolderAdapter adapter4 = new BaseViewHolderAdapter<SkyExchangeModel>(getContext(), order.exchanges, false, null).setOnItemClickListener(this);
            detailBinding.exchangesRecyclerview.setAdapter(adapter4);
        }
        // Only for users with is_allmachine "1". Each machine amount must parse as an integer,
        // because Integer.valueOf throws otherwise, and the sum replaces the amount text.
        if (userModel.is_allmachine != null && userModel.is_allmachine.equals("1") && order.getMoremachine() != null) {
            int amount = 0;

            for (int i = 0; i < order.getMoremachine().size(); i++) {
                amount += Integer.valueOf(order.getMoremachine().get(i).getAmount());
            }
            detailBinding.machineamount.setText(String.valueOf(amount));
        }
    }

    /**
     * browseCharge, browseService and browseSupport each do nothing without their URL. Otherwise
     * they open WebviewFragment through a type -1 intent with the URL and a title resource.
     */
    private void browseCharge() {
        if (TextUtils.isEmpty(order.getCharges())) {
            return;
        }
        Intent intent = HelpUtils.generateTypeIntent(getContext(), -1, WebviewFragment.class.getName());
        intent.putExtra("url", order.getCharges());
        intent.putExtra("title", YXGApp.getIdString(R.string.batch_format_string_4539));
        startActivity(intent);
    }

    private void browseService() {
        if (TextUtils.isEmpty(order.standard)) {
            return;
        }
        Intent intent = HelpUtils.generateTypeIntent(getContext(), -1, WebviewFragment.class.getName());
        intent.putExtra("url", order.standard);
        intent.putExtra("title", YXGApp.getIdString(R.string.batch_format_string_4538));
        startActivity(intent);
    }

    private void browseSupport() {
        if (TextUtils.isEmpty(order.getDailysupport())) {
            return;
        }
        Intent intent = HelpUtils.generateTypeIntent(getContext(), -1, WebviewFragment.class.getName());
        intent.putExtra("url", order.getDailysupport());
        intent.putExtra("title", YXGApp.getIdString(R.string.batch_format_string_4540));
        startActivity(intent);
    }

    /**
     * "1" reloads masters in sky mode and "2" opens NoteDialog with type 9; any other type does
     * nothing.
     */
    private void changeOrder(OrderModel order, String type) {
        if ("1".equals(type)) {
            showMasterDialog(order, true);
        } else if ("2".equals(type)) {
            HelpUtils.showDialog(getActivity(), NoteDialog.getInstance(order, "", 9), "note_dialog");
        }

    }

    /**
     * Sends the screen state with its type and isunion values for the current order. Whatever ret
     * the server returns, its message is shown as a toast, and nothing on screen changes.
     */
    private void changeScreenState(int type, int isunion) {
        if (order == null) {
            return;
        }
        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "changeScreenState onSuccess result=" + result);
                Base base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                ToastUtils.showShort(base.getMsg());
            }
        };
        Network.getInstance().changeScreenState(userModel, order.getOrderno(), type, isunion, callback);
    }

    /**
     * Loads the ask-price state with the user from CommonUtils.getUserInfo, while a progress
     * dialog is shown. With ret 0, a null element resets the button to -1 and otherwise its status
     * drives setAskState; a non-zero ret only shows the server message.
     */
    private void getAskPrice() {
        Network.getInstance().getAskPrice(CommonUtils.getUserInfo(getContext()), String.valueOf(order.getOrderno()), new FixedStringCallback() {
            @Override
            public void onRequestStart() {
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getAskPrice onSuccess result = " + result);
                Base<AskPriceModel> base = Parse.parse(result, new TypeToken<Base<AskPriceModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    AskPriceModel model = base.getElement();
                    if (model == null) {
                        setAskState(-1);
                    } else {
                        setAskState(model.status);
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.d(TAG, "getAskPrice onFailure strMsg = " + strMsg);
                Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Reloads the order. Status 110 looks it up by factory number through getOrderDetail, and any
     * other status by order number through getOrderInfo when that number is non-empty. Success
     * replaces the field and rebinds while the fragment is added; both outcomes stop the
     * pull-to-refresh spinner.
     */
    private void getOrderInfo(OrderModel model) {
        if (order.getStatus() == 110) {
            Network.getInstance().getOrderDetail(userModel.getToken(), userModel.getUserid(), model.getFactorynumber(), new StringCallback() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Log.e(TAG, "getOrderInfo onFailure errorNo = " + errorNo + ",strMsg=" + strMsg);
                    Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
                    detailBinding.idSwiperefreshlayout.setRefreshing(false);
                }

                @Override
                public void onSuccess(String result) {
                    LogUtils.LOGD(TAG, "getOrderDetail onSuccess result=" + result);
                    Base<OrderModel> base = Parse.parse(result, new TypeToken<Base<OrderModel>>() {
                    }.getType());
                    if (base.getRet() == 0) {
                        // The server's order replaces the field before bindData reads it; isAdded
                        // guards the rebind because the callback can arrive after the fragment has
                        // left.
                        order = base.getElement();
                        if (isAdded()) {
                            bindData();
                        }
                        if (isAdded() && needAskPrice()) {
                            getAskPrice();
                        }
                    } else {
                        Toast.makeText(YXGApp.sInstance, "获取订单详情失败,失败原因: " + base.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    detailBinding.idSwiperefreshlayout.setRefreshing(false);
                }
            });
        } else if (!TextUtils.isEmpty(order.getOrderno())) {
            Network.getInstance().getOrderInfo(userModel.getToken(), userModel.getUserid(), model.getOrderno(), new StringCallback() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Log.e(TAG, "getOrderInfo onFailure errorNo = " + errorNo + ",strMsg=" + strMsg);
                    Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
                    detailBinding.idSwiperefreshlayout.setRefreshing(false);
                }

                @Override
                public void onSuccess(String result) {
                    LogUtils.LOGD(TAG, "getOrderInfo onSuccess result=" + result);
                    Base<OrderModel> base = Parse.parse(result, new TypeToken<Base<OrderModel>>() {
                    }.getType());
                    if (base.getRet() == 0) {
                        order = base.getElement();
                        // For example, if the server sends isjd 1 and onCreate saw 0, hasjd
                        // becomes 1 and isjd goes back to 0; bindData then uses hasjd to decide
                        // the identify row.
                        order.hasjd = order.isjd;
                        order.isjd = oldIndentify;
                        // Runs before bindData so that the address line gets a distance for the
                        // new order.
                        setDistance();
                        if (isAdded()) {
                            bindData();
                        }
                        if (isAdded() && needAskPrice()) {
                            getAskPrice();
                        }
                    } else {
                        Toast.makeText(YXGApp.sInstance, "获取订单详情失败,失败原因: " + base.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    // Runs after both success and error results; Skyworth builds skip the image
                    // settings request.
                    if (!Common.isSkyworth()) {
                        getImageSetting();
                    }
                    detailBinding.idSwiperefreshlayout.setRefreshing(false);
                }
            });
        }
    }

    /**
     * 加载距离
     */
    private void loadDistance(BDLocation bdLocation, String distance) {
        if (isDetached() || !isAdded()) {
            return;
        }
        // The decoded bitmap replaces the four "icon" characters through an ImageSpan.
        Bitmap d = BitmapFactory.decodeResource(getResources(), R.drawable.lbs);
        ImageSpan span = new ImageSpan(getContext(), d);
        // Recomputes only when both a location and the order's coordinates are present.
        // DistanceUtil returns metres, so 1534 m becomes "1.53km"; unparsable coordinates leave an
        // empty distance.
        if (!TextUtils.isEmpty(order.getLng()) && !TextUtils.isEmpty(order.getLat()) && bdLocation != null) {
            try {
                LatLng locationLatlng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                LatLng orderLatlng = new LatLng(Double.parseDouble(order.getLat()), Double.parseDouble(order.getLng()));
                String dis = String.format(Locale.getDefault(), "%.2fkm", DistanceUtil.getDistance(locationLatlng, orderLatlng) / 1000.0);
                distance = dis;
            } catch (Exception e) {
                e.printStackTrace();
                distance = "";
            }
        }
        String text = order.getAddress() + "  icon " + distance;
        SpannableString ss = new SpannableString(text);
        int index = text.indexOf("icon");
        ss.setSpan(span, index, index + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Grey starts at the last space. With "1.53km" it covers " 1.53km", and with an empty
        // distance it covers only the trailing space.
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gray_font)), text.lastIndexOf(" "), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // index - 2 skips the two spaces before the marker, so only the address itself is
        // underlined.
        ss.setSpan(new UnderlineSpan(), 0, index - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        detailBinding.address.setText(ss);
    }

    /**
     * Returns null when both numbers are empty and one entry when only one is set. When both are
     * set it returns mobile first, then the contact number, even if they are equal.
     */
    private String[] getRecipent(OrderModel order) {
        String[] to = null;
        if (TextUtils.isEmpty(order.getContactmobile())) {
            if (TextUtils.isEmpty(order.mobile)) {

            } else {
                to = new String[]{order.mobile};
            }
        } else {
            if (TextUtils.isEmpty(order.mobile)) {
                if (!TextUtils.isEmpty(order.getContactmobile())) {
                    to = new String[]{order.getContactmobile()};
                }
            } else {
                to = new String[]{order.mobile, order.getContactmobile()};
            }
        }
        return to;
    }

    /**
     * The change and cancel entries appear only when the user holds those rights, and the last
     * entry is added every time. onItemclicked rebuilds this array to map a picked position back
     * to its label.
     */
    private String[] getRightAction(final UserModel userModel) {
        List<String> actions = new ArrayList<>();
        if ("1".equals(userModel.getChangeright())) {
            actions.add(YXGApp.getIdString(R.string.batch_format_string_4628));
        }
        if ("1".equals(userModel.getCancelright())) {
            actions.add(YXGApp.getIdString(R.string.batch_format_string_4629));
        }
        actions.add(YXGApp.getIdString(R.string.batch_format_string_4630));
        return actions.toArray(new String[actions.size()]);
    }

    /**
     * Maps pay codes "1", "2", "5", "10", "11" and "12" to their labels; any other value, null
     * included, shows unknow_status.
     */
    private void initPayType() {
        String payStrId = order.getPaytype();
        int payType = "1".equals(payStrId) ? R.string.pay_type_weixin : ("2".equals(payStrId) ? R.string.pay_type_cash :
                ("5".equals(payStrId) ? R.string.pay_type_none : ("10".equals(payStrId) ? R.string.pay_face2face : ("11".equals(payStrId) ?
                        R.string.pay_master : ("12".equals(payStrId) ? R.string.pay_debet : R.string.unknow_status)))));

        detailBinding.note.setText(payType);
    }

    /**
     * When CommonUtils.isValid rejects the order and the user's groupid is 0, both phone views
     * show the mobile shortened by trunkText and cannot be tapped; otherwise HelpUtils sets up the
     * view for the given type.
     */
    private void initPhone(TextView phone, OrderModel order, int type) {
        if (phone == null || order == null) {
            return;
        }
        if (!CommonUtils.isValid(order) && userModel.groupid == 0) {
            phone.setText(CommonUtils.trunkText(order.getMobile(), 3));
            phone.setOnClickListener(null);
        } else {
            HelpUtils.initPhone(getActivity(), phone, order, userModel, type);
        }
    }

    /**
     * Returns false, so the origin number row shows the factory number and keeps the default
     * label.
     */
    private boolean isHideOrigin() {
        return false;
    }

    /**
     * The ask-price flow applies only to status 2 orders with yanbao "3", and never when
     * HelpUtils.isSky is true.
     */
    private boolean needAskPrice() {
        return order != null && order.getStatus() == 2 && "3".equals(order.getYanbao()) && !HelpUtils.isSky();
    }

    /**
     * Handles picks from showAction and showOksFollow by id. Some ids open dialogs at once, while
     * ids "3", "18" and "19" build an intent that gets the order and is started at the end. Id "4"
     * starts the chain of date, then time, then remark.
     */
    private void onActionClick(OrderModel order, IdNameItem idNameItem, int position) {
        LogUtils.LOGD(TAG, "onActionClick position=" + position + ",item=" + idNameItem);
        Intent intent = null;
        if ("0".equals(idNameItem.getId())) {
            HelpUtils.showDialog(getActivity(), ChangeOrderDialog.getInstance(order), "dialog_changeorder");
        } else if ("1".equals(idNameItem.getId())) {
            HelpUtils.showRefuseDialog(getActivity(), order.getOrderno(), 3, true);
        } else if ("2".equals(idNameItem.getId())) {
            HelpUtils.showRefuseDialog(getActivity(), order, 4, !(getActivity() instanceof MainActivity));

        } else if ("3".equals(idNameItem.getId())) {
            intent = HelpUtils.generateTypeIntent(getContext(), -1, IdentifyFragment.class.getName());
            intent.putExtra("mode", 0);
        } else if ("4".equals(idNameItem.getId())) {
            DatePickerCompat.showDateEditDialog(OrderDetailFragment.this, null, 1);
        } else if ("7".equals(idNameItem.getId())) {
            HelpUtils.startAccessory(getActivity(), order);
        } else if ("18".equals(idNameItem.getId())) {
            // "18" and "19" open the same track fragment with type codes 10000 and 10001.
            intent = HelpUtils.generateTypeIntent(getContext(), 10000, OrderTrackFragment.class.getName());
        } else if ("19".equals(idNameItem.getId())) {
            intent = HelpUtils.generateTypeIntent(getContext(), 10001, OrderTrackFragment.class.getName());
        } else if ("20".equals(idNameItem.getId())) {
            showDispatch(null, order);
        } else if ("1025".equals(idNameItem.getId())) {
            if (Common.isSkyworth()) {
                new HoldOnDialog(order).show(getChildFragmentManager(), "HoldOnDialog");
            } else {
                new HoldOnMasterDialog(order).show(getChildFragmentManager(), "HoldOnMasterDialog");

            }
        } else if ("1026".equals(idNameItem.getId())) {
            new CancelOnDialog(order).show(getChildFragmentManager(), "CancelOnDialog");
        }
        if (intent != null) {
            intent.putExtra(OrderDetailFragment.TAG_EXTRA, order);
            startActivity(intent);
        }


    }

    /**
     * Picks are matched by label text. The cancel label opens refusal type 1, the change label
     * starts the date picker, and any other label, which is the last fixed entry, opens
     * accessories.
     */
    private void onItemclicked(final UserModel model, int position) {
        String action = getRightAction(model)[position];
        if (YXGApp.getIdString(R.string.batch_format_string_4629).equals(action)) {
            HelpUtils.showRefuseDialog(getActivity(), order.getOrderno(), 1, true);
        } else if (YXGApp.getIdString(R.string.batch_format_string_4628).equals(action)) {
            DatePickerCompat.showDateEditDialog(OrderDetailFragment.this, null, 1);
        } else {
            HelpUtils.startAccessory(getActivity(), order);
        }
    }

    /**
     * Handles every sky menu by id. Dialog ids act at once, while ids "0", "6", "19", "1029",
     * "1030" and the non-Skyworth "9" build an intent that gets the order under TAG_EXTRA and is
     * started at the end.
     */
    private void onSkyClick(OrderModel order, IdNameItem idNameItem, int position) {
        LogUtils.LOGD(TAG, "onSkyClick position=" + position + ",item=" + idNameItem);
        Intent intent = null;
        if ("0".equals(idNameItem.getId())) {
            // "0" and "6" need a repair order and open SkyTrackFragment with type 10001 and 10000,
            // passing whether the machine counts as a TV.
            if (!order.isFix()) {
                ToastUtils.showLong("维修单才能拆件，请转换成维修单后再拆件");
                return;
            }
            intent = HelpUtils.generateTypeIntent(getContext(), 10001, SkyTrackFragment.class.getName());
            intent.putExtra("isInner", HelpUtils.isTv(order.getMachinetype()));
        } else if ("1".equals(idNameItem.getId()) || "2".equals(idNameItem.getId()) || "4".equals(idNameItem.getId())) {
            // Broken orders stop here with a tip chosen by id; "1", "2" and "4" each have their
            // own message.
            if (order.isBroken()) {
                String tip = "1".equals(idNameItem.getId()) ? YXGApp.getIdString(R.string.batch_format_string_4641) : ("2".equals(idNameItem.getId()) ? YXGApp.getIdString(R.string.batch_format_string_4642) : YXGApp.getIdString(R.string.batch_format_string_4643));
                Toast.makeText(YXGApp.sInstance, tip, Toast.LENGTH_SHORT).show();
                return;
            }
            if (order.isBroken()) {
                changeOrder(order, idNameItem.getId());
            } else {
                // Without an existing claim, ClaimDialog opens first and changeOrder runs only
                // after confirmation; with a claim it runs at once.
                if (!order.hasClaim()) {
                    HelpUtils.showDialog(getActivity(), ClaimDialog.getInstance(order, position, new CCInterface() {
                        @Override
                        public void onConfirm() {
                            changeOrder(order, idNameItem.getId());
                        }

                        @Override
                        public void onCancel() {

                        }
                    }), "claim_dialog");
                } else {
                    changeOrder(order, idNameItem.getId());
                }
            }
        } else if ("3".equals(idNameItem.getId())) {
            // "3" only opens the claim dialog when no claim exists yet, and otherwise shows a
            // toast.
            if (order.hasClaim()) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4644), Toast.LENGTH_SHORT).show();
            } else {
                HelpUtils.showDialog(getActivity(), ClaimDialog.getInstance(order), "claim_dialog");
            }
        } else if ("4".equals(idNameItem.getId())) {
            if (!order.isBroken() && !order.hasClaim()) {
                HelpUtils.showDialog(getActivity(), ClaimDialog.getInstance(order, position, new CCInterface() {
                    @Override
                    public void onConfirm() {
                        order.isSelfFix = true;
                        FinishOrderHelper.startFinishOrder(getActivity(), order);
                    }

                    @Override
                    public void onCancel() {

                    }
                }), "claim_dialog");
            } else {
                order.isSelfFix = true;
                FinishOrderHelper.startFinishOrder(getActivity(), order);
            }
        } else if ("5".equals(idNameItem.getId())) {
            //申请换屏
            HelpUtils.showConfirmDialog(getContext(), YXGApp.getIdString(R.string.batch_format_string_4645), "是否确认申请换屏?", ((dialog, which) -> {
                dialog.dismiss();
                HelpUtils.showChangeScreen(getContext(), order);
            }), null);

        } else if ("6".equals(idNameItem.getId())) {
            if (!order.isFix()) {
                ToastUtils.showLong("维修单才能拖机，请转换成维修单后再拖机");
                return;
            }
            intent = HelpUtils.generateTypeIntent(getContext(), 10000, SkyTrackFragment.class.getName());
            intent.putExtra("isInner", HelpUtils.isTv(order.getMachinetype()));
        } else if ("7".equals(idNameItem.getId())) {
            //零耗品
            HelpUtils.startAccessory(getActivity(), order);
        } else if ("8".equals(idNameItem.getId())) {
            //转单
            HelpUtils.showDialog((FragmentActivity) getContext(), ChangeOrderDialog.getInstance(order), "dialog_changeorder");
        } else if ("9".equals(idNameItem.getId())) {
            //换货
            if (Common.isSkyworth()) {
                HelpUtils.showDialog((FragmentActivity) getContext(), SkyExchangeDialog.getInstance(order), "dialog_exchange");
            } else {
                intent = new Intent(getContext(), SingleFragmentActivity.class);
                intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_4596));
                intent.putExtra("order", order);
            }
        } else if ("10".equals(idNameItem.getId())) {
            HelpUtils.outterProcess(getContext(), userModel, order, 4);
        } else if ("11".equals(idNameItem.getId())) {
            HelpUtils.outterProcess(getContext(), userModel, order, 3);
        } else if ("12".equals(idNameItem.getId())) {
            HelpUtils.showConfirmDialog(getContext(), YXGApp.getIdString(R.string.batch_format_string_4645), "是否确认退回?", ((dialog, which) -> {
                dialog.dismiss();
                HelpUtils.outterFinish(getContext(), userModel, order, 2);
            }), null);
        } else if ("13".equals(idNameItem.getId())) {
            HelpUtils.showConfirmDialog(getContext(), YXGApp.getIdString(R.string.batch_format_string_4645), "是否确认拒单?", ((dialog, which) -> {
                dialog.dismiss();
                HelpUtils.outterFinish(getContext(), userModel, order, 3);
            }), null);
        } else if ("14".equals(idNameItem.getId())) {
            Toast.makeText(YXGApp.sInstance, "开发中...", Toast.LENGTH_SHORT).show();
        } else if ("15".equals(idNameItem.getId())) {
            // Only the first option, "是", sends a change with type 0 and isunion 0; picking "否"
            // does nothing.
            SelectDialogHelper.showPicSelect(getActivity(), new String[]{"是", "否"}, ((item, position1) -> {
                switch (position1) {
                    case 0:
                        changeScreenState(0, 0);
                        break;
                }
            }));
        } else if ("16".equals(idNameItem.getId())) {
            // The first option sends isunion 1 and the second sends 0, both with type 1.
            SelectDialogHelper.showPicSelect(getActivity(), new String[]{YXGApp.getIdString(R.string.batch_format_string_4654), YXGApp.getIdString(R.string.batch_format_string_4655)}, ((item, position1) -> {
                switch (position1) {
                    case 0:
                    case 1:
                        changeScreenState(1, position1 == 0 ? 1 : 0);
                        break;
                }
            }));
        } else if ("19".equals(idNameItem.getId())) {
            intent = HelpUtils.generateTypeIntent(getContext(), 10001, OrderTrackFragment.class.getName());
        } else if ("20".equals(idNameItem.getId())) {
            // 不处理
        } else if ("1024".equals(idNameItem.getId())) {
            //修改VIP标记
            new SelectVipDialog(order).show(getChildFragmentManager(), "SelectVipDialog");
        } else if ("1025".equals(idNameItem.getId())) {
            if (Common.isSkyworth()) {
                new HoldOnDialog(order).show(getChildFragmentManager(), "HoldOnDialog");
            } else {
                new HoldOnMasterDialog(order).show(getChildFragmentManager(), "HoldOnMasterDialog");
            }
        } else if ("1026".equals(idNameItem.getId())) {
            // 取消挂单
            new CancelOnDialog(order).show(getChildFragmentManager(), "CancelOnDialog");
        } else if ("1027".equals(idNameItem.getId())) {
            // 添加备注
            new SkyAddNoteDialog(order).show(getChildFragmentManager(), "SkyAddNoteDialog");
        } else if ("1028".equals(idNameItem.getId())) {
            // 申请协助
            new SkyNeedHelpDialog(order).show(getChildFragmentManager(), "SkyNeedHelpDialog");
        } else if ("1029".equals(idNameItem.getId())) {
            //换屏申请
            intent = new Intent(getContext(), SingleFragmentActivity.class);
            // The order goes in under both "order" and TAG_EXTRA, because the shared code at the
            // end adds the second key.
            intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_4656));
            intent.putExtra("order", order);
        } else if ("1030".equals(idNameItem.getId())) {
            intent = new Intent(getContext(), SingleFragmentActivity.class);
            intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_6828));

            intent.putExtra("order", order);
        }
        if (intent != null) {
            intent.putExtra(OrderDetailFragment.TAG_EXTRA, order);
            startActivity(intent);
        }
    }

    /**
     * Checks with the server first; a non-zero ret only shows ResultDialog. With several numbers
     * the user picks one, with none the send button is hidden, and with one MsgDialog opens
     * straight away.
     */
    private void sendMsg() {
        Network.getInstance().checkUser(order.getOrderno(), new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Common.showToast(strMsg);
            }

            @Override
            public void onSuccess(String result) {
                Base base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() != 0) {
                    ResultDialog.newInstance(true, base.getMsg()).show(getChildFragmentManager(), "ResultDialog");
                } else {
                    String[] to = getRecipent(order);
                    if (to != null && to.length > 1) {
                        SelectDialogHelper.showPicSelect(getActivity(), to, (item, position) -> onItemClick(order, position));
                    } else {
                        if (to == null) {
                            detailBinding.sendBtn.setVisibility(View.GONE);
                        } else {
                            HelpUtils.showDialog(getActivity(), MsgDialog.getInstance(to[0], order.username, null), "msg_dialog");
                        }
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the recipient array the chooser was given, so position indexes the same numbers as
     * long as the order did not change in between.
     */
    private void onItemClick(OrderModel order, int position) {
        String[] to = getRecipent(order);
        HelpUtils.showDialog(getActivity(), MsgDialog.getInstance(to[position], order.username, null), "msg_dialog");
    }

    /**
     * Status 0 and 1 disable the button with their own label, and setBackgroundResource then
     * replaces the grey drawable set just before. Any other status re-enables it in orange; -1 is
     * the silent reset, while other values first toast that the request was refused.
     */
    private void setAskState(int status) {
        top.defaults.drawabletoolbox.DrawableBuilder builder = new top.defaults.drawabletoolbox.DrawableBuilder().rectangle().rounded().
                solidColor(getResources().getColor(R.color.gray_font_light)).
                solidColorPressed(getResources().getColor(R.color.gray_font));
        if (status == 0) {
            detailBinding.askPrice.setEnabled(false);
            detailBinding.askPrice.setText(R.string.ask_price_0);
            detailBinding.askPrice.setBackground(builder.build());
            detailBinding.askPrice.setBackgroundResource(R.drawable.selector_installed_bg);
        } else if (status == 1) {
            detailBinding.askPrice.setEnabled(false);
            detailBinding.askPrice.setText(R.string.ask_price_1);
            detailBinding.askPrice.setBackground(builder.build());
            detailBinding.askPrice.setBackgroundResource(R.drawable.selector_installed_bg);
        } else {
            if (status != -1) {
                Toast.makeText(YXGApp.sInstance, R.string.ask_price_refused, Toast.LENGTH_LONG).show();
            }
            detailBinding.askPrice.setEnabled(true);
            detailBinding.askPrice.setText(R.string.ask_price);
            detailBinding.askPrice.setBackground(builder.solidColor(getResources().getColor(R.color.orange_A100)).
                    solidColorPressed(getResources().getColor(R.color.orange_500)).build());
        }
    }

    /**
     * A distance under 0.001 is treated as not yet known, so HelpUtils computes it from
     * LocationService's last location first. Both branches format the same way, so 3.456 becomes
     * "3.46km".
     */
    private void setDistance() {
        if (order.getDistance() < 0.001) {
            HelpUtils.freshDistance(LocationService.bdLocation, order);
            distance = String.format(Locale.getDefault(), "%.2fkm", order.getDistance());
        } else {
            distance = String.format(Locale.getDefault(), "%.2fkm", order.getDistance());
        }
    }

    /**
     * Builds the general action menu for showAction. Hold or cancel-hold is chosen by status 15,
     * the isOks entries are added only for those orders, and order transfer needs changeorder "1"
     * or a Skyworth build.
     */
    private void showAction(OrderModel order) {
        List<IdNameItem> actions = new ArrayList<>();
        if (order.isOks()) {
            actions.add(new IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_4577)));
        }
        actions.add(new IdNameItem("19", YXGApp.getIdString(R.string.batch_format_string_4579)));
        actions.add(new IdNameItem("18", YXGApp.getIdString(R.string.batch_format_string_4578)));
        if (order.getStatus() == 15) {
            actions.add(new IdNameItem("1026", YXGApp.getIdString(R.string.batch_format_string_4581), false));
        } else {
            actions.add(new IdNameItem("1025", YXGApp.getIdString(R.string.batch_format_string_4582), false));
        }
        if (order.isOks()) {
            actions.add(new IdNameItem("3", YXGApp.getIdString(R.string.batch_format_string_4583)));
        }
        actions.add(new IdNameItem("7", YXGApp.getIdString(R.string.batch_format_string_4573)));
        if ("1".equals(order.changeorder) || Common.isSkyworth()) {
            actions.add(new IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_4585)));
        }
        actions.add(new IdNameItem("20", YXGApp.getIdString(R.string.batch_format_string_4586)));
        SelectDialogHelper.showItemSelect(getActivity(), actions, ((item, position) -> onActionClick(order, item, position)));
    }

    /**
     * 派单
     */
    private void showDispatch(View view, final OrderModel order) {
        // Loads the masters for the order with a progress dialog. Success stores the list in the
        // static SelectMasterDialog.sAllUsers before showing the picker, and only while an
        // activity is attached; failure toasts the server message.
        Network.getInstance().getMaster(userModel, order.getOrderno(), new StringCallback() {
            @Override
            public void onRequestStart() {
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getMaster onSuccess result = " + result);
                Base<List<UserModel>> base = Parse.parse(result, new TypeToken<Base<List<UserModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    SelectMasterDialog.sAllUsers = base.getElement();
                    if (getActivity() != null) {
                        HelpUtils.showMasterDialog(getActivity(), order);
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                LogUtils.LOGD(TAG, "getMaster onFailure result = " + strMsg + ",errorNo=" + errorNo);
                Toast.makeText(YXGApp.sInstance, "获取师傅列表失败！" + strMsg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Shortcut for the non-sky master lookup, used by the redispatch button.
     */
    private void showMasterDialog(OrderModel order) {
        showMasterDialog(order, false);
    }

    /**
     * Offers ids "4" and "2", which onActionClick turns into the date picker chain and refusal
     * type 4.
     */
    private void showOksFollow(OrderModel orderModel) {
        List<IdNameItem> actions = new ArrayList<>();
        actions.add(new IdNameItem("4", YXGApp.getIdString(R.string.batch_format_string_4620)));
        actions.add(new IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_4577)));
        SelectDialogHelper.showItemSelect(getActivity(), actions, ((item, position) -> onActionClick(orderModel, item, position)));
    }

    /**
     * Status 1 goes straight to refusal type 0; any other status shows the rights menu from
     * getRightAction.
     */
    private void showRefuseDialog(final UserModel userModel, int status) {
        if (status == 1) {
            HelpUtils.showRefuseDialog(getActivity(), order.getOrderno(), 0, true);
        } else {
            String[] actions = getRightAction(userModel);
            SelectDialogHelper.showPicSelect(getActivity(), actions, ((item, position) -> onItemclicked(userModel, position)));
        }
    }

    /**
     * Board orders get accessories, "11" and "14". Other orders get "0", or "19" when not sky,
     * plus accessories and, for TVs, the claim and screen items. The "15" entry is skipped when
     * isbadscreen is "1", and the note entry "1027" ends every list.
     */
    private void showSkyInner(OrderModel order) {
        List<IdNameItem> actions = new ArrayList<>();
        if (order.isBoard()) {
            actions.add(new IdNameItem("7", YXGApp.getIdString(R.string.batch_format_string_4573), false));
            actions.add(new IdNameItem("11", YXGApp.getIdString(R.string.batch_format_string_4574), false));
            actions.add(new IdNameItem("14", YXGApp.getIdString(R.string.batch_format_string_4605), false));
        } else {
            actions.add(new IdNameItem(order.isSky() ? "0" : "19", YXGApp.getIdString(R.string.batch_format_string_4606), false));
            actions.add(new IdNameItem("7", YXGApp.getIdString(R.string.batch_format_string_4573), false));
            if (HelpUtils.isTv(order.getMachinetype())) {
                actions.add(new IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_4608), false));
                actions.add(new IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_4609), false));
                if (!order.isBroken()) {
                    actions.add(new IdNameItem("3", order.hasClaim() ? YXGApp.getIdString(R.string.batch_format_string_4610) : YXGApp.getIdString(R.string.batch_format_string_4542), false));
                }
                actions.add(new IdNameItem("1029", "换屏申请（>1块|异常）", false));
                actions.add(new IdNameItem("5", "换屏申请（1块）", false));
                if (!"1".equals(order.isbadscreen)) {
                    actions.add(new IdNameItem("15", YXGApp.getIdString(R.string.batch_format_string_4613), false));
                }
                actions.add(new IdNameItem("16", YXGApp.getIdString(R.string.batch_format_string_4614), false));

            }
        }

        actions.add(new IdNameItem("1027", YXGApp.getIdString(R.string.batch_format_string_4600), false));

        SelectDialogHelper.showItemSelect(getActivity(), actions, ((item, position) -> onSkyClick(order, item, position)));
    }

    /**
     * The track entries need both the resource order type and a machine type that is a TV or
     * matches one of three resources. Accessories and exchange need the order type alone. Skyworth
     * builds add the VIP, note and help entries, plus "1030" when its Dev flag is on.
     */
    private void showSkyMaster(OrderModel order) {
        List<IdNameItem> actions = new ArrayList<>();
        if (YXGApp.getIdString(R.string.batch_format_string_4587).equals(order.getOrdertype()) && (HelpUtils.isTv(order.getMachinetype()) || YXGApp.getIdString(R.string.batch_format_string_4588).equals(order.getMachinetype()) ||
                YXGApp.getIdString(R.string.batch_format_string_4589).equals(order.getMachinetype()) || YXGApp.getIdString(R.string.batch_format_string_4590).equals(order.getMachinetype()))) {
            actions.add(new IdNameItem("6", YXGApp.getIdString(R.string.batch_format_string_4578), false));
            actions.add(new IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_4579), false));
        }
        if (YXGApp.getIdString(R.string.batch_format_string_4587).equals(order.getOrdertype())) {
            actions.add(new IdNameItem("7", YXGApp.getIdString(R.string.batch_format_string_4573), false));
            if (Common.isSkyworth()) {
                actions.add(new IdNameItem("9", YXGApp.getIdString(R.string.batch_format_string_4595), false));
            } else {
                actions.add(new IdNameItem("9", YXGApp.getIdString(R.string.batch_format_string_4596), false));
            }
        }
        if ("1".equals(order.changeorder) || Common.isSkyworth()) {
            actions.add(new IdNameItem("8", YXGApp.getIdString(R.string.batch_format_string_4585), false));
        }
        if (order.getStatus() == 15) {
            actions.add(new IdNameItem("1026", YXGApp.getIdString(R.string.batch_format_string_4581), false));
        } else {
            actions.add(new IdNameItem("1025", YXGApp.getIdString(R.string.batch_format_string_4582), false));
        }

        if (Common.isSkyworth()) {
            actions.add(new IdNameItem("1024", "修改VIP标记", false));
            actions.add(new IdNameItem("1027", YXGApp.getIdString(R.string.batch_format_string_4600), false));
            actions.add(new IdNameItem("1028", YXGApp.getIdString(R.string.batch_format_string_4601), false));
            if (Dev.skyworth_new_part) {
                actions.add(new IdNameItem("1030", YXGApp.getIdString(R.string.batch_format_string_6828), false));
            }
        }

        SelectDialogHelper.showItemSelect(getActivity(), actions, ((item, position) -> onSkyClick(order, item, position)));
    }

    /**
     * The four outter ids, "10" to "13", are handled by onSkyClick through outterProcess and
     * outterFinish.
     */
    private void showSkyOutter(OrderModel order) {
        List<IdNameItem> actions = new ArrayList<>();
        actions.add(new IdNameItem("10", YXGApp.getIdString(R.string.batch_format_string_4573), false));
        actions.add(new IdNameItem("11", YXGApp.getIdString(R.string.batch_format_string_4574), false));
        actions.add(new IdNameItem("12", YXGApp.getIdString(R.string.batch_format_string_4575), false));
        actions.add(new IdNameItem("13", YXGApp.getIdString(R.string.batch_format_string_4576), false));

        SelectDialogHelper.showItemSelect(getActivity(), actions, ((item, position) -> onSkyClick(order, item, position)));
    }

    /**
     * Offers cancel-hold only for status 15; for any other status the dialog opens with an empty
     * list.
     */
    private void skyCancelHold(OrderModel orderModel) {
        List<IdNameItem> actions = new ArrayList<>();
        if (orderModel.getStatus() == 15) {
            actions.add(new IdNameItem("1026", YXGApp.getIdString(R.string.batch_format_string_4581), false));
        }
        SelectDialogHelper.showItemSelect(getActivity(), actions, ((item, position) -> onSkyClick(orderModel, item, position)));
    }

    /**
     * Opens AddMachineActivity in mode 1 for the tapped machine; onItemClick passes null for the
     * finish model.
     */
    private void startAddMachine(FinishOrderModel.MachineId mId, FinishOrderModel model) {
        Intent intent = new Intent(getActivity(), AddMachineActivity.class);
        intent.putExtra(TAG_EXTRA, order);
        intent.putExtra("finish_model_extra", model);
        intent.putExtra("machine_id_extra", mId);
        intent.putExtra("mode", 1);
        startActivity(intent);
    }

    /**
     * Sources 0 and 1 pass the rendered inbound or outbound logistics text on and stop when it has
     * no colon. Source 2 opens Constant.SKY_URL formatted with the order number.
     */
    private void startBrower(int from) {
        if (from == 0 || from == 1) {
            String tag = from == 0 ? detailBinding.depotinNoTv.getText().toString() : detailBinding.depotoutNoTv.getText().toString();
            if (TextUtils.isEmpty(tag) || !tag.contains(":")) {
                return;
            }
            HelpUtils.startLogistics(getContext(), tag);
        } else if (from == 2) {
            HelpUtils.showWebView(getActivity(), order, String.format(Locale.getDefault(), Constant.SKY_URL, order.getOrderno()), YXGApp.getIdString(R.string.batch_format_string_4627));
        }
    }

    public void getImageSetting() {
        // The request runs on the io scheduler and reports on the main thread. Errors and empty
        // replies set isOnlyCamera to "0", and a reply sets it from iscamera.
        Retro.get().getNewUploadImageMethod("app_setting2", userModel
                .getToken(), userModel
                .getUserid(), "", "2", order.getMachinetype(), order.getMachinebrand(), order.getOrderno()).
                subscribeOn(io.reactivex.schedulers.Schedulers.io()).
                observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).
                subscribe(new ObjectCtrl<AppSetting>() {
                    @Override
                    public void error() {
                        isOnlyCamera = "0";
                    }

                    @Override
                    public void nullSuccess(String result) {
                        isOnlyCamera = "0";
                    }

                    @Override
                    public void success(AppSetting model) {
                        isOnlyCamera = model.getIscamera();

                    }

                    @Override
                    public boolean showErrorInfo() {
                        return false;
                    }
                });


    }

    @Override
    public OrderModel getOrder() {
        return order;
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel("", YXGApp.getIdString(R.string.batch_format_string_4657),
                order != null && !order.isOks() ? 1 : 0);
    }

    @Override
    public void initView(View view) {
        LogUtils.LOGD(TAG, "initView");
        ViewDataBinding binding = this.dataBinding;
        // A binding of another type means the layout was not the expected one, so the screen is
        // left instead of binding.
        if (!(binding instanceof FragmentOrderDetailBinding)) {
            NavUtils.navigateUpFromSameTask(getActivity());
            return;
        }
        detailBinding = (FragmentOrderDetailBinding) binding;
        detailBinding.setIsSky(order == null ? Common.isSkyworth() : order.isSky());
        pictureView = PictureFragment.getInstance(order.piclists, 1);
        // The picture fragment is placed through the activity's fragment manager, while setData
        // places the video fragment through the child manager.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.picture_container, (Fragment) pictureView).commit();
        detailBinding.idSwiperefreshlayout.setColorSchemeResources(R.color.orange_font, R.color.orange);
        detailBinding.idSwiperefreshlayout.setOnRefreshListener(this);
        detailBinding.sendBtn.setOnClickListener(this);
        detailBinding.redispatchTv.setOnClickListener(this);
        detailBinding.checkTv.setOnClickListener(this);
        detailBinding.remark.setOnClickListener(this);
        detailBinding.editRemark.setOnClickListener(this);
        detailBinding.askPrice.setOnClickListener(this);
        detailBinding.showQrc.setOnClickListener(this);
        initRecyclerView(detailBinding.machineRecyclerview);
        initRecyclerView(detailBinding.chargeRecyclerview);
        initRecyclerView(detailBinding.stuffRecyclerview);
        initRecyclerView(detailBinding.yanbaoRecyclerview);
        initRecyclerView(detailBinding.applyRecyclerview);
        initRecyclerView(detailBinding.linliaoRecyclerview);
        initRecyclerView(detailBinding.exchangesRecyclerview);
        initRecyclerView(detailBinding.tracksRecyclerview);
        view.findViewById(R.id.label_picture).setOnClickListener(this);
        detailBinding.machineServiceTv.setOnClickListener(v -> browseService());
        detailBinding.machineService.setOnClickListener(v -> browseService());
        detailBinding.orderActionView.setState(order, userModel);
        detailBinding.orderActionView.setListener(listenerL, listenerR, listenerN);
        mShowreceive = order.showreceive;
        bindData();
        getOrderInfo(order);
    }

    @Override
    public void onClick(View v) {
        // Dispatches taps on views wired to this listener in initView and bindData.
        switch (v.getId()) {
            case R.id.label_picture:
                HelpUtils.startBrowserPictures(getContext(), order.piclists, 0, 1);
                break;
            case R.id.identify_ll:
                Intent intent = HelpUtils.generateTypeIntent(getContext(), -1, IdentifyFragment.class.getName());
                intent.putExtra("mode", 1);
                intent.putExtra(OrderDetailFragment.TAG_EXTRA, order);
                startActivity(intent);
                break;
            case R.id.generate_btn:
                HelpUtils.showQrc(getContext(), order);
                break;
            case R.id.redispatch_tv:
                showMasterDialog(order);
                break;
            case R.id.ask_price:
                HelpUtils.showDialog(getActivity(), AskPriceDialog.getInstance(order.getOrderno()), "dialog_askprice");
                break;
            case R.id.check_tv:
                // For Skyworth, status 15 offers cancel-hold; every other case offers the isOks
                // follow-up menu.
                if (Common.isSkyworth() && order.getStatus() == 15) {
                    skyCancelHold(order);
                } else {
                    showOksFollow(order);
                }
                break;
            case R.id.show_pic:
                mPicManager.getPicItems(getContext(), order.getOrderno(), order.isOks());
                break;
            case R.id.show_qrc:
                startBrower(2);
                break;
            case R.id.send_btn:
                sendMsg();
                break;
            case R.id.depotin_no_ll:
            case R.id.depotin_no_tv:
                startBrower(0);
                break;
            case R.id.depotout_no_ll:
            case R.id.depotout_no_tv:
                startBrower(1);
                break;
            case R.id.remark:
                HelpUtils.showRemark(getActivity(), order, detailBinding.remark);
                break;
            case R.id.edit_remark:
                HelpUtils.showRemark(getActivity(), order, detailBinding.remark);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_order_detail;
        super.onCreate(savedInstanceState);
        mPicManager = OrderPicManager.getInstance();
        mAlarmUpdateHandler = new AlarmUpdateHandler(getContext(), null);
        mAlarmTimeClickHandler = new AlarmTimeClickHandler(this, savedInstanceState, mAlarmUpdateHandler);

        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable(TAG_EXTRA);
            Common.showLog(className + "222" + order.toString());
            mIsSelf = savedInstanceState.getBoolean(TAG_EXTRA_FROM, true);
            mState = savedInstanceState.getInt(TAG_EXTRA_STATE, 0);
        } else if (getArguments() != null) {
            order = (OrderModel) getArguments().getSerializable(TAG_EXTRA);
            mIsSelf = getArguments().getBoolean(TAG_EXTRA_FROM, true);
            mState = getArguments().getInt(TAG_EXTRA_STATE, 0);
            hideHistory = getArguments().getBoolean("hideHistory");
        }
        if (order == null) {
            NavUtils.navigateUpFromSameTask(getActivity());
            return;
        }
        // Captured once here so that getOrderInfo can put this value back after each fetch.
        oldIndentify = order.isjd;
        setDistance();
        LogUtils.LOGD(TAG, OrderDetailFragment.class.getSimpleName() + " order=" + order);
        // The filter starts from OrderPicManager's actions, so the receiver also sees picture
        // broadcasts carrying the status-change extra.
        IntentFilter filter = OrderPicManager.makeGetIntentFilter();
        filter.addAction("com.cyvoro.worker.refresh_distance_action");
        filter.addAction(ACTION_FRESH_DETAIL);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(bd, filter);

        LogUtils.LOGD(TAG, "OrderDetailFragment onCreate mState=" + mState + ",mIsSelf=" + mIsSelf);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bd != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(bd);
            bd = null;
        }
    }

    @Override
    public void onItemClick(View view) {
        Object obj = view.getTag();
        if (obj == null) {
            return;
        }
        if (obj instanceof OrderModel.Parts) {
            OrderModel.Parts parts = (OrderModel.Parts) obj;
            HelpUtils.showDialog(getActivity(), AccessoryDialog.getInstance(order, parts.getMaintainModel(), null, null, 1), "dialog_accessory");
        } else if (obj instanceof OrderModel.Yanbao) {
            OrderModel.Yanbao yanbao = (OrderModel.Yanbao) obj;
            // Copies the tapped extended-warranty entry into a new FinishOrderModel before opening
            // the yanbao screen.
            FinishOrderModel payOrdermodel = new FinishOrderModel();
            payOrdermodel.setUserAddress(yanbao.address);
            payOrdermodel.setMachineDate(yanbao.mbuydate);
            payOrdermodel.setYanbaoDate(yanbao.ibuydate);
            payOrdermodel.setYanbaoPrice(yanbao.iprice);
            payOrdermodel.setTicketNo(yanbao.ticketno);
            payOrdermodel.setYanbaoNo(yanbao.insuranceno);
            payOrdermodel.setYanbaoYear(yanbao.yearflag);
            payOrdermodel.setMachinePrice(yanbao.mprice);
            payOrdermodel.setOrderNo(yanbao.orderno);
            payOrdermodel.setYanbaoName(yanbao.insurancename);
            HelpUtils.startYanbaoActivity(getActivity(), order, payOrdermodel);
        } else if (obj instanceof FinishOrderModel.MachineId) {
            Common.showLog("执行了这里onItemClick ");

            startAddMachine((FinishOrderModel.MachineId) obj, null);
        } else if (obj instanceof TrackModel) {
            TrackModel item = (TrackModel) obj;
            // Items from inventoryList were marked in setData and open InventoryDialog; apply rows
            // open the accessory dialog.
            if (item.showNewDialog) {
                new InventoryDialog(item, 0).show(getChildFragmentManager(), "InventoryDialog");
            } else {
                HelpUtils.showDialog(getActivity(), AccessoryDialog.getInstance(order, item.getMaintainModel(), null, null, 1), "dialog_accessory");
            }
        } else if (obj instanceof SkyTrackModel) {
            LogUtils.LOGD(TAG, "onItemClick data=" + obj);
            // The row's innertype, matched against a resource string, picks type 10000 or 10001
            // for SkyTrackFragment, which opens in mode 1 with the track attached.
            Intent intent = HelpUtils.generateTypeIntent(getContext(), YXGApp.getIdString(R.string.batch_format_string_4622).equals(((SkyTrackModel) obj).innertype) ? 10000 : 10001, SkyTrackFragment.class.getName());
            intent.putExtra("isInner", HelpUtils.isTv(order.getMachinetype()));
            intent.putExtra(OrderDetailFragment.TAG_EXTRA, order);
            intent.putExtra("trackmodel", (SkyTrackModel) obj);
            intent.putExtra("mode", 1);
            startActivity(intent);
        } else if (obj instanceof SkyExchangeModel) {
            HelpUtils.showDialog((FragmentActivity) getContext(), SkyExchangeDialog.getInstance(order, (SkyExchangeModel) obj, 1), "dialog_exchange");
        }
    }

    @Override
    public void onRefresh() {
        getOrderInfo(order);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isNeedFresh) {
            initView(savedInstanceView);
            isNeedFresh = false;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable(TAG_EXTRA, order);
        outState.putBoolean(TAG_EXTRA_FROM, mIsSelf);
        outState.putInt(TAG_EXTRA_STATE, mState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void processDateSet(int year, int monthOfYear, int dayOfMonth) {
        mYear = year;
        mMonth = monthOfYear;
        mDay = dayOfMonth;
        TimePickerCompat.showTimeEditDialog(OrderDetailFragment.this, null, true);
    }

    @Override
    public void processTimeSet(int hour, int minute) {
        mHour = hour;
        mMinute = minute;
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, mYear);
        c.set(Calendar.MONTH, mMonth);
        c.set(Calendar.DAY_OF_MONTH, mDay);
        c.set(Calendar.HOUR_OF_DAY, mHour);
        c.set(Calendar.MINUTE, mMinute);
        HelpUtils.showRemark(getActivity(), order, detailBinding.remark, c);
    }

    /**
     * Fills the lists and media from the order. Each list's adapter is set only when the list is
     * non-empty, so an emptied list keeps the adapter from the previous bind.
     */
    public void setData() {
        if (pictureView != null && order.piclists != null) {
            pictureView.setData(order.piclists);
        }
        if (order.machineIds != null && order.machineIds.size() > 0) {
            BaseViewHolderAdapter adapter1 = new BaseViewHolderAdapter<FinishOrderModel.MachineId>(getContext(), order.machineIds, false, LocationManager.getInstance()) {
                @Override
                public CharSequence getContent(int position) {
                    // Inner and outter rows show the same text at every position: the material
                    // version for board orders, or the serial number for others.
                    if (order.isInner() || order.isOutter()) {
                        if (order.isBoard()) {
                            return String.format("%s", order.materialversion);
                        } else {
                            return String.format("%s", order.getSn());
                        }
                    } else {
                        FinishOrderModel.MachineId mId = order.machineIds.get(position);
                        if (Common.isSkyworth()) {
                            return String.format("%s", mId.getDetailContent());
                        }
                        return String.format("%s", mId.getContent());
                    }

                }
            }.setOnItemClickListener(this);
            detailBinding.machineRecyclerview.setAdapter(adapter1);
        }
        if (order.chargeIds != null && order.chargeIds.size() > 0) {
            BaseViewHolderAdapter adapter2 = new BaseViewHolderAdapter<FinishOrderModel.ChargeId>(getContext(), order.chargeIds, false, LocationManager.getInstance()) {
                @Override
                public CharSequence getContent(int position) {
                    FinishOrderModel.ChargeId cId = order.chargeIds.get(position);
                    return String.format("%s", cId.getContent());
                }
            };
            detailBinding.chargeRecyclerview.setAdapter(adapter2);
        }
        if (!Common.isEmpty(order.videolist)) {
            detailBinding.videoLl.setVisibility(View.VISIBLE);
            PictureFragment fragment = PictureFragment.getInstance(order.videolist, 1);
            // commitNow places the video fragment at once through the child manager, replacing the
            // one from the previous bind.
            getChildFragmentManager().beginTransaction().replace(R.id.video_container, fragment).commitNow();
        } else {
            detailBinding.videoLl.setVisibility(View.GONE);
        }
        if (order.parts != null && order.parts.size() > 0) {
            BaseViewHolderAdapter adapter3 = new BaseViewHolderAdapter<OrderModel.Parts>(getContext(), order.parts, false, LocationManager.getInstance()) {
                @Override
                public CharSequence getContent(int position) {
                    OrderModel.Parts parts = order.parts.get(position);
                    return String.format("%s--%s元--%s个", parts.name, parts.totalprice, parts.nums);
                }
            }.setOnItemClickListener(this);
            detailBinding.stuffRecyclerview.setAdapter(adapter3);
        }

        if (order.applys != null && order.applys.size() > 0) {
            BaseViewHolderAdapter adapter5 = new BaseViewHolderAdapter<TrackModel>(getContext(), order.applys, false, LocationManager.getInstance()) {
                @Override
                public CharSequence getContent(int position) {
                    TrackModel tModel = order.applys.get(position);
                    return String.format("%s--%s个--%s", tModel.partname, tModel.amount, tModel.status);
                }
            }.setOnItemClickListener(this);
            detailBinding.applyRecyclerview.setAdapter(adapter5);
        }
        if (order.inventoryList != null && order.inventoryList.size() > 0) {
            detailBinding.linliaoLinear.setVisibility(View.VISIBLE);
            // Marking these entries makes onItemClick open InventoryDialog instead of the
            // accessory dialog.
            for (TrackModel track : order.inventoryList) {
                track.showNewDialog = true;
            }
            BaseViewHolderAdapter linliaoAdapter = new BaseViewHolderAdapter<TrackModel>(getContext(), order.inventoryList, false, LocationManager.getInstance()) {
                @Override
                public CharSequence getContent(int position) {
                    TrackModel tModel = order.inventoryList.get(position);
                    return String.format("%s--%s个", tModel.partname, tModel.amount);
                }
            }.setOnItemClickListener(this);
            detailBinding.linliaoRecyclerview.setAdapter(linliaoAdapter);
        } else {
            detailBinding.linliaoLinear.setVisibility(View.GONE);
        }
        // Unlike the other lists, this adapter is set whenever the list exists, even when it is
        // empty.
        if (order.yanbaos != null) {
            BaseViewHolderAdapter adapter4 = new BaseViewHolderAdapter<>(getContext(), order.yanbaos, false, LocationManager.getInstance()).setOnItemClickListener(this);

            detailBinding.yanbaoRecyclerview.setAdapter(adapter4);
        }
    }

    /**
     * Clears notifications and then loads the masters. Sky mode calls "getoutter2" for inner or
     * outter orders and "getoutter" otherwise; plain mode calls getMaster. Success stores the list
     * in the static SelectMasterDialog.sAllUsers before the picker reads it.
     */
    private void showMasterDialog(OrderModel order, boolean isSky) {
        CommonUtils.clearNotification();
        StringCallback callback = new StringCallback() {

            @Override
            public void onRequestStart() {
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getMaster isSky =" + isSky + ",onSuccess result = " + result);
                Base<List<UserModel>> base = Parse.parse(result, new TypeToken<Base<List<UserModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    SelectMasterDialog.sAllUsers = base.getElement();
                    HelpUtils.showMasterDialog(getActivity(), order, isSky, null);
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                LogUtils.LOGD(TAG, "getMaster onFailure result = " + strMsg + ",errorNo=" + errorNo);
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }
        };
        if (isSky) {
            // The starting value is replaced in both branches below, so only the inner or outter
            // check decides the action.
            String action = "getoutter";
            if (!order.isInner() && !order.isOutter()) {
                action = "getoutter";
            } else {
                action = "getoutter2";
            }
            Network.getInstance().withOrderNo(userModel, order.getOrderno(), action, callback);
        } else {
            Network.getInstance().getMaster(userModel, order.getOrderno(), callback);
        }

    }

    /**
     * After an accept, checks the order's repair time against now, as AlarmTimeClickHandler does.
     */
    private void onResult(OrderModel order, AlarmTimeClickHandler handler) {
        // Without a handler the check is skipped, and nothing else happens after an accept.
        if (handler != null) {
            handler.processTimeSet(order.getRepairtime(), order);
        }
    }
}
