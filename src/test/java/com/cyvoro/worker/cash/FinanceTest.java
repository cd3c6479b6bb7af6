/*
 * Robolectric tests that walk finance lists of a cash statistics total through to their confirm
 * screens and check what the fake backend records or what the confirm screen shows. Each test logs
 * in first and then seeds records for that user's mobile, so the seeded rows belong to the
 * logged-in account. financeLists builds the list screen's intent, open starts any intent in
 * TemplateFragmentActivity, and shownRow advances the main looper until a row with the given text
 * is laid out. The tall-screen qualifier on the class lets more list rows lay out at once.
 */
package com.cyvoro.worker.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.FilterModel;
import com.cyvoro.worker.model.StatisticsModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.fragment.FinanceDetailFragment;
import com.cyvoro.worker.ui.fragment.FinancePagerFragment;
import com.cyvoro.worker.ui.myorder.StatisticsOrderFragment;
import com.cyvoro.worker.utils.HelpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

/** Finance statistics (grid 8): from the lists of a total, finance confirms an income or a cash paid in, or submits a settlement. */
@Config(qualifiers = "h1000dp")
public class FinanceTest extends AppTest {

    @Test
    public void anIncomeToConfirmIsConfirmedByFinance() throws Exception {
        // loggedIn returns the user model whose mobile keys every seeded record below.
        UserModel user = loggedIn("13900000061", "secret");
        String mobile = user.getMobile();
        // In every test the kind seeded here is the same value passed to financeLists, and tab 1
        // puts the row on the first tab.
        backend.seedFor(mobile, "finances", "kind", "1", "tab", "1",
                "orderno", "FN1", "name", "Zhao Liu", "price", "120.00", "totalprice", "120.00");
        // The income record's all_user entries become the machine rows of the confirm screen; the
        // sn given here is not part of the expected submission below.
        backend.seedFor(mobile, "income", "orderno", "FN1", "totalprice", "120.00",
                "all_user", List.of(Map.of("fid", "F1", "sn", "SN-77", "servicedivided", "80", "factory", "40")));

        Activity tabs = open(financeLists("1"));
        // Here the row's item_handle button is tapped, not the row itself as in the second-tab
        // test.
        shownRow(tabs, "Zhao Liu").findViewById(R.id.item_handle).performClick();
        // The list only starts the confirm screen, so its intent is taken from the shadow and
        // built here by open.
        Activity confirm = open(shadowOf(tabs).getNextStartedActivity());
        // Committing only after the first machine row shows makes sure the submit carries the
        // loaded income data.
        shownRow(confirm, "第1" + YXGApp.getIdString(R.string.batch_format_string_4395)); // the order's first machine
        confirm.findViewById(R.id.commit_finish).performClick();
        // The screen finishing is the sign that the submission completed.
        idleUntil(confirm::isFinishing);

        Map<String, Object> done = backend.records("finance").get(0);
        // servicedivided 80 is sent as service "80" beside factory "40", and only fid, service and
        // factory appear in the list.
        assertEquals("[{\"fid\":\"F1\",\"service\":\"80\",\"factory\":\"40\"}]", done.get("financelist"));
    }

    @Test
    public void aRefreshShowsTheTotalOfTheNewAmounts() throws Exception {
        UserModel user = loggedIn("13900000064", "secret");
        backend.seedFor(user.getMobile(), "finances", "kind", "1", "tab", "1",
                "orderno", "FN4", "name", "Qian Qi", "price", "120.00", "totalprice", "120.00");
        backend.seedFor(user.getMobile(), "income", "orderno", "FN4", "totalprice", "120.00",
                "all_user", List.of(Map.of("fid", "F4", "servicedivided", "80", "factory", "40")));

        Activity tabs = open(financeLists("1"));
        shownRow(tabs, "Qian Qi").findViewById(R.id.item_handle).performClick();
        Activity confirm = open(shadowOf(tabs).getNextStartedActivity());
        RecyclerView list = confirm.findViewById(R.id.recycler_view);
        shownRow(confirm, "第1" + YXGApp.getIdString(R.string.batch_format_string_4395));
        // Only laid-out rows can be found, so the list is scrolled to its last position before the
        // totals are looked for.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // the totals are the last row
        // 120.00 is the seeded service share 80 plus factory 40.
        shownRow(confirm, "120.00");

        // finance raises the service share on the server; pulling the list down loads it
        backend.records("income").get(0).put("all_user", List.of(Map.of("fid", "F4", "servicedivided", "90", "factory", "40")));
        ((FinanceDetailFragment) ((FragmentActivity) confirm).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FinanceDetailFragment).findFirst().get()).onRefresh();
        // After onRefresh reloads the changed record, the total becomes 90 + 40 = 130.00.
        shownRow(confirm, "130.00");
        assertEquals("130.00", ((TextView) confirm.findViewById(R.id.finance_total_tv)).getText().toString());

