/*
 * Covers the income lists reached from the wallet and the appeal of one item. The first test opens
 * the wallet from drawer item 3 and the income list from its cash row. It then goes from an item
 * to its detail and to the appeal form, and finally checks that the wallet's in-appeal list holds
 * the item. The second test opens drawer item 11 and checks that an item already under appeal
 * shows the appeal the server keeps. open, click and row turn recorded intents into built screens
 * and lay out list rows. PayCashTest and SplitAccountsTest also use row.
 */
package com.cyvoro.worker.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.cash.CashListFragment;
import com.cyvoro.worker.utils.MineHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

/** Income lists open from the wallet's rows; an item with an open check can be appealed. */
public class IncomeTest extends AppTest {

    /**
     * setup() runs create, start and resume on the activity built from the recorded intent.
     */
    private static TemplateFragmentActivity open(Intent intent) {
        return Robolectric.buildActivity(TemplateFragmentActivity.class, intent).setup().get();
    }

    /** Clicks a row of the wallet and opens the screen it starts. */
    private static TemplateFragmentActivity click(Activity from, int id) {
        from.findViewById(id).performClick();
        // getNextStartedActivity takes the intent that the click just recorded. Each click
        // therefore has to be followed by exactly one read.
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** The row at this position, laid out as the screen shows it. */
    static View row(RecyclerView list, int position) {
        // The list is measured and laid out at a fixed 1080x1920 so that its view holders are
        // bound. findViewHolderForAdapterPosition returns null for a position outside the rows
        // laid out in that area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void settledIncomeIsListedAndAnItemCanBeAppealed() throws Exception {
        String mobile = "13900000011";
        loggedIn(mobile, "secret", "companyid", "3");
        // seedFor returns the new record's id. The appeal must later send that id as bid.
        String id = backend.seedFor(mobile, "income", "orderno", "BK77", "name", "Li Lei", "type", "1",
                "totalfee", "88.50", "price", "88.50", "checkstatus", "1");
        // This second item has type "3". The cash list is expected to show only the type "1" item,
        // so the wait below asks for exactly one row.
        backend.seedFor(mobile, "income", "orderno", "BK78", "name", "Han Mei", "type", "3", "price", "10");

        // getIntent is called on the application, so the started wallet intent is read from the
        // application's shadow.
        MineHelper.getIntent(YXGApp.sInstance, 3, null);
        TemplateFragmentActivity wallet = open(shadowOf(YXGApp.sInstance).getNextStartedActivity());
        TemplateFragmentActivity list = click(wallet, R.id.cash_ll);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        TextView realIncome = row(rows, 0).findViewById(R.id.real_income);
        // The real income field shows the seeded amount as stored, without a currency sign.
        assertEquals("88.50", realIncome.getText().toString());

        row(rows, 0).performClick();
        TemplateFragmentActivity detail = open(shadowOf(list).getNextStartedActivity());
        assertEquals("Li Lei", ((TextView) detail.findViewById(R.id.username)).getText().toString());

        // action_btn on the detail screen opens the appeal form. On the form, the same id is the
        // submit button.
        TemplateFragmentActivity appeal = click(detail, R.id.action_btn);
        ((EditText) appeal.findViewById(R.id.appeal_price)).setText("20");
        ((EditText) appeal.findViewById(R.id.appeal_note)).setText("the road fee is missing");
        appeal.findViewById(R.id.action_btn).performClick();
        // The form finishes only after the server accepts the appeal.
        idleUntil(appeal::isFinishing);

        Map<String, Object> sent = backend.records("appeals").get(0);
        assertEquals(id, sent.get("bid"));
        assertEquals("BK77", sent.get("orderno"));
        assertEquals("20", sent.get("appealprice"));
        // This confirms that the list the wallet's cash row opened asked the server for type "1"
        // items.
        assertTrue(backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/income_list")
                && "1".equals(r.params().get("type"))));

        // the wallet's "in appeal" list now holds the item
        RecyclerView inAppeal = click(wallet, R.id.appeal_ll).findViewById(R.id.recyclerView);
        // After the appeal, the wallet's appeal row opens a list that holds exactly the appealed
        // item.
        idleUntil(() -> inAppeal.getAdapter() != null && inAppeal.getAdapter().getItemCount() == 1);
        assertEquals("BK77", ((TextView) row(inAppeal, 0).findViewById(R.id.order_no)).getText().toString());
    }

    /** Drawer item 11: an item of the cash to pay in that is under appeal opens its appeal as the server keeps it. */
    @Test
    public void anItemUnderAppealShowsItsAppeal() throws Exception {
        String mobile = "13900000012";
        loggedIn(mobile, "secret");
        // The appeal flag on the item sends a tap to the stored appeal instead of to a new appeal
        // form.
        String id = backend.seedFor(mobile, "income", "orderno", "BK79", "type", "1", "price", "40.00", "appeal", "true");
        // The stored appeal is linked to the item through bid. It has status "-1" and a reason.
        backend.seedFor(mobile, "appeals", "bid", id, "orderno", "BK79", "appealprice", "15", "appealnote", "parts not counted",
                "status", "-1", "reason", "no receipt");

        MineHelper.getIntent(YXGApp.sInstance, 11, null);
        TemplateFragmentActivity pager = open(shadowOf(YXGApp.sInstance).getNextStartedActivity());
        // The cash list sits inside the pager's first fragment, so the test searches that
        // fragment's children for the CashListFragment.
        RecyclerView rows = pager.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof CashListFragment).findFirst().get().getView().findViewById(R.id.cash_list);
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        row(rows, 0).performClick();

        TemplateFragmentActivity appeal = open(shadowOf(pager).getNextStartedActivity());
        TextView note = appeal.findViewById(R.id.appeal_note);
        // The note is shown after a label, so the test waits for the text to end with the seeded
        // note.
        idleUntil(() -> note.getText().toString().endsWith("parts not counted"));
        // Price and reason are each shown as a resource label followed by the server's value, for
        // example the label plus "15".
        assertEquals(appeal.getString(R.string.string_142) + "15", ((TextView) appeal.findViewById(R.id.appeal_price)).getText().toString());
        assertEquals(appeal.getString(R.string.string_140) + "no receipt", ((TextView) appeal.findViewById(R.id.appeal_reason)).getText().toString());
        // The appeal detail is requested with the id of the income item, not with the id of the
        // appeal.
        assertEquals(id, backend.requests().stream().filter(r -> r.endpoint().equals("index/appeal_detail")).findFirst().get()
                .params().get("id"));
    }
}
