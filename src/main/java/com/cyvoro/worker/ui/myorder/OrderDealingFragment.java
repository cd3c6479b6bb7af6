/*
 * Shows the worker's in-progress orders in a flexible adapter list, either as a flat list built
 * from one DealingModel or grouped under expandable headers built from a list of DealingModels,
 * depending on the response shape chosen by HelpUtils.isTraditional(). loadNewData resets the
 * static filter fields, fetches orders over the network, rebuilds the items with generateData,
 * then refreshes distances and sorts. A cursor loader over phone records feeds phone state into
 * the models and items, and location updates refresh distances. The public static fields hold
 * name, date and state filter values that generateOrderItemDetail and handleEvent read. An
 * EventBus Channel event either rebuilds the list through that filter or reloads it, and
 * onFilterChanged turns selected push-message types into an adapter filter string.
 */
package com.cyvoro.worker.ui.myorder;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.DealingFilterAdapter;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.AbstractModelItem;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.DealingModel;
import com.cyvoro.worker.model.JPushModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.flexiblemodel.ExpandableHeaderItem;
import com.cyvoro.worker.model.flexiblemodel.FilterHeaderItem;
import com.cyvoro.worker.model.flexiblemodel.OrderItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;

import static com.cyvoro.worker.utils.LogUtils.LOGD;
import static com.cyvoro.worker.utils.LogUtils.LOGE;

/**
 * Fragment 左右滑动的界面
 * 正在处理订单的界面
 */

public class OrderDealingFragment extends OrderBaseFragment implements DealingFilterAdapter.FilterListener {

    public static final String TAG = LogUtils.makeLogTag(OrderDealingFragment.class);

    /**
     * Captured from the adapter at the start of each generateData rebuild.
     */
    private int expandedIndex = 0;

    /**
     * handleEvent rebuilds the filtered list only when this is 100 or 101; any other value makes a
     * filter event do nothing. It is reset to 100 on every refresh and in onDestroy.
     */
    public static int currentState = 100;
    /**
     * Reset to 1000 together with currentState on every refresh and in onDestroy.
     */
    public static int currentService = 1000;

    /**
     * Expected as yyyy-MM-dd, because generateOrderItemDetail appends a time of day before parsing
     * with yyyy-MM-dd HH:mm:ss. If either date is empty, the date filter is off.
     */
    public static String startdate = "";
    public static String enddate = "";
    /**
     * Matched as a substring of each order's name. Empty matches every order, since contains("")
     * is always true.
     */
    public static String ordername = "";
    public static String type = "";

    /**
     * Returns a new instance of this fragment for the given section number.
     */
    public static OrderDealingFragment getInstance(int sectionNumber, int status) {
        // The tab index and status go into the argument bundle so they are kept when the framework
        // recreates the fragment.
        OrderDealingFragment fragment = new OrderDealingFragment();
        Bundle args = new Bundle();
        args.putInt("tab_index", sectionNumber);
        args.putInt("status", status);
        fragment.setArguments(args);
        return fragment;
    }

    public OrderDealingFragment() {
        Common.showLog("这是 OrderDealingFragment");
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        userModel.isSky();
    }

    @Override
    public Loader<Cursor> generateLoader(int id) {
        if (id == 6514689) {   //查询所有电话号码
            String sizeofNumber="";
            StringBuilder selsql = new StringBuilder("");
            List<String> numbers = new ArrayList<>();
            // When the grouped list exists, up to 41 non-empty numbers are collected. j starts at
            // -1, rises once per kept number, and the loop breaks when it passes 40, so indices 0
            // to 40 are used. Each placeholder after the first gets a leading comma; for example,
            // three numbers give "?,?,?".
            if (mDealingModels != null) {
                sizeofNumber="2";
                int j = -1;
                for (String number : getAllMobiles()) {
                    if (!TextUtils.isEmpty(number)) {
                        j++;
                        if (j > 40) {
                            break;
                        }
                        numbers.add(number);
                        if (j > 0) {
                            selsql.append(",");
                        }
                        selsql.append("?");
                    }
                }
            }else {
                sizeofNumber="100";
            }
            // The final selection has the form "type = N AND number IN (...)", with the collected
            // numbers as bind arguments so no number is spliced into the SQL.
            String sel = "number IN (" + selsql.toString() + ")";

            String selections= " AND " + sel;


            return new CursorLoader(
                    getActivity(),
                    baseUri,
                    SUMMARY_PROJECTION,
                    "type = " + sizeofNumber + selections,
                    numbers.toArray(new String[0]),
                    "date DESC");
        } else if (id == 6514691) {
            // This loader selects rows of LocationProvider.URI_ORDER whose orderstate equals this
            // fragment's status, passed as a string argument.
            return new CursorLoader(
                    getActivity(),
                    LocationProvider.URI_ORDER,
                    null,
                    "orderstate = ?",
                    new String[]{status+""},
                    null);
        }
        // Any other loader id gets no loader.
        return null;
    }

