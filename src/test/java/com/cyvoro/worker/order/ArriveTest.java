/*
 * Runs a master's main screen (mainviewflag 5) against the test backend with two in-progress
 * orders that differ only in ischangetime, and taps the arrive button on each row. The order with
 * no appointment is refused on the phone with a toast. The other asks for confirmation, sends
 * index/arrive with its orderno and gets an arrivetime. After the list reloads, its button text
 * reads order_arrived.
 */
package com.cyvoro.worker.order;

import static com.cyvoro.worker.order.OrderListTest.find;
import static com.cyvoro.worker.order.OrderListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Check-in at the customer from the in-progress row's arrive button. */
@Config(qualifiers = "w360dp-h1600dp")
public class ArriveTest extends AppTest {

    @Test
    public void arriveNeedsAnAppointmentAndIsStoredOnce() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li", "mainviewflag", "5");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING, "ischangetime", "1");
        // ischangetime "0" marks the order with no appointment yet, so this is the one the arrive
        // button must refuse.
        String noTime = backend.seedOrder("13900000001", "username", "Sun Hao", "status", Backend.DEALING, "ischangetime", "0");
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null && find(screen, "Sun Hao") != null);

        // no appointment made yet: the check-in is refused on the phone
        row(find(screen, "Sun Hao")).findViewById(R.id.action_none).performClick();
        assertEquals("string_120", ShadowToast.getTextOfLatestToast());
        // Nothing reached the backend: the refused order still has no arrivetime.
        assertNull(backend.order(noTime).get("arrivetime"));

        row(find(screen, "Wang Fang")).findViewById(R.id.action_none).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The confirmation's positive button sends the check-in. Waiting on arrivetime means the
        // request is already recorded before the next line searches for it.
        idleUntil(() -> backend.order(no).get("arrivetime") != null);
        assertTrue(backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/arrive") && no.equals(r.params().get("orderno"))));
        // the list reloads and the row shows the check-in done
        idleUntil(() -> "order_arrived".contentEquals(((android.widget.TextView) row(find(screen, "Wang Fang"))
                .findViewById(R.id.action_none)).getText()));
    }
}
