/*
 * Shows a paged list of finished orders fetched from the server with the static date, name and
 * type filters, and keeps them in `data` without duplicate order numbers. Each successful fetch
 * stores the new page in `tmpData`, rebuilds the adapter items from `data`, and starts a cursor
 * loader. When that loader finishes, it marks each new order's call state by matching its mobile
 * number against the cursor rows. Event bus messages trigger a full reload, and `freshDistance`
 * recomputes each order's distance from a given location. The filters are static, so every
 * instance shares them until `onDestroy` resets them.
 */
package com.cyvoro.worker.ui.myorder;

import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.loader.content.Loader;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.ProgressItem;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.model.flexiblemodel.OrderItem;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 已完成订单列表
 */

public class OrderFinishedFragment extends OrderBaseFragment {
    public static final String TAG = LogUtils.makeLogTag(OrderFinishedFragment.class);

    /**
     * Static defaults that `onDestroy` restores, together with the filter strings below.
     */
    public static int currentState = 100;
    public static int currentService = 1000;
    public static String startdate = "";//预约开始日期
    public static String enddate = "";//预约结束日期
    public static String ordername = "";//根据姓名查询
    public static String type = "";//订单类型
    /**
     * Orders backing the list, in arrival order; `generateData` rebuilds the adapter items from it
     * on every refresh.
     */
    private List<OrderModel> data = new ArrayList<>();


    /**
     * 添加数据,去重添加
     */
    private void addData(List<OrderModel> list) {

        // Null or empty input leaves `data` unchanged.
        if (list != null && list.size() > 0) {

            // Collects incoming orders whose order number is already in `data`, then removes them
            // from the caller's list itself. Because `tmpData` refers to that same list, the later
            // call-state matching only covers orders that were actually added. Duplicates inside
            // one incoming page are not filtered.
            List<OrderModel> duplicates = new ArrayList<>();
            for (OrderModel existing : data) {
                for (OrderModel incoming : list) {
                    if (incoming.getOrderno().equals(existing.getOrderno())) {
                        duplicates.add(incoming);
                        break;
                    }
                }
            }

            if (duplicates.size() > 0)
                list.removeAll(duplicates);

            data.addAll(list);
        }

    }

    /**
     * Replaces the adapter's whole item set, so any change to `data` needs this call to show on
     * screen.
     */
    private void frshList() {
        adapter.updateDataSet(generateData());
    }

    private List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> generateData() {

        // Reuses the inherited `datas` list so the adapter keeps receiving the same list object.
        if (datas == null) {
            datas = new ArrayList<>();
        } else {
            datas.clear();
        }

        // The index is each order's position in `data`, passed to the item and used in its title,
        // e.g. the third order becomes "OrderItem 2".
        int index = -1;
        for (OrderModel orderModel : data) {
            index++;

            OrderItem orderItem = new OrderItem(orderModel, index, status, false);
            orderItem.setTitle("OrderItem " + index);
            orderItem.setHeader(null);

            datas.add(orderItem);

        }

        return datas;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel event) {


        // Both receiver strings lead to the same pull-down reload from page 1.
        if (event.getReceiver().equals("OrderFinishedFragment")) {
            loadNewData(true);
        } else if (event.getReceiver().equals("OrderFinishedFragment reset")) {
            loadNewData(true);

        }

    }

    @Override
    public Loader<Cursor> generateLoader(int id) {
        // 只处理通话记录查询的加载器
        if (id == 6514689) {
            return super.generateLoader(id);
        }
        // Any other loader id gets no loader.
        return null;
    }

