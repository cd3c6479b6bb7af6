/*
 * Schedules a repeating wake-up alarm that starts the given service every interval, the first time
 * one interval from now.
 */
package com.cyvoro.worker.daemon;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;

/**
 * Keeps a service alive: restarts it every interval seconds through AlarmManager.
 */
public class Daemon {

    public static void run(Context context, Class<? extends Service> service, int intervalSeconds) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent per service class, so
        // calling run again replaces the earlier schedule.
        PendingIntent pending = PendingIntent.getService(context, 0, new Intent(context, service), flags);
        // Multiplying by 1000L keeps the result a long: 3,000,000 seconds is 3e9 ms, which is past
        // the int range.
        long interval = intervalSeconds * 1000L;
        manager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, SystemClock.elapsedRealtime() + interval,
                interval, pending);
    }
}
