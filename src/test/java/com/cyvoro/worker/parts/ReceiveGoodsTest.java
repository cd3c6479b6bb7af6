/*
 * Exercises signing for a shipment. A stock record waiting for sign-for is seeded, the receive
 * list shows it, and its sign-all action starts the scan screen, whose fragment is added only
 * after a wait. In the first test a code is typed for the one listed part. In the second, the
 * shipment has no parts, so an unknown code is entered and its part is picked from the part list
 * screen, whose result is handed back by hand. Both tests then submit and check the newsigntrack
 * request, and outsideLists finds page-level views whose ids repeat inside list rows.
 */
package com.cyvoro.worker.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.activities.NowReceiveActivty;
import com.cyvoro.worker.ui.activities.StoreCtrlNewActivity;
import com.cyvoro.worker.ui.fragment.depot.ScanDepotFragment;
import com.cyvoro.worker.ui.fragments.FragmentReceive;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

/** Receiving goods (grid 133): a shipment waiting for sign-for is signed in full through the scan screen. */
public class ReceiveGoodsTest extends AppTest {

    @Test
    public void signsForAWholeShipment() throws Exception {
        UserModel user = loggedIn("13800000024", "secret");
        // The single line carries aid A9, which the signed data must echo back.
        backend.seedFor("13800000024", "stock", "orderno", "FH-24", "ischeck", "1", "showtype", "0", "scan_flag", "1",
                "list", List.of(Map.of("id", "L1", "aid", "A9", "name", "Fan motor", "partname", "Fan motor", "amount", "2", "trackno", "SF24")));

        StoreCtrlNewActivity store = Screens.tile(user, "receive", 133, StoreCtrlNewActivity.class);
        RecyclerView waiting = Screens.fragment(store, FragmentReceive.class).requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(waiting) == 1);
        assertTrue(Screens.texts(waiting.getChildAt(0)).contains("FH-24"));

        waiting.getChildAt(0).findViewById(R.id.action_all_tv).performClick();
        NowReceiveActivty screen = Robolectric.buildActivity(NowReceiveActivty.class, nextStarted(store, NowReceiveActivty.class)).setup().get();
        // The scan fragment is added after the activity starts, so the lookup waits until the
        // fragment manager holds a fragment.
        idleUntil(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        ScanDepotFragment scan = Screens.fragment(screen, ScanDepotFragment.class);
        RecyclerView parts = scan.requireView().findViewById(R.id.recyclerview);
        idleUntil(() -> Screens.rows(parts) == 1);
        assertTrue(Screens.texts(parts.getChildAt(0)).toString(), Screens.texts(parts.getChildAt(0)).toString().contains("Fan motor"));

        // a barcode typed by hand for the row's part
        parts.getChildAt(0).findViewById(R.id.input_codebtn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The code entry is a dialog fragment tagged scan_depot, and it already shows the row's
        // part name before a code is typed.
        View input = ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("scan_depot")).requireView();
        assertEquals("Fan motor", ((android.widget.TextView) input.findViewById(R.id.dialog_parts_name)).getText().toString());
        ((android.widget.TextView) input.findViewById(R.id.parts_sn_et)).setText("SN-24");
        input.findViewById(R.id.confirm_btn).performClick();

        // the submit button ignores taps in the first half second of the clock (a repeat-tap guard)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The search skips lists, because a row could also carry a view with the submit id.
        outsideLists(scan.requireView(), R.id.submit).performClick();
        idleUntil(screen::isFinishing);
        Map<String, String> sent = Screens.last(backend, "inventory/newsigntrack").params();
        assertEquals("FH-24", sent.get("orderno"));
        // The line's aid goes out in data2 and the typed code in data, both as JSON text.
        assertTrue(sent.get("data2"), sent.get("data2").contains("\"aid\":\"A9\""));
        assertTrue(sent.get("data"), sent.get("data").contains("SN-24"));
        // After signing, the stored stock record's showtype changes from 0 to 1.
        assertEquals("1", backend.records("stock").get(0).get("showtype"));
    }

