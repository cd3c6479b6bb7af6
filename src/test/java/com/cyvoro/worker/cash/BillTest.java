/*
 * Walks the wallet screen opened through MineHelper into its service-bill list and its monthly
 * bill, with data seeded on the test backend for the logged-in user. The bill screen holds a
 * ServiceBillFragment whose child fragments are the list tabs; tab finds them by type and
 * position, to-confirm first and confirmed second. Confirming a bill sends the invoice number and
 * closes the detail screen. Both tabs must then show the bill moved across.
 */
package com.cyvoro.worker.cash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.BillActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragment.ServiceBillFragment;
import com.cyvoro.worker.ui.fragment.ServiceBillListFragment;
import com.cyvoro.worker.utils.MineHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

/** The wallet's bill row lists the service bills to confirm; confirming one moves it to the confirmed tab. */
public class BillTest extends AppTest {

    @Test
    public void aServiceBillIsConfirmedWithItsInvoiceNumber() throws Exception {
        String mobile = "13900000021";
        loggedIn(mobile, "secret");
        // seedFor returns the new record's id, kept here to match the bill the backend holds after
        // confirmation.
        String id = backend.seedFor(mobile, "servicebills", "type", "1", "organname", "North depot",
                "datestart", "2026-11", "price", "1200.00");

        // The return value is ignored: called with 3, it starts the wallet screen from the
        // application context, so the intent is taken from the application's shadow and not an
        // activity's.
        MineHelper.getIntent(YXGApp.sInstance, 3, null);
        TemplateFragmentActivity wallet = Robolectric.buildActivity(TemplateFragmentActivity.class,
                shadowOf(YXGApp.sInstance).getNextStartedActivity()).setup().get();
        wallet.findViewById(R.id.card_layout_pay).performClick();
        SingleFragmentActivity bills = Robolectric.buildActivity(SingleFragmentActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        // The first list fills asynchronously, so the test waits for its one row; the second list
        // is read at once and must already be empty.
        RecyclerView toConfirm = tab(bills, 0).getView().findViewById(R.id.list);
        idleUntil(() -> toConfirm.getAdapter().getItemCount() == 1);
        assertEquals(0, ((RecyclerView) tab(bills, 1).getView().findViewById(R.id.list)).getAdapter().getItemCount());

        // The row lookup helper is shared with IncomeTest.
        IncomeTest.row(toConfirm, 0).performClick();
        SingleFragmentActivity detail = Robolectric.buildActivity(SingleFragmentActivity.class,
                shadowOf(bills).getNextStartedActivity()).setup().get();
        assertEquals("North depot", ((TextView) detail.findViewById(R.id.organname)).getText().toString());
        ((EditText) detail.findViewById(R.id.ticketno)).setText("INV-2026-11");
        detail.findViewById(R.id.confirm_tv).performClick();
        // The detail screen finishes once confirmation is handled; waiting on that puts the
        // backend checks after the request.
        idleUntil(detail::isFinishing);

        // Only one bill was seeded, so record 0 is that bill.
        Map<String, Object> bill = backend.records("servicebills").get(0);
        assertEquals(id, bill.get("id"));
        assertEquals("INV-2026-11", bill.get("ticketno"));
        RecyclerView confirmed = tab(bills, 1).getView().findViewById(R.id.list);
        // Both counts are checked in one condition because the two tabs refresh independently of
        // each other.
        idleUntil(() -> confirmed.getAdapter().getItemCount() == 1 && toConfirm.getAdapter().getItemCount() == 0);
    }

    @Test
    public void theWalletsBillActionShowsTheMonthsBill() throws Exception {
        String mobile = "13900000022";
        loggedIn(mobile, "secret");
        backend.seedFor(mobile, "index/monthlybill", "total_price", "860.00");

        MineHelper.getIntent(YXGApp.sInstance, 3, null);
        TemplateFragmentActivity wallet = Robolectric.buildActivity(TemplateFragmentActivity.class,
                shadowOf(YXGApp.sInstance).getNextStartedActivity()).setup().get();
        wallet.findViewById(R.id.action_text).performClick();
        BillActivity bill = Robolectric.buildActivity(BillActivity.class, shadowOf(wallet).getNextStartedActivity()).setup().get();
        // The field shows the seeded total_price unchanged, so the wait compares the exact string.
        TextView total = bill.findViewById(R.id.bill_contet1);
        idleUntil(() -> total.getText().toString().equals("860.00"));
    }

    /**
     * Searches the screen's fragments for the first ServiceBillFragment and returns the list tab
     * at the given index, in the child fragment manager's order. An index past the tabs throws
     * IndexOutOfBoundsException, and a screen without that fragment fails with an AssertionError.
     */
    private static Fragment tab(SingleFragmentActivity screen, int index) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ServiceBillFragment) {
                return f.getChildFragmentManager().getFragments().stream()
                        .filter(t -> t instanceof ServiceBillListFragment).toList().get(index);
            }
        }
        throw new AssertionError("no bill tabs");
    }
}
