/*
 * Persists location records, finished-order and machine records, and order messages through a
 * content provider, running every provider insert and delete asynchronously on one of two handler
 * classes. Each public write method turns its models into ContentValues, several of them storing a
 * Gson JSON copy of the whole model in one column, and then starts the operation with the shared
 * token LOADER. Completion reaches a FavoriteCallback whose overrides log, notify observers of the
 * machine URI, or send a local broadcast with one of the ACTION constants. The static filter
 * helpers build the IntentFilters that receivers register to get those broadcasts, and getInstance
 * lazily creates a single shared instance.
 */
package com.cyvoro.worker.manager;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.CursorWrapper;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.core.ImageEntity;
import com.cyvoro.worker.data.YXGDataBase;
import com.cyvoro.worker.model.FinishModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.LocationModel;
import com.cyvoro.worker.model.MaintainModel;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.utils.AsyncMultiQueryHandler;
import com.cyvoro.worker.utils.LogUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import static com.cyvoro.worker.utils.LogUtils.LOGD;

public class LocationManager {

    /**
     * Token passed as the first argument of every start call in this class; no completion handler
     * here branches on it.
     */
    public static final int LOADER = 0;

    private static final String TAG = LogUtils.makeLogTag(LocationManager.class);
    /**
     * Action names are prefixed with the fully qualified class name, which keeps them distinct
     * from actions built by other classes on the same local broadcast manager.
     */
    public static final String ACTION_GET = LocationManager.class.getName() + ".ACTION_GET";
    public static final String ACTION_STUFF_GET = LocationManager.class.getName() + ".ACTION_GET_STUFF";
    public static final String ACTION_ADD = LocationManager.class.getName() + ".ACTION_ADD";
    public static final String ACTION_STUFF_ADD = LocationManager.class.getName() + ".ACTION_STUFF_ADD";
    public static final String ACTION_REMOVE = LocationManager.class.getName() + ".ACTION_REMOVE";
    public static final String ACTION_STUFF_REMOVE = LocationManager.class.getName() + ".ACTION_STUFF_REMOVE";
    /**
     * Extra keys derive from their action names; ACTION_ADD_EXTRA_DATA is the key this class uses
     * for the model attached to both ACTION_ADD and ACTION_STUFF_ADD broadcasts.
     */
    public static final String ACTION_GET_EXTRA_DATA = ACTION_GET + ".EXTRA_DATA";
    public static final String ACTION_ADD_EXTRA_DATA = ACTION_ADD + ".EXTRA_DATA";
    public static final String ACTION_REMOVE_EXTRA_DATA = ACTION_REMOVE + ".EXTRA_DATA";

    public static final String ACTION_CLEAR = LocationManager.class.getName() + ".ACTION_CLEAR";

    private static LocationManager instance;

    private LocationManager() {
    }

    public static LocationManager getInstance() {
        if (instance == null) {
            instance = new LocationManager();
        }

        return instance;
    }

