/*
 * Robolectric tests for the order tab that mainviewflag "9" selects, and for the add-order form
 * reached through the main screen's add button. Order lists and rows are located by their text
 * with find and row from OrderListTest. Screens that open are built from the intent last started
 * by the screen that opened them, via opened, nextStarted and SelectActivity. Tab labels carry
 * counts in parentheses, and those are waited on to see the lists reload after a server change.
 * The Config qualifier gives each test a 360dp by 1600dp screen.
 */
package com.cyvoro.worker.order;

import static com.cyvoro.worker.order.OrderListTest.find;
import static com.cyvoro.worker.order.OrderListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragments.FragmentAddOrderShow;
import com.cyvoro.worker.ui.fragments.FragmentFinishGreeOrder;
import com.cyvoro.worker.ui.activities.SelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Backend;

/** The Gree order tab (mainviewflag 9): to accept / in progress / finished, accepting from the row; adding an order. */
@Config(qualifiers = "w360dp-h1600dp")
public class GreeOrderTest extends AppTest {

    @Test
    public void acceptingFromTheGreeListMovesTheOrderOn() throws Exception {
        loggedIn("13900000007", "secret", "username", "Master Gao", "mainviewflag", "9");
        String no = backend.seedOrder("13900000007", "username", "Wang Fang", "address", "1 Park Road");
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null);
        // The to-accept tab label shows a count of 1 only after the seeded order has loaded.
        idleUntil(() -> find(screen, "待预约(1)") != null);

