/*
 * Shows a worker's in-progress orders as a list that can be searched and filtered. An initial load
 * calls Network.getOrderDealing and parses the reply in one of two shapes. The traditional shape
 * is a list of DealingModel sections, each shown as an expandable header. The newer shape is a
 * single DealingModel whose orders are shown flat. After the items are built, distances are
 * refreshed and the list is sorted. Then a phone cursor loader is restarted; it reads numbers from
 * the models, so the models must be set before it runs. The static search fields are shared with
 * EventBus-driven rebuilds in handleEvent and are reset on reload and in onDestroy.
 */
package com.cyvoro.worker.ui.greeorder;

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
import com.cyvoro.worker.ui.myorder.OrderBaseFragment;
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

/**
 * Implements DealingFilterAdapter.FilterListener so that filter selections reach onFilterChanged,
 * which turns them into a filter string for the adapter.
 */
public class GreeOrderDealingFragment extends OrderBaseFragment implements DealingFilterAdapter.FilterListener {
    public static final String TAG = LogUtils.makeLogTag(GreeOrderDealingFragment.class);
    /**
     * Filled only on the traditional API path; each entry becomes one expandable header section.
     */
    private List<DealingModel> mDealingModels;
    /**
     * Filled by the newer API; when non-null, sortOrderDetail and generateData build a flat list
     * from its detail instead of sections.
     */
    private DealingModel mDealingModel;

    public GreeOrderDealingFragment() {
        Common.showLog("这是 OrderDealingFragment");
    }

    /**
     * Packs the tab index and the order status into the arguments bundle. The status is later
     * passed to getOrderDealing and OrderItem, and used in the 6514691 loader selection.
     */
    public static GreeOrderDealingFragment getInstance(int index, int status) {
        GreeOrderDealingFragment mOrderDealing = new GreeOrderDealingFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("tab_index", index);
        bundle.putInt("status", status);
        mOrderDealing.setArguments(bundle);

        return mOrderDealing;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Registered here and unregistered in onDestroy, so handleEvent receives Channel events
        // for the whole fragment lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        loadNewData(true);
    }

    @Override
    public void loadNewData(boolean bInitialize) {
        super.loadNewData(bInitialize);
        // A load-more call only ends the adapter's load-more state; all dealing orders come from
        // the one initialize request.
        if (!bInitialize) {
            adapter.onLoadMoreComplete(null);
            return;
        }
        // Clears the shared date range and resets currentState to 100 before fetching, so a later
        // sortOrderDetail applies no date filter.
        startdate = "";
        enddate = "";
        currentState = 100;
        currentService = 1000;

        UserModel mUserModel = CommonUtils.getUserInfo(getActivity());
        Network.getInstance().getOrderDealing(mUserModel.getToken(), mUserModel.getUserid(), status,
                mPageSize, mPageNum, new StringCallback() {

                    @Override
                    public void onRequestStart() {
                        // Refreshing is disabled while the request runs so a swipe cannot start a
                        // second overlapping fetch; onRequestFinish turns it back on.
                        mSwipeRefreshLayout.setRefreshing(true);
                        mSwipeRefreshLayout.setEnabled(false);
                    }

                    @Override
                    public void onRequestFinish() {
                        mSwipeRefreshLayout.setRefreshing(false);
                        mSwipeRefreshLayout.setEnabled(true);
                    }

                    @Override
                    public void onSuccess(String t) {
                        LogUtils.LOGD(TAG, "getOrderDealing onSuccess t = " + t);
                        Base mBaseModel;
                        boolean isOldAPI = HelpUtils.isTraditional();
                        // 根据版本决定解析老的列表数据还是新的单个数据
                        if (!isOldAPI) {
                            mBaseModel = Parse.parse(t, new TypeToken<Base<DealingModel>>() {
                            }.getType());
                        } else {
                            mBaseModel = Parse.parse(t, new TypeToken<Base<List<DealingModel>>>() {
                            }.getType());
                        }

                        // An unparsable reply returns here, before showEmpty, so the empty view
                        // keeps its previous visibility.
                        if (mBaseModel == null) {
                            return;
                        }
                        if(mBaseModel.getRet() == 0){
                            // Clears any filter set by onFilterChanged before new data arrives, so
                            // earlier selections do not hide the fresh items.
                            GreeOrderDealingFragment.this.adapter.setFilter("");
                            GreeOrderDealingFragment.this.adapter.filterItems();
                            freshTotalCount(mBaseModel.getMsg());
                            if (isOldAPI) {
                                mDealingModels = (List<DealingModel>) mBaseModel.getElement();
                                mDealingModel = null;
                            } else {
                                mDealingModel = (DealingModel) mBaseModel.getElement();
                                binddata();
                                // Type and index are set before the model is posted on EventBus,
                                // so subscribers receive them already filled.
                                mDealingModel.type = 0;
                                mDealingModel.index = 1;
                                CommonUtils.postEvent(mDealingModel);
                            }
                            // Order matters here. Items are built first, distances are then
                            // computed from the last location, and the list is sorted on those
                            // distances. Only then is the phone loader restarted; its selection is
                            // built from getAllMobiles over the models just stored.
                            adapter.updateDataSet(generateData());
                            freshDistance(mBdLocation);
                            sortOrder();
                            androidx.loader.app.LoaderManager.getInstance(GreeOrderDealingFragment.this).restartLoader(6514689, null, GreeOrderDealingFragment.this);
                        }else{
                            // A nonzero ret counts as a server-side failure: the server's msg is
                            // shown and the list is left unchanged.
                            Toast.makeText(YXGApp.sInstance, "获取处理中列表失败，失败原因：" + mBaseModel.getMsg(), Toast.LENGTH_LONG).show();
                        }

                        // Visibility is decided from the stored models, not from the argument.
                        showEmpty(false);
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        LogUtils.LOGE(TAG, "getOrderDealing onFailure errorNo=" + errorNo + ",strMsg=" + strMsg);
                        Toast.makeText(YXGApp.sInstance, "获取处理中列表失败，失败原因：" + strMsg, Toast.LENGTH_LONG).show();

                        // On a network failure the models are left as they were, and the empty
                        // view is updated from them.
                        showEmpty(true);
                    }
                });
    }