    /**
     * Matches only ACTION_ADD, which is sent by saveMessage for a FinishOrderModel that is not a
     * finish message; stuff additions need makeStuffAddIntentFilter instead.
     */
    public static IntentFilter makeAddIntentFilter() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_ADD);
        return filter;
    }

    /**
     * Matches ACTION_REMOVE, which deleteItem and deleteYanbao send once their deletes complete.
     */
    public static IntentFilter makeDeleteIntentFilter() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_REMOVE);
        return filter;
    }

    /**
     * Matches ACTION_STUFF_ADD, which addMachine, saveMessages and saveMessage for a MaintainModel
     * send on completion.
     */
    public static IntentFilter makeStuffAddIntentFilter() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_STUFF_ADD);
        return filter;
    }

    /**
     * Matches ACTION_STUFF_REMOVE, which only deleteStuff sends.
     */
    public static IntentFilter makeStuffDeleteIntentFilter() {
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_STUFF_REMOVE);
        return filter;
    }


    /**
     * Queues an insert of one location row into the location table. The item id is passed as the
     * cookie, but the insert completion ignores it and only logs, so nothing is broadcast.
     */
    public void add(final Context context, LocationModel location) {
        ContentValues values = new ContentValues();
        values.put("itemid", location.getId());
        values.put("option", location.getOption());
        values.put("mobile", location.getMobile());
        values.put("username", location.getUsername());
        // Cursor.getFavorite reads this column back as an integer in which any nonzero value means
        // uploaded.
        values.put("isuploaded", location.isuploaded());
        values.put("lng", location.getLng());
        values.put("lat", location.getLat());
        values.put("time", location.getTime());
        FavoriteHandler handler = new FavoriteHandler(context.getContentResolver(),
                new FavoriteCallback() {

                    @Override
                    public void onInsertComplete() {
                        LOGD(TAG, "LocationManager add onInsertComplete");
                    }
                });
        handler.startInsert(LOADER, location.getId(), LocationProvider.URI_LOCATION,
                values);
    }

    /**
     * Bulk-inserts finished-order models into the machine table in a single call; a null or empty
     * list queues nothing. Each model becomes one ContentValues with its key fields in separate
     * columns and the full model as JSON in machineinfo.
     */
    public void addFinishOderModels(Context context, List<FinishOrderModel> models) {


        if (models != null && models.size() > 0) {
            final List<ContentValues> values = new ArrayList<ContentValues>();
            for (FinishOrderModel model : models) {
                ContentValues v = new ContentValues();
                // A negative row id leaves _id out of the values, while a row id of 0 or more is
                // written explicitly.
                if (model.getRowId() >= 0) {
                    v.put("_id", model.getRowId());
                }

                v.put("itemid", model.getId());
                v.put("orderno", model.getOrderNo());
                v.put("uploadstate", model.getState());
                v.put("machineinfo", YXGApp.sGson.toJson(model, FinishOrderModel.class));
                v.put("appid", model.appid);
                v.put("masterid", model.mid);
                v.put("latitude", model.lat);
                v.put("longtitude", model.lng);

                // extra0 is written only for a non-empty record URL, so a null or empty URL leaves
                // the column out of the values entirely.
                if(!TextUtils.isEmpty(model.recordurl)){
                    v.put("extra0", model.recordurl);
                }
                values.add(v);

            }

            new FinishSaleHandler(context.getContentResolver(), new FavoriteCallback() {

                @Override
                public void onBulkInsertComplete() {
                    // Observers of the machine URI are notified through the application's resolver
                    // once the whole batch completes; no broadcast is sent for this bulk insert.
                    YXGApp.sInstance.getContentResolver().notifyChange(LocationProvider.URI_MACHINE, null);
                    LOGD(TAG, "LocationManager addMachines onInsertComplete");
                }
            }).startBulkInsert(LOADER, null, LocationProvider.URI_MACHINE, values.toArray(new ContentValues[0]));
        }
    }

    /**
     * Inserts a single finished-order model into the machine table using the same column set as
     * addFinishOderModels. On completion it notifies machine-URI observers and broadcasts
     * ACTION_STUFF_ADD with no extras.
     */
    public void addMachine(Context context, final FinishOrderModel model) {
        ContentValues v = new ContentValues();
        if (model.getRowId() >= 0) {
            v.put("_id", model.getRowId());
        }

        // The broadcast manager is fetched now and captured by the callback, so the completion
        // code needs no Context reference.
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        v.put("itemid", model.getId());
        v.put("orderno", model.getOrderNo());
        v.put("uploadstate", model.getState());
        v.put("machineinfo", YXGApp.sGson.toJson(model, FinishOrderModel.class));
        v.put("appid", model.appid);
        v.put("masterid", model.mid);

        v.put("latitude", model.lat);
        v.put("longtitude", model.lng);
        if(!TextUtils.isEmpty(model.recordurl)){
            v.put("extra0", model.recordurl);
        }
        LOGD(TAG,"addMachine contentValue="+v);
        new FinishSaleHandler(context.getContentResolver(), new FavoriteCallback() {

            @Override
            public void onInsertComplete() {
                YXGApp.sInstance.getContentResolver().notifyChange(LocationProvider.URI_MACHINE, null);
                LOGD(TAG, "LocationManager addMachine onInsertComplete");

                Intent intent = new Intent(ACTION_STUFF_ADD);
                broadcastManager.sendBroadcast(intent);
            }
        }).startInsert(LOADER, null, LocationProvider.URI_MACHINE, v);
    }

    /**
     * Unwraps each FinishModel with getModel and hands the resulting list to addFinishOderModels;
     * a null or empty input does nothing.
     */
    public void addMachines(final Context context, List<FinishModel> in_models) {

        if (in_models != null && in_models.size() > 0) {
            final List<FinishOrderModel> models = new ArrayList<FinishOrderModel>();
            for (FinishModel model : in_models) {
                models.add(model.getModel());
            }
            addFinishOderModels(context, models);
        }
    }


    /**
     * Deletes every row at the given URI with no selection. The null cookie routes
     * FavoriteHandler's delete completion to onClearComplete, which this callback leaves at its
     * empty default.
     */
    public void deleteAll(Context context, Uri uri) {
        new FavoriteHandler(context.getContentResolver(), new FavoriteCallback() {
            @Override
            public void onInsertComplete() {
                LOGD(TAG, "LocationManager add onInsertComplete");
            }
        }).startDelete(LOADER, null, uri, null, null);
    }

    /**
     * Queues a delete of the finished-order rows whose orderno equals the argument, bound as a
     * selection argument. It then passes an ImageEntity carrying only that order number to the
     * image DAO's delete.
     */
    public void deleteFinishedOrder(Context context, String orderNo) {
        new FinishSaleHandler(context.getContentResolver(), new FavoriteCallback() {

            @Override
            public void onDeleteComplete() {
                LOGD(TAG, "LocationManager deleteFinishedOrder onDeleteComplete");
            }
        }).startDelete(LOADER, "", LocationProvider.URI_FINISH_ORDER, "orderno = ?", new String[]{orderNo});
        // This DAO delete is issued right after the provider delete is queued and does not wait
        // for that delete's completion callback.
        ImageEntity entity = new ImageEntity();
        entity.setOrderno(orderNo);
        YXGDataBase.getInstance().imageDao().delete(entity);
    }


    /**
     * Deletes the rows whose _id matches the given items' row ids, from the finished-order table
     * when type is 0 and from the machine table for any other value, then broadcasts ACTION_REMOVE
     * on completion.
     */
    public <T extends BaseListAdapter.IdNameItem> void deleteItem(Context context, List<T> objects, int type) {
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        String query = "";
        // Row ids are joined with commas and the trailing comma is then dropped. For row ids 3 and
        // 7 the loop builds "3,7,", which becomes "3,7" and then the selection "_id IN(3,7)". The
        // ids go into the selection text itself rather than into selection arguments.
        for (BaseListAdapter.IdNameItem item : objects) {
            query = query + item.getRowId() + ",";
        }
        if (query.endsWith(",")) {
            query = query.substring(0, query.length() - 1);
        }

        query = "_id IN(" + query + ")";

        new FinishSaleHandler(context.getContentResolver(), new FavoriteCallback() {

            @Override
            public void onDeleteComplete() {
                LOGD(TAG, "LocationManager deleteYanbao onDeleteComplete");
                Intent intent = new Intent(ACTION_REMOVE);
                broadcastManager.sendBroadcast(intent);
            }
        }).startDelete(LOADER, "", type == 0 ? LocationProvider.URI_FINISH_ORDER : LocationProvider.URI_MACHINE, query, null);
    }


    /**
     * Deletes one row by _id at the given URI; a negative row id or a null URI returns without
     * queuing anything. The row id is bound as a string argument, and the null cookie makes
     * FavoriteHandler report completion through onClearComplete, which is left empty here.
     */
    public void deleteOne(Context context, Uri uri, long rowId) {
        if (rowId < 0 || uri == null) {
            return;
        }
        new FavoriteHandler(context.getContentResolver(), new FavoriteCallback() {
            @Override
            public void onInsertComplete() {
                LOGD(TAG, "LocationManager deleteOne onInsertComplete");
            }
        }).startDelete(LOADER, null, uri, "_id = ? ", new String[]{rowId + ""});
    }

    /**
     * Builds the same _id IN(...) selection as deleteItem from each MaintainModel's rowId field.
     * It deletes those rows from the finished-order table and broadcasts ACTION_STUFF_REMOVE on
     * completion.
     */
    public void deleteStuff(Context context, List<MaintainModel> models) {
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        String query = "";
        for (MaintainModel item : models) {
            query = query + item.rowId + ",";
        }
        if (query.endsWith(",")) {
            query = query.substring(0, query.length() - 1);
        }

        query = "_id IN(" + query + ")";

        new FinishSaleHandler(context.getContentResolver(), new FavoriteCallback() {
            @Override
            public void onDeleteComplete() {
                LOGD(TAG, "LocationManager deletestuff onDeleteComplete");
                Intent intent = new Intent(ACTION_STUFF_REMOVE);
                broadcastManager.sendBroadcast(intent);
            }
        }).startDelete(LOADER, "", LocationProvider.URI_FINISH_ORDER, query, null);
    }

    /**
     * Uses the same selection building as deleteItem, here with FinishOrderModel row ids. The rows
     * are removed from the finished-order table, and ACTION_REMOVE is broadcast when the delete
     * completes.
     */
    public void deleteYanbao(Context context, List<FinishOrderModel> models){
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        String query = "";
        for (FinishOrderModel model : models) {
            query = query + model.getRowId() + ",";
        }
        if (query.endsWith(",")) {
            query = query.substring(0, query.length() - 1);
        }

        query = "_id IN(" + query + ")";

        new FinishSaleHandler(context.getContentResolver(), new FavoriteCallback() {
            @Override
            public void onDeleteComplete() {
                LOGD(TAG, "LocationManager deleteYanbao onDeleteComplete");
                Intent intent = new Intent(ACTION_REMOVE);
                broadcastManager.sendBroadcast(intent);
            }
        }).startDelete(LOADER, "", LocationProvider.URI_FINISH_ORDER, query, null);
    }

    /**
     * Stores the model as a sale message by delegating with isFinishMessage false, which also
     * causes ACTION_ADD to be broadcast on completion.
     */
    public void saveMessage(Context context, FinishOrderModel saleModel) {
        saveMessage(context, saleModel, false);
    }
    /**
     * Bulk-inserts maintenance models into the finished-order table; a null or empty list does
     * nothing. Each row holds the model's row id, its order number and the model as JSON in
     * orderstuff.
     */
    public void saveMessages(Context context,final List<MaintainModel> maintainModels){
        if (maintainModels!= null && maintainModels.size() > 0) {
            final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
            ContentValues[] contentValues = new ContentValues[maintainModels.size()];
            int index = 0;
            for (MaintainModel model : maintainModels){
                ContentValues contentValue = new ContentValues();
                contentValue.put("_id", model.getRowId());
                contentValue.put("orderno", model.orderNo);
                contentValue.put("orderstuff", new Gson().toJson(model, MaintainModel.class));
                contentValues[index] = contentValue;
                index++;
            }

            new FinishSaleHandler(context.getContentResolver(), new FavoriteCallback() {
                @Override
                public void onBulkInsertComplete() {
                    LOGD(TAG, "LocationManager saveMessages onInsertComplete");
                    // The guard above ensured the list was non-empty when the insert was queued,
                    // and the model is cast to Serializable so that putExtra accepts it.
                    Intent intent = new Intent(ACTION_STUFF_ADD);
                    // Only the first model is sent along with the broadcast
                    intent.putExtra(ACTION_ADD_EXTRA_DATA, (Serializable) maintainModels.get(0));
                    broadcastManager.sendBroadcast(intent);
                }
            }).startBulkInsert(LOADER, null, LocationProvider.URI_FINISH_ORDER, contentValues);
        }
    }

    /**
     * Inserts a FinishOrderModel's row id, order number and JSON into the finished-order table.
     * The JSON goes in orderfinish when isFinishMessage is true and in ordersale otherwise. Unlike
     * addMachine, this method always writes _id, whatever its value.
     */
    public void saveMessage(Context context, final FinishOrderModel saleModel, boolean isFinishMessage) {
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        ContentValues contentValue = new ContentValues();
        contentValue.put("_id", saleModel.getRowId());
        contentValue.put("orderno", saleModel.getOrderNo());

        contentValue.put((isFinishMessage ? "orderfinish" : "ordersale"), YXGApp.sGson.toJson(saleModel, FinishOrderModel.class));

        new FinishSaleHandler(context.getContentResolver(), new FavoriteCallback() {
            @Override
            public void onInsertComplete() {
                // A finish message completes with no broadcast. A sale message sends ACTION_ADD
                // carrying the model under ACTION_ADD_EXTRA_DATA.
                if (!isFinishMessage) {
                    Intent intent = new Intent(ACTION_ADD);
                    intent.putExtra(ACTION_ADD_EXTRA_DATA, saleModel);
                    broadcastManager.sendBroadcast(intent);
                }
            }
        }).startInsert(LOADER, null, LocationProvider.URI_FINISH_ORDER, contentValue);
    }

    /**
     * Inserts one MaintainModel with its JSON in orderstuff and, on completion, broadcasts
     * ACTION_STUFF_ADD carrying the model under ACTION_ADD_EXTRA_DATA.
     */
    public void saveMessage(Context context, final MaintainModel maintainModel) {
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        ContentValues contentValue = new ContentValues();
        contentValue.put("_id", maintainModel.getRowId());
        contentValue.put("orderno", maintainModel.orderNo);
        contentValue.put("orderstuff", new Gson().toJson(maintainModel, MaintainModel.class));

        new FinishSaleHandler(context.getContentResolver(), new FavoriteCallback() {
            @Override
            public void onInsertComplete() {
                LOGD(TAG, "LocationManager saveMessage onInsertComplete");
                Intent intent = new Intent(ACTION_STUFF_ADD);
                intent.putExtra(ACTION_ADD_EXTRA_DATA, maintainModel);
                broadcastManager.sendBroadcast(intent);
            }
        }).startInsert(LOADER, null, LocationProvider.URI_FINISH_ORDER, contentValue);
    }

    /**
     * Maps the current row of a location result to a LocationModel. Its simple name shadows
     * android.database.Cursor, so this class refers to the platform type by its full name.
     */
    public static class Cursor extends CursorWrapper {

        public Cursor(android.database.Cursor cursor) {
            super(cursor);
        }

        /**
         * Reads the row the cursor is positioned on, so the caller must move it first, and
         * getColumnIndexOrThrow throws IllegalArgumentException for a missing column. isuploaded
         * is stored as an integer in which any nonzero value becomes true, and both id arguments
         * of LocationModel are read from the itemid column.
         */
        public LocationModel getFavorite() {
            String id = getString(getColumnIndexOrThrow("itemid"));
            String itemId = getString(getColumnIndexOrThrow("itemid"));
            String option = getString(getColumnIndexOrThrow("option"));
            String mobile = getString(getColumnIndexOrThrow("mobile"));
            boolean uploader = getInt(getColumnIndexOrThrow("isuploaded")) != 0;
            String username = getString(getColumnIndexOrThrow("username"));
            String lat = getString(getColumnIndexOrThrow("lat"));
            String lng = getString(getColumnIndexOrThrow("lng"));

            return new LocationModel(itemId, id, option, mobile, uploader, username, lat, lng);
        }
    }

    /**
     * Completion for each operation type is forwarded to the callback, and the cookie is ignored.
     */
    public static class FinishSaleHandler extends AsyncMultiQueryHandler {
        /**
         * The callback is held weakly for dispatch alongside the strong reference in mHeld. While
         * mHeld is set the weak reference is never cleared, so the null checks below only matter
         * when a null callback was passed.
         */
        private final WeakReference<FavoriteCallback> mCallback;
        private final FavoriteCallback mHeld; // callers pass callbacks nothing else holds: kept until the handler is done

        public FinishSaleHandler(ContentResolver cr, FavoriteCallback callback) {
            super(cr);
            mCallback = new WeakReference<FavoriteCallback>(callback);
            mHeld = callback;
        }

        /**
         * Query completions are ignored by this handler.
         */
        @Override
        public void onQueryComplete(int taskId, Object cookie, android.database.Cursor cursor) {
        }

        @Override
        public void onInsertComplete(int taskId, Object cookie, Uri uri) {
            if (mCallback.get() != null) {
                mCallback.get().onInsertComplete();
            }
        }

        @Override
        public void onDeleteComplete(int taskId, Object cookie, int result) {
            if (mCallback.get() == null) {
                return;
            }

            mCallback.get().onDeleteComplete();
        }

        /**
         * Fires when a startBulkInsert from addFinishOderModels or saveMessages finishes; the
         * inserted-row count is not passed on.
         */
        @Override
        public void onBulkInsertComplete(int token, Object cookie, int result) {
            if (mCallback.get() == null) {
                return;
            }

            mCallback.get().onBulkInsertComplete();
        }

    }

    /**
     * Platform AsyncQueryHandler for location rows that also decodes query results into
     * LocationModels and uses the cookie to choose which callback to fire.
     */
    public static class FavoriteHandler extends AsyncQueryHandler {
        private final WeakReference<FavoriteCallback> mCallback;
        private final FavoriteCallback mHeld; // callers pass callbacks nothing else holds: kept until the handler is done

        public FavoriteHandler(ContentResolver cr, FavoriteCallback callback) {
            super(cr);
            mCallback = new WeakReference<FavoriteCallback>(callback);
            mHeld = callback;
        }

        @Override
        public void onQueryComplete(int taskId, Object cookie, android.database.Cursor cursor) {
            // A null cursor ends the query with no callback at all.
            if (cursor == null) {
                return;
            }
            // A non-null cookie marks an existence check: a 2-row result calls
            // onCheckComplete(true) and a 0-row result calls onCheckComplete(false). A null cookie
            // means a full load that maps each row through Cursor.getFavorite.
            if (cookie != null) {
                if (mCallback.get() != null) {
                    mCallback.get().onCheckComplete(cursor.getCount() > 0);
                }
            } else {
                // The array is sized from getCount and filled starting at the first row, so an
                // empty result yields a zero-length array rather than null.
                LocationModel[] favorites = new LocationModel[cursor.getCount()];
                int i = 0;
                Cursor cursorWrapper = new Cursor(cursor);
                if (cursorWrapper.moveToFirst()) {
                    do {
                        favorites[i] = cursorWrapper.getFavorite();
                        i++;
                    } while (cursorWrapper.moveToNext());
                }

                if (mCallback.get() != null) {
                    mCallback.get().onQueryComplete(favorites);
                }
            }
        }

        @Override
        public void onInsertComplete(int taskId, Object cookie, Uri uri) {
            if (mCallback.get() != null) {
                mCallback.get().onInsertComplete();
            }
        }

        @Override
        public void onDeleteComplete(int taskId, Object cookie, int result) {
            if (mCallback.get() == null) {
                return;
            }

            // The cookie again selects the callback: a non-null cookie reports a single delete
            // through onDeleteComplete, and a null one reports a clear through onClearComplete.
            // deleteAll and deleteOne both pass null.
            if (cookie != null) {
                mCallback.get().onDeleteComplete();
            } else {
                mCallback.get().onClearComplete();
            }
        }

    }

    /**
     * Completion listener whose methods all have empty bodies, so each caller overrides only the
     * events its operation produces. FinishSaleHandler fires the insert, delete and bulk-insert
     * events, and FavoriteHandler fires all of the others.
     */
    public abstract static class FavoriteCallback {
        public void onCheckComplete(boolean isfavorite) {
        }

        public void onQueryComplete(LocationModel[] favorites) {
        }

        public void onInsertComplete() {
        }

        public void onDeleteComplete() {
        }

        public void onClearComplete() {
        }

        public void onBulkInsertComplete() {

        }
    }
}
