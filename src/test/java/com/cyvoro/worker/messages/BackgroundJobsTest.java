/*
 * Robolectric tests that drive the app's screenless jobs end to end against the fake backend from
 * AppTest. The first test logs in and opens the main screen, which starts LocationService. It then
 * feeds a simulated GPS fix and checks that the position reaches the backend and the two local
 * broadcasts fire. It also follows the repeating alarm through NotifyReceiver and AssistService
 * back to a fresh LocationService start. The second test puts an APK on the backend, accepts the
 * update dialog, runs DownloadService on the test thread and follows the success notification to
 * the install intent. Work posted to the main looper only runs when a test idles it or waits with
 * idleUntil.
 */
package com.cyvoro.worker.messages;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.receiver.NotifyReceiver;
import com.cyvoro.worker.service.AssistService;
import com.cyvoro.worker.service.DownloadService;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.widget.dialog.UpdateDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** The jobs without a screen: position upload and its keep-alive, update download. */
public class BackgroundJobsTest extends AppTest {

    /** The running services in an ArrayList, as the platform hands them over (AssistService casts to it). */
    @Implements(ActivityManager.class)
    public static class PlatformActivityManager extends ShadowActivityManager {
        /**
         * Copies the shadow's list into a new ArrayList with the same content and order, so the
         * cast in AssistService succeeds whatever list type the base shadow hands back.
         */
        @Implementation
        @Override
        protected List<ActivityManager.RunningServiceInfo> getRunningServices(int maxNum) {
            return new ArrayList<>(super.getRunningServices(maxNum));
        }
    }

    /**
     * The Config swaps in the shadow above for this test only, since only this test reaches
     * AssistService's running-service check.
     */
    @Test
    @Config(shadows = PlatformActivityManager.class)
    public void theMainScreensLocationServicePostsThePosition() throws Exception {
        // The pairs after the password are user fields. An app_location_time of 45 is what later
        // shows up as LocationService.DURATION of 45,000, which is 45 times 1000.
        loggedIn("13700000011", "secret", "username", "Engineer Wu", "mainviewflag", "5", "app_location_time", "45");
        Application app = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        BroadcastReceiver listener = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Records the action, with "=true" or "=false" appended when an isonline extra is
                // present; a freshstatus broadcast with isonline true becomes
                // "com.cyvoro.worker.freshstatus=true", the exact string awaited below.
                heard.add(intent.getAction() + (intent.hasExtra("isonline") ? "=" + intent.getBooleanExtra("isonline", false) : ""));
            }
        };
        IntentFilter filter = new IntentFilter("com.cyvoro.worker.refresh_distance_action");
        filter.addAction("com.cyvoro.worker.freshstatus");
        // Registered before openMain so that no broadcast sent while the main screen starts up is
        // missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(listener, filter);

        openMain(null);
        // Opening the main screen must queue LocationService as the next started service; anything
        // started before it would fail this check.
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setSpeed(2.5f);
        fix.setTime(System.currentTimeMillis());
        // Delivers the fix to the listeners registered on the shadow LocationManager. The upload
        // runs asynchronously, so the test polls until the backend has logged an index/startorder
        // request.
        shadowOf(app.getSystemService(LocationManager.class)).simulateLocation(fix);
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/startorder")));
        // The backend keeps the coordinates as the strings the upload sent, so the values are
        // compared as text.
        assertEquals("31.2304", backend.user("13700000011").get("lat"));
        assertEquals("121.4737", backend.user("13700000011").get("lng"));
        idleUntil(() -> heard.contains("com.cyvoro.worker.freshstatus=true"));
        assertTrue(heard.contains("com.cyvoro.worker.refresh_distance_action"));
        assertEquals(45_000, LocationService.DURATION);
        // the repeating wake-up the service schedules goes to NotifyReceiver
        ShadowAlarmManager.ScheduledAlarm wakeUp = shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        // getSavedIntent unwraps the PendingIntent the alarm carries, and queryBroadcastReceivers
        // resolves it through the manifest to prove which receiver it reaches.
        Intent alarm = shadowOf(wakeUp.operation).getSavedIntent();
        assertEquals("com.cyvoro.worker.alarmreceiver", alarm.getAction());
        assertEquals(NotifyReceiver.class.getName(), app.getPackageManager()
                .queryBroadcastReceivers(alarm, 0).get(0).activityInfo.name);

        // when it fires, the receiver starts the keep-alive AssistService, which restarts a stopped LocationService
        shadowOf(app).clearStartedServices();
        wakeUp.operation.send(app, 0, new Intent().putExtra(Intent.EXTRA_ALARM_COUNT, 1)); // as AlarmManager delivers it
        // Runs the broadcast delivery queued on the main looper, so NotifyReceiver has started
        // AssistService before the next check.
        shadowOf(Looper.getMainLooper()).idle();
        Intent assist = shadowOf(app).getNextStartedService();
        assertEquals(AssistService.class.getName(), assist.getComponent().getClassName());
        // The service is not run automatically: buildService creates it and startCommand(0, 1)
        // calls onStartCommand with no flags and start id 1. Its running-service check then finds
        // no LocationService, so it starts one, as the next assertion expects.
        Robolectric.buildService(AssistService.class, assist).create().startCommand(0, 1);
        assertEquals(LocationService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void anAcceptedUpdateIsDownloadedWithProgressAndInstalled() throws Exception {
        loggedIn("13700000012", "secret", "username", "Engineer Zheng");
        byte[] apk = new byte[300_000];
        // A fixed seed gives the same 300,000 bytes on every run, while arbitrary content makes
        // the later byte-for-byte comparison meaningful.
        new java.util.Random(7).nextBytes(apk);
        String url = backend.baseUrl() + "/oss/release/worker-9.9.apk";
        // PUTting the bytes to the backend's file path makes the same URL serve them to the
        // download.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).PUT(HttpRequest.BodyPublishers.ofByteArray(apk)).build(),
                HttpResponse.BodyHandlers.discarding());
        Application app = RuntimeEnvironment.getApplication();

        // the update dialog as UpdateChecker shows it; the user accepts
        FragmentActivity screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UpdateDialog dialog = new UpdateDialog();
        Bundle args = new Bundle();
        args.putString("download_url", url);
        dialog.setArguments(args);
        dialog.show(screen.getSupportFragmentManager(), null);
        // Idling commits the show transaction, so getDialog and its window exist before the button
        // is searched.
        shadowOf(Looper.getMainLooper()).idle();
        button(dialog.getDialog().getWindow().getDecorView(), app.getString(R.string.dialogPositiveButton)).performClick();

        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        // onHandleIntent is called directly on the test thread, so the download has finished when
        // it returns. The start intent must already carry download_localpath, because the saved
        // file is read from that extra.
        Robolectric.buildService(DownloadService.class, start).create().get().onHandleIntent(start);
        File saved = new File(start.getStringExtra("download_localpath"));
        assertArrayEquals(apk, Files.readAllBytes(saved.toPath()));
        // The success notification is looked up under id 0; a notification posted under another id
        // would not be found.
        Notification done = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
        assertEquals(app.getString(R.string.download_success), shadowOf(done).getContentText().toString());

        // tapping it installs the file through the FileProvider
        done.contentIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.cyvoro.worker.myprovider", install.getData().getAuthority());
    }

    /**
     * Depth-first search for the first Button whose text equals the given string exactly
     * (contentEquals compares the CharSequence). It returns null when none matches, so the
     * caller's performClick then throws and the test fails.
     */
    private static View button(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) return v;
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = button(g.getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }
}
