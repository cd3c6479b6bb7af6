/*
 * Robolectric tests that drive the home screen of MainActivity against the local Backend test
 * server. Each test logs a user in with extra profile fields, seeds the server's endpoints, opens
 * the main screen and clicks its views. It then checks one of three things: the intent that was
 * started, the parameters the server recorded, or the fields of the screen that opened. Loads
 * finish asynchronously, so results are awaited with idleUntil rather than asserted at once.
 * findFirst is a depth-first search for the first view of a given type.
 */
package com.cyvoro.worker.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentAddCardBinding;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.SearchActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.fragment.AddCard2Fragment;
import com.cyvoro.worker.ui.fragment.AddCardFragment;


import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import backend.Backend;

/** The home screen: the banner, the order search, the add-order button. */
public class HomeTest extends AppTest {

    @Test
    public void theBannerShowsTheServersPagesAndATapOpensOne() throws Exception {
        // The key/value pairs after the password are set on the logged-in user; each test in this
        // class passes mainviewflag "5" for the home layout.
        loggedIn("13800000021", "pw", "mainviewflag", "5");
        backend.seed("index/bannerlist", "name", "Summer training", "picurl", backend.baseUrl() + "/oss/b1.png", "url", backend.baseUrl() + "/news/1");
        MainActivity main = openMain(null);
        ViewGroup banner = main.findViewById(R.id.banner);
        // The indicator reads "1/1" only once the single seeded page has loaded; clicking before
        // that would find no page to tap.
        idleUntil(() -> withText(banner, "1/1") != null);

        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick();
        // The tapped grandchild is the banner page; its click has to start a
        // TemplateFragmentActivity that carries the seeded link as the "url" extra.
        Intent page = nextStarted(main, TemplateFragmentActivity.class);
        assertEquals(backend.baseUrl() + "/news/1", page.getStringExtra("url"));
    }

    @Test
    public void theSearchIconFindsTheUsersOrders() throws Exception {
        // Both orders are seeded for the logged-in user, and only the one whose address contains
        // the query should come back.
        loggedIn("13800000022", "pw", "mainviewflag", "5", "ordertype", "1");
        backend.seedOrder("13800000022", "orderno", "GD1001", "username", "Wang Fang", "address", "12 Elm Road");
        backend.seedOrder("13800000022", "orderno", "GD1002", "username", "Zhao Min", "address", "3 Oak Lane");
        MainActivity main = openMain(null);

        main.findViewById(R.id.search_iv).performClick();
        Intent intent = nextStarted(main, SearchActivity.class);
        assertNotNull(intent);
        // SearchActivity is built from the captured intent, so it receives the same extras the app
        // passed.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        View root = search.findViewById(android.R.id.content);
        // findFirst returns the first EditText in layout order, so this relies on the query field
        // preceding any other EditText, and likewise for the button below.
        EditText query = findFirst(root, EditText.class);
        query.setText("Elm Road");
        findFirst(root, Button.class).performClick();

        // Waiting for the matching customer first means the later absence check runs after the
        // list has loaded, not before.
        idleUntil(() -> withText(root, "Wang Fang") != null);
        assertNull(withText(root, "Zhao Min"));
        // findFirst().get() throws if no index/searchorder request was made, which fails the test
        // with no separate assertion.
        Backend.Request sent = backend.requests().stream().filter(r -> r.endpoint().equals("index/searchorder")).findFirst().get();
        assertEquals("Elm Road", sent.params().get("text"));
    }

