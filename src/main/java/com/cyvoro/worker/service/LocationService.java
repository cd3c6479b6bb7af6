/*
 * Gets one Baidu location fix per cycle and, for a logged-in user, sends it to the server through
 * Network.startAccept. mRunnable drives the cycle on the main-thread Handler: it starts a fix and
 * then reposts itself every DURATION ms. onStartCommand, the acceptorder broadcast and the AIDL
 * startAccept all restart the cycle at once. Each fix arrives in locationListener, which stops the
 * monitor, stores the fix in the static bdLocation and uploads it. The server reply becomes a
 * freshstatus broadcast. The service goes foreground with one cached notification only while the
 * user is logged in.
 */
package com.cyvoro.worker.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.aidl.ILocationService;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.manager.BDLocationMonitor;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.StatusView;

/**
 * This service was constructed to update the user location in the background
 */
public class LocationService extends Service {

    private static final String TAG = LogUtils.makeLogTag(LocationService.class);

    private static final String CHANNEL_ID = "channel_master";

    /**
     * The last fix received, shared across the process.
     */
    public static BDLocation bdLocation;

    private AlarmManager alarmManager;

    public static final int notificationId = 100;

    /**
     * When true, the next fix is stored but not uploaded, and the listener clears the flag after
     * that one fix. Only stopAccept sets it.
     */
    private boolean mIsLastRequest;//是否只最后一次上传到服务器
    private Handler mHandler = new Handler();
    private MainActivity.OnPositionChanged mChangerListener = null;
    private static Notification sNotification;
    /**
     * Period in ms for both mRunnable and the alarm. mRunnable rewrites it on each run, but the
     * alarm keeps the value it had when onCreate scheduled it.
     */
    public static int DURATION = 1000 * 60 * 5;
    public static long sStartTime = 0;//记录上次任务执行的时间
    /**
     * Run counter used only in the log. It wraps to 0 before it can overflow.
     */
    private int count = 0;

    private BDLocationMonitor mLocationMonitor;

    public class MsgBinder extends Binder {
        public LocationService getService() {
            return LocationService.this;
        }
    }

    /**
     * The binder returned by onBind. Its startAccept restarts the periodic cycle at once, while
     * the service's own startAccept only requests one fix.
     */
    public ILocationService.Stub mBinder = new ILocationService.Stub() {
        @Override
        public boolean isLocationRunning() {
            return LocationService.this.isLocationRunning();
        }

        @Override
        public void startAccept() {
            mHandler.removeCallbacks(mRunnable);
            mHandler.post(mRunnable);
        }

        @Override
        public void stopAccept() {
            LocationService.this.stopAccept();
        }
    };

