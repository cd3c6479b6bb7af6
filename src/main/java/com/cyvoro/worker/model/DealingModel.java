/*
 * Groups orders under a title and refreshes them for display. freshDistance fills in each order's
 * distance from a device location. freshPhoneState marks orders by whether their mobile appears in
 * a call-log cursor. The remaining getters expose mobiles and order numbers. The no-argument
 * constructor leaves detail null, addOrder and the title constructor create it, and most methods
 * check for null first.
 */
package com.cyvoro.worker.model;

import android.database.Cursor;
import android.provider.CallLog;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class DealingModel extends BaseListAdapter.IdNameItem {

    private static final long serialVersionUID = 2635496058904868695L;
    public String title;
    public List<OrderModel> detail;
    public List<JPushModel> filters;
    public int index;
    public int type;

    public DealingModel() {
    }

    public void addOrder(OrderModel model) {
        if (detail == null) {
            detail = new ArrayList<>();
        }
        detail.add(model);
    }


    /**
     * Applies the distance update to this model's own orders.
     */
    public void freshDistance(BDLocation location) {

        freshOrderList(this.detail, location);
    }

    public void freshOrderList(List<OrderModel> orderlist, BDLocation location) {

        // Returns early when there are no orders or no location. It also returns for any latitude
        // or longitude below 0.00001, which includes zero and every negative value.
        if (orderlist == null || orderlist.size() == 0) {
            return;
        }

        if (location == null) return;

        if (location.getLatitude() < 0.00001) {
            return;
        }
        if (location.getLongitude() < 0.00001) {
            return;
        }
        for (OrderModel model : orderlist) {
            // Orders lacking either coordinate keep their previous distance.
            if (!TextUtils.isEmpty(model.getLat()) && !TextUtils.isEmpty(model.getLng())) {
                try {
                    // The DistanceUtil result is divided by 1000 before storing, so 2500 becomes
                    // 2.5. An unparsable coordinate throws inside the try, which leaves that order
                    // unchanged and lets the loop continue.
                    model.setDistance(DistanceUtil.getDistance(new LatLng(location.getLatitude(), location.getLongitude()), new LatLng(Double.parseDouble(model.getLat()), Double.parseDouble(model.getLng()))) / 1000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void freshPhoneState(Cursor cur) {
        freshPhoneState(this.detail, cur);
    }


    /**
     * A null list returns before the cursor is touched. For each order with a non-blank mobile,
     * the cursor is scanned for a number exactly equal to it. A match sets callstate to 1 when
     * duration > 0 and to 2 otherwise. Orders without a match keep their callstate.
     */
    public void freshPhoneState(List<OrderModel> orderlist, Cursor cur) {
        if (orderlist == null) {
            return;
        }
        int phone_number_col = cur.getColumnIndex(CallLog.Calls.NUMBER);
        int duration_col = cur.getColumnIndex(CallLog.Calls.DURATION);
        for (OrderModel model : orderlist) {
            String mobile = model.getMobile();
            if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(mobile.trim())) {
                while (cur.moveToNext()) {
                    String phone_number = cur.getString(phone_number_col);
                    int duration = cur.getInt(duration_col);
                    if (phone_number.equals(model.getMobile())) {
                        model.setCallstate(duration > 0 ? 1 : 2);
                        // Resets to before the first row so the next order scans from the start.
                        // The reset after the loop does the same when no match was found. The
                        // cursor is not closed here.
                        cur.moveToPosition(-1);
                        break;
                    }
                }
                cur.moveToPosition(-1);
            }
        }
    }


    /**
     * Returns a new list filled from getMobiles over this model's orders.
     */
    public List<String> getAllMobiles() {
        List<String> mobiles = new ArrayList<>();
        mobiles.addAll(getMobiles(detail));

        return mobiles;
    }

    /**
     * Keeps non-empty mobiles that CommonUtils.isPhoneNumberValid accepts, in order and with
     * duplicates. A null list gives an empty list.
     */
    public List<String> getMobiles(List<OrderModel> orderlist) {
        List<String> mobiles = new ArrayList<>();
        if (orderlist == null) {
            return mobiles;
        }
        for (OrderModel model : orderlist) {

            if (TextUtils.isEmpty(model.getMobile())) {
                continue;
            }
            if (!CommonUtils.isPhoneNumberValid(model.getMobile())) {
                continue;
            }
            mobiles.add(model.getMobile());
        }
        return mobiles;
    }


    /**
     * Returns a one-element list holding the order list itself, not a copy, or a new empty list
     * when detail is null.
     */
    public List<List<OrderModel>> getAllOrders() {
        List<List<OrderModel>> all = new ArrayList<>();

        all.add((detail == null ? new ArrayList<OrderModel>() : detail));

        return all;
    }

    /**
     * The index wraps around the list, so with 3 orders index 4 gives the second order's number. A
     * null or empty list gives "".
     */
    public String getOrderNo(int index) {
        return detail != null && !detail.isEmpty() ? detail.get(index % detail.size()).getOrderno() : "";
    }

    @Override
    public String toString() {
        return "DealingModel{" +
                ", filters=" + filters +
                ", title=" + title +

                ", index=" + index +
                ", type=" + type +
                '}';
    }

    /**
     * Starts the list with exactly this one order.
     */
    public DealingModel(String title, OrderModel model, int index) {
        this.index = index;
        this.title = title;
        detail = new ArrayList<>();
        detail.add(model);
    }


}
