/*
 * Lists orders waiting to be accepted, merging server pages with a local store of orders and with
 * call-log results. loadNewData fetches pages for status, merges them into data through
 * HelpUtils.addData, saves a refreshed first page with mOrderManager, and restarts loader 6514689.
 * When that call-log pass finishes, every order in data is written back with replaceOrders, each
 * OrderItem is refreshed from the cursor, and the saved accept-type filter is applied again.
 * Loader 6514691 instead rebuilds data from stored rows whose orderstate equals status. After each
 * successful load, MyPlayer runs while the list holds orders and stops when it is empty.
 */
package com.cyvoro.worker.ui.myorder;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.OrderManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.flexiblemodel.OrderItem;
import com.cyvoro.worker.network.Constant;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.push.MyPlayer;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.PrefHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 待接单
 */
public class OrderAcceptFragment extends OrderBaseFragment {
    public static final String TAG = LogUtils.makeLogTag(OrderAcceptFragment.class);

    /**
     * Null until onActivityCreated, which is why freshDistance and showEmpty check it. It is
     * filled by server pages or by loader 6514691.
     */
    private List<OrderModel> data;

    /**
     * Hands the call-log cursor to each OrderItem, then reapplies the accept filter. The
     * "accept_type" preference is compared with the first three entries of Constant.sAccepts, and
     * its position becomes the filter index; an unmatched value falls back to 0. For example, a
     * value equal to sAccepts[2] applies filter "#2".
     */
    private void freshData(Cursor data) {
        if (datas == null) return;

        for (eu.davidea.flexibleadapter.items.AbstractFlexibleItem item : datas) {
            if (item instanceof OrderItem) {
                ((OrderItem) item).freshData(data);
            }
        }

        //更新过滤器
        String[] sAccepts = Constant.sAccepts;
        int filterIndex = 0;
        String accepttype = PrefHelper.getInstance(YXGApp.sInstance).getString("accept_type", sAccepts[0]);

        if (sAccepts[0].equals(accepttype)) {
            filterIndex = 0;
        } else if (sAccepts[1].equals(accepttype)) {
            filterIndex = 1;
        } else if (sAccepts[2].equals(accepttype)) {
            filterIndex = 2;
        }

        filterAccept(filterIndex);
        adapter.notifyDataSetChanged();
    }

    /**
     * Stores the arguments under "tab_index" and "status"; neither key is read in this class.
     */
    public static OrderAcceptFragment getInstance(int type, int status) {
        OrderAcceptFragment orderFragment = new OrderAcceptFragment();
        Bundle args = new Bundle();
        args.putInt("tab_index", type);
        args.putInt("status", status);
        orderFragment.setArguments(args);
        return orderFragment;
    }

