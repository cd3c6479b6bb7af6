/*
 * A headless Fragment that asks the server whether the installed app version is current and reacts
 * to the answer. The static checkForDialog entry point swaps any fragment tagged
 * "update_check_fragment" for a new one; it passes the notice type and fromWhere in the arguments
 * and sets the callback directly. Once attached, the fragment runs checkForUpdates, which skips
 * the check while a download or dialog is active or no user is logged in, and otherwise calls
 * Network.checkVersion. The reply's ret code drives the result: UpdateState values sent to the
 * UpdateCheckCallback, a logout, or an update dialog or EventBus Channel post chosen by fromWhere.
 * onDetach reports NONE and drops the activity and callback references.
 */
package com.cyvoro.worker.ui.fragment;

import org.json.JSONObject;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.model.AppInfoModel;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.push.Utils;
import com.cyvoro.worker.service.DownloadService;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.PrefHelper;
import com.cyvoro.worker.utils.ToastUtils;
import com.cyvoro.worker.widget.dialog.DownloadProgressDialog;
import com.cyvoro.worker.widget.dialog.UpdateDialog;

import androidx.core.app.NotificationCompat;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;

/**
 * UpdateChecker 应用升级检查
 *
 */
public class UpdateChecker extends Fragment {
    /**
     * Shared by every instance. While it is true, checkForUpdates returns before contacting the
     * server, as it also does while DownloadService.isDownloading is true.
     */
    public static boolean mIsDialogShowing = false;

    /**
     * Show the new update dialog.
     */
    public static final int NOTICE_DIALOG = 0x1;

    /**
     * Show the status bar notification.
     */
    public static final int NOTICE_NOTIFICATION = 0x2;

    /**
     * 显示升级对话框
     */
    public final static int MSG_SHOW_DIALOG = 10086;

    private static final String TAG = "UpdateChecker";

    /**
     * Argument key under which checkForNotification stores the apk URL it is given.
     */
    private static final String APP_UPDATE_SERVER_URL = "app_update_server_url";

    /**
     * The key in the arguments of the fragment.
     */
    private static final String NOTICE_TYPE_KEY = "type";

    /**
     * Static, so one value is shared by all instances. Each onCreate overwrites it with the
     * creation time formatted to the hour, so two checkers created within the same clock hour get
     * the same string.
     */
    public static String apkUUID;

    /**
     * 从哪里打开
     */
    private int fromWhere = 0;

    /**
     * States passed to UpdateCheckCallback. START is sent when the request begins and ISNEW when
     * the server returns ret 0. NONE is sent on failure, on an unrecognized error code or when the
     * fragment detaches.
     */
    public enum UpdateState {
        NONE(-1),
        START(0),
        DOWNLOADING(1),//下载中
        DOWNLOADED(2),//下载完成
        HASNEW(3), //有新版本
        ISNEW(10);//已是最新
        private int mValue;

        UpdateState(int value) {
            mValue = value;
        }
    }

    /**
     * Pattern is year_month_day_hour in the device locale; it drops minutes and seconds, which is
     * what limits apkUUID to hourly resolution.
     */
    private SimpleDateFormat format = new SimpleDateFormat("yyyy_MM_dd_HH", Locale.getDefault());

    /**
     * The type of notice.
     */
    private int mTypeOfNotice;

    /**
     * Check for new versions and show corresponding widget.
     *
     * @param activity The host context.
     */
    public static void checkForDialog(FragmentActivity activity) {
        // Uses dialog mode, fromWhere 0 and no callback, so a found update shows a dialog only
        // when it is forced or the preference allows it.
        checkForDialog(activity, false);
    }

    /**
     * Check for new versions and notify via dialog or status bar notification.
     *
     * @param activity         The host context.
     * @param isNotificationOn Whether to notify by notification.
     */
    public static void checkForDialog(FragmentActivity activity, boolean isNotificationOn) {
        checkForDialog(activity, isNotificationOn, 0, null);
    }

