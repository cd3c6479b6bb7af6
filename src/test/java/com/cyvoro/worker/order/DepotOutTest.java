/*
 * Checks depot-out for a depot worker. The status 9 row opens the list of orders to send, a
 * long-press picks the seeded order, and the action bar's left button opens a DialogFragment
 * tagged dialog_depotout. Its courier spinner is filled from index/getlogistics. Choosing the
 * courier, typing a tracking number and committing writes one deliveries record.
 */
package com.cyvoro.worker.order;

import static com.cyvoro.worker.order.OrderListTest.find;
import static com.cyvoro.worker.order.OrderListTest.row;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.Map;

/** Depot out from the depot tab's list of orders to send (status 9): long-press picks the orders, the action button sends them. */
@Config(qualifiers = "w360dp-h1600dp")
public class DepotOutTest extends AppTest {

    @Test
    public void depotOutSendsThePickedOrdersWithTheirLogistics() throws Exception {
        loggedIn("13900000002", "secret", "username", "Depot Wu", "mainviewflag", "2");
        String no = backend.seedOrder("13900000002", "username", "Wang Fang", "innertype", "1", "status", 9);
        backend.seed("index/getlogistics", "id", "1", "name", "SF Express");
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "status 9") != null);
        row(find(screen, "status 9")).performClick();
        TemplateFragmentActivity list = Robolectric.buildActivity(TemplateFragmentActivity.class,
                nextStarted(main, TemplateFragmentActivity.class)).setup().get();
        View listView = list.getWindow().getDecorView();
        idleUntil(() -> find(listView, "Wang Fang") != null);

        row(find(listView, "Wang Fang")).performLongClick();
        listView.findViewById(R.id.sky_action_view).findViewById(R.id.action_left).performClick();
        idleUntil(() -> list.getSupportFragmentManager().findFragmentByTag("dialog_depotout") != null);
        // The dialog's views live in the DialogFragment's own window, not the activity's, so they
        // are reached through getDialog().
        View dialog = ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("dialog_depotout"))
                .getDialog().getWindow().getDecorView();
        Spinner company = dialog.findViewById(R.id.origin_sp);
        idleUntil(() -> company.getAdapter() != null && company.getAdapter().getCount() == 2);
        // With one courier seeded the spinner holds two entries, and the courier is at position 1,
        // as the logisticscompany check confirms.
        company.setSelection(1);
        ((EditText) dialog.findViewById(R.id.logistics_no_et)).setText("SF123");
        dialog.findViewById(R.id.commit_finish).performClick();

        // One commit must create exactly one delivery.
        idleUntil(() -> backend.records("deliveries").size() == 1);
        Map<String, Object> sent = backend.records("deliveries").get(0);
        // ordernos is sent as a JSON array of the picked order numbers; with one order it is
        // ["<no>"].
        assertEquals("[\"" + no + "\"]", sent.get("ordernos"));
        assertEquals("SF Express", sent.get("logisticscompany"));
        assertEquals("SF123", sent.get("logisticsno"));
    }
}
