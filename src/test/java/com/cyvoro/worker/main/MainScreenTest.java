/*
 * Checks the main screen against the logged-in user's settings. It covers which bottom tabs the
 * login flags produce, which screens the settings gear and the bell open, and what the about-us
 * and call-service drawer rows show from the server config. It also checks that a seeded ad
 * becomes a splash on the next launch, and that the screen can be torn down while its permissions
 * are denied. Tab titles are compared as upper-cased string resources. logInFromLaunch takes the
 * path from LaunchActivity through the login form, drawerRow opens the drawer before tapping a
 * row, and shown builds a started host and returns its fragment.
 */
package com.cyvoro.worker.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.LaunchActivity;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.SplashActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.fragment.NotifyMsgFragment;
import com.cyvoro.worker.ui.fragment.SettingsFragment;
import com.cyvoro.worker.ui.fragment.WebviewFragment;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.google.android.material.tabs.TabLayout;
import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The main screen: bottom tabs from the user's flags, toolbar and drawer entries, the ad splash. */
public class MainScreenTest extends AppTest {

    /**
     * Reads the titles in tab order, so the comparison checks both which tabs appear and where
     * they appear.
     */
    private static List<String> tabTitles(MainActivity main) {
        TabLayout tabs = mainTabs(main);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        return titles;
    }

    private static List<String> titles(int... ids) {
        List<String> out = new ArrayList<>();
        // Upper-cases each resource string, because the tab texts compared against them are upper
        // case.
        for (int id : ids) out.add(YXGApp.sInstance.getString(id).toUpperCase());
        return out;
    }

    @Test
    public void theTabsFollowTheUsersFlagsWithMineLast() throws Exception {
        // Each login replaces the last. mainviewflag 1,2,4,10,13 gives seven tabs ending with
        // mine, 1,11,12 gives three, and a viewflag of 36 alone or a groupid of 5 alone each give
        // two tabs before mine.
        loggedIn("13800000011", "pw", "mainviewflag", "1,2,4,10,13");
        assertEquals(titles(R.string.dispatch_order, R.string.role_2, R.string.claim_title, R.string.role_4, R.string.grab_order,
                R.string.batch_format_string_2525, R.string.mine), tabTitles(openMain(null)));

        loggedIn("13800000012", "pw", "mainviewflag", "1,11,12");
        assertEquals(titles(R.string.dispatch_order, R.string.sale_order, R.string.mine), tabTitles(openMain(null)));

        loggedIn("13800000013", "pw", "viewflag", "36");
        assertEquals(titles(R.string.role_3, R.string.role_6, R.string.mine), tabTitles(openMain(null)));

        loggedIn("13800000014", "pw", "groupid", 5);
        assertEquals(titles(R.string.dispatch_order, R.string.my_order, R.string.mine), tabTitles(openMain(null)));
    }

    @Test
    public void theGearAndTheBellOpenTheirScreens() throws Exception {
        loggedIn("13800000015", "pw", "mainviewflag", "5");
        MainActivity main = openMain(null);
        // The settings row and the message icon are on the mine tab, so that tab is selected
        // first.
        selectMineTab(main);

        main.findViewById(R.id.menu_settings_ll).performClick();
        assertEquals(SettingsFragment.class, shown(nextStarted(main, TemplateFragmentActivity.class)).getClass());
        main.findViewById(R.id.mine_msg_iv).performClick();
        assertEquals(NotifyMsgFragment.class, shown(nextStarted(main, TemplateFragmentActivity.class)).getClass());
    }

