/*
 * Drives the screen where a worker closes out an order: it shows one child page chosen from the
 * order's flags, tracks the device location, checks the child's state when the finish button is
 * pressed, and sends the finish request. The child page, reached through getOrderFragment as a
 * ViewDataModel, is the source of every value submitted; the getters near the end turn its
 * numbered data sets into JSON strings. A CursorLoader reads locally saved rows for the order
 * number and pushes them into the child, and local broadcasts about added or removed rows restart
 * that loader. Location callbacks, the one-second getLocation poll and the isFinishing flag work
 * together so that orders needing a position are only submitted after a fresh fix arrives. The
 * finishOrders callback then either closes the activity on success or branches on the server's ret
 * code, which may lead to a second submit with confirm set.
 */
package com.cyvoro.worker.ui.fragment;

import static com.cyvoro.worker.utils.LogUtils.LOGD;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.blankj.utilcode.util.ClickUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.OrderPagerAdapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.callback.UpdateFragmentInterface;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.manager.BDLocationMonitor;
import com.cyvoro.worker.manager.LocationManager;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.PayModel;
import com.cyvoro.worker.model.SkyClassModel;
import com.cyvoro.worker.model.SkyPartsModel;
import com.cyvoro.worker.model.SkyResultModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.fragment.newsale.SaleBean;
import com.cyvoro.worker.ui.response.AppSetting;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.utils.ToolNetwork;
import com.cyvoro.worker.widget.dialog.AccessoryDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;

import cache.CacheManager;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the parent and callback target for its child page: the child is created with this
 * instance and calls back through onDataChange, onSave, isExistItem, updatePhotoView and getOrder.
 */
