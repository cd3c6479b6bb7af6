/*
 * Signs in with a given role flag, seeds records, opens the main screen and waits for the tab
 * page's count row. It then taps the row or the search button and builds the started list activity
 * from the captured intent, to check which records that list shows and which parameters the
 * backend last received. Each step waits with idleUntil on a visible text or a request count
 * because replies arrive asynchronously. The last matching request is read with reduce((a, b) ->
 * b), whose get() throws if no such request was made.
 */
package com.cyvoro.worker.order;

import static com.cyvoro.worker.order.OrderListTest.find;
import static com.cyvoro.worker.order.OrderListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * The driver (mainviewflag 6), claim (7) and screen (3) role tabs: records counted per status, the records behind a count.
 * All tab pages load at once and their replies come in any order, so each count shown is seeded on one page only.
 */
@Config(qualifiers = "w360dp-h1600dp")
public class RoleDashboardTest extends AppTest {

    @Test
    public void driverTabCountsAndListsTheTrailerOrders() throws Exception {
        loggedIn("13900000008", "secret", "username", "Driver Ma", "mainviewflag", "6");
        // Two orders of different trailer types and statuses are seeded; only the status 3 one is
        // counted, so its row must read 1, not 2.
        backend.seedOrder("13900000008", "username", "Wang Fang", "trailertype", "1", "status", 3);
        backend.seedOrder("13900000008", "username", "Zhao Lei", "trailertype", "2", "status", 5);
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "status 3") != null);
        assertEquals("1", ((TextView) row(find(screen, "status 3")).findViewById(R.id.item_statistics_count)).getText().toString());

        // The tap must start a TemplateFragmentActivity; its intent is taken from main so the list
        // can be built and set up by hand.
        row(find(screen, "status 3")).performClick();
        TemplateFragmentActivity list = Robolectric.buildActivity(TemplateFragmentActivity.class,
                nextStarted(main, TemplateFragmentActivity.class)).setup().get();
        View listView = list.getWindow().getDecorView();
        idleUntil(() -> find(listView, "Wang Fang") != null);
        // The status 5 order must stay out of the status 3 list.
        assertNull(find(listView, "Zhao Lei"));
        // The list's last skydriverdetail request must carry type 3, the status that was tapped.
        assertEquals("3", backend.requests().stream().filter(r -> r.endpoint().equals("index/skydriverdetail"))
                .reduce((a, b) -> b).get().params().get("type"));
    }

    @Test
    public void claimTabCountsAndListsThePreClaims() throws Exception {
        loggedIn("13900000009", "secret", "username", "Claims Hu", "mainviewflag", "7");
        // Two of the three claims have ispreclaim 0, so the claims 0 row reads 2 and its list
        // holds those two but not the third.
        backend.seed("claims", "orderno", "A100", "factory", "Sky", "ispreclaim", "0");
        backend.seed("claims", "orderno", "A200", "factory", "TCL", "ispreclaim", "0");
        backend.seed("claims", "orderno", "A300", "factory", "TCL", "ispreclaim", "1");
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "claims 0") != null);
        assertEquals("2", ((TextView) row(find(screen, "claims 0")).findViewById(R.id.item_statistics_count)).getText().toString());

        row(find(screen, "claims 0")).performClick();
        TemplateFragmentActivity list = Robolectric.buildActivity(TemplateFragmentActivity.class,
                nextStarted(main, TemplateFragmentActivity.class)).setup().get();
        View listView = list.getWindow().getDecorView();
        // Both must appear before the absence of the third is checked, otherwise that check could
        // pass on a list that has not loaded yet.
        idleUntil(() -> find(listView, "A100") != null && find(listView, "A200") != null);
        assertNull(find(listView, "A300"));
    }

    @Test
    public void screenTabHasNoBoardPageAndSearchesTheCancelledGroup() throws Exception {
        loggedIn("13900000003", "secret", "username", "Screen Li", "mainviewflag", "3");
        backend.seedOrder("13900000003", "username", "Wang Fang", "innertype", "1", "status", 7);
        backend.seedOrder("13900000003", "username", "Zhao Lei", "innertype", "2", "status", 8);
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        // Three warehousecount requests mean every page has asked; waiting for them keeps the
        // status 8 check from passing only because a reply is still outstanding.
        idleUntil(() -> find(screen, "status 7") != null && backend.requests().stream()
                .filter(r -> r.endpoint().equals("index/warehousecount")).count() == 3);
        assertNull(find(screen, "status 8")); // the screen role has no page of inner type 2

        ((EditText) screen.findViewById(R.id.inner_search_et)).setText("Wang");
        screen.findViewById(R.id.search_accept).performClick();
        TemplateFragmentActivity found = Robolectric.buildActivity(TemplateFragmentActivity.class,
                nextStarted(main, TemplateFragmentActivity.class)).setup().get();
        idleUntil(() -> find(found.getWindow().getDecorView(), "Wang Fang") != null);
        assertEquals("tab_list_cancel", backend.requests().stream().filter(r -> r.endpoint().equals("index/searchorder2"))
                .reduce((a, b) -> b).get().params().get("servicemode"));
    }
}