    @Test
    public void theAddButtonCreatesAWorkOrder() throws Exception {
        // Unlike the last test, installflag is an int rather than a string; with createright "1"
        // this profile's add button opens AddCardFragment, while the profile at 116 gets
        // AddCard2Fragment.
        loggedIn("13800000023", "pw", "mainviewflag", "5", "createright", "1", "installflag", 1);
        backend.seedOrder("13800000023", "orderno", "GD1001", "username", "Wang Fang", "mobile", "13900000009");
        MainActivity main = openMain(null);
        View fab = main.findViewById(R.id.fab);
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        Intent intent = nextStarted(main, TemplateFragmentActivity.class);
        assertEquals(AddCardFragment.class.getName(), intent.getStringExtra(TemplateFragmentActivity.TAG_CLASSNAME));
        TemplateFragmentActivity form = Robolectric.buildActivity(TemplateFragmentActivity.class, intent).setup().get();

        FragmentAddCardBinding fields = DataBindingUtil.getBinding(
                form.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView());
        idleUntil(() -> "Wang Fang".contentEquals(fields.username.getText())); // the last customer, filled in
        fields.username.setText("Sun Li");
        fields.userphone1.setText("13900000001");
        fields.detailAddress.setText("8 Pine Street");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5)); // typing takes a while: no "fast click"
        form.findViewById(R.id.commit_finish).performClick();
        // The form finishes only after the submit goes through, so the request checks below run
        // against a completed call.
        idleUntil(form::isFinishing);

        Backend.Request sent = backend.requests().stream().filter(r -> r.endpoint().startsWith("index/addneworder")).findFirst().get();
        assertEquals("Sun Li", sent.params().get("username"));
        assertEquals("13900000001", sent.params().get("mobile"));
        assertEquals("8 Pine Street", sent.params().get("address"));
        assertEquals("", sent.params().get("orderno")); // a new order: the server numbers it
        // The seeded order keeps its old customer, which shows that the submit created a new order
        // instead of editing the one used to prefill the form.
        assertEquals("Wang Fang", backend.order("GD1001").get("username"));
    }

    /**
     * Pre-order depth-first search: returns v itself if it is of the type, otherwise the first
     * match among the children in index order, or null when nothing matches; for a root holding
     * [EditText, Button], asking for Button.class returns that Button.
     */
    private static <T extends View> T findFirst(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = findFirst(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aFaultFormKeepsItsEntriesWhenTheMachineIsPicked() throws Exception {
        // Only createright and companyid "768" are set here, with no installflag; with this
        // profile the same add button opens AddCard2Fragment.
        loggedIn("13800000024", "pw", "mainviewflag", "5", "createright", "1", "companyid", "768");
        backend.seed("index/getservicename", "id", "1", "name", "batch_format_string_4682");
        MainActivity main = openMain(null);
        main.findViewById(R.id.fab).performClick();
        Intent intent = nextStarted(main, TemplateFragmentActivity.class);
        assertEquals(AddCard2Fragment.class.getName(), intent.getStringExtra(TemplateFragmentActivity.TAG_CLASSNAME));
        TemplateFragmentActivity form = Robolectric.buildActivity(TemplateFragmentActivity.class, intent).setup().get();
        // A one-element array lets the lambda below, which may capture only effectively final
        // locals, hand the found list back to the test.
        android.widget.ListView[] list = new android.widget.ListView[1];
        // Each poll waits a second, taps the service field, and reads the list in the newest
        // dialog; the wait ends only when exactly the one seeded service is listed.
        idleUntil(() -> { // the services, once loaded; the fault service shows the fault form
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            form.findViewById(R.id.machine_service).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            list[0] = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
            return list[0] != null && list[0].getCount() == 1;
        });
        android.widget.ListView services = list[0];
        // performItemClick at position 0 picks that single service, the same as a tap on its row.
        services.performItemClick(services.getAdapter().getView(0, null, services), 0, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) form.findViewById(R.id.yanbao_no_et)).setText("INS-7");

        // The machine field opens a dialog; after confirming it, the warranty field must still
        // hold the text typed before, so picking a machine does not rebuild the form.
        form.findViewById(R.id.machine_version).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("INS-7", ((EditText) form.findViewById(R.id.yanbao_no_et)).getText().toString());
    }
}