    @Override
    public void loadFinished(Loader<Cursor> loader, Cursor data) {
        // Runs only for the loader started after a successful fetch. It needs both new orders in
        // `tmpData` and a non-empty cursor.
        if (loader.getId() == 6514689) {
            if (tmpData == null || tmpData.size() == 0) {
                return;
            }

            if (data == null || data.getCount() == 0) {
                return;
            }

            int numberIndex = data.getColumnIndex("number");
            int durationIndex = data.getColumnIndex("duration");
            // The `data` parameter here is the cursor, which hides the order list field. For each
            // order with a non-blank mobile, rows are scanned from the start until the first
            // matching number. For example, with rows ("x",0) and (mobile,30), the order gets call
            // state 1; a matching row with duration 0 gives 2. Unmatched orders keep their state.
            for (OrderModel item : tmpData) {
                String mobile = item.getMobile();
                if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(mobile.trim())) {

                    // 从指定的cursor获取相应的数据
                    while (data.moveToNext()) {
                        String number = data.getString(numberIndex);
                        int duration = data.getInt(durationIndex);

                        // 检测号码相符之后，标记相应数据的打电话计数。
                        if (number.equals(mobile)) {
                            item.setCallstate(duration > 0 ? 1 : 2);
                            data.moveToPosition(-1);
                            break;
                        }
                    }

                    //重置 游标位置
                    data.moveToPosition(-1);

                }

            }

            frshList();

        }

    }

    @Override
    public void loadNewData(final boolean isPullDown) {
        super.loadNewData(isPullDown);

        LogUtils.LOGD(TAG, "loadNewData data.size=" + data.size() + ",isPullDown=" + isPullDown);
        int nexpageNo;
        // Pull-down always requests page 1. Loading more requests the next page, e.g. page 3
        // becomes page 4, and the counter is advanced before the request so a failure can step it
        // back.
        if (isPullDown) {
            nexpageNo = 1;
            mPageNum = 1;
        } else {
            nexpageNo = mPageNum + 1;
            mPageNum = nexpageNo;
        }
        if (!isPullDown && isLoadFinished) {
            adapter.onLoadMoreComplete(null);
            return;
        }

        // The callback toggles the swipe spinner and always ends the adapter's load-more state
        // when the request finishes.
        Network.getInstance().getOrderFinished(userModel.getToken(), userModel.getUserid(), startdate, enddate, ordername, type, status, mPageSize, nexpageNo, new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "getOrderFinished onFailure errorNo=" + errorNo + ",strMsg=" + strMsg);
                if (!isPullDown) {
                    // Undoes the early page advance, so the next load-more asks for the same page
                    // again.
                    mPageNum = mPageNum - 1;
                }
            }

            @Override
            public void onRequestFinish() {
                mSwipeRefreshLayout.setRefreshing(false);
                adapter.onLoadMoreComplete(null);
            }

            @Override
            public void onRequestStart() {
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onSuccess(String t) {
                Base<List<OrderModel>> bean = Parse.parse(t, new TypeToken<Base<List<OrderModel>>>() {
                }.getType());
                LogUtils.LOGD(TAG, "getOrderFinished onSuccess t=" + t);
                if (bean == null) return;


                // A return code of 0 means success. In that case the message field carries the
                // total count, which goes to the listener and is also posted as an event.
                if (bean.getRet() == 0) {



                    //更新totalCount
                    totalCount = ExtensionsKt.getInt(bean.getMsg());
                    if(mTotalCountCallback != null)
                        mTotalCountCallback.setTotalCount(status,bean.getMsg());
                    CommonUtils.postEvent(new TotalCountModel(totalCount,tabIndex,status,0));


                    if (isPullDown) {

                        // A pull-down replaces the whole list instead of adding to it.
                        data.clear();
                        if (bean.getElement() != null && bean.getElement().size() != 0) {
                            tmpData = bean.getElement();
                            addData(bean.getElement());

                            // Skipped if the fragment is no longer attached when the response
                            // arrives. `initLoader` with the same id reuses an existing loader.
                            if(isAdded())
                                getLoaderManager().initLoader(6514689, null, OrderFinishedFragment.this);
                        }
                    } else {
                        // A short or missing page marks the end of the list, e.g. a page size of
                        // 10 with 7 returned. After that, load-more requests return early without
                        // a network call.
                        isLoadFinished = bean.getElement() == null || bean.getElement().size() < mPageSize ? true : false;
                        if (bean.getElement() != null && bean.getElement().size() != 0) {
                            tmpData = bean.getElement();
                            addData(bean.getElement());

                            if(isAdded())
                                getLoaderManager().initLoader(6514689, null, OrderFinishedFragment.this);
                        } else {
                            // An empty load-more page shows a short toast instead of changing the
                            // list.
                            Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_3817), Toast.LENGTH_SHORT).show();
                        }
                    }

                    //数据改变 更新界面
                    frshList();

                } else {
                    if (!isPullDown) {
                        mPageNum = mPageNum - 1;
                    }
                    // A server-side error shows the server message and rolls back the page
                    // counter.
                    Toast.makeText(YXGApp.sInstance, "获取完单列表失败，失败原因：" + bean.getMsg(), Toast.LENGTH_LONG).show();
                }


            }
        });


    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A threshold of 1 triggers load-more when the last item is reached, using a progress item
        // as the footer. Then the first page is fetched.
        adapter.setEndlessScrollListener(this, new ProgressItem());
        adapter.setEndlessScrollThreshold(1);
        loadNewData(true);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in `onDestroy`, so events reach this fragment for its
        // whole lifetime.
        EventBus.getDefault().register(OrderFinishedFragment.this);

    }

    public static OrderFinishedFragment getInstance(int tabIndex, int statu) {

        OrderFinishedFragment fragment = new OrderFinishedFragment();
        Bundle bundle = new Bundle();
        // Packs the tab index and status into the fragment arguments, which survive recreation.
        bundle.putInt("tab_index", tabIndex);
        bundle.putInt("status", statu);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 刷新距离
     */
    @Override
    public void freshDistance(BDLocation myInfo) {
        super.freshDistance(myInfo);
        if (data != null && data.size() != 0) {
            // Skips locations whose latitude or longitude is below 0.00001, which includes unset
            // zero coordinates and negative values.
            if (myInfo != null && !(myInfo.getLatitude() < 0.00001d) && !(myInfo.getLongitude() < 0.00001d)) {
                for (OrderModel item : data) {

                    //有经纬度数据
                    if (!TextUtils.isEmpty(item.getLat()) && !TextUtils.isEmpty(item.getLng())) {
                        try {
                            // `DistanceUtil` returns metres, so dividing by 1000 stores
                            // kilometres, e.g. 2500 m becomes 2.5. A coordinate that does not
                            // parse only skips that order. This method does not refresh the list.
                            double distance = DistanceUtil.getDistance(new LatLng(myInfo.getLatitude(), myInfo.getLongitude()), new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLng()))) / 1000d; //自带的计算方法
                            item.setDistance(distance);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

            }
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(OrderFinishedFragment.this);

        // The filters are static and shared, so they are reset here or a new instance would
        // inherit the old search.
        currentState = 100;
        currentService = 1000;
        startdate = "";//预约开始日期
        enddate = "";//预约结束日期
        ordername = "";
        type = "";
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void refreshOrderRemark(String orderno, String remark) {

        boolean isupdated = false;
        for (OrderModel order : data) {

            // `String.valueOf` lets a null order number compare as text instead of failing. Only
            // the first match is updated, and the list is rebuilt only if an order changed.
            if (String.valueOf(order.getOrderno()).equals(orderno)) {
                order.setRemark(remark);
                isupdated = true;
                break;
            }
        }
        //更新列表
        if (isupdated)
            frshList();
    }

    @Override
    public OrderFinishedFragment setStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public OrderFinishedFragment setListener(TotalCountCallback totalCountCallback) {
        LogUtils.LOGD(TAG,"OrderListFragment setListener status=" + status + ",totalCountCallback=" + totalCountCallback);
        this.mTotalCountCallback = totalCountCallback;
        return this;
    }
}
