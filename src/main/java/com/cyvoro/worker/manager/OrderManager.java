/*
 * Keeps a local copy of orders in the provider table at LocationProvider.URI_ORDER, grouped by an
 * integer orderstate. Each order is stored as JSON in info, along with its order number, state and
 * the current date string in updatetime. Replacing a group takes two asynchronous steps: rows of
 * that state are deleted, and the save starts from the delete's completion callback so the new
 * rows are inserted afterwards. Dealing lists are always stored under state 2, with each detail
 * order as its own row. OrderCursor turns a queried row back into an OrderLocalModel.
 */
package com.cyvoro.worker.manager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.CursorWrapper;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.DealingModel;
import com.cyvoro.worker.model.OrderLocalModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单的管理类
 */
public class OrderManager {
    private static final String TAG = LogUtils.makeLogTag(OrderManager.class);

    /**
     * Prefixed with this class's name, so these differ from MsgManager's actions of the same short
     * names.
     */
    public static final String ACTION_CLEAR = OrderManager.class.getName() + ".ACTION_CLEAR";
    public static final String ACTION_GET = OrderManager.class.getName() + ".ACTION_GET";
    public static final String ACTION_STUFF_GET = OrderManager.class.getName() + ".ACTION_GET_STUFF";

    public static final String ACTION_ADD = OrderManager.class.getName() + ".ACTION_ADD";
    public static final String ACTION_STUFF_ADD = OrderManager.class.getName() + ".ACTION_STUFF_ADD";

    public static final String ACTION_REMOVE = OrderManager.class.getName() + ".ACTION_REMOVE";
    public static final String ACTION_STUFF_REMOVE = OrderManager.class.getName() + ".ACTION_STUFF_REMOVE";

    public static final String ACTION_GET_EXTRA_DATA = ACTION_GET + ".EXTRA_DATA";
    public static final String ACTION_ADD_EXTRA_DATA = ACTION_ADD + ".EXTRA_DATA";
    public static final String ACTION_REMOVE_EXTRA_DATA = ACTION_REMOVE + ".EXTRA_DATA";
    private static OrderManager instance;

    private OrderManager() {
    }

    /**
     * Created on the first call and reused afterwards; the check takes no lock.
     */
    public static OrderManager getInstance() {
        if (null == instance) {
            instance = new OrderManager();
        }

        return instance;
    }

    /**
     * Asynchronously removes every stored order whose orderstate equals orderState; the completion
     * only logs.
     */
    public void deleteOrders(final Context context, int orderState) {
        LocationManager.FinishSaleHandler handler = new LocationManager.FinishSaleHandler(context.getContentResolver(),
                new LocationManager.FavoriteCallback() {
                    @Override
                    public void onDeleteComplete() {
                        LogUtils.LOGD(TAG, "OrderManager deleteOrders onDeleteComplete");
                    }
                });
        handler.startDelete(0, "", LocationProvider.URI_ORDER, "orderstate = ?", new String[]{orderState + ""});
    }

    /**
     * Replaces all state-2 rows with the detail orders of these dealings, matching the fixed state
     * 2 written by saveOrders(Context, List<DealingModel>). A null or empty list still deletes the
     * old rows, because the save then returns early.
     */
    public void replaceOrders(final Context context, final List<DealingModel> orders) {
        LocationManager.FinishSaleHandler handler = new LocationManager.FinishSaleHandler(context.getContentResolver(),
                new LocationManager.FavoriteCallback() {
                    @Override
                    public void onDeleteComplete() {
                        LogUtils.LOGD(TAG, "OrderManager deleteOrders onDeleteComplete");
                        // Started only inside the delete callback, so the insert follows the
                        // delete and the new rows are not caught by it.
                        saveOrders(context, orders);
                    }
                });
        handler.startDelete(0, "", LocationProvider.URI_ORDER, "orderstate = ?", new String[]{"2"});
    }

