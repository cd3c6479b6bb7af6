/*
 * Checks depot-in for a depot worker (mainviewflag 2). The main screen's status 7 summary row
 * starts a TemplateFragmentActivity that lists those orders; the test builds it from the recorded
 * intent, because Robolectric does not launch started activities. One test stores a single order
 * through its row's handle and expects one storages record, a toast and the row gone. The other
 * switches to the inner type 2 tab, picks two rows and sends them with the action bar's left
 * button, expecting the records in pick order.
 */
package com.cyvoro.worker.order;

import static com.cyvoro.worker.order.OrderListTest.find;
import static com.cyvoro.worker.order.OrderListTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Depot in from the depot tab's order list (status 7 rows): one order's machine is stored and leaves the list; several picked go in at once. */
@Config(qualifiers = "w360dp-h1600dp")
public class DepotInTest extends AppTest {

    @Test
    public void depotInStoresTheMachineAndDropsTheRow() throws Exception {
        loggedIn("13900000002", "secret", "username", "Depot Wu", "mainviewflag", "2");
        // innertype "1" puts the order under the first tab, which the main screen shows without
        // switching.
        String no = backend.seedOrder("13900000002", "username", "Wang Fang", "innertype", "1", "status", 7);
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "status 7") != null);
        row(find(screen, "status 7")).performClick();
        TemplateFragmentActivity list = Robolectric.buildActivity(TemplateFragmentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        View listView = list.getWindow().getDecorView();
        idleUntil(() -> find(listView, "Wang Fang") != null);

        row(find(listView, "Wang Fang")).findViewById(R.id.item_handle).performClick();
        // Waiting for exactly one record means the orderno check below reads a settled list.
        idleUntil(() -> backend.records("storages").size() == 1);
        assertEquals(no, backend.records("storages").get(0).get("orderno"));
        idleUntil(() -> "batch_format_string_5602".equals(ShadowToast.getTextOfLatestToast()));
        // The row disappearing shows that the list reloaded after the depot-in succeeded.
        idleUntil(() -> find(listView, "Wang Fang") == null);
    }

    @Test
    public void severalOrdersPickedGoIntoTheDepotAtOnce() throws Exception {
        loggedIn("13900000002", "secret", "username", "Depot Wu", "mainviewflag", "2");
        // Both orders use innertype "2", so neither appears until the second tab is chosen.
        String first = backend.seedOrder("13900000002", "username", "Wang Fang", "innertype", "2", "status", 7);
        String second = backend.seedOrder("13900000002", "username", "Sun Hao", "innertype", "2", "status", 7);
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "BATCH_FORMAT_STRING_4524") != null); // tab titles show in capitals
        ((View) find(screen, "BATCH_FORMAT_STRING_4524").getParent()).performClick(); // the second tab: inner type 2
        idleUntil(() -> find(screen, "status 7") != null);
        row(find(screen, "status 7")).performClick();
        TemplateFragmentActivity list = Robolectric.buildActivity(TemplateFragmentActivity.class,
                nextStarted(main, TemplateFragmentActivity.class)).setup().get();
        View listView = list.getWindow().getDecorView();
        idleUntil(() -> find(listView, "Wang Fang") != null && find(listView, "Sun Hao") != null);

        // long-press picks the first, a tap the second; the action button takes both in
        row(find(listView, "Wang Fang")).performLongClick();
        row(find(listView, "Sun Hao")).performClick();
        listView.findViewById(R.id.sky_action_view).findViewById(R.id.action_left).performClick();
        idleUntil(() -> backend.records("storages").size() == 2);
        // Order matters here: the long-pressed order is stored first and the tapped one second.
        assertEquals(List.of(first, second), backend.records("storages").stream().map(r -> r.get("orderno")).toList());
        // showedToast checks every toast shown so far, not just the latest, so a later toast
        // cannot hide this one.
        idleUntil(() -> ShadowToast.showedToast("batch_format_string_5609"));
    }
}
