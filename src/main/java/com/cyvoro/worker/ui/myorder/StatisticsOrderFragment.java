/*
 * Shows either a paged list of orders from a statistics query or a list of cash/finance records,
 * depending on the StatisticsModel passed in the arguments. onCreate reads the arguments and
 * registers a local broadcast receiver. initView then builds one of two bars: for cash mode, two
 * filter labels backed by FilterWindow popups; for orders, an organization spinner with a search
 * field. onActivityCreated triggers the first loadNewData, which routes to getCashList or
 * getStatisticsOrder. Both requests fill the shared data list, and freshList converts it into
 * adapter items through generateData. Each order page also restarts a loader whose cursor is
 * matched against order mobiles to mark call state, and filter picks rewrite mModel.filterModel
 * before reloading.
 */
package com.cyvoro.worker.ui.myorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.BaseListAdapter.IdNameItem;
import com.cyvoro.worker.adapter.TextAdapter;
import com.cyvoro.worker.alarm.AlarmTimeClickHandler;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.FragmentSearchListBinding;
import com.cyvoro.worker.interf.observer.ElementObserver;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.BaseUserModel;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FilterModel;
import com.cyvoro.worker.model.FinanceTotalModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.ProgressItem;
import com.cyvoro.worker.model.SkyRole;
import com.cyvoro.worker.model.StatisticsModel;
import com.cyvoro.worker.model.flexiblemodel.CashItem;
import com.cyvoro.worker.model.flexiblemodel.CashWaitItem;
import com.cyvoro.worker.model.flexiblemodel.FinanceHeaderItem;
import com.cyvoro.worker.model.flexiblemodel.OrderItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.BaseFragmentActivity;
import com.cyvoro.worker.ui.fragment.MasterFragment;
import com.cyvoro.worker.ui.response.SimpleOrg;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.UtilsKt;
import com.cyvoro.worker.widget.FilterWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class StatisticsOrderFragment extends OrderBaseFragment implements SearchView.OnQueryTextListener, View.OnClickListener, TextAdapter.OnSelectListener {

    public static final String TAG = LogUtils.makeLogTag(StatisticsOrderFragment.class);

    /**
     * Statistics descriptor from the arguments. isCash() chooses between cash and order mode, and
     * filter selections write into its filterModel; onCreate dereferences it, so the arguments
     * must carry it.
     */
    public StatisticsModel mModel;
    /**
     * Integer form of mModel.type, computed once in onCreate and later passed to getFinances,
     * CashWaitItem and FinanceHeaderItem.
     */
    private int type;
    private SearchView searchView;
    private Spinner spinner;
    /**
     * Raw rows behind the list, holding either OrderModel or CashListModel entries. generateData
     * maps them to adapter items, and onActivityCreated replaces the list before the first load.
     */
    private List<IdNameItem> data = new ArrayList<>();

    private TextView filterTv; //筛选
    private TextView filterTimeTv; //筛选时间

    /**
     * Organization/master filter popup, built only in cash mode; its level 0 is filled by
     * getOrgList and level 1 by getOrgMaster.
     */
    private FilterWindow mPopupWindow;
    /**
     * Time-range filter popup, also built only in cash mode.
     */
    private FilterWindow mPopupWindow2;

    private String nowOrganID = "";//当前选中的网点ID

    private TextView fromTv;
    private TextView toTv;

    private FragmentSearchListBinding searchListBinding;
    /**
     * Becomes true on the first finger touch on the spinner, so the sky-user selection listener
     * reloads only for user picks and not for the selection callback Spinner delivers after
     * setAdapter.
     */
    private boolean hasTouched = false;

    public StatisticsOrderFragment() {
        Common.showLog("StatisticsOrderFragment construction");
    }

    /**
     * Packs the arguments under the keys onCreate reads back; the model is stored as a
     * Serializable.
     */
    public static StatisticsOrderFragment getInstance(StatisticsModel model, int tabIndex, int status) {
        StatisticsOrderFragment fragment = new StatisticsOrderFragment();
        Bundle args = new Bundle();
        args.putInt("tab_index", tabIndex);
        args.putInt("status", status);
        args.putSerializable("statistics_extra", model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = R.layout.fragment_search_list;
        Bundle bundle = getArguments();
        if (bundle != null) {
            mModel = (StatisticsModel) bundle.getSerializable("statistics_extra");
            // status and tabIndex fall back to 0 when missing; status later selects the
            // total-count slot and the cash item kind.
            status = bundle.getInt("status", 0);
            tabIndex = bundle.getInt("tab_index", 0);
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.cyvoro.worker.refresh_cashlist");
        filter.addAction("com.cyvoro.worker.refresh_distance_action");
        filter.addAction("com.android.yixiuge.OrderStatusUpdate");
        // Computed once, so later changes to mModel.type are not reflected in type.
        type = ExtensionsKt.getInt(mModel.type);
        // Registered for the three actions above and unregistered in onDestroy with the same
        // receiver instance.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).registerReceiver(refreshReceiver, filter);

        LogUtils.LOGD(TAG, "onCreate status=" + status + ",type=" + type + ",mModel=" + mModel);
    }


    @Override
    public void initView(View rootView) {
        super.initView(rootView);

        // Any other binding type closes the host activity, and the rest of initView is skipped.
        if (dataBinding instanceof FragmentSearchListBinding) {
            searchListBinding = (FragmentSearchListBinding) dataBinding;
        } else {
            getActivity().finish();
            return;
        }

        // Clears the container so that it holds only the one bar inflated below.
        searchListBinding.searchLayout.removeAllViews();
        if (mModel.isCash()) {
            View layout = View.inflate(getContext(), R.layout.layout_filter, null);
            searchListBinding.searchLayout.addView(layout);
            filterTv = layout.findViewById(R.id.filter_tv);
            filterTimeTv = layout.findViewById(R.id.filter_time_tv);
            filterTv.setOnClickListener(this);
            filterTimeTv.setOnClickListener(this);
            // Builds both popups and starts the organization request that fills the first popup.
            initPopupwindow();
        } else {
            View layout = View.inflate(getContext(), R.layout.statistics_search_layout, null);
            searchListBinding.searchLayout.addView(layout);
            spinner = layout.findViewById(R.id.search_sp);
            searchView = layout.findViewById(R.id.sky_search_view);
            setupSearchView(searchView);
            View queryBtn = layout.findViewById(R.id.query_btn);
            // The query button reloads page 1 using the current search text and nowOrganID.
            queryBtn.setOnClickListener(view -> loadNewData(true));
            // In service mode the organization spinner is hidden, and queries use nowOrganID as it
            // stands.
            if(this.mModel.isService){
                spinner.setVisibility(View.GONE);
            }else{
                spinner.setVisibility(View.VISIBLE);
            }
            // Returning false lets the spinner still handle the touch and open normally.
            spinner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    hasTouched = true;
                    return false;
                }
            });
            // Sky users get organizations from getOrgans, which also reloads on a user pick. Other
            // users get a spinner filled by HelpUtils, whose listener only records the selected
            // id; the reload then waits for the query button.
            if (userModel.isSky()) {
                getOrgans();
            } else {
                HelpUtils.getOrgList(getContext(), spinner);
                if (spinner != null) {
                    spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            Adapter adapter = spinner.getAdapter();
                            // The instanceof test also rejects a null adapter; only CommonModel
                            // rows carry an id to record.
                            if (adapter != null && adapter instanceof BaseListAdapter) {
                                if (adapter.getItem(position) instanceof CommonModel) {
                                    nowOrganID = ((CommonModel) adapter.getItem(position)).id;
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            }
        }
    }

    /**
     * Fetches organizations on the IO scheduler and handles the result on the main thread. The
     * options get one fixed string-resource entry at index 0, followed by the organization names,
     * so spinner position n maps to organization n-1. For example, organizations [A, B] give
     * options [fixed, A, B], and picking position 2 selects B's id. An empty or missing list
     * leaves the spinner untouched.
     */
    private void getOrgans() {
        Retro.get().getSimpleOrgans(userModel.getToken(), userModel.getUserid())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ElementObserver<SimpleOrg>() {
                    @Override
                    public void success(SimpleOrg arg) {
                        if (arg.getElement() != null && arg.getElement().getOrganizationlist() != null && arg.getElement().getOrganizationlist().size() != 0) {
                            List<String> options = new ArrayList<>();
                            options.add(YXGApp.getIdString(R.string.batch_format_string_3821));
                            for (int i = 0; i < arg.getElement().getOrganizationlist().size(); i++) {
                                options.add(arg.getElement().getOrganizationlist().get(i).getName());
                            }
                            // nowOrganID holds the first organization's id until a selection
                            // callback replaces it.
                            nowOrganID = arg.getElement().getOrganizationlist().get(0).getId();
                            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Position 0 is the leading fixed entry and clears the
                                    // organization filter to an empty id.
                                    if (position == 0) {
                                        nowOrganID = "";
                                    } else {
                                        nowOrganID = arg.getElement().getOrganizationlist().get(position - 1).getId();
                                    }
                                    // A spinner that has never been touched does not request, so
                                    // the callback delivered when the adapter is set causes no
                                    // extra load.
                                    if (hasTouched) {
                                        if (mModel.isCash()) {
                                            getCashList();
                                        } else {
                                            getStatisticsOrder(true);
                                            Common.showLog("getStatisticsOrder 执行了一次 true");
                                        }
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            // The listener is attached before the adapter, so the selection
                            // callback that follows setAdapter already reaches it.
                            ArrayAdapter<String> aadapter = new ArrayAdapter<>(getContext(), R.layout.spinner_list_item, R.id.text_view_spinner, options);
                            spinner.setAdapter(aadapter);
                        }
                    }
                });
    }

    private void setupSearchView(SearchView searchView) {
        // Not iconified by default keeps the field expanded. Text changes do nothing; only a
        // submit, routed to onQueryTextSubmit, starts a query.
        searchView.setIconifiedByDefault(false);
        searchView.setOnQueryTextListener(this);
        searchView.setIconified(true);//恢复默认状态
        searchView.setQueryHint(YXGApp.getIdString(R.string.batch_format_string_3820));
        // Returning false from the close listener lets SearchView run its default close handling.
        searchView.setOnCloseListener(() -> false);
        searchView.clearFocus();//不获取焦点
    }

    @Override
    public void onDestroy() {
        // Resets the static flag that getStatisticsOrder raises for types 4 to 7, so it does not
        // outlive this screen.
        AlarmTimeClickHandler.showClose = false;
        hasTouched = false;
        super.onDestroy();
        // Unregisters with the same instance used in onCreate, then nulls the field so the
        // unregister happens only once.
        if (refreshReceiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(YXGApp.sInstance).unregisterReceiver(refreshReceiver);
            refreshReceiver = null;
        }
    }

    /**
     * Reloads page 1 on a cash-list refresh or on an order-status update, unless that update's
     * status extra equals 1000011; a missing extra reads as 0 and reloads. The distance action
     * only stores the delivered location in mBdLocation and starts no request here.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if ("com.cyvoro.worker.refresh_cashlist".equals(action)
                    || ("com.android.yixiuge.OrderStatusUpdate".equals(action)
                    && (intent.getIntExtra("receive_order_status_change_data", 0) != 1000011))) {
                loadNewData(true);
            } else if ("com.cyvoro.worker.refresh_distance_action".equals(action)) {
                if (intent.hasExtra("bd_location")) {
                    mBdLocation = intent.getParcelableExtra("bd_location");
                }
            }
        }
    };

    @Override
    public void loadNewData(boolean pullDown) {
        super.loadNewData(pullDown);
        // Without a model there is nothing to query, so only the refresh indicator is stopped.
        if (mModel == null) {
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        // A pull-down restarts at page 1; a load-more moves to the next page. For example, after
        // two loaded pages mPageNum is 2, and load-more sends 3; a failed order request then steps
        // back to 2.
        if (pullDown) {
            mPageNum = 1;
        } else {
            mPageNum++;
        }
        // Once a short page has set isLoadFinished, a load-more only completes the endless-scroll
        // footer and sends no request.
        if (!pullDown && isLoadFinished) {
            adapter.onLoadMoreComplete(null);
            return;
        }
        // Cash mode refetches the whole list on every call, with no paging.
        if (mModel.isCash()) {
            getCashList();
        } else {
            getStatisticsOrder(pullDown);
        }
    }

    /**
     * 拉取订单列表
     */
    private void getStatisticsOrder(final boolean pullDown) {
        Common.showLog("getStatisticsOrder 执行了一次 isPullDown");
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String response) {
                // Raises the static close flag only for order types "4" to "7", outside the Taiyy
                // variant and outside service mode.
                if (mModel.type != null &&
                        (mModel.type.equals("4") || mModel.type.equals("5") || mModel.type.equals("6") || mModel.type.equals("7"))
                        && !Common.isTaiyy()
                        && !mModel.isService) {
                    AlarmTimeClickHandler.showClose = true;
                }

                LogUtils.LOGD(TAG, "getStasticsDetail onSuccess result=" + response);
                Base<List<OrderModel>> base = Parse.parse(response, new TypeToken<Base<List<OrderModel>>>() {
                }.getType());
                // An unparsable response leaves the list as it was.
                if (base == null)
                    return;

                // ret 0 marks success. The response message is passed as the total count for this
                // status slot.
                if (base.getRet() == 0) {
                    if (mTotalCountCallback != null) {
                        mTotalCountCallback.setTotalCount(status, base.getMsg());
                    }
                    if (pullDown) {
                        // A pull-down replaces the list. An empty page leaves it empty, and no
                        // call-log matching is started.
                        data.clear();
                        if (base.getElement() == null || base.getElement().size() == 0)
                            ;
                        else {
                            // tmpData holds only this page, so the loader's call-log pass touches
                            // just these orders. isAdded guards against using LoaderManager on a
                            // detached fragment.
                            tmpData = base.getElement();
                            data.addAll(base.getElement());
                            if (isAdded()) {
                                androidx.loader.app.LoaderManager.getInstance(StatisticsOrderFragment.this).restartLoader(6514689, null, StatisticsOrderFragment.this);
                            }
                        }
                    } else {//load more
                        // A page shorter than mPageSize ends paging; for example, with mPageSize
                        // 10 a page of 7 orders sets isLoadFinished, so no further load-more is
                        // sent.
                        isLoadFinished = base.getElement() == null || base.getElement().size() < mPageSize;
                        // An empty extra page shows a toast and returns before freshList, leaving
                        // the list unchanged.
                        if (base.getElement() == null || base.getElement().size() == 0) {
                            Toast.makeText(getActivity(), YXGApp.getIdString(R.string.batch_format_string_3823), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        tmpData = base.getElement();
                        // addData removes duplicates from this same list object, so tmpData also
                        // ends up holding only the new orders.
                        addData(base.getElement());
                        if (isAdded()) {
                            androidx.loader.app.LoaderManager.getInstance(StatisticsOrderFragment.this).restartLoader(6514689, null, StatisticsOrderFragment.this);
                        }
                    }
                    // Rebuilds every adapter item from data, not just the new page.
                    freshList();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                if (!pullDown) {
                    // Rolls back the page counter so the next load-more asks for the same page
                    // again.
                    mPageNum--;
                }
                LogUtils.LOGE(TAG, "getStasticsDetail onFailure errorNo=" + statusCode + ",strMsg=" + error_msg);
            }

            @Override
            public void onRequestStart() {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onRequestFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
                // Completing load-more here also clears the endless-scroll progress item,
                // whichever way the request ended.
                adapter.onLoadMoreComplete(null);
            }
        };
        // Sends the search text and nowOrganID; the day is sent only when mModel.state is nonzero,
        // otherwise null. searchView exists only in order mode, which is the only mode that
        // reaches this method.
        Network.getInstance().getStasticsDetail(userModel, mPageSize, mPageNum, mModel.type, nowOrganID, searchView.getQuery().toString(), mModel.state == 0 ? null : mModel.day, mModel.isService, callback);
    }

    /**
     * Drops from the incoming page any order whose order number is already in data, then appends
     * the rest. For example, data holding 101 and 102 plus a page of 102 and 103 appends only 103.
     * The argument list itself is modified.
     */
    private void addData(List<OrderModel> orders) {
        if (orders != null && orders.size() > 0) {
            List<OrderModel> toRemove = new ArrayList<OrderModel>();
            for (IdNameItem item : data) {
                if (!(item instanceof OrderModel)) {
                    continue;
                }
                Iterator<OrderModel> orderModelIterator = orders.iterator();
                while (orderModelIterator.hasNext()) {
                    OrderModel order = orderModelIterator.next();
                    if (order.getOrderno().equals(((OrderModel) item).getOrderno())) {
                        toRemove.add(order);
                        break;
                    }
                }
            }
            if (toRemove.size() > 0) {
                orders.removeAll(toRemove);
            }
            data.addAll(orders);
        }
    }

    private void freshList() {
        // Rebuilds the items from data and hands them to the adapter in one update.
        adapter.updateDataSet(generateData());
    }

    /**
     * Handles only the loader restarted by getStatisticsOrder and expects CallLog.Calls NUMBER and
     * DURATION columns. For each order with a non-blank mobile, it scans the cursor from the start
     * for the first row whose number equals the mobile. A match sets callstate to 1 when its
     * duration is above 0 and to 2 otherwise. Orders without a match keep their state.
     */
    @Override
    public void loadFinished(androidx.loader.content.Loader<Cursor> loader, Cursor data) {
        switch (loader.getId()) {
            case 6514689: {

                if (tmpData == null) {
                    return;
                }
                if (tmpData.size() == 0 || data == null || data.getCount() == 0) {
                    return;
                }
                for (OrderModel item : tmpData) {
                    String number = item.getMobile();
                    if (TextUtils.isEmpty(number) || TextUtils.isEmpty(number.trim())) {
                        continue;
                    }

                    while (data.moveToNext()) {
                        final String phoneNumber = data.getString(data.getColumnIndex(CallLog.Calls.NUMBER));
                        int duration = data.getInt(data.getColumnIndex(CallLog.Calls.DURATION));

                        if (phoneNumber.equals(item.getMobile())) {
                            item.setCallstate(duration > 0 ? 1 : 2);
                            // Rewinds the cursor so the next order's scan starts from the first
                            // row again.
                            data.moveToPosition(-1);
                            break;
                        }
                    }
                    data.moveToPosition(-1);
                }
                // Redraws once after all orders in tmpData are checked.
                freshList();
            }
            break;
        }
    }

    @Override
    public boolean onItemClick(View view, int position) {

        eu.davidea.flexibleadapter.items.AbstractFlexibleItem item = adapter.getItem(position);
        if (item == null) {
            return false;
        }

        // A cash row opens the cash confirmation and returns false; every other item goes to the
        // base class handler.
        if (item instanceof CashItem) {
            CashItem cashItem = (CashItem) item;
            CashListModel cashModel = cashItem.getModel();
            CashItem.startCashConfirm(getContext(), cashModel);
            return false;
        }
        return super.onItemClick(view, position);
    }

    /**
     * Reuses the datas list, clearing it on each call. pos counts every row in data, including
     * rows that produce no item. Order rows use view type 3 in service mode and otherwise the
     * model's order status.
     */
    private List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> generateData() {
        if (datas == null) {
            datas = new ArrayList<>();
        } else {
            datas.clear();
        }

        int pos = -1;
        for (IdNameItem item : data) {
            pos += 1;
            int type_view = 0;
            if (mModel != null) {
                if (mModel.isService) {
                    type_view = 3;
                } else {
                    type_view = mModel.getOrderStatus();
                }
            }
            if (item instanceof OrderModel) {
                OrderItem orderItem = new OrderItem((OrderModel) item, pos, type_view, true);
                orderItem.setTitle("OrderItem " + pos);
                orderItem.setHeader(null);
                orderItem.role = new SkyRole(mModel.role);
                datas.add(orderItem);
            } else if (item instanceof CashListModel) {
                AbstractModelItem<?> impItem;
                // Cash rows become wait items in cash mode when status is 1 or the type is "2".
                // Otherwise they become plain cash items, with cashType set to status in cash mode
                // and to -1 outside it.
                if (mModel != null && mModel.isCash() && (status == 1 || "2".equals(mModel.type))) {
                    impItem = new CashWaitItem((CashListModel) item, pos, type, status);
                } else {
                    ((CashListModel) item).cashType = mModel != null && mModel.isCash() ? status : -1;
                    impItem = new CashItem((CashListModel) item, pos, 0);
                }
                impItem.setTitle(item.getContent());
                datas.add(impItem);
            }
        }
        LogUtils.LOGD(TAG, "generateData datas长度=" + datas.size());
        return datas;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // A submit reloads page 1 with the submitted text, which the request reads back from
        // searchView.
        loadNewData(true);
        // Returning false lets the SearchView also perform its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Typing alone never queries.
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts from a fresh list before the first load.
        this.data = new ArrayList<IdNameItem>();
        // Endless scrolling is enabled only for orders, because cash lists are fetched whole. A
        // threshold of 1 triggers load-more when one item remains unseen.
        if (!mModel.isCash()) {
            adapter.setEndlessScrollListener(this, new ProgressItem());
            adapter.setEndlessScrollThreshold(1);
        }
        loadNewData(true);
    }

    /**
     * Updates the remark of the first order whose number, taken as a string, equals orderno, and
     * redraws only when such an order was found.
     */
    @Override
    public void refreshOrderRemark(final String orderno, final String remark) {
        boolean isChange = false;
        for (IdNameItem item : data) {
            if (!(item instanceof OrderModel)) {
                continue;
            }
            OrderModel orderModel = (OrderModel) item;
            if (String.valueOf(orderModel.getOrderno()).equals(orderno)) {
                orderModel.setRemark(remark);
                isChange = true;
                break;
            }
        }
        if (isChange) {
            freshList();
        }
    }

    /**
     * Fetches the finance list using the current filterModel, status as a string and the raw type.
     * On success the rows for type replace data. The scrollable headers are rebuilt, with a header
     * added after a 100 ms delay in every case except type 2 with status 1. Any other result shows
     * a toast with the server message.
     */
    public void getCashList() {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.LOGD(TAG, String.format("getFinanceList onsuccess: %1$s", response));
                Base<FinanceTotalModel> base = Parse.parse(response, new TypeToken<Base<FinanceTotalModel>>() {
                }.getType());
                if (base == null)
                    return;
                if (base.getRet() == 0 && base.getElement().getFinances(type) != null) {
                    FinanceTotalModel element = base.getElement();
                    element.type = type;
                    data.clear();
                    data.addAll(element.getFinances(type));
                    adapter.removeAllScrollableHeaders();
                    if (type != 2 || status != 1) {
                        FinanceHeaderItem headerItem = new FinanceHeaderItem("statistics_orderfragment_header", element, type, status);
                        adapter.addScrollableHeaderWithDelay(headerItem, 100, true);
                    }
                    freshList();
                } else {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_3822) + base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Toast.makeText(YXGApp.sInstance, "获取列表失败，请联网后再试", Toast.LENGTH_SHORT).show();
                LogUtils.LOGE(TAG, String.format("getFinanceList onFailure strMsg=%1$s", error_msg));
            }

            @Override
            public void onRequestStart() {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onRequestFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
                adapter.onLoadMoreComplete(null);
            }
        };
        // filterModel may still be null here if no filter was ever applied, since onSelect creates
        // it only on the first apply.
        Network.getInstance().getFinanceList(mModel.filterModel, status + "", mModel.type, callback);
    }

    public void getOrgList() {
        // Fills level 0 of the organization popup, so mPopupWindow must exist before this runs, as
        // initPopupwindow ensures.
        Network.getInstance().getOrgList(Network.getInstance().getUserModel(), new StringCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.LOGD(TAG, String.format("getOrgList onsuccess: %1$s", response));
                Base<MasterFragment.Organization> base = Parse.parse(response, new TypeToken<Base<MasterFragment.Organization>>() {
                }.getType());
                if (base.getRet() == 0 && base.getElement().organizationlist != null) {
                    mPopupWindow.updateList(0, base.getElement().organizationlist);
                } else {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_3824) + base.getRet(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Toast.makeText(YXGApp.sInstance, "获取网点列表失败，请联网后再试", Toast.LENGTH_SHORT).show();
                LogUtils.LOGE(TAG, String.format("getOrgList onFailure strMsg=%1$s", error_msg));
            }
        });
    }

    public void getOrgMaster(String organid) {
        // Fills level 1 of the organization popup with the masters of the given organization;
        // onSelect calls it when a level-0 entry is picked.
        Network.getInstance().getOrgMaster(organid, new StringCallback() {
            @Override
            public void onSuccess(String response) {
                LogUtils.LOGD(TAG, String.format("getOrgMaster onsuccess: %1$s", response));
                Base<List<BaseUserModel>> base = Parse.parse(response, new TypeToken<Base<List<BaseUserModel>>>() {
                }.getType());
                if (base.getRet() == 0 && base.getElement() != null) {
                    mPopupWindow.updateList(1, base.getElement());
                } else {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_3825) + base.getRet(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                Toast.makeText(YXGApp.sInstance, "获取师傅列表失败，请联网后再试", Toast.LENGTH_SHORT).show();
                LogUtils.LOGE(TAG, String.format("getOrgMaster onFailure strMsg=%1$s", error_msg));
            }
        });
    }


    /**
     * Both popups share mModel.filterModel and report back through onSelect. Dismissing a popup
     * resets its label's arrow and color. The organization request starts last because its
     * callback writes into mPopupWindow.
     */
    private void initPopupwindow() {
        //初始化PopupWindow
        mPopupWindow = new FilterWindow(getContext(), 2, Arrays.asList(YXGApp.getIdString(R.string.batch_format_string_3818), YXGApp.getIdString(R.string.batch_format_string_3819)), mModel.filterModel, this);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        //让popupwindow消失的时候做下操作
        mPopupWindow.setDismissListener(i -> onDismiss(filterTv, false));

        mPopupWindow2 = new FilterWindow(getContext(), 0, null, mModel.filterModel, this);
        mPopupWindow2.setTouchable(true);
        mPopupWindow2.setOutsideTouchable(true);
        //让popupwindow消失的时候做下操作
        mPopupWindow2.setDismissListener(i -> onDismiss(filterTimeTv, false));

        getOrgList();
    }

    @Override
    public void onClick(View v) {
        // The time label opens the time popup (1) and the filter label opens the organization
        // popup (0).
        switch (v.getId()) {
            case R.id.filter_time_tv:
                showDropDown(1);
                break;
            case R.id.filter_tv:
                showDropDown(0);
                break;
        }
    }

    /**
     * action 1 applies a filter and action -1 clears one; in both cases pos -1 means the time
     * filter. Any other action with level below 1 is a pick at organization level and fetches that
     * organization's masters.
     */
    @Override
    public void onSelect(int pos, Object data, int level, int action) {
        LogUtils.LOGD(TAG, "onSelect position=" + pos + ", action=" + action + ", data=" + data);
        if (action == 1) {
            if (mModel.filterModel == null) {
                // The filter model is created only on the first apply.
                mModel.filterModel = new FilterModel();
            }
            if (pos == -1) {//订单时间筛选
                // The time popup delivers a list of two Dates, start first and end second.
                mModel.filterModel.setStart((Date) ((ArrayList) data).get(0));
                mModel.filterModel.setEnd((Date) ((ArrayList) data).get(1));
            } else {//选择师傅筛选
                if (data instanceof ArrayList) {
                    // A master selection is applied only when the list holds both the organization
                    // and the master; a shorter list changes nothing but still reloads.
                    if (((ArrayList) data).size() >= 2) {
                        mModel.filterModel.setOrganization((MasterFragment.OrganizationItem) ((ArrayList) data).get(0));
                        mModel.filterModel.setMaster((BaseUserModel) ((ArrayList) data).get(1));
                    }
                }
            }
            loadNewData(true);
            updateTitle();
        } else if (action == -1) {
            if (mModel.filterModel == null) {
                // With no filter model there is nothing to clear, so no reload happens.
                return;
            }
            if (pos == -1) {//订单时间筛选
                mModel.filterModel.setStart(null);
                mModel.filterModel.setEnd(null);
                // Resets the matching popup menu so it matches the cleared filter.
                mPopupWindow2.initMenu();
            } else {
                mModel.filterModel.setOrganization(null);
                mModel.filterModel.setMaster(null);
                mPopupWindow.initMenu();
            }
            loadNewData(true);
            updateTitle();
        } else if (level < 1) {
            // A null pick passes a null organization id to the masters request.
            getOrgMaster(data != null ? ((MasterFragment.OrganizationItem) data).getId() : null);
        }
    }

    /**
     * Builds the toolbar title from the filter description and mModel.title, only when hosted in a
     * BaseFragmentActivity. filterModel must be non-null by then, which the onSelect paths ensure.
     */
    public void updateTitle() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) activity).setToolbarTitle(getString(R.string.statistics_item_title, mModel.filterModel.getDesc(), mModel.title));
        }
    }

    //显示下拉
    private void showDropDown(int type) {
        // Type 0 pairs the organization label with its popup; type 1 pairs the time label with the
        // time popup.
        TextView tv = (type == 0 ? filterTv : filterTimeTv);
        // Highlights the label as open before showing; the popup's dismiss listener later resets
        // it.
        onDismiss(tv, true);
        FilterWindow window = (type == 0 ? mPopupWindow : mPopupWindow2);
        window.showDropDown(type, tv);
    }

    //更新筛选按钮的箭头和文字颜色
    private void onDismiss(TextView tv, boolean open) {
        // Open shows an up arrow in orange; closed shows a down arrow in gray.
        tv.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(open ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down), null);
        tv.setTextColor((int) UtilsKt.getResColor(open ? R.color.orange_font : R.color.gray_font));
    }

    @Override
    public void freshDistance(BDLocation bdLocation) {
        super.freshDistance(bdLocation);
        // Skips when there is no data or no usable fix; a latitude or longitude below 0.00001,
        // including 0, counts as no fix.
        if (data == null || data.size() == 0 || bdLocation == null || bdLocation.getLatitude() < 0.00001 || bdLocation.getLongitude() < 0.00001) {
            return;
        }

        for (IdNameItem item : data) {
            if (!(item instanceof OrderModel)) {
                return;
            }
            OrderModel order = (OrderModel) item;
            // Orders without coordinates keep whatever distance they had.
            if (TextUtils.isEmpty(order.getLat()) || TextUtils.isEmpty(order.getLng())) {
                continue;
            }

            try {
                LatLng orderLatlng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                LatLng serverLatlng = new LatLng(Double.parseDouble(order.getLat()), Double.parseDouble(order.getLng()));
                // The first point is the device location. Dividing by 1000 turns the metre
                // distance into kilometres, so 2500 m is stored as 2.5.
                double distance = DistanceUtil.getDistance(orderLatlng, serverLatlng) / 1000;
                order.setDistance(distance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
