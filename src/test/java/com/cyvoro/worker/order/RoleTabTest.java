/*
 * Exercises the depot tab with three seeded orders: two of inner type 1 at status 7 and one of
 * inner type 2 at status 9. The status 7 row therefore counts 2, and its list shows those two
 * only. A text search from the same dashboard then opens a second list.
 */
package com.cyvoro.worker.order;

import static com.cyvoro.worker.order.OrderListTest.find;
import static com.cyvoro.worker.order.OrderListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import backend.Backend;

/** The depot role tab (mainviewflag 2): counts per status, the orders behind a count, search by text. */
@Config(qualifiers = "w360dp-h1600dp")
public class RoleTabTest extends AppTest {

    @Test
    public void depotTabCountsAndListsTheOrders() throws Exception {
        loggedIn("13900000002", "secret", "username", "Depot Wu", "mainviewflag", "2");
        backend.seedOrder("13900000002", "username", "Wang Fang", "innertype", "1", "status", 7);
        backend.seedOrder("13900000002", "username", "Sun Hao", "innertype", "1", "status", 7);
        backend.seedOrder("13900000002", "username", "Zhao Lei", "innertype", "2", "status", 9);
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "status 7") != null);
        assertEquals("2", ((android.widget.TextView) row(find(screen, "status 7")).findViewById(R.id.item_statistics_count)).getText().toString());

        // the count opens the orders behind it
        row(find(screen, "status 7")).performClick();
        // getNextStartedActivity consumes the started intent, so the list must be taken here,
        // before the search starts another activity.
        TemplateFragmentActivity list = Robolectric.buildActivity(TemplateFragmentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View listView = list.getWindow().getDecorView();
        // Waiting for both names before asserting that the third is absent keeps the check from
        // passing on a half-loaded list.
        idleUntil(() -> find(listView, "Wang Fang") != null && find(listView, "Sun Hao") != null);
        assertNull(find(listView, "Zhao Lei"));

        // search by text from the dashboard
        ((EditText) screen.findViewById(R.id.inner_search_et)).setText("Zhao");
        // Clicking accept starts the found list as a new activity, which is taken from main the
        // same way.
        screen.findViewById(R.id.search_accept).performClick();
        TemplateFragmentActivity found = Robolectric.buildActivity(TemplateFragmentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idleUntil(() -> find(found.getWindow().getDecorView(), "Zhao Lei") != null);
        // The last searchorder2 request must carry the typed text as keyword, and the result list
        // must show the order that text matches.
        assertEquals("Zhao", backend.requests().stream().filter(r -> r.endpoint().equals("index/searchorder2"))
                .reduce((a, b) -> b).get().params().get("keyword"));
    }
}
