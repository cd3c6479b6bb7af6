/*
 * Stores system messages in the content provider table at LocationProvider.URI_URL and reads them
 * back, all through the asynchronous FinishSaleHandler. Each write serializes the whole MsgModel
 * to JSON in the url column and also copies key fields into their own columns (itemid, markstate,
 * filetype, extra0 to extra2). A query rebuilds the model from that JSON and then overwrites those
 * fields from the columns. Results come back through FavoriteCallback overrides, and inserts also
 * notify observers of URI_URL and send ACTION_STUFF_ADD through LocalBroadcastManager. Removing a
 * message only sets its markstate to -1, and state changes go through LocationManager's handler.
 */
package com.cyvoro.worker.manager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.OperationCallbacks;
import com.cyvoro.worker.model.MsgModel;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.utils.AsyncMultiQueryHandler;
import com.cyvoro.worker.utils.LogUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 系统消息的管理类
 */
public class MsgManager {
    private static final String TAG = LogUtils.makeLogTag(MsgManager.class);

    /**
     * Action names are prefixed with the fully qualified class name, so ACTION_CLEAR is
     * "com.cyvoro.worker.manager.MsgManager.ACTION_CLEAR". This keeps them distinct from
     * OrderManager's set, which uses the same short names.
     */
    public static final String ACTION_CLEAR = MsgManager.class.getName() + ".ACTION_CLEAR";
    public static final String ACTION_GET = MsgManager.class.getName() + ".ACTION_GET";
    /**
     * The string suffix here is ".ACTION_GET_STUFF", which differs from the constant's own name.
     */
    public static final String ACTION_STUFF_GET = MsgManager.class.getName() + ".ACTION_GET_STUFF";

    /**
     * ACTION_STUFF_ADD is the action broadcast after both single and bulk inserts complete.
     */
    public static final String ACTION_ADD = MsgManager.class.getName() + ".ACTION_ADD";
    public static final String ACTION_STUFF_ADD = MsgManager.class.getName() + ".ACTION_STUFF_ADD";

    public static final String ACTION_REMOVE = MsgManager.class.getName() + ".ACTION_REMOVE";
    public static final String ACTION_STUFF_REMOVE = MsgManager.class.getName() + ".ACTION_STUFF_REMOVE";

    /**
     * Extra keys derive from the action strings, e.g. ACTION_GET_EXTRA_DATA is ACTION_GET followed
     * by ".EXTRA_DATA".
     */
    public static final String ACTION_GET_EXTRA_DATA = ACTION_GET + ".EXTRA_DATA";
    public static final String ACTION_ADD_EXTRA_DATA = ACTION_ADD + ".EXTRA_DATA";
    public static final String ACTION_REMOVE_EXTRA_DATA = ACTION_REMOVE + ".EXTRA_DATA";
    /**
     * Created lazily by getInstance and shared by every caller afterwards.
     */
    private static MsgManager instance;

    private MsgManager() {
    }

    /**
     * Creates the shared instance on the first call and returns the same one afterwards; the null
     * check takes no lock.
     */
    public static MsgManager getInstance() {
        if (null == instance) {
            instance = new MsgManager();
        }

        return instance;
    }


