/*
 * Saves a bitmap to a JPEG file, registers the file through HelpUtil.updateUri, and decodes the
 * same bitmap with HelpUtils.recoginze into a zxing Result. The work runs off the main thread. The
 * constructor fixes the description and output uri from type before execution. A toast appears
 * before the work starts. Afterwards, on the main thread, the decoded text goes to showAliPay for
 * type 1 or to showWcPay for any other type, but only while the weakly held context is still
 * alive.
 */
package com.cyvoro.worker.task;

import com.google.zxing.Result;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Arrays;
import java.util.Locale;

public final class DownloadFilesTask extends AsyncTask<URL, Integer, Result> {
    private String desc;
    private int type;
    /**
     * Weak so the task does not keep the context alive while it runs.
     */
    private WeakReference<Context> contextWeakReference;

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Uses the application instance rather than the passed context, so the toast does not
        // depend on that context still existing.
        Toast.makeText(YXGApp.Companion.getSInstance(), "正在加载图片...", Toast.LENGTH_LONG).show();
    }

    private Bitmap bitmap;
    private Uri uri;

    public DownloadFilesTask(Context context, Bitmap bitmap, int type) {
        this.bitmap = bitmap;
        this.type = type;
        contextWeakReference = new WeakReference<>(context);
        if (this.type == 0) {
            desc = HelpUtil.DES_WECHAT;
            // The name is wechat_ followed by the current millisecond count, so each type-0 save
            // gets a new file.
            String fileName = String.format(Locale.getDefault(), "wechat_%s.jpg", Arrays.copyOf(new Object[]{System.currentTimeMillis()}, 1));
            uri = CameraUtils.getOutputMediaFileUri(fileName);
        } else if (this.type == 1) {
            desc = HelpUtil.DES_ALIPAY;
            // Fixed name, so every type-1 task writes the same path and replaces the previous
            // image.
            uri = CameraUtils.getOutputMediaFileUri("alipay.jpg");
        } else {
            // Any type other than 0 or 1 gets the barcode description and a timestamped barcode_
            // file name.
            desc = YXGApp.Companion.getIdString(R.string.batch_format_string_6233);
            String fileName = String.format(Locale.getDefault(), "barcode_%s.jpg", Arrays.copyOf(new Object[]{System.currentTimeMillis()}, 1));
            uri = CameraUtils.getOutputMediaFileUri(fileName);
        }
    }


    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final WeakReference<Context> getContextWeakReference() {
        return this.contextWeakReference;
    }

    public final void setContextWeakReference(
            WeakReference<Context> contextWeakReference) {
        this.contextWeakReference = contextWeakReference;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Result doInBackground(URL... urls) {
        // Writes the file first, because the next line passes a File for the same path to
        // updateUri.
        ImageUtil.toFile(bitmap, uri != null ? uri.getPath() : null, 80);
        HelpUtil.updateUri(YXGApp.Companion.getSInstance(), new File(uri != null ? uri.getPath() : null), bitmap, desc);
        // Decodes the in-memory bitmap, not the saved file; the Result, possibly null, is handed
        // to onPostExecute.
        return HelpUtils.recoginze(bitmap);
    }

    @Override
    public void onProgressUpdate(Integer... values) {
    }

    @Override
    public void onPostExecute(Result result) {
        // A null reference, possible through the setter, or a collected context both mean no UI to
        // show the result in, so nothing happens.
        if (this.contextWeakReference == null) {
            return;
        }
        if (this.contextWeakReference.get() == null) {
            return;
        }

        // Type 1 needs a non-null result with non-empty getText(). Every other type, including the
        // barcode type, goes to showWcPay, which may receive null.
        if (this.type == 1) {
            Common.showLog("onPostExecute type 1");
            if (result == null) {
                Common.showLog("onPostExecute result == null");
                return;
            }
            if (TextUtils.isEmpty(result.getText())) {
                Common.showLog("onPostExecute TextUtils.isEmpty");
                return;
            }
            HelpUtils.showAliPay(this.contextWeakReference != null ? this.contextWeakReference.get() : null,
                    result.getText());

        } else {
            // Passes null text when decoding found nothing, leaving showWcPay to handle that case.
            HelpUtils.showWcPay(this.contextWeakReference != null ? this.contextWeakReference.get() : null,
                    result != null ? result.getText() : null);
        }
    }
}
