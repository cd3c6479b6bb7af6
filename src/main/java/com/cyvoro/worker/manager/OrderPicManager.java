/*
 * Manages photos and videos attached to work orders. It stores their metadata rows at
 * LocationProvider.URI_ORDER_PIC through AsyncQueryHandler-based SessionHandler objects, rescales
 * or watermarks captured images, and uploads files one at a time through OSSHelper before
 * recording the resulting URL locally or with the server. The onActivityResult overloads all
 * funnel into one that builds an OrderPicItem, writes it with addOrderPic and, when asked, passes
 * it to processPic. processPic goes through processPics and uploadPictures into the recursive
 * uploadFile loop. Results come back through SessionCallback and OperationCallbacks subclasses and
 * through LocalBroadcastManager intents whose actions and extra keys are the constants below. The
 * static sFailedTimes counter is shared by every upload run, and uploadPictures resets it when a
 * run starts.
 */
package com.cyvoro.worker.manager;

import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.CursorWrapper;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.baidu.location.BDLocation;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.SimpleCallbck;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.provider.LocationProvider;
import com.cyvoro.worker.ui.Dev;
import com.cyvoro.worker.ui.SelectPictureActivity;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;
import com.cyvoro.worker.utils.ToolNetwork;
import com.cyvoro.worker.widget.CustomDialog;
import com.cyvoro.worker.widget.LoadingDialog;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class OrderPicManager {
    /**
     * Action names are the fully qualified class name plus a suffix, for example
     * "com.cyvoro.worker.manager.OrderPicManager.ACTION_ADD". Receivers match them through the
     * make*IntentFilter helpers below.
     */
    public static final String ACTION_ADD = OrderPicManager.class.getName() + ".ACTION_ADD";
    public static final String ACTION_UPDATE = OrderPicManager.class.getName() + ".ACTION_UPDATE";
    public static final String ACTION_REMOVE = OrderPicManager.class.getName() + ".ACTION_REMOVE";
    public static final String ACTION_GET = OrderPicManager.class.getName() + ".ACTION_GET";
    /**
     * Each extra key is an action string with a further suffix appended, for example ACTION_REMOVE
     * + ".EXTRA_DATA", so keys stay unique to this class.
     */
    public static final String ACTION_ADD_EXTRA_DATA = ACTION_ADD + ".EXTRA_DATA";
    public static final String ACTION_UPDATE_EXTRA_DATA = ACTION_ADD + ".EXTRA_DATA";
    public static final String ACTION_REMOVE_EXTRA_DATA = ACTION_REMOVE + ".EXTRA_DATA";
    public static final String ACTION_GET_EXTRA_DATA = ACTION_GET + ".EXTRA_DATA";
    public static final String ACTION_GET_EXTRA_DATA_NO = ACTION_GET + ".EXTRA_DATA_NO";
    public static final String ACTION_GET_EXTRA_DATA_ISOKS = ACTION_GET + ".EXTRA_DATA_ISOKS";
    public static final String ACTION_GET_EXTRA_DATA_TYPE = ACTION_GET + ".EXTRA_DATA_TYPE";
    private static final String TAG = LogUtils.makeLogTag(OrderPicManager.class);
    public static final int DOWNLOAD_FAILED = -1;
    public static final int DOWNLOAD_STARTED = 1;
    public static final int DOWNLOAD_COMPLETE = 2;
    public static final int DECODE_STARTED = 3;
    public static final int TASK_COMPLETE = 4;
    /**
     * uploadFile compares sFailedTimes with this limit before incrementing it. Failures seen at
     * counts 0, 1 and 2 are re-queued. The fourth failure in a run (count 3) ends the run through
     * finishUpload.
     */
    public static final int sMaxFailedTimes = 3;
    /**
     * Static and mutable, so every upload run in the process shares it. uploadPictures sets it
     * back to 0 before starting uploadFile.
     */
    public static int sFailedTimes = 0;
    private static OrderPicManager instance;

    private OrderPicManager() {
    }

    /**
     * Creates the single instance on the first call and returns the same object afterwards. The
     * manager has no instance fields, so all per-call state lives in the arguments and callbacks.
     */
    public static OrderPicManager getInstance() {
        if (instance == null) {
            synchronized (OrderPicManager.class) {
                instance = new OrderPicManager();
            }
        }
        return instance;
    }

    public static IntentFilter makeAddIntentFilter() {
        return new IntentFilter(ACTION_ADD);
    }

    /**
     * OrderPicItem[] matches the Parcelable[] overload of putExtra, because that overload is more
     * specific than the Serializable one. Receivers therefore read ACTION_GET_EXTRA_DATA as a
     * parcelable array.
     */
    private static Intent makeGetBroadcastIntent(OrderPicItem[] orderPicItems, String orderno, boolean forcescreen, int fromLocal) {
        Intent intent = new Intent(ACTION_GET);
        intent.putExtra(ACTION_GET_EXTRA_DATA, orderPicItems);
        intent.putExtra(ACTION_GET_EXTRA_DATA_NO, orderno);
        intent.putExtra(ACTION_GET_EXTRA_DATA_ISOKS, forcescreen);
        intent.putExtra(ACTION_GET_EXTRA_DATA_TYPE, fromLocal);
        return intent;
    }

    public static IntentFilter makeGetIntentFilter() {
        return new IntentFilter(ACTION_GET);
    }

    /**
     * Both remove overloads send this intent. The extra holds either a pic_name value or the
     * decimal text of an _id, depending on which overload ran.
     */
    private static Intent makeRemoveBroadcastIntent(String itemId) {
        Intent intent = new Intent(ACTION_REMOVE);
        intent.putExtra(ACTION_REMOVE_EXTRA_DATA, itemId);
        return intent;
    }

    public static IntentFilter makeRemoveIntentFilter() {
        return new IntentFilter(ACTION_REMOVE);
    }

    public static IntentFilter makeUpdateIntentFilter() {
        return new IntentFilter(ACTION_UPDATE);
    }

    /**
     * Ends an upload run. The dialog is dismissed only while it is still showing and attached to a
     * window. The uploading flag on SelectPictureActivity is cleared. The parts_pic_uploaded local
     * broadcast goes out only when type is not 1 and needUpdate is true. The empty-list end of
     * uploadFile passes true; the too-many-failures path passes false, so a run that gives up
     * sends no broadcast.
     */
    private void finishUpload(Context context, LoadingDialog mDialog, int type, boolean needUpdate) {
        if (mDialog != null && mDialog.isShowing() && mDialog.getWindow() != null) {
            mDialog.dismiss();
        }
        SelectPictureActivity.mIsUploading = false;
        if (type != 1 && needUpdate) {
            Intent intent = new Intent();
            intent.setAction("com.android.yixiuge.parts_pic_uploaded");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    public void addOrderPic(Context context, OrderPicItem orderPicItem) {
        // Items with no order number are ignored. An item whose pic name is null is inserted, but
        // SessionHandler drops the completion, because the pic name is the cookie and a null
        // cookie is skipped.
        if (orderPicItem != null && !TextUtils.isEmpty(orderPicItem.getOrderNo())) {
            Common.showLog("工单图片 addOrderPic " + orderPicItem.toString());
            ContentValues mContentValueses = new ContentValues();
            // New items keep the default id of -1 and are inserted without _id, so the provider
            // assigns one. Items already read from the table carry their _id into the insert.
            if (orderPicItem.id >= 0) {
                mContentValueses.put("_id", orderPicItem.getId());
            }
            mContentValueses.put("orderno", orderPicItem.getOrderNo());
            mContentValueses.put("pic_name", orderPicItem.getPicName());
            mContentValueses.put("localpath", orderPicItem.getLocalPath());
            mContentValueses.put("picurl", orderPicItem.getPicUrl());
            mContentValueses.put("take_time", orderPicItem.getTakeTime());
            mContentValueses.put("upload_time", orderPicItem.getUploadTime());
            mContentValueses.put("upload_state", orderPicItem.getUploadState());
            // describe, urlState and extra are stored in pic_extra1, pic_extra2 and pic_extra3.
            // Cursor.getOrderItem reads them back from the same columns, so the two mappings must
            // change together.
            mContentValueses.put("pic_extra1", orderPicItem.describe);
            mContentValueses.put("pic_extra2", orderPicItem.urlState);
            mContentValueses.put("location_latitude", orderPicItem.lat);
            mContentValueses.put("location_longtitude", orderPicItem.lng);
            mContentValueses.put("pic_extra3", orderPicItem.extra);
            LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
            // SessionHandler reports addition as true when the insert returned no uri. In that
            // case the whole item goes out as a Serializable ACTION_UPDATE extra. Otherwise
            // ACTION_ADD carries only the pic name.
            SessionHandler sessionHandler = new SessionHandler(context.getContentResolver(), orderPicItem.getPicName(), new SessionCallback() {
                @Override
                public void onInsertComplete(boolean addition, Uri uri) {
                    // Uses the application's resolver so that content observers on URI_ORDER_PIC
                    // reload, whichever context started the insert.
                    YXGApp.sInstance.getContentResolver().notifyChange(LocationProvider.URI_ORDER_PIC, null);
                    Intent intent;
                    if (addition) {
                        intent = new Intent(ACTION_UPDATE);
                        intent.putExtra(ACTION_UPDATE_EXTRA_DATA, (Serializable) orderPicItem);
                    } else {
                        intent = new Intent(ACTION_ADD);
                        intent.putExtra(ACTION_ADD_EXTRA_DATA, orderPicItem.getPicName());
                    }
                    if (uri != null) {
                        // The new row id is taken from the last "/" segment of the returned uri,
                        // so a uri ending in "/42" gives the item id 42. This lets later
                        // remove(context, long) calls target the row.
                        String id = uri.toString();
                        if (!TextUtils.isEmpty(id)) {
                            orderPicItem.setId(ExtensionsKt.getLong(id.split("/")[id.split("/").length - 1]));
                        }
                    }
                    Common.showLog("工单图片 SessionHandler " + orderPicItem.getId());
                    broadcastManager.sendBroadcast(intent);
                }
            });
            sessionHandler.startInsert(0, orderPicItem.getPicName(), LocationProvider.URI_ORDER_PIC, mContentValueses);
        }
    }

    /**
     * Bulk-inserts the same columns as addOrderPic except pic_extra3. A null or empty list does
     * nothing. Completion only notifies observers of URI_ORDER_PIC and sends no local broadcast.
     */
    public void addOrderPics(Context context, List<OrderPicItem> items) {
        if (items != null && items.size() > 0) {
            List<ContentValues> contentValues = new ArrayList<>();
            ContentValues mContentValueses;
            for (OrderPicItem cache : items) {
                mContentValueses = new ContentValues();
                if (cache.id >= 0) {
                    mContentValueses.put("_id", cache.getId());
                }
                mContentValueses.put("orderno", cache.getOrderNo());
                mContentValueses.put("pic_name", cache.getPicName());
                mContentValueses.put("localpath", cache.getLocalPath());
                mContentValueses.put("picurl", cache.getPicUrl());
                mContentValueses.put("take_time", cache.getTakeTime());
                mContentValueses.put("upload_time", cache.getUploadTime());
                mContentValueses.put("upload_state", cache.getUploadState());
                mContentValueses.put("pic_extra1", cache.describe);
                mContentValueses.put("pic_extra2", cache.urlState);
                mContentValueses.put("location_latitude", cache.lat);
                mContentValueses.put("location_longtitude", cache.lng);
                contentValues.add(mContentValueses);
            }
            LogUtils.LOGD(TAG, "addOrderPics contentValues=" + contentValues);
            LocationManager.FinishSaleHandler saleHandler = new LocationManager.FinishSaleHandler(YXGApp.sInstance.getContentResolver(), new LocationManager.FavoriteCallback() {

                @Override
                public void onBulkInsertComplete() {
                    YXGApp.sInstance.getContentResolver().notifyChange(LocationProvider.URI_ORDER_PIC, null);
                    LogUtils.LOGD(TAG, "OrderPicManager addOrderPics onInsertComplete");
                }
            });
            // toArray with an empty array allocates a correctly sized ContentValues array. The
            // null cookie is passed to LocationManager.FinishSaleHandler.
            saleHandler.startBulkInsert(0, null, LocationProvider.URI_ORDER_PIC, contentValues.toArray(new ContentValues[]{}));
        }
    }

    /**
     * Counts this order's rows whose upload_state is not 1 and reports the number through
     * onCheckComplete(int). An empty order number or a null callback returns without querying.
     */
    public void checkUploaded(Context context, String orderno, OperationCallbacks database) {
        if (TextUtils.isEmpty(orderno)) {
            return;
        }
        if (database == null) {
            return;
        }
        SessionHandler sessionHandler = new SessionHandler(context.getContentResolver(), orderno, new SessionCallback() {
            @Override
            public void onQueryComplete(int cursor) {
                database.onCheckComplete(cursor);
            }
        });
        // Passing orderno as the cookie makes SessionHandler deliver only the row count rather
        // than building OrderPicItem objects.
        sessionHandler.startQuery(0, orderno, LocationProvider.URI_ORDER_PIC, null, "orderno = ? and upload_state != ?",
                new String[]{orderno, "" + 1}, null);
    }

    /**
     * With forOrderStatus false, only rows whose pic_extra2 equals "0" are returned, which means
     * items whose urlState has not been set to 1 by a successful savePic. With true, every row of
     * the order is returned.
     */
    public void getOrderPics(Context context, final String orderNo, boolean forOrderStatus, final OperationCallbacks callback) {
        if (!TextUtils.isEmpty(orderNo) && callback != null) {
            LogUtils.LOGD(TAG, "URI_ORDER_PIC getOrderPics orderNo=" + orderNo);
            String where = "orderno = ?";
            if (!forOrderStatus) {
                where += " and pic_extra2 == ?";
            }
            SessionHandler sessionHandler = new SessionHandler(context.getContentResolver(), orderNo, new SessionCallback() {

                @Override
                public void onQueryComplete(OrderPicItem[] items) {
                    callback.onCheckComplete(items);
                }

                @Override
                public void onQueryComplete(int cursor) {
                    callback.onCheckComplete(cursor);
                }
            });
            // The cookie is null, so results arrive as an OrderPicItem array. The selection
            // arguments must match the placeholders: one for the plain filter and two when the
            // pic_extra2 clause was added.
            sessionHandler.startQuery(0, null, LocationProvider.URI_ORDER_PIC, null, where, forOrderStatus ? new String[]{orderNo} : new String[]{orderNo, "0"}, null);
        }
    }

    public void getPicItems(Context context, String orderno) {
        // Defaults showDialog to true; the next overload then defaults fromLocal to 0.
        getPicItems(context, orderno, true);
    }

    public void getPicItems(Context context, final String orderno, boolean showDialog) {
        getPicItems(context, orderno, showDialog, 0);
    }

    /**
     * With an empty order number, where and args stay null and every row is queried. The items are
     * built but not passed on. Only the completion of the query is used, to open the picture
     * selection through CameraUtils.goSelectPicture with orderno and fromLocal.
     */
    public void getPicItems(final Context context, final String orderno, boolean showDialog, final int fromLocal) {
        String where = null;
        String[] args = null;
        if (!TextUtils.isEmpty(orderno)) {
            where = "orderno = ?";
            args = new String[]{orderno};
        }
        SessionHandler sessionHandler = new SessionHandler(context.getContentResolver(), "", new SessionCallback() {
            @Override
            public void onQueryComplete(OrderPicItem[] items) {
                CameraUtils.goSelectPicture(context, orderno, fromLocal);
            }
        });
        sessionHandler.startQuery(0, null, LocationProvider.URI_ORDER_PIC, null, where, args, null);
    }

    public void onActivityResult(FragmentActivity component, String orderNo, String localPath, String describe, int from, boolean uploadImmediate, BDLocation location) {
        // The scaled copy is written synchronously to a fresh file from
        // CommonUtils.getOutputPicFile before the row is inserted, and without a watermark. The
        // stored localPath therefore points at the copy, not the captured file.
        String newPath = CommonUtils.getOutputPicFile(orderNo).getPath();
        scalePicture(component, localPath, newPath, false, location);
        OrderPicItem orderPicItem = new OrderPicItem(orderNo, newPath, "", -1);
        orderPicItem.describe = describe;
        // Coordinates are copied only when latitude exceeds 0.01, so a location reporting 0.0
        // leaves lat and lng null in the row.
        if (location != null && location.getLatitude() > 0.01) {
            orderPicItem.lat = location.getLatitude() + "";
            orderPicItem.lng = location.getLongitude() + "";
        }
        addOrderPic(component, orderPicItem);
        // processPic uploads whenever the network is available, using from as the upload type.
        processPic(component, from, orderPicItem, uploadImmediate);
    }

    public void onActivityResult(FragmentActivity component, String localPath, String orderNo) {
        // Supplies a generated output path and uploadImmediate true to the five-argument overload.
        onActivityResult(component, orderNo, localPath, CommonUtils.getOutputPicFile(orderNo).getPath(), true);
    }

    public void onActivityResult(FragmentActivity component, String orderNo, String localPath, String newPath, boolean uploadImmediate) {
        onActivityResult(component, orderNo, localPath, newPath, uploadImmediate, false, null);
    }

    public void onActivityResult(FragmentActivity component, String orderNo, String localPath, String newPath, boolean uploadImmediate, boolean save, BDLocation location) {
        // localPath and newPath swap places here. The downstream overloads put the destination
        // into the item's localPath and the captured source into its picUrl. save is used for both
        // save and isWorkSite, and the string resource becomes describe.
        onActivityResult(component, orderNo, newPath, localPath, YXGApp.getIdString(R.string.batch_format_string_6216), uploadImmediate, save, save, location);
    }

    /**
     * recordVideo only chooses whether the chain ends in the overload that marks the item as a
     * video. It applies the same swap of localPath and newPath as the overload above.
     */
    public void onActivityResult(FragmentActivity component, String orderNo, String localPath, String newPath, boolean uploadImmediate, boolean save, boolean isWorkSite, BDLocation location, boolean recordVideo) {
        if (recordVideo) {
            onActivityResult(component, orderNo, newPath, localPath, YXGApp.getIdString(R.string.batch_format_string_6216), uploadImmediate, save, isWorkSite, location, true);
        } else {
            onActivityResult(component, orderNo, newPath, localPath, YXGApp.getIdString(R.string.batch_format_string_6216), uploadImmediate, save, isWorkSite, location);
        }
    }

    public void onActivityResult(FragmentActivity component, String orderNo, String localPath, String newPath, String picurl, boolean uploadImmediate, boolean save, boolean isWorkSite, BDLocation location) {
        // save maps to upload type 5, otherwise type 1.
        onActivityResult(component, orderNo, localPath, newPath, picurl, uploadImmediate, save ? 5 : 1, isWorkSite, location);
    }

    public void onActivityResult(FragmentActivity component, String orderNo, String localPath, String newPath, String picurl, boolean uploadImmediate, boolean save, boolean isWorkSite, BDLocation location, boolean recordVideo) {
        if (recordVideo) {
            onActivityResult(component, orderNo, localPath, newPath, picurl, uploadImmediate, save ? 5 : 1, isWorkSite, location, true);
        } else {
            onActivityResult(component, orderNo, localPath, newPath, picurl, uploadImmediate, save ? 5 : 1, isWorkSite, location);
        }
    }

    public void onActivityResult(FragmentActivity component, String orderNo, String localPath, String newPath, String picurl, boolean uploadImmediate, int uploadType, BDLocation location) {
        // The watermark flag is derived from the type: only type 5 is watermarked.
        onActivityResult(component, orderNo, localPath, newPath, picurl, uploadImmediate, uploadType, uploadType == 5, location);
    }

    public void onActivityResult(FragmentActivity component, String orderNo, String localPath, String newPath, String picurl, boolean uploadImmediate, int uploadType, boolean flag, BDLocation location) {
        // The item's localPath is the destination file and its picUrl holds the source path.
        // picName comes from the destination's last path segment. The picurl argument is used only
        // as describe.
        OrderPicItem orderPicItem = new OrderPicItem(orderNo, localPath, newPath, -1);
        orderPicItem.describe = picurl;
        onActivityResult(component, orderPicItem, uploadImmediate, uploadType, flag, location);
    }

    public void onActivityResult(FragmentActivity component, String orderNo, String localPath, String newPath, String picurl, boolean uploadImmediate, int uploadType, boolean flag, BDLocation location,
                                 boolean isVideo) {
        OrderPicItem orderPicItem = new OrderPicItem(orderNo, localPath, newPath, -1);
        orderPicItem.describe = picurl;
        orderPicItem.setVideo(isVideo);
        onActivityResult(component, orderPicItem, uploadImmediate, uploadType, flag, location);
    }

    /**
     * A non-empty picUrl means the source file still has to be scaled into localPath, with a
     * watermark when flag is true. The row is inserted with picurl still holding that source path;
     * a successful upload later replaces it with OSSHelper.OSSBASE_URL plus the stored file path.
     */
    public void onActivityResult(FragmentActivity context, OrderPicItem orderPicItem, boolean uploadImmediate, int uploadType, boolean flag, BDLocation location) {
        LogUtils.LOGD(TAG, "onActivityResult orderPicItem=" + orderPicItem);
        if (!TextUtils.isEmpty(orderPicItem.picUrl)) {
            scalePicture(context, orderPicItem, flag, location);
        }
        if (location != null && location.getLatitude() > 0.01) {
            orderPicItem.lat = location.getLatitude() + "";
            orderPicItem.lng = location.getLongitude() + "";
        }
        addOrderPic(context, orderPicItem);
        if (uploadImmediate) {
            processPic(context, uploadType, orderPicItem);
        }
    }

    public void processPic(Context context, int type, OrderPicItem cache) {
        // Defaults uploadImmediate to true and wraps the single item in a new list.
        processPic(context, type, cache, true);
    }

    public void processPic(Context context, int type, OrderPicItem orderPicItem, boolean uploadImmediate) {
        List<OrderPicItem> cacheList = new ArrayList<>();
        cacheList.add(orderPicItem);
        processPics(context, type, cacheList, uploadImmediate);
    }

    public void processPics(Context context, int type, List<OrderPicItem> cacheList) {
        processPics(context, type, cacheList, true);
    }

    /**
     * Uploads whenever ToolNetwork reports a connection. uploadFile removes entries from cacheList
     * as it goes, so a caller's list is emptied by a completed run.
     */
    public void processPics(Context context, int type, final List<OrderPicItem> cacheList, boolean uploadImmediate) {
        LogUtils.LOGD(TAG, "processPics type=" + type);
        if (ToolNetwork.getInstance().isAvailable()) {
            uploadPictures(context, type, cacheList);
        } else {
            // Toast.makeText needs a Looper, so the no-network message is shown only on the main
            // thread. On other threads the items are left unuploaded without notice.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(context, "当前无网络,请连接网络后进入相册上传图片", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Deletes by pic_name. The non-null cookie makes SessionHandler call onDeleteComplete rather
     * than onClearComplete. A null itemId returns before anything is queued.
     */
    public void remove(Context context, final String itemId) {
        if (itemId == null) {
            return;
        }
        String where = "pic_name = ?";
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        SessionHandler sessionHandler = new SessionHandler(context.getContentResolver(), itemId, new SessionCallback() {
            @Override
            public void onDeleteComplete() {
                LogUtils.LOGD(TAG, "onDeleteComplete itemId=" + itemId);
                broadcastManager.sendBroadcast(makeRemoveBroadcastIntent(itemId));
            }
        });
        sessionHandler.startDelete(0, itemId, LocationProvider.URI_ORDER_PIC, where, new String[]{itemId});
    }

    /**
     * Deletes by _id. The boxed long cookie is never null, so the ACTION_REMOVE broadcast carries
     * the id as decimal text, for example "42".
     */
    public void remove(Context context, long itemId) {
        String where = "_id = ?";
        final LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(context);
        SessionHandler sessionHandler = new SessionHandler(context.getContentResolver(), itemId + "", new SessionCallback() {
            @Override
            public void onDeleteComplete() {
                LogUtils.LOGD(TAG, "onDeleteComplete itemId=" + itemId);
                broadcastManager.sendBroadcast(makeRemoveBroadcastIntent("" + itemId));
            }
        });
        sessionHandler.startDelete(0, itemId, LocationProvider.URI_ORDER_PIC, where, new String[]{itemId + ""});
    }

    public void uploadPicture(Context context, int type, OrderPicItem cache) {
        uploadPicture(context, type, cache, false);
    }

    /**
     * Wraps the single item in a new list, so the caller's own collection is not consumed by
     * uploadFile.
     */
    public void uploadPicture(Context context, int type, OrderPicItem cache, boolean vib) {
        List<OrderPicItem> cacheList = new ArrayList<>();
        cacheList.add(cache);
        uploadPictures(context, type, cacheList, vib);
    }

    public void uploadPictures(Context context, int type, List<OrderPicItem> cacheList) {
        uploadPictures(context, type, cacheList, false);
    }

    /**
     * Reads the user once for all items in the run, shows a loading dialog, resets the shared
     * failure counter and starts the sequential upload. The dialog is closed by finishUpload or,
     * in the image-check branch, by otherRet.
     */
    public void uploadPictures(final Context context, final int type, List<OrderPicItem> cacheList, boolean vib) {
        final UserModel mUser = CommonUtils.getUserInfo(context);
        final LoadingDialog mDialog = new LoadingDialog(context, R.style.CustomDialog, null);
        mDialog.setMessage(YXGApp.sInstance.getResources().getString(R.string.pic_uploading));
        mDialog.show();
        sFailedTimes = 0;
        uploadFile(mDialog, type, context, cacheList, new OSSOperation() {
            @Override
            public void onsuccess(final OrderPicItem orderPicItem, String ossFileName) {
                LogUtils.LOGD(TAG, "uploadPictures savePic begin type=" + type + ",picItem=" + orderPicItem);
                // For type 5 there is no savePic call. The item is marked uploaded and either
                // forwarded with HelpUtils.uploadPic, when extra is set, or written back to the
                // local table through addOrderPic.
                if (type == 5) {
                    orderPicItem.setUploadState(1);
                    Common.showLog("uploadPictures savePic begin end " + ossFileName);
                    orderPicItem.setPicUrl(OSSHelper.OSSBASE_URL + ossFileName);
                    if (!TextUtils.isEmpty(orderPicItem.extra)) {
                        String orderno = orderPicItem.getOrderNo();
                        // The order number is cut at the first "__" when present, so "A123__2"
                        // becomes "A123". Numbers without "__" are used unchanged.
                        int index = orderno.indexOf("__");
                        if (index == -1) {
                            orderno = orderPicItem.getOrderNo();
                        } else {
                            orderno = orderno.substring(0, index);
                        }
                        HelpUtils.uploadPic(context, mUser, orderno, orderPicItem.extra, new OrderPicItem[]{orderPicItem});
                    } else {
                        addOrderPic(context, orderPicItem);
                    }
                } else {
                    // The isVideo field is read here rather than isVideo(), so server type 10 is
                    // sent only when the field is set; any other item sends its own type. The id,
                    // describe, size and coordinates travel with the URL.
                    Network.getInstance().savePic(mUser, orderPicItem.getOrderNo(), OSSHelper.OSSBASE_URL + ossFileName, orderPicItem.isVideo ? 10 : type,
                            orderPicItem.getId(), orderPicItem.describe, orderPicItem.imageSize, orderPicItem.lng, orderPicItem.lat, new StringCallback() {
                                @Override
                                public void onFailure(int code, String message) {
                                    Toast.makeText(context, "图片上传失败,请稍后再试", Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onSuccess(String result) {
                                    LogUtils.LOGD(TAG, "uploadPictures savePic onSuccess result=" + result);
                                    Base base = Parse.parse(result, new TypeToken<Base<String>>() {
                                    }.getType());
                                    // Only ret 0 marks the item: uploadState and urlState become
                                    // 1. Only type 1 writes that change back to the table, which
                                    // lets getOrderPics with forOrderStatus false exclude the item
                                    // afterwards.
                                    if (base.getRet() == 0) {
                                        orderPicItem.setUploadState(1);
                                        orderPicItem.setUrlState(1);
                                        if (type == 1) {//工单图片则需要更新数据库
                                            addOrderPic(context, orderPicItem);
                                        }
                                    }
                                }
                            });
                }
            }
        });
    }

    /**
     * Uploads raw bytes under actionId. On success the callback gets a fresh item whose picUrl is
     * the returned path without the OSSBASE_URL prefix, with imageSize set. Failures only show a
     * toast, and the operation is not called.
     */
    public void uploadPunch(int actionId, String filename, byte[] bytes, final Context context, final OSSOperation operation) {
        OSSHelper.getInstance(context).uploadFile(actionId, filename, bytes, new SimpleCallbck() {
            @Override
            public void onSuccess(Object serviceName, String filePath, String size) {
                if (operation != null) {
                    OrderPicItem orderPicItem = new OrderPicItem("", "", filePath, -1);
                    orderPicItem.imageSize = size;
                    operation.onsuccess(orderPicItem, filePath);
                }
            }

            @Override
            public void onFailure(Object serviceName, String filePath, String errorMsg) {
                Toast.makeText(context, "图片上传失败,请稍后再试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void showConfirmDialog(final Context context, final int type, final List<OrderPicItem> cacheList) {
        // && binds tighter than ||, so the check returns for a null context or for an
        // AppCompatActivity that is finishing. Other contexts always reach the dialog.
        if (context == null || context instanceof AppCompatActivity && ((AppCompatActivity) context).isFinishing()) {
            return;
        }
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage("是否继续上传图片?").setTitle("当前为非wifi环境").setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // A positive answer restarts the upload with the same type and list.
                uploadPictures(context, type, cacheList);
            }
        }).setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        CustomDialog cd = builder.create();
        cd.show();
    }

    public void uploadRecord(final Context context, OrderPicItem item, final OSSOperation operation) {
        // Uploads the item's local file under pic name and action id 0. The success item is new
        // and shadows the parameter: its picUrl is the raw returned path, not prefixed with
        // OSSBASE_URL. The failure toast uses the application context.
        OSSHelper.getInstance(context).uploadFile(0, item.getPicName(), item.getLocalPath(), new SimpleCallbck() {
            @Override
            public void onFailure(Object serviceName, String filePath, String errorMsg) {
                Toast.makeText(YXGApp.sInstance, "录音文件上传失败,请稍后再试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object serviceName, String filePath, String size) {
                OrderPicItem item = new OrderPicItem("", "", filePath, -1);
                item.imageSize = size;
                if (operation != null) {
                    operation.onsuccess(item, filePath);
                }
            }
        });
    }

    /**
     * 上传图片
     */
    private void uploadFile(final LoadingDialog mDialog, final int type, final Context context, final List<OrderPicItem> list, final OSSOperation callback) {
        // Every successful step recurses with a shorter list, so reaching an empty list is the
        // normal end of a run. That path shows a toast and calls finishUpload with needUpdate
        // true. The try block keeps a toast or dismiss error from escaping.
        if (list == null || list.size() <= 0) {
            try {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_6219), Toast.LENGTH_SHORT).show();
                finishUpload(context, mDialog, type, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        final OrderPicItem cache = list.get(0);
        // A null first entry stops the loop at this point.
        if (cache == null) {
            return;
        }
        final String orderNo = cache.getOrderNo();
        final String localPath = cache.getLocalPath();
        String picName = cache.getPicName();
        // The upload name is regenerated when the pic name or order number is empty, or when the
        // name does not start with the order number. For order "A1", the name "IMG_5.jpg" is
        // replaced by CameraUtils.generatePicName("A1", type); videos use generateMP4Name with 2.
        // The item's own picName is not changed.
        if (TextUtils.isEmpty(picName) || TextUtils.isEmpty(orderNo) || !picName.startsWith(orderNo)) {
            if (cache.isVideo) {
                picName = CameraUtils.generateMP4Name(orderNo, 2);
                Common.showLog(type + " upload before isVideo " + picName);
            } else {
                picName = CameraUtils.generatePicName(orderNo, type);
                Common.showLog(type + " upload before " + picName);
            }
        }
        final String finalFileName = picName;
        // The head leaves the list before the asynchronous upload starts, so the list holds only
        // pending items while the request runs. A failure appends the item to the tail, so the
        // other items are tried before its retry.
        list.remove(0);
        // This branch runs Common.checkImage before uploading, and only when both flags on this
        // line are true. nullSuccess uploads exactly as the plain branch does; otherRet drops the
        // item instead.
        if (Common.isSkyworth() && Dev.skyworth_check_image) {
            Common.checkImage(localPath, new ObjectCtrl<String>() {
                @Override
                public void nullSuccess(String result) {
                    OSSHelper.getInstance(context).uploadFile(type, finalFileName, localPath, new SimpleCallbck() {
                        @Override
                        public void onFailure(Object serviceName, String filePath, String errorMsg) {
                            // Trace for one run: failures at counts 0, 1 and 2 re-queue the item
                            // and continue, leaving the counter at 3. The next failure shows the
                            // too-many-failures toast and calls finishUpload with needUpdate
                            // false.
                            if (sFailedTimes < sMaxFailedTimes) {
                                Toast.makeText(YXGApp.sInstance, cache.getPicName() + "图片上传失败,稍后会自动上传", Toast.LENGTH_SHORT).show();
                                list.remove(cache);
                                list.add(cache);
                                uploadFile(mDialog, type, context, list, callback);
                            } else {
                                Toast.makeText(YXGApp.sInstance, "图片上传失败次数过多,请重试", Toast.LENGTH_SHORT).show();
                                finishUpload(context, mDialog, type, false);
                            }
                            sFailedTimes++;
                        }

                        @Override
                        public void onSuccess(Object serviceName, String filePath, String size) {
                            // picUrl is set to the full URL before the callback, so the callback
                            // sees the final address. The next file starts only after the callback
                            // returns.
                            cache.setPicUrl(OSSHelper.OSSBASE_URL + filePath);
                            cache.imageSize = size;
                            if (callback != null) {
                                callback.onsuccess(cache, filePath);
                            }
                            uploadFile(mDialog, type, context, list, callback);
                        }
                    });
                }

                @Override
                public void success(String result) {

                }

                @Override
                public void otherRet() {
                    // The dialog is dismissed here, so the remaining uploads continue without it.
                    // finishUpload later checks isShowing, so it does not dismiss the dialog a
                    // second time.
                    mDialog.dismiss();
                    Common.showLog("工单图片 正在删除图片 " + cache.toString());
                    // Deleting by id also broadcasts ACTION_REMOVE with the id as text, so list
                    // screens drop the rejected picture.
                    getInstance().remove(context, cache.getId());
                    uploadFile(mDialog, type, context, list, callback);
                }
            });
        } else {
            OSSHelper.getInstance(context).uploadFile(type, finalFileName, localPath, new SimpleCallbck() {
                @Override
                public void onSuccess(Object serviceName, String filePath, String size) {
                    // Same success handling as the checked branch: store the prefixed URL and
                    // size, notify the callback, then continue with the rest of the list.
                    cache.setPicUrl(OSSHelper.OSSBASE_URL + filePath);
                    cache.imageSize = size;
                    if (callback != null) {
                        callback.onsuccess(cache, filePath);
                    }
                    uploadFile(mDialog, type, context, list, callback);
                }

                @Override
                public void onFailure(Object serviceName, String filePath, String errorMsg) {
                    if (sFailedTimes < sMaxFailedTimes) {
                        Toast.makeText(YXGApp.sInstance, cache.getPicName() + "图片上传失败,稍后会自动上传", Toast.LENGTH_SHORT).show();
                        list.remove(cache);
                        list.add(cache);
                        uploadFile(mDialog, type, context, list, callback);
                    } else {
                        Toast.makeText(YXGApp.sInstance, "图片上传失败次数过多,请重试", Toast.LENGTH_SHORT).show();
                        finishUpload(context, mDialog, type, false);
                    }
                    sFailedTimes++;
                }
            });
        }

    }

    /**
     * Following the onActivityResult convention, the item's picUrl is the source image and its
     * localPath is the destination.
     */
    public static void scalePicture(FragmentActivity component, OrderPicItem orderPicItem, boolean watermark, BDLocation location) {
        Common.showLog("scalePicture 添加水印 111");
        scalePicture(component, orderPicItem.picUrl, orderPicItem.localPath, watermark, location);
    }

    public static void scalePicture(FragmentActivity component, String picUrl, String localPath, boolean watermark, BDLocation location) {
        Common.showLog("scalePicture 添加水印 222 location = " + watermark);
        if (watermark) {
            // Watermark text is the user name, device model and current time as "yyyy-MM-dd
            // HH:mm", then a newline and the address.
            String describe = CommonUtils.getUserInfo(YXGApp.sInstance).getUsername() + " " + Build.MODEL + " " + DateUtil.getCurDateStr("yyyy-MM-dd HH:mm") + "\n";
            if (location != null) {
                String dis = "";
                // The province, city, street and number pieces are joined without separators. A
                // non-empty getAddrStr replaces the whole joined string. For example, an empty
                // address string with province "P" and city "C" gives "PC" followed by the
                // location description.
                dis += TextUtils.isEmpty(location.getProvince()) ? "" : location.getProvince();
                dis += TextUtils.isEmpty(location.getCity()) ? "" : location.getCity();
                dis += TextUtils.isEmpty(location.getStreet()) ? "" : location.getStreet();
                dis += TextUtils.isEmpty(location.getStreetNumber()) ? "" : location.getStreetNumber();
                dis = TextUtils.isEmpty(location.getAddrStr()) ? dis : location.getAddrStr();
                describe += dis + location.getLocationDescribe();
            }
            Bitmap bitmap = ImageUtil.getScaleBitmap(component, picUrl);
            ImageUtil.drawNewBitmap(bitmap, describe, localPath);
        } else {
            // Without a watermark, the scaled bitmap is written to localPath at quality 85.
            ImageUtil.toFile(ImageUtil.getScaleBitmap(component, picUrl), localPath, 85);
        }
    }

    /**
     * A concrete class with a no-op method, so callers override only what they need. uploadFile,
     * uploadPunch and uploadRecord each call it once for every file stored.
     */
    public static class OSSOperation {
        public void onsuccess(OrderPicItem cache, String filePath) {
        }
    }

    /**
     * An abstract class with no abstract methods. getOrderPics delivers both onCheckComplete
     * forms, depending on the query cookie; checkUploaded delivers only the int form.
     */
    public abstract static class OperationCallbacks {
        /**
         * 工单图片对象
         * @param results results
         */
        public void onCheckComplete(OrderPicItem[] results) {
        }

        public void onCheckComplete(int result) {
        }

        public void onResult(int result){}
    }

    /**
     * Serializable lets addOrderPic put a whole item into the ACTION_UPDATE extra. Parcelable
     * carries item arrays in the ACTION_GET intent.
     */
    public static class OrderPicItem implements Parcelable, Serializable {

        public static final Parcelable.Creator<OrderPicItem> CREATOR = new Parcelable.Creator<OrderPicItem>() {
            @Override
            public OrderPicItem createFromParcel(Parcel source) {
                return new OrderPicItem(source);
            }

            @Override
            public OrderPicItem[] newArray(int size) {
                return new OrderPicItem[size];
            }
        };
        /**
         * -1 marks an item that has no row yet; addOrderPic leaves _id out for such items.
         */
        private long id = -1;
        private String orderNo;
        private String localPath;
        private String picUrl;

        /**
         * A second URL field, distinct from picUrl. It is only consulted by getOrderPic and
         * isVideo, and it is neither parceled nor read from the table.
         */
        private String picurl;
        private String picName;
        private int uploadState;
        /**
         * Set to 1 after a successful savePic and stored in pic_extra2. getOrderPics with
         * forOrderStatus false selects rows where it is "0".
         */
        public int urlState;
        private String takeTime;
        private String uploadTime;
        /**
         * This initializer runs in every constructor, including the Parcel one, so building an
         * item needs the resources read through YXGApp.getIdString.
         */
        public String describe = YXGApp.getIdString(R.string.batch_format_string_6216);
        public boolean isSelected;
        private boolean isVideo = false;
        public String lat;
        public String lng;
        public String extra;

        public String imageSize;

        public OrderPicItem(String orderno, String localpath, String remotepath, int uploadState) {
            this.orderNo = orderno;
            this.localPath = localpath;
            this.picUrl = remotepath;
            // picName is the text after the last "/": "/x/A1_01.jpg" gives "A1_01.jpg". Without a
            // slash, lastIndexOf returns -1 and the whole string is used. An empty or null path
            // leaves picName null.
            if (!TextUtils.isEmpty(localpath)) {
                this.picName = localpath.substring(localpath.lastIndexOf("/") + 1);
            }
            this.uploadState = uploadState;
        }

        /**
         * Copies only some fields: takeTime, uploadTime, lat, lng, extra, picurl and isSelected
         * are not copied. isVideo comes from isVideo(), so a ".mp4" URL sets the copy's flag.
         */
        public OrderPicItem(OrderPicItem orderpic) {
            this.id = orderpic.getId();
            this.orderNo = orderpic.getOrderNo();
            this.localPath = orderpic.getLocalPath();
            this.picUrl = orderpic.getPicUrl();
            this.picName = orderpic.getPicName();
            this.uploadState = orderpic.getUploadState();
            this.urlState = orderpic.urlState;
            this.describe = orderpic.describe;
            this.isVideo = orderpic.isVideo();
            this.imageSize = orderpic.imageSize;
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; adding a field means
         * changing both methods at the same position.
         */
        private OrderPicItem(Parcel in) {
            id = in.readLong();
            orderNo = in.readString();
            localPath = in.readString();
            picUrl = in.readString();
            picName = in.readString();
            uploadState = in.readInt();
            urlState = in.readInt();
            takeTime = in.readString();
            uploadTime = in.readString();
            describe = in.readString();
            lat = in.readString();
            lng = in.readString();
            extra = in.readString();
            isVideo = in.readByte() != 0;
            imageSize = in.readString();
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getLocalPath() {
            return localPath;
        }

        public void setLocalPath(String localPath) {
            this.localPath = localPath;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        /**
         * Uses picUrl when it is non-empty, falls back to picurl, and otherwise leaves the
         * OrderPic URL unset.
         */
        public FinishOrderModel.OrderPic getOrderPic() {
            FinishOrderModel.OrderPic pic = new FinishOrderModel.OrderPic();
            pic.picdesc = describe;
            pic.finishlat = lat;
            pic.finishlng = lng;
            if (!TextUtils.isEmpty(picUrl)) {
                pic.picurl = picUrl;
            } else if (!TextUtils.isEmpty(picurl)) {
                pic.picurl = picurl;
            }
            return pic;
        }

        public String getPicName() {
            return picName;
        }

        public void setPicName(String picName) {
            this.picName = picName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getTakeTime() {
            return takeTime;
        }

        public void setTakeTime(String takeTime) {
            this.takeTime = takeTime;
        }

        public int getUploadState() {
            return uploadState;
        }

        public void setUploadState(int uploadState) {
            this.uploadState = uploadState;
        }

        public String getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(String uploadTime) {
            this.uploadTime = uploadTime;
        }

        public int getUrlState() {
            return urlState;
        }

        public void setUrlState(int urlState) {
            this.urlState = urlState;
        }

        @Override
        public String toString() {
            return "OrderPicItem{" +
                    "id=" + id +
                    ", orderNo='" + orderNo + '\'' +
                    ", localPath='" + localPath + '\'' +
                    ", picUrl='" + picUrl + '\'' +
                    ", picurl='" + picurl + '\'' +
                    ", picName='" + picName + '\'' +
                    ", uploadState=" + uploadState +
                    ", urlState=" + urlState +
                    ", takeTime='" + takeTime + '\'' +
                    ", uploadTime='" + uploadTime + '\'' +
                    ", describe='" + describe + '\'' +
                    ", isSelected=" + isSelected +
                    ", isVideo=" + isVideo +
                    ", lat='" + lat + '\'' +
                    ", lng='" + lng + '\'' +
                    ", extra='" + extra + '\'' +
                    ", imageSize='" + imageSize + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes fields in the order the Parcel constructor reads them. isVideo is written as
            // one byte: 1 for true, 0 for false.
            dest.writeLong(id);
            dest.writeString(orderNo);
            dest.writeString(localPath);
            dest.writeString(picUrl);
            dest.writeString(picName);
            dest.writeInt(uploadState);
            dest.writeInt(urlState);
            dest.writeString(takeTime);
            dest.writeString(uploadTime);
            dest.writeString(describe);
            dest.writeString(lat);
            dest.writeString(lng);
            dest.writeString(extra);
            dest.writeByte((byte) (isVideo ? 1 : 0));
            dest.writeString(imageSize);
        }

        public void setVideo(boolean video) {
            this.isVideo = video;
        }

        /**
         * && binds tighter than ||. The item counts as a video when the flag is set or when either
         * URL ends with ".mp4"; the suffix match is case-sensitive.
         */
        public boolean isVideo() {
            return isVideo
                    || !TextUtils.isEmpty(picUrl) && picUrl.endsWith(".mp4")
                    || !TextUtils.isEmpty(picurl) && picurl.endsWith(".mp4")
                    ;
        }

    }

    /**
     * Maps one row of the URI_ORDER_PIC table back to an item, using the same column names
     * addOrderPic writes. getColumnIndexOrThrow throws IllegalArgumentException when a column is
     * missing.
     */
    public static class Cursor extends CursorWrapper {

        public Cursor(android.database.Cursor cursor) {
            super(cursor);
        }

        public OrderPicItem getOrderItem() {
            long id = getLong(getColumnIndexOrThrow("_id"));
            String name = getString(getColumnIndexOrThrow("pic_name"));
            String describe = getString(getColumnIndexOrThrow("pic_extra1"));
            String state = getString(getColumnIndexOrThrow("pic_extra2"));
            String orderNo = getString(getColumnIndexOrThrow("orderno"));
            String localPath = getString(getColumnIndexOrThrow("localpath"));
            String picUrl = getString(getColumnIndexOrThrow("picurl"));
            int uploadState = getInt(getColumnIndexOrThrow("upload_state"));
            String extra = getString(getColumnIndexOrThrow("pic_extra3"));
            OrderPicItem item = new OrderPicItem(orderNo, localPath, picUrl, uploadState);
            // The stored pic_name replaces the name the constructor derived from localPath, so a
            // name regenerated elsewhere survives a reload.
            item.setPicName(name);
            item.lat = getString(getColumnIndexOrThrow("location_latitude"));
            item.lng = getString(getColumnIndexOrThrow("location_longtitude"));
            item.describe = describe;
            // pic_extra2 is read as text. Null or empty text gives 0; text that is not a number
            // makes Integer.valueOf throw NumberFormatException.
            item.urlState = TextUtils.isEmpty(state) ? 0 : Integer.valueOf(state);
            item.id = id;
            item.extra = extra;
            return item;
        }

    }

    /**
     * AsyncQueryHandler runs the operation on a worker thread and calls the on*Complete methods on
     * the Looper of the thread that created it. Callers such as addOrderPic and remove must
     * therefore run on a thread with a Looper.
     */
    public static class SessionHandler extends AsyncQueryHandler {

        /**
         * mHeld keeps the same object strongly, so mCallback.get() returns null below only when
         * the constructor was given a null callback.
         */
        private final WeakReference<SessionCallback> mCallback;
        private final SessionCallback mHeld; // callers pass callbacks nothing else holds: kept until the handler is done
        private final String mItemId;

        public SessionHandler(ContentResolver resolver, String itemId, SessionCallback callback) {
            super(resolver);
            mItemId = itemId;
            mCallback = new WeakReference<SessionCallback>(callback);
            mHeld = callback;
        }

        @Override
        public void onDeleteComplete(int token, Object cookie, int result) {
            // A non-null cookie reports a targeted delete through onDeleteComplete; a null cookie
            // reports onClearComplete. Both remove overloads pass non-null cookies.
            if (mCallback.get() == null)
                return;
            if (cookie != null) {
                mCallback.get().onDeleteComplete();
            } else {
                mCallback.get().onClearComplete();
            }
        }

        @Override
        public void onInsertComplete(int token, Object cookie, Uri uri) {
            super.onInsertComplete(token, cookie, uri);
            // A null cookie, such as a null pic name from addOrderPic, ends handling here.
            // addition is true exactly when the provider returned no uri.
            if (cookie == null) {
                return;
            }
            if (mCallback.get() == null) {
                return;
            }
            mCallback.get().onInsertComplete(uri == null, uri);
        }

        /**
         * Query results take two shapes chosen by the cookie. A null cookie turns the rows into an
         * OrderPicItem array, sized from getCount() and filled in cursor order. A non-null cookie
         * delivers only the row count.
         */
        @Override
        public void onQueryComplete(int token, Object cookie, android.database.Cursor cursor) {
            super.onQueryComplete(token, cookie, cursor);
            if (mCallback.get() == null)
                return;
            if (cookie == null) {
                // The array length is the row count and rows fill it in order: three rows give
                // indices 0 to 2. With no rows, moveToFirst fails and an empty array is delivered.
                OrderPicItem[] orderPics = new OrderPicItem[cursor.getCount()];
                OrderPicManager.Cursor cache = new OrderPicManager.Cursor(cursor);
                if (cache.moveToFirst()) {
                    int i = 0;
                    do {
                        orderPics[i] = cache.getOrderItem();
                        i++;
                    } while (cache.moveToNext());
                }
                if (mCallback.get() != null) {
                    mCallback.get().onQueryComplete(orderPics);
                }
            } else {
                mCallback.get().onQueryComplete(cursor.getCount());
            }
            // The cursor is closed right after delivery, so callbacks receive only the items or
            // the count and never the cursor itself.
            cursor.close();

        }

    }

    public abstract static class SessionCallback {
        /**
         * The private constructor allows subclasses only inside OrderPicManager, such as the
         * anonymous callbacks in this class.
         */
        private SessionCallback() {
        }

        public void onClearComplete() {
        }

        public void onDeleteComplete() {
        }

        public void onInsertComplete(boolean addition, Uri uri) {
        }

        /**
         * 工单图片对象
         * @param cursor cursor
         */
        public void onQueryComplete(OrderPicItem[] cursor) {
        }

        /**
         * Receives cursor.getCount() when the query was started with a non-null cookie, as
         * checkUploaded does.
         */
        public void onQueryComplete(int cursor) {
        }
    }
}
