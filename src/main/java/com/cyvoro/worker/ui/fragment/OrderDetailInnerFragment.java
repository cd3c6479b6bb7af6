package com.cyvoro.worker.ui.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.gridlayout.widget.GridLayout;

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
import com.cyvoro.worker.databinding.FragmentOrderDetailInnerBinding;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.AskPriceModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.TrackModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.AddMachineActivity;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.MainActivity;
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

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class OrderDetailInnerFragment extends BaseFragment implements View.OnClickListener,
        BaseViewHolderAdapter.OnRecyclerViewItemClickListener, DatePickerCompat.OnDateSetListener, TimePickerCompat.OnTimeSetListener, FragmentModel {

    public static final String TAG = LogUtils.makeLogTag(OrderDetailInnerFragment.class);

    /**
     * Receiving this local broadcast makes the fragment reload the order from the server.
     */
    public static final String ACTION_FRESH_DETAIL = "com.cyvoro.worker.fresh_detail_action";

    public static final String TAG_EXTRA = "ORDER";
    public static final String TAG_EXTRA_FROM = "ORDER_FROM";
    public static final String TAG_EXTRA_REDIPATCH = "ORDER_REDISPATCH";
    public static final String TAG_EXTRA_STATE = "ORDER_STATE";

    /**
     * Whether the order belongs to this user. It selects the self or not-accepted branch in
     * bindData and defaults to true.
     */
    private boolean mIsSelf;
    /**
     * -1 hides the order action bar in bindData; 0 is the default.
     */
    private int mState;// 订单状态
    private FragmentOrderDetailInnerBinding detailBinding;
    private AlarmTimeClickHandler mAlarmTimeClickHandler;

    private AlarmUpdateHandler mAlarmUpdateHandler;
    private View.OnClickListener listenerL;
    private View.OnClickListener listenerR;
    private View.OnClickListener listenerN;

    private OrderPicManager mPicManager;
    private String distance;

    private Dialog mQrcDialog;

    /**
     * datepickerdialog picked year/month/day
     */
    private int mYear, mMonth, mDay;
    private int mHour, mMinute;

    private List<OrderPicManager.OrderPicItem> mPicItems = new ArrayList<>();

    /**
     * The pixel width of partsPictures, set after its first layout. It stays 0 until then.
     */
    private int mGridWidth = 0;

    public OrderDetailInnerFragment() {
        // The listeners read the order field at click time, not at construction. They therefore
        // always act on the latest order set by onCreate or a reload. Dispatch is by kind first
        // (inner, outter, other) and then by status.
        listenerL = v -> {
            if (order.isInner()) {
                if (order.getStatus() == 1 || order.getStatus() == 0) {
                    acceptOrder(v, true);
                } else if (order.getStatus() == 2 || order.getStatus() == 8
                        || order.getStatus() == 14) {
                    FinishOrderHelper.finishOrder(getActivity(), order, null);
                } else if (order.getStatus() == 7) {
                    DepotInDialog.depotIn(getActivity(), order);
                } else if (order.getStatus() == 9 && userModel.isDepot()) {
                    HelpUtils.depotOut(getContext(), userModel, v, order, mDialog);
                }
            } else if (order.isOutter()) {
                HelpUtils.showDialog(getActivity(), OutterDialog.getInstance(order, true), "outter_dialog");
            } else {
                if (order.getStatus() == 1) {
                    acceptOrder(v, false);
                } else if (order.getStatus() == 2 || order.getStatus() == 4) {
                    if (order.isOks()) {
                        HelpUtils.showRefuseDialog(getActivity(), order, 4, !(getActivity() instanceof MainActivity));
                    } else {
                        FinishOrderHelper.finishOrder(getActivity(), order, null);
                    }
                } else if (order.getStatus() == 3) {
                    HelpUtils.showAbout(getActivity(), order.getOrderno() + "");
                }
            }
        };

        listenerR = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order.isInner()) {
                    if (order.getStatus() == 2 || order.getStatus() == 8
                            || order.getStatus() == 14) {
                        showSkyInner(order);
                    } else if (userModel.isDepot()) {
                        order.getStatus();
                    }
                } else if (order.isOutter()) {
                    showSkyOutter(order);
                } else {
                    if (order.getStatus() == 3) {
                        // createQRCCWithOrderno may return null, in which case no dialog is shown.
                        // The dialog is kept in mQrcDialog so a status-change broadcast can close
                        // it.
                        mQrcDialog = HelpUtils.createQRCCWithOrderno(getActivity(), order.getOrderno() + "");
                        if (mQrcDialog != null) {
                            mQrcDialog.show();
                        }

                    } else if (order.getStatus() == 1) {
                        showRefuseDialog(userModel, order.getStatus());
                    } else if (order.isSky()) {
                        showSkyMaster(order);
                    } else {
                        HelpUtils.showDialog(((FragmentActivity) getContext()), ChangeOrderDialog.getInstance(order), "dialog_changeorder");
                    }
                }
            }
        };

        // This listener does nothing for inner orders or when the status is 9.
        listenerN = v -> {
            if (order.isInner()) {
                return;
            }
            if (order.getStatus() != 9) {
                HelpUtils.showRefuseDialog(getActivity(), order.getOrderno(), 3, true);
            }
        };
    }


    /**
     * No arguments are attached. Unless TAG_EXTRA is supplied by the caller or saved state,
     * onCreate finds no order and finishes the activity.
     */
    public static OrderDetailInnerFragment getInstance() {
        return new OrderDetailInnerFragment();
    }

    @Override
    public OrderModel getOrder() {
        return order;
    }

    @Override
    public TopBarActionModel getTitle() {
        return new TopBarActionModel(YXGApp.getIdString(R.string.batch_format_string_4038));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.remark:
                HelpUtils.showRemark(getActivity(), order, detailBinding.remark);
                break;
            case R.id.send_btn:
                final String[] recipent = getRecipent(order);
                // Two numbers open a picker and no number hides the button. A single number opens
                // the message dialog directly.
                if (recipent != null && recipent.length > 1) {
                    SelectDialogHelper.showPicSelect(getActivity(), recipent, (v1, position) -> onItemClick(order, position));
                } else if (recipent == null) {
                    detailBinding.sendBtn.setVisibility(View.GONE);
                } else {
                    HelpUtils.showDialog(getActivity(), MsgDialog.getInstance(recipent[0], order.getUsername(), null), "msg_dialog");
                }
                break;
            case R.id.ask_price:
                HelpUtils.showDialog(getActivity(), AskPriceDialog.getInstance(order.getOrderno()), "dialog_askprice");
                break;
            case R.id.show_pic:
                mPicManager.getPicItems(YXGApp.sInstance, order.getOrderno(), order.isOks());
                break;
            case R.id.redispatch_tv:
                showMasterDialog(order);
                break;
            case R.id.label_picture: // 点击内部现场图片
                HelpUtils.startBrowserPicture(getContext(), mPicItems, 0, 1);
                break;
            case R.id.depotin_no_ll:
            case R.id.depotin_no_tv:
                startBrower(0);
                break;
            case R.id.depotout_no_ll:
            case R.id.depotout_no_tv:
                startBrower(1);
                break;
            default:
                break;
        }
    }

    private void startBrower(int position) {
        // The displayed text of the chosen view is what gets passed on, so it is the HTML-rendered
        // logistics_str output.
        TextView textView = position == 0 ? detailBinding.depotinNoTv : detailBinding.depotoutNoTv;
        String url = textView.getText().toString();
        HelpUtils.startLogistics(getContext(), url);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_order_detail_inner;
        super.onCreate(savedInstanceState);
        mPicManager = OrderPicManager.getInstance();
        mAlarmUpdateHandler = new AlarmUpdateHandler(getContext(), null);
        mAlarmTimeClickHandler = new AlarmTimeClickHandler(this, savedInstanceState, mAlarmUpdateHandler);
        // Saved state takes precedence over the arguments. mIsSelf defaults to true and mState to
        // 0 when a key is absent.
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable(TAG_EXTRA);
            mIsSelf = savedInstanceState.getBoolean(TAG_EXTRA_FROM, true);
            mState = savedInstanceState.getInt(TAG_EXTRA_STATE, 0);

        } else if (getArguments() != null) {
            order = (OrderModel) getArguments().getSerializable(TAG_EXTRA);
            mIsSelf = getArguments().getBoolean(TAG_EXTRA_FROM, true);
            mState = getArguments().getInt(TAG_EXTRA_STATE, 0);
        }
        // Without an order there is nothing to show, so the host activity is closed. The receiver
        // is not registered on this path.
        if (order == null) {
            getActivity().finish();
            return;
        }

        // Formatted once here from the order's stored distance, for example 3.456 becomes
        // "3.46km". bindData shows this value until a location broadcast arrives.
        distance = String.format(Locale.getDefault(), "%.2fkm", order.getDistance());
        LogUtils.LOGD(TAG, OrderDetailInnerFragment.class.getSimpleName() + " order=" + order.toString());

        IntentFilter intentFilter = OrderPicManager.makeGetIntentFilter();
        intentFilter.addAction("com.cyvoro.worker.refresh_distance_action");
        intentFilter.addAction(ACTION_FRESH_DETAIL);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(refreshReceiver,
                intentFilter);
        LogUtils.LOGD(TAG, "OrderDetailFragment onCreate mState=" + mState + ",mIsSelf=" + mIsSelf);
    }

    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (intent.hasExtra("receive_order_status_change_data")) {
                // The status extra is applied for any action on this filter, and an open QR dialog
                // is closed. If the extra is missing, the current status is kept.
                order.setStatus(intent.getIntExtra("receive_order_status_change_data", order.getStatus()));
                if (mQrcDialog != null && mQrcDialog.isShowing()) {
                    mQrcDialog.dismiss();
                }
            }

            if ("com.cyvoro.worker.refresh_distance_action".equals(action)) {
                if (intent.hasExtra("bd_location")) {
                    BDLocation bdLocation = intent.getParcelableExtra("bd_location");
                    // A broadcast without a usable location leaves the address line unchanged.
                    if (bdLocation == null)
                        return;
                    try {
                        loadDistance(bdLocation, "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (ACTION_FRESH_DETAIL.equals(action)) {
                // A full reload from the server replaces the order object. Status changes applied
                // above are then overwritten by the server copy.
                getOrderInfo(order);
            }
        }
    };

    @Override
    public void initView(View view) {
        if (!(dataBinding instanceof FragmentOrderDetailInnerBinding)) {
            getActivity().finish();
            return;
        }
        detailBinding = (FragmentOrderDetailInnerBinding) dataBinding;

        detailBinding.idSwiperefreshlayout.setColorSchemeResources(R.color.orange_font,
                R.color.orange);
        detailBinding.idSwiperefreshlayout.setOnRefreshListener(this);
        detailBinding.sendBtn.setOnClickListener(this);
        detailBinding.redispatchTv.setOnClickListener(this);
        detailBinding.remark.setOnClickListener(this);
        detailBinding.askPrice.setOnClickListener(this);

        initRecyclerView(detailBinding.machineRecyclerview);
        initRecyclerView(detailBinding.stuffRecyclerview);
        initRecyclerView(detailBinding.yanbaoRecyclerview);
        initRecyclerView(detailBinding.applyRecyclerview);
        try {
            ViewTreeObserver vto = detailBinding.partsPictures.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The width is captured once, then the listener removes itself, so later width
                    // changes are not picked up.
                    mGridWidth = detailBinding.partsPictures.getWidth();
                    detailBinding.partsPictures.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        view.findViewById(R.id.label_picture).setOnClickListener(this);
        detailBinding.orderActionView.setState(order, userModel);
        detailBinding.orderActionView.setListener(listenerL, listenerR, listenerN);
        bindData();
        getOrderInfo(order);
    }

    /**
     * The branch tests the field order while the request uses the argument; every caller here
     * passes order. Status 110 is fetched by factory number, and every other status by order
     * number.
     */
    private void getOrderInfo(OrderModel orderinfos) {
        if (order.getStatus() == 110) {
            Network.getInstance().getOrderDetail(userModel.getToken(), userModel.getUserid(),
                    orderinfos.getFactorynumber(),
                    new StringCallback() {
                        @Override
                        public void onFailure(int errorNo, String strMsg) {
                            Log.e(TAG, "getOrderInfo onFailure errorNo = " + errorNo + ",strMsg=" + strMsg);
                            Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT)
                                    .show();
                            detailBinding.idSwiperefreshlayout.setRefreshing(false);
                        }

                        @Override
                        public void onSuccess(String result) {
                            LogUtils.LOGD(TAG, "getOrderDetail onSuccess result=" + result);
                            Base<OrderModel> base = Parse.parse(result,
                                    new TypeToken<Base<OrderModel>>() {
                                    }.getType());
                            if (base.getRet() == 0) {
                                // The server copy replaces the whole order. bindData runs only
                                // while still attached, though the refresh indicator is reset
                                // either way.
                                order = base.getElement();
                                if (isAdded()) {
                                    bindData();
                                }

                                // The ask-price state is fetched only after the fresh order
                                // arrives, because needAskPrice depends on its status and yanbao.
                                if (isAdded() && needAskPrice()) {
                                    getAskPrice();
                                }
                            } else {
                                Toast.makeText(YXGApp.sInstance, "获取订单详情失败,失败原因: " + base.getMsg(),
                                        Toast.LENGTH_SHORT).show();
                            }
                            detailBinding.idSwiperefreshlayout.setRefreshing(false);
                        }
                    });
        } else {
            // With an empty order number, no request is made.
            if (!TextUtils.isEmpty(order.getOrderno())) {
                Network.getInstance().getOrderInfo(userModel.getToken(), userModel.getUserid(),
                        orderinfos.getOrderno(),
                        new StringCallback() {
                            @Override
                            public void onFailure(int errorNo, String strMsg) {
                                Log.e(TAG, "getOrderInfo onFailure errorNo = " + errorNo + ",strMsg=" + strMsg);
                                Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT)
                                        .show();
                                detailBinding.idSwiperefreshlayout.setRefreshing(false);
                            }

                            @Override
                            public void onSuccess(String result) {
                                LogUtils.LOGD(TAG, "getOrderInfo onSuccess result=" + result);
                                Base<OrderModel> base = Parse.parse(result,
                                        new TypeToken<Base<OrderModel>>() {
                                        }.getType());
                                if (base.getRet() == 0) {
                                    order = base.getElement();
                                    if (isAdded()) {
                                        bindData();
                                    }

                                    if (isAdded() && needAskPrice()) {
                                        getAskPrice();
                                    }
                                } else {
                                    Toast.makeText(YXGApp.sInstance, "获取订单详情失败,失败原因: " + base.getMsg(),
                                            Toast.LENGTH_SHORT).show();
                                }
                                detailBinding.idSwiperefreshlayout.setRefreshing(false);
                            }
                        });
            }
        }
    }

    /**
     * The ask-price button applies only to status 2 orders whose yanbao is "3".
     */
    private boolean needAskPrice() {
        return order != null && order.getStatus() == 2 && "3".equals(order.getYanbao());
    }

    private void acceptOrder(View v, boolean isInner) {
        if (isInner) {
            Network.getInstance().withOrderNo(userModel, order.getOrderno(), "inneracceptorder",
                    new FixedStringCallback() {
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
                            Base base = Parse.parse(result, new TypeToken<Base>() {
                            }.getType());
                            if (base.getRet() == 0) {
                                // The order list is refreshed on both success and server
                                // rejection. On success, the detail view is also asked to reload
                                // and the alarm handler gets the result.
                                HelpUtils.refreshOrder(YXGApp.sInstance, 1000011);
                                HelpUtils.refreshDetail(YXGApp.sInstance);
                                onResult(order, mAlarmTimeClickHandler);
                                Toast.makeText(YXGApp.sInstance,
                                        YXGApp.getIdString(R.string.batch_format_string_4008),
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                                HelpUtils.refreshOrder(YXGApp.sInstance, 1000011);
                            }
                        }
                    });
        } else {
            HelpUtils.acceptOrder(getContext(), order, v, mDialog, mAlarmTimeClickHandler);
        }
    }

    /**
     * The parameter shadows the field of the same name. A freshly computed distance is only
     * displayed and is not stored back. A later bindData call passes a null location and shows the
     * field value from onCreate again.
     */
    private void loadDistance(BDLocation location, String distance) {
        // getResources() and getContext() need the fragment to be attached, so this also guards
        // calls arriving from the broadcast receiver.
        if (isDetached() || !isAdded()) {
            return;
        }

        Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.lbs);
        ImageSpan imageSpan = new ImageSpan(getContext(), b);
        if (!TextUtils.isEmpty(order.getLng()) && !TextUtils.isEmpty(order.getLat()) && location != null) {
            try {
                // DistanceUtil returns metres, and dividing by 1000 gives kilometres. For example,
                // 2345 m becomes "2.35km". The default locale may use a comma instead, as in
                // "2,35km". A coordinate that fails Double.parseDouble leaves the distance empty.
                distance = String.format(Locale.getDefault(), "%.2fkm",
                        DistanceUtil
                                .getDistance(
                                        new LatLng(
                                                location
                                                        .getLatitude(),
                                                location
                                                        .getLongitude()),
                                        new LatLng(
                                                Double.parseDouble(order.getLat()),
                                                Double.parseDouble(order.getLng()))
                                ) / 1000);
            } catch (Exception e) {
                e.printStackTrace();
                distance = "";
            }
        }

        // "icon" is a placeholder that the ImageSpan below draws over with the location drawable.
        // The first occurrence in content is the one replaced.
        String content = order.getAddress() + "  icon" + distance;
        SpannableString spanned = new SpannableString(content);
        int start = content.indexOf("icon");
        spanned.setSpan(imageSpan, start, start + "icon".length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        detailBinding.address.setText(spanned);
    }

    /**
     * bindData can run again after every reload, so each view is fully reset rather than only
     * updated.
     */
    private void bindData() {
        if (order == null) {
            getActivity().finish();
            return;
        }

        // 获取顶部 拍照
        View v = getActivity().getWindow().getDecorView().findViewById(R.id.photo_tv);
        if (v != null) {
            v.setVisibility(order.isOks() ? View.GONE : View.VISIBLE);
        }

        // Index 0 feeds the depotin views and index 1 the depotout views. startBrower goes by the
        // view, not by this index.
        String depotoutStr = order.getLogisticsStr(0);
        String depotinStr = order.getLogisticsStr(1);

        detailBinding.depotinNoLl.setVisibility(TextUtils.isEmpty(depotoutStr) ? View.GONE : View.VISIBLE);
        detailBinding.depotinNoTv.setText(Html.fromHtml(getString(R.string.logistics_str, depotoutStr)));
        detailBinding.depotinNoLl.setOnClickListener(this);
        detailBinding.depotinNoTv.setOnClickListener(this);
        detailBinding.depotoutNoLl.setVisibility(TextUtils.isEmpty(depotinStr) ? View.GONE : View.VISIBLE);
        detailBinding.depotoutNoTv.setText(Html.fromHtml(getString(R.string.logistics_str, depotinStr)));
        detailBinding.depotoutNoLl.setOnClickListener(this);
        detailBinding.depotoutNoTv.setOnClickListener(this);

        detailBinding.orderActionView.setState(order, userModel);
        // buynameTv and countTv are overwritten near the end of this method. The values set there
        // are the ones that stay visible.
        detailBinding.buynameTv.setText(TextUtils.isEmpty(order.buyaddress) ? "" : order.buyaddress); // 购买来源
        detailBinding.countTv.setText(TextUtils.isEmpty(order.number) ? "" : order.number); // 数量

        detailBinding.originNo.setText(order.getFactorynumber());
        detailBinding.orderNoTv.setText(order.getOrderno());
        detailBinding.origin.setText(TextUtils.isEmpty(order.getOriginname()) ? "" : order.getOriginname());

        detailBinding.yanbaoState.setText(YXGApp.getIdString(
                "1".equals(order.getYanbao()) ? R.string.batch_format_string_3966 :
                        "2".equals(order.getYanbao()) ? R.string.batch_format_string_3967 :
                                R.string.batch_format_string_3968));
        detailBinding.masterTv.setText(order.getMastername());

        detailBinding.askPrice.setVisibility(needAskPrice() ? View.VISIBLE : View.GONE);

        // Send is offered only for status 2 and only when at least one phone number exists.
        boolean isSendValid = order != null && order.getStatus() == 2
                && (!TextUtils.isEmpty(order.getMobile()) || !TextUtils.isEmpty(order.getContactmobile()));
        detailBinding.sendBtn.setVisibility(isSendValid ? View.VISIBLE : View.GONE);
        if (mIsSelf) { // 自己的订单
            detailBinding.redispatchTv.setVisibility(View.GONE);
            detailBinding.orderActionView.setVisibility(View.VISIBLE);

            String orderStateStr = CommonUtils.getOrderStateStr(getContext(), order,
                    order.getMastername(), false);
            String innerState = order.getInnerState();
            if (TextUtils.isEmpty(innerState)) {
                detailBinding.innerStateLl.setVisibility(View.GONE);
            } else {
                detailBinding.innerState.setText(Html.fromHtml(getResources().getString(R.string.machine_type_status,
                        innerState, "")));
                detailBinding.innerStateLl.setVisibility(View.VISIBLE);
                if ("1".equals(order.isrepair)) {
                    detailBinding.innerState.append(YXGApp.getIdString(R.string.batch_format_string_3969));
                } else if ("2".equals(order.isrepair)) {
                    detailBinding.innerState.append(YXGApp.getIdString(R.string.batch_format_string_3970));
                }
            }

            detailBinding.orderState.setText(orderStateStr);

            // These statuses replace the text computed by getOrderStateStr.
            if (order.getStatus() == 3) {
                detailBinding.orderState.setText(getString(R.string.intro_str));
            } else if (order.getStatus() == 12) {
                detailBinding.orderState.setText(YXGApp.getIdString(R.string.batch_format_string_3971));
            } else if (order.getStatus() == 21) {
                detailBinding.orderState.setText(YXGApp.getIdString(R.string.batch_format_string_3972));
            } else if (order.getStatus() == 110) {
                detailBinding.orderState.setText(YXGApp.getIdString(R.string.batch_format_string_3973));
            }
        } else { // 未接订单
            // Dispatch is offered only to users in a group (groupid != 0), and only for status
            // below 3 or above 10. Status 0 is labelled dispatch and any other status redispatch.
            boolean isDispatch = userModel.groupid != 0 && (order.getStatus() < 3 || order.getStatus() > 10);
            detailBinding.redispatchTv.setVisibility(isDispatch ? View.VISIBLE : View.GONE);
            if (order.getStatus() == 0) {
                detailBinding.redispatchTv.setText(R.string.order_dispatch);
            } else {
                detailBinding.redispatchTv.setText(R.string.order_redispatch);
            }
            detailBinding.orderActionView.setVisibility(View.GONE);
            detailBinding.orderState.setText(CommonUtils.getOrderStateStr(getContext(), order, order.getMastername(), true));
        }

        // mState -1 hides the action bar whatever branch ran above.
        if (mState == -1) {
            detailBinding.orderActionView.setVisibility(View.GONE);
        }

        detailBinding.username.setText(order.getUsername());
        loadDistance(null, distance);
        detailBinding.address.setMovementMethod(new ScrollingMovementMethod());
        detailBinding.address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), LocationActivity.class);
                intent.putExtra("dest_address", order);
                startActivity(intent);
            }
        });
        initPhone(detailBinding.phoneNum1, order, 0);
        initPhone(detailBinding.phoneNum2, order, 1);
        // A non-zero call state forces the first phone row visible with a trailing phone icon.
        // setBounds is needed because setCompoundDrawables does not size the drawable.
        if (order.getCallstate() != 0) {
            Resources res = getResources();
            order.getCallstate();
            Drawable drawable = res.getDrawable(R.drawable.ic_action_phone_blue);
            if (drawable != null) {
                detailBinding.phoneNum1.setVisibility(View.VISIBLE);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                detailBinding.phoneNum1.setCompoundDrawables(null, null, drawable, null);
            }
        }

        detailBinding.remark.setText(order.getRemark());
        // date is overwritten below by the inner-time content.
        detailBinding.date.setText(CommonUtils.getOrderTime(order));

        String ordertime = order.getOrdertime();
        if (TextUtils.isEmpty(ordertime)) {
            detailBinding.orderTime.setVisibility(View.GONE);
        } else {
            detailBinding.orderTime.setVisibility(View.VISIBLE);
            detailBinding.orderTime.setText(ordertime);
        }
        // Pay type "1", "2" and "5" have their own labels. Any other value, including null, falls
        // through to pay_type_increased.
        int remarkRes = "1".equals(order.getPaytype()) ? R.string.pay_type_weixin :
                ("2".equals(order.getPaytype()) ? R.string.pay_type_cash :
                        ("5".equals(order.getPaytype()) ? R.string.pay_type_none : R.string.pay_type_increased));
        detailBinding.note.setText(remarkRes);

        // For example, type "TV" with number "2" gives "TV(2台)". An empty type with number "2"
        // gives "2台".
        StringBuilder machineType = new StringBuilder(order.getMachinetype());
        if (!TextUtils.isEmpty(order.number)) {
            machineType.append(String.format(Locale.getDefault(),
                    TextUtils.isEmpty(machineType) ? "%s台" : "(%s台)", order.number));
        }
        detailBinding.machinetype.setText(TextUtils.isEmpty(machineType) ? "" : machineType);
        detailBinding.snLayout.setVisibility(TextUtils.isEmpty(order.getSn()) ? View.GONE : View.VISIBLE);
        detailBinding.orderSn.setText(TextUtils.isEmpty(order.getSn()) ? "" : order.getSn());
        detailBinding.orderSn.setTextIsSelectable(true);
        detailBinding.orderMac.setText(TextUtils.isEmpty(order.getMac()) ? "" : order.getMac()); // MAC
        // The real price is shown only for a valid order or a group user; everyone else sees ****.
        detailBinding.price.setText(String.format("￥%s", CommonUtils.isValid(order) ? order.getPrice()
                : userModel.groupid != 0 ? order.getPrice() : "***"));
        detailBinding.noteTv.setText(order.getDescription());
        if (order.isOks()) {
            // OKS orders show the complaint count under a changed label, while others show the
            // remind count. Both default to "0".
            detailBinding.remind.setText(TextUtils.isEmpty(order.iscomplain) ? "0" : order.iscomplain);
            detailBinding.remindMarkTv.setText(getString(R.string.remind_aux_str, ""));
        } else {
            detailBinding.remind.setText(TextUtils.isEmpty(order.isremind) ? "0" : order.isremind);
        }
        String orderType = "";
        // The machine type is appended only when an order type exists, as in "A-B". Otherwise the
        // field stays empty.
        if (!TextUtils.isEmpty(order.getOrdertype())) {
            orderType += order.getOrdertype();
            if (!TextUtils.isEmpty(order.getMachinetype())) {
                orderType += "-" + order.getMachinetype();
            }
        }
        detailBinding.orderType.setText(orderType);

        // && binds tighter than ||, so this reads (order != null && status == 9) || status == 119.
        // The data layout shows for status 9 or 119 and is hidden otherwise.
        if (order != null && order.getStatus() == 9 || order.getStatus() == 119) {
            detailBinding.dataLayout.setVisibility(View.VISIBLE);
        } else {
            detailBinding.dataLayout.setVisibility(View.GONE);
        }
        setData();
        detailBinding.solution.setText(TextUtils.isEmpty(order.getSolution()) ? "" : order.getSolution());

        if (!TextUtils.isEmpty(order.getSignpic())) {
            DisplayImageOptions icon = new DisplayImageOptions.Builder().cacheInMemory(true)
                    .cacheOnDisk(true).build();
            ImageLoader.getInstance().displayImage(order.getSignpic(), detailBinding.signPictures, icon);
            detailBinding.signPictures.setVisibility(View.VISIBLE);
        } else {
            detailBinding.signPictures.setVisibility(View.GONE);
        }

        // 是否是电视部 是否已申请索赔
        detailBinding.claimLl.setVisibility(order.isInner() && HelpUtils.isTv(order.getMachinetype()) ? View.VISIBLE : View.GONE);
        // The ternary binds looser than +, so the claim suffix is appended only in the non-board
        // branch. Board orders show getMaterialversion() alone; others show "已", "否" or "未"
        // followed by the suffix.
        String status = order.isBoard() ? order.getMaterialversion() : ("1".equals(order.ispreclaim) ? "已" : ("2".equals(order.ispreclaim) ? "否" : "未"))
                + YXGApp.getIdString(R.string.batch_format_string_3974);
        detailBinding.claimTv.setText(status);
        detailBinding.claimMark.setText(YXGApp.getIdString(order.isBoard() ? R.string.batch_format_string_3975 : R.string.batch_format_string_3976));

        detailBinding.addressLl.setVisibility(order.isInner() || order.isOutter() ? View.GONE : View.VISIBLE);
        detailBinding.nameMarkTv.setText(order.isInner() || order.isOutter() ? R.string.mark_inner_str : R.string.chenghu);

        IdNameItem innerTime = order.getInnerTime();
        // The inner-time id is used as the label text and its content as the date text.
        detailBinding.yuyueMark.setText(innerTime.getId());
        detailBinding.date.setText(innerTime.getContent());

        detailBinding.buyTypeMark.setText(YXGApp.getIdString(R.string.batch_format_string_3977));
        detailBinding.buynameTv.setText(order.getReRepairStr());
        detailBinding.countMark.setText(YXGApp.getIdString(R.string.batch_format_string_3978));
        detailBinding.countTv.setText(order.hasOutFix() ? YXGApp.getIdString(R.string.batch_format_string_3979) +
                YXGApp.getIdString("1".equals(order.isrepair) ? R.string.batch_format_string_3980 : R.string.batch_format_string_3981)
                : "");
        // The origin row is always hidden here.
        detailBinding.originLl.setVisibility(View.GONE);
    }

    private void initPhone(TextView view, OrderModel orderModel, int index) {
        if (view != null && orderModel != null) {
            // An invalid order seen by a non-group user shows only the first characters of the
            // mobile (as trunkText gives for 3) and is not clickable.
            if (!CommonUtils.isValid(orderModel) && userModel.groupid == 0) {
                view.setText(CommonUtils.trunkText(orderModel.getMobile(), 3));
                view.setOnClickListener(null);
            } else {
                HelpUtils.initPhone(getActivity(), view, orderModel, userModel, index);
            }
        }
    }

    public void setData() {
        // mPicItems is rebuilt before the thumbnails so that each thumbnail index points at the
        // same picture. A null piclists leaves both untouched.
        if (order.piclists != null) {
            mPicItems.clear();
            for (FinishOrderModel.OrderPic pic : order.piclists) {
                mPicItems.add(new OrderPicManager.OrderPicItem(order.getOrderno(), "", pic.picurl, -1));
            }
            addPhotos(order.piclists);
        }

        // Each adapter is replaced only when its list has entries. An emptied or null list keeps
        // whatever adapter was set before.
        if (order.machineIds != null && order.machineIds.size() > 0) { // 序列号
            detailBinding.machineRecyclerview.setAdapter(new BaseViewHolderAdapter<FinishOrderModel.MachineId>(
                    getContext(), order.machineIds, false, LocationManager.getInstance()) {
                @Override
                public CharSequence getContent(int position) {
                    if (order.isBoard()) {
                        return String.format("%s",
                                order.materialversion);
                    } else {
                        return String.format("%s",
                                order.getSn());
                    }
                }
            }.setOnItemClickListener(this));
        }

        if (order.parts != null && order.parts.size() > 0) {
            detailBinding.stuffRecyclerview.setAdapter(new BaseViewHolderAdapter<OrderModel.Parts>(
                    getContext(), order.parts, false, LocationManager.getInstance()) {
                @Override
                public CharSequence getContent(int position) {
                    OrderModel.Parts parts = order.parts.get(position);
                    return String.format("%s--%s元--%s个",
                            parts.name, parts.totalprice, parts.nums);
                }
            }.setOnItemClickListener(this));
        }

        if (order.applys != null && order.applys.size() > 0) {
            detailBinding.applyRecyclerview.setAdapter(new BaseViewHolderAdapter<TrackModel>(
                    getContext(), order.applys, false, LocationManager.getInstance()) {
                @Override
                public CharSequence getContent(int position) {
                    TrackModel trackModel = order.applys.get(position);
                    return String.format("%s--%s个--%s",
                            trackModel.partname, trackModel.amount, trackModel.status);
                }
            }.setOnItemClickListener(this));
        }

        if (order.yanbaos != null) {// 延保 view
            detailBinding.yanbaoRecyclerview.setAdapter(new BaseViewHolderAdapter<>(
                    getContext(), order.yanbaos, false, LocationManager.getInstance()
            ).setOnItemClickListener(this));
        }
    }

    /**
     * Routing depends on the type of the view's tag. Views without a tag are ignored.
     */
    @Override
    public void onItemClick(View v) {
        Object obj = v.getTag();
        if (obj == null) {
            return;
        }

        if (obj instanceof OrderModel.Parts) { // 配件 view
            OrderModel.Parts tag = (OrderModel.Parts) obj;
            HelpUtils.showDialog(getActivity(), AccessoryDialog.getInstance(order,
                    tag.getMaintainModel(), null, null, 1), "dialog_accessory");
        } else if (obj instanceof OrderModel.Yanbao) { // 延保 view
            // The warranty fields are copied into a FinishOrderModel for the yanbao screen. The
            // order number comes from the warranty entry, not from order.
            FinishOrderModel finishOrderModel = new FinishOrderModel();
            OrderModel.Yanbao yanbao = (OrderModel.Yanbao) obj;
            finishOrderModel.setUserAddress(yanbao.address);
            finishOrderModel.setMachineDate(yanbao.mbuydate);
            finishOrderModel.setYanbaoDate(yanbao.ibuydate);
            finishOrderModel.setYanbaoPrice(yanbao.iprice);
            finishOrderModel.setTicketNo(yanbao.ticketno);
            finishOrderModel.setYanbaoNo(yanbao.insuranceno);
            finishOrderModel.setYanbaoYear(yanbao.yearflag);
            finishOrderModel.setMachinePrice(yanbao.mprice);
            finishOrderModel.setOrderNo(yanbao.orderno);
            finishOrderModel.setYanbaoName(yanbao.insurancename);
            HelpUtils.startYanbaoActivity(getActivity(), order, finishOrderModel);
        } else if (obj instanceof FinishOrderModel.MachineId) { // 序列号 view
            startAddMachine((FinishOrderModel.MachineId) obj, null);
        } else if (obj instanceof TrackModel) { // 申请单 view
            TrackModel trackModel = (TrackModel) obj;
            HelpUtils.showDialog(getActivity(), AccessoryDialog.getInstance(order, trackModel.getMaintainModel(),
                    null, null, 1), "dialog_accessory");
        }
    }

    private void startAddMachine(FinishOrderModel.MachineId machineId, FinishOrderModel finishOrderModel) {
        Intent intent = new Intent(getActivity(), AddMachineActivity.class);
        intent.putExtra("ORDER", order);
        intent.putExtra("finish_model_extra", finishOrderModel);
        intent.putExtra("machine_id_extra", machineId);
        // Mode 1 with a null finish model is the only way this screen opens AddMachineActivity.
        intent.putExtra("mode", 1);
        startActivity(intent);
    }

    /**
     * add the view of picuture thumb
     */
    private void addPhotos(List<FinishOrderModel.OrderPic> orderPics) {
        detailBinding.partsPictures.removeAllViews();
        for (FinishOrderModel.OrderPic pic : orderPics) {
            addPhoto(pic.picurl);
        }
    }

    private void addPhoto(final String strUri) {
        // The index is taken before addView, so the first thumbnail gets 0, the next 1, and so on.
        // It lines up with mPicItems only because setData fills mPicItems from the same piclists
        // before calling addPhotos.
        final int index = detailBinding.partsPictures.getChildCount();
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpUtils.startBrowserPicture(getContext(), mPicItems, index, 1);
            }
        });
        ImageLoader.getInstance().displayImage(strUri, (ImageView) v.findViewById(R.id.item_image), YXGApp.mOptions);
        v.findViewById(R.id.delete_item).setVisibility(View.GONE);
        detailBinding.partsPictures.addView(v);

        GridLayout.LayoutParams param = (GridLayout.LayoutParams) v.getLayoutParams();
        // Square thumbnails at a third of the grid width, for example 900 px wide gives 300 x 300.
        // mGridWidth stays 0 until the first global layout of partsPictures has run.
        param.height = param.width = mGridWidth / 3;

        v.setLayoutParams(param);
    }

    /**
     * The ids listed here are the keys onSkyClick switches on, so the two must change together.
     * The first non-board entry uses id "0" for sky orders and "19" otherwise; both have the same
     * label but open different track screens.
     */
    private void showSkyInner(OrderModel orderModel) {
        List<IdNameItem> idNameItems = new ArrayList<>();
        if (orderModel.isBoard()) { // 大板
            idNameItems.add(new IdNameItem("7", YXGApp.getIdString(R.string.batch_format_string_3982), false));
            idNameItems.add(new IdNameItem("11", YXGApp.getIdString(R.string.batch_format_string_3983), false));
            idNameItems.add(new IdNameItem("14", YXGApp.getIdString(R.string.batch_format_string_3993), false));
        } else {
            idNameItems.add(new IdNameItem(orderModel.isSky() ? "0" : "19", YXGApp.getIdString(R.string.batch_format_string_3994), false));
            idNameItems.add(new IdNameItem("7", YXGApp.getIdString(R.string.batch_format_string_3982), false));
            if (HelpUtils.isTv(orderModel.getMachinetype())) { // TV
                idNameItems.add(new IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_3996), false));
                idNameItems.add(new IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_3997), false));
                // The claim entry is left out for broken orders, and its label depends on whether
                // a claim already exists.
                if (!orderModel.isBroken()) {
                    idNameItems.add(new IdNameItem("3", YXGApp.getIdString(orderModel.hasClaim() ? R.string.batch_format_string_3998 : R.string.batch_format_string_3974), false));
                }
                idNameItems.add(new IdNameItem("5", YXGApp.getIdString(R.string.batch_format_string_4001), false));
                // The "15" entry is offered only when isbadscreen is not "1".
                if (!"1".equals(orderModel.isbadscreen)) {
                    idNameItems.add(new IdNameItem("15", YXGApp.getIdString(R.string.batch_format_string_4002), false));
                }
                idNameItems.add(new IdNameItem("16", YXGApp.getIdString(R.string.batch_format_string_4003), false));
            }
        }
        SelectDialogHelper.showItemSelect(getActivity(), idNameItems, (IdNameItem item, int position) -> onSkyClick(orderModel, item, position));
    }

    private void showSkyOutter(OrderModel orderModel) {
        List<IdNameItem> idNameItems = new ArrayList<>();
        idNameItems.add(new IdNameItem("10", YXGApp.getIdString(R.string.batch_format_string_3982), false));
        idNameItems.add(new IdNameItem("11", YXGApp.getIdString(R.string.batch_format_string_3983), false));
        idNameItems.add(new IdNameItem("13", YXGApp.getIdString(R.string.batch_format_string_3985), false));
        SelectDialogHelper.showItemSelect(getActivity(), idNameItems, (IdNameItem item, int position) -> onSkyClick(orderModel, item, position));
    }

    private void showSkyMaster(OrderModel orderModel) {
        List<IdNameItem> idNameItems = new ArrayList<>();
        idNameItems.add(new IdNameItem("6", YXGApp.getIdString(R.string.batch_format_string_3986), false));
        idNameItems.add(new IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_3987), false));
        idNameItems.add(new IdNameItem("7", YXGApp.getIdString(R.string.batch_format_string_3982), false));
        idNameItems.add(new IdNameItem("9", YXGApp.getIdString(R.string.batch_format_string_3989), false));
        idNameItems.add(new IdNameItem("8", YXGApp.getIdString(R.string.batch_format_string_3990), false));
        SelectDialogHelper.showItemSelect(getActivity(), idNameItems, (IdNameItem item, int position) -> onSkyClick(orderModel, item, position));
    }

    private void onSkyClick(OrderModel orderModel, IdNameItem item, int position) { // 点击对话框
        LogUtils.LOGD(TAG, "onSkyClick position=" + position + ",item=" + item);
        Intent intent = null;
        // Ids "0" and "19" both open a track screen with type 10001 but with different fragments,
        // while "6" uses type 10000. All three get the order as the ORDER extra at the end.
        if ("0".equals(item.getId())) {
            intent = HelpUtils.generateTypeIntent(getContext(), 10001, SkyTrackFragment.class.getName());
        } else if ("1".equals(item.getId()) || "2".equals(item.getId()) || "4".equals(item.getId())) {
            // Broken orders only get a message for ids 1, 2 and 4.
            if (orderModel.isBroken()) {
                String msg = "1".equals(item.getId()) ? YXGApp.getIdString(R.string.batch_format_string_4024) : ("2".equals(item.getId()) ? YXGApp.getIdString(R.string.batch_format_string_4025) : YXGApp.getIdString(R.string.batch_format_string_4026));
                Toast.makeText(YXGApp.sInstance, msg, Toast.LENGTH_SHORT).show();
            } else {
                if (orderModel.isBroken()) {
                    changeOrder(orderModel, item.getId());
                } else {
                    // Without an existing claim, the claim dialog must be confirmed before
                    // changing the order. changeOrder acts only on ids "1" and "2".
                    if (!orderModel.hasClaim()) {
                        HelpUtils.showDialog(getActivity(), ClaimDialog.getInstance(orderModel, position, new CCInterface() {
                            @Override
                            public void onConfirm() {
                                changeOrder(orderModel, item.getId());
                            }

                            @Override
                            public void onCancel() {

                            }
                        }), "claim_dialog");
                    } else {
                        changeOrder(orderModel, item.getId());
                    }
                }

            }
        } else if ("3".equals(item.getId())) {
            if (orderModel.hasClaim()) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4027), Toast.LENGTH_SHORT).show();
            } else {
                HelpUtils.showDialog(getActivity(), ClaimDialog.getInstance(orderModel), "claim_dialog");
            }
        } else if ("5".equals(item.getId())) {
            HelpUtils.showConfirmDialog(getContext(), YXGApp.getIdString(R.string.batch_format_string_4028), "是否确认申请换屏?", (dialog, which) -> {
                dialog.dismiss();
                HelpUtils.showChangeScreen(getContext(), orderModel);
            }, null);
        } else if ("6".equals(item.getId())) {
            intent = HelpUtils.generateTypeIntent(getContext(), 10000, SkyTrackFragment.class.getName());
        } else if ("7".equals(item.getId())) {
            HelpUtils.startAccessory(getActivity(), orderModel);
        } else if ("8".equals(item.getId())) {
            HelpUtils.showDialog(((FragmentActivity) getContext()), ChangeOrderDialog.getInstance(orderModel), "dialog_changeorder");
        } else if ("9".equals(item.getId())) {
            Toast.makeText(getContext(), "换机正在开发中...", Toast.LENGTH_SHORT).show();
        } else if ("10".equals(item.getId())) {
            HelpUtils.outterProcess(getContext(), userModel, orderModel, 4);
        } else if ("11".equals(item.getId())) {
            HelpUtils.outterProcess(getContext(), userModel, orderModel, 3);
        } else if ("12".equals(item.getId())) {
            HelpUtils.showConfirmDialog(getContext(), YXGApp.getIdString(R.string.batch_format_string_4028), "是否确认退回?", (dialog, which) -> {
                dialog.dismiss();
                HelpUtils.outterFinish(getContext(), userModel, orderModel, 2);
            }, null);
        } else if ("13".equals(item.getId())) {
            HelpUtils.showConfirmDialog(getContext(), YXGApp.getIdString(R.string.batch_format_string_4028), "是否确认拒单?", (dialog, which) -> {
                dialog.dismiss();
                HelpUtils.outterFinish(getContext(), userModel, orderModel, 3);
            }, null);
        } else if ("14".equals(item.getId())) {
            Toast.makeText(YXGApp.sInstance, "开发中...", Toast.LENGTH_SHORT).show();
        } else if ("15".equals(item.getId())) {
            // Only the first choice (是) sends a request; the second does nothing.
            SelectDialogHelper.showPicSelect(getActivity(), new String[]{"是", "否"}, (i, isYes) -> {
                if (isYes == 0) {
                    changeScreenState(0, 0);
                }
            });
        } else if ("16".equals(item.getId())) {
            SelectDialogHelper.showPicSelect(getActivity(), new String[]{YXGApp.getIdString(R.string.batch_format_string_4036), YXGApp.getIdString(R.string.batch_format_string_4037)},
                    (i, isYes) -> {
                        // Type 1, with state 1 for the first option and 0 for the second.
                        changeScreenState(1, isYes == 0 ? 1 : 0);
                    });
        } else if ("19".equals(item.getId())) {
            intent = HelpUtils.generateTypeIntent(getContext(), 10001, OrderTrackFragment.class.getName());
        } else if ("20".equals(item.getId())) {

        }
        if (intent != null) {
            intent.putExtra("ORDER", orderModel);
            startActivity(intent);
        }
    }

    private void changeScreenState(int type, int state) {
        if (order == null) {
            return;
        }
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "changeScreenState onSuccess result=" + result);
                Base base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                // The server message is shown whatever ret is, and nothing on screen is updated.
                ToastUtils.showShort(base.getMsg());
            }
        };
        Network.getInstance().changeScreenState(userModel, order.getOrderno(), type, state, stringCallback);
    }

    /**
     * "1" reassigns the order through the sky master list; "2" opens a note dialog with type 9.
     * Other ids do nothing.
     */
    private void changeOrder(OrderModel orderModel, final String id) {
        if ("1".equals(id)) {
            showMasterDialog(orderModel, true);
        } else if ("2".equals(id)) {
            HelpUtils.showDialog(getActivity(), NoteDialog.getInstance(orderModel, "", 9), "note_dialog");
        }
    }

    private void showRefuseDialog(UserModel userModel, int orderStatus) {
        if (orderStatus == 1) {
            HelpUtils.showRefuseDialog(getActivity(), order.getOrderno(), 0, true);
        } else {
            SelectDialogHelper.showPicSelect(getActivity(), getRightAction(userModel),
                    (v1, position) -> onItemclicked(userModel, position));
        }
    }

    /**
     * The order of entries depends on the user's rights. The last entry is always present and
     * leads to the accessory screen.
     */
    private String[] getRightAction(UserModel userModel) {
        List<String> stringList = new ArrayList<>();
        if ("1".equals(userModel.getChangeright())) {
            stringList.add(YXGApp.getIdString(R.string.batch_format_string_4009));
        }

        if ("1".equals(userModel.getCancelright())) {
            stringList.add(YXGApp.getIdString(R.string.batch_format_string_4010));
        }
        stringList.add(YXGApp.getIdString(R.string.batch_format_string_4011));
        return stringList.toArray(new String[stringList.size()]);
    }

    private void onItemclicked(UserModel userModel, int position) {
        // The array is rebuilt to map the position back to its text. This matches the shown dialog
        // only while the rights are unchanged between showing and clicking.
        final String status = getRightAction(userModel)[position];
        if (YXGApp.getIdString(R.string.batch_format_string_4010).equals(status)) {
            HelpUtils.showRefuseDialog(getActivity(), order.getOrderno(), 1, true);
        } else if (YXGApp.getIdString(R.string.batch_format_string_4009).equals(status)) {
            // Changing the time takes two steps: the date picker first, then processDateSet opens
            // the time picker.
            DatePickerCompat.showDateEditDialog(this, null, 1);
        } else {
            HelpUtils.startAccessory(getActivity(), order);
        }
    }

    private void showMasterDialog(final OrderModel orderModel) {
        showMasterDialog(orderModel, false);
    }

    private void showMasterDialog(final OrderModel orderModel, final boolean isSky) {
        // Notifications are cleared before the master list is requested.
        CommonUtils.clearNotification();
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                LogUtils.LOGD(TAG, "getMaster onFailure result = " + strMsg + ",errorNo=" + errorNo);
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
                LogUtils.LOGD(TAG, "getMaster isSky =" + isSky + ",onSuccess result = " + result);
                Base<List<UserModel>> base = Parse.parse(result,
                        new TypeToken<Base<List<UserModel>>>() {
                        }.getType());
                if (base.getRet() == 0) {
                    // The list is handed over through a static field, so it is set before the
                    // master dialog is opened.
                    SelectMasterDialog.sAllUsers = base.getElement();
                    HelpUtils.showMasterDialog(getActivity(), orderModel, isSky, null);
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };

        // The sky path asks a different endpoint ("getoutter2") than the regular master list.
        if (isSky) {
            Network.getInstance().withOrderNo(userModel, orderModel.getOrderno(), "getoutter2", stringCallback);
        } else {
            Network.getInstance().getMaster(userModel, orderModel.getOrderno(), stringCallback);
        }
    }


    private void onItemClick(final OrderModel orderModel, final int position) {
        final String[] recipent = getRecipent(orderModel);
        // The bounds check covers a picker position beyond the current number list, and a null
        // list when no number exists.
        if (recipent == null || recipent.length <= position) {
            return;
        }

        HelpUtils.showDialog(getActivity(), MsgDialog.getInstance(recipent[position], orderModel.getUsername(), null), "msg_dialog");
    }

    /**
     * Returns null when no number exists, one number when only one is set, and otherwise mobile
     * first, then contact mobile. The first branch reads the field order; callers here pass order.
     */
    private String[] getRecipent(OrderModel orderModel) {
        if (TextUtils.isEmpty(orderModel.getContactmobile())) {
            return !TextUtils.isEmpty(orderModel.getMobile()) ? new String[]{order.getMobile()} : null;
        } else if (TextUtils.isEmpty(orderModel.getMobile())) {
            return !TextUtils.isEmpty(orderModel.getContactmobile()) ? new String[]{orderModel.getContactmobile()} : null;
        }

        return new String[]{orderModel.getMobile(), orderModel.getContactmobile()};
    }

    private void getAskPrice() {
        Network.getInstance().getAskPrice(CommonUtils.getUserInfo(getContext()), String.valueOf(order.getOrderno()), new FixedStringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.d(TAG, "getAskPrice onFailure strMsg = " + strMsg);
                Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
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
                LogUtils.LOGD(TAG, "getAskPrice onSuccess result = " + result);
                Base<AskPriceModel> base = Parse.parse(result, new TypeToken<Base<AskPriceModel>>() {
                }.getType());
                if (base.getRet() == 0) {
                    AskPriceModel askPriceModel = base.getElement();
                    // A success with no element is treated as status -1, meaning price can still
                    // be asked.
                    if (askPriceModel == null) {
                        setAskState(-1);
                    } else {
                        setAskState(askPriceModel.status);
                    }

                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Pull-to-refresh reloads the order, and the callbacks stop the spinner.
     */
    @Override
    public void onRefresh() {
        getOrderInfo(order);
    }

    /**
     * -1 and any unknown status leave the button enabled, and unknown statuses also show the
     * refusal toast. Statuses 0 and 1 disable it.
     */
    private void setAskState(int status) {
        if (status == -1) {
            detailBinding.askPrice.setEnabled(true);
            detailBinding.askPrice.setText(R.string.ask_price);
            detailBinding.askPrice.setBackgroundResource(R.drawable.selector_logout_bg);
        } else if (status == 0) {
            detailBinding.askPrice.setEnabled(false);
            detailBinding.askPrice.setText(R.string.ask_price_0);
            detailBinding.askPrice.setBackgroundResource(R.drawable.selector_installed_bg);
        } else if (status == 1) {
            detailBinding.askPrice.setEnabled(false);
            detailBinding.askPrice.setText(R.string.ask_price_1);
            detailBinding.askPrice.setBackgroundResource(R.drawable.selector_installed_bg);
        } else {
            Toast.makeText(getContext(), R.string.ask_price_refused, Toast.LENGTH_LONG).show();
            detailBinding.askPrice.setEnabled(true);
            detailBinding.askPrice.setText(R.string.ask_price);
            detailBinding.askPrice.setBackgroundResource(R.drawable.selector_logout_bg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulled after unregistering so a repeated onDestroy does not unregister twice.
        if (refreshReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(
                    refreshReceiver);
            refreshReceiver = null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The keys must match those read in onCreate for state to survive recreation.
        outState.putSerializable(TAG_EXTRA, order);
        outState.putBoolean(TAG_EXTRA_FROM, mIsSelf);
        outState.putInt(TAG_EXTRA_STATE, mState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void processDateSet(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
        TimePickerCompat.showTimeEditDialog(this, null, true);
    }

    @Override
    public void processTimeSet(int hourOfDay, int minute) {
        mHour = hourOfDay;
        mMinute = minute;
        // The Calendar starts from the current instant, so seconds and milliseconds stay as they
        // are now. mMonth is passed as received, and Calendar months are 0-based.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.MONTH, mMonth);
        calendar.set(Calendar.DAY_OF_MONTH, mDay);
        calendar.set(Calendar.HOUR_OF_DAY, mHour);
        calendar.set(Calendar.MINUTE, mMinute);
        HelpUtils.showRemark(getActivity(), order, detailBinding.remark, calendar);
    }

    /**
     * After an accept, checks the order's repair time against now, as AlarmTimeClickHandler does.
     */
    private void onResult(OrderModel order, AlarmTimeClickHandler handler) {
        if (handler != null) {
            handler.processTimeSet(order.getRepairtime(), order);
        }
    }
}
