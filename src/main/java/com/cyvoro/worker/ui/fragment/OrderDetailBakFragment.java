/*
 * Shows one order's details and lets the worker act on it. The order arrives as a serialized
 * argument. onCreate reads the arguments and registers a local broadcast receiver. initView finds
 * the views, wires the bottom action bar, fills the screen with bindData from the cached order,
 * then calls getOrderInfo, which replaces the order field with the server copy and binds again.
 * Location broadcasts redraw the distance beside the address, status broadcasts change the order's
 * status, and a detail broadcast or a swipe triggers another fetch. Rescheduling runs through the
 * date picker, the time picker and then changeOrder, and the fields mYear to mMinute carry the
 * picked values between those steps.
 */
package com.cyvoro.worker.ui.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseViewHolderAdapter;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.alarm.AlarmUpdateHandler;
import com.cyvoro.worker.alarm.FixedStringCallback;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.AskPriceModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.ItemClickListener;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.TimePickerCompat;
import com.cyvoro.worker.widget.OrderActionView;
import com.cyvoro.worker.widget.dialog.AskPriceDialog;
import com.cyvoro.worker.widget.dialog.ChangeOrderDialog;
import com.cyvoro.worker.widget.dialog.FinishOrderHelper;
import com.cyvoro.worker.widget.dialog.MsgDialog;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;
import com.cyvoro.worker.widget.dialog.SelectMasterDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The fragment itself is the swipe, click, recycler item, date and time listener, so initView and
 * the picker calls pass this wherever a listener is needed.
 */