    /**
     * Check for new version and show a notification on the status bar.
     *
     * @param activity    The host context.
     * @param apkDownLoad The url of download apk.
     */
    public static void checkForNotification(FragmentActivity activity, String apkDownLoad) {

        // Unlike checkForDialog, this adds the fragment without a tag and removes nothing first.
        // Since no fromWhere argument is set, onCreate reads 0.
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();

        UpdateChecker fragment = new UpdateChecker();
        Bundle bundle = new Bundle();
        bundle.putInt(NOTICE_TYPE_KEY, NOTICE_NOTIFICATION);
        bundle.putString(APP_UPDATE_SERVER_URL, apkDownLoad);
        fragment.setArguments(bundle);

        ft.add(fragment, null).commit();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A host that is not a FragmentActivity leaves mContext unset, and no check is started.
        if (!(context instanceof FragmentActivity)) {
            return;
        }

        mContext = (FragmentActivity) context;

        // A missing key falls back to dialog mode.
        mTypeOfNotice = getArguments().getInt(NOTICE_TYPE_KEY, NOTICE_DIALOG);
        Common.showLog("UpdateCheckeraa onAttach " + apkUUID + "，mTypeOfNotice=" + mTypeOfNotice);
        // The fragment lifecycle calls onAttach before onCreate, so fromWhere is not yet read
        // here. It is consulted later, inside the response handler.
        checkForUpdates();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.LOGD(TAG, "UpdateChecker onActivityResult requestCode=" + requestCode);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Reporting NONE lets the caller leave its checking state even when no response will be
        // handled, for example when checkForDialog removes this fragment to add a new one.
        if (mUpdateCheckCallback != null) {
            mUpdateCheckCallback.onchecking(UpdateState.NONE);
        }
        // Clearing mContext makes a response that arrives after detach return early in onSuccess.
        mContext = null;
        mUpdateCheckCallback = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keep the fragment on device rotation and the like.
        setRetainInstance(true);

        // getInt returns 0 when the key is absent, as with checkForNotification.
        Bundle args = getArguments();
        if (args != null) {
            fromWhere = args.getInt("fromWhere");
        }
        apkUUID = format.format(new Date());
        Common.showLog("UpdateCheckeraa onCreate" + apkUUID);
    }

