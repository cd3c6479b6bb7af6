/*
 * Offers an app update and starts DownloadService for the chosen file. onCreateDialog reads the
 * file size in bytes and the URL from the arguments. The positive button records that the update
 * was not canceled, then passes the URL and a local path from generateDir to goToDownload; the
 * negative button records a cancel. goToDownload starts the service only while
 * DownloadService.isDownloading is false, and otherwise shows a toast.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.service.DownloadService;
import com.cyvoro.worker.ui.fragment.UpdateChecker;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.PrefHelper;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.CustomDialog;

import java.io.File;

public class UpdateDialog extends DialogFragment {

    public UpdateDialog() {
        super();
    }

    /**
     * Names the file after the text following the last '/', prefixed with apkUUID and '_' when
     * withuuid is set, and places it in Common.getNewApkFolder(). For "host/app.apk" with withuuid
     * set, the name is the uuid, then '_', then "app.apk". A URL with no '/' gives "tmp", and so
     * does a trailing '/' when withuuid is off.
     */
    public static File generateDir(String urlStr, boolean withuuid) {
        String fileString = "";
        if (urlStr.lastIndexOf("/") >= 0) {
            String fileName = urlStr.substring(urlStr.lastIndexOf("/") + 1);
            fileString = (withuuid ? UpdateChecker.apkUUID + "_" : "") + fileName;
        }
        if (TextUtils.isEmpty(fileString)) {
            fileString = "tmp";
        }
        File f = new File(Common.getNewApkFolder(), fileString);
        return f;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setTitle(R.string.newUpdateAvailable);


        // download_content is a byte count shown in megabytes: 5242880 / 1024 / 1024 gives 5.0.
        builder.setMessage(Html.fromHtml(getString(R.string.main_newapp_message, getArguments().getInt("download_content", 0) / 1024.0f / 1024.0f))).setPositiveButton(R.string.dialogPositiveButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface aDialogInterface, int aI) {
                // Stored before the arguments check, so even a tap that finds no URL records the
                // update as not canceled.
                PrefHelper.getInstance(getContext()).storeCanceled(false);
                if (getArguments() == null) {
                    ToastUtils.showLong("未获取到下载链接");
                    dismiss();
                    return;
                }
                String url = getArguments().getString("download_url");

                UpdateDialog.goToDownload(getActivity(), url, generateDir(url, true).toString());
                dismiss();
            }
        }).setNegativeButton(R.string.dialogNegativeButton, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface aDialogInterface, int aI) {
                PrefHelper.getInstance(getContext()).storeCanceled(true);
                dismiss();
            }
        });
        return builder.createDialog();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Uses true for forceDownload.
     */
    public static void goToDownload(Context ctx, String downloadUrl, String downloadPath) {
        goToDownload(ctx, downloadUrl, downloadPath, true);
    }

    public static void goToDownload(Context ctx, String downloadUrl, String downloadPath, boolean forceDownload) {
        LogUtils.LOGD("UpdateDialog", "goToDownload url=" + downloadUrl + " ,downloadPath=" + downloadPath);
        if (!DownloadService.isDownloading) {
            // Built on the application context, so the intent does not depend on the calling
            // activity.
            Intent updateIntent = new Intent(ctx.getApplicationContext(), DownloadService.class);
            if (!TextUtils.isEmpty(downloadUrl)) {
                downloadUrl = downloadUrl.startsWith("http") ? downloadUrl : "http://" + downloadUrl;
                updateIntent.putExtra("download_url", downloadUrl);
                updateIntent.putExtra("force_download", forceDownload);
                updateIntent.putExtra("download_localpath", downloadPath);
                ctx.startService(updateIntent);
            } else {
                DownloadService.isDownloading = false;
            }
        } else {
            Toast.makeText(YXGApp.sInstance, "正在下载中...", Toast.LENGTH_LONG).show();
        }
    }
}
