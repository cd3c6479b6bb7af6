/*
 * Walks the service provider's menu. The test signs in with mainviewflag 11 and seeds rights, two
 * organisations of types 1 and 2, one income and two orders, then waits for the tile on the main
 * pager and taps it. The menu activity stays the starting point for every section: a menu button
 * opens a count screen, and a count row opens the list of that type. Each new
 * SingleFragmentActivity is built from the intent its parent just started. List checks pair a wait
 * for the matching record with an assertion that the other type is absent.
 */
package com.cyvoro.worker.order;

import static com.cyvoro.worker.order.OrderListTest.find;
import static com.cyvoro.worker.order.OrderListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.myorder.StatisticsOrderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import backend.Backend;

/** The service provider's tile: its menu of organisations (devices), incomes and orders, each counted by type, and the records behind a count. */
@Config(qualifiers = "w360dp-h1600dp")
public class ServiceProviderTest extends AppTest {

    @Test
    public void theMenuCountsOrganisationsIncomesAndOrdersAndListsTheRecords() throws Exception {
        loggedIn("13900000013", "secret", "username", "Agent Xu", "mainviewflag", "11");
        backend.seedFor("13900000013", "rights", "type", "0", "list", List.of(Map.of("id", "30")));
        backend.seedFor("13900000013", "organs", "type", "1", "name", "Lake Service");
        backend.seedFor("13900000013", "organs", "type", "2", "name", "Hill Service");
        backend.seedFor("13900000013", "income", "type", "1", "name", "Wang Fang", "orderno", "A100");
        backend.seedOrder("13900000013", "username", "Sun Hao");
        backend.seedOrder("13900000013", "username", "Zhao Lei", "status", Backend.DEALING);
        MainActivity main = openMain(null);
        // The tile's label is read from the string resource, so the search matches whatever text
        // the app shows for it.
        String tile = YXGApp.getIdString(R.string.batch_format_string_5945);
        // Waits until the pager shows the tile before tapping it, since the grid is filled from
        // asynchronous replies.
        idleUntil(() -> withText(main.findViewById(R.id.main_pager), tile) != null);
        tapRow(main.findViewById(R.id.recyclerView), tile);
        SingleFragmentActivity menu = open(main);

        // organisations by type, and those of one type
        menu.findViewById(R.id.organ_manage).performClick();
        SingleFragmentActivity organs = open(menu);
        View organView = organs.getWindow().getDecorView();
        idleUntil(() -> find(organView, "organs 1") != null && find(organView, "organs 2") != null);
        row(find(organView, "organs 1")).performClick();
        View organList = open(organs).getWindow().getDecorView();
        idleUntil(() -> find(organList, "Lake Service") != null);
        // Only type 1 is listed, so the type 2 organisation must be absent.
        assertNull(find(organList, "Hill Service"));

        // incomes by type, and those of one type
        menu.findViewById(R.id.order_pay).performClick();
        SingleFragmentActivity incomes = open(menu);
        View incomeView = incomes.getWindow().getDecorView();
        idleUntil(() -> find(incomeView, "income 1") != null);
        row(find(incomeView, "income 1")).performClick();
        View incomeList = open(incomes).getWindow().getDecorView();
        idleUntil(() -> find(incomeList, "Wang Fang") != null);

        // orders by status: a count opens the statistics list of the orders of that status
        menu.findViewById(R.id.order_manage).performClick();
        SingleFragmentActivity orders = open(menu);
        View orderView = orders.getWindow().getDecorView();
        idleUntil(() -> find(orderView, "orders 1") != null && find(orderView, "orders 2") != null);
        // Of the two seeded orders only one falls under orders 1, so its text_size reads 1 and the
        // DEALING order stays out of that list.
        assertEquals("1", ((TextView) row(find(orderView, "orders 1")).findViewById(R.id.text_size)).getText().toString());
        row(find(orderView, "orders 1")).performClick();
        Intent list = nextStarted(orders, TemplateFragmentActivity.class);
        // The intent is checked before the list is built: it must name StatisticsOrderFragment as
        // the fragment to host.
        assertEquals(StatisticsOrderFragment.class.getName(), list.getStringExtra(TemplateFragmentActivity.TAG_CLASSNAME));
        View orderList = Robolectric.buildActivity(TemplateFragmentActivity.class, list).setup().get().getWindow().getDecorView();
        idleUntil(() -> find(orderList, "Sun Hao") != null);
        assertNull(find(orderList, "Zhao Lei"));
    }

    /**
     * Builds and sets up the SingleFragmentActivity that from has just started, so each screen of
     * the menu can be driven from the one that opened it.
     */
    private static SingleFragmentActivity open(Activity from) {
        return Robolectric.buildActivity(SingleFragmentActivity.class, nextStarted(from, SingleFragmentActivity.class)).setup().get();
    }
}