    /**
     * isError does not affect the result. With orders, the empty view is hidden and the list
     * shown; without orders, the empty view is shown and the list's visibility is left as it was.
     */
    private void showEmpty(boolean isError) {
        if (data != null && data.size() > 0) {
            mEmptyView.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Filters on the text "#" followed by the index, so 1 becomes "#1". It does nothing before the
     * adapter exists.
     */
    public void filterAccept(final int type) {
        if (adapter != null) {
            adapter.setFilter("#" + type);
            adapter.filterItems();
        }
    }

    @Override
    public void freshDistance(BDLocation bdLocation) {
        super.freshDistance(bdLocation);
        if (data == null || data.size() == 0) return;
        // Coordinates below 0.00001, negative ones included, are treated as no location fix.
        if (bdLocation == null || bdLocation.getLatitude() < 0.00001 || bdLocation.getLongitude() < 0.00001)
            return;
        for (OrderModel item : data) {
            if (TextUtils.isEmpty(item.getLat()) || TextUtils.isEmpty(item.getLng())) continue;
            try {
                // Metres divided by 1000 give kilometres; a coordinate string that fails to parse
                // skips only that order.
                double distance = DistanceUtil.getDistance(new LatLng(bdLocation.getLatitude
                                (),
                        bdLocation.getLongitude()), new LatLng(Double.parseDouble(item.getLat()), Double.parseDouble(item
                        .getLng()))) / 1000;
                item.setDistance(distance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public androidx.loader.content.Loader<Cursor> generateLoader(int id) {
        if (id == 6514689) {
            return super.generateLoader(6514689);
        } else if (id == 6514691) {
            return new androidx.loader.content.CursorLoader(getActivity(), LocationProvider.URI_ORDER, null,
                    "orderstate = ?", new String[]{"" + status}, null);
        }
        return null;
    }

    @Override
    public void loadFinished(androidx.loader.content.Loader<Cursor> loader, Cursor data) {
        LogUtils.LOGD(TAG, "loadFinished loader=" + loader.getId());
        // The cursor parameter hides the field, so this.data is used below for the order list. A
        // null cursor is ignored for every loader.
        if (data == null) return;
        int loaderID = loader.getId();
        if (loaderID == 6514689) {
            if (tmpData == null) return;

            for (OrderModel order : tmpData) {
                //获取订单对应的电话号码
                String mobile = order.getMobile();

                if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(mobile.trim())) continue;

                // Scans the log from the top, and the first row whose number equals the mobile
                // exactly decides the result. Duration above zero gives callstate 1 and zero gives
                // 2; each rewind lets the next order scan the whole log.
                while (data.moveToNext()) {
                    String number = data.getString(data.getColumnIndex
                            (CallLog
                                    .Calls
                                    .NUMBER));
                    int duration = data.getInt(data.getColumnIndex(CallLog
                            .Calls.DURATION));


                    if (number.equals(mobile)) {
                        order.setCallstate(duration > 0 ? 1 : 2);
                        data.moveToPosition(-1);
                        break;
                    }
                }

                data.moveToPosition(-1);
            }

            // Persists this.data for this status, not just tmpData, after the call states are set.
            mOrderManager.replaceOrders(getContext(), this.data, status);

            // The cursor was rewound to before the first row by the loop, so each OrderItem can
            // read it from the top.
            freshData(data);
            data.moveToPosition(-1);
        } else if (loaderID == 6514690) {

        } else if (loaderID == 6514691) {
            // Rebuilds the list from storage, parsing each row's info JSON into an OrderModel with
            // Gson.
            this.data.clear();
            while (data.moveToNext()) {
                OrderManager.OrderCursor item = new OrderManager.OrderCursor(data);
                this.data.add(YXGApp.sGson.fromJson(item.getOrderItem().info, OrderModel.class));
            }

            showEmpty(false);
            // The total shown here is the number of stored rows, not the server's count.
            freshTotalCount(data.getCount() + "");

            // The second argument is 5 when userModel.isSky() is true and 0 otherwise.
            adapter.updateDataSet(generateData(this.data, userModel.isSky() ? 5 : 0));
            data.moveToPosition(-1);
        }
    }

    @Override
    public void loadNewData(boolean isPullDown) {
        super.loadNewData(isPullDown);

        // A pull-down restarts at page 1. Load-more advances the page first, and the failure paths
        // step it back so a retry requests the same page.
        if (isPullDown) {
            mPageNum = 1;
        } else {
            mPageNum = mPageNum + 1;
        }

        if (!isPullDown && isLoadFinished) {
            adapter.onLoadMoreComplete(null);
            return;
        }

        Network.getInstance().getOrderAccept(userModel.getToken(), userModel.getUserid(),
                status, mPageSize, mPageNum,
                new StringCallback() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.LOGD(TAG, "getOrderAccept onSuccess result=" + result);
                        Base<List<OrderModel>> resultModel = (Base<List<OrderModel>>)
                                Parse
                                        .parse
                                                (result, new TypeToken<Base<List<OrderModel>>>() {
                                        }.getType
                                                ());

                        if (null == resultModel) {
                            return;
                        }
                        if (resultModel.getRet() == 0) {
                            // The server's total count in msg reaches the callback and the header
                            // before the list is touched.
                            if (mTotalCountCallback != null) {
                                mTotalCountCallback.setTotalCount(status, resultModel.getMsg());
                            }
                            freshTotalCount(resultModel.getMsg());
                            if (isPullDown) {
                                // A pull-down clears the list even when the new page is empty.
                                // Only a non-empty first page is saved and matched against the
                                // call log.
                                data.clear();
                                if (resultModel.getElement() != null && resultModel.getElement()
                                        .size() != 0) {
                                    tmpData = resultModel.getElement();
                                    HelpUtils.addData(data, resultModel.getElement(),true);
                                    //对待接单数据入库
                                    mOrderManager.saveOrders(getContext(), data, status);

                                    if (isAdded()) {
                                        //获取通话记录信息
                                        getLoaderManager().restartLoader(6514689, null, OrderAcceptFragment.this);
                                    }
                                }
                            } else {
                                // A page shorter than mPageSize marks the end; with a size of 10,
                                // a page of 7 rows stops further load-more calls.
                                if (resultModel.getElement() == null || resultModel.getElement()
                                        .size() < mPageSize) {
                                    isLoadFinished = true;
                                } else {
                                    isLoadFinished = false;
                                }

                                // An empty page shows a toast and returns before the player and
                                // list are updated.
                                if (resultModel.getElement() == null || resultModel.getElement()
                                        .size() == 0) {
                                    Toast.makeText(getActivity(), YXGApp.getIdString(R.string
                                            .batch_format_string_3829), Toast
                                            .LENGTH_SHORT).show();
                                    return;
                                }

                                tmpData = resultModel.getElement();
                                HelpUtils.addData(data, resultModel.getElement(),false);

                                if (isAdded()) {
                                    getLoaderManager().restartLoader(6514689, null, OrderAcceptFragment.this);
                                }
                            }

                            // Runs after every successful non-empty load or refresh, so the player
                            // follows whether the list currently holds orders.
                            if (!Common.isEmpty(data)) {
                                MyPlayer.startPlay();
                            } else {
                                MyPlayer.endPlay();
                            }

                            showEmpty(false);
                            adapter.updateDataSet(generateData(
                                    data, userModel.isSky() ? 5 : 0));
                        } else {
                            // For a non-zero ret, the page step is undone and msg is shown; the
                            // toast needs an attached activity.
                            if (!isPullDown) {
                                mPageNum = mPageNum - 1;
                            }
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), resultModel.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        Log.e(TAG, "getOrderAccept onFailure errorNo=" + errorNo + ",strMsg=" + strMsg);
                        if (!isPullDown) {
                            mPageNum = mPageNum - 1;
                        }
                        // Shows the empty view only when no orders are already listed.
                        showEmpty(true);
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
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A fresh list before the first load replaces anything kept from an earlier view.
        data = new ArrayList<>();
        loadNewData(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void refreshOrderRemark(String orderno, String remark) {

    }
}
