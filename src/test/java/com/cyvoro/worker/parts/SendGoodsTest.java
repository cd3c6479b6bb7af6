/*
 * Robolectric test of sending one waiting shipment. It seeds a stock record, opens the send page
 * from grid tile 132 and taps the row's ship-all action, then submits from the scan screen that
 * action opens. It checks the delivery request's order number and part id, and that the seeded
 * record's showtype changed. Each step waits on the main looper, because every list and page fills
 * only after its backend reply.
 */
package com.cyvoro.worker.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.activities.NowReceiveActivty;
import com.cyvoro.worker.ui.activities.StoreCtrlNewActivity;
import com.cyvoro.worker.ui.fragment.depot.ScanDepotFragment;
import com.cyvoro.worker.ui.fragments.FragmentSendOrder;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

/** Sending goods (grid 132): a shipment waiting to go out is sent in full through the scan screen. */
public class SendGoodsTest extends AppTest {

    /**
     * Order CK-25 with one part A7 of amount 3; showtype starts at 0, and the last assertion
     * expects the send to turn it into 1.
     */
    @Test
    public void sendsAWholeShipment() throws Exception {
        UserModel user = loggedIn("13800000025", "secret");
        backend.seedFor("13800000025", "stock", "orderno", "CK-25", "ischeck", "0", "showtype", "0", "scan_flag", "1",
                "list", List.of(Map.of("id", "L1", "aid", "A7", "name", "Drain pump", "partname", "Drain pump", "amount", "3")));

        // The send-goods page lives in a FragmentSendOrder inside the store screen, possibly
        // nested, which Screens.fragment handles.
        StoreCtrlNewActivity store = Screens.tile(user, "send", 132, StoreCtrlNewActivity.class);
        RecyclerView waiting = Screens.fragment(store, FragmentSendOrder.class).requireView().findViewById(R.id.recyclerView);
        // One seeded order should give exactly one waiting row.
        idleUntil(() -> Screens.rows(waiting) == 1);
        // The row shows the order number and the ship-all label next to each other.
        assertTrue(Screens.texts(waiting.getChildAt(0)).containsAll(List.of("CK-25", "全部发货")));

        // Tapping the row's action starts the scan screen rather than sending at once.
        waiting.getChildAt(0).findViewById(R.id.action_all_tv).performClick();
        // The scan screen is built from the intent the store started, so its extras carry the
        // chosen order.
        NowReceiveActivty screen = Robolectric.buildActivity(NowReceiveActivty.class, nextStarted(store, NowReceiveActivty.class)).setup().get();
        // The scan fragment is added after setup, so the search waits until a fragment exists;
        // Screens.fragment would fail at once otherwise.
        idleUntil(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        ScanDepotFragment scan = Screens.fragment(screen, ScanDepotFragment.class);
        RecyclerView parts = scan.requireView().findViewById(R.id.recyclerview);
        // One row for the single listed part A7.
        idleUntil(() -> Screens.rows(parts) == 1);

        // the submit button ignores taps in the first half second of the clock (a repeat-tap guard)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The submit view is looked up with a helper from another test rather than findViewById.
        android.widget.TextView submit = ReceiveGoodsTest.outsideLists(scan.requireView(), R.id.submit);
        // The label's ending is compared with the app's own string resource, so a change to the
        // text does not break the test.
        assertTrue(submit.getText().toString().endsWith(com.cyvoro.worker.YXGApp.getIdString(R.string.batch_format_string_2629)));
        submit.performClick();
        // The screen finishes once the send has been answered; reading the request before that
        // could find nothing.
        idleUntil(screen::isFinishing);
        // Fails with a NullPointerException if the delivery endpoint was never called.
        Map<String, String> sent = Screens.last(backend, "inventory/newdelivery_goods").params();
        assertEquals("CK-25", sent.get("orderno"));
        // data2 is a JSON text; passing it as the message shows the whole payload when the part id
        // is missing.
        assertTrue(sent.get("data2"), sent.get("data2").contains("\"aid\":\"A7\""));
        // Index 0 is the single seeded stock record.
        assertEquals("1", backend.records("stock").get(0).get("showtype"));
    }
}