        // cash paid in adds to the new total, in the row and in the payment below it
        ((TextView) confirm.findViewById(R.id.cash_total_tv)).setText("10");
        // No looper idling happens between setText and this check, so the total is recomputed as
        // the cash text changes: 130.00 + 10 = 140.00.
        assertEquals("140.00", ((TextView) confirm.findViewById(R.id.finance_total_tv)).getText().toString());
        // The payment amount follows the same total, 140.00.
        assertEquals("140.00", ((TextView) confirm.findViewById(R.id.pay_price_tv)).getText().toString());
    }

    @Test
    public void cashPaidInIsConfirmedFromTheSecondTab() throws Exception {
        UserModel user = loggedIn("13900000062", "secret");
        // Tab 2 rows carry a payno, which matches the id of the payments record seeded next.
        backend.seedFor(user.getMobile(), "finances", "kind", "1", "tab", "2", "orderno", "FN2", "payno", "PN7",
                "name", "Sun Li", "price", "60.00");
        backend.seedFor(user.getMobile(), "payments", "id", "PN7", "orderno", "FN2", "totalprice", "60.00", "payurl", List.of(),
                "all_user", List.of(Map.of("orderno", "FN2", "servicedivided", "60")));

        Activity tabs = open(financeLists("1"));
        // On the second tab the row itself opens the confirm screen.
        shownRow(tabs, "Sun Li").performClick();
        Activity confirm = open(shadowOf(tabs).getNextStartedActivity());
        idleUntil(() -> { // the screen asks for the payment half a second after it opens
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            // The loop steps the clock in 50 ms slices and stops once the pay_info request has
            // been recorded, so commit is pressed only after the payment is loaded.
            return backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/pay_info"));
        });
        confirm.findViewById(R.id.commit_finish).performClick();
        idleUntil(confirm::isFinishing);
        // The commit sets checkstatus to "1" on the seeded payment.
        assertEquals("1", backend.records("payments").get(0).get("checkstatus"));
    }

    @Test
    public void aSettlementToPayIsSubmitted() throws Exception {
        UserModel user = loggedIn("13900000063", "secret");
        // Kind 2 with tab 1 is a settlement waiting to be paid, opened through financeLists("2").
        backend.seedFor(user.getMobile(), "finances", "kind", "2", "tab", "1", "orderno", "FN3", "name", "Zhou Wu", "price", "45.00");
        backend.seedFor(user.getMobile(), "settles", "orderno", "FN3", "totalprice", "45.00",
                "orderservice", Map.of("servicescore", "5", "servicecomment", "on time"));

        Activity tabs = open(financeLists("2"));
        shownRow(tabs, "Zhou Wu").findViewById(R.id.item_handle).performClick();
        Activity confirm = open(shadowOf(tabs).getNextStartedActivity());
        // The commit is held back until the settlement info has been requested.
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/waitsettleinfo")));
        // Another 600 ms lets work posted after that request run before commit is pressed.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        confirm.findViewById(R.id.commit_finish).performClick();
        idleUntil(confirm::isFinishing);
        // The seeded settlement is at index 0, so the submission is expected as a second record
        // carrying the order number.
        assertEquals("FN3", backend.records("settles").get(1).get("orderno"));
    }

    /** The lists of one finance total of grid 8 (StatisticsFragment, cash), opened as StatisticsItemFragment does. */
    private static android.content.Intent financeLists(String type) {
        // type selects which finance lists load, isCash marks the cash total, and an empty
        // FilterModel means no filter.
        StatisticsModel total = new StatisticsModel();
        total.type = type;
        total.isCash = true;
        total.filterModel = new FilterModel();
        // The type intent names the statistics fragment, and the extras name the pager fragment to
        // show and carry the total.
        return HelpUtils.generateTypeIntent(YXGApp.sInstance, 10, StatisticsOrderFragment.class.getName())
                .putExtra("fragment_classname", FinancePagerFragment.class.getName()).putExtra("statistics_extra", total);
    }

    private static Activity open(android.content.Intent next) {
        // setup drives the activity through create, start, resume and becoming visible before it
        // is returned.
        return Robolectric.buildActivity(TemplateFragmentActivity.class, next).setup().get();
    }

    /** Waits until a list row of the screen shows the text, and returns the row. */
    private static View shownRow(Activity screen, String text) {
        // The text is searched from the window's decor view after each 50 ms step until it
        // appears.
        idleUntil(() -> { // lists lay out their rows after short delays
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return withText(screen.getWindow().getDecorView(), text) != null;
        });
        // The view is looked up again after the wait, and the loop below climbs until it reaches
        // the direct child of a RecyclerView.
        View v = withText(screen.getWindow().getDecorView(), text);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // Returning the whole row lets callers click it or find its buttons.
        return v;
    }
}