    public BDLocationListener locationListener = new BDLocationListener() {

        @Override
        public void onReceiveLocation(BDLocation location) {

            if (location == null)
                return;
            // The listener, the refresh_distance broadcast and bdLocation all see the fix before
            // the coordinate check below. A fix at 0.0, 0.0 therefore still reaches them but is
            // never uploaded.
            if (mChangerListener != null) {
                mChangerListener.onPositionChanged(location);
            }

            final Intent intent = new Intent("com.cyvoro.worker.refresh_distance_action");
            intent.putExtra("bd_location", location);
            LocalBroadcastManager.getInstance(LocationService.this).sendBroadcast(intent);

            // Each cycle takes a single fix. The monitor is stopped and this listener removed
            // here, and the next call to startAccept registers it again.
            stopClient();

            bdLocation = location;
            double latitude = location.getLatitude();
            double lontitude = location.getLongitude();
            LogUtils.LOGD(TAG, "LocationService onReceiveLocation :"
                    + "latitude=" + latitude + ",lontitude=" + lontitude + "\n" + "getAddrStr=" + location.getAddrStr() + ",getDistrict=" + location.getDistrict() + ",getAddress=" + location.getAddress() + "<<<<<<<<<<<<<");
            //小于1时定位不到
            if (latitude <= 1 || lontitude <= 1) {
                return;
            }
            UserModel user = CommonUtils.getUserInfo(LocationService.this);
            // A fix requested by stopAccept consumes the flag and is not uploaded. Any other fix
            // needs a non-empty user id and a logged-in user.
            if (mIsLastRequest) {
                mIsLastRequest = false;
            } else {
                if (!TextUtils.isEmpty(user.getUserid()) &&
                        user.isLogin()) {
                    startAccept(user, lontitude, latitude, location);
                }
            }
        }
    };

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                LogUtils.LOGD(TAG, YXGApp.getIdString(R.string.batch_format_string_6686));
            } else if ("com.cyvoro.worker.acceptorder".equals(action)) {
                mHandler.removeCallbacks(mRunnable);
                mHandler.post(mRunnable);
            }


        }
    };

    private Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            // Removing first keeps at most one pending copy. When the user is logged out, the
            // early return below reposts nothing, so the chain stops until something posts it
            // again.
            mHandler.removeCallbacks(mRunnable);
            sStartTime = System.currentTimeMillis();

            UserModel user = CommonUtils.getUserInfo(LocationService.this);
            if (!user.isLogin()) {
                LogUtils.LOGD(TAG, "mRunnable.run isLogin = false");
                return;
            }
            LogUtils.LOGD(TAG, "mRunnable.run count=" + count);
            if (count == Integer.MAX_VALUE) {
                count = 0;
            }
            ++count;
            startAccept();
            Common.showLog("LocationService 这里上传了一次位置");
            // The value is read as seconds with a floor of 30. Example: "20" gives 30,000 ms,
            // "120" gives 120,000 ms, and an empty value gives the 300,000 ms default.
            if (!TextUtils.isEmpty(user.app_location_time)) {
                int loginfo_upload_time = ExtensionsKt.getInt(user.app_location_time);

                if (loginfo_upload_time < 30) {
                    DURATION = 1000 * 30;
                } else {
                    DURATION = 1000 * loginfo_upload_time;
                }

            } else {
                DURATION = 1000 * 60 * 5;
            }
            mHandler.postDelayed(mRunnable, DURATION);
        }
    };

    //生成常驻通知，只创建一次
    public static Notification generateNotification(Context context) {
        // Built once per process and cached, so later calls return the same object even when
        // passed a different context. The channel is created only on that first call.
        if (null != sNotification) return sNotification;
        String applicationName = YXGApp.sInstance.getString(R.string.app_name);
        final NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context.getApplicationContext())
                .setContentTitle(applicationName + "-" + "正在运行中") // 设置通知中心的标题
                .setSmallIcon(R.drawable.logo_notify);//设置通知中心中的图标
        mBuilder.setOngoing(true);
        mBuilder.setWhen(System.currentTimeMillis());
        String mRingToneString = "为保证您的正常接单，请不要关闭";
        mBuilder.setContentText(mRingToneString);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
            mBuilder.setPriority(Notification.PRIORITY_MIN);//设置优先级
        }
        // Tapping the notification opens the system app-details settings screen for this package.
        final Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setData(Uri.parse("package:" + "com.cyvoro.worker"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent phintent = PendingIntent.getActivity(context, 0, intent, 0);
        mBuilder.setContentIntent(phintent);
        mBuilder.setChannelId(CHANNEL_ID);
        NotificationManager mNotificationManager = (NotificationManager) YXGApp.sInstance.getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later the channel's minimum importance applies. Below O the builder
            // priority set above is used instead.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, YXGApp.getIdString(R.string.batch_format_string_6687), NotificationManager.IMPORTANCE_MIN);
            channel.setShowBadge(false);
            mNotificationManager.createNotificationChannel(channel);
        }
        sNotification = mBuilder.build();
        return sNotification;
    }

    /**
     * Schedules an inexact repeating broadcast that fires one DURATION from now and then about
     * every DURATION. With request code 100 and flags 0, a repeat call yields the same
     * PendingIntent and so replaces the earlier alarm. Errors are only printed.
     */
    private void invokeService(Context context) {
        try {
            if (alarmManager == null) {
                alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
            }
            Intent intent = new Intent();
            intent.setAction("com.cyvoro.worker.alarmreceiver");//action与接收器相同
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 100, intent, 0);
            alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + DURATION, DURATION, pendingIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing until startAccept has created the monitor.
     */
    private void stopClient() {
        if (mLocationMonitor != null) {
            mLocationMonitor.stop();
            mLocationMonitor.unregisterListener(locationListener);
        }
    }

    public boolean isLocationRunning() {
        return mLocationMonitor.isRunning();
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtils.LOGD(TAG, "onBind");
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Common.showLog("onCreate onCreate 000");
        long upload_time = CommonUtils.getUploadTime(this);
        if (upload_time == 0)
            CommonUtils.setLogUploaded(this, true);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction("com.cyvoro.worker.acceptorder");
        registerReceiver(mReceiver, filter);
        invokeService(this);

        generateNotification(this);
        Common.showLog("onCreate onCreate 111");
    }

    @Override
    public void onDestroy() {
        // Removes the pending run so the Handler does not call back into a destroyed service, then
        // releases the location listener.
        stopForeground(true);
        unregisterReceiver(mReceiver);
        mHandler.removeCallbacks(mRunnable);
        stopClient();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        LogUtils.LOGD(TAG, "onStartCommand");
        startAccept();
        mHandler.removeCallbacks(mRunnable);
        mHandler.post(mRunnable);

        // Location and the cycle start whether or not the user is logged in. Only a logged-in user
        // gets the foreground notification and START_STICKY, so the system restarts the service
        // after killing it only in that case.
        UserModel user = CommonUtils.getUserInfo(this);
        if (!user.isLogin()) {
            return START_NOT_STICKY;
        }
        startForeground(notificationId, generateNotification(this));
        return START_STICKY;
    }

    public void setOnPositionChangerListener(final MainActivity.OnPositionChanged listener) {
        this.mChangerListener = listener;
    }

    /**
     * start to get location
     */
    public void startAccept() {
        if (mLocationMonitor == null) {
            mLocationMonitor = BDLocationMonitor.getInstance(getApplicationContext());
        }
        // The listener is registered again on every call because each fix unregisters it in
        // stopClient.
        mLocationMonitor.registerListener(locationListener);
        mLocationMonitor.start(getApplicationContext());
    }

    /**
     * Ends the periodic runs and leaves the foreground state. If no fix was ever received, one
     * more is requested with mIsLastRequest set, so bdLocation gets filled without anything being
     * sent to the server.
     */
    public void stopAccept() {
        stopForeground(true);
        mHandler.removeCallbacks(mRunnable);
        if (bdLocation == null) {
            mIsLastRequest = true;
            startAccept();
        }
    }

    /**
     * Uploads one fix together with its speed. The callbacks keep StatusView.mIsRequesting true
     * only from the start of the request until the reply.
     */
    private void startAccept(UserModel user, double longitude, double latitude, BDLocation location) {
        if (!user.isLogin()) {
            return;
        }
        Network.getInstance().startAccept(user, longitude, latitude,
                location.getSpeed(), new StringCallback() {

                    @Override
                    public void onSuccess(String t) {
                        Base base = Parse.parse(t, new TypeToken<Base>() {
                        }.getType());
                        // Only ret 0 sends the online status, through LocalBroadcastManager to
                        // listeners in this process. Any other ret is only logged.
                        if (base.getRet() == 0) {
                            LogUtils.LOGD(TAG, "startAccept success:" + t + "<<<<<<<<<<<<<");
                            final Intent intent = new Intent("com.cyvoro.worker.freshstatus");
                            intent.putExtra("isonline", true);
                            LocalBroadcastManager.getInstance(LocationService.this).sendBroadcast(intent);
                        } else {
                            LogUtils.LOGD(TAG, "startAccept failed:" + base.getMsg() + "<<<<<<<<<<<<<");
                        }
                        StatusView.mIsRequesting = false;
                    }

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        StatusView.mIsRequesting = false;

                        final Intent intent = new Intent("com.cyvoro.worker.freshstatus");
                        intent.putExtra("isonline", false);
                        // Unlike the success path, this uses Context.sendBroadcast, so it reaches
                        // receivers registered with registerReceiver rather than
                        // LocalBroadcastManager ones.
                        LocationService.this.sendBroadcast(intent);

                        LogUtils.LOGE(TAG, "startAccept failed :" +
                                strMsg + "<<<<<<<<<<<<<");
                    }

                    @Override
                    public void onRequestStart() {
                        StatusView.mIsRequesting = true;
                    }
                });
    }

}
