/*
 * Covers the grab tab of a master (mainviewflag 10), which lists orders seeded with no owner. A
 * grab is confirmed through an AlertDialog; the backend then gives the order to the logged-in user
 * and the row leaves the list. The search box filters the list by address, and a row opens the
 * order detail in SingleFragmentActivity.
 */
package com.cyvoro.worker.order;

import static com.cyvoro.worker.order.OrderListTest.find;
import static com.cyvoro.worker.order.OrderListTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragments.FragmentOrderDetail;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** The grab tab (mainviewflag 10): orders given to no one, grabbed after a confirmation. */
@Config(qualifiers = "w360dp-h1600dp")
public class GrabOrderTest extends AppTest {

    @Test
    public void grabbingAnOrderMakesItTheMasters() throws Exception {
        loggedIn("13900000003", "secret", "username", "Master Qian", "mainviewflag", "10");
        String no = backend.seedUnassignedOrder(null, "username", "Wang Fang", "address", "1 Park Road");
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null);

        row(find(screen, "Wang Fang")).findViewById(R.id.item_handle).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Waiting on masterid means the grab request was handled before the owner and status are
        // compared.
        idleUntil(() -> backend.order(no).get("masterid") != null);
        // The owner must be the userid the backend holds for this master, not the phone number.
        assertEquals(backend.user("13900000003").get("userid"), backend.order(no).get("masterid"));
        assertEquals(Backend.DEALING, backend.order(no).get("status"));
        // A grabbed order no longer belongs in the grab list, so its row must go once the list
        // reloads.
        idleUntil(() -> find(screen, "Wang Fang") == null);
    }

    @Test
    public void searchingTheGrabListAndOpeningAnOrder() throws Exception {
        loggedIn("13900000004", "secret", "username", "Master Sun", "mainviewflag", "10");
        backend.seedUnassignedOrder(null, "username", "Wang Fang", "address", "1 Park Road");
        backend.seedUnassignedOrder(null, "username", "Zhao Min", "address", "3 Oak Lane");
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null && find(screen, "Zhao Min") != null);

        ((EditText) main.findViewById(R.id.search_box)).setText("Oak Lane");
        // The query matches only the second order's address, so the first customer must drop out
        // while the second stays.
        main.findViewById(R.id.now_search).performClick();
        idleUntil(() -> find(screen, "Wang Fang") == null && find(screen, "Zhao Min") != null);

        row(find(screen, "Zhao Min")).performClick();
        SingleFragmentActivity detail = Robolectric.buildActivity(SingleFragmentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The fragment class proves the row opened the order detail; the address text then proves
        // the right order was loaded into it.
        assertEquals(FragmentOrderDetail.class, detail.getSupportFragmentManager().getFragments().get(0).getClass());
        idleUntil(() -> find(detail.getWindow().getDecorView(), "3 Oak Lane") != null);
    }
}