    @Test
    public void picksThePartOfAnUnknownCodeFromTheList() throws Exception {
        UserModel user = loggedIn("13800000025", "secret");
        // An empty list leaves no row to scan for, so the code has to come in through the page's
        // own field.
        backend.seedFor("13800000025", "stock", "orderno", "FH-25", "ischeck", "1", "showtype", "0", "scan_flag", "0", "list", List.of());
        backend.seed("parts", "id", "P5", "name", "Valve", "type", "0"); // listed to anyone who asks (the list call carries no user)

        StoreCtrlNewActivity store = Screens.tile(user, "receive", 133, StoreCtrlNewActivity.class);
        RecyclerView waiting = Screens.fragment(store, FragmentReceive.class).requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(waiting) == 1);
        waiting.getChildAt(0).findViewById(R.id.action_all_tv).performClick();
        NowReceiveActivty screen = Robolectric.buildActivity(NowReceiveActivty.class, nextStarted(store, NowReceiveActivty.class)).setup().get();
        idleUntil(() -> !screen.getSupportFragmentManager().getFragments().isEmpty());
        View page = Screens.fragment(screen, ScanDepotFragment.class).requireView();

        // a code the server does not know: the part is picked by hand
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        ((android.widget.TextView) outsideLists(page, R.id.add_code_et)).setText("X-25");
        outsideLists(page, R.id.code_confirm).performClick();
        // The dialog opens only after the code has been sent for lookup, hence the wait.
        idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("scan_depot") != null);
        View dialog = ((androidx.fragment.app.DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("scan_depot")).requireView();
        dialog.findViewById(R.id.confirm_btn).performClick();
        // Confirming with no part chosen is refused with this toast, and the dialog stays up for
        // the pick.
        assertEquals("请选择物料名称", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.dialog_parts_name).performClick();
        android.content.Intent pick = shadowOf(screen).getNextStartedActivity();
        // The list screen is built from the intent that the name field started.
        com.cyvoro.worker.ui.activities.BaseNoTitleVMActivity list = Robolectric.buildActivity(com.cyvoro.worker.ui.activities.BaseNoTitleVMActivity.class, pick).setup().get();
        RecyclerView found = Screens.fragment(list, com.cyvoro.worker.ui.fragments.FragmentPartsList.class).requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(found) == 1);
        found.getChildAt(0).performClick();
        // Tapping a row finishes the list screen with its result already set.
        assertTrue(list.isFinishing());
        // Robolectric does not pass results between built activities by itself, so the list's
        // result intent is delivered to the scan screen as RESULT_OK for the same request.
        shadowOf(screen).receiveResult(pick, android.app.Activity.RESULT_OK, shadowOf(list).getResultIntent());
        assertEquals("Valve", ((android.widget.TextView) dialog.findViewById(R.id.dialog_parts_name)).getText().toString());
        dialog.findViewById(R.id.confirm_btn).performClick();

        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        outsideLists(page, R.id.submit).performClick();
        idleUntil(screen::isFinishing);
        Map<String, String> sent = Screens.last(backend, "inventory/newsigntrack").params();
        // The picked part's id P5 is sent as the aid, together with the typed code.
        assertTrue(sent.get("data"), sent.get("data").contains("\"aid\":\"P5\"") && sent.get("data").contains("X-25"));
        // The unknown code was first sent to the barcode lookup, which is what led to the manual
        // pick.
        assertEquals("X-25", Screens.last(backend, "inventory/parsefitsbarcode").params().get("code"));
    }

    /** The screen's own view with this id (list rows may repeat ids). */
    static <T extends View> T outsideLists(View v, int id) {
        // A view whose own id matches is returned before its children are searched, so the first
        // match in tree order wins.
        if (v.getId() == id) return (T) v;
        // RecyclerView subtrees are skipped entirely, so a row's view is never returned even if it
        // has the same id; non-matching leaves give null.
        if (!(v instanceof ViewGroup) || v instanceof RecyclerView) return null;
        // Children are tried in order and the first non-null hit ends the search. The cast to T is
        // unchecked, so a wrong type fails only where the caller uses the view, and with no hit
        // anywhere the caller gets null.
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = outsideLists(((ViewGroup) v).getChildAt(i), id);
            if (found != null) return (T) found;
        }
        return null;
    }
}
