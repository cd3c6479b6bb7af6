/*
 * Tests the e-bike screens. Each screen is hosted by BaseVMActivity or BaseNoTitleVMActivity, with
 * the fragment's class name passed in the "fragment_classname" extra. Records are seeded per user
 * on the backend with seedFor. The screens are driven with tap, which lets 600 ms of looper time
 * pass before each click, and with open, which builds whichever of the two host activities the
 * previous screen started. Outcomes are checked both on the screens and in the backend's records
 * and logged requests.
 */
package com.cyvoro.worker.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentBindbicycleBinding;
import com.cyvoro.worker.network.RetrofitManager;
import com.cyvoro.worker.ui.activities.BaseNoTitleVMActivity;
import com.cyvoro.worker.ui.activities.BaseVMActivity;
import com.cyvoro.worker.ui.fragment.aima.bindbicycle.BindBicycleFragment;
import com.cyvoro.worker.ui.fragment.aima.recede.RecedeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Map;

/** E-bike jobs (grid 208): the charge screen counts pending purchases; one is confirmed from the pending list. */
public class EBikeTest extends AppTest {

    /**
     * Logs in; the e-bike screens call through RetrofitManager, whose client keeps the backend and user it was built
     * with (once per process), so it is rebuilt for this test's backend and user.
     */
    private void login(String mobile) throws Exception {
        loggedIn(mobile, "secret");
        // Rebuilding the API service is needed after every login, because its client would
        // otherwise keep the backend and user of an earlier test.
        RetrofitManager.Companion.updateAllApiService();
    }

    @Test
    public void aPendingPurchaseIsConfirmedFromTheChargeScreen() throws Exception {
        String mobile = "13900000031";
        login(mobile);
        // The charge point record supplies the QR url and the two counts. Its pendingCount "1" is
        // the value the screen is awaited to show.
        backend.seedFor(mobile, "chargeorgan", "url", "https://charge.example/q/7", "pendingCount", "1", "processedCount", "0");
        // seedFor returns the new record's id. It is kept to check that the deal confirmed later
        // is this one.
        String deal = backend.seedFor(mobile, "deals", "status", "0", "mobile", "13700000001", "created", "2026-12-01 10:00");

        // grid 208 as Common starts it
        Intent grid = new Intent(YXGApp.sInstance, BaseVMActivity.class)
                .putExtra("fragment_classname", BindBicycleFragment.class.getName());
        // setup() takes the activity through create, start and resume. The counts are then loaded
        // in the background, hence the wait below.
        BaseVMActivity charge = Robolectric.buildActivity(BaseVMActivity.class, grid).setup().get();
        BindBicycleFragment home = (BindBicycleFragment) charge.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BindBicycleFragment).findFirst().get();
        // getBinding is cast to the generated binding class to reach its views by field.
        FragmentBindbicycleBinding binding = (FragmentBindbicycleBinding) home.getBinding();
        idleUntil(() -> "1".equals(binding.waitBindCountTv.getText().toString()));
        // The QR image view must already have a drawable once the count has arrived.
        assertNotNull(binding.bindQrcIv.getDrawable());

        tap(charge.findViewById(R.id.wait_bind_count_ll));
        // Takes the intent that the tap queued and builds that screen.
        FragmentActivity pending = open(charge);
        RecyclerView rows = pending.findViewById(R.id.recyclerview);
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // Taps the right-hand action of the first row, then confirms the alert that opens.
        tap(IncomeTest.row(rows, 0).findViewById(R.id.action_right));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The deal's status goes from "0" to "1" on the backend. The request is asynchronous, so
        // the check polls.
        idleUntil(() -> "1".equals(backend.records("deals").get(0).get("status")));
        assertEquals(deal, backend.records("deals").get(0).get("id"));
        // The seeded field "mobile" is expected back under the name "phone" in the stored deal.
        assertEquals("13700000001", backend.records("deals").get(0).get("phone"));