public class FinishFragment extends BaseFragment implements
        View.OnClickListener, LoaderManager.LoaderCallbacks<Cursor>,
        AccessoryDialog.CheckItemInterface,
        UpdateFragmentInterface, FragmentModel {

    public static final String TAG = LogUtils.makeLogTag(FinishFragment.class);
    /**
     * Static, so one value is shared by every instance; onCreate sets it to false, only a
     * successful submit sets it to true, and onDestroyView reads it to decide whether to call
     * saveMessage(false).
     */
    public static boolean isFinished = false; // 是否完成，完成一定要重置
    private ViewPager mViewPager;
    /**
     * Filled only in onLoadFinished: every orderstuff row lands here and is also split into
     * mAccessoryModels (type -1) or mTrackModels (any other type).
     */
    private List<BaseListAdapter.IdNameItem> mMaintainModels = new ArrayList<>();
    /**
     * Holds every ordersale row from the loader; the same objects are also put in mYanbaoModels.
     */
    private List<BaseListAdapter.IdNameItem> mFinishOrderModels = new ArrayList<>();
    private List<BaseListAdapter.IdNameItem> mAccessoryModels = new ArrayList<>();
    /**
     * Reassigned to the child's data set 1 by getYanbaoJson, so after a submit it may hold the
     * child's list rather than the loader's rows.
     */
    private List<BaseListAdapter.IdNameItem> mYanbaoModels = new ArrayList<>();
    /**
     * Reassigned to the child's data set 2 by getTuojiJson; may become null there, which initList
     * repairs before the next load.
     */
    private List<BaseListAdapter.IdNameItem> mTrackModels = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Pages of the ViewPager; index 0 is the child that getOrderFragment, getFinishModel and all
     * the JSON getters read from.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private BDLocationMonitor mLocationMonitor;
    /**
     * Set by every location callback, even a null or rejected one, and cleared by startFinish; the
     * getLocation runnable keeps polling while it is false.
     */
    private boolean hasLocation = false;
    /**
     * 定位的次数
     */
    private int mCount = 0;

    /**
     * Set by startFinish and cleared after the location listener submits the order, so the next
     * valid fix after a finish request triggers the submit.
     */
    private boolean isFinishing = false;
    private OrderPicManager mPicManager;
    /**
     * Copy of the last fix whose coordinates both exceeded 1; checkPermission, finishOrder and
     * finishOrders read it for the position checks and the lat/lng strings.
     */
    private BDLocation bdLocation;
    /**
     * Holds the typed tmall code in itemName and whether the server accepted it in isServer;
     * finishOrder only forwards the code when isServer is true.
     */
    private BaseListAdapter.IdNameItem tmallModel = new BaseListAdapter.IdNameItem();
    /**
     * Counts how often the user cancelled the wrong-code dialog; once it passes 3, showAlert()
     * stops asking and goes straight to checkPermission.
     */
    private int failCount = 0;
    /**
     * Only passed on to FinishOrderInnerFragment when initViewpager picks that page.
     */
    private List<SkyResultModel> results;
    /**
     * Reset to null in onCreateLoader so that onLoadFinished keeps the first non-empty orderfinish
     * row of the new load.
     */
    private FinishOrderModel mFinishOrderModel;
    /**
     * Sent to the server as confirm (1 or 0) by getFinishModel; set from the last result code and
     * by the ret 10039 confirmation dialog.
     */
    public boolean isForce = false;
    /**
     * Mode 0 shows the bottom buttons and enables the loader and its broadcast-driven reloads; any
     * other mode hides the buttons and skips loading.
     */
    private int mMode;
    /**
     * Pictures gathered from EventBus channels; used by the inner-order submit only when the
     * finish model has no picture list of its own.
     */
    private List<FinishOrderModel.OrderPic> realOrderPicList = new ArrayList<>();
    private Button mFinishBtn;

    /**
     * Called on the main thread for each posted Channel while registered (from onCreate until
     * onDestroyView); only channels addressed to "AddMachineFragment" are used, and their pictures
     * are appended, so repeated events accumulate.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        if (channel.getReceiver().equals("AddMachineFragment")) {
            realOrderPicList.addAll((List<FinishOrderModel.OrderPic>) channel.getHands());
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<Cursor> loader) {
    }

    /**
     * Stores the order and mode in the arguments; results is not put here, so onCreate reads null
     * for it unless a caller adds "results" to the bundle.
     */
    public static FinishFragment newInstance(OrderModel model, int mode) {
        FinishFragment fragment = new FinishFragment();
        Bundle args = new Bundle();
        args.putSerializable("ORDER", model);
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        layout = R.layout.fragment_finish;
        super.onCreate(savedInstanceState);

        mPicManager = OrderPicManager.getInstance();
        // Saved state takes priority over the arguments; only the saved branch reads the order
        // here, while the argument branch reads just mode and results.
        Bundle bundle = getArguments();
        if (savedInstanceState != null) {
            order = (OrderModel) savedInstanceState.getSerializable("ORDER");
            mMode = savedInstanceState.getInt("mode", 0);
            results = (List<SkyResultModel>) savedInstanceState.getSerializable("results");
        } else {
            // Relies on the arguments that newInstance sets; a fragment created without them would
            // fail here.
            mMode = bundle.getInt("mode", 0);
            results = (List<SkyResultModel>) bundle.getSerializable("results");
        }

        initList();

        // The same receiver is registered for four filters; the single unregister in onDestroy
        // removes all four registrations.
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(receiver, LocationManager.makeStuffAddIntentFilter());
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(receiver, LocationManager.makeStuffDeleteIntentFilter());
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(receiver, LocationManager.makeAddIntentFilter());
        LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(receiver, LocationManager.makeDeleteIntentFilter());
        // 标记这个订单为未完成
        isFinished = false;
        // 进入fragment马上定位
        startAccept();
        LOGD(TAG, "FinishFragment onCreate orderModel=" + order);
        // Registration is undone in onDestroyView, so channels are only received between these two
        // points.
        EventBus.getDefault().register(this);
    }

    /**
     * Recreates any list that is null; the JSON getters can replace mYanbaoModels, mTrackModels
     * and mAccessoryModels with null from the child, and onLoadFinished calls this before clearing
     * them.
     */
    private void initList() {
        if (mMaintainModels == null) {
            mMaintainModels = new ArrayList<>();
        }
        if (mFinishOrderModels == null) {
            mFinishOrderModels = new ArrayList<>();
        }
        if (mAccessoryModels == null) {
            mAccessoryModels = new ArrayList<>();
        }
        if (mYanbaoModels == null) {
            mYanbaoModels = new ArrayList<>();
        }
        if (mTrackModels == null) {
            mTrackModels = new ArrayList<>();
        }
    }

    @Override
    public void initView(View view) {
        initViewpager(view);

        mFinishBtn = (Button) view.findViewById(R.id.commit_finish);
        // Debounced, so rapid taps only run this body once; the ret 10039 dialog also reaches it
        // through performClick.
        mFinishBtn.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Each press requests a new location, so bdLocation may be updated before the
                // submit below.
                startAccept(); // 重新定位
                // The child page reports a status code that decides the branch; with no child the
                // status stays 0 and falls through to checkPermission.
                int status = 0;
                ViewDataModel orderModel = getOrderFragment();
                if (orderModel != null) {
                    status = orderModel.getStatus();
                }
                LOGD(TAG, "finishbtn clicked status=" + status);
                // Codes 1, 2 and 4 only show an explanatory dialog and stop; none of them submits.
                if (status == 1) {
                    HelpUtils.showDialog(getContext(), YXGApp.getIdString(R.string.batch_format_string_4054), "激活会员(*) 没有选择,无法完单\n\n请选择是否激活后再提交", null);
                    return;
                } else if (status == 2) {
                    HelpUtils.showDialog(getContext(), YXGApp.getIdString(R.string.batch_format_string_4054), "未激活原因没有填写,无法完单\n\n请填写未激活原因后再提交", null);
                    return;
                } else if (status == 4) {
                    HelpUtils.showDialog(getContext(), YXGApp.getIdString(R.string.batch_format_string_4054), YXGApp.getIdString(R.string.batch_format_string_4057), null);
                    return;
                } else if (status == 3) {
                    // Status 3 is handed back to the child through setStatus and nothing else
                    // happens here.
                    orderModel.setStatus(status);
                    return;
                } else if (status == 10) {
                    // Status 10 means a tmall code needs checking; the child's finish model
                    // supplies it, and checkTmallCode continues to checkPermission if the check
                    // passes or the user chooses to continue.
                    FinishOrderModel model = orderModel.getModel(null);
                    checkTmallCode(model.tmallcode);
                    return;
                } else if (status == 101) {
                    showAlert(Html.fromHtml(getResources().getString(R.string.wrong_price)), 0, null);
                    return;
                } else if (status == -2) {
                    HelpUtils.showDialog(getContext(), YXGApp.getIdString(R.string.batch_format_string_4054), "没有获取到完单配置信息，请确保网络正常并返回上一界面后重新尝试完单，否则请联系管理员配置完单信息", null);
                    return;
                } else if (status == -100) {
                    // Status -100 is the path that validates against the finish settings and
                    // submits directly, without the permission and location wait of
                    // checkPermission.
                    FinishOrderModel finishModel = getFinishModel();
                    AppSetting settings = null;
                    // Settings come from the child first and fall back to the cached "AppSettings"
                    // object; when there is no child the cache is not consulted, so settings stays
                    // null and the alert below stops the submit.
                    if (getOrderFragment() != null) {
                        settings = (AppSetting) getOrderFragment().getModel(new AppSetting());
                        if (settings == null) {
                            settings = (AppSetting) CacheManager.getInstance(mContext)
                                    .getObject("AppSettings", AppSetting.class);
                        }
                    }
                    if (settings == null) {
                        showAlert("没有获取到完单配置信息，无法完单", 0, null);
                        return;
                    }
                    LOGD(TAG, "checkAimaFinish settings=" + settings);
                    // Returns the label of the first required field that is empty, or an empty
                    // string when everything required is present.
                    String hint = checkAimaFinish(finishModel, settings);
                    if (!TextUtils.isEmpty(hint)) {
                        showAlert(Html.fromHtml(getResources().getString(R.string.wrong_aima_check, hint)), 0, null);
                        return;
                    }
                    // Uses whatever fix is already in bdLocation; for oks or sky orders
                    // finishOrder refuses to submit when it is null.
                    finishOrder(finishModel, bdLocation, settings);
                    return;
                }
                // Any other status, including 0, goes through the permission and location flow.
                checkPermission();

            }
        });
        mFinishBtn.setText(YXGApp.getIdString(R.string.batch_format_string_4051));
        TextView completeView = (TextView) view.findViewById(R.id.upload_finish);
        completeView.setOnClickListener(this);
        completeView.setText(YXGApp.getIdString(R.string.batch_format_string_4052));

        // New-flag orders hide the save button; other orders get their background from HelpUtils
        // together with the finish button.
        if (order != null && order.isNewflag()){
            completeView.setVisibility(View.GONE);
        }else {
            HelpUtils.initBackGround(completeView, mFinishBtn);
        }

        TextView textView = (TextView) view.findViewById(R.id.note);
        textView.setVisibility(View.GONE);
        view.findViewById(R.id.bottom_action_layout).setVisibility(mMode == 0 ? View.VISIBLE : View.GONE);

        // The loader is only started for mode 0 and orders without the new flag, and it starts 400
        // ms later through mHandler.
        if (mMode == 0 && order != null && !order.isNewflag()) {
            mHandler.postDelayed(() -> {
                LoaderManager.getInstance(FinishFragment.this).initLoader(0, null, FinishFragment.this);
            }, 400);
        }

    }

    private void initViewpager(View view) {
        mViewPager = (ViewPager) view.findViewById(R.id.common_pager);
        // Chooses the single child page, checked in this order: sale orders get InnerBoardFragment
        // with the extra false flag; driver orders get FinishDriverFragment; inner board orders
        // get InnerBoardFragment; orders that are neither inner nor outter pick by new_flag (1
        // FinishOrderNewFragment, 2 FinishOrderMultiFragment, otherwise FinishOrderFragment);
        // everything left, for example an inner order that is not a board order, gets
        // FinishOrderInnerFragment with results. The order must be non-null here.
        BaseFragment fragment = order.isSaleOrder() ? InnerBoardFragment.newInstance(order, mMode, false, this)
                : order.isDriver() ? FinishDriverFragment.newInstance(order, mMode, this)
                : order.isInner() && order.isBoard() ? InnerBoardFragment.newInstance(order, mMode, this)
                : !order.isInner() && !order.isOutter()
                ? order.getNew_flag() == 1 ? FinishOrderNewFragment.newInstance(order, mMode, this)
                : order.getNew_flag() == 2 ? FinishOrderMultiFragment.newInstance(order, mMode, this)
                : FinishOrderFragment.newInstance(order, mMode, this)
                : FinishOrderInnerFragment.newInstance(order, mMode, results, this);
        // Each initView call appends one page and one title, and the pager is built from these
        // lists.
        fragments.add(fragment);
        titles.add(YXGApp.getIdString(R.string.batch_format_string_4053));
        mViewPager.setAdapter(new OrderPagerAdapter(getChildFragmentManager(), fragments, titles));
        mViewPager.setOffscreenPageLimit(3);
        // The pager is disabled, which together with the single page keeps the user on the child.
        mViewPager.setEnabled(false);
    }

    /**
     * 检查完单条件
     */
    private String checkAimaFinish(FinishOrderModel finishModel, AppSetting appSettings) {
        LOGD(TAG, "checkAimaFinish model=" + finishModel);
        if (appSettings.getMachine() != null) {
            for (AppSetting.MachineBean bean : appSettings.getMachine()) {
                String code = bean.getCode();
                String name = bean.getTitle();
                if (!bean.isMust() || TextUtils.isEmpty(code)) {
                    continue;
                }
                if ("1".equals(code)) {
                    if (TextUtils.isEmpty(finishModel.getBrand())) {
                        return "品牌品类";
                    }
                } else if ("2".equals(code)) {
                    if (TextUtils.isEmpty(finishModel.getMachineNo())) {
                        return name;
                    }
                } else if ("3".equals(code)) {
                    if (TextUtils.isEmpty(finishModel.getMacNo())) {
                        return name;
                    }
                } else if ("4".equals(code)) {
                    if (TextUtils.isEmpty(finishModel.version)) {
                        return name;
                    }
                } else if ("5".equals(code)) {
                    // Code 5 is checked against the child's data set 0 through getNewWuliao, not
                    // against a field of the finish model, so an empty list there counts as
                    // missing.
                    if (TextUtils.isEmpty(getNewWuliao())) {
                        return name;
                    }
                } else if ("6".equals(code)) {
                    if (TextUtils.isEmpty(finishModel.innermadedate)) {
                        return name;
                    }
                } else if ("7".equals(code)) {
                    if (TextUtils.isEmpty(finishModel.getMachineDate())) {
                        return name;
                    }
                } else if ("8".equals(code)) {
                    if (TextUtils.isEmpty(finishModel.getBuyAddress())) {
                        return name;
                    }
                } else if ("10".equals(code)) {
                    // Code 10 needs both the result text and its result code.
                    if (TextUtils.isEmpty(finishModel.result)
                            || TextUtils.isEmpty(finishModel.resultcode)) {
                        return name;
                    }
                } else if ("11".equals(bean.getCode())) {
                    // 故障原因
                    if (Common.isEmpty(finishModel.repairlist)) {
                        return name;
                    }
                } else if ("12".equals(bean.getCode())) {
                    // 维修记录
                    if (TextUtils.isEmpty(finishModel.recordurl)) {
                        return name;
                    }
                } else if ("13".equals(bean.getCode())) {
                    // 上门费
                    if (TextUtils.isEmpty(finishModel.getPrice())) {
                        return name;
                    }
                } else if ("14".equals(bean.getCode())) {
                    // 付费类型
                    if (TextUtils.isEmpty(finishModel.paytype)) {
                        return name;
                    }
                } else if ("15".equals(bean.getCode())) {
                    // 备注
                    if (TextUtils.isEmpty(finishModel.getNote())) {
                        return name;
                    }
                }
            }
        }
        return "";
    }

    @Override
    public void onDestroyView() {
        // Runs before super.onDestroyView while the child page still exists, so an unfinished
        // order sets the child's status to 0 on the way out.
        if (!isFinished) {
            saveMessage(false);
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes loader 0 so no further onLoadFinished calls reach this fragment.
        LoaderManager.getInstance(this).destroyLoader(0);

        // The field is nulled after unregistering so a repeated onDestroy does not unregister
        // again.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(receiver);
            receiver = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only stops the one-second poll; isFinishing keeps its value, so a fix delivered after
        // onResume restarts location can still trigger the submit.
        mHandler.removeCallbacks(getLocation);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Maps the flag to the child's status: true gives 1, false gives 0.
     */
    public void saveMessage(boolean isFinish) {
        ViewDataModel orderModel = getOrderFragment();
        if (orderModel != null) {
            orderModel.setStatus(isFinish ? 1 : 0);
        }
    }

    /**
     * The first argument must be a list of IdNameItem; it is forwarded unchanged to the child, and
     * null or missing arguments are ignored.
     */
    public void onDataChange(Object... objects) {
        if (objects != null && objects.length > 0 && objects[0] != null) {
            ViewDataModel fragment = getOrderFragment();
            if (fragment != null) {
                fragment.setData((List<BaseListAdapter.IdNameItem>) objects[0]);
            }
        }
    }

    @Override
    public OrderModel getOrder() {
        return order;
    }

    /**
     * Only FinishOrderFragment children receive the saved item; other child types drop it.
     */
    public void onSave(BaseListAdapter.IdNameItem item) {
        if (fragments != null && fragments.size() > 0) {
            if (fragments.get(0) instanceof FinishOrderFragment)
                ((FinishOrderFragment) fragments.get(0)).addYanbaoData(item);
        }
    }

    @Override
    public TopBarActionModel getTitle() {
        // The third value is 1 for orders that are not oks and 0 for oks orders.
        return new TopBarActionModel("", YXGApp.getIdString(R.string.batch_format_string_4071), !order.isOks() ? 1 : 0);
    }

    /**
     * Stops the monitor and removes this fragment's listener, so each startAccept call leads to
     * one callback before location is started again.
     */
    private void stopClient() {
        if (mLocationMonitor != null) {
            mLocationMonitor.stop();
            if (locationListener != null) {
                mLocationMonitor.unregisterListener(locationListener);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Location is requested again each time the fragment becomes visible.
        startAccept();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putSerializable("ORDER", order);
        outState.putInt("mode", mMode);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void updateFragment(AppSetting settings, String id, boolean isUpload) {

    }

    /**
     * Forwards to the child only when it implements the same interface, with the photo passed
     * through Common.checkEmpty; with no pages it does nothing.
     */
    @Override
    public void updatePhotoView(AppSetting settings, String photo, boolean isUpload) {
        if (Common.isEmpty(fragments)) {
            return;
        }
        if (fragments.get(0) instanceof UpdateFragmentInterface) {
            ((UpdateFragmentInterface) fragments.get(0)).updatePhotoView(settings,
                    Common.checkEmpty(photo), isUpload);
        }
    }

    /**
     * Does nothing once the fragment is detached; otherwise it fetches the shared monitor once
     * using the application context, registers the listener and starts it. Called from onCreate,
     * onResume, each button press, the listener's retries and the getLocation poll.
     */
    public void startAccept() {
        if (getContext() == null) {
            return;
        }
        if (mLocationMonitor == null) {
            mLocationMonitor = BDLocationMonitor.getInstance(getContext().getApplicationContext());
        }
        mLocationMonitor.registerListener(locationListener);
        mLocationMonitor.start(getContext().getApplicationContext());
    }

    /**
     * Handles each fix: null results retry up to three times, coordinates at or below 1 retry
     * without a limit, and a usable fix is copied into bdLocation and, if a finish is pending,
     * submitted.
     */
    public BDLocationListener locationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Set even for null or rejected results, which ends the getLocation poll; the retries
            // below keep location running on their own.
            hasLocation = true;
            stopClient();
            mCount++;
            if (location == null) {
                // 未取到位置时重新定位，最多三次
                if (mCount <= 3) {
                    startAccept();
                } else {
                    Toast.makeText(getContext(),
                            YXGApp.getIdString(R.string.batch_format_string_4048), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            LOGD(TAG, "FinishFragment onReceiveLocation，location=" + latitude + "," + longitude);
            // Example: a fix of 0.0, 0.0 is treated as no position and location starts again;
            // mCount does not limit this retry.
            if ((latitude <= 1) || (longitude <= 1)) {
                LOGD(TAG, "未定位到您现在的位置，请开启gps或网络信号");
                startAccept();
                return;
            }
            bdLocation = new BDLocation(location);
            // The submit only happens while the hosting activity is alive; if it is finishing,
            // isFinishing stays true.
            if (isFinishing) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    // Passes no settings, so a new-flag order submitted this way reaches
                    // aimaFinishOrder with null settings.
                    finishOrder(getFinishModel(), bdLocation);
                    isFinishing = false;
                }
            }
        }
    };

    private void checkTmallCode(String tmallCode) {
        // A new item replaces the previous one each time, so an earlier server acceptance is not
        // carried over to a new code.
        tmallModel = new BaseListAdapter.IdNameItem();
        tmallModel.itemName = tmallCode;
        // An empty code skips the server check and goes straight on; tmallcode is then sent only
        // if isServer is true.
        if (tmallModel.isServer || TextUtils.isEmpty(tmallCode)) {
            checkPermission();
            return;
        }
        // The server decides: ret 0 marks the code accepted and continues, any other ret or a
        // failure shows the wrong-code dialog that lets the user continue anyway.
        Network.getInstance().checkTmallCode(order.getOrderno(), tmallModel.itemName, new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                tmallModel.isServer = false;
                showAlert();
                LOGD(TAG, String.format(Locale.getDefault(), "checkTmallCode onFailure errorNo=%2$d strMsg=%1$s", strMsg, errorNo));
            }

            @Override
            public void onSuccess(String result) {
                LOGD(TAG, "checkTmallCode onsuccess t = " + result);
                Base t = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                // The result is parsed first, but nothing is acted on once the fragment is
                // detached.
                if (!isAdded()) {
                    return;
                }
                if (t.getRet() == 0) {
                    tmallModel.isServer = true;
                    checkPermission();
                } else {
                    tmallModel.isServer = false;
                    showAlert();
                }
            }
        });
    }

    /**
     * Due to precedence the condition reads isOks || (isSky && isOrder && (isFix || isInstall));
     * only those orders need the network and a fresh position, all others are submitted at once
     * with whatever bdLocation holds.
     */
    private void checkPermission() {
        if (order.isOks() || order.isSky() && order.isOrder() && (order.isFix() || order.isInstall())) {
            if (!ToolNetwork.getInstance().isAvailable()) {
                Toast.makeText(YXGApp.sInstance, "当前网络不可用，请联网后重试", Toast.LENGTH_LONG).show();
                return;
            }
            // A position counts as missing when bdLocation is null or either coordinate is at most
            // 0.01; in both dialogs the positive button opens settings without submitting and the
            // negative button continues to startFinish.
            if (bdLocation == null || bdLocation.getLongitude() <= 0.01 || bdLocation.getLatitude() <= 0.01) {
                int checkPermission = ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
                boolean isEabledLocation = CommonUtils.isLocationServiceEnabled(getContext());
                LOGD(TAG, "FinishFragment checkPermission isEabledLocation=" + isEabledLocation + ",permissionCheck=" + checkPermission);
                if (!isEabledLocation) {
                    HelpUtils.showConfirmDialog(getContext(),
                            YXGApp.getIdString(R.string.batch_format_string_4054),
                            "您没有打开gps，是否前往设置?",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    CommonUtils.enableLocation(getContext());
                                }
                            }, (dialog, which) -> {
                                dialog.dismiss();
                                startFinish();
                            });
                } else {
                    HelpUtils.showConfirmDialog(getContext(),
                            YXGApp.getIdString(R.string.batch_format_string_4054),
                            "无法获取位置，确认权限设置？",
                            (dialog, which) -> {
                                dialog.dismiss();
                                CommonUtils.startInstalledAppDetailsActivity(getContext(), "com.cyvoro.worker");
                            }, (dialog, which) -> {
                                dialog.dismiss();
                                startFinish();
                            });
                }
                return;
            }
            // Even with a valid fix, startFinish clears hasLocation and waits for the next
            // callback, so the order goes out with a fresh position.
            startFinish();
        } else {
            LOGD(TAG,"checkPermission straight finishOrder");
            // Orders outside the condition above skip network and location checks entirely.
            finishOrder(getFinishModel(), bdLocation);
        }
    }

    /**
     * Sets the pending flag that the location listener checks, then starts the poll and shows the
     * progress dialog that finishOrders' callback later dismisses.
     */
    private void startFinish() {
        isFinishing = true;
        hasLocation = false;
        mHandler.post(getLocation);
        mDialog.setMessage(YXGApp.getIdString(R.string.batch_format_string_4058));
        mDialog.show();
    }

    /**
     * Restarts location every 1000 ms until some callback sets hasLocation; it then removes every
     * pending callback and message on mHandler, not only itself.
     */
    public Runnable getLocation = new Runnable() {

        @Override
        public void run() {

            if (hasLocation) {
                mHandler.removeCallbacksAndMessages(null);
            } else {
                startAccept();
                mHandler.postDelayed(getLocation, 1000);
            }
        }
    };

    /**
     * Reacts to the four row-change actions by restarting the loader 200 ms later (mode 0 only)
     * and showing an added or removed toast.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, android.content.Intent intent) {
            final String action = intent.getAction();
            if (LocationManager.ACTION_STUFF_ADD.equals(action) || LocationManager.ACTION_STUFF_REMOVE.equals(action) || LocationManager.ACTION_ADD.equals(action) || LocationManager.ACTION_REMOVE.equals(action)) {
                new Handler().postDelayed(() -> {
                    if (mMode == 0) {
                        // restartLoader creates loader 0 if initView never started it, so in mode
                        // 0 a broadcast also loads rows for new-flag orders.
                        LoaderManager.getInstance(FinishFragment.this).restartLoader(0, null, FinishFragment.this);
                    }
                    if (LocationManager.ACTION_STUFF_ADD.equals(intent.getAction()) || LocationManager.ACTION_ADD.equals(action)) {
                        Toast.makeText(getActivity(), YXGApp.getIdString(R.string.batch_format_string_4049), Toast.LENGTH_SHORT).show();
                    } else if (LocationManager.ACTION_STUFF_REMOVE.equals(intent.getAction()) || LocationManager.ACTION_REMOVE.equals(action)) {
                        Toast.makeText(getActivity(), YXGApp.getIdString(R.string.batch_format_string_4050), Toast.LENGTH_SHORT).show();
                    }
                }, 200);
            }
        }
    };

    // region -- loader
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        Uri uri = LocationProvider.URI_MACHINE;
        if (id == 0) {
            uri = LocationProvider.URI_FINISH_ORDER;
        }
        // Cleared so the coming onLoadFinished stores the first orderfinish row of this load
        // rather than keeping an older one.
        mFinishOrderModel = null;
        return new CursorLoader(requireContext(), uri, null,
                "orderno = ?",
                new String[]{order.getOrderno()}, null);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, @Nullable Cursor cursor) {
        if (loader == null || cursor == null) {
            return;
        }
        // Lists may have been set to null by the JSON getters, so they are restored before being
        // cleared.
        initList();
        if (loader.getId() == 0) {
            mMaintainModels.clear();
            mFinishOrderModels.clear();
            mAccessoryModels.clear();
            mYanbaoModels.clear();
            mTrackModels.clear();
            // A row can carry up to three JSON columns; every parsed object keeps the row's _id as
            // its row id. Example: a row with orderstuff of type -1 and an ordersale value adds
            // the stuff object to mMaintainModels and mAccessoryModels and the sale object to
            // mFinishOrderModels and mYanbaoModels.
            while (cursor.moveToNext()) {
                String finishStr = cursor.getString(cursor.getColumnIndex("orderfinish"));
                // Only the first non-empty orderfinish value is kept; later rows' values are
                // skipped.
                if (!TextUtils.isEmpty(finishStr) && mFinishOrderModel == null) {
                    mFinishOrderModel = YXGApp.sGson.fromJson(finishStr, FinishOrderModel.class);
                    mFinishOrderModel.setRowId(cursor.getLong(cursor.getColumnIndex("_id")));
                }
                String maintainJson = cursor.getString(cursor.getColumnIndex("orderstuff"));
                if (!TextUtils.isEmpty(maintainJson)) {
                    MaintainModel maintainModel = new Gson().fromJson(maintainJson, MaintainModel.class);
                    maintainModel.rowId = cursor.getLong(cursor.getColumnIndex("_id"));
                    mMaintainModels.add(maintainModel);
                    if (maintainModel.type == -1)
                        mAccessoryModels.add(maintainModel);
                    else
                        mTrackModels.add(maintainModel);
                }
                String yanbaoJson = cursor.getString(cursor.getColumnIndex("ordersale"));
                if (!TextUtils.isEmpty(yanbaoJson)) {
                    FinishOrderModel finishOrderModel = YXGApp.sGson.fromJson(yanbaoJson, FinishOrderModel.class);
                    finishOrderModel.setRowId(cursor.getLong(cursor.getColumnIndex("_id")));
                    mFinishOrderModels.add(finishOrderModel);
                    mYanbaoModels.add(finishOrderModel);
                }
            }
            ViewDataModel fragment = getOrderFragment();
            if (fragment != null) {
                // The first slot is null and the other three lists go to the child in the order
                // accessory, yanbao, track.
                fragment.setData(null, mAccessoryModels, mYanbaoModels, mTrackModels);
            }
            // Only runs when more than one page exists, and both return values are discarded.
            if (fragments != null && fragments.size() > 1) {
                getSaleFragment();
                getMaintainFragment();
            }
            // Rewinds to before the first row so a later delivery of the same cursor is read from
            // the start again.
            cursor.moveToPosition(-1);
        }
    }
    // endregion

    @Override
    public boolean isExistItem(String code) {
        for (BaseListAdapter.IdNameItem item : mAccessoryModels) {
            if (item instanceof MaintainModel) {
                MaintainModel stuffModel = (MaintainModel) item;
                if (TextUtils.isEmpty(stuffModel.aid) && TextUtils.isEmpty(code)) {
                    return true;
                }
                if (!TextUtils.isEmpty(code) && code.equals(stuffModel.aid)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Dismisses the progress dialog first. Flag 0 shows a single OK button; any other flag shows
     * continue and cancel, calling onConfirm or onCancel on cc when cc is not null.
     */
    private void showAlert(CharSequence cs, int flag, CCInterface cc) {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage(cs);
        builder.setPositiveButton(flag == 0 ? R.string.ok : R.string.btn_continue, (dialog, which) -> {
            dialog.dismiss();
            if (cc != null) {
                cc.onConfirm();
            }
        });
        if (flag != 0) {
            builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                if (cc != null) {
                    cc.onCancel();
                }
                dialog.dismiss();
            });
        }
        builder.create().show();
    }

    // region -- 点击事件
    @Override
    public void onClick(View view) {
        // Rapid repeated clicks are dropped before any action runs.
        if (HelpUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.upload_finish:
                // The save button sets the child's status to 1 and, for FinishOrderFragment
                // children, asks the child to save its data.
                saveMessage(true);
                ViewDataModel fragment = getOrderFragment();
                if (fragment instanceof FinishOrderFragment) {
                    ((FinishOrderFragment) fragment).saveData();
                }
                break;
            case R.id.show_pic:
                if (getOrderFragment() != null) {
                    // Takes a snapshot of the child's finish model before loading the order's
                    // picture items.
                    mFinishOrderModel = getFinishModel();
                    mPicManager.getPicItems(getActivity(), order.getOrderno(), order.isOks());
                }
                break;
        }
    }

    /**
     * Runs three guards and then gathers the payload: no finish model shows a toast; no position
     * for an oks or sky order shows a toast and re-enables the button; a sky order whose model is
     * already marked isServer is stopped with a toast. Otherwise the tmall code (only if
     * accepted), the JSON from data sets 1, 0, 2 and 5, and the parts JSON from data set 6 are
     * attached and sent.
     */
    private void finishOrder(FinishOrderModel finishModel, BDLocation bdLocation, AppSetting settings) {
        if (finishModel == null) {
            if (getContext() != null)
                Toast.makeText(getContext(), "未获取到完单信息，请退出后重试", Toast.LENGTH_LONG).show();
            return;
        }
        // The location argument is only checked for null here; finishOrders reads the field
        // bdLocation for the coordinates it sends.
        if (bdLocation == null && (order.isOks() || order.isSky())) {
            Toast.makeText(YXGApp.sInstance, "未定位到您现在的位置，请开启gps和网络信号后重试", Toast.LENGTH_LONG).show();
            setActionBtn(R.string.order_finish_action, true);
            return;
        }
        if (finishModel.isServer && order.isSky()) {
            ToastUtils.showLong(YXGApp.getIdString(R.string.batch_format_string_4065));
            return;
        }
        finishModel.tmallcode = tmallModel.isServer ? tmallModel.itemName : null;
        String yanbaoJson = getYanbaoJson();
        String newWuliao = getNewWuliao();
        String tuojiJson = getTuojiJson();
        String sales = getSales();
        finishModel.haoyong = getHaoyong();
        finishOrders(order, yanbaoJson, newWuliao, tuojiJson, sales, finishModel, settings);
    }

    /**
     * Sends null settings, which only matters for new-flag orders.
     */
    private void finishOrder(FinishOrderModel finishModel, BDLocation bdLocation) {
        finishOrder(finishModel, bdLocation, null);
    }

    public void finishOrders(OrderModel orderModel, String yanbao, String wuliao,
                             String tuoji, String sale, FinishOrderModel finishModel) {
        finishOrders(orderModel, yanbao, wuliao, tuoji, sale, finishModel, null);
    }

    /**
     * Sends the request and handles the reply. Coordinates become strings such as "30.5", or ""
     * when there is no fix. Inner orders are checked first, so an inner order with the new flag
     * goes to skyFinishInner; then new-flag orders go to aimaFinishOrder with the settings, sky
     * orders to skyFinishOrder with the sale JSON, and everything else to finishOrder2.
     */
    public void finishOrders(OrderModel orderModel, String yanbao, String wuliao,
                             String tuoji, String sale, FinishOrderModel finishOrderModel, AppSetting appSetting) {
        boolean isInner = orderModel.isInner();
        finishOrderModel.lat = bdLocation == null ? "" : "" + bdLocation.getLatitude();
        finishOrderModel.lng = bdLocation == null ? "" : "" + bdLocation.getLongitude();
        finishOrderModel.sale = sale;
        StringCallback callback = new StringCallback() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                LOGD(TAG, "finishorder onFailure strMsg = " + strMsg);
                Toast.makeText(YXGApp.sInstance, "完单失败，请检查网络是否正常", Toast.LENGTH_SHORT).show();
            }

            // Always dismisses the progress dialog and re-enables the button, which onRequestStart
            // disabled.
            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                mDialog.dismiss();
                setActionBtn(R.string.order_finish_action, true);
            }

            @Override
            public void onRequestStart() {
                super.onRequestStart();
                mDialog.setMessage(YXGApp.getIdString(R.string.batch_format_string_4066));
                mDialog.show();
                setActionBtn(R.string.order_finishing, false);
            }

            @Override
            public void onSuccess(String result) {
                LOGD(TAG, "finishorder2 onSuccess=" + result);
                Base<PayModel> base = Parse.parse(result,
                        new TypeToken<Base<PayModel>>() {
                        }.getType());
                // Any non-zero ret sets isForce back to false; only the ret 10039 confirmation
                // sets it true again.
                isForce = base.getRet() == 0;
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance,
                            TextUtils.isEmpty(base.getMsg()) ? "完单成功!" : base.getMsg(),
                            Toast.LENGTH_SHORT).show();
                    // Success marks the order finished so onDestroyView skips resetting the
                    // child's status, deletes the order's local rows, and opens the web view with
                    // the returned element as payurl before closing the activity.
                    isFinished = true;
                    LocationManager.getInstance().deleteFinishedOrder(
                            YXGApp.sInstance, orderModel.getOrderno());
                    if (getActivity() != null) {
                        order.payurl = base.getElement();
                        HelpUtils.startFinishWebView(getActivity(), order);
                        getActivity().finish();
                    }
                    // List refreshes are sent even when the activity is gone; inner orders also
                    // refresh list 1000011.
                    HelpUtils.refreshOrder(YXGApp.sInstance, 4);
                    HelpUtils.refreshOrder(YXGApp.sInstance, 9);
                    if (isInner) {
                        HelpUtils.refreshOrder(YXGApp.sInstance, 1000011);
                    }
                    HelpUtils.refreshDetail(YXGApp.sInstance);
                } else if (base.getRet() == 2) {
                    // Ret 2 on Common.isSkyworth() asks to continue; continuing marks the model
                    // isServer and resubmits directly, so the isServer guard in finishOrder is not
                    // hit and no settings are passed.
                    if (Common.isSkyworth()) {
                        showAlert(base.getMsg(), 1, new CCInterface() {
                            @Override
                            public void onConfirm() {
                                finishOrderModel.isServer = true;
                                finishOrders(order, yanbao, wuliao, tuoji, sale, finishOrderModel);
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    } else {
                        // For other builds ret 2 opens the check URL from the returned PayModel,
                        // if one is present.
                        PayModel model = base.getElement();
                        if (model != null && !TextUtils.isEmpty(model.checkurl)) {
                            HelpUtils.startBrowser(getActivity(), base.getElement().checkurl,
                                    YXGApp.getIdString(R.string.batch_format_string_4069));
                        }
                    }
                } else if (base.getRet() == 4) {
                } else if (base.getRet() == 10039) {
                    // Ret 10039 asks for confirmation; accepting sets isForce and presses the
                    // finish button again, so the whole check flow reruns and getFinishModel sends
                    // confirm as 1.
                    HelpUtils.showConfirmDialog(
                            mContext, mContext.getString(R.string.string_118), base.getMsg(), (dialog, which) -> {
                                dialog.dismiss();
                                isForce = true;
                                mFinishBtn.performClick();
                            }, (dialog, which) -> {
                                isForce = false;
                                dialog.dismiss();
                            });
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_LONG)
                            .show();
                }
            }
        };
        if (isInner) {
            // The event pictures are only used when the model has no picture list of its own and
            // at least one picture was received.
            if (TextUtils.isEmpty(finishOrderModel.getPicList()) && realOrderPicList != null && realOrderPicList.size() != 0)
                finishOrderModel.orderPics = realOrderPicList;

            Network.getInstance().skyFinishInner(userModel, finishOrderModel, yanbao,
                    wuliao, tuoji, true, finishOrderModel.lng, finishOrderModel.lat, callback);
        } else if (orderModel.isNewflag()) {
            Network.getInstance().aimaFinishOrder(userModel, appSetting,
                    finishOrderModel, wuliao, callback);
        } else if (orderModel.isSky()) {
            Network.getInstance().skyFinishOrder(userModel, finishOrderModel,
                    yanbao, wuliao, tuoji, sale, false, finishOrderModel.lng, finishOrderModel.lat, callback);
        } else {
            Network.getInstance().finishOrder2(orderModel, finishOrderModel,
                    yanbao, wuliao, tuoji, false, finishOrderModel.lng, finishOrderModel.lat, callback);
        }
    }

    // endregion

    // region -- 处理底部button
    private void setActionBtn(int strResID, boolean enable) {
        // Toggles both clickable and enabled on the finish button.
        mFinishBtn.setClickable(enable);
        mFinishBtn.setEnabled(enable);
    }
    // endregion

    // region -- 私有方法
    private ViewDataModel getOrderFragment() {
        if (fragments != null && fragments.size() > 0) {
            Fragment fragment = fragments.get(0);
            if (fragment != null && fragment instanceof ViewDataModel) {
                return (ViewDataModel) fragment;
            }

        }
        return null;
    }

    /**
     * The child's model is cast to FinishOrderModel and confirm is stamped from isForce, so the
     * value of isForce at this moment is what the server receives.
     */
    private FinishOrderModel getFinishModel() {
        ViewDataModel fragment = getOrderFragment();
        if (fragment != null) {
            FinishOrderModel finishOrderModel = (FinishOrderModel) fragment.getModel(null);
            finishOrderModel.confirm = isForce ? 1 : 0;
            return finishOrderModel;
        }
        return null;
    }

    /**
     * Only returns page 1 when there are more than two pages and that page is a
     * FinishMaintainFragment.
     */
    private FinishMaintainFragment getMaintainFragment() {
        if (fragments != null && fragments.size() > 2) {
            Fragment fragment = fragments.get(1);
            if (fragment != null && fragment instanceof FinishMaintainFragment) {
                return (FinishMaintainFragment) fragment;
            }

        }
        return null;
    }

    /**
     * Returns the last page when there are at least two pages and it is a FinishSaleFragment.
     */
    private FinishSaleFragment getSaleFragment() {
        if (fragments != null && fragments.size() > 1) {
            Fragment fragment = fragments.get(fragments.size() - 1);
            if (fragment != null && fragment instanceof FinishSaleFragment) {
                return (FinishSaleFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Builds a JSON array from the child's data set 5, one object with productid and amount per
     * SaleBean; other item types are skipped. No child or a null list gives "", an empty list
     * gives "[]".
     */
    private String getSales() {
        String jsonResult = "";
        JSONObject obj = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            if (getOrderFragment() == null)
                return "";
            List<BaseListAdapter.IdNameItem> saleModels = getOrderFragment().getData(5);
            if (saleModels == null) {
                return "";
            }
            for (BaseListAdapter.IdNameItem item : saleModels) {
                if (item instanceof SaleBean) {
                    SaleBean saleBean = (SaleBean) item;
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put("productid", saleBean.getId());
                    jsonObj.put("amount", saleBean.get_count());
                    array.put(jsonObj);
                }
            }
            obj.put("showlist", array);
            // The array is wrapped in an object and read back out, so the result is the bare array
            // text.
            jsonResult = obj.get("showlist").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LOGD(TAG, "getsalejson jsonresult = " + jsonResult);
        return jsonResult;
    }

    /**
     * Builds the array from the child's data set 2 and keeps it in mTrackModels; items of type -1
     * are skipped, so only non-accessory stuff is sent. Like getSales, no child or a null list
     * gives "".
     */
    private String getTuojiJson() {
        String jsonResult = "";
        JSONObject obj = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            if (getOrderFragment() == null)
                return "";
            mTrackModels = getOrderFragment().getData(2);
            if (mTrackModels == null) {
                return "";
            }
            for (BaseListAdapter.IdNameItem item : mTrackModels) {
                if (item instanceof MaintainModel) {
                    MaintainModel model = (MaintainModel) item;
                    if (model.type == -1) {
                        continue;
                    }
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put("orderno", model.orderNo);
                    jsonObj.put("machineid", model.machineId);
                    jsonObj.put("machineno", model.machineNo);
                    jsonObj.put("macno", model.macNo);
                    jsonObj.put("reason", model.reason);
                    jsonObj.put("repaired", model.isNeixiu);
                    jsonObj.put("remarks", model.isNeixiu);
                    jsonObj.put("time", model.time);

                    array.put(jsonObj);
                }
            }
            obj.put("tuoji", array);
            jsonResult = obj.get("tuoji").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LOGD(TAG, "getTuojiJson jsonresult = " + jsonResult);
        return jsonResult;
    }

    /**
     * Builds the array from the child's data set 1 and keeps it in mYanbaoModels; only
     * FinishOrderModel items whose mtype is -1 are sent, and id is included only when it is
     * non-empty.
     */
    private String getYanbaoJson() {
        String jsonResult = "";
        JSONObject obj = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            if (getOrderFragment() == null)
                return "";
            mYanbaoModels = getOrderFragment().getData(1);
            if (mYanbaoModels == null) {
                return "";
            }
            for (BaseListAdapter.IdNameItem item : mYanbaoModels) {
                if (item != null && item instanceof FinishOrderModel) {
                    FinishOrderModel model = (FinishOrderModel) item;
                    if (model.getMtype() != -1) {
                        continue;
                    }
                    JSONObject jsonObj = new JSONObject();
                    if (!TextUtils.isEmpty(model.getId())) {
                        jsonObj.put("id", model.getId());
                    }
                    jsonObj.put("orderno", model.getOrderNo());
                    jsonObj.put("insuranceno", model.getYanbaoNo());
                    jsonObj.put("insurancename", model.getYanbaoName());
                    jsonObj.put("iprice", model.getYanbaoPrice());
                    jsonObj.put("yearflag", model.getYanbaoYear());
                    jsonObj.put("ibuydate", model.getYanbaoDate());
                    jsonObj.put("mbuydate", model.getMachineDate());
                    jsonObj.put("mprice", model.getMachinePrice());
                    jsonObj.put("ticketno", model.getTicketNo());
                    jsonObj.put("machineno", model.getMachineNo());
                    jsonObj.put("machineid", model.getMachineId());
                    jsonObj.put("username", model.getUserName());
                    jsonObj.put("mobile", model.getUserPhone());
                    jsonObj.put("address", model.getUserAddress());
                    jsonObj.put("idcard", model.getIdcard());
                    array.put(jsonObj);
                }
            }
            obj.put("yanbao", array);
            jsonResult = obj.get("yanbao").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LOGD(TAG, "getYanbaoJson jsonresult = " + jsonResult);
        return jsonResult;
    }

    /**
     * One entry of the material list serialized by Gson in getNewWuliao; the field names become
     * the JSON keys, so renaming a field changes the payload.
     */
    public static class Submit {
        private String aid; // 实际护用品id(新件id或本地库id)
        private String amount; // 实际用量
        private String id; // 订单中护用品id(care)
        private String name; // 护用品名称
        private String treatment;
        private String totalprice; // 护用品总价

        /**
         * The private constructor means only code inside FinishFragment creates entries.
         */
        private Submit() {
        }
    }

    /**
     * Maps each SkyClassModel of the child's data set 0 to a Submit and returns the Gson text; a
     * missing child or empty list gives "". The aid starts as the item id. For wangdian orders a
     * non-empty item aid becomes aid and the item id goes into id; for other orders a non-empty
     * aid only replaces aid. Example: id "5" and aid "9" give aid "9", id "5" for wangdian and aid
     * "9" with no id otherwise.
     */
    private String getNewWuliao() {
        List<Submit> submitList;
        if (getOrderFragment() == null)
            return "";
        List<SkyClassModel> skyClassModels = getOrderFragment().getData(0);
        if (Common.isEmpty(skyClassModels)) {
            return "";
        }
        submitList = new ArrayList<>();
        for (SkyClassModel classModel : skyClassModels) {
            Submit submit = new Submit();
            submit.aid = classModel.id;
            submit.totalprice = classModel.getPrice();
            submit.amount = classModel.getAmount();
            submit.name = classModel.name;
            submit.treatment = classModel.treatment;
            if (order.isWangdian()) {
                if (!TextUtils.isEmpty(classModel.aid)) {
                    submit.aid = classModel.aid;
                    submit.id = classModel.id;
                } else {
                    submit.aid = classModel.id;
                }
            }
            if (!order.isWangdian() && !TextUtils.isEmpty(classModel.aid)) {
                submit.aid = classModel.aid;
            }
            submitList.add(submit);
        }
        return YXGApp.sGson.toJson(submitList);
    }

    /**
     * Builds a bare JSON array from the child's data set 6, one object per parts model; a missing
     * child or empty list gives "". pid is included only for server items with an id above 0, and
     * num goes through ExtensionsKt.getFloat.
     */
    private String getHaoyong() {
        ViewDataModel fragment = getOrderFragment();
        if (fragment == null)
            return "";
        List<SkyPartsModel> models = getOrderFragment().getData(6);
        if (Common.isEmpty(models)) {
            return "";
        }
        String jsonResult = "";
        if (models != null && models.size() > 0) {
            try {
                JSONArray array = new JSONArray();
                for (SkyPartsModel model : models) {
                    JSONObject jsonObj = new JSONObject();
                    if (model.isServer && model.id > 0) {
                        jsonObj.put("pid", model.id);
                    }
                    jsonObj.put("origin", model.origin); // 1保内
                    jsonObj.put("num", ExtensionsKt.getFloat(model.getCount()));
                    // totalprice and price both carry getPrice().
                    jsonObj.put("totalprice", model.getPrice());
                    jsonObj.put("price", model.getPrice());
                    jsonObj.put("verifycode", model.verifycode);
                    jsonObj.put("newsn", model.newsn);
                    jsonObj.put("oldsn", model.oldsn);
                    jsonObj.put("a_number", model.a_number);// 安装单号
                    jsonObj.put("newscreenfactory", model.newScreenName); // 屏厂
                    jsonObj.put("oldscreenfactory", model.oldScreenName); // 屏厂
                    // The guarantee text is matched against three localized strings and sent as
                    // "1", "2" or "3"; any other text leaves guarantee out.
                    if (TextUtils.equals(YXGApp.getIdString(R.string.batch_format_string_6622), model.getGuarantee())) {
                        jsonObj.put("guarantee", "1");
                    } else if (TextUtils.equals(YXGApp.getIdString(R.string.batch_format_string_6623), model.getGuarantee())) {
                        jsonObj.put("guarantee", "2");
                    } else if (TextUtils.equals(YXGApp.getIdString(R.string.string_28), model.getGuarantee())) {
                        jsonObj.put("guarantee", "3");
                    }
                    jsonObj.put("isleave", model.isleave); // 是否带了配件
                    // Leave and class details are added only when those objects are present.
                    if (model.returnModel != null) {
                        jsonObj.put("leaveid", model.returnModel.getId());
                        jsonObj.put("leavename", model.returnModel.name);
                    }
                    if (model.classModel != null) {
                        jsonObj.put("partid", model.classModel.getId()); // 商品id
                        jsonObj.put("p_typename", model.classModel.classname);
                        jsonObj.put("smallclass", model.classModel.getSmallclass());
                        jsonObj.put("typename", model.classModel.typename);
                        jsonObj.put("name", model.classModel.name);
                        jsonObj.put("pcbfactory", model.classModel.factory);
                        jsonObj.put("pcbperiod", model.classModel.date);
                        jsonObj.put("note", model.classModel.note);
                    }
                    array.put(jsonObj);
                }
                jsonResult = array.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            LOGD(TAG, "getPartsInfo jsonresult = " + jsonResult);
        }
        return jsonResult;
    }

    /**
     * Builds the array from the child's data set 0 and keeps it in mAccessoryModels; only
     * MaintainModel items of type -1 are included, and id is added only when both id and aid are
     * non-empty and differ.
     */
    private String getWuliaoJson() {
        String jsonResult = "";
        JSONObject obj = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            if (getOrderFragment() == null)
                return "";
            mAccessoryModels = getOrderFragment().getData(0);
            if (mAccessoryModels == null) {
                return "";
            }
            for (BaseListAdapter.IdNameItem item : mAccessoryModels) {
                if (item instanceof MaintainModel) {
                    MaintainModel model = (MaintainModel) item;
                    if (model.type != -1) {
                        continue;
                    }
                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put("treatment", model.dealName);
                    jsonObj.put("aid", model.aid);
                    if (!TextUtils.isEmpty(model.id) && !TextUtils.isEmpty(model.aid) && !model.id.equals(model.aid)) {
                        jsonObj.put("id", model.id);
                    }
                    jsonObj.put("amount", model.useCount);
                    jsonObj.put("totalprice", model.totalprice);
                    jsonObj.put("price", model.price);
                    jsonObj.put("ischeck", model.isCheck);
                    jsonObj.put("type", model.stuffType);
                    jsonObj.put("name", model.stuffName);
                    jsonObj.put("classname", model.classname);
                    jsonObj.put("typename", model.stuffName);
                    jsonObj.put("machinetype", model.machinetype);
                    array.put(jsonObj);
                }
            }
            obj.put("wuliao", array);
            jsonResult = obj.get("wuliao").toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LOGD(TAG, "getWuliaoJson jsonresult = " + jsonResult);
        return jsonResult;
    }

    /**
     * Asks whether to finish despite a rejected code; continue goes on to checkPermission, cancel
     * only counts up failCount. After four cancels (failCount 4) the next call skips the dialog
     * and continues directly.
     */
    private void showAlert() {
        if (failCount > 3) {
            checkPermission();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage("天猫核销码错误，是否继续完单");
        builder.setPositiveButton(R.string.btn_continue, (dialog, which) -> {
            dialog.dismiss();
            checkPermission();

        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            dialog.dismiss();
            failCount++;
        });
        builder.create().show();
    }

    // endregion

}