    /**
     * Check for new versions.
     */
    private void checkForUpdates() {
        LogUtils.LOGD(TAG, "checkForUpdates isDownloading=" + DownloadService.isDownloading + ", mIsDialogShowing = " + mIsDialogShowing +
                "<<<<<<<<<<<<<");
        // A running download or a showing dialog suppresses the check entirely, and no callback
        // state is sent.
        if (DownloadService.isDownloading || mIsDialogShowing)
            return;

        final UserModel userModel = CommonUtils.getUserInfo(YXGApp.sInstance);
        // Logged-out users are skipped silently.
        if (!userModel.isLogin()) {
            return;
        }

        // The installed version name is sent so the server can judge whether it is current; the
        // verdict comes back in ret.
        final String apkVersion = CommonUtils.getAPPVersionNameFromAPP(getContext());
        Network.getInstance().checkVersion(
                userModel.getUserid(), userModel.getToken(), apkVersion, new StringCallback() {
                    @Override
                    public void onFailure(int errno, String strMsg) {
                        LogUtils.LOGE(TAG, strMsg + "<<<<<<<<<<<<<");
                        if (mUpdateCheckCallback != null) {
                            mUpdateCheckCallback.onchecking(UpdateState.NONE);
                        }
                    }

                    @Override
                    public void onRequestStart() {
                        super.onRequestStart();
                        // START reaches the caller before any response.
                        if (mUpdateCheckCallback != null) {
                            mUpdateCheckCallback.onchecking(UpdateState.START);
                        }
                    }

                    @Override
                    public void onSuccess(String string) {
                        LogUtils.LOGD(TAG, "checkVersion onSuccess result = " + string + "<<<<<<<<<<<<<");
                        // mContext is null after onDetach, so a late reply is ignored.
                        if (mContext == null) {
                            return;
                        }
                        // TypeToken captures the generic type Base<AppInfoModel> so the parser can
                        // build the element as an AppInfoModel.
                        java.lang.reflect.Type type = new TypeToken<Base<AppInfoModel>>() {
                        }.getType();
                        final Base<AppInfoModel> result = Parse.parse(string, type);
                        final AppInfoModel appInfoModel = result.getElement();
                        // ret 0 means the sent version was accepted as current.
                        if (result.getRet() == 0) {
                            LogUtils.LOGD(TAG, "上传应用版本号成功,版本号:" + apkVersion);
                            if (mUpdateCheckCallback != null)
                                mUpdateCheckCallback.onchecking(UpdateState.ISNEW);
                        } else {
                            if (10001 == result.getRet()) {
                                // ret 10001 logs the user out; no callback state is sent on this
                                // path.
                                Utils.logout(UpdateChecker.this.getContext());
                            } else if (10009 == result.getRet()) {
                                // ret 10009 signals a newer version, and when a model is present
                                // fromWhere picks the reaction. A value of 0 shows the dialog only
                                // if the update is forced or PrefHelper says it is due. A value of
                                // 2 posts a Channel for SettingsFragment instead, and any other
                                // value shows the dialog unconditionally.
                                if (null != appInfoModel) {
                                    if (fromWhere == 0) {
                                        Common.showLog("trace 000");
                                        if (appInfoModel.forceUpdate() ||
                                                PrefHelper.getInstance(mContext).isNeedShowUpdate())
                                            showUploadDialog(appInfoModel);
                                    } else if (fromWhere == 2) {
                                        Common.showLog("trace 111");
                                        Common.showLog(getClass().getSimpleName() + " 发送了一条消息");
                                        final Channel channel = new Channel();
                                        channel.setReceiver("SettingsFragment");
                                        EventBus.getDefault().post(channel);
                                    } else {
                                        Common.showLog("trace 222");
                                        showUploadDialog(appInfoModel);
                                    }
                                }
                                // The MineHelper Channel is posted for every 10009 reply, even
                                // when appInfoModel is null.
                                Common.showLog(getClass().getSimpleName() + " 发送了一条消息 MineHelper");
                                final Channel channel = new Channel();
                                channel.setReceiver("MineHelper");
                                EventBus.getDefault().post(channel);
                            } else {
                                // Any other code shows the server message and reports NONE.
                                ToastUtils.showLong(result.getMsg());
                                if (mUpdateCheckCallback != null)
                                    mUpdateCheckCallback.onchecking(UpdateState.NONE);
                            }
                        }
                    }
                });

    }

    /**
     * Finishes the host activity, then opens LoginFragment through a type intent, but only when
     * the context is a MainActivity. getContext still returns the host here because finish only
     * schedules the activity's end.
     */
    private void finishAndStartLogin() {
        if (mContext != null) {
            mContext.finish();
        }
        if (getContext() instanceof MainActivity) {
            Intent intent = HelpUtils.generateTypeIntent(getContext(), 0, LoginFragment.class.getName());
            startActivity(intent);
        }
    }

