package com.cyvoro.worker.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.LaunchActivity;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.SplashActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.fragment.AboutUsFragment;
import com.cyvoro.worker.ui.fragment.NotifyMsgFragment;
import com.cyvoro.worker.ui.fragment.SettingsFragment;
import com.cyvoro.worker.ui.fragment.WebviewFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The main screen: bottom tabs from the user's flags, toolbar and drawer entries, the ad splash. */
public class MainScreenTest extends AppTest {

    private static List<String> tabTitles(MainActivity main) {
        TabLayout tabs = mainTabs(main);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(tabs.getTabAt(i).getText().toString());
        return titles;
    }

    private static List<String> titles(int... ids) {
        List<String> out = new ArrayList<>();
        for (int id : ids) out.add(YXGApp.sInstance.getString(id).toUpperCase());
        return out;
    }

    @Test
    public void theTabsFollowTheUsersFlagsWithMineLast() throws Exception {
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
    public void theGearTheBellAndTheDrawerOpenTheirScreens() throws Exception {
        loggedIn("13800000015", "pw", "mainviewflag", "5");
        MainActivity main = openMain(null);
        selectMineTab(main);

        main.findViewById(R.id.menu_settings_ll).performClick();
        assertEquals(SettingsFragment.class, shown(nextStarted(main, TemplateFragmentActivity.class)).getClass());
        main.findViewById(R.id.mine_msg_iv).performClick();
        assertEquals(NotifyMsgFragment.class, shown(nextStarted(main, TemplateFragmentActivity.class)).getClass());

        ((DrawerLayout) main.findViewById(R.id.drawer)).openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(main.findViewById(R.id.navdrawer).findViewById(R.id.recycler_view), YXGApp.getIdString(R.string.batch_format_string_5832));
        assertEquals(AboutUsFragment.class, shown(nextStarted(main, TemplateFragmentActivity.class)).getClass());
    }

    @Test
    public void aUserWithAnAdSeesTheSplashFirstAndItsTapOpensTheEventPage() throws Exception {
        loggedIn("13800000016", "pw", "mainviewflag", "5", "splash", Map.of("status", "1", "duration", "3",
                "deaddate", System.currentTimeMillis() + 86_400_000L, "eventurl", backend.baseUrl() + "/event", "eventtitle", "Spring offer"));
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        MainActivity main = openMain(nextStarted(launch, MainActivity.class));

        Intent splash = nextStarted(main, SplashActivity.class);
        assertNotNull(splash);
        SplashActivity ad = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        ad.findViewById(R.id.img_id).performClick();
        assertTrue(ad.isFinishing());
        Intent page = nextStarted(ad, TemplateFragmentActivity.class);
        assertEquals(backend.baseUrl() + "/event", page.getStringExtra("url"));
        assertTrue(shown(page) instanceof WebviewFragment);
    }

    /** Opens the host screen of this intent and returns the fragment it shows. */
    private static Fragment shown(Intent intent) {
        TemplateFragmentActivity host = Robolectric.buildActivity(TemplateFragmentActivity.class, intent).setup().get();
        return host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
