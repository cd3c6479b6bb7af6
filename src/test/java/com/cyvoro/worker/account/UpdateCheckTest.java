/*
 * Tests the version check that the main screen makes when it opens. Each test registers and logs
 * in a user with the mainviewflag field set to "5", publishes a version on the backend and opens
 * the main screen. The app then calls index/checkversion and may show a dialog tagged
 * "update-dialog". The reply comes on a network thread, so every wait goes through idleUntil, and
 * the dialog is always found by that tag. The later tests follow the text of the dialog's positive
 * button and read the extras of the intent that starts DownloadService to see which file is
 * downloaded and where it is written.
 */
package com.cyvoro.worker.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.service.DownloadService;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.widget.dialog.DownloadProgressDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import backend.Backend;

/** The update check the main screen makes when it opens, and the download started from Settings. */
public class UpdateCheckTest extends AppTest {

    @Test
    public void aNewerForcedVersionShowsTheUpdateDialogThatCannotBeSkipped() throws Exception {
        // The trailing pair goes to backend.registerUser as a field name and its value. Every test
        // in this class registers with the same pair before opening the main screen.
        loggedIn("13800000041", "pw", "mainviewflag", "5");
        // The last argument, true, publishes the version as forced. The test checks this through
        // isCancelable() being false on the dialog.
        backend.publishVersion("9.9.9", backend.baseUrl() + "/oss/app.apk", true);
        MainActivity main = openMain(null);

        // The dialog can only appear after the check's reply arrives, so a plain looper idle is
        // not enough here.
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("update-dialog") != null);
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("update-dialog");
        assertFalse(dialog.isCancelable());
        assertTrue(dialog instanceof DownloadProgressDialog);
        // findFirst().get() throws if the app never called the endpoint, which also fails the
        // test.
        Backend.Request check = backend.requests().stream().filter(r -> r.endpoint().equals("index/checkversion")).findFirst().get();
        // The app reports its own version as "1.0". The other tests publish their versions against
        // that value.
        assertEquals("1.0", check.params().get("apkversion"));
    }

    /** Version parts are numbers: 10.0 is newer than the app's 1.0, not the same. */
    @Test
    public void versionTenIsOfferedOverVersionOne() throws Exception {
        loggedIn("13800000044", "pw", "mainviewflag", "5");
        // This version is published as not forced (false), so only the offer and the size query
        // are checked, not whether the dialog can be skipped.
        backend.publishVersion("10.0", backend.baseUrl() + "/oss/app.apk", false);
        MainActivity main = openMain(null);

        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("update-dialog") != null);
        TextView download = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("update-dialog"))
                .requireDialog().findViewById(R.id.positiveButton);
        // The button text is asked again after the dialog is already showing, so a second wait is
        // needed. contentEquals is used because getText returns a CharSequence rather than a
        // String.
        idleUntil(() -> YXGApp.getIdString(R.string.batch_format_string_5723).contentEquals(download.getText())); // offered: its size is asked for
    }

    @Test
    public void theCurrentVersionShowsNoDialog() throws Exception {
        loggedIn("13800000042", "pw", "mainviewflag", "5");
        // The published version equals the app's own "1.0". No dialog is expected even though the
        // version is marked forced.
        backend.publishVersion("1.0", backend.baseUrl() + "/oss/app.apk", true);
        MainActivity main = openMain(null);

        // Without this wait, the null check below could pass before the check had even been sent.
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/checkversion")));
        // A condition that is true at once makes idleUntil run the main looper exactly once. The
        // reply's callbacks posted there are handled before the assertion.
        idleUntil(() -> true);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("update-dialog"));
    }

    /** On Wi-Fi, a part-written file left at the download path is downloaded anew, not offered for install. */
    @Test
    public void onWifiAPartWrittenApkIsDownloadedAgain() throws Exception {
        loggedIn("13800000045", "pw", "mainviewflag", "5");
        backend.publishVersion("9.9.9", backend.baseUrl() + "/oss/app.apk", false);
        // The name carries the current hour (pattern yyyy_MM_dd_HH). The final assertion expects
        // the app's download path to equal this file's path.
        File part = new File(Common.getNewApkFolder(), new SimpleDateFormat("yyyy_MM_dd_HH", Locale.getDefault()).format(new Date()) + "_app.apk");
        Files.write(part.toPath(), "the first bytes of an app".getBytes()); // left by a download the system broke off
        // Builds a connected Wi-Fi NetworkInfo.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The type name is set separately, so code that reads getTypeName() sees "WIFI".
        ReflectionHelpers.setField(wifi, "mTypeName", "WIFI");
        // This info becomes the active network that ConnectivityManager reports to the app.
        shadowOf(YXGApp.sInstance.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(wifi);
        MainActivity main = openMain(null);

        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("update-dialog") != null);
        TextView button = ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("update-dialog"))
                .requireDialog().findViewById(R.id.positiveButton);
        idleUntil(() -> YXGApp.getIdString(R.string.batch_format_string_5728).contentEquals(button.getText())); // downloading
        // Services started earlier by the main screen are skipped. The loop also stops at null, so
        // if DownloadService was never started, the next line throws on a null intent and the test
        // fails.
        Intent start;
        do start = shadowOf(YXGApp.sInstance).getNextStartedService();
        while (start != null && !DownloadService.class.getName().equals(start.getComponent().getClassName()));
        assertEquals(part.getPath(), start.getStringExtra("download_localpath"));
    }

    @Test
    public void settingsShowTheNewVersionAndItsDownloadEndsReadyToInstall() throws Exception {
        loggedIn("13800000043", "pw", "mainviewflag", "5");
        // The string "new app " is 8 bytes, repeated 5000 times, so the body is 40,000 bytes.
        byte[] apk = "new app ".repeat(5000).getBytes();
        // The PUT places the bytes at the same URL that is published next. The final byte
        // comparison shows that the download read them from there.
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(backend.baseUrl() + "/oss/app.apk"))
                .PUT(HttpRequest.BodyPublishers.ofByteArray(apk)).build(), HttpResponse.BodyHandlers.discarding());
        backend.publishVersion("9.9.9", backend.baseUrl() + "/oss/app.apk", false);
        MainActivity main = openMain(null);
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("update-dialog") != null);
        ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("update-dialog")).requireDialog().cancel(); // later
        selectMineTab(main);
        main.findViewById(R.id.menu_settings_ll).performClick();
        // The click only records the started intent. The settings screen is built from that intent
        // by hand.
        TemplateFragmentActivity settings = Robolectric.buildActivity(TemplateFragmentActivity.class,
                nextStarted(main, TemplateFragmentActivity.class)).setup().get();
        idleUntil(() -> "有新版本".contentEquals(((TextView) settings.findViewById(R.id.version_new)).getText()));

        // The check here is made again from Settings, and its dialog is looked up in the settings
        // screen's own fragment manager.
        settings.findViewById(R.id.check_update).performClick();
        idleUntil(() -> settings.getSupportFragmentManager().findFragmentByTag("update-dialog") != null);
        DialogFragment dialog = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("update-dialog");
        TextView download = dialog.requireDialog().findViewById(R.id.positiveButton);
        idleUntil(() -> YXGApp.getIdString(R.string.batch_format_string_5723).contentEquals(download.getText())); // the size is known
        download.performClick();
        Intent start;
        // Unlike the Wi-Fi test, this loop has no null check. It relies on a DownloadService start
        // being queued and throws if none is found.
        do start = shadowOf(YXGApp.sInstance).getNextStartedService(); // the main screen started its own services before
        while (!DownloadService.class.getName().equals(start.getComponent().getClassName()));
        assertEquals(backend.baseUrl() + "/oss/app.apk", start.getStringExtra("download_url"));
        // buildIntentService does not run the worker. onHandleIntent is called directly on the
        // test thread, so the download has finished before the assertions run.
        org.robolectric.android.controller.IntentServiceController<DownloadService> service = Robolectric.buildIntentService(DownloadService.class, start).create();
        service.get().onHandleIntent(start);
        service.destroy();
        // Runs what the service posted to the main looper, which includes the button's change of
        // state.
        shadowOf(Looper.getMainLooper()).idle();

        // The 40,000 uploaded bytes must match the file at the path the intent named, byte for
        // byte.
        assertArrayEquals(apk, Files.readAllBytes(new File(start.getStringExtra("download_localpath")).toPath()));
        assertEquals(YXGApp.getIdString(R.string.batch_format_string_5722), download.getText().toString()); // install
    }
}