    /**
     * Parse the json data telling about a new version of apk
     */
    private void parseJson(String json) {
        // Prepares a Looper for the calling thread ahead of the dialog or notification work below.
        Looper.prepare();
        try {
            JSONObject job = new JSONObject(json);
            String content = job.getString("download_content");
            String newest_apk = job.getString("download_url");

            // Reads download_content as an integer and offers the update only when it is strictly
            // greater than the installed versionCode. For example, 42 against 41 notifies, while
            // 41 against 41 does nothing; mTypeOfNotice then picks notification or dialog.
            if (job.getInt("download_content") > getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionCode) {
                // There is a new version.
                if (mTypeOfNotice == NOTICE_NOTIFICATION) {
                    // Show notification on status bar.
                    showNotification(content, newest_apk);
                } else if (mTypeOfNotice == NOTICE_DIALOG) {
                    // Show dialog
                    showDialog(content, newest_apk);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {

        } catch (JSONException e) {
            LogUtils.LOGE(TAG, "parse json error", e);
        }
    }

    /**
     * Show the dialog of new update.
     *
     * @param releaseNotes Release notes from server.
     * @param downloadURL  The url fo download apk.
     */
    public void showDialog(String releaseNotes, String downloadURL) {
        // The dialog is built only while mContext is still null and the host is a
        // FragmentActivity, and this branch also sets mContext. Otherwise the call does nothing.
        if (null == mContext && (getContext() instanceof FragmentActivity)) {
            mContext = (FragmentActivity) getContext();
            UpdateDialog newFragment = new UpdateDialog();
            Bundle args = new Bundle();
            args.putString("download_content", releaseNotes);
            args.putString("download_url", downloadURL);
            args.putString("download_localpath", downloadURL);
            newFragment.setArguments(args);
            newFragment.show(mContext.getSupportFragmentManager(), null);
        }
    }

    /**
     * Show the status bar notification of new update.
     *
     * @param releaseNotes Release notes from server.
     * @param downloadURL  The url fo download apk.
     */
    public void showNotification(String releaseNotes,
                                 String downloadURL) {
        Intent update = new Intent(mContext, DownloadService.class);
        update.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        update.putExtra("download_url", downloadURL);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so a later call
        // replaces the download_url extra of the earlier one. Tapping the notification starts
        // DownloadService with that URL.
        PendingIntent contentIntent = PendingIntent.getService(mContext, 0, update, PendingIntent.FLAG_UPDATE_CURRENT);

        int notification_icon = getContext().getApplicationInfo().icon;

        Notification notification = new NotificationCompat.Builder(mContext)
                .setTicker(getString(R.string.newUpdateAvailable))
                .setContentTitle(getString(R.string.newUpdateAvailable))
                .setContentText(releaseNotes)
                .setSmallIcon(notification_icon)
                .setContentIntent(contentIntent).build();
        // Tapping the notification dismisses it.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 means a newer notice replaces the previous one rather than stacking.
        notificationManager.notify(0, notification);
    }

    /**
     * Host activity taken in onAttach. It is null before attach and after onDetach, which is how
     * the response handler detects a detached fragment.
     */
    private FragmentActivity mContext;

    public void showUploadDialog(final AppInfoModel appInfo) {
        if (appInfo == null) {
            return;
        }
        // Forced updates open DownloadProgressDialog in mode 1 and others in mode 2; the notice
        // type and the caller's callback are passed through.
        boolean mustUpdate = appInfo.forceUpdate();
        HelpUtils.showDialog(getActivity(), DownloadProgressDialog.getInstance(appInfo,
                mustUpdate ? 1 : 2, mTypeOfNotice, mUpdateCheckCallback), "update-dialog");
    }

    //checkForDialog的回调
    public interface UpdateCheckCallback {
        /**
         * Receives each state the check reports.
         */
        void onchecking(UpdateState updateState);
    }

    /**
     * Set directly by the static factory rather than through the arguments Bundle, so it lives
     * only in this instance and is dropped in onDetach.
     */
    private UpdateCheckCallback mUpdateCheckCallback;

    /**
     * Check for new versions and notify via dialog or status bar notification.
     *
     * @param activity         打开本页面的activity
     * @param isNotificationOn Whether to notify by notification.
     * @param fromWhere        从哪里打开
     * @param callback         回调
     */
    public static void checkForDialog(FragmentActivity activity, boolean isNotificationOn,
                                      int fromWhere, final UpdateCheckCallback callback) {
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // Looks up the checker that a previous call added under this tag.
        UpdateChecker fragment = (UpdateChecker) activity.getSupportFragmentManager().findFragmentByTag("update_check_fragment");
        Bundle bundle = new Bundle();
        bundle.putInt(NOTICE_TYPE_KEY, isNotificationOn ? NOTICE_NOTIFICATION : NOTICE_DIALOG);

        if (fragment != null) {
            // Removal and the new add happen in one transaction, so once it runs only the new
            // fragment holds the tag. The old one detaches and reports NONE to its own callback.
            ft.remove(fragment);
        }
        bundle.putInt("fromWhere", fromWhere);
        fragment = new UpdateChecker();
        fragment.setArguments(bundle);
        // The callback is assigned before commit, so it is in place when onAttach starts the
        // request.
        fragment.mUpdateCheckCallback = callback;
        // commit only schedules the transaction; onAttach, and with it the server request, runs
        // when the fragment manager executes it.
        ft.add(fragment, "update_check_fragment").commit();
    }
}