    /**
     * Inserts one message asynchronously, and a model with an empty id is ignored. When the insert
     * finishes, observers of URI_URL are notified and ACTION_STUFF_ADD is broadcast locally. The
     * given context supplies both the resolver and the broadcast manager.
     */
    public void addMsg(final Context context, MsgModel model) {
        if (TextUtils.isEmpty(model.id)) {
            return;
        }
        //保存到数据库
        ContentValues values = new ContentValues();
        // A row id of 0 or more is carried into the insert as _id. A negative value leaves _id
        // out, so the provider assigns one.
        if (model.getRowId() >= 0) {
            values.put("_id", model.getRowId());
        }

        // Captured as final so the completion callback, which runs after the insert, can send the
        // broadcast.
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        values.put("itemid", model.id);
        values.put("markstate", model.state);
        values.put("filetype", model.type);
        // The full model is kept as JSON in the url column. The query path parses this JSON and
        // then overwrites id, state, type, date and userid from their own columns, so the columns
        // win over the JSON copy.
        values.put("url", YXGApp.sGson.toJson(model, MsgModel.class));
        values.put("extra0", model.date);
        values.put("extra1", model.userid);
        // extra2 records the insertion time in epoch milliseconds; the query reads it back as a
        // string into localTime.
        values.put("extra2", System.currentTimeMillis());

        LogUtils.LOGD(TAG, "MsgManager addMsg contentValue=" + values);

        MsgManager.FinishSaleHandler handler = new MsgManager.FinishSaleHandler(context.getContentResolver(),
                new MsgManager.FavoriteCallback() {
                    @Override
                    public void onInsertComplete() {
                        YXGApp.sInstance.getContentResolver().notifyChange(LocationProvider.URI_URL, null);
                        LogUtils.LOGD(TAG, "MsgManager addMsg onInsertComplete");
                        Intent addIntent = new Intent(ACTION_STUFF_ADD);
                        broadcastManager.sendBroadcast(addIntent);
                    }
                });

        // Uses token 0 and a null cookie; only query completions look at the cookie.
        handler.startInsert(0, null, LocationProvider.URI_URL, values);
    }

    /**
     * Bulk-inserts messages using the application context rather than a caller's context, and a
     * null or empty list does nothing. Models with an empty id are skipped. One ACTION_STUFF_ADD
     * broadcast follows the whole batch, not one per message.
     */
    public void addMsgs(List<MsgModel> list) {
        if (list != null && list.size() > 0) {
            final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(YXGApp.sInstance);
            // Sized for the whole list; addCount tracks how many slots are filled, which is fewer
            // than the list size when models are skipped.
            ContentValues[] mContentValues = new ContentValues[list.size()];

            int addCount = 0;

            // Walks the list from the end, so the last model fills slot 0; e.g. the list [a, b, c]
            // gives values [c, b, a].
            for (int i = list.size() - 1; i >= 0; i--) {
                MsgModel model = list.get(i);
                ContentValues values = new ContentValues();
                if (TextUtils.isEmpty(model.id)) {
                    continue;
                }

                if (model.getRowId() >= 0) {
                    values.put("_id", model.getRowId());
                }

                values.put("itemid", model.id);
                values.put("markstate", model.state);
                values.put("filetype", model.type);
                values.put("url", YXGApp.sGson.toJson(model, MsgModel.class));
                values.put("extra0", model.date);
                values.put("extra1", model.userid);
                values.put("extra2", System.currentTimeMillis());

                mContentValues[addCount] = values;
                addCount++;
            }


            MsgManager.FinishSaleHandler handler = new MsgManager.FinishSaleHandler(
                    YXGApp.sInstance.getContentResolver(), new MsgManager.FavoriteCallback() {
                @Override
                public void onBulkInsertComplete() {
                    YXGApp.sInstance.getContentResolver().notifyChange(LocationProvider.URI_URL, null);
                    LogUtils.LOGD(TAG, "MsgManager addMsgs onInsertComplete");
                    Intent addIntent = new Intent(ACTION_STUFF_ADD);
                    broadcastManager.sendBroadcast(addIntent);
                }
            });

            // The whole array goes to the provider in one bulk insert. The completion that fires
            // is onBulkInsertComplete, not onInsertComplete, which is why the callback above
            // overrides it.
            handler.startBulkInsert(0, null, LocationProvider.URI_URL, mContentValues);
        }
    }

    /**
     * Queries every stored message whose markstate equals state and hands the parsed array to
     * callbacks.onCheckComplete. A null context or null callbacks returns without querying. The
     * null cookie routes the result through the full-parse branch of
     * FinishSaleHandler.onQueryComplete, not the row-count branch.
     */
    public void checkNewMsgs(final Context context, int state, final OperationCallbacks callbacks) {
        if(context == null || callbacks == null){
            return ;
        }
        LogUtils.LOGD(TAG, "getNewMsgs start state=" + state);
        new MsgManager.FinishSaleHandler(context.getContentResolver(),
                new MsgManager.FavoriteCallback() {
                    @Override
                    public void onQueryComplete(MsgModel[] messages) {
                        callbacks.onCheckComplete(messages);
                    }
                }).startQuery(0, null, LocationProvider.URI_URL, null,
                "markstate = ?", new String[]{state + ""}, null);
    }