    /**
     * Bulk-inserts orders under the given state without removing existing rows; a null context or
     * an empty list returns before any work.
     */
    public void saveOrders(Context context, List<OrderModel> list, int orderState) {
        if (context == null) {
            return;
        }

        if (list == null || list.size() <= 0) {
            return;
        }

        //保存新的数据
        ContentValues[] mContentValues = new ContentValues[list.size()];
        int addCount = 0;
        for (OrderModel model : list) {
            ContentValues values = new ContentValues();
            values.put("orderno", model.getOrderno());
            values.put("info", YXGApp.sGson.toJson(model, OrderModel.class));
            values.put("orderstate", orderState);
            // updatetime takes DateUtil's current date string for each row at the time it is
            // built.
            values.put("updatetime", DateUtil.getCurDateStr());

            mContentValues[addCount] = values;
            addCount++;
        }


        LocationManager.FinishSaleHandler inserthandler = new LocationManager.FinishSaleHandler(
                context.getContentResolver(), new LocationManager.FavoriteCallback() {
            @Override
            public void onBulkInsertComplete() {
                LogUtils.LOGD(TAG, "OrderManager saveOrders onInsertComplete");
            }
        });

        inserthandler.startBulkInsert(0, null, LocationProvider.URI_ORDER, mContentValues);
    }

    /**
     * Same two-step replace as for dealings, but for any state; e.g. orderState 1 deletes rows
     * with orderstate "1" and then saves the orders under 1.
     */
    public void replaceOrders(final Context context, final List<OrderModel> orders, final int orderState) {
        LocationManager.FinishSaleHandler handler = new LocationManager.FinishSaleHandler(context.getContentResolver(),
                new LocationManager.FavoriteCallback() {
                    @Override
                    public void onDeleteComplete() {
                        LogUtils.LOGD(TAG, "OrderManager deleteOrders onDeleteComplete");
                        saveOrders(context, orders, orderState);
                    }
                });
        handler.startDelete(0, "", LocationProvider.URI_ORDER, "orderstate = ?", new String[]{orderState + ""});
    }


    /**
     * Flattens dealings into one row per detail order, all with orderstate 2, and dealings with no
     * details add nothing. Unlike the other saveOrders, this one does not check context for null.
     */
    public void saveOrders(Context context, List<DealingModel> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        List<ContentValues> contentValuesList = new ArrayList<>();

        for (DealingModel model : list) {
            List<OrderModel> child = model.detail;
            if (child != null && child.size() > 0) {
                int subCount = 0;
                for (OrderModel childModel : model.detail) {
                    ContentValues values = new ContentValues();
                    // The order number comes from the dealing by detail position; e.g. a dealing
                    // with two details yields rows for getOrderNo(0) and getOrderNo(1).
                    values.put("orderno", model.getOrderNo(subCount));
                    values.put("info", YXGApp.sGson.toJson(childModel, OrderModel.class));
                    values.put("orderstate", 2);
                    values.put("updatetime", DateUtil.getCurDateStr());
                    contentValuesList.add(values);

                    subCount++;
                }
            }
        }

        // When no dealing had details this array is empty, and the bulk insert is still started.
        ContentValues[] mContentValues = contentValuesList.toArray(new ContentValues[0]);

        LocationManager.FinishSaleHandler inserthandler = new LocationManager.FinishSaleHandler(
                context.getContentResolver(), new LocationManager.FavoriteCallback() {
            @Override
            public void onBulkInsertComplete() {
                LogUtils.LOGD(TAG, "OrderManager saveOrders onInsertComplete");
            }
        });

        inserthandler.startBulkInsert(0, null, LocationProvider.URI_ORDER, mContentValues);
    }


    /**
     * Wraps a Cursor over stored orders; {@link #getOrderItem} reads the current row
     * into an {@link OrderLocalModel}.
     */
    public static class OrderCursor extends CursorWrapper {

        public OrderCursor(Cursor cursor) {
            super(cursor);
        }

        /**
         * Reads the row the cursor currently points at, so callers must position it first.
         * getColumnIndexOrThrow throws IllegalArgumentException if any of the eight columns is
         * missing from the projection.
         */
        public OrderLocalModel getOrderItem() {
            String itemId = getString(getColumnIndexOrThrow("itemid"));
            String ordrno = getString(getColumnIndexOrThrow("orderno"));
            String info = getString(getColumnIndexOrThrow("info"));
            // orderstate is read as an int and the other columns as strings; the JSON in info is
            // passed on without being parsed.
            int state = getInt(getColumnIndexOrThrow("orderstate"));
            String updateTime = getString(getColumnIndexOrThrow("updatetime"));
            String extra0 = getString(getColumnIndexOrThrow("extra0"));
            String extra1 = getString(getColumnIndexOrThrow("extra1"));
            String extra2 = getString(getColumnIndexOrThrow("extra2"));
            return new OrderLocalModel(itemId, ordrno, info, state, updateTime, extra0, extra1, extra2);
        }
    }
}