public class OrderDetailBakFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener,
        BaseViewHolderAdapter.OnRecyclerViewItemClickListener,
        DatePickerCompat.OnDateSetListener, TimePickerCompat.OnTimeSetListener{
    /**
     * Argument key for the serialized OrderModel read in onCreate; when it is missing the host
     * activity is finished.
     */
    public static final String TAG_EXTRA = "ORDER";
    /**
     * Argument key for a boolean that defaults to true; true selects the own-order branch of
     * bindData, false the dispatcher branch with the dispatch button.
     */
    public static final String TAG_EXTRA_FROM = "ORDER_FROM";
    /**
     * Argument key for an int that defaults to 0; the value -1 hides the bottom action view
     * whatever else bindData decided.
     */
    public static final String TAG_EXTRA_STATE = "ORDER_STATE";
    //重新派发标识
    public static final String TAG_EXTRA_REDIPATCH = "ORDER_REDISPATCH";

    /**
     * Registered in onCreate for the picture manager's actions plus the distance and detail
     * actions. The status extra is checked on every intent before the action is looked at, so any
     * of these broadcasts can carry a new status.
     */
    private BroadcastReceiver bd = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // A new status closes the QR confirm dialog opened by listenerR, because that dialog
            // belongs to the old status; getIntExtra falls back to the current status.
            if (intent.hasExtra("receive_order_status_change_data")) {
                order.setStatus(intent.getIntExtra("receive_order_status_change_data", order.getStatus()));
                if (mQrcDialog != null && mQrcDialog.isShowing()) {
                    mQrcDialog.dismiss();
                }
            }
            // A distance refresh needs a parcelable location under bd_location; without one the
            // address label keeps its last text.
            if ("com.cyvoro.worker.refresh_distance_action".equals(action)) {
                if (!intent.hasExtra("bd_location")) {
                    return;
                }
                BDLocation location = intent.getParcelableExtra("bd_location");
                if (location == null) {
                    return;
                }
                // The empty saved distance means that an order without coordinates ends up showing
                // the address and icon with no distance.
                try {
                    loadDistance(location, "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (ACTION_FRESH_DETAIL.equals(action)) {
                // Refetches by the current order's number; the response replaces order and rebinds
                // the views.
                getOrderInfo(order);
            }
        }
    };

    /**
     * Action that makes this fragment refetch its order; onCreate adds it to the receiver's
     * filter.
     */
    public static final String ACTION_FRESH_DETAIL = "com.cyvoro.worker.fresh_detail_action";

    /**
     * Returns a fragment with no arguments; the caller must set them with TAG_EXTRA before
     * onCreate runs, or the host activity is finished.
     */
    public static OrderDetailBakFragment getInstance() {
        return new OrderDetailBakFragment();
    }

    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * The current order: taken from the arguments, replaced by each successful getOrderInfo, and
     * read at click time by every listener and by the receiver.
     */
    private OrderModel order;
    private TextView address,/*距离*/
            machinetype,yanbaoState,/*保修状态*/
            mSnTv,mMacTv,
            date,orderTime,price;
    TextView orderType,name,
    /*电话号码*/
            phoneNum1,phoneNum2,
            mOrderState,
            mRemind,mRemindMark;
    private TextView remark;
    private TextView note,noteTV;
    private TextView originNo,origin;//厂商单号，厂商
    private TextView buydateTv,priceTv,addressTv,ticketTv;//购买日期，价格，购买地址，购物小票号

    private View mSnLayout, mMacLayout;

    //发送短信
    private TextView sendMsgTv;

    private TextView masterTv;

    /**
     * Logged-in user loaded in onCreate; its groupid and right flags decide what is masked, shown
     * and offered.
     */
    private UserModel mUserModel;
    /**
     * True for the worker's own orders; it comes from TAG_EXTRA_FROM and picks the branch in
     * bindData.
     */
    private boolean mIsSelf;

    //我方状态
    private int mState;

    //重新派发
    private TextView mRedispatch;

    /**
     * Shows the signature image when the order has a signpic URL.
     */
    private ImageView mPaintIv;
    /**
     * Photo grid that addPhotos fills from setData; each cell is sized from mGridWidth.
     */
    private GridLayout mGridLayout;
    /**
     * Kept so the receiver can dismiss it when a status change arrives.
     */
    private Dialog mQrcDialog;

    /**
     * Parts and yanbao lists that setData fills; nested scrolling is turned off in initView so
     * they scroll with the page.
     */
    private RecyclerView mAccessoryRv, mYanbaoRv;

    //询价按钮
    private Button mAskPriceBtn;

    /**
     * Returns the current order, which can be a different object after a fetch has replaced it.
     */
    @Override
    public OrderModel getOrder() {
        return order;
    }

    /**
     * Bottom bar with left, right and neutral buttons; their handlers are listenerL, listenerR and
     * listenerN.
     */
    private OrderActionView mActionView;

    //下载图片
    private OrderPicManager mPicManager;
    //保存所有图片信息
    private List<OrderPicManager.OrderPicItem> mPicItems = new ArrayList<>();
    //图片布局的宽度
    private int mGridWidth = 0;

    /**
     * Finds and wires every view, then binds the cached order at once so the screen is filled
     * before the network fetch in the last step returns.
     */
    @Override
    public void initView(View view) {
        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.id_swiperefreshlayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.orange_font, R.color.orange);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        address = (TextView) view.findViewById(R.id.address);
        orderType = (TextView) view.findViewById(R.id.order_type);
        name = (TextView) view.findViewById(R.id.username);
        phoneNum1 = (TextView) view.findViewById(R.id.phone_num1);
        phoneNum2 = (TextView) view.findViewById(R.id.phone_num2);
        mOrderState = (TextView) view.findViewById(R.id.order_state);
        mRemind = (TextView) view.findViewById(R.id.remind);
        mRemindMark = (TextView) view.findViewById(R.id.remind_mark_tv);
        machinetype = (TextView) view.findViewById(R.id.machinetype);
        mSnTv = (TextView) view.findViewById(R.id.order_sn);
        mSnLayout = view.findViewById(R.id.sn_layout);
        mMacTv = (TextView) view.findViewById(R.id.order_mac);
        mMacLayout = view.findViewById(R.id.mac_layout);
        mAskPriceBtn = (Button) view.findViewById(R.id.ask_price);
        orderTime = (TextView) view.findViewById(R.id.order_time);
        date = (TextView) view.findViewById(R.id.date);
        price = (TextView) view.findViewById(R.id.price);
        note = (TextView) view.findViewById(R.id.note);
        noteTV = (TextView) view.findViewById(R.id.note_tv);
        originNo = (TextView) view.findViewById(R.id.origin_no);
        origin = (TextView) view.findViewById(R.id.origin);
        yanbaoState = (TextView) view.findViewById(R.id.yanbao_state);
        masterTv = (TextView) view.findViewById(R.id.master_tv);
        sendMsgTv = (TextView) view.findViewById(R.id.send_btn);
        sendMsgTv.setOnClickListener(this);
        buydateTv = (TextView) view.findViewById(R.id.machine_buydate_tv);
        priceTv = (TextView) view.findViewById(R.id.machine_price_tv);
        addressTv = (TextView) view.findViewById(R.id.buy_address_tv);
        ticketTv = (TextView) view.findViewById(R.id.machine_ticket_tv);
        mRedispatch = (TextView) view.findViewById(R.id.redispatch_tv);
        mRedispatch.setOnClickListener(this);
        remark = (TextView) view.findViewById(R.id.remark);
        remark.setOnClickListener(this);
        mAskPriceBtn.setOnClickListener(this);

        mDataView = view.findViewById(R.id.data_layout);
        mAccessoryRv = (RecyclerView) view.findViewById(R.id.stuff_recyclerview);
        mYanbaoRv = (RecyclerView) view.findViewById(R.id.yanbao_recyclerview);
        mAccessoryRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mYanbaoRv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAccessoryRv.setNestedScrollingEnabled(false);
        mAccessoryRv.setHasFixedSize(false);
        mYanbaoRv.setNestedScrollingEnabled(false);
        mYanbaoRv.setHasFixedSize(false);
        mSolutionTv = (TextView) view.findViewById(R.id.solution);
        mPaintIv = (ImageView) view.findViewById(R.id.sign_pictures);
        mGridLayout = (GridLayout) view.findViewById(R.id.parts_pictures);
        // The grid's width is known only after layout. This one-shot listener stores it and
        // removes itself. Until then mGridWidth stays 0, and addPhoto sizes cells from that value.
        try {
            mGridLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    mGridWidth = mGridLayout.getWidth();
                    mGridLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        view.findViewById(R.id.label_picture).setOnClickListener(this);
        /** 底部操作对象 */
        mActionView = (OrderActionView) view.findViewById(R.id.order_action_view);
        // 接受按钮属性
        mActionView.setState(order, mUserModel);
        // Each listener branches on the order's status at click time, so they stay correct after a
        // refetch changes the status.
        mActionView.setListener(listenerL, listenerR, listenerN);

        // bindData finishes the activity and returns early when order is null.
        bindData();

        // Fetches only when an order number exists; the response rebinds everything shown above.
        if (order != null && !TextUtils.isEmpty(order.getOrderno())) {
            getOrderInfo(order);
        }
    }

    /**
     * Built with a null second argument; it is used only to construct mAlarmTimeClickHandler.
     */
    private AlarmUpdateHandler mAlarmUpdateHandler;

    /**
     * Receives the accepted order's repair time through onResult after acceptOrder succeeds.
     */
    private AlarmTimeClickHandler mAlarmTimeClickHandler;

    /**
     * Sets the layout resource for the base fragment before delegating to it, then loads the user
     * and the order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_order_detail;
        super.onCreate(savedInstanceState);
        mUserModel = CommonUtils.getUserInfo(getContext());
        mPicManager = OrderPicManager.getInstance();

        mAlarmUpdateHandler = new AlarmUpdateHandler(getContext(), null);
        // The saved state is handed to the time handler so it can restore whatever it keeps across
        // recreation.
        mAlarmTimeClickHandler = new AlarmTimeClickHandler(this, savedInstanceState, mAlarmUpdateHandler);

        if (getArguments() != null) {
            order = (OrderModel)getArguments().getSerializable(TAG_EXTRA);
            mIsSelf = getArguments().getBoolean(TAG_EXTRA_FROM, true);
            mState = getArguments().getInt(TAG_EXTRA_STATE, 0);
        }
        // With no order the activity is finished and no receiver is registered on this path.
        if (order == null) {
            getActivity().finish();
            return;
        }
        // The initial distance text comes from the order's stored distance, for example 3.456
        // gives 3.46km; a comma replaces the point in locales that use one.
        distance = String.format(Locale.getDefault(),"%.2fkm", order.getDistance());
        LogUtils.LOGD(TAG, OrderDetailBakFragment.class.getSimpleName() + " order=" + order.toString());
        // Starts from the picture manager's filter so its broadcasts reach the same receiver, then
        // adds the distance and detail actions.
        IntentFilter intentFilter = OrderPicManager.makeGetIntentFilter();
        intentFilter.addAction("com.cyvoro.worker.refresh_distance_action");
        intentFilter.addAction(ACTION_FRESH_DETAIL);
        LocalBroadcastManager.getInstance
                (getContext()).registerReceiver(bd, intentFilter);
    }

    /**
     * The receiver is nulled after unregistering so a second call does not unregister it again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bd != null) {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(bd);
            bd = null;
        }
    }


    /**
     * First step of rescheduling: stores the picked date and opens the time picker. The month is
     * kept as the picker gives it and is passed straight to Calendar.MONTH in changeOrder.
     */
    @Override
    public void processDateSet(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
        TimePickerCompat.showTimeEditDialog(this, null, true);
    }

    /**
     * Second step: stores the time and sends the change request. The remark dialog opens at once
     * and does not wait for the response.
     */
    @Override
    public void processTimeSet(int hour, int minute) {
        mHour = hour;
        mMinute = minute;
        changeOrder(hour, minute);
        HelpUtils.showRemark(getActivity(), order, remark);
    }

    /**
     * Builds the menu for the non-refuse right action. Reschedule and cancel appear only when the
     * user's flag is "1", and collect-materials is always last. For example, changeright "0" with
     * cancelright "1" gives cancel and collect-materials. onItemclicked rebuilds this list to map
     * a position back to its label, so both calls must see the same user.
     */
    private String[] getRightAction(UserModel userModel) {
        List<String> actions = new ArrayList<>();
        if ("1".equals(userModel.getChangeright())) {
            actions.add("订单改期");
        }
//        取消订单
        if ("1".equals(userModel.getCancelright())) {
            actions.add("取消订单");
        }
        actions.add("领取物料");
        String[] ss = new String[actions.size()];
        actions.toArray(ss);
        return ss;
    }

    /**
     * State 1 opens the refuse dialog directly in mode 0; any other state opens the action menu
     * from getRightAction instead.
     */
    private void showRefuseDialog(UserModel userModel, int state) {
        if (state == 1) {
            //拒绝
            HelpUtils.showRefuseDialog(getActivity(), order.getOrderno(), 0, true);
        } else {//取消
            SelectDialogHelper.showPicSelect(getActivity(), getRightAction(userModel), new ItemClickListener() {
                @Override
                public void onItemClicked(BaseListAdapter.IdNameItem item, int position) {
                    onItemclicked(userModel, position);
                }
            });
            return;
        }
        return;
    }

    /**
     * Fills every view from order. It runs from initView and again after each fetch, so each
     * branch sets both the visible and the gone case rather than relying on layout defaults.
     */
    private void bindData() {
        if (order == null) {
            getActivity().finish();
            return;
        }
        mActionView.setState(order, mUserModel);
        originNo.setText(order.getFactorynumber());
        origin.setText(TextUtils.isEmpty(order.getOriginname()) ? "" : order.getOriginname());
        // Warranty label: "1" and "2" each get their own fixed text, and any other value, empty
        // included, gets the third.
        yanbaoState.setText("1".equals(order.getYanbao()) ? "保内" : ("2".equals(order.getYanbao()) ? "保外" : "延保"));
        masterTv.setText(order.getMastername());
        // The ask-price button appears only under needAskPrice; its text and state are set later
        // by getAskPrice.
        mAskPriceBtn.setVisibility(needAskPrice() ? View.VISIBLE : View.GONE);

        // The SMS button appears only at status 2 and when at least one of the two numbers is
        // present, which matches what getRecipent can return.
        boolean canSend = order.getStatus() == 2 && (!TextUtils.isEmpty(order.getMobile()) || !TextUtils.isEmpty(order.getContactmobile()));
        sendMsgTv.setVisibility(canSend ? View.VISIBLE : View.GONE);

        buydateTv.setText(TextUtils.isEmpty(order.buydate) ? "" : order.buydate);
        priceTv.setText(TextUtils.isEmpty(order.buyprice) ? "" : order.buyprice);
        addressTv.setText(TextUtils.isEmpty(order.buyaddress) ? "" : order.buyaddress);
        ticketTv.setText(TextUtils.isEmpty(order.ticketno) ? "" : order.ticketno);

        // Own orders show the action bar and the common status text, which is then overridden for
        // status 3, 12, 21 and anything above 21.
        if (mIsSelf) {
            mRedispatch.setVisibility(View.GONE);
            mActionView.setVisibility(View.VISIBLE);
            mOrderState.setText(CommonUtils.getOrderStateStr(getContext(), order, order.getMastername(), false));

            //如果是自己的订单
            if (order.getStatus() == 3) {
                mOrderState.setText(getString(R.string.intro_str));
            } else if (order.getStatus() == 12) {
                mOrderState.setText("您已拒单");
            } else if (order.getStatus() == 21) {
                mOrderState.setText("正在等待送货");
            } else if (order.getStatus() > 21) {
                // Above 21 the text is HTML with links, so LinkMovementMethod is needed for them
                // to respond to taps.
                mOrderState.setText(Html.fromHtml(getString(R.string.order_exception_str)));
                mOrderState.setMovementMethod(LinkMovementMethod.getInstance());
            }
        } else {
            //地区派单 和 全国派单显示派单
            if (mUserModel.groupid == 0 || (order.getStatus() >= 3 && order.getStatus() <= 10)) {
                mRedispatch.setVisibility(View.GONE);
            } else {
                mRedispatch.setVisibility(View.VISIBLE);
            }

            // Status 0 gets the first-dispatch label and any other status the redispatch label;
            // both open showMasterDialog.
            if (order.getStatus() == 0) {
                mRedispatch.setText(R.string.order_dispatch);
            } else {
                mRedispatch.setText(R.string.order_redispatch);
            }

            mActionView.setVisibility(View.GONE);

            mOrderState.setText(CommonUtils.getOrderStateStr(getContext(), order, order.getMastername(), true));
        }

        // A -1 state hides the action bar in both branches above.
        if (mState == -1) {
            mActionView.setVisibility(View.GONE);
        }

        name.setText(order.getUsername());
        // A null location keeps the saved distance text unchanged.
        loadDistance(null, distance);

        // Long addresses scroll inside the label; a tap opens LocationActivity with the whole
        // order under dest_address.
        address.setMovementMethod(new ScrollingMovementMethod());
        address.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick
                            (View view) {
                        Intent intent = new Intent
                                (getContext(), LocationActivity.class);
                        intent.putExtra("dest_address", order);
                        startActivity(intent);
                    }
                }
        );

        // Flag 0 shows the user's number and flag 1 the contact number; either view is hidden when
        // its number is empty.
        initPhone(phoneNum1, order, 0);
        initPhone(phoneNum2, order, 1);
        // 根据通话状态设置电话图标
        if (order.getCallstate() != 0) {
            Drawable drawable
                    = getResources().
                    getDrawable(order.getCallstate() == 1 ? R.drawable.ic_action_phone_blue : R.drawable.ic_action_phone_red);
            if (drawable != null) {
                phoneNum1.setVisibility(View.VISIBLE);
                // setCompoundDrawables draws nothing without bounds, so they are set to the
                // drawable's minimum size.
                drawable.setBounds(0, 0, drawable
                        .getMinimumWidth(), drawable
                        .getMinimumHeight());
                phoneNum1.setCompoundDrawables(null, null, drawable, null);
            }
        }

        remark.setText(order.getRemark());

        date.setText(CommonUtils.getOrderTime(order));

        String time = order.getOrdertime();

        // The appointment time line is shown only when the order has one.
        if (TextUtils.isEmpty(time)) {
            orderTime.setVisibility(View.GONE);
        } else {
            orderTime.setVisibility(View.VISIBLE);
            orderTime.setText(time);
        }
        // Pay type "1", "2" and "5" each map to their own string; any other value, null included,
        // gets the last one.
        int payTypeId = "1".equals(order.getPaytype()) ? R.string.pay_type_weixin :
                "2".equals(order.getPaytype()) ? R.string.pay_type_cash :
                        "5".equals(order.getPaytype()) ? R.string.pay_type_none : R.string.pay_type_increased;
        note.setText(payTypeId);

        // Machine type plus an optional count: type A with number 2 gives A(2台), and an empty type
        // gives just 2台.
        StringBuilder machineInfo = new StringBuilder(order.getMachinetype());

        if (!TextUtils.isEmpty(order.number)) {
            String temp = TextUtils.isEmpty(machineInfo) ? String.format(Locale.getDefault(), "%s台", order.number) : String.format(Locale.getDefault(), "(%s台)", order.number);
            machineInfo.append(temp);
        }
        machinetype.setText(TextUtils.isEmpty(machineInfo) ? "" : machineInfo);
        mSnTv.setText(TextUtils.isEmpty(order.getSn()) ? "" : order.getSn());
        // Serial and MAC rows are shown only at status 9.
        mSnLayout.setVisibility(order.getStatus() == 9 ? View.VISIBLE : View.GONE);
        mMacTv.setText(TextUtils.isEmpty(order.getMac()) ? "" : order.getMac());
        mMacLayout.setVisibility(order.getStatus() == 9 ? View.VISIBLE : View.GONE);

        // The real price is shown only when the order passes isValid or the user's groupid is
        // non-zero; otherwise it reads ￥***.
        price.setText(String.format("￥%s", CommonUtils.isValid(order) || mUserModel.groupid != 0 ? order.getPrice() : "***"));
        noteTV.setText(order.getDescription());
        // 温馨提示
        if (order.isOks()) {
            mRemind.setText(TextUtils.isEmpty(order.iscomplain) ? "0" : order.iscomplain);
            mRemindMark.setText(getString(R.string.remind_aux_str, ""));
        } else {
            mRemind.setText(getString(R.string.remind_placeholder, TextUtils.isEmpty(order.isremind) ? "0" : order.isremind, TextUtils.isEmpty(order.iscomplain) ? "0" : order.iscomplain));
            mRemindMark.setText(R.string.mark_remind);
        }

        // The type label is the order type followed by -- and the machine type when both exist; an
        // empty order type leaves the label empty.
        String temp = order.getOrdertype();
        String type = "";
        if (!TextUtils.isEmpty(temp)) {
            type = type + order.getOrdertype();
            if (!TextUtils.isEmpty(order.getMachinetype())) {
                type = type + "--" + order.getMachinetype();
            }
        }
        orderType.setText(type);

        // Status 9 shows the finished-order section that setData fills; other statuses hide it.
        if (order != null && order.getStatus() == 9) {
            setData();
            mDataView.setVisibility(View.VISIBLE);
        } else {
            mDataView.setVisibility(View.GONE);
        }
        //解决方案
        mSolutionTv.setText(TextUtils.isEmpty(order.getSolution()) ? "" : order.getSolution());

        // The signature image is loaded with a memory cache and hidden when there is no URL.
        if (!TextUtils.isEmpty(order.getSignpic())) {
            ImageLoader loader = ImageLoader.getInstance();
            DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder().cacheInMemory(true);
            DisplayImageOptions options = optionsBuilder.build();
            loader.displayImage(order.getSignpic(), mPaintIv, options);
            mPaintIv.setVisibility(View.VISIBLE);
        } else {
            mPaintIv.setVisibility(View.GONE);
        }
    }

    //时间
    private int mYear;
    /**
     * Date and time picked while rescheduling; changeOrder builds its Calendar from these fields.
     */
    private int mMonth;
    private int mDay;

    private int mHour;
    private int mMinute;
    //显示距离
    private String distance;

    /**
     * Fetches this order's price-inquiry state for the ask-price button. A ret of 0 with no
     * element is treated as no inquiry yet (-1), and mDialog is shown for the request's duration.
     */
    private void getAskPrice() {
        Network.getInstance().getAskPrice(CommonUtils.getUserInfo(getContext()), String.valueOf(order.getOrderno()), new FixedStringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.d("worker_dbg", "getAskPrice onFailure strMsg = " + strMsg);
                Toast.makeText(getContext(), R.string.request_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                LogUtils.LOGD("worker_dbg", "getAskPrice onSuccess result = " + response);

                Base<AskPriceModel> success = Parse.parse(response, new TypeToken<Base<AskPriceModel>>(){}.getType());
                if (success.getRet() == 0) {
                    AskPriceModel data = success.getElement();
                    if (data == null) {
                        setAskState(-1);
                    } else {
                        setAskState(data.status);
                    }
                } else {
                    Toast.makeText(getContext(), "ret=" + success.getRet() + " " + success.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestStart() {
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }
        });
    }
    /**
     * 网络获取订单详情
     */
    private void getOrderInfo(OrderModel order ) {
        // Only the argument's order number is used. The parameter shadows the field, so the
        // response is stored through OrderDetailBakFragment.this.
        Network.getInstance().getOrderInfo(mUserModel.getToken(), mUserModel.getUserid(), order.getOrderno(), new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e("worker_dbg", "getOrderInfo onFailure errorNo = " + errorNo + ",strMsg=" + strMsg);
                Toast.makeText(getContext(), R.string.request_failed, Toast.LENGTH_SHORT).show();
                // The refresh spinner is stopped on both the failure and success paths so a swipe
                // never stays spinning.
                mSwipeRefreshLayout.setRefreshing(false);
            }

            @Override
            public void onSuccess(String response) {
                LogUtils.LOGD("worker_dbg", "getOrderInfo onSuccess result=" + response);
                Base<OrderModel> mo = Parse.parse(response, new TypeToken<Base<OrderModel>>(){}.getType());
                if (mo.getRet() == 0) {
                    OrderModel order = mo.getElement();
                    // Replaces the field with the server copy, so later clicks and broadcasts read
                    // the fresh order.
                    OrderDetailBakFragment.this.order = order;

                    // bindData needs the activity and resources, so it runs only while attached;
                    // the new order is stored either way.
                    if (isAdded())
                        bindData();
                    // The ask-price state is fetched after binding because it depends on the new
                    // order's status and warranty flag.
                    if (needAskPrice()) {
                        getAskPrice();
                    }
                } else {
                    Toast.makeText(getContext(), "获取订单详情失败," + "失败原因: " + mo.getMsg(), Toast.LENGTH_SHORT).show();
                }

                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Builds the new appointment from the picked fields. Seconds and milliseconds keep the current
     * clock's values, since only five fields are set.
     */
    private void changeOrder(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, mYear);
        calendar.set(Calendar.MONTH, mMonth);
        calendar.set(Calendar.DAY_OF_MONTH, mDay);
        calendar.set(Calendar.HOUR_OF_DAY, mHour);
        calendar.set(Calendar.MINUTE, mMinute);
        Network.getInstance().changeOrder(CommonUtils.getUserInfo(getContext()), String.valueOf(order.getOrderno()),
                DateUtil
                        .date2Str(calendar), "", "", new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(getContext(), R.string.request_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                Base m = Parse.parse(response, new TypeToken<Base>() {
                }.getType());
                // On success, refresh broadcasts go out for the order list at this status and for
                // the detail view.
                if (m.getRet() == 0) {
                    Toast.makeText(getContext(), R.string.order_change_successful, Toast.LENGTH_SHORT).show();
                    HelpUtils.refreshOrder(getContext(), order.getStatus());
                    HelpUtils.refreshDetail(getContext());
                } else {
                    Toast.makeText(getContext(), "ret=" + m.getRet() + " " + m.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestStart() {
                super.onRequestStart();
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mDialog.dismiss();
            }
        });
    }

    // flag 为 0 时显示用户电话，否则显示联系人电话
    private void initPhone(TextView view, final OrderModel order, int flag) {
        // Null guard; nothing changes on the view.
        if (view == null || order == null) return;
        // Masked mode: an invalid order for a user with groupid 0 shows the user's number through
        // trunkText with 3, for either flag. It clears any earlier click listener so tapping
        // cannot dial.
        if (!CommonUtils.isValid(order) && mUserModel.groupid == 0) {
            view.setText(CommonUtils.trunkText(order.getMobile(), 3));
            view.setOnClickListener(null);
            return;
        }
        String orderPhone = order.getMobile();
        String contactPhone = order.getContactmobile();
        String phone = flag == 0 ? (TextUtils.isEmpty(orderPhone) ? "" : orderPhone) :
                (TextUtils.isEmpty(contactPhone) ? "" : contactPhone).trim();

        String text = phone;
        // An empty number hides the view.
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(text);
        }
        // 有下划线
        view.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        final String mobile = text;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        // ACTION_CALL 直接拨打电话
                        intent.setAction(Intent.ACTION_CALL);
                        // ACTION_CALL dials without confirmation and needs the CALL_PHONE
                        // permission; the number is used as shown.
                        intent.setData(Uri.parse("tel:" + mobile));
                        startActivity(intent);
                    }
                }
        );
    }

    /**
     * 处理通知显示距离
     */
    private void loadDistance(BDLocation location, String savedDistance) {
        // Not attached means there are no resources or context to build the span, so it returns.
        if (isDetached() || !isAdded()) return;
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.lbs);
        ImageSpan imageSpan = new ImageSpan(getContext(), bitmap);

        // A live distance needs the order's coordinates and a location. DistanceUtil returns
        // metres, so 2345 becomes 2.35km. A coordinate string that will not parse lands in the
        // catch and shows no distance.
        if (!TextUtils.isEmpty(order.getLng()) && !TextUtils.isEmpty(order.getLat())
                && location != null) {
            try {
                savedDistance = String.format(Locale.getDefault(),"%.2fkm", DistanceUtil.getDistance(new LatLng(location.getLatitude(), location.getLongitude())
                        , new LatLng(Double.parseDouble(order.getLat()), Double.parseDouble(order.getLng()))) / 1000);
            } catch (Exception e) {
                e.printStackTrace();
                savedDistance = "";
            }
        }
        // The literal icon is a four-character placeholder that the ImageSpan draws over with the
        // location image, hence the span from iconPosition to iconPosition + 4.
        String temp = order.getAddress() + "  icon" + savedDistance;
        SpannableString spanner = new SpannableString(temp);
        int iconPosition = temp.indexOf("icon");
        spanner.setSpan(imageSpan, iconPosition, iconPosition + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        address.setText(spanner);
    }

    @Override
    public void onClick(View v) {
        // Handles the views given this listener in initView; each case reads the order current at
        // click time.
        switch (v.getId()) {
            case R.id.show_pic:
                mPicManager.getPicItems(getContext(), order.getOrderno(), order.isOks());
                break;
            case R.id.redispatch_tv:
                //重新派单
                showMasterDialog(order);
                break;
            case R.id.send_btn:
                // Two numbers open a chooser whose position maps back through getRecipent; no
                // numbers hide the button; one number opens the message dialog directly.
                String[] mobiles = getRecipent(order);
                if (mobiles != null && mobiles.length > 1) {
                    SelectDialogHelper.showPicSelect(getActivity(), mobiles, new ItemClickListener() {
                        @Override
                        public void onItemClicked(BaseListAdapter.IdNameItem item, int position) {
                            onItemClick(order, position);
                        }
                    });
                } else if (mobiles == null) {
                    sendMsgTv.setVisibility(View.GONE);
                } else {
                    HelpUtils.showDialog(getActivity(), MsgDialog.getInstance(mobiles[0], order.getUsername(), null), "msg_dialog");
                }
                break;
            case R.id.ask_price:
                HelpUtils.showDialog(getActivity(), AskPriceDialog.getInstance(order.getOrderno()), "dialog_askprice");
                break;
            case R.id.remark:
                HelpUtils.showRemark(getActivity(), order, remark);
                break;
            case R.id.label_picture:
                // Opens the photo browser at the first of the items setData collected.
                HelpUtils.startBrowserPicture(getContext(), mPicItems, 0, 1);
                break;
        }
    }

    // 填充图片布局
    private void addPhotos(List<String> photos) {
        // Cleared first so a rebind does not add the photos twice.
        mGridLayout.removeAllViews();
        for (String url : photos) {
            addPhoto(url);
        }
    }

    private void addPhoto(String url) {
        // The child count before adding equals this photo's position in mPicItems, because setData
        // adds items and URLs in the same order.
        final int index = mGridLayout.getChildCount();
        View itemLayout = LayoutInflater.from(getContext()).inflate(R.layout.item_image, null, false);
        itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HelpUtils.startBrowserPicture(getContext(), mPicItems, index, 1);
            }
        });
        ImageView iv = (ImageView) itemLayout.findViewById(R.id.item_image);
        ImageLoader loader = ImageLoader.getInstance();
        loader.displayImage(url, iv, YXGApp.mOptions);
        View deleteView = itemLayout.findViewById(R.id.delete_item);
        // Delete is hidden because these photos are read-only here.
        deleteView.setVisibility(View.GONE);
        mGridLayout.addView(itemLayout);
        // Layout params exist only after addView, so the sizing follows it. Each cell is square at
        // a third of the grid width, for example 900 px gives 300 by 300.
        GridLayout.LayoutParams layoutParams = (GridLayout.LayoutParams) itemLayout.getLayoutParams();
        layoutParams.width = mGridWidth / 3;
        layoutParams.height = layoutParams.width;
        itemLayout.setLayoutParams(layoutParams);
    }

    /**
     * -1 and any unknown status re-enable the button with the ask label; an unknown status also
     * shows a refused toast. Status 0 and 1 disable it with their own labels.
     */
    private void setAskState(int status) {
        if (status == -1) {
            mAskPriceBtn.setEnabled(true);
            mAskPriceBtn.setText(R.string.ask_price);
            mAskPriceBtn.setBackgroundResource(R.drawable.selector_logout_bg);
        } else if (status == 0) {
            mAskPriceBtn.setEnabled(false);
            mAskPriceBtn.setText(R.string.ask_price_0);
            mAskPriceBtn.setBackgroundResource(R.drawable.selector_installed_bg);
        } else if (status == 1) {
            mAskPriceBtn.setEnabled(false);
            mAskPriceBtn.setText(R.string.ask_price_1);
            mAskPriceBtn.setBackgroundResource(R.drawable.selector_installed_bg);
        } else {
            Toast.makeText(getContext(), R.string.ask_price_refused, Toast.LENGTH_LONG).show();
            mAskPriceBtn.setEnabled(true);
            mAskPriceBtn.setText(R.string.ask_price);
            mAskPriceBtn.setBackgroundResource(R.drawable.selector_logout_bg);
        }
    }


    /**
     * Null-safe check: true only at status 2 with warranty flag "3".
     */
    private boolean needAskPrice() {
        return order != null && order.getStatus() == 2 && "3".equals(order.getYanbao());
    }

    // 可发送短信的号码
    private String[] getRecipent(OrderModel order) {
        // Numbers are ordered user number first, then contact number; onItemClick relies on this
        // order to map a chooser position.
        List<String> recipents = new ArrayList<>();
        if (TextUtils.isEmpty(order.getContactmobile())) {
            if (!TextUtils.isEmpty(order.getMobile())) {
                recipents.add(this.order.getMobile());
            }
        } else if (TextUtils.isEmpty(order.getMobile())) {
            if (!TextUtils.isEmpty(order.getContactmobile())) {
                recipents.add(order.getContactmobile());
            }
        } else {
            recipents.add(order.getMobile());
            recipents.add(order
                    .getContactmobile());
        }
        // Returns null rather than an empty array; onClick treats null as nothing to send and
        // hides the button.
        return recipents.size() == 0 ? null : (String[]) recipents.toArray(new String[0]);
    }

    private void onItemClick(OrderModel order, int position) {
        // The list is rebuilt from the same order, so the position picked in the chooser indexes
        // the same number.
        String phone = getRecipent(order)[position];
        HelpUtils.showDialog(getActivity(), MsgDialog.getInstance(phone, order.getUsername(), null), "msg_dialog");
    }

    private void onItemclicked(UserModel userModel, int position) {
        // Maps the menu position back to its label; collect-materials is the else case.
        String type = getRightAction(userModel)[position];
        if ("取消订单".equals(type)) {
            HelpUtils.showRefuseDialog(getActivity(), order.getOrderno(), 1, true);
        } else if ("订单改期".equals(type)) {
            DatePickerCompat.showDateEditDialog(this, null, 1);
        } else {
            HelpUtils.startAccessory(getActivity(), order);
        }
    }

    /**
     * Left button: status 1 accepts. Status 2 or 4 opens refuse mode 4 for isOks orders, passing
     * true unless hosted in MainActivity, and opens the finish flow otherwise. Status 3 opens the
     * about view. Other statuses do nothing.
     */
    private View.OnClickListener listenerL = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // 接受
            if (order.getStatus() == 1) {
                acceptOrder();
            } else if (order.getStatus() == 2 || order.getStatus() == 4) {
                if (order.isOks()) {
                    HelpUtils.showRefuseDialog(getActivity(), order, 4,
                            !(getActivity() instanceof MainActivity));
                } else {
                    FinishOrderHelper.startFinishOrder(getActivity(), order);
                }
            } else if (order.getStatus() == 3) {
                HelpUtils.showAbout(getActivity(), "" + order.getOrderno());
            }
        }

    };
    /**
     * Right button: status 3 opens the QR confirm dialog kept in mQrcDialog; status 1 opens
     * refuse; any other status opens the change-order dialog.
     */
    private View.OnClickListener listenerR = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (order.getStatus() == 3) {
                mQrcDialog = HelpUtils.createQRCConfirmDialog(getActivity(), "" + order.getOrderno());
                mQrcDialog.show();
            } else if (order.getStatus() == 1) {
                showRefuseDialog(mUserModel, order.getStatus());
            } else {
                Context context = getContext();
                if (context instanceof FragmentActivity) {
                    FragmentManager manager = ((FragmentActivity) context).getSupportFragmentManager();
                    FragmentTransaction transaction = manager.beginTransaction();
                    Fragment prevDialog = manager.findFragmentByTag("dialog_changeorder");
                    // A previous dialog under the same tag is removed first so only one
                    // change-order dialog is shown.
                    if (null != prevDialog) {
                        transaction.remove(prevDialog);
                    }
                    transaction.commit();
                    ChangeOrderDialog dialog = ChangeOrderDialog.getInstance(order);
                    dialog.show(manager, "dialog_changeorder");
                }
            }
        }

    };
    /**
     * Neutral button: opens refuse mode 3 for any status except 9.
     */
    private View.OnClickListener listenerN = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (order.getStatus() != 9) {
                HelpUtils.showRefuseDialog(getActivity(), order.getOrderno(),
                        3, true);
            }
        }
    };

    /**
     * Accepts the order; on success the server returns the new status as the element.
     */
    private void acceptOrder() {
        UserModel userModel = CommonUtils.getUserInfo(getContext());
        Network.getInstance().acceptorder(userModel, String.valueOf(order.getOrderno()), new FixedStringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(getContext(), R.string.request_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                Base<Integer> result = Parse.parse(response, new TypeToken<Base<Integer>>(){}.getType());
                if (result.getRet() == 0) {
                    Toast.makeText(getContext(), R.string.order_accept_successful, Toast.LENGTH_SHORT).show();
                    // The new status is stored before the refreshes so the order the broadcasts
                    // and onResult see already has it.
                    order.setStatus(result.getElement());
                    // Refreshes the status-1 list the order is leaving, the list for its new
                    // status, and the detail view.
                    HelpUtils.refreshOrder(getContext(), 1);
                    HelpUtils.refreshOrder(getContext(), result.getElement());
                    HelpUtils.refreshDetail(getContext());
                    // Passes the accepted order's repair time to the time handler.
                    onResult(order, mAlarmTimeClickHandler);
                } else {
                    Toast.makeText(getContext(), result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestStart() {
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }
        });
    }

    @Override
    public void onItemClick(View v) {
        // Dispatches on the row's tag type: parts open the accessory dialog, and yanbao entries
        // open the yanbao screen with their fields copied over.
        Object obj = v.getTag();
        if (obj != null) {
            if (obj instanceof OrderModel.Parts) {
                MaintainModel model = new MaintainModel();
                model.dealName = ((OrderModel.Parts) obj).processtype;
                // totalprice must be a numeric string; Float.parseFloat throws otherwise.
                model.totalPrice = Float.parseFloat(((OrderModel.Parts) obj).totalprice);
                model.useCount = ((OrderModel.Parts) obj).nums;
                model.stuffType = ((OrderModel.Parts) obj).type;
                model.stuffName = ((OrderModel.Parts) obj).name;
                model.aid = ((OrderModel.Parts) obj).partid;
                model.orderNo = ((OrderModel.Parts) obj).orderno;
                HelpUtils.showAccessoryDialog(getActivity(), null, model, null, null);
            } else if (obj instanceof OrderModel.Yanbao) {
                FinishOrderModel finishOrderModel = new FinishOrderModel();
                finishOrderModel.setUserAddress(((OrderModel.Yanbao) obj).address);
                finishOrderModel.setMachineDate(((OrderModel.Yanbao) obj).mbuydate);
                finishOrderModel.setYanbaoDate(((OrderModel.Yanbao) obj).ibuydate);
                finishOrderModel.setYanbaoPrice(((OrderModel.Yanbao) obj).iprice);
                finishOrderModel.setTicketNo(((OrderModel.Yanbao) obj).ticketno);
                finishOrderModel.setYanbaoNo(((OrderModel.Yanbao) obj).insuranceno);
                finishOrderModel.setYanbaoYear(((OrderModel.Yanbao) obj).yearflag);
                finishOrderModel.setMachinePrice(((OrderModel.Yanbao) obj).mprice);
                finishOrderModel.setOrderNo(((OrderModel.Yanbao) obj).orderno);
                finishOrderModel.setYanbaoName(((OrderModel.Yanbao) obj).insurancename);
                HelpUtils.startYanbaoActivity(getActivity(), order, finishOrderModel);
            }
        }
    }

    /**
     * Finished-order section, visible only at status 9.
     */
    private View mDataView;
    //输入的解决方案
    private TextView mSolutionTv;

    /**
     * Called from bindData only at status 9. Each list is rebuilt from the order; a null list
     * leaves its previous content in place.
     */
    public void setData() {
        if (order.piclists != null) {
            mPicItems.clear();
            List<String> urls = new ArrayList<>();
            for (FinishOrderModel.OrderPic pic : order.piclists) {
                // Each photo gets a browser item with the order number; mPicItems and urls stay in
                // the same order for addPhoto's index.
                OrderPicManager.OrderPicItem item = new OrderPicManager.
                        OrderPicItem(order.getOrderno(), "", pic.picurl, -1);
                mPicItems.add(item);
                urls.add(pic.picurl);
            }
            addPhotos(urls);
        }
        if (order.parts != null) {
            // The parts adapter overrides getContent to show name--price元--count个, for example a
            // part costing 30 with count 2 gives name--30元--2个.
            BaseViewHolderAdapter<OrderModel.Parts> accessoryAdapter = new BaseViewHolderAdapter<OrderModel.Parts>(getContext(), order.parts, false, LocationManager.getInstance()){

                @Override
                public CharSequence getContent(int position) {
                    OrderModel.Parts parts = order.parts.get(position);
                    return String.format("%s--%s元--%s个", parts.name, parts.totalprice, parts.nums);
                }
            };
            mAccessoryRv.setAdapter(accessoryAdapter.setOnItemClickListener(this));
        }

        if (order.yanbaos != null) {
            // Yanbao rows use the adapter's default content.
            BaseViewHolderAdapter<OrderModel.Yanbao> yanbaoAdapter = new BaseViewHolderAdapter<>(getContext(), order.yanbaos, false, LocationManager.getInstance());
            mYanbaoRv.setAdapter(yanbaoAdapter.setOnItemClickListener(this));
        }
    }

    // 重新派发的dialog
    private void showMasterDialog(final OrderModel order) {
        CommonUtils.clearNotification();
        Network.getInstance().getMaster(CommonUtils.getUserInfo(getContext()), order.getOrderno(), new StringCallback() {
            @Override
            public void onFailure(final int errorNo, final String strMsg) {
                LogUtils.LOGD("worker_dbg", "getMaster onFailure result = " + strMsg + ",errorNo=" + errorNo);
                Toast.makeText(getContext(), "网络不给力！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String response) {
                Base<List<UserModel>> success = Parse.parse(response, new TypeToken<Base<List<UserModel>>>() {}.getType());
                if (success.getRet() == 0) {

                    // The master list is passed to the dialog through a static field that is set
                    // just before the dialog opens.
                    SelectMasterDialog.sAllUsers = success.getElement();

                    HelpUtils.showMasterDialog(getActivity(), order);
                } else {
                    Toast.makeText(getContext(), success.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onRequestStart() {
                mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                mDialog.dismiss();
            }
        });

    }

    @Override
    public void onRefresh() {

        // A swipe refetches by the current order's number.
        getOrderInfo(order);
    }

    /**
     * After an accept, checks the order's repair time against now, as AlarmTimeClickHandler does.
     */
    private void onResult(OrderModel order, AlarmTimeClickHandler handler) {
        // Without a handler nothing is checked.
        if (handler != null) {
            handler.processTimeSet(order.getRepairtime(), order);
        }
    }
}