        // the buyers row lists the buyers; a phone number finds one
        backend.seedFor(mobile, "buyers", "phone", "13700000003", "mobile", "13700000003", "buyTime", "2026-11-02");
        // Two buyers are seeded, so the list is expected to hold two rows before the search.
        backend.seedFor(mobile, "buyers", "phone", "13700000004", "mobile", "13700000004", "buyTime", "2026-11-03");
        tap(charge.findViewById(R.id.wait_view_ll));
        FragmentActivity buyers = open(charge);
        RecyclerView list = buyers.findViewById(R.id.recyclerview);
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Row 1 is the second seeded buyer. It must show its buy time with the expected label.
        assertNotNull(withText(IncomeTest.row(list, 1), "买车时间： 2026-11-03"));
        ((EditText) buyers.findViewById(R.id.input_box)).setText("13700000004");
        tap(buyers.findViewById(R.id.btn_search));
        // The search must narrow the list to a single row, and that row must be the second buyer.
        idleUntil(() -> list.getAdapter().getItemCount() == 1 && withText(IncomeTest.row(list, 0), "买车时间： 2026-11-03") != null);
        // reduce((a, b) -> b) keeps the last matching request, which is the search rather than the
        // list's first load. get() fails if there is none.
        assertEquals("13700000004", backend.requests().stream().filter(r -> r.endpoint().equals("index/battery_buy_list"))
                .reduce((a, b) -> b).get().params().get("phone"));
    }

    @Test
    public void theChargeScreenClearsWhenTheServerHasNoChargePointForTheUser() throws Exception {
        String mobile = "13900000034";
        login(mobile);
        // Counts of 2 and 5 are seeded. The test waits for the 2 before detaching the record.
        backend.seedFor(mobile, "chargeorgan", "url", "https://charge.example/q/8", "pendingCount", "2", "processedCount", "5");
        Intent grid = new Intent(YXGApp.sInstance, BaseVMActivity.class)
                .putExtra("fragment_classname", BindBicycleFragment.class.getName());
        ActivityController<BaseVMActivity> charge = Robolectric.buildActivity(BaseVMActivity.class, grid).setup();
        FragmentBindbicycleBinding binding = (FragmentBindbicycleBinding) ((BindBicycleFragment) charge.get()
                .getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BindBicycleFragment).findFirst().get()).getBinding();
        idleUntil(() -> "2".equals(binding.waitBindCountTv.getText().toString()));

        // the charge point is no longer the user's: the server answers with success and no element
        backend.records("chargeorgan").get(0).put("_userid", "0");
        // Pausing and resuming the controller is what triggers the reload.
        charge.pause().resume(); // the screen reloads on every resume
        // An empty count shows that the screen cleared itself rather than keeping the earlier "2".
        idleUntil(() -> binding.waitBindCountTv.getText().length() == 0);
    }

    @Test
    public void aVehicleIsReturnedForTheBuyerFoundByPhone() throws Exception {
        String mobile = "13900000032";
        login(mobile);
        // The returned id is later expected as the "id" parameter of the cancel request.
        String buyer = backend.seedFor(mobile, "buyers", "phone", "13700000002", "mobile", "13700000002",
                "battery", "BAT-9", "start_time", "2026-10-01");

        // grid 209 as Common starts it
        Intent grid = new Intent(YXGApp.sInstance, BaseNoTitleVMActivity.class)
                .putExtra("fragment_classname", RecedeFragment.class.getName());
        BaseNoTitleVMActivity search = Robolectric.buildActivity(BaseNoTitleVMActivity.class, grid).setup().get();
        // With the field empty, the toast is set at once on the click, so no wait is needed before
        // the assertion.
        tap(search.findViewById(R.id.commit_btn));
        assertEquals("电话号码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.search_et)).setText("13700000009");
        tap(search.findViewById(R.id.commit_btn));
        // An unknown number gets the server's "not found" message as a toast. No screen may start.
        idleUntil(() -> "not found".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(search).getNextStartedActivity());

        ((EditText) search.findViewById(R.id.search_et)).setText("13700000002");
        tap(search.findViewById(R.id.commit_btn));
        // peek leaves the intent in the queue, so that open can take it next.
        idleUntil(() -> shadowOf(search).peekNextStartedActivity() != null);
        FragmentActivity confirm = open(search);
        ((EditText) confirm.findViewById(R.id.recede_reason_et)).setText("battery keeps failing");
        tap(confirm.findViewById(R.id.commit_btn));
        // The confirm screen finishing is the sign that the request succeeded.
        idleUntil(confirm::isFinishing);

        // The typed reason is stored as "content" in the backend's recedes record.
        assertEquals("battery keeps failing", backend.records("recedes").get(0).get("content"));
        Map<String, String> sent = backend.requests().stream()
                .filter(r -> r.endpoint().equals("index/apply_cancel_user")).findFirst().get().params();
        assertEquals(buyer, sent.get("id"));
        assertEquals("13700000002", sent.get("phone"));
    }

    @Test
    public void aScannedServiceVoucherShowsItsCustomer() throws Exception {
        String mobile = "13900000033";
        // The user is registered with a one-entry rightlist, whose only action is "6".
        loggedIn(mobile, "secret", "rightlist", java.util.List.of(Map.of("action", "6", "title", "Check voucher")));
        // This test calls loggedIn directly, not login, so it rebuilds the API service itself.
        RetrofitManager.Companion.updateAllApiService();
        backend.seedFor(mobile, "vouchers", "service_code", "SV-100", "user_name", "Sun Qi", "user_phone", "13711112222",
                "order_name_list", java.util.List.of("Battery check"));

        // the add button of the main screen offers the user's one right: scan a voucher
        com.cyvoro.worker.ui.MainActivity main = openMain(null);
        main.findViewById(R.id.fab).performClick();
        // The scanner itself is not run. Its started intent only serves as the request that the
        // result answers.
        Intent scan = nextStarted(main, com.cyvoro.worker.ui.CustomScannerActivity.class);
        // The scan result is delivered with the voucher code in the SCAN_RESULT extra.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "SV-100"));
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("aima_check_dialog") != null);

        AlertDialog shown = (AlertDialog) ((androidx.fragment.app.DialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag("aima_check_dialog")).getDialog();
        // The message holds the customer's name, the phone and then each order name, joined by
        // newlines.
        assertEquals("Sun Qi\n13711112222\nBattery check", ((android.widget.TextView) shown.findViewById(android.R.id.message)).getText().toString());
        assertEquals("SV-100", backend.requests().stream().filter(r -> r.endpoint().equals("order/service_voucher"))
                .findFirst().get().params().get("service_code"));
    }

    /** A tap a while after the last one (these buttons ignore taps within 500 ms of each other). */
    static void tap(View button) {
        // idleFor moves the looper clock 600 ms ahead, past the 500 ms gap, and runs whatever
        // falls due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        button.performClick();
    }

    private static FragmentActivity open(Activity from) {
        // Takes the last screen's next started intent. If none was started, it is null and the
        // next line throws.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Only BaseVMActivity is matched by name. Any other started component is built as
        // BaseNoTitleVMActivity.
        Class<? extends FragmentActivity> type = next.getComponent().getClassName().equals(BaseVMActivity.class.getName())
                ? BaseVMActivity.class : BaseNoTitleVMActivity.class;
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