    @Override
    public void loadNewData(boolean isRefresh) {
        super.loadNewData(isRefresh);
        // There is no paging fetch here: a load-more request is completed at once with no new
        // items.
        if (!isRefresh) {
            adapter.onLoadMoreComplete(null);
            return;
        }
        // Unlike onDestroy, this reset keeps ordername and type.
        startdate = "";   //初始化筛选条件
        enddate = "";
        currentState = 100 ;
        currentService = 1000;
        final UserModel info = CommonUtils.getUserInfo(getActivity());
        String token = info.getToken();
        String userid = info.getUserid();
        Network.getInstance().getOrderDealing(token, userid, status,mPageSize,mPageNum,new StringCallback() {
            @Override
            public void onRequestStart() {
                // Pull-to-refresh is disabled while the request runs so a second pull cannot start
                // another fetch. onRequestFinish enables it again.
                mSwipeRefreshLayout.setRefreshing(true);
                mSwipeRefreshLayout.setEnabled(false);
            }

            @Override
            public void onRequestFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout.setEnabled(true);
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                LOGE(TAG, "getOrderDealing onFailure errorNo=" + errorNo + ",strMsg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, "获取处理中列表失败，失败原因：" + strMsg, Toast.LENGTH_LONG).show();
                showEmpty(true);
            }

            @Override
            public void onSuccess(String ret) {
                LOGD(TAG, "getOrderDealing onSuccess t = " + ret);
                Base base;
                // The flag picks the response shape: false parses a single DealingModel for the
                // flat list, true parses a list of DealingModels for the grouped view.
                boolean isSersh = HelpUtils.isTraditional();
                if (!isSersh) {
                    base = Parse.parse(ret, new TypeToken<Base<DealingModel>>() {
                    }.getType());
                } else {
                    base = Parse.parse(ret, new TypeToken<Base<List<DealingModel>>>() {
                    }.getType());
                }
                // On a parse failure the method returns before showEmpty, so the empty view keeps
                // its previous state.
                if (base == null) {
                    return;
                }

                if (base.getRet() == 0) {  //返回成功
                    // The adapter filter is cleared before the data is replaced, so a push-type
                    // filter chosen earlier does not hide the fresh items.
                    adapter.setFilter("");  //重新filter
                    adapter.filterItems();
                    freshTotalCount(base.getMsg());  //总的订单数量
                    if (isSersh) {

                        // mDealingModel is nulled so that generateData and sortOrderDetail take
                        // the grouped path. The other branch does not clear mDealingModels.
                        mDealingModels = (List<DealingModel>) base.getElement();
                        mDealingModel = null;
                    } else {
                        mDealingModel = (DealingModel) base.getElement();
                        binddata();
                        mDealingModel.type = 0;
                        mDealingModel.index = 1;
                        CommonUtils.postEvent(mDealingModel);
                    }
                    // Order matters here. The items must exist before freshDistance, because its
                    // freshData pass walks datas. sortOrder then re-sorts and pushes the data set
                    // again.
                    adapter.updateDataSet(generateData());
                    freshDistance(mBdLocation);

                    sortOrder();
                } else {
                    Toast.makeText(YXGApp.sInstance, "获取处理中列表失败，失败原因：" + base.getMsg(), Toast.LENGTH_LONG).show();
                }
                // Also runs when ret is non-zero, so the empty view reflects whatever models are
                // still held.
                showEmpty(false);
            }
        });
    }

