/*
 * Robolectric tests walk through the depot's inventory flow against AppTest's in-memory backend. A
 * user whose main view flag is "2" opens the main screen, taps the parts entry to start a
 * TemplateFragmentActivity list, and taps a part to open its dialog under the "claim_dialog" tag.
 * The first test sends the part with a courier, tracking number and note, then confirms it. The
 * second checks that a handled part's dialog hides its action row, both before and after the
 * screen is recreated. The helpers get the dialog's root view, read the stock record back from the
 * backend, and find the first Spinner in a view tree.
 */
package com.cyvoro.worker.order;

import static com.cyvoro.worker.order.OrderListTest.find;
import static com.cyvoro.worker.order.OrderListTest.row;
import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The depot tab's inventory page: a part of an order opens its dialog, which sends the part and confirms it. */
@Config(qualifiers = "w360dp-h1600dp")
public class InventoryTest extends AppTest {

    @Test
    public void aPartIsSentWithItsTrackingAndThenConfirmed() throws Exception {
        // Both tests log in with mainviewflag "2", which is the setup under which the main screen
        // shows the "parts N" entry they wait for.
        loggedIn("13900000002", "secret", "username", "Depot Wu", "mainviewflag", "2");
        // The returned record id is kept so part(id) can read this record back. With status "0"
        // the entry reads "parts 0"; in the next test, status "1" makes it read "parts 1".
        String id = backend.seedFor("13900000002", "stock", "partname", "Mainboard", "orderno", "A100", "status", "0");
        // Only one courier is seeded, so the spinner's adapter count reaches exactly 1 at the wait
        // below.
        backend.seed("index/getlogistics", "id", "1", "name", "SF Express");
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        // Loading is asynchronous, so idleUntil keeps polling until the entry's text appears;
        // tapping it any earlier would find no row.
        idleUntil(() -> find(screen, "parts 0") != null);
        row(find(screen, "parts 0")).performClick();
        // nextStarted returns the intent that main started. Building and setting up an activity
        // from it brings the list to the resumed state, so its views can be queried.
        TemplateFragmentActivity list = Robolectric.buildActivity(TemplateFragmentActivity.class,
                nextStarted(main, TemplateFragmentActivity.class)).setup().get();
        View listView = list.getWindow().getDecorView();
        idleUntil(() -> find(listView, "Mainboard") != null);

        row(find(listView, "Mainboard")).performClick();
        FragmentManager fm = list.getSupportFragmentManager();
        // The dialog's button is tapped only after the part's detail has been requested, so the
        // dialog is in place and has asked for its data first.
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/getinventorydetail")));
        // action_none opens the send dialog. The next wait holds until that dialog has replaced
        // the part dialog under the same tag.
        dialogView(fm).findViewById(R.id.action_none).performClick();

        // the send dialog (shown under the same tag, it takes the part dialog's place): courier, tracking number, note
        idleUntil(() -> dialogView(fm).findViewById(R.id.track_no_et) != null);
        View send = dialogView(fm);
        // The courier spinner is found by its type rather than by an id, by searching the dialog's
        // view tree.
        Spinner company = firstSpinner(send);
        // The spinner fills in asynchronously from the courier list seeded above; the test waits
        // for that one entry before filling in the other fields.
        idleUntil(() -> company.getAdapter() != null && company.getAdapter().getCount() == 1);
        ((EditText) send.findViewById(R.id.track_no_et)).setText("SF123");
        ((EditText) send.findViewById(R.id.note_et)).setText("fragile");
        send.findViewById(R.id.commit_finish).performClick();
        // Two conditions must hold: the stock record has the tracking number, and the dialog has
        // left the fragment manager, which happens once the send succeeds.
        idleUntil(() -> "SF123".equals(part(id).get("trackno")) && fm.findFragmentByTag("claim_dialog") == null);
        // The courier name is never typed in; it comes from the spinner's only entry, so it
        // matches the name seeded for the logistics list.
        assertEquals("SF Express", part(id).get("trackname"));
        assertEquals("fragile", part(id).get("note"));

        // the part dialog again: confirm the part (status 2)
        idleUntil(() -> find(listView, "Mainboard") != null);
        // The row is tapped again to reopen the part dialog, which by now offers the confirm
        // action.
        row(find(listView, "Mainboard")).performClick();
        idleUntil(() -> fm.findFragmentByTag("claim_dialog") != null);
        // action_left asks for confirmation in an AlertDialog; that dialog's positive button sends
        // the confirmation.
        dialogView(fm).findViewById(R.id.action_left).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A status of "2" together with a dismissed dialog shows the confirmation reached the
        // backend.
        idleUntil(() -> "2".equals(part(id).get("status")) && fm.findFragmentByTag("claim_dialog") == null);
    }

    @Test
    public void aHandledPartsDialogShowsNoActionsAfterTheScreenTurns() throws Exception {
        loggedIn("13900000002", "secret", "username", "Depot Wu", "mainviewflag", "2");
        // With status "1" the part counts as already handled, so its dialog should offer no
        // actions.
        backend.seedFor("13900000002", "stock", "partname", "Mainboard", "orderno", "A100", "status", "1");
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "parts 1") != null);
        row(find(screen, "parts 1")).performClick();
        ActivityController<TemplateFragmentActivity> list = Robolectric.buildActivity(TemplateFragmentActivity.class,
                nextStarted(main, TemplateFragmentActivity.class)).setup();
        idleUntil(() -> find(list.get().getWindow().getDecorView(), "Mainboard") != null);
        row(find(list.get().getWindow().getDecorView(), "Mainboard")).performClick();
        // An action_ll with visibility GONE is how "no actions" shows up. The condition checks the
        // tag first, because dialogView would fail while the fragment is missing.
        idleUntil(() -> list.get().getSupportFragmentManager().findFragmentByTag("claim_dialog") != null
                && dialogView(list.get().getSupportFragmentManager()).findViewById(R.id.action_ll).getVisibility() == View.GONE);

        // recreate replaces the activity instance. That is why every lookup after this goes
        // through list.get() rather than a reference kept from before.
        list.recreate();
        // The same check after recreation shows the restored dialog again hides its actions.
        idleUntil(() -> list.get().getSupportFragmentManager().findFragmentByTag("claim_dialog") != null
                && dialogView(list.get().getSupportFragmentManager()).findViewById(R.id.action_ll).getVisibility() == View.GONE);
    }

    private static View dialogView(FragmentManager fm) {
        // This fails if no fragment holds the tag, so callers look it up only once it is known to
        // be shown.
        return ((DialogFragment) fm.findFragmentByTag("claim_dialog")).getDialog().getWindow().getDecorView();
    }

    private Map<String, Object> part(String id) {
        // The record is read from the backend on every call, so the assertions see updates. get()
        // throws if no stock record has this id.
        return backend.records("stock").stream().filter(r -> id.equals(r.get("id"))).findFirst().get();
    }

    /**
     * The search is depth-first in child order and returns the first Spinner it meets, or null if
     * the tree has none.
     */
    private static Spinner firstSpinner(View v) {
        if (v instanceof Spinner s) return s;
        if (v instanceof android.view.ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) {
                Spinner found = firstSpinner(g.getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