    private void binddata() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // Channel events are matched by receiver string. States 100 and 101 both rebuild through
        // sortOrderDetail; any other currentState ignores the event.
        if (channel.getReceiver().equals("OrderDealingFragment")) {
            if (currentState == 100) {
                Common.showLog("OrderDealingFragment 222222");
                sortOrderDetail();
            } else if (currentState == 101) {
                sortOrderDetail();
                Common.showLog("OrderDealingFragment 11111");
            }
        } else if (channel.getReceiver().equals("OrderDealingFragment reset")) {
            // The reset receiver triggers a full reload, which also clears the date range and sets
            // currentState back to 100.
            loadNewData(true);
        }
    }

    /**
     * Rebuilds the sections from mDealingModels with the filters applied. A single model gives a
     * flat filtered list, as in generateData. Sections without detail are skipped, and i counts
     * only the sections added, so section indexes have no gaps.
     */
    public void sortOrderDetail() {
        datas = new ArrayList<>();Common.showLog("OrderDealingFragment sortOrderDetail");
        int i = 0;
        if (mDealingModel != null) {
            datas.addAll(generateOrderItemDetail(mDealingModel.detail, null, 0));
        } else if (mDealingModels != null) for (DealingModel mDealingModelItem : mDealingModels) {
            if(mDealingModelItem.detail == null){
                continue;
            }
            ExpandableHeaderItem item = new ExpandableHeaderItem(mDealingModelItem.title, i);
            item.setTitle(mDealingModelItem.title);
            item.addSubItems(generateOrderItemDetail(mDealingModelItem.detail, item, i));
            item.sortOrder();
            datas.add(item);
            ++i;
        }
        adapter.updateDataSet(datas);
    }

    /**
     * Applies the shared static search fields to one section's orders. An order is kept when its
     * name contains ordername and, if both dates are set, its date falls strictly inside the
     * range.
     */
    private List<AbstractModelItem> generateOrderItemDetail(List<OrderModel> details, ExpandableHeaderItem item, int sectionIndex) {
        List<AbstractModelItem> dataList = new ArrayList<>();
        if (details == null) {
            return dataList;
        }
        // Starts at -1 so the pre-increment gives 0-based positions. j advances for every order,
        // including ones filtered out, so titles keep their source positions: the third order of
        // section 1 is "OrderItem_1_2" even if the first two were dropped.
        int j = -1;
        Common.showLog("OrderDealingFragment generateOrderItemDetail");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (OrderModel mOrderModel : details) {
            OrderItem orderItem = new OrderItem(mOrderModel, ++j, status, false);
            orderItem.setTitle("OrderItem_" + sectionIndex + "_" + j);
            orderItem.setHeader(item);

            Common.showLog("getOrdername() " + orderItem.getOrderModel().getOrdername() + "OrderDealingFragment.ordername " + ordername);
            // String.contains with an empty ordername is true, so an empty search keeps every
            // order.
            if (orderItem.getOrderModel().getOrdername().contains(ordername)) {
                // The range is used only when both dates are present; if only one is set, no date
                // filter applies.
                if (startdate.length() == 0 || enddate.length() == 0) {
                    dataList.add(orderItem);
                } else {
                    Date OrderTime = null, timeStart = null, timeEnd = null;
                    try {
                        // The dates are expected as yyyy-MM-dd because the time of day is
                        // appended. An order stamped exactly 00:00:00 on the start day fails
                        // after(), and one stamped 23:59:59 on the end day fails before(), so both
                        // are excluded.
                        timeStart = sdf.parse(startdate + " 00:00:00");
                        timeEnd = sdf.parse(enddate + " 23:59:59");
                        OrderTime = sdf.parse(orderItem.getOrderModel().getOrderdate());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // 日期解析失败的订单不计入时间范围
                    if (OrderTime != null && timeStart != null && timeEnd != null
                            && OrderTime.after(timeStart) && OrderTime.before(timeEnd)) {
                        dataList.add(orderItem);
                    }
                }
            }
        }
        return dataList;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sticky headers are enabled in onStart, after the base fragment has set up the adapter in
        // its view setup.
        adapter.setStickyHeaders(true);
        // 展开时不自动收起其他项。
        adapter.setAutoCollapseOnExpand(false);
    }

    /**
     * Pushes phone-state rows from the cursor into every shown item. For flat order items the
     * cursor is rewound after each one, so the next item scans from the first row.
     */
    private void freshData(Cursor cursor) {
        if (datas == null) {
            return;
        }

        for (eu.davidea.flexibleadapter.items.AbstractFlexibleItem item : datas) {
            if (item instanceof ExpandableHeaderItem) {
                ExpandableHeaderItem mExpandableHeaderItem = (ExpandableHeaderItem) item;
                mExpandableHeaderItem.freshData(cursor);
            } else if (item instanceof OrderItem) {
                OrderItem orderItem = (OrderItem) item;
                orderItem.freshData(cursor);
                cursor.moveToPosition(-1);
            }
        }

        // Items are changed in place, so the whole adapter is told to redraw.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void loadFinished(androidx.loader.content.Loader<Cursor> loader, Cursor cursor) {
        LogUtils.LOGD(TAG, "loadFinished loader=" + loader.getId());
        // Only the phone loader's results are handled here. A null cursor is ignored.
        if (loader.getId() == 6514689) {
            if (cursor == null) {
                return;
            }

            if (mDealingModel != null) {
                // The models are refreshed before the items, so item redraws see the new phone
                // state. The final rewind leaves the cursor at its start for any later reader.
                mDealingModel.freshPhoneState(cursor);
            }

            if (mDealingModels != null) {
                for (DealingModel mDealingModel : mDealingModels) {
                    mDealingModel.freshPhoneState(cursor);
                }
            }
            LogUtils.LOGD(TAG, "LOADER_PHONE loadFinished replaceOrders status=" + status);
            freshData(cursor);
            cursor.moveToPosition(-1);
        }
    }

    private List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> generateData() {
        // Saves the adapter's expanded section before the list is cleared and rebuilt. The same
        // datas list is reused, so existing references to it see the new contents.
        expandedIndex = adapter.getExpandedIndex();
        if (datas == null) {
            datas = new ArrayList<>();
        } else {
            datas.clear();
        }
        int i = 0;

        if (mDealingModel != null) {
            datas.addAll(generateOrderItem(mDealingModel.detail, null, 0));
        } else {
            for (DealingModel mDealingModelItem : mDealingModels) {
                if(mDealingModelItem.detail == null){
                    continue;
                }
                ExpandableHeaderItem item = new ExpandableHeaderItem(mDealingModelItem.title, i);
                item.setTitle(mDealingModelItem.title);
                item.addSubItems(generateOrderItem(mDealingModelItem.detail, item, i));
                item.sortOrder();
                datas.add(item);
                ++i;
            }
        }

        return datas;
    }

    /**
     * Unfiltered counterpart of generateOrderItemDetail, used after a fresh load. It gives the
     * same titles and header links but has no name or date checks.
     */
    private List<AbstractModelItem> generateOrderItem(List<OrderModel> details, ExpandableHeaderItem item, int sectionIndex) {
        List<AbstractModelItem> dataList = new ArrayList<>();
        if (details == null) {
            return dataList;
        }
        int j = -1;
        for (OrderModel mOrderModel : details) {
            OrderItem orderItem = new OrderItem(mOrderModel, ++j, status, false);
            orderItem.setTitle("OrderItem_" + sectionIndex + "_" + j);
            orderItem.setHeader(item);

            dataList.add(orderItem);
        }
        return dataList;
    }

    /**
     * The phone loader matches at most 41 numbers (j runs 0 to 40). Empty numbers are skipped and
     * do not count toward that cap. With three numbers the selection is "type = 2 AND number IN
     * (?,?,?)", and the numbers go in as arguments. When both mDealingModels and mDealingModel are
     * null, type stays "100" and the IN list is empty.
     */
    @Override
    public androidx.loader.content.Loader<Cursor> generateLoader(int id) {
        if (id == 6514689) {
            int j = -1;
            StringBuilder phones = new StringBuilder("");
            String type = "100";
            List<String> regArgs = new ArrayList<String>();

            if (mDealingModels != null || mDealingModel != null) {
                type = "2";
                List<String> mobiles = getAllMobiles();

                for (String mobile : mobiles) {
                    if (TextUtils.isEmpty(mobile)) {
                        continue;
                    }

                    // j advances only for non-empty numbers, so empty entries do not use up any of
                    // the 41 slots.
                    ++j;
                    if (j > 40) {
                        break;
                    }
                    regArgs.add(mobile);

                    // A separator is added only before the second and later placeholders. For two
                    // numbers this builds "?,?", paired one to one with the regArgs entries.
                    if (j > 0) {
                        phones.append(",");
                    }

                    phones.append("?");
                }
            }

            String and = "type = " + type +
                    " AND number IN (" + phones.toString() + ")";
            String[] regArgs2 = regArgs.toArray(new String[0]);

            androidx.loader.content.Loader<Cursor> loader = new androidx.loader.content.CursorLoader(getActivity(),
                    baseUri, OrderBaseFragment.SUMMARY_PROJECTION,
                    and, regArgs2, "date DESC");
            return loader;
        } else if (id == 6514691) {
            // Loads locally stored orders whose orderstate equals this fragment's status, passed
            // as a string argument.
            androidx.loader.content.Loader<Cursor> loader = new androidx.loader.content.CursorLoader(getActivity(),
                    LocationProvider.URI_ORDER, null, "orderstate = ?",
                    new String[]{"" + status},
                    null);
            return loader;
        }

        return null;
    }

    /**
     * Concatenates the numbers from both model fields without removing duplicates; an empty result
     * gives the empty IN list in generateLoader.
     */
    private List<String> getAllMobiles() {
        List<String> mobiles = new ArrayList<>();

        if (this.mDealingModels != null) {
            for (DealingModel mDealingModel_item : mDealingModels) {
                mobiles.addAll(mDealingModel_item.getAllMobiles());
            }
        }

        if (this.mDealingModel != null) {
            mobiles.addAll(this.mDealingModel.getAllMobiles());
        }

        return mobiles;
    }

    /**
     * Distance counterpart of freshData(Cursor). It does not notify the adapter itself; in the
     * load path the sortOrder that follows calls updateDataSet.
     */
    private void freshData() {
        if (datas == null) {
            return;
        }

        for (eu.davidea.flexibleadapter.items.AbstractFlexibleItem item : datas) {
            if (item instanceof ExpandableHeaderItem) {
                ExpandableHeaderItem mExpandableHeaderItem = (ExpandableHeaderItem) item;
                mExpandableHeaderItem.freshData(mBdLocation);
            } else if (item instanceof OrderItem) {
                OrderItem orderItem = (OrderItem) item;
                HelpUtils.freshDistance(mBdLocation, orderItem.getOrderModel());
            }
        }
    }

    @Override
    public void freshDistance(BDLocation bdLocation) {
        super.freshDistance(bdLocation);
        // Nothing is refreshed before any reply has stored models.
        if (mDealingModels == null && mDealingModel == null) {
            return;
        }

        if (mDealingModels != null) {
            for (DealingModel mDealingModel : mDealingModels) {
                // Each model computes distances from the field mBdLocation as it stands after
                // super.freshDistance.
                mDealingModel.freshDistance(mBdLocation);
            }
        }

        if (mDealingModel != null) {
            mDealingModel.freshDistance(mBdLocation);
        }

        LogUtils.LOGD(TAG, "freshDistance mBdLocation=" + mBdLocation);
        freshData();
    }

    @Override
    public void processTimeSet(int hour, int minute) {
        super.processTimeSet(hour, minute);
        mAlarmTimeClickHandler.changeOrder(this.mYear,
                this.mMonthofYear,
                this.mDayofMonth, hour, minute);
    }

    @Override
    public void onDestroy() {
        // The search fields are static, so they outlive this fragment; clearing them keeps an old
        // search from carrying over into the next instance.
        EventBus.getDefault().unregister(this);
        currentState = 100;
        currentService = 1000;
        startdate = "";
        enddate = "";
        ordername = "";
        type = "";
        super.onDestroy();
    }

    /**
     * The empty view is hidden when the section list has entries, or when the single model has at
     * least one order; it is shown in every other case.
     */
    private void showEmpty(boolean isShow) {
        if(mDealingModels == null || mDealingModels.size() <= 0){
            if (mDealingModel == null) {
                mEmptyView.setVisibility(View.VISIBLE);
            } else if (mDealingModel.detail == null || mDealingModel.detail.size() <= 0) {
                mEmptyView.setVisibility(View.VISIBLE);
            }else{
                mEmptyView.setVisibility(View.GONE);
            }
        }else{
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Updated from the adapter at the start of each generateData rebuild.
     */
    private int expandedIndex = 0;
    private SparseArray<SparseArray<Boolean>> filterMap = new SparseArray<>();

    @Override
    public void onFilterChanged(DealingModel mDealingModel) {
        if(null == adapter){
            return;
        }

        if(mDealingModel == null || mDealingModel.filters == null){
            adapter.setFilter("#0");
            adapter.filterItems();
            return;
        }

        String filters = "";
        for (JPushModel item : mDealingModel.filters) {
            if("0".equals(item.action) && item.isServer){
                break;
            }

            if(!item.isServer){
                continue;
            }

            filters += TextUtils.isEmpty(filters) ? "" : "_";
            filters += item.action + item.type;
        }

        if (!TextUtils.isEmpty(filters)) {
            filters = "#" + filters;
        }else {
            filters = "#0";
        }
        LogUtils.LOGD(TAG, "onFilterChanged filters=" + filters);
        adapter.setFilter(filters);
        adapter.filterItems(500);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        userModel.isSky();
    }

    /**
     * Each header sorts its own orders and is redrawn one by one. In the flat case the whole list
     * is sorted through FilterHeaderItem before the data set is replaced.
     */
    public void sortOrder() {
        if (datas != null && datas.size() > 0) {
            for (eu.davidea.flexibleadapter.items.AbstractFlexibleItem item : datas) {
                if (item instanceof ExpandableHeaderItem) {
                    ExpandableHeaderItem mExpandableHeaderItem = (ExpandableHeaderItem) item;
                    mExpandableHeaderItem.sortOrder();
                    adapter.updateItem(item, true);
                }
            }
            if (mDealingModel != null) {
                FilterHeaderItem.sortOrder(datas);
            }
            adapter.updateDataSet(datas);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The comment means "whether search or filter"; handleEvent acts only on 100 and 101.
     */
    public static int currentState = 100;  //是搜索还是过滤
    public static int currentService = 1000;
    /**
     * Held as yyyy-MM-dd strings; an empty value in either one turns off date filtering.
     */
    public static String startdate = "";
    public static String enddate = "";
    /**
     * Matched as a substring of each order's name; empty matches all.
     */
    public static String ordername = "";
    public static String type = "";
}