        // row() climbs from the name's text view to its list row; item_handle is that row's accept
        // button.
        row(find(screen, "Wang Fang")).findViewById(R.id.item_handle).performClick();
        // The status is compared as an int, the way the seeded orders store it.
        idleUntil(() -> (int) backend.order(no).get("status") == Backend.DEALING);
        // The wait is for the app's own success toast after accepting.
        idleUntil(() -> "batch_format_string_2876".equals(ShadowToast.getTextOfLatestToast()));
        // the lists reload: nothing left to accept, one in progress
        idleUntil(() -> find(screen, "待预约(0)") != null && find(screen, "处理中(1)") != null);
    }

    @Test
    public void theGreeRowsOpenTheOrderAndItsFinish() throws Exception {
        loggedIn("13900000008", "secret", "username", "Master Gao", "mainviewflag", "9");
        backend.seedOrder("13900000008", "username", "Wang Fang", "address", "1 Park Road", "partversions", List.of());
        // With partversions empty and the second order already DEALING, one order lands in each of
        // the two tabs.
        backend.seedOrder("13900000008", "username", "Li Lei", "address", "2 Park Road", "status", Backend.DEALING, "partversions", List.of());
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null);

        row(find(screen, "Wang Fang")).performClick(); // to accept: the order
        SingleFragmentActivity toAccept = opened(main);
        // The first fragment in the opened activity decides which screen was reached.
        assertEquals(FragmentAddOrderShow.class, toAccept.getSupportFragmentManager().getFragments().get(0).getClass());
        idleUntil(() -> find(toAccept.getWindow().getDecorView(), "Wang Fang") != null);

        ((View) find(screen, "处理中(1)").getParent()).performClick(); // in progress: the order, and from it the finish
        // The in-progress list is found through its "today" text, and the RecyclerView is that
        // row's parent.
        idleUntil(() -> find(screen, "today") != null);
        RecyclerView doing = (RecyclerView) row(find(screen, "today")).getParent();
        tapRow(doing, "Li Lei");
        SingleFragmentActivity order = opened(main);
        // action_right on the order screen opens the finish form, built from that screen's own
        // started intent.
        order.findViewById(R.id.action_right).performClick();
        assertEquals(FragmentFinishGreeOrder.class, opened(order).getSupportFragmentManager().getFragments().get(0).getClass());
        row(find(doing, "Li Lei")).findViewById(R.id.item_handle).performClick(); // the row's own finish button
        assertEquals(FragmentFinishGreeOrder.class, opened(main).getSupportFragmentManager().getFragments().get(0).getClass());
    }

    /** Turned while a package's part list is open, the list the system builds again still names the package. */
    @Test
    public void aPackagesPartListSurvivesARotation() throws Exception {
        loggedIn("13900000007", "secret", "username", "Master Gao", "mainviewflag", "9",
                "rightlist", List.of(Map.of("action", "5", "title", "Add order")));
        backend.seed("index/checkaddorderindex", "name", "Air conditioner");
        // The part is flagged ispackage 1, so tapping it opens the part-list dialog instead of
        // counting it.
        backend.seedFor("13900000007", "parts", "id", "K1", "name", "Install kit", "ispackage", 1);
        SingleFragmentActivity form = addOrderForm();
        Spinner type = form.findViewById(R.id.type_class);
        idleUntil(() -> type.getAdapter() != null && type.getAdapter().getCount() == 1);
        form.findViewById(R.id.machine_type).performClick();
        // The ActivityController is kept rather than only the activity, so the screen can be
        // recreated below.
        org.robolectric.android.controller.ActivityController<SelectActivity> parts =
                Robolectric.buildActivity(SelectActivity.class, nextStarted(form, SelectActivity.class)).setup();
        idleUntil(() -> find(parts.get().getWindow().getDecorView(), "Install kit") != null);
        row(find(parts.get().getWindow().getDecorView(), "Install kit")).performClick();
        // The dialog is awaited by its fragment tag, the same tag used to look it up after the
        // rotation.
        idleUntil(() -> parts.get().getSupportFragmentManager().findFragmentByTag("PartListDialog") != null);

        // recreate() destroys the activity and builds a new one, the way a rotation does;
        // parts.get() now returns the new instance, whose fragment manager restored the dialog.
        parts.recreate();
        androidx.fragment.app.DialogFragment list = (androidx.fragment.app.DialogFragment)
                parts.get().getSupportFragmentManager().findFragmentByTag("PartListDialog");
        assertEquals("Install kit", ((android.widget.TextView) list.requireDialog().findViewById(R.id.content)).getText().toString());
    }

    /**
     * Builds the SingleFragmentActivity that from started last; it consumes that intent, so each
     * call must follow its own click.
     */
    private static SingleFragmentActivity opened(Activity from) {
        return Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** The main screen's add button offers the user's one right: the Gree order form, Wang Fang typed in as the customer. */
    private static SingleFragmentActivity addOrderForm() {
        // Assumes a user already logged in with mainviewflag "9" and a single rightlist entry, as
        // every caller does first.
        MainActivity main = openMain(null);
        main.findViewById(R.id.fab).performClick();
        SingleFragmentActivity form = Robolectric.buildActivity(SingleFragmentActivity.class,
                nextStarted(main, SingleFragmentActivity.class)).setup().get();
        ((EditText) form.findViewById(R.id.header)).setText("Wang Fang");
        return form;
    }

    @Test
    public void anOrderAddedWithItsPartsClosesTheForm() throws Exception {
        loggedIn("13900000007", "secret", "username", "Master Gao", "mainviewflag", "9",
                "rightlist", List.of(Map.of("action", "5", "title", "Add order")));
        backend.seed("index/checkaddorderindex", "name", "Air conditioner");
        // Stores and parts are seeded for this user, for the net-point picker and the part picker.
        backend.seedFor("13900000007", "stores", "id", "S1", "name", "East Point");
        backend.seedFor("13900000007", "parts", "id", "P1", "name", "Indoor unit", "partversion", "KFR-35GW");
        SingleFragmentActivity form = addOrderForm();
        form.findViewById(R.id.net_point).performClick();
        // Picking a net point opens a dialog, which is read through the newest dialog's decor
        // view.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "East Point") != null);
        row(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "East Point")).performClick();
        Spinner type = form.findViewById(R.id.type_class);
        // Submitting needs the type spinner filled, so its single seeded entry is awaited.
        idleUntil(() -> type.getAdapter() != null && type.getAdapter().getCount() == 1);

        // the parts: picked in their list, their count shown on the form
        form.findViewById(R.id.machine_type).performClick();
        SelectActivity parts = Robolectric.buildActivity(SelectActivity.class, nextStarted(form, SelectActivity.class)).setup().get();
        idleUntil(() -> find(parts.getWindow().getDecorView(), "Indoor unit") != null);
        // plus_ib raises the part's count to 1 before next returns to the form, which then lists
        // the part.
        row(find(parts.getWindow().getDecorView(), "Indoor unit")).findViewById(R.id.plus_ib).performClick();
        parts.findViewById(R.id.next).performClick();
        idleUntil(() -> find(form.getWindow().getDecorView(), "Indoor unit") != null);

        // the reply names the new order and closes the form
        form.findViewById(R.id.submit).performClick();
        idleUntil(form::isFinishing);
        // The toast after submit carries the new order number, which is then used to read the
        // order back from the server.
        String no = ShadowToast.getTextOfLatestToast();
        assertEquals("Wang Fang", backend.order(no).get("username"));
        Map<?, ?> part = (Map<?, ?>) ((List<?>) backend.order(no).get("partversions")).get(0); // as GreeOrder reads it back
        // The part's "title" holds the seeded partversion, not its name.
        assertEquals("KFR-35GW", part.get("title"));
        assertEquals(1.0, part.get("num")); // the count picked in the list, as the form shows it ("1.0")
    }

    @Test
    public void submittingBeforeANetPointIsPickedOpensThePicker() throws Exception {
        loggedIn("13900000008", "secret", "username", "Master Gao", "mainviewflag", "9",
                "rightlist", List.of(Map.of("action", "5", "title", "Add order")));
        backend.seed("index/checkaddorderindex", "name", "Air conditioner");
        backend.seedFor("13900000008", "stores", "id", "S1", "name", "East Point");
        SingleFragmentActivity form = addOrderForm();
        Spinner type = form.findViewById(R.id.type_class);
        idleUntil(() -> type.getAdapter() != null && type.getAdapter().getCount() == 1);

        // No net point has been picked, so the submit should open the picker instead of sending
        // anything.
        form.findViewById(R.id.submit).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "East Point") != null);
        assertFalse(form.isFinishing());
        // No index/checkaddorder request was sent, so the missing net point was caught on the
        // device before any call.
        assertTrue(backend.requests().stream().noneMatch(r -> r.endpoint().equals("index/checkaddorder")));
    }
}
