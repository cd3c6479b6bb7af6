/*
 * Wraps a Context to create the app's three notification channels (order, new message and cash) on
 * Android 8.0 and later. It also builds notifications and posts them through the system
 * NotificationManager. The channels are registered in the constructor, so on those versions an
 * instance must exist before anything is posted. getNotification always binds to the order
 * channel, and notify forwards to the cached system service.
 */
package com.cyvoro.worker.manager;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import com.cyvoro.worker.R;

public class MyNotificationManager extends ContextWrapper {
    public static final String CHANNEL_ORDER = "order";
    public static final String CHANNEL_MSG = "new_message";
    public static final String CHANNEL_CASH = "cash";

    private NotificationManager manager;


    public MyNotificationManager(Context base) {
        super(base);
        // Channels exist only from API 26, and on older versions the constructor just wraps the
        // context. Creating a channel whose id already exists updates only its name and
        // description, so repeated construction keeps the user's sound and importance settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Shared by the message and cash channels so their custom sounds play as notification
            // sounds; the order channel keeps the system default sound.
            AudioAttributes att = new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build();
            // IMPORTANCE_HIGH lets order notifications appear as heads-up alerts. Order content is
            // public on the lock screen, while the other two channels are private.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ORDER, getString(R.string.noti_channel_order), NotificationManager.IMPORTANCE_HIGH);
            channel.setLightColor(Color.GREEN);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            channel.setDescription(getString(R.string.noti_channel_order_des));
            getManager().createNotificationChannel(channel);

            NotificationChannel messageChannel = new NotificationChannel(CHANNEL_MSG,
                    getString(R.string.noti_channel_message), NotificationManager.IMPORTANCE_DEFAULT);
            messageChannel.setLightColor(Color.BLUE);
            messageChannel.setDescription(getString(R.string.noti_channel_message_des));
            messageChannel.setSound(Uri.parse("android.resource://" + base.getPackageName() + "/" + R.raw.staff), att);
            messageChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            getManager().createNotificationChannel(messageChannel);

            NotificationChannel cashChannel = new NotificationChannel(CHANNEL_CASH,
                    getString(R.string.noti_channel_cash), NotificationManager.IMPORTANCE_DEFAULT);
            cashChannel.setLightColor(Color.RED);
            cashChannel.setDescription(getString(R.string.noti_channel_cash_des));
            cashChannel.setSound(Uri.parse("android.resource://" + base.getPackageName() + "/" + R.raw.cash), att);
            cashChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            getManager().createNotificationChannel(cashChannel);
        }
    }


    /**
     * Looks up the system service once and caches it in manager.
     */
    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    /**
     * Returns an unbuilt builder so callers can add intents or styles before posting, and
     * auto-cancel removes the notification when it is tapped. Before API 26 no channel is set.
     */
    public Notification.Builder getNotification(String title, String content) {
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(getApplicationContext(), CHANNEL_ORDER);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }
        return builder.setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(getSmallIcon())
                .setAutoCancel(true);
    }

    public void notify(int id, Notification notification) {
        getManager().notify(id, notification);
    }

    /**
     * Posting again with an id that is already shown replaces that notification.
     */
    public void notify(int id, Notification.Builder builder) {
        notify(id, builder.build());
    }

    private int getSmallIcon() {
        return R.drawable.logo_notification;
    }
}