    /**
     * Marks the given messages as removed by setting markstate to -1 on their rows instead of
     * deleting them. Rows are matched only by local row id; itemid is not used.
     */
    public void deleteMsgs(List<MsgModel> list) {
        String projectIds = "";
        // Builds a quoted, comma-separated id list; e.g. row ids 3 and 7 give "'3','7',", the
        // trailing comma is cut below, and the selection becomes " (_id IN ('3','7'))".
        for (MsgModel msgModel : list) {
            projectIds += "'" + msgModel.getRowId() + "',";
        }
        String selection = " (_id IN (" + (projectIds.endsWith(",") ?
                projectIds.substring(0, projectIds.length() - 1) : projectIds) + "))";

        ContentValues contentValues = new ContentValues();
        contentValues.put("markstate", -1);

        LocationManager.FinishSaleHandler handler = new LocationManager.FinishSaleHandler(
                YXGApp.sInstance.getContentResolver(), new LocationManager.FavoriteCallback() {
            @Override
            public void onDeleteComplete() {
                LogUtils.LOGD(TAG, "deleteMsgs onDeleteComplete");
            }
        });
        // Runs as an asynchronous update through LocationManager's handler with an empty-string
        // cookie. No selection arguments are passed because the ids are already written into the
        // selection.
        handler.startUpdate(0, "", LocationProvider.URI_URL, contentValues, selection, null);
    }

    /**
     * Sets markstate on rows whose _id or itemid equals id, so one string can match either a local
     * row id or a message id; both placeholders receive the same value.
     */
    public void updateMsg(String id, int state) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("markstate", state);

