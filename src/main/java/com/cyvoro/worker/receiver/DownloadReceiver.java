/*
 * Opens the system package installer for a downloaded APK when the download notification is
 * clicked or dismissed. onReceive clears DownloadService.isDownloading, reads the File from the
 * intent extra and passes it to startInstall. startInstall records in preferences that an update
 * prompt should show, then launches an ACTION_VIEW intent whose URI form depends on the Android
 * version.
 */
package com.cyvoro.worker.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.service.DownloadService;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.PrefHelper;

import java.io.File;

public class DownloadReceiver extends BroadcastReceiver {
/**
 * The tag is built from DownloadService, so this receiver's log lines appear under that service's
 * tag.
 */
public final static String TAG = LogUtils.makeLogTag(DownloadService.class);

    /**
     * 设备安装apk文件
     */


    public static void startInstall(Context context, File fullPath){
        Log.d(TAG, "DownloadReceiver startInstall file="+fullPath.getAbsolutePath());
        PrefHelper.getInstance(YXGApp.getInstance()).setShowUpdate(true);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri=FileProvider.getUriForFile(context, "com.cyvoro.worker.myprovider",fullPath);//在AndroidManifest中的android:authorities值
            intent.setDataAndType(apkUri,"application/vnd.android.package-archive");
        }else{
            intent.setDataAndType(Uri.fromFile(fullPath), "application/vnd.android.package-archive");
        }
        // These grants let the installer app open the content URI it is handed.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // NEW_TASK is required because the launch comes from a non-Activity context. CLEAR_TASK
        // starts the installer in a fresh task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        if (context != null) {
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                // If no activity can handle the install, the user sees a toast and the downloaded
                // file is deleted.
                Toast.makeText(context,"当前版本过低，请重新扫码下载",Toast.LENGTH_LONG).show();
                if(fullPath.exists()){
                    fullPath.delete();
                }
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        Log.d(TAG, "DownloadReceiver onReceive action="+action);
        if ("com.cyvoro.worker.downloadservice.ACTION_CLICKED".equals(action)
                || "com.cyvoro.worker.downloadservice.ACTION_DELETED".equals(action)) {
            // A click and a dismissal are handled the same way: both end the download state and
            // start installing.
            DownloadService.isDownloading =false;
            File file = (File) intent.getSerializableExtra("receive_push_notification_data");
            startInstall(context, file);
        }
    }
}
