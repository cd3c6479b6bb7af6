/*
 * Downloads a file from the URL in the start intent to a local path, on the IntentService worker
 * thread, and reports percentage progress through a notification and posted TotalCountModel
 * events. onHandleIntent sets up the notification builder and channel. It then streams the
 * response into the file and calls updateProgress each time the whole-percent value changes. When
 * the transfer ends it either replaces the notification with a tappable completion notice that
 * targets DownloadReceiver or sends a local "download_finished" broadcast. When Common.isTaiyy()
 * holds, it then starts installation or opens the unknown-sources settings page.
 */
package com.cyvoro.worker.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.receiver.DownloadReceiver;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadService extends IntentService {

    public static final String ACTION_CLICKED = "com.cyvoro.worker.downloadservice.ACTION_CLICKED";

    public static final String ACTION_DELETED = "com.cyvoro.worker.downloadservice.ACTION_DELETED";

    private static final String TAG = LogUtils.makeLogTag(DownloadService.class);

    /**
     * Each read pulls at most 10 KiB, and progress is recomputed once per chunk read.
     */
    private static final int BUFFER_SIZE = 10 * 1024;

    private NotificationManager mNotifyManager;

    private NotificationCompat.Builder mBuilder;

    /**
     * Reset from the intent on every call and read again at install time to build the File handed
     * to the installer.
     */
    private String localPath = "";

    /**
     * Public and static so other classes can poll it. It is set true just before connecting and
     * cleared on the skip path, after the read loop and in finally.
     */
    public static boolean isDownloading = false;

    public DownloadService() {
        super("DownloadService");
    }

    /**
     * Progress is a whole percent against a fixed maximum of 100. For example, 42 sets the text
     * and bar to 42/100 and posts a model (42, 100, 100, 100, path) with isServer false. Only 100
     * turns on auto-cancel and posts isServer true.
     */
    private void updateProgress(int progress, String path) {

        mBuilder.setContentText(getString(R.string.download_progress, progress)).setProgress(100, progress, false);

        final Intent intent = new Intent();

        // Tapping during the download fires an empty Intent. FLAG_CANCEL_CURRENT drops any earlier
        // matching PendingIntent first.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        mBuilder.setContentIntent(contentIntent);

        if (progress < 100) {
            mBuilder.setAutoCancel(false);
        } else {
            mBuilder.setAutoCancel(true);
        }

        // Id 0 is shared with the completion notification, so every update replaces the same
        // entry.
        mNotifyManager.notify(0, mBuilder.build());

        if (progress < 100) {
            TotalCountModel model = new TotalCountModel(progress,
                    100, 100, 100, path);
            model.isServer = false;
            CommonUtils.postEvent(model);
        } else {
            TotalCountModel model = new TotalCountModel(progress,
                    100, 100, 100, path);
            model.isServer = true;
            CommonUtils.postEvent(model);
        }
    }

    @Override
    public void onHandleIntent(Intent intent) {
        mNotifyManager = (NotificationManager) this.getSystemService(NOTIFICATION_SERVICE);
        // The builder's channel id is TAG, which is the channel created on O and later.
        mBuilder = new NotificationCompat.Builder(this, TAG);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // the channel the builder names
            mNotifyManager.createNotificationChannel(new NotificationChannel(TAG, TAG, NotificationManager.IMPORTANCE_LOW));
        }

        String title = getString(getApplicationInfo().labelRes);
        int icon = getApplicationInfo().icon;
        mBuilder.setContentTitle(title).setSmallIcon(R.drawable.logo_notification);

        String urlStr = intent.getStringExtra("download_url");
        String localpath = intent.getStringExtra("download_localpath");
        // Defaults to true. When true the download always runs and ends in a notification. When
        // false, an existing file skips the network entirely.
        boolean force_show_notification = intent.getBooleanExtra("force_download", true);

        File apkFile = new File(localpath);
        Common.showLog("onHandleIntent apkFile " + apkFile.getPath());

        localPath = apkFile.getPath();

        // Reuses the file already on disk and reports it finished without any install step.
        if (apkFile.exists() && !force_show_notification) {
            isDownloading = false;
            Intent finishit = new Intent("download_finished");
            finishit.putExtra("download_file", apkFile);
            LocalBroadcastManager.getInstance(this).sendBroadcast(finishit);
            return;
        }

        InputStream in = null;
        FileOutputStream out = null;
        LogUtils.LOGD(TAG, "DownloadService onHandleIntent urlStr = " + urlStr);
        try {
            isDownloading = true;
            URL url = new URL(urlStr);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoOutput(false);
            connection.setConnectTimeout(10 * 1000);
            connection.setReadTimeout(10 * 1000);
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");
            // Asking for an uncompressed body keeps the reported content length in step with the
            // bytes counted for progress.
            connection.setRequestProperty("Accept-Encoding", "identity");
            connection.connect();
            long lenghtOfFile = connection.getContentLength();

            in = connection.getInputStream();
            out = new FileOutputStream(apkFile);

            byte[] buffer = new byte[BUFFER_SIZE];
            int len = 0;
            long total = 0;
            int progress = 0;
            while ((len = in.read(buffer)) != -1) {
                total += len;

                out.write(buffer, 0, len);

                // The percentage is computed from the running byte total. For example, 512000 of
                // 1024000 bytes gives 51200000 / 1024000 = 50. Updates go out only when this
                // integer changes, so roughly once per percent rather than once per chunk.
                int progress_temp = (int) (total * 100 / lenghtOfFile);
                if (progress_temp != progress) {
                    progress = progress_temp;
                    updateProgress(progress, apkFile.getPath());
                }
            }
            isDownloading = false;
            if (force_show_notification) {
                mBuilder.setContentText(getString(R.string.download_success)).setProgress(0, 0, false);

                // One Intent serves both PendingIntents. Because the action differs, the click and
                // delete PendingIntents stay distinct despite sharing request code 0.
                final Intent i = new Intent(this, DownloadReceiver.class);
                i.putExtra("receive_push_notification_data", apkFile);

                i.setAction(ACTION_CLICKED);
                PendingIntent contentIntent = PendingIntent.getBroadcast(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.setContentIntent(contentIntent);

                i.setAction(ACTION_DELETED);
                PendingIntent deleteIntent = PendingIntent.getBroadcast(this, 0, i, PendingIntent.FLAG_UPDATE_CURRENT);
                mBuilder.setDeleteIntent(deleteIntent);

                Notification notification = mBuilder.build();
                // Assigning replaces every flag the builder set with auto-cancel alone, so a tap
                // dismisses the notice.
                notification.flags = Notification.FLAG_AUTO_CANCEL;

                mNotifyManager.notify(0, notification);
            } else {
                Intent finishit = new Intent("download_finished");
                finishit.putExtra("download_file", apkFile);
                LocalBroadcastManager.getInstance(this).sendBroadcast(finishit);
            }

            // This runs after either completion branch, so installation can start whether or not
            // the notification was shown.
            if (Common.isTaiyy()) {
                // Android O 及以上需要先获得安装未知来源应用的权限
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // If the app may not request installs, the user is sent to that settings page
                    // for this package, and no install is attempted here.
                    boolean b = getPackageManager().canRequestPackageInstalls();
                    if (b) {
                        DownloadReceiver.startInstall(this, new File(localPath));
                    } else {
                        // NEW_TASK is required because the activity is started from a service
                        // context.
                        startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    LogUtils.LOGD(TAG, "checkInstallPermission result=" + b);
                } else {
                    DownloadReceiver.startInstall(this, new File(localPath));
                }
            }
        } catch (Exception e) {
            // Catches failures in URL parsing, connecting, reading and writing alike.
            Log.e(TAG, "download apk file error", e);
            if (out != null && isDownloading) apkFile.delete(); // a part-written file must not pass for a finished one
        } finally {
            // Always clears the flag. The output stream is closed before the input stream, and
            // close errors are only printed.
            isDownloading = false;
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


}