    @Test
    public void aboutUsAndCallServiceShowWhatTheServerConfigures() {
        // These config values are what the about page and the call dialog must show.
        backend.registerUser("13800000017", "pw", "mainviewflag", "5",
                "config", Map.of("intro", "Repairs since 2009", "name", "Cyvoro Care", "mobile", "4001234567"));
        MainActivity main = logInFromLaunch("13800000017", "pw");
        idleUntil(() -> CommonUtils.getAppInfo(YXGApp.sInstance).name != null); // apkconfigs/ is answered after the login

        drawerRow(main, R.string.batch_format_string_5832);
        TemplateFragmentActivity about = Robolectric.buildActivity(TemplateFragmentActivity.class,
                nextStarted(main, TemplateFragmentActivity.class)).setup().get();
        assertEquals("Repairs since 2009", ((TextView) about.findViewById(R.id.introduction_tv)).getText().toString());

        drawerRow(main, R.string.batch_format_string_5830);
        // The call dialog is searched through its decor view, for the mobile_title text formatted
        // with the configured name and for the number.
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(withText(dialog, main.getString(R.string.mobile_title, "Cyvoro Care")));
        assertNotNull(withText(dialog, "4001234567"));
        // Tapping the button labelled 是 must start an activity whose data is the tel: uri of the
        // configured number.
        withText(dialog, "是").performClick();
        assertEquals("tel:4001234567", shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void aUserWithAnAdLogsInToTheMainScreenAndSeesTheSplashOnTheNextLaunch() throws Exception {
        // An 8 by 8 PNG is put at the backend's oss path, so the ad's picurl points to a real
        // image.
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(backend.baseUrl() + "/oss/ad.png"))
                .PUT(HttpRequest.BodyPublishers.ofByteArray(png.toByteArray())).build(), HttpResponse.BodyHandlers.discarding());
        // A deaddate 86,400,000 ms ahead keeps the ad current for one day; status 1 and a duration
        // of 3 are seeded with it.
        backend.registerUser("13800000016", "pw", "mainviewflag", "5", "splash", Map.of("status", "1", "duration", "3",
                "picurl", backend.baseUrl() + "/oss/ad.png", "deaddate", System.currentTimeMillis() + 86_400_000L,
                "eventurl", backend.baseUrl() + "/event", "eventtitle", "Spring offer"));
        ImageLoader.getInstance().pause(); // the ad's image, fetched at login, arrives after the login's reply
        try {
            // Straight after this login no SplashActivity is started; resume sits in finally so
            // the image loader runs again even if the assertion fails.
            assertNull(nextStarted(logInFromLaunch("13800000016", "pw"), SplashActivity.class));
        } finally {
            ImageLoader.getInstance().resume();
        }
        // Waits for needSplash to report true before the next launch is simulated.
        idleUntil(() -> HelpUtils.needSplash(YXGApp.sInstance));

        // A second LaunchActivity stands for the next launch; the main screen it starts must in
        // turn start SplashActivity.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        MainActivity main = openMain(nextStarted(launch, MainActivity.class));

        Intent splash = nextStarted(main, SplashActivity.class);
        assertNotNull(splash);
        SplashActivity ad = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        // A tap on the ad image must close the splash and open the eventurl in a WebviewFragment.
        ad.findViewById(R.id.img_id).performClick();
        assertTrue(ad.isFinishing());
        Intent page = nextStarted(ad, TemplateFragmentActivity.class);
        assertEquals(backend.baseUrl() + "/event", page.getStringExtra("url"));
        assertTrue(shown(page) instanceof WebviewFragment);
    }

    @Test
    public void theMainScreenLeftBeforeItsPermissionsAreGivenClosesCleanly() throws Exception {
        loggedIn("13800000017", "pw", "mainviewflag", "5");
        Robolectric.buildService(LocationService.class).create().startCommand(0, 1); // still running from an earlier visit
        // Denying MAIN_PERMS leaves the permission request open while the screen is torn down.
        shadowOf(YXGApp.sInstance).denyPermissions(CameraUtils.MAIN_PERMS);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                nextStarted(launch, MainActivity.class)).setup();
        main.pause().stop().destroy(); // the user leaves while the permission request is open
        assertTrue(main.get().isDestroyed());
    }

    /** Launches the app on a fresh install, logs in on the login screen that opens and returns the main screen that the login opens. */
    private static MainActivity logInFromLaunch(String mobile, String password) {
        // On a fresh install the launch is expected to start the login host, which is built from
        // the intent it started.
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TemplateFragmentActivity login = Robolectric.buildActivity(TemplateFragmentActivity.class,
                nextStarted(launch, TemplateFragmentActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(mobile);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_btn).performClick();
        // The main screen is taken only after the login finishes, from the intent recorded on the
        // login activity.
        idleUntil(login::isFinishing);
        Intent next = nextStarted(login, MainActivity.class);
        assertNotNull("the login opened no main screen", next);
        return openMain(next);
    }

    /** Opens the drawer and taps its entry with this title. */
    private static void drawerRow(MainActivity main, int title) {
        ((DrawerLayout) main.findViewById(R.id.drawer)).openDrawer(GravityCompat.START, false);
        // Idling lets the open drawer's list lay out before its row is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(main.findViewById(R.id.navdrawer).findViewById(R.id.recycler_view), YXGApp.getIdString(title));
    }

    /** Opens the host screen of this intent and returns the fragment it shows. */
    private static Fragment shown(Intent intent) {
        // Returns whatever sits in fragment_container after setup, so callers can check its class.
        TemplateFragmentActivity host = Robolectric.buildActivity(TemplateFragmentActivity.class, intent).setup().get();
        return host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
