/*
 * Keeps a background service running that, for a logged-in user, re-arms a one-second wakeup alarm
 * and starts LocationService when it is not already among the running services. onCreate hands the
 * service to Daemon with a value of 60 and arms the alarm once. Each later start command re-arms
 * the alarm only after the login check passes.
 */
package com.cyvoro.worker.service;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.cyvoro.worker.daemon.Daemon;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;

public class AssistService extends Service {
    private static final String TAG = LogUtils.makeLogTag(AssistService.class);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Schedules one RTC_WAKEUP alarm a second ahead that broadcasts the alarmreceiver action.
     * Request code 100 with flags 0 yields the same PendingIntent on every call, so a new call
     * replaces the pending alarm rather than adding another.
     */
    public void autoWakeupReceiver() {
        AlarmManager manager = (AlarmManager) getSystemService(ALARM_SERVICE);
        Intent i = new Intent();
        i.setAction("com.cyvoro.worker.alarmreceiver");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 100, i, 0);

        //设置定时唤醒
        long cur = System.currentTimeMillis();
        manager.set(AlarmManager.RTC_WAKEUP, cur + 1000, pendingIntent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Daemon.run(this, AssistService.class, 60);
        autoWakeupReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        UserModel userModel = CommonUtils.getUserInfo(this);
        // Logged-out users get no alarm and no LocationService, yet START_STICKY still asks the
        // system to recreate the service.
        if (!userModel.isLogin()) return START_STICKY;
        autoWakeupReceiver();
        if (!isWorked(this, "com.cyvoro.worker.service.LocationService")) {
            Intent intent1 = new Intent(this, LocationService.class);
            startService(intent1);
        }
        return START_STICKY;
    }

    /**
     * Compares fully qualified class names against at most 100 running services, so the caller
     * must pass the package-qualified name, as onStartCommand does.
     */
    public static boolean isWorked(Context context, String service) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ArrayList<ActivityManager.RunningServiceInfo> infos = (ArrayList<ActivityManager.RunningServiceInfo>) manager.getRunningServices(100);
        for (int i = 0; i < infos.size(); i++) {
            ActivityManager.RunningServiceInfo info = infos.get(i);
            if (info.service.getClassName().equals(service)) {
                return true;
            }
        }
        return false;
    }
}