        LocationManager.FinishSaleHandler handler = new LocationManager.FinishSaleHandler(
                YXGApp.sInstance.getContentResolver(), new LocationManager.FavoriteCallback() {
            @Override
            public void onDeleteComplete() {
                LogUtils.LOGD(TAG, "deleteMsg onDeleteComplete");
            }
        });
        handler.startUpdate(0, "", LocationProvider.URI_URL, contentValues,
                "_id = ? or itemid = ?", new String[]{id, id});
    }

    /**
     * Sets markstate on the single row with this local row id, passed as its decimal string.
     */
    public void updateMsg(long rowId, int state) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("markstate", state);

        LocationManager.FinishSaleHandler handler = new LocationManager.FinishSaleHandler(
                YXGApp.sInstance.getContentResolver(), new LocationManager.FavoriteCallback() {
            @Override
            public void onDeleteComplete() {
                LogUtils.LOGD(TAG, "deleteMsg onDeleteComplete");
            }
        });
        handler.startUpdate(0, "", LocationProvider.URI_URL, contentValues, "_id = ?", new String[]{rowId + ""});
    }

    /**
     * A helper for querying and storing messages asynchronously. The results are passed
     * back through callbacks.
     */
    public static class FinishSaleHandler extends AsyncMultiQueryHandler {
        /**
         * Every completion method reads the callback through this reference and checks get() for
         * null before calling it.
         */
        private final WeakReference<MsgManager.FavoriteCallback> mCallback;
        private final MsgManager.FavoriteCallback mHeld; // callers pass callbacks nothing else holds: kept until the handler is done

        /**
         * Instantiates a new {@link FinishSaleHandler}.
         *
         * @param contentResolver The content resolver to run the operations with.
         * @param callback        The callback that receives the results.
         */
        public FinishSaleHandler(ContentResolver contentResolver,
                                 MsgManager.FavoriteCallback callback) {
            // Both fields refer to the same callback object, so the strong field keeps the weak
            // reference from clearing while the handler is reachable.
            super(contentResolver);
            mCallback = new WeakReference<MsgManager.FavoriteCallback>(callback);
            mHeld = callback;
        }

        @Override
        public void onQueryComplete(int token, Object cookie, Cursor cursor) {
            // Without a cursor or a callback nothing is parsed, but a non-null cursor is still
            // closed below.
            if (null != cursor && mCallback.get() != null) {
                MsgModel[] result = null;
                int type = 0;
                // A null cookie asks for full rows; any other cookie only asks whether matching
                // rows exist.
                if (cookie == null) {
                    // Sized to the row count, but rows with an empty url are skipped. The array
                    // can therefore end with null entries; e.g. 5 rows with one empty url give 4
                    // models and one trailing null.
                    result = new MsgModel[cursor.getCount()];

                    // Column indexes are looked up once before the loop rather than once per row.
                    int indexId = cursor.getColumnIndex("_id");
                    int indexProjectId = cursor.getColumnIndex("itemid");
                    int indexContent = cursor.getColumnIndex("url");
                    int indexState = cursor.getColumnIndex("markstate");
                    int indexType = cursor.getColumnIndex("filetype");

                    int indexDate = cursor.getColumnIndex("extra0");

                    int indexUid = cursor.getColumnIndex("extra1");
                    int inndexLocalTime = cursor.getColumnIndex("extra2");

                    while (cursor.moveToNext()) {
                        String json = cursor.getString(indexContent);

                        if (TextUtils.isEmpty(json)) {
                            continue;
                        }

                        // The JSON supplies the base model, and the columns then override its
                        // fields; _id and localTime are set only from the columns.
                        MsgModel dbModel = YXGApp.sGson.fromJson(json, MsgModel.class);
                        dbModel._id = cursor.getLong(indexId);
                        dbModel.id = cursor.getString(indexProjectId);
                        // markstate is read as a string and parsed, so a non-numeric value throws
                        // NumberFormatException.
                        dbModel.state = Integer.valueOf(cursor.getString(indexState));
                        dbModel.type = cursor.getString(indexType);
                        dbModel.date = cursor.getString(indexDate);
                        dbModel.userid = cursor.getString(indexUid);
                        dbModel.localTime = cursor.getString(inndexLocalTime);
                        // Despite its name, type is only the next write index into result, not a
                        // message type.
                        result[type++] = dbModel;
                    }

                    if (mCallback.get() != null) {
                        mCallback.get().onQueryComplete(result);
                    }
                } else {
                    // Any row counts as new, so the callback gets true for a count of 1 or more
                    // and false for 0.
                    boolean isNew = cursor.getCount() > 0 ? true : false;
                    mCallback.get().onCheckComplete(isNew);
                }
            }
            // Closed whether or not a callback ran.
            if (null != cursor) {
                cursor.close();
            }
        }

        @Override
        public void onDeleteComplete(int token, Object cookie, int result) {
            // Each write completion notifies observers of URI_URL first, so content observers
            // refresh even when the callback has been cleared.
            YXGApp.sInstance.getContentResolver().notifyChange(LocationProvider.URI_URL, null);
            if (mCallback.get() != null) {
                mCallback.get().onDeleteComplete();
            }
        }

        @Override
        public void onInsertComplete(int token, Object cookie, Uri uri) {
            YXGApp.sInstance.getContentResolver().notifyChange(LocationProvider.URI_URL, null);
            if (mCallback.get() != null) {
                mCallback.get().onInsertComplete();
            }
        }

        @Override
        public void onBulkInsertComplete(int token, Object cookie, int result) {
            YXGApp.sInstance.getContentResolver().notifyChange(LocationProvider.URI_URL, null);
            if (mCallback.get() != null) {
                mCallback.get().onBulkInsertComplete();
            }
        }
    }

    /**
     * The callback for querying, adding and removing messages.
     */
    public static abstract class FavoriteCallback {
        /**
         * Used for status check, {@code isShipping} tells whether the query found any rows.
         */
        public void onCheckComplete(boolean isShipping) {
        }

        /**
         * Every hook has an empty body, so a caller overrides only the completions it needs.
         */
        public void onDeleteComplete() {
        }

        public void onInsertComplete() {
        }

        public void onBulkInsertComplete() {
        }

        public void onClearComplete() {

        }

        /**
         * Receives the array from the full-parse query branch; it can hold trailing nulls when
         * some rows had no JSON.
         */
        public void onQueryComplete(MsgModel[] messages) {

        }
    }
}
