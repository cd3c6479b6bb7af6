/*
 * Runs as a start-only service that shows a draggable image in an overlay window above other apps.
 * onCreate adds the view at the top-left corner, 100 px down, and keeps it hidden. A touch
 * listener does two jobs from one stream of events. ACTION_DOWN records the drag origin and checks
 * for a quick second press, which opens MainActivity. Each ACTION_MOVE then moves the window from
 * that origin. createNotification posts a notification whose tap starts this service again, and
 * onDestroy takes the overlay off the screen.
 */
package com.cyvoro.worker.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.Nullable;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.MainActivity;

public class ServiceFloating extends Service {

    private ImageView chatHead;
    private WindowManager windowManager;

    /**
     * Fixed id passed to notify, so posting again replaces the earlier notification instead of
     * adding a second one.
     */
    public static int ID_NOTIFICATION = 2018;

    public void createNotification() {
        Intent it = new Intent(getApplicationContext(), ServiceFloating.class);
        // Request code 0 and flags 0; tapping sends this intent to startService for this class,
        // which runs onCreate only when the service is not already running.
        PendingIntent contentIntent = PendingIntent.getService(this.getApplicationContext(), 0, it, 0);
        Notification notification = new Notification.Builder(this.getApplicationContext())
                .setContentTitle("Start launcher")
                .setContentText("Click to start launcher")
                .setContentIntent(contentIntent)
                .setSmallIcon(R.drawable.logo_notification)
                .setTicker("Click to start launcher")
                .setWhen(System.currentTimeMillis())
                .build();
        // Assigning replaces any flags the builder set: auto-cancel dismisses it when tapped, and
        // ongoing-event marks it as ongoing.
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
        NotificationManager notificationManager = (NotificationManager) this.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(ID_NOTIFICATION, notification);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service is used only through start calls.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Create the chat head view
        chatHead = new ImageView(this);
        // TYPE_PHONE places the view in an overlay window, which needs the draw-over-other-apps
        // permission; FLAG_NOT_FOCUSABLE leaves key input with the windows below.
        final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        //Specify the chat head position
        params.gravity = Gravity.TOP | Gravity.LEFT;        //Initially view will be added to top-left corner
        // x and y are offsets from the top-left gravity corner, so the view starts at the left
        // edge 100 px below the top.
        params.x = 0;
        params.y = 100;

        windowManager.addView(chatHead, params);
        // GONE keeps the window registered but neither draws it nor sends it touches until
        // something makes the view visible.
        chatHead.setVisibility(View.GONE);
        try {
            chatHead.setOnTouchListener(new View.OnTouchListener() {
                // Drag origin: the window position and the raw touch point captured on
                // ACTION_DOWN, reused by every following ACTION_MOVE.
                private int initialX;
                private int initialY;
                private float initialTouchX;
                private float initialTouchY;

                // Same object that was passed to addView, so changing x and y here changes the
                // layout later handed to updateViewLayout.
                private WindowManager.LayoutParams paramsF = params;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            initialX = paramsF.x;
                            initialY = paramsF.y;
                            // Raw coordinates are screen-based and stay stable while the view
                            // moves; view-relative ones would shift under the finger.
                            initialTouchX = event.getRawX();
                            initialTouchY = event.getRawY();
                            long currentTime = System.currentTimeMillis();
                            // A second press within 300 ms counts as a double click and opens the app
                            if (currentTime - lastPressTime <= 300) {
                                Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                                // NEW_TASK is required when starting an activity from a
                                // non-activity context; REORDER_TO_FRONT brings an existing
                                // instance forward instead of stacking a new one.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                getApplicationContext().startActivity(intent);
                                mHasDoubleClicked = true;
                            } else {
                                mHasDoubleClicked = false;
                            }
                            // Updated on every press, including one that opened the app, so
                            // presses at 0, 200 and 400 ms count as two double clicks.
                            lastPressTime = currentTime;
                            break;
                        case MotionEvent.ACTION_UP:
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Example: window at (0,100) and touch down at raw (50,300); a move to
                            // raw (80,340) places the window at (30,140).
                            paramsF.x = initialX + (int) (event.getRawX() - initialTouchX);
                            paramsF.y = initialY + (int) (event.getRawY() - initialTouchY);
                            windowManager.updateViewLayout(chatHead, paramsF);
                            break;
                    }
                    // Consuming every event keeps the MOVE events of the gesture coming to this
                    // listener.
                    return true;
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Starts at 0, so the first press is compared against time zero and never counts as a double
     * click.
     */
    public long lastPressTime;
    public boolean mHasDoubleClicked = false;

    private PopupWindow pwindo;
    private Boolean _enable = true;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the overlay window so it does not stay on screen after the service stops.
        if (chatHead != null) windowManager.removeView(chatHead);
    }

}
