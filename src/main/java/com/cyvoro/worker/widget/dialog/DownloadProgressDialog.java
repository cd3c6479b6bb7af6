/*
 * Shows an app-update dialog fragment. It compares the installed version name with the server's
 * AppInfoModel, then offers to install an already downloaded APK, starts a download, or on mobile
 * data first shows the file size. getInstance packs the model and flags into arguments, onCreate
 * unpacks them and resolves the local APK path, and initView fills the text and runs
 * compareCurrVersion. Download progress arrives as EventBus TotalCountModel events, and
 * updateAction keeps the buttons, the progress bar and okStatus in step; onClick reads okStatus to
 * choose between installing, downloading and rechecking. Installing passes through
 * checkInstallPermission, a permission request and possibly the unknown-sources settings screen
 * before DownloadReceiver.startInstall.
 */
package com.cyvoro.worker.widget.dialog;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.DialogUpdateNewBinding;
import com.cyvoro.worker.model.AppInfoModel;
import com.cyvoro.worker.model.TotalCountModel;
import com.cyvoro.worker.receiver.DownloadReceiver;
import com.cyvoro.worker.ui.fragment.UpdateChecker;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.PrefHelper;
import com.cyvoro.worker.widget.CustomDialog;

import java.io.File;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class DownloadProgressDialog extends BaseDialogFragment implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {
    private DialogUpdateNewBinding binding;
    /**
     * True only when the type argument is 1; it hides the negative button and blocks back-press
     * and outside-touch cancel.
     */
    private boolean isForce;
    private int type;
    private String url;
    /**
     * Local target path for the APK, resolved once in onCreate from the APK URL; the existence
     * checks, the downloads and installApk all use this same path.
     */
    private File realApkFile;
    private AppInfoModel appInfoModel;
    private int okStatus = 0;//0构造，1下载完成，直接安装 2下载不完整，继续下载
    /**
     * Held as a plain field rather than in the arguments, so it is only set on the instance built
     * by getInstance; every use checks it for null.
     */
    private UpdateChecker.UpdateCheckCallback mUpdateCheckCallback;
    /**
     * @param type                0一般更新，1强制更新
     */
    public static DownloadProgressDialog getInstance(final AppInfoModel model, int type, int mTypeOfNotice, UpdateChecker.UpdateCheckCallback mUpdateCheckCallback) {
        // The model and both integers travel in the Bundle and are read back in onCreate before
        // initView runs.
        DownloadProgressDialog progressDialog = new DownloadProgressDialog();
        Bundle args = new Bundle();
        args.putSerializable("appinfo_model", model);
        args.putInt("notice_type", mTypeOfNotice);
        args.putInt("type", type);
        progressDialog.setArguments(args);
        progressDialog.mUpdateCheckCallback = mUpdateCheckCallback;
        return progressDialog;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_update_new;
    }

    @Override
    public void initView(View view) {
        binding = (DialogUpdateNewBinding) dataBinding;
        // Forced updates use a fixed critical-update prefix instead of the resource string; both
        // are followed by the app name.
        StringBuilder msgSb = new StringBuilder(isForce ? "此次为关键更新，请升级后再使用" :
                YXGApp.getIdString(R.string.batch_format_string_5721)).append(getString(R.string.app_name)).append("升级新版本啦~");

        if (!TextUtils.isEmpty(appInfoModel.updatecontent)) {
            msgSb.append("\n本次更新内容：\n");
            LogUtils.LOGD(TAG, "appInfoModel.updatecontent=" + appInfoModel.updatecontent);
            // Server text may carry a literal backslash-n pair; replacing it turns "a\\nb" into
            // two lines.
            msgSb.append(appInfoModel.updatecontent.replace("\\n", "\n"));
        }
        binding.textContent.setText(msgSb.toString());
        binding.positiveButton.setOnClickListener(this);
        setCancelable(!isForce);
        binding.negativeButton.setVisibility(isForce ? View.GONE : View.VISIBLE);
        // Declining stores the cancel flag in preferences and still reports HASNEW, so the caller
        // knows a newer version exists.
        binding.negativeButton.setOnClickListener(v -> {
            dismiss();
            PrefHelper.getInstance(getContext()).storeCanceled(true);
            UpdateChecker.mIsDialogShowing = false;
            if (mUpdateCheckCallback != null) {
                mUpdateCheckCallback.onchecking(UpdateChecker.UpdateState.HASNEW);
            }
        });
        UpdateChecker.mIsDialogShowing = true;
        // The check runs as soon as the view is built, so the dialog may switch to install or
        // download state before the user taps anything; it expects appInfoModel from the
        // arguments.
        compareCurrVersion(this.getContext(), appInfoModel, mTypeOfNotice, mUpdateCheckCallback);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.LOGD(TAG, "DownloadProgressDialog onActivityResult requestCode=" + requestCode);
        // 10001 is the result of the unknown-sources settings screen opened from
        // onRequestPermissionsResult; on Android O and later the install only proceeds if the user
        // turned the setting on, and returning without it does nothing.
        if (requestCode == 10001) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                boolean b = getContext().getPackageManager().canRequestPackageInstalls();
                if (b)
                    installApk();
            } else {
                installApk();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int mID = v.getId();
        if (mID == R.id.positiveButton) {
            LogUtils.LOGD(TAG, "positiveButton onClick okStatus=" + okStatus + ",isForce=" + isForce);
            // okStatus 1 is set by updateAction for a finished download; if the file has been
            // deleted since then, the flow goes back through the version check.
            if (okStatus == 1) {
                if (!realApkFile.exists()) {
                    compareCurrVersion(getContext(), appInfoModel, mTypeOfNotice, mUpdateCheckCallback);
                } else {
                    //安装
                    checkInstallPermission();
                }
            } else if (okStatus == 2) {
                // okStatus 2 is set by showConfirmDialog after the size prompt on mobile data;
                // pressing the button clears the stored cancel flag and starts the download into
                // realApkFile.
                PrefHelper.getInstance(getContext()).storeCanceled(false);
                binding.numberProgressBar.setVisibility(View.VISIBLE);
                UpdateDialog.goToDownload(getActivity(), appInfoModel.getApk(), realApkFile.toString());
            } else {
                // Status 0: a non-forced dialog is dismissed and the check reruns with notice type
                // 1, which skips the repeated updateAction in the downloaded branch of
                // compareCurrVersion.
                if (!isForce)
                    dismiss();
                binding.numberProgressBar.setVisibility(View.VISIBLE);
                compareCurrVersion(getContext(), appInfoModel, 1, mUpdateCheckCallback);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setStyle(STYLE_NO_TITLE, R.style.CustomDialog);
        // Pairs with the unregister in onDestroy, so progress events only arrive while the
        // fragment exists.
        CommonUtils.getEventBus().register(this);
        if (null != getArguments()) {
            appInfoModel = (AppInfoModel) getArguments().getSerializable("appinfo_model");
            type = getArguments().getInt("type", 0);
            mTypeOfNotice = getArguments().getInt("notice_type", mTypeOfNotice);
            // Only type 1 counts as forced; any other value, including the default 0, is a normal
            // update.
            isForce = type == 1;
        }
        // A missing model passes an empty string to generateDir.
        realApkFile = UpdateDialog.generateDir(appInfoModel != null ? appInfoModel.getApk() : "", true);
        PrefHelper.getInstance(getContext()).setShowUpdate(false);
        // The handler is static, so each new dialog becomes the target of later size lookups; it
        // is built on the thread running onCreate, the main thread, so its messages are handled
        // there.
        mHandler = new MainHandler(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonUtils.getEventBus().unregister(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the shared flag however the dialog closes, including the negative button and back
        // press.
        UpdateChecker.mIsDialogShowing = false;
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        LogUtils.LOGD(TAG, "onPermissionsDenied i=" + i + ",perms=" + list);
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        LogUtils.LOGD(TAG, "onPermissionsGranted i=" + i + ",perms=" + list);
        // After a grant the check runs again instead of installing directly, so the Android O
        // install-source test still applies.
        checkInstallPermission();
    }

    @Override
    public void onRationaleAccepted(int i) {
        LogUtils.LOGD(TAG, "onRationaleAccepted i=" + i);
    }

    @Override
    public void onRationaleDenied(int i) {
        LogUtils.LOGD(TAG, "onRationaleDenied i=" + i);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 10000 is the code used by checkInstallPermission; a denial or an empty result opens the
        // system unknown-sources page for this package, whose result comes back to
        // onActivityResult as 10001.
        if (requestCode == 10000) {
            LogUtils.LOGD(TAG, "onRequestPermissionsResult grantResults=" + grantResults);
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                installApk();
            } else {
                // 跳转到“未知应用安装”权限设置界面
                Uri packageUri = Uri.parse("package:" + getContext().getPackageName());
                Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                startActivityForResult(intent, 10001);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            // Outside taps close only non-forced dialogs.
            dialog.setCanceledOnTouchOutside(isForce ? false : true);
            if (window != null) {
                android.view.WindowManager.LayoutParams params = window.getAttributes();
                // Width is four fifths of the screen, e.g. a 1080 px wide screen gives 864 px; the
                // transparent drawable removes the window's default background behind the layout.
                params.width = requireContext().getResources().getDisplayMetrics().widthPixels * 4 / 5;
                window.setAttributes(params);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    /**
     * Delivered on the main thread because it touches views; only events with state 100 count as
     * download progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProgressChanged(TotalCountModel model) {
        if (model.state == 100) {
            int count = model.count;
            String fileName = model.message;
            // Counts outside 0 to 100 are not drawn, but any count of 100 or more still switches
            // to the install state; e.g. 100 fills the bar and then calls updateAction.
            if (count >= 0 && count <= 100) {
                binding.numberProgressBar.setProgress(count);
            }
            if (model.count >= 100) {
                updateAction(fileName, STATUS_NEED_INSTALL_NEW_VERSION);
            }
        }
    }

    /**
     * On Android O and later installing needs the unknown-sources grant: if
     * canRequestPackageInstalls is false a request with code 10000 is made. On older versions the
     * APK is installed at once.
     */
    private void checkInstallPermission() {
        LogUtils.LOGD(TAG, "checkInstallPermission start");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = getContext().getPackageManager().canRequestPackageInstalls();
            if (b)
                installApk();
            else
                requestPermissions(new String[]{Manifest.permission.REQUEST_INSTALL_PACKAGES}, 10000);
            LogUtils.LOGD(TAG, "checkInstallPermission result=" + b);
        } else {
            installApk();
        }
    }

    private void installApk() {
        DownloadReceiver.startInstall(getContext(), realApkFile);
    }

    /**
     * Chooses the dialog state from the version comparison and reports HASNEW, DOWNLOADED,
     * DOWNLOADING or ISNEW through the callback; a null context returns without any report.
     */
    public void compareCurrVersion(final Context context, AppInfoModel appInfoModel, int mTypeOfNotice, UpdateChecker.UpdateCheckCallback mUpdateCheckCallback) {
        if (context == null)
            return;
        // These zero-padded digit strings, like localFileVersion below, are only logged; the
        // decision uses compareVersionNames.
        String newVersionNum = CommonUtils.addZeroForNum(appInfoModel.getName().replaceAll("\\.", ""), 6);

        String currVersion = CommonUtils.getAPPVersionNameFromAPP(YXGApp.sInstance);
        String currVersionNum = CommonUtils.addZeroForNum(currVersion.replaceAll("\\.", ""), 6);
        LogUtils.LOGD(TAG, YXGApp.getIdString(R.string.batch_format_string_5725) + currVersion
                + ",版本数字=" + currVersionNum + "\n服务端版本:" + appInfoModel + ",版本号数字=" + newVersionNum);

        // Negative means the server version is newer, zero equal, positive the installed version
        // is newer.
        int versionCompare = compareVersionNames(currVersion, appInfoModel.getName());
        if (versionCompare < 0) {
            LogUtils.LOGD(TAG, "downloadFile=" + realApkFile.toString());
            boolean downFlag = realApkFile.exists();
            String localFileVersion = "" + CommonUtils.getUninstallAPKInfo(YXGApp.sInstance, realApkFile.getPath());
            localFileVersion = CommonUtils.addZeroForNum(localFileVersion, 6);
            LogUtils.LOGD(TAG, "sdFileVersion =" + localFileVersion);
            Common.showLog("DownloadProgressDialog 111111");
            PrefHelper mPrefs = PrefHelper.getInstance(context);
            PackageInfo localApk = YXGApp.sInstance.getPackageManager().getPackageArchiveInfo(realApkFile.getPath(), PackageManager.GET_ACTIVITIES);
            // A file at the path counts as downloaded only if it parses as an APK whose
            // versionName is at least the server's; otherwise the else branch fetches it again.
            if (downFlag && localApk != null && localApk.versionName != null
                    && compareVersionNames(localApk.versionName, appInfoModel.getName()) >= 0) {
                Common.showLog("DownloadProgressDialog 222222");
                updateAction(realApkFile.getPath(), STATUS_NEED_INSTALL_NEW_VERSION);
                PrefHelper.getInstance(context).storeUpdatedTimes();
                // Notice type 1 skips this second updateAction; other types repeat it when
                // preferences allow showing or the type is 2.
                if (1 != mTypeOfNotice &&
                        (mPrefs.needToShow() || 2 == mTypeOfNotice)) {
                    Common.showLog("DownloadProgressDialog 444444");
                    updateAction(realApkFile.getPath(), STATUS_NEED_INSTALL_NEW_VERSION);
                }
                if (mUpdateCheckCallback != null) {
                    mUpdateCheckCallback.onchecking(UpdateChecker.UpdateState.DOWNLOADED);
                }
            } else {
                Common.showLog("DownloadProgressDialog 555555");
                downFlag = false; // a file at the path here is older or part-written: it is downloaded anew
                // On mobile data nothing downloads here: if preferences allow or the notice type
                // is 2, the APK size is fetched and shown through MainHandler and
                // showConfirmDialog, and the result is HASNEW.
                boolean netFlag = CommonUtils.isCurrentWIFI(context);
                if (!netFlag) { //移动网络情况
                    Common.showLog("DownloadProgressDialog 666666");
                    PrefHelper.getInstance(context).storeUpdatedTimes();
                    if (mPrefs.needToShow() || 2 == mTypeOfNotice) {
                        getNewApkMessage(mHandler, appInfoModel.getApk());
                    }
                    if (mUpdateCheckCallback != null) {
                        mUpdateCheckCallback.onchecking(UpdateChecker.UpdateState.HASNEW);
                    }
                    return;
                }
                if (mUpdateCheckCallback != null) {
                    mUpdateCheckCallback.onchecking(UpdateChecker.UpdateState.DOWNLOADING);
                }
                // On Wi-Fi the download starts at once, with the positive button disabled until a
                // progress event of 100 calls updateAction, which enables it again.
                if (CommonUtils.isCurrentWIFI(context)) {
                    Common.showLog("DownloadProgressDialog 777777");
                    binding.numberProgressBar.setVisibility(View.VISIBLE);
                    binding.negativeButton.setText(YXGApp.getIdString(R.string.batch_format_string_5724));
                    if (downFlag) {
                        updateAction(realApkFile.getPath(), STATUS_NEED_INSTALL_NEW_VERSION);
                        binding.positiveButton.setText(YXGApp.getIdString(R.string.batch_format_string_5722));
                        binding.numberProgressBar.setProgress(100);
                    } else {
                        binding.positiveButton.setText(YXGApp.getIdString(R.string.batch_format_string_5728));
                        binding.positiveButton.setEnabled(false);
                        UpdateDialog.goToDownload(context, appInfoModel.getApk(), realApkFile.toString());
                    }
                }
                // This listener replaces the one set in initView, so from here on taps ignore
                // okStatus: they install when the file exists and otherwise start the download
                // again.
                binding.positiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (realApkFile.exists()) {
                            checkInstallPermission();
                        } else {
                            UpdateDialog.goToDownload(context, appInfoModel.getApk(), realApkFile.toString());
                        }
                    }
                });
            }
        } else if (versionCompare == 0) {
            // Equal versions and a newer installed version both report ISNEW; only notice type 2
            // shows a toast saying so.
            if (mUpdateCheckCallback != null) {
                mUpdateCheckCallback.onchecking(UpdateChecker.UpdateState.ISNEW);
            }
            if (mTypeOfNotice == 2)
                Toast.makeText(YXGApp.sInstance, "当前为最新版本,版本号:" + appInfoModel.getName(), Toast.LENGTH_SHORT).show();
        } else {
            if (mUpdateCheckCallback != null) {
                mUpdateCheckCallback.onchecking(UpdateChecker.UpdateState.ISNEW);
            }
            if (mTypeOfNotice == 2)
                Toast.makeText(YXGApp.sInstance, "当前版本高于服务器版本\n当前版本号:" + currVersion + "\n服务端版本号:" + appInfoModel.getName(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Compares dotted version names segment by segment as numbers after dropping non-digits, with
     * missing or empty segments counted as 0. For example "1.2.10" against "1.2.9" returns 1 at
     * the third segment, "1.2" against "1.2.0" returns 0, and "2.0-beta" reads its second segment
     * as 0.
     */
    private static int compareVersionNames(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            String p = i < x.length ? x[i].replaceAll("\\D", "") : "";
            String q = i < y.length ? y[i].replaceAll("\\D", "") : "";
            long pv = p.isEmpty() ? 0 : Long.parseLong(p);
            long qv = q.isEmpty() ? 0 : Long.parseLong(q);
            if (pv != qv) {
                return pv < qv ? -1 : 1;
            }
        }
        return 0;
    }

    /**
     * Status values passed to updateAction, which stores them in okStatus for onClick.
     */
    private static final int STATUS_NEED_INSTALL_NEW_VERSION = 1;
    private static final int STATUS_FILE_VERIFY = 2;
    private static MainHandler mHandler;
    private int mTypeOfNotice;

    /**
     * Delivers the size lookup result from the worker thread to the dialog. The weak reference
     * lets a closed dialog be collected, and the isAdded check keeps a detached fragment from
     * touching its views.
     */
    public static class MainHandler extends Handler {
        private final WeakReference<DownloadProgressDialog> mUpdateChecker;

        public MainHandler(DownloadProgressDialog updateCheckerWeakReference) {
            mUpdateChecker = new WeakReference<>(updateCheckerWeakReference);
        }

        @Override
        public void handleMessage(Message msg) {
            // Message 10086 carries the content length in arg1 and the URL in obj, as built in
            // getNewApkMessage.
            if (msg.what == 10086) {
                DownloadProgressDialog updateCheckerDialog = mUpdateChecker.get();
                if (updateCheckerDialog != null && updateCheckerDialog.isAdded()) {
                    updateCheckerDialog.showConfirmDialog(msg.arg1, (String) msg.obj);
                    if (updateCheckerDialog.mUpdateCheckCallback != null) {
                        updateCheckerDialog.mUpdateCheckCallback.onchecking(UpdateChecker.UpdateState.HASNEW);
                    }
                }
            }
        }
    }

    /**
     * Sets the verify status first and then resets the bar to 0, because updateAction always fills
     * it to 100. The byte count is shown in megabytes, e.g. 5242880 gives 5.0; a length the server
     * does not report arrives as -1.
     */
    private void showConfirmDialog(int mLength, String fileName) {
        updateAction(fileName, STATUS_FILE_VERIFY);
        binding.numberProgressBar.setProgress(0);
        binding.textContent.setText(Html.fromHtml(getString(R.string.main_newapp_message, mLength / 1024f / 1024f)));
    }

    private void getNewApkMessage(final Handler handler, final String url) {
        if (TextUtils.isEmpty(url))
            return;
        HandlerThread thread = new HandlerThread("urlrequest");
        thread.start();
        new Handler(thread.getLooper()).post(new Runnable() {
            public void run() {
                try {
                    URL urlConn = new URL((url.startsWith("http") ? "" : "https://") + url);
                    HttpURLConnection ct = (HttpURLConnection) urlConn.openConnection();
                    ct.connect();
                    handler.obtainMessage(10086, ct.getContentLength(), 0, url).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a separate yes/no dialog that installs filePath on yes and stores the cancel flag on
     * no. Both buttons clear UpdateChecker.mIsDialogShowing, which is set once the dialog is
     * shown.
     */
    private void showInstallDialog(final Context context, String filePath) {
        LogUtils.LOGD(TAG, "showInstallDialog filePath=" + filePath);
        CustomDialog.Builder builder = new CustomDialog.Builder(context);
        builder.setMessage("是否需要安装更新\n");
        builder.setTitle(context.getResources().getString(R.string.app_name) + "有新版本啦~");
        builder.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                PrefHelper mPrefs = PrefHelper.getInstance(context);
                mPrefs.storeCanceled(false);
                DownloadReceiver.startInstall(context, new File(filePath));
                UpdateChecker.mIsDialogShowing = false;
            }
        });
        builder.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                PrefHelper mPrefs = PrefHelper.getInstance(context);
                mPrefs.storeCanceled(true);
                UpdateChecker.mIsDialogShowing = false;
            }
        });
        CustomDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        UpdateChecker.mIsDialogShowing = true;
    }

    /**
     * Moves the dialog into a state. Status 1 shows the bottom bar and enables the positive button
     * for install, status 2 labels the button for the size prompt, and status 0 restores yes/no
     * labels and hides the progress bar. The status also becomes okStatus for onClick, and the bar
     * is set to full in every case.
     */
    private void updateAction(String installPath, int status) {
        if (status == STATUS_NEED_INSTALL_NEW_VERSION) {
            Common.showLog("DownloadProgressDialog NNNNNN");
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.positiveButton.setEnabled(true);
        }
        binding.positiveButton.setText(status == STATUS_NEED_INSTALL_NEW_VERSION
                ? YXGApp.getIdString(R.string.batch_format_string_5722)
                : (status == STATUS_FILE_VERIFY ? YXGApp.getIdString(R.string.batch_format_string_5723) : "是"));
        binding.negativeButton.setText(status == 0 ? "否" : YXGApp.getIdString(R.string.batch_format_string_5724));
        this.okStatus = status;
        binding.numberProgressBar.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
        binding.numberProgressBar.setProgress(100);
    }
}
