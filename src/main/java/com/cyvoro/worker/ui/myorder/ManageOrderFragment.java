/*
 * Shows a paged list of orders for one order type, fetched from the server and marked with what
 * the device call log says about each customer number. onCreate reads mType from the "ORDER_STATE"
 * argument, and mType fixes both the status written onto each order and the type string sent to
 * the server. loadNewData fills data, replacing it on pull-down and appending de-duplicated pages
 * otherwise, then restarts loader 6514689. loadFinished matches each order of the latest page
 * against the call-log cursor and sets its call state. freshList rebuilds the adapter items from
 * data after each page, call-log pass or remark change.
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
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ManageOrderFragment extends OrderBaseFragment {
    public static final String TAG = LogUtils.makeLogTag(ManageOrderFragment.class);

    /**
     * Set in onCreate from mType: 110 for type 0, 10001 for type 1, and 10002 for any other type.
     */
    private int status;//订单状态
    /**
     * Backing list in server order; onActivityCreated replaces it with a new list, and
     * generateData wraps each entry in an OrderItem.
     */
    private List<OrderModel> data = new ArrayList<>();

    private int mType = 0;//订单类型

    /**
     * Appends a load-more page while dropping any incoming order whose order number already
     * appears in data. For example, with data holding A,B and tmp holding B,C, B goes into dup and
     * is removed from tmp, so only C is appended. The caller's list itself loses the duplicates.
     */
    private void addData(List<OrderModel> tmp) {
        if (tmp != null && tmp.size() > 0) {
            List<OrderModel> dup = new ArrayList<>();

            for (OrderModel item : data) {
                for (OrderModel item2 : tmp) {
                    if (item2.getOrderno().equals(item.getOrderno())) {
                        dup.add(item2);
                        break;
                    }
                }
            }

            if (dup.size() > 0) {
                tmp.removeAll(dup);
            }

            data.addAll(tmp);
        }
    }

    /**
     * Rebuilds every adapter item from data and redraws the whole list.
     */
    private void freshList() {
        adapter.updateDataSet(generateData());
        adapter.notifyDataSetChanged();
    }

    /**
     * Clears and refills the inherited datas list rather than allocating a new one, so the same
     * list object goes to the adapter each time. Each item gets its position in data as its index.
     */
    private List<eu.davidea.flexibleadapter.items.AbstractFlexibleItem> generateData() {
        if (datas == null) {
            datas = new ArrayList<>();
        } else {
            datas.clear();
        }

        int counter = -1;
        for (OrderModel order : data) {
            counter++;
            // Depends only on mType and matches the status field set in onCreate. It is written
            // back into the OrderModel, replacing whatever status the server sent.
            int newstatus = 0;
            if (mType == 0) {
                newstatus = 110;
            } else if (mType == 1) {
                newstatus = 10001;
            } else {
                newstatus = 10002;
            }
            order.setStatus(newstatus);
            OrderItem itemy = new OrderItem(order, counter, newstatus, false);
            itemy.setTitle("OrderItem " + counter);
            itemy.setHeader(null);
            datas.add(itemy);
        }
        return datas;
    }

    /**
     * The type is stored under "ORDER_STATE" and read back in onCreate. The status argument is
     * stored under "status", but this class derives status from mType instead.
     */
    public static ManageOrderFragment getInstance(int type, int status) {
        ManageOrderFragment orderFragment = new ManageOrderFragment();
        Bundle args = new Bundle();
        args.putInt("ORDER_STATE", type);
        args.putInt("status", status);
        orderFragment.setArguments(args);
        return orderFragment;
    }

    @Override
    public void freshDistance(BDLocation bdLocation) {
        super.freshDistance(bdLocation);
        // Nothing to do without orders or a location fix. A latitude or longitude below 0.00001,
        // negative values included, counts as no fix.
        if (data == null || data.size() == 0) return;
        if (bdLocation == null || bdLocation.getLatitude() < 0.00001 || bdLocation.getLongitude() < 0.00001)
            return;
        for (OrderModel item : data) {
            // Orders lacking either coordinate keep their previous distance.
            if (TextUtils.isEmpty(item.getLat()) || TextUtils.isEmpty(item.getLng())) continue;
            try {
                // DistanceUtil gives metres, and dividing by 1000 stores kilometres, so 2350 m
                // becomes 2.35.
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
    public void loadFinished(androidx.loader.content.Loader<Cursor> loader, Cursor data) {
        int loaderID = loader.getId();
        switch (loaderID) {
            case 6514689: {
                if (tmpData == null || tmpData.size() == 0) return;
                if (data == null || data.getCount() == 0) return;
                for (OrderModel order : tmpData) {
                    String mobile = order.getMobile();

                    if (TextUtils.isEmpty(mobile) || TextUtils.isEmpty(mobile.trim())) continue;

                    // Scans the call log from the top for each order, and the first row whose
                    // number equals the mobile string exactly decides the result. Duration above
                    // zero gives callstate 1 and zero gives 2. A number stored in another format
                    // does not match and leaves callstate unchanged.
                    while (data.moveToNext()) {
                        String number = data.getString(data.getColumnIndex
                                (CallLog
                                        .Calls
                                        .NUMBER));
                        int duration = data.getInt(data.getColumnIndex(CallLog
                                .Calls.DURATION));


                        if (number.equals(order.getMobile())) {
                            order.setCallstate(duration > 0 ? 1 : 2);
                            // Rewinds to before the first row so the next order scans the whole
                            // log again.
                            data.moveToPosition(-1);
                            break;
                        }
                    }

                    // Also rewinds when no row matched and the loop ran off the end.
                    data.moveToPosition(-1);
                }
                freshList();
            }
            break;
        }
    }

    @Override
    public void loadNewData(boolean isPullDown) {
        super.loadNewData(isPullDown);
        LogUtils.LOGD(TAG, "loadNewData data.size=" + data.size() + ",isPullDown=" + isPullDown);

        if (isPullDown) {
            mPageNum = 1;
        } else {
            mPageNum = mPageNum + 1;
        }

        // After a short page has set isLoadFinished, load-more only closes the progress item.
        if (!isPullDown && isLoadFinished) {
            adapter.onLoadMoreComplete(null);
            return;
        }
        // The server type is mType + 1, so tabs 0, 1 and 2 request "1", "2" and "3".
        Network.getInstance().getOrder(userModel, String.valueOf(mType + 1), mPageNum, mPageSize,
                new StringCallback() {
                    @Override
                    public void onSuccess(String result) {
                        LogUtils.LOGD(TAG, "getOrder onSuccess result=" + result);
                        Base<List<OrderModel>> resultModel = (Base<List<OrderModel>>)
                                Parse
                                        .parse
                                                (result, new TypeToken<Base<List<OrderModel>>>() {
                                        }.getType
                                                ());

                        // An unparseable response changes nothing, and onRequestFinish still stops
                        // the spinners.
                        if (null == resultModel) {
                            return;
                        }

                        if (resultModel.getRet() == 0) {
                            // The msg field carries the total count as text.
                            totalCount = ExtensionsKt.getInt(resultModel.getMsg());
                            if (isPullDown) {
                                data.clear();

                                if (resultModel.getElement() != null) {
                                    tmpData = resultModel.getElement();
                                    data.addAll(resultModel.getElement());
                                    int count = data.size();
                                    // The posted count is the server total when msg is non-empty,
                                    // and otherwise the size of the first page. For example, 20
                                    // rows with msg "57" post 57.
                                    if (!TextUtils.isEmpty(resultModel.getMsg())) {
                                        count = totalCount;
                                    }

                                    CommonUtils.postEvent(new TotalCountModel(count, mType,
                                            status, 10));

                                    // getLoaderManager needs an attached fragment, and an empty
                                    // page has nothing to match.
                                    if (isAdded() && resultModel.getElement().size() != 0) {
                                        //获取通话记录信息
                                        getLoaderManager().restartLoader(6514689, null, ManageOrderFragment
                                                .this);
                                    }
                                }
                            } else {
                                // A page shorter than mPageSize marks the end; with a page size of
                                // 10, a page of 7 rows stops further loads.
                                if (resultModel.getElement() == null || resultModel.getElement()
                                        .size() < mPageSize) {
                                    isLoadFinished = true;
                                } else {
                                    isLoadFinished = false;
                                }

                                // An empty page shows a toast and returns before freshList,
                                // leaving the list as it was.
                                if (resultModel.getElement() == null || resultModel.getElement
                                        ().size() == 0) {
                                    Toast.makeText(getActivity(), YXGApp.getIdString(R.string
                                            .batch_format_string_3836), Toast
                                            .LENGTH_SHORT).show();
                                    return;
                                }

                                // Only the new page is matched against the call log, because
                                // loadFinished walks tmpData.
                                tmpData = resultModel.getElement();
                                addData(resultModel.getElement());

                                if (isAdded()) {
                                    getLoaderManager().restartLoader(6514689, null, ManageOrderFragment
                                            .this);
                                }
                            }
                            // Also runs on pull-down when the element list was null, which shows
                            // an empty list since data was cleared.
                            freshList();
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        Log.e(TAG, "getOrder onFailure errorNo=" + errorNo + ",strMsg=" + strMsg);
                        if (!isPullDown) {
                            mPageNum = mPageNum - 1;
                        }
                    }

                    @Override
                    public void onRequestStart() {
                        // Spinner stays on until onRequestFinish, which runs whether the request
                        // succeeded or failed.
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
        data = new ArrayList<>();
        if (mType != 0) {
            adapter.setEndlessScrollListener(this, new ProgressItem());
            adapter.setEndlessScrollThreshold(1);
        }
        loadNewData(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mType = savedInstanceState.getInt("ORDER_STATE", 0);
        } else if (getArguments() != null) {
            mType = getArguments().getInt("ORDER_STATE", 0);
        }

        if (mType == 0) {
            status = 110;
        } else if (mType == 1) {
            status = 10001;
        } else {
            status = 10002;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void refreshOrderRemark(String orderno, String remark) {
        boolean result = false;
        for (OrderModel item : data) {
            if (String.valueOf(item.getOrderno()).equals
                    (orderno)) {
                item.setRemark(remark);
                result = true;
                break;
            }
        }

        if (result) {
            freshList();
        }
    }
}