    /**
     * The empty view is shown only when the grouped list is null or empty and the single model is
     * null or has no detail orders. Otherwise it is hidden.
     */
    private void showEmpty(boolean isFailure) {
        if (mDealingModels == null || mDealingModels.size() <= 0) {
            if (mDealingModel == null) {
                mEmptyView.setVisibility(View.VISIBLE);
                return;
            }
            List<OrderModel> detail = mDealingModel.detail;
            if (detail == null || detail.size() <= 0) {
                mEmptyView.setVisibility(View.VISIBLE);
                return;
            }
        }
        mEmptyView.setVisibility(View.GONE);
    }

    /**
     * Every item gets the same cursor. After each OrderItem the cursor is rewound to before the
     * first row, so the next item scans from the first row again.
     */
    private void freshData(Cursor c) {
        if (datas == null) {
            return;
        }
        for (AbstractFlexibleItem item : datas) {
            if (item instanceof ExpandableHeaderItem) {
                ((ExpandableHeaderItem) item).freshData(c);
            } else if (item instanceof OrderItem) {
                ((OrderItem) item).freshData(c);
                c.moveToPosition(-1);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Headers refresh their own children, while flat OrderItems update the OrderModel behind them.
     * No adapter notification happens here.
     */
    private void freshData() {
        if (datas == null) {
            return;
        }
        for (AbstractFlexibleItem item : datas) {
            if (item instanceof ExpandableHeaderItem) {
                ((ExpandableHeaderItem) item).freshData(mBdLocation);
            } else if (item instanceof OrderItem) {
                HelpUtils.freshDistance(mBdLocation, ((OrderItem) item).getOrderModel());
            }
        }
    }

    @Override
    public void freshDistance(BDLocation bdLocation) {
        // After the super call, mBdLocation is used instead of the parameter. It is passed to the
        // models first and then to the list items.
        super.freshDistance(bdLocation);

        if (mDealingModels == null && mDealingModel == null) {
            return;
        }
        if (mDealingModels != null) {
            for (DealingModel dealingModel : mDealingModels) {
                dealingModel.freshDistance(mBdLocation);
            }
        }
        if (mDealingModel != null) {
            mDealingModel.freshDistance(mBdLocation);
        }
        LOGD(TAG, "freshDistance mBdLocation=" + mBdLocation);
        freshData();

    }

    @Override
    public void loadFinished(Loader<Cursor> loader, Cursor c) {
        LOGD(TAG, "loadFinished loader=" + loader.getId());
        // Only the phone-number loader is handled. Models are updated before the items, and the
        // cursor is rewound at the end so later readers start at the first row.
        if (loader.getId() == 6514689) {
            if (c == null) {
                return;
            }
            if (mDealingModel != null) {
                mDealingModel.freshPhoneState(c);
            }
            if (mDealingModels != null) {
                for (DealingModel dealingModel : mDealingModels) {
                    dealingModel.freshPhoneState(c);
                }
            }
            LOGD(TAG, "LOADER_PHONE loadFinished replaceOrders status=" + status);
            freshData(c);
            c.moveToPosition(-1);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Headers stick while scrolling, and expanding one header leaves the others open.
        adapter.setStickyHeaders(true);
        adapter.setAutoCollapseOnExpand(false);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadNewData(true);

    }

    /**
     * In flat mode every order becomes a header-less item. In grouped mode each model with a
     * non-null detail gets one header, and headerIndex counts only the headers actually added. For
     * example, models [A with null detail, B, C] give B index 0 and C index 1. The same datas list
     * is cleared and reused.
     */
    private List<AbstractFlexibleItem> generateData() {
        expandedIndex = adapter.getExpandedIndex();
        if (datas == null) {
            datas = new ArrayList<>();
        } else {
            datas.clear();
        }
        int headerIndex = 0;
        if (mDealingModel != null) {

            List<AbstractModelItem> subItems = generateOrderItem(mDealingModel.detail, null, 0);
            datas.addAll(subItems);
            return datas;
        }
        for (DealingModel dealingModel : mDealingModels) {
            if (dealingModel.detail == null) {
                continue;
            }
            ExpandableHeaderItem parent = new ExpandableHeaderItem(dealingModel.title, headerIndex);
            parent.setTitle(dealingModel.title);
            List<AbstractModelItem> subItems = generateOrderItem(dealingModel.detail, parent, headerIndex);
            parent.addSubItems(subItems);
            parent.sortOrder();
            datas.add(parent);
            headerIndex++;
        }
        return datas;
    }

    private List<AbstractModelItem> generateOrderItem(List<OrderModel> orders, ExpandableHeaderItem parent, int headerIndex) {
        List<AbstractModelItem> subItems = new ArrayList<>();
        if (orders == null) {
            return subItems;
        }
        // itemIndex starts at -1 and is raised before use, so the first order is 0. The second
        // order under header 0 is titled "OrderItem_0_1".
        int itemIndex = -1;
        for (OrderModel child : orders) {
            itemIndex++;
            OrderItem subItem = new OrderItem(child, itemIndex, status, false);
            subItem.setTitle("OrderItem_" + headerIndex + "_" + itemIndex);
            subItem.setHeader(parent);
            subItems.add(subItem);
        }
        return subItems;
    }


    /**
     * Works like generateOrderItem but keeps only orders whose name contains ordername and, when
     * both dates are set, whose date falls inside the range. itemIndex still counts skipped
     * orders, so titles keep each order's position in the source list.
     */
    private List<AbstractModelItem> generateOrderItemDetail(List<OrderModel> orders, ExpandableHeaderItem parent, int headerIndex) {
        List<AbstractModelItem> subItems = new ArrayList<>();
        if (orders == null) {
            return subItems;
        }
        int itemIndex = -1;
        Common.showLog("OrderDealingFragment generateOrderItemDetail");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (OrderModel child : orders) {
            itemIndex++;
            OrderItem subItem = new OrderItem(child, itemIndex, status, false);
            subItem.setTitle("OrderItem_" + headerIndex + "_" + itemIndex);
            subItem.setHeader(parent);

                    Common.showLog("getOrdername() "+ subItem.getOrderModel().getOrdername()+"OrderDealingFragment.ordername "+ordername);
                    if(subItem.getOrderModel().getOrdername().contains(ordername)){

                        //开始日期和结束日期为空
                    if (startdate.length() == 0 || enddate.length() == 0) {

                        subItems.add(subItem);
                    }
                    else {
                        Date dstart = null;
                        try {
                            dstart = sdf.parse(startdate + " 00:00:00");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Date dEnd = null;
                        try {
                            dEnd = sdf.parse(enddate + " 23:59:59");
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        Date orderdataDate = null;
                        try {
                            orderdataDate = sdf.parse(subItem.getOrderModel().getOrderdate());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The range runs from 00:00:00 on the start date to 23:59:59 on the end
                        // date, and both ends are strict. With start and end both day D, an order
                        // at D 12:00:00 is kept and one at D 00:00:00 is dropped. A date that
                        // fails to parse stays null, so its order is dropped.
                        if (orderdataDate != null && dstart != null && dEnd != null && orderdataDate.after(dstart) && orderdataDate.before(dEnd)) {

                            subItems.add(subItem);
                        }
                    }
                }

        }
        return subItems;
    }


    /**
     * A new list replaces datas, and a header is added even when the filter removes all its
     * orders. If both models are null the adapter receives an empty list.
     */
    public void sortOrderDetail() {

        // Rebuilds the list as generateData does, applying the name/date filter.
        datas = new ArrayList<>();
        int headerIndex = 0;
        Common.showLog("OrderDealingFragment sortOrderDetail");
        if (mDealingModel != null) {
            datas.addAll(generateOrderItemDetail(mDealingModel.detail, null, 0));
        } else if (mDealingModels != null) for (DealingModel dealingModel : mDealingModels) {
            if (dealingModel.detail == null) {
                continue;
            }
            ExpandableHeaderItem parent = new ExpandableHeaderItem(dealingModel.title, headerIndex);
            parent.setTitle(dealingModel.title);
            List<AbstractModelItem> subItems = generateOrderItemDetail(dealingModel.detail, parent, headerIndex);
            parent.addSubItems(subItems);
            parent.sortOrder();
            datas.add(parent);
            headerIndex++;
        }
        adapter.updateDataSet(datas);
    }

    /**
     * Each header re-sorts its children and is updated in place. In flat mode the whole list is
     * sorted by FilterHeaderItem.sortOrder. The data set is pushed again afterward. An empty or
     * null list does nothing.
     */
    public void sortOrder() {
        if (datas != null && datas.size() > 0) {
            for (AbstractFlexibleItem item : datas) {
                if (item instanceof ExpandableHeaderItem) {
                    ((ExpandableHeaderItem) item).sortOrder();
                    adapter.updateItem(item, true);
                }
            }
            if (mDealingModel != null) {
                FilterHeaderItem.sortOrder(datas);
            }
            adapter.updateDataSet(datas);
        }
    }

    private void binddata() {
    }

    /**
     * Events are delivered on the main thread. The receiver "OrderDealingFragment" rebuilds
     * through the name and date filter. "OrderDealingFragment reset" reloads from the network,
     * which also clears the dates and currentState.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel event) {

        if (event.getReceiver().equals("OrderDealingFragment")) {

            if (currentState == 100) {
                Common.showLog("OrderDealingFragment 222222");
                sortOrderDetail();
            } else if (currentState == 101) {
                sortOrderDetail();
                Common.showLog("OrderDealingFragment 11111");
            }

        } else if(event.getReceiver().equals("OrderDealingFragment reset")){
            loadNewData(true);

        }
    }

    @Override
    public void onDestroy() {
        // The static filter values outlive this instance, so they are reset here. Otherwise a
        // later OrderDealingFragment would start with this one's filters.
        EventBus.getDefault().unregister(this);
        currentState = 100;
        currentService = 1000;
        startdate = "";   //初始化筛选条件
        enddate = "";
        ordername = "";
        type = "";
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers in onCreate, paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void processTimeSet(int hour, int minute) {
        super.processTimeSet(hour, minute);
        // Joins the year, month and day held by the base class with the picked hour and minute,
        // and passes them to changeOrder.
        mAlarmTimeClickHandler.changeOrder(mYear, mMonthofYear, mDayofMonth, hour, minute);
    }

    /**
     * Numbers from the grouped and single models are concatenated. generateLoader skips empty
     * strings.
     */
    private List<String> getAllMobiles() {
        List<String> mobiles = new ArrayList<>();
        if (mDealingModels != null) {
            for (DealingModel model : mDealingModels) {
                mobiles.addAll(model.getAllMobiles());
            }
        }
        if (mDealingModel != null) {
            mobiles.addAll(mDealingModel.getAllMobiles());
        }
        return mobiles;
    }

    /**
     * Which of these two holds data depends on the response shape chosen in loadNewData.
     */
    private List<DealingModel> mDealingModels;
    private DealingModel mDealingModel;

    private SparseArray<SparseArray<Boolean>> filterMap = new SparseArray<>();

    @Override
    public void onFilterChanged(DealingModel model) {
        if (adapter == null) {
            return;
        }
        // Selected entries (isServer) add action followed by type, joined by "_". For example,
        // selections (action "1", type "2") and ("3", "4") give "#12_34". A selected action "0"
        // stops the loop, so only entries before it count. If none count, the filter stays "#0".
        String filter = "#0";
        if (model != null && model.filters != null) {
            String tempf = "";
            for (JPushModel jPushModel : model.filters) {
                if ("0".equals(jPushModel.action) && jPushModel.isServer)//全部类型消息
                {
                    break;
                } else if (jPushModel.isServer) {
                    tempf += TextUtils.isEmpty(tempf) ? "" : "_";
                    tempf += jPushModel.action + jPushModel.type;
                }
            }
            if (!TextUtils.isEmpty(tempf)) {
                filter = "#" + tempf;
            }
            LOGD(TAG, "onFilterChanged filters=" + filter);
            adapter.setFilter(filter);
            // When a model with filters is given, filtering runs with a 500 argument. A null model
            // or null filter list resets to "#0" and filters without it.
            adapter.filterItems(500);
        } else {
            adapter.setFilter("#0");
            adapter.filterItems();
        }
    }
}
