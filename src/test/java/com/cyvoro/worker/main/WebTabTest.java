/*
 * Checks the app's web pages in three hosts. Tab 13 of the main screen loads the user's
 * trainingurl in FragmentWebView and turns tel: links into a dial intent. A drawer item from
 * mineactions opens in a WebviewFragment inside TemplateFragmentActivity, with its refresh and
 * close controls. The points tile of the tab 11 grid opens FragmentWebView in
 * SingleFragmentActivity. Loaded urls and reload counts are read from the WebView shadow.
 */
package com.cyvoro.worker.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragment.WebviewFragment;
import com.cyvoro.worker.ui.fragments.FragmentWebView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

/** The web containers: tab 13 and a Single page (FragmentWebView), and a drawer web item in WebviewFragment with its refresh and close. */
public class WebTabTest extends AppTest {

    @Test
    public void theWebTabShowsTheTrainingPageAndItsPhoneLinksDial() throws Exception {
        loggedIn("13800000045", "pw", "mainviewflag", "13", "trainingurl", backend.baseUrl() + "/train/1");
        MainActivity main = openMain(null);
        // Waits for a FragmentWebView whose web view already exists, not just for the fragment.
        idleUntil(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof FragmentWebView && ((FragmentWebView) f).getWebView() != null));
        WebView web = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentWebView).map(f -> (WebView) ((FragmentWebView) f).getWebView()).findFirst().get();
        assertEquals(backend.baseUrl() + "/train/1", shadowOf(web).getLastLoadedUrl());

        // Calls the client's override directly with a tel: url, as a link tap would.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:4008001234");
        Intent dial = null;
        // Drains the started intents until one carries the tel: uri, since other intents may have
        // been started before it; dial stays null if none does.
        for (Intent i; dial == null && (i = shadowOf(main).getNextStartedActivity()) != null; )
            if ("tel:4008001234".equals(i.getDataString())) dial = i;
        assertNotNull(dial);
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
    }

    @Test
    public void aDrawerWebItemOpensItsPageWhichReloadsAndCloses() throws Exception {
        String page = backend.baseUrl() + "/card/7";
        // mineactions adds a drawer row titled E-card, with itemId 2 and the page url.
        loggedIn("13800000046", "pw", "mainviewflag", "5", "mineactions", List.of(Map.of("itemId", "2", "url", page, "title", "E-card")));
        MainActivity main = openMain(null);
        ((DrawerLayout) main.findViewById(R.id.drawer)).openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(main.findViewById(R.id.navdrawer).findViewById(R.id.recycler_view), "E-card");

        TemplateFragmentActivity host = Robolectric.buildActivity(TemplateFragmentActivity.class,
                nextStarted(main, TemplateFragmentActivity.class)).setup().get();
        WebviewFragment shown = (WebviewFragment) host.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        WebView web = shown.getWebView();
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        host.findViewById(R.id.refresh_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One refresh_now click must give exactly one reload, and action_text must close the host.
        assertEquals(1, shadowOf(web).getReloadInvocations());
        host.findViewById(R.id.action_text).performClick();
        assertTrue(host.isFinishing());
    }

    @Test
    public void thePointsTileOpensItsPageInASingleWebScreen() throws Exception {
        String userid = loggedIn("13800000047", "pw", "mainviewflag", "11").getUserid();
        // The only seeded right, id 55, is expected to give the points tile.
        backend.seedFor("13800000047", "rights", "type", "0", "list", List.of(Map.of("id", "55")));
        String points = YXGApp.getIdString(R.string.batch_format_string_6802);
        MainActivity main = openMain(null);
        idleUntil(() -> withText(main.findViewById(R.id.main_pager), points) != null);
        tapRow(main.findViewById(R.id.recyclerView), points);

        SingleFragmentActivity single = Robolectric.buildActivity(SingleFragmentActivity.class,
                nextStarted(main, SingleFragmentActivity.class)).setup().get();
        FragmentWebView shown = (FragmentWebView) single.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentWebView).findFirst().get();
        // The url joins a fixed integral.example prefix with the logged-in user's id, which is why
        // userid is read from the login.
        assertEquals("http://integral.example/index.php/M/integral/userid/" + userid + ".html",
                shadowOf((WebView) shown.getWebView()).getLastLoadedUrl());
    }
}
