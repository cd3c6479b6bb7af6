/*
 * Uploads bytes or local files to the server's file store by sending one HTTP PUT to OSSBASE_URL +
 * key, where the key groups files by upload day. All network and file work runs on one background
 * thread, in the order it was submitted, and every result goes to a callback posted on the main
 * thread. The upload address is a static shared by all callers. getInstance and put reload it from
 * Constant.sitUrl_base, and setNull resets it. uploadPic builds on the file upload and turns a
 * successful key into a FinishOrderModel.OrderPic for order screens.
 */
package com.cyvoro.worker.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cyvoro.worker.callback.SimpleCallbck;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Constant;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads photos, signatures and recordings to the file store of the app's server: a PUT of the
 * bytes to OSSBASE_URL + key, after which the file is served at that address. OSSBASE_URL
 * follows the server's base URL (Constant.sitUrl_base + "/oss/"). Callbacks run on the main
 * thread.
 */
public class OSSHelper {

    private static final String TAG = LogUtils.makeLogTag(OSSHelper.class);
    /**
     * Static and shared. uploadPic also reads it when the callback runs, so the picture URL uses
     * whatever address is current at that moment.
     */
    public static String OSSBASE_URL = "";

    private static OSSHelper sInstance;

    private final OkHttpClient mClient = new OkHttpClient();
    /**
     * With a single thread, uploads run one at a time in the order they were submitted.
     */
    private final ExecutorService mExecutor = Executors.newSingleThreadExecutor();
    /**
     * Callbacks are posted here, so callers may touch views directly in onSuccess and onFailure.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public static synchronized OSSHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OSSHelper();
        }
        // Runs on every call, not only the first, so each caller gets the current server's
        // address.
        sInstance.doSomething();
        return sInstance;
    }

    /**
     * Re-reads the upload address from the current server settings.
     */
    public void doSomething() {
        OSSBASE_URL = Constant.sitUrl_base + "/oss/";
    }

    /**
     * Forgets the upload address of an earlier server (after a new login); the next call reads
     * it again.
     */
    public void setNull() {
        OSSBASE_URL = "";
        doSomething();
    }

    /**
     * onSuccess(type, key, size in KB); onFailure(type, name, error).
     */
    public void uploadFile(final int type, final String name, final byte[] data, final SimpleCallbck callback) {
        mExecutor.execute(() -> {
            String key = key(name);
            try {
                put(key, data);
                // The size is in KB with one decimal, using Locale.US so the separator is always a
                // dot; for example, 1536 bytes gives "1.5".
                String size = String.format(Locale.US, "%.1f", data.length / 1024f);
                mMainHandler.post(() -> callback.onSuccess(type, key, size));
            } catch (IOException e) {
                LogUtils.LOGE(TAG, "upload " + name, e);
                // A missing exception message reaches the callback as the text "null".
                mMainHandler.post(() -> callback.onFailure(type, name, String.valueOf(e.getMessage())));
            }
        });
    }

    public void uploadFile(final int type, final String name, final String localPath, final SimpleCallbck callback) {
        mExecutor.execute(() -> {
            try {
                byte[] data = read(localPath);
                // The file is read on the executor thread, but this call queues the PUT as a new
                // task. Any uploads queued in the meantime therefore go first.
                uploadFile(type, name, data, callback);
            } catch (IOException e) {
                // A read failure, including a missing file, reports localPath, while a failed PUT
                // reports name.
                mMainHandler.post(() -> callback.onFailure(type, localPath, String.valueOf(e.getMessage())));
            }
        });
    }

    public void uploadPic(String path, String desc, OrderModel order, int type, int position, UploadCallback callback) {
        // A null order gives an empty order number instead of failing.
        uploadPic(path, desc, order == null ? "" : order.getOrderno(), type, position, callback);
    }

    /**
     * Uploads the picture file; the callback gets an OrderPic whose picurl is the uploaded address.
     */
    public void uploadPic(final String path, final String desc, final String orderNo, int type, final int position,
                          final UploadCallback callback) {
        // Only the last path segment is used as the name, so two files with the same name uploaded
        // on the same day get the same key.
        final String name = new File(String.valueOf(path)).getName();
        uploadFile(type, name, path, new SimpleCallbck() {
            @Override
            public void onSuccess(Object result, String key, String size) {
                FinishOrderModel.OrderPic pic = new FinishOrderModel.OrderPic();
                pic.picurl = OSSBASE_URL + key;
                pic.url = pic.picurl;
                pic.picdesc = desc;
                pic.orderno = orderNo;
                pic.fileName = name;
                pic.imageSize = size;
                callback.onUploadSuccess(pic, position);
            }

            @Override
            public void onFailure(Object result, String file, String error) {
                // The file argument is not passed on; the caller learns only the error text and
                // its list position.
                callback.onUploadFailed(error, position);
            }
        });
    }

    private String key(String name) {
        // A file "a.jpg" gets the key "orderpic/<yyyyMMdd>/a.jpg", with the current date in that
        // pattern.
        return "orderpic/" + DateUtil.getCurDateStr("yyyyMMdd") + "/" + name;
    }

    private void put(String key, byte[] data) throws IOException {
        // Covers a call made after setNull, or before getInstance ever loaded the address.
        if (TextUtils.isEmpty(OSSBASE_URL)) {
            doSomething();
        }
        Request request = new Request.Builder()
                .url(OSSBASE_URL + key)
                .put(RequestBody.create(data, MediaType.parse("application/octet-stream")))
                .build();
        // try-with-resources closes the response body on both paths. A status outside 2xx becomes
        // an IOException such as "HTTP 403", which uploadFile hands to onFailure.
        try (Response response = mClient.newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
        }
    }

    private static byte[] read(String path) throws IOException {
        File file = new File(String.valueOf(path));
        // The buffer is sized from the file length at this moment, so the method assumes files
        // stay under 2 GB.
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            while (off < data.length) {
                // A single read may return fewer bytes than requested, so the loop continues until
                // the buffer is full or the stream ends (-1).
                int n = in.read(data, off, data.length - off);
                if (n < 0) {
                    break;
                }
                off += n;
            }
        }
        return data;
    }

    /**
     * Both methods run on the main thread. The position is handed back unchanged so the caller can
     * match the result to its list slot.
     */
    public interface UploadCallback {
        void onUploadSuccess(FinishOrderModel.OrderPic pic, int position);

        void onUploadFailed(Object error, int position);
    }
}
