/*
 * Schedules or cancels one wake-up broadcast per order through AlarmManager; the broadcast carries
 * the order model and the order_detail fragment name to NotifyReceiver. Add and update both end in
 * schedule, which runs at once on the calling thread and may show a short toast with the alarm
 * time.
 */
package com.cyvoro.worker.alarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cyvoro.worker.provider.Alarm;
import com.cyvoro.worker.receiver.NotifyReceiver;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.LogUtils;

/**
 * Sets an order's reminder: at the alarm time NotifyReceiver opens that order's detail screen.
 * One reminder per order (a new time replaces the old one).
 */
public class AlarmUpdateHandler {

    private static final String TAG = LogUtils.makeLogTag(AlarmUpdateHandler.class);
    private static final String ACTION = "com.cyvoro.worker.refresh_detail_action";

    private final Context mContext;
    private final ViewGroup mSnackbarAnchor;

    /**
     * The anchor is where a confirmation would show; null uses a toast.
     */
    public AlarmUpdateHandler(Context context, ViewGroup snackbarAnchor) {
        // The application context is kept, so the handler does not hold the screen that made it.
        mContext = context.getApplicationContext();
        mSnackbarAnchor = snackbarAnchor;
    }

    public void asyncAddAlarm(Alarm alarm) {
        schedule(alarm, true);
    }

    public void asyncUpdateAlarm(Alarm alarm, boolean popToast, boolean minorUpdate) {
        // A minor update never shows the toast: (true, true) gives none, and (true, false) gives
        // one.
        schedule(alarm, popToast && !minorUpdate);
    }

    private void schedule(Alarm alarm, boolean popToast) {
        AlarmManager manager = (AlarmManager) mContext.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(mContext, NotifyReceiver.class);
        intent.setAction(ACTION);
        intent.putExtra("fragment", "order_detail");
        intent.putExtra(TemplateFragmentActivity.TAG_EXTRA, alarm.orderModel);
        // The same order number gives the same request code. With FLAG_UPDATE_CURRENT that yields
        // the same PendingIntent with fresh extras, so set replaces the order's earlier alarm and
        // cancel finds it. Orders without a number all share code 0.
        int requestCode = alarm.orderno == null ? 0 : alarm.orderno.hashCode();
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        PendingIntent pending = PendingIntent.getBroadcast(mContext, requestCode, intent, flags);
        if (!alarm.enabled) {
            manager.cancel(pending);
            return;
        }
        long when = alarm.getAlarmTime().getTimeInMillis();
        // RTC_WAKEUP counts wall-clock time and wakes the device when that time comes.
        manager.set(AlarmManager.RTC_WAKEUP, when, pending);
        LogUtils.LOGD(TAG, "reminder for " + alarm.orderno + " at " + DateUtil.date2Str(alarm.getAlarmTime()));
        if (popToast) {
            Toast.makeText(mSnackbarAnchor != null ? mSnackbarAnchor.getContext() : mContext,
                    DateUtil.date2Str(alarm.getAlarmTime(), "MM-dd HH:mm"), Toast.LENGTH_SHORT).show();
        }
    }
}
