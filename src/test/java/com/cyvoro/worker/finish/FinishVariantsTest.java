/*
 * Robolectric tests that check the finish form FinishOrderActivity picks from the order's fields
 * (new_flag, companyid, servicemode, innertype, ordername) and that each form finishes its order.
 * The @Before method logs in the engineer and grants location and storage permissions before any
 * screen opens. Each test seeds a DEALING order, opens it through open, which also feeds a GPS
 * fix, and checks the form by walking one level of child fragments. finishes then taps commit,
 * feeds a fresh fix and waits, in order, for the endpoint request, the order's FINISHED status and
 * the screen closing. sent reads back the parameters of the first request to an endpoint.
 */
package com.cyvoro.worker.finish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.FinishOrderActivity;
import com.cyvoro.worker.ui.fragment.FinishDriverFragment;
import com.cyvoro.worker.ui.fragment.FinishOrderInnerFragment;
import com.cyvoro.worker.ui.fragment.FinishOrderMultiFragment;
import com.cyvoro.worker.ui.fragment.FinishOrderNewFragment;
import com.cyvoro.worker.ui.fragment.FixSkyFaultFragment;
import com.cyvoro.worker.ui.fragment.FixSkyMsgFragment;
import com.cyvoro.worker.ui.fragment.InnerBoardFragment;
import com.cyvoro.worker.ui.fragment.PaintUrlFragment;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import backend.Backend;

/** The finish form that the order's own fields choose, each finishing its order. */
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class FinishVariantsTest extends FinishAreaTest {

    /**
     * Both the login and every seeded order use this mobile, so the orders belong to the logged-in
     * engineer.
     */
    private static final String MOBILE = "13800000003";

    @Before
    public void engineer() throws Exception {
        loggedIn(MOBILE, "secret", "username", "Engineer Sun");
        // The permissions are granted before any finish screen opens, so it can use location at
        // once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void newFlagOneOrderFinishesWithTheFieldsItsSettingsAskFor() throws Exception {
        // The machine settings ask for a required field with code 2, titled SN code.
        backend.seed("index/app_setting3", "machine", List.of(Map.of("code", "2", "title", "SN code", "is_must", "1")));
        // companyid 768 with new_flag 1 selects FinishOrderNewFragment.
        String no = backend.seedOrder(MOBILE, "status", Backend.DEALING, "companyid", "768", "new_flag", 1);
        FinishOrderActivity finish = open(no);
        assertNotNull(form(finish, FinishOrderNewFragment.class));
        // The SN is typed only after the settings have been requested, so the field list they
        // drive is in place.
        idleUntil(() -> requested("index/app_setting3"));
        ((EditText) finish.findViewById(R.id.machine_no_et)).setText("KFR35GW0099");
        finishes(finish, no, "order/new_finish_order");
        assertEquals("KFR35GW0099", sent("order/new_finish_order").get("sn"));
    }

    @Test
    public void newFlagOneOrderSendsTheStoredMacNumber() throws Exception {
        backend.seed("index/app_setting3", "machine", List.of(Map.of("code", "2", "title", "SN code", "is_must", "1"),
                Map.of("code", "3", "title", "MAC", "is_must", "1")));
        // The finishinfo stores an SN and a MAC number for the order, and neither is typed in this
        // test.
        String no = backend.seedOrder(MOBILE, "status", Backend.DEALING, "companyid", "768", "new_flag", 1,
                "finishinfo", List.of(Map.of("id", "71", "sn", "KFR35GW0099", "macno", "MAC0042")));
        FinishOrderActivity finish = open(no);
        assertNotNull(form(finish, FinishOrderNewFragment.class));
        idleUntil(() -> requested("index/app_setting3"));
        // The stored SN appearing in the field shows that the finishinfo has been applied to the
        // form.
        idleUntil(() -> "KFR35GW0099".equals(((EditText) finish.findViewById(R.id.machine_no_et)).getText().toString()));
        finishes(finish, no, "order/new_finish_order");
        // The MAC sent is the stored one, since nothing was typed for it.
        assertEquals("MAC0042", sent("order/new_finish_order").get("mac"));
    }

    @Test
    public void newFlagTwoOrderFinishesWithItsFixAndSignatureForms() throws Exception {
        // No picture settings are given, and the only machine field, a note, is optional.
        backend.seed("index/app_setting3", "pic", List.of(), "machine", List.of(Map.of("code", "15", "title", "note", "is_must", "0")));
        String no = backend.seedOrder(MOBILE, "status", Backend.DEALING, "companyid", "768", "new_flag", 2);
        FinishOrderActivity finish = open(no);
        Fragment multi = form(finish, FinishOrderMultiFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); // the sub-forms come 100 ms later
        // The multi form hosts a fix form and a signature form as its children.
        idleUntil(() -> child(multi, FixSkyMsgFragment.class) != null && child(multi, PaintUrlFragment.class) != null);
        // Both the order detail and its price detail must have been requested.
        assertTrue(requested("order/get_order_detail") && requested("order/order_price_detail"));
        finishes(finish, no, "order/new_finish_order");
        assertTrue(sent("order/new_finish_order").containsKey("submachine"));
    }

    @Test
    public void newFlagTwoOrderFinishedAfterARefusalSendsEachUnitOnce() throws Exception {
        // The place field, code 8, is required, which makes the first commit fail.
        backend.seed("index/app_setting3", "pic", List.of(), "machine", List.of(Map.of("code", "8", "title", "place", "is_must", "1")));
        // The moremachine entry gives amounts 2 and 1, and finishinfo stores one unit.
        String no = backend.seedOrder(MOBILE, "status", Backend.DEALING, "companyid", "768", "new_flag", 2,
                "moremachine", List.of(Map.of("amount", "2", "amount2", "1")), "finishinfo", List.of(Map.of("id", "81", "sn", "KFR35GW0099")));
        FinishOrderActivity finish = open(no);
        Fragment multi = form(finish, FinishOrderMultiFragment.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        idleUntil(() -> child(multi, FixSkyMsgFragment.class) != null && requested("index/app_setting3"));
        tap(finish.findViewById(R.id.commit_finish)); // no place of purchase yet: refused
        // The refusal arrives as a dialog, which is dismissed before the place is filled in.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) finish.findViewById(R.id.buy_place)).setText("City mall");
        finishes(finish, no, "order/new_finish_order");
        // submachine has 2 entries, so the refused attempt left no extra units behind.
        assertEquals(2, new JSONArray(sent("order/new_finish_order").get("submachine")).length());
    }

    @Test
    public void innerOrderFinishesWithTheSkyFaultForm() throws Exception {
        // companyid 2 with this servicemode selects FinishOrderInnerFragment, which hosts the sky
        // fault form.
        String no = backend.seedOrder(MOBILE, "status", Backend.DEALING, "companyid", "2",
                "servicemode", "batch_format_string_6287");
        FinishOrderActivity finish = open(no);
        Fragment inner = form(finish, FinishOrderInnerFragment.class);
        idleUntil(() -> child(inner, FixSkyFaultFragment.class) != null);
        finishes(finish, no, "index/skyfinishinner");
    }

    @Test
    public void innerBoardOrderNeedsItsFixResult() throws Exception {
        String no = backend.seedOrder(MOBILE, "status", Backend.DEALING, "companyid", "768",
                "servicemode", "batch_format_string_6287", "innertype", "batch_format_string_6259");
        FinishOrderActivity finish = open(no);
        assertNotNull(form(finish, InnerBoardFragment.class));
        tap(finish.findViewById(R.id.commit_finish));
        Dialog refused = ShadowDialog.getLatestDialog();
        // Committing without a fix result is refused with a dialog whose message is checked as
        // this literal text.
        assertEquals("batch_format_string_4057", ((TextView) refused.findViewById(android.R.id.message)).getText().toString());
        refused.dismiss();

        // Choosing a result lets the second commit go through.
        finish.findViewById(R.id.result_in).performClick();
        finishes(finish, no, "index/skyfinishinner");
    }

    @Test
    public void driverOrderFinishesWithTheDriverForm() throws Exception {
        // This ordername selects the driver form, which finishes through skyfinishorder.
        String no = backend.seedOrder(MOBILE, "status", Backend.DEALING, "companyid", "2",
                "ordername", "batch_format_string_6290");
        FinishOrderActivity finish = open(no);
        assertNotNull(form(finish, FinishDriverFragment.class));
        finishes(finish, no, "index/skyfinishorder");
    }

    @Test
    public void innerDriverOrderSendsTheMachineNumberTyped() throws Exception {
        // Adding the servicemode keeps the driver form but sends to skyfinishinner, and the seeded
        // sn is replaced by the typed one.
        String no = backend.seedOrder(MOBILE, "status", Backend.DEALING, "companyid", "2",
                "ordername", "batch_format_string_6290", "servicemode", "batch_format_string_6287", "sn", "OLD0001");
        FinishOrderActivity finish = open(no);
        assertNotNull(form(finish, FinishDriverFragment.class));
        ((EditText) finish.findViewById(R.id.machine_no_et)).setText("KFR35GW0099");
        finishes(finish, no, "index/skyfinishinner");
        assertEquals("KFR35GW0099", sent("index/skyfinishinner").get("sn"));
    }

    /** The finish screen of the order, as the order's detail screen starts it, with a location fix at hand. */
    private FinishOrderActivity open(String no) {
        // The order model goes in the "ORDER" extra, the same way the order's detail screen starts
        // this activity.
        FinishOrderActivity finish = Robolectric.buildActivity(FinishOrderActivity.class,
                new Intent().putExtra("ORDER", order(no))).setup().get();
        settle();
        locate(finish);
        return finish;
    }

    private static void locate(FinishOrderActivity finish) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        // Setting the time to now gives the simulated fix a current timestamp.
        fix.setTime(System.currentTimeMillis());
        // The fix is delivered through the shadow of the activity's own LocationManager.
        shadowOf(finish.getSystemService(LocationManager.class)).simulateLocation(fix);
        settle();
    }

    /** The finish button sends the form to this endpoint; the order is finished and the screen closes. */
    private void finishes(FinishOrderActivity finish, String no, String endpoint) {
        tap(finish.findViewById(R.id.commit_finish));
        // The finish waits for a fresh fix, so a new one is fed after the tap, not before it.
        locate(finish); // the finish waits for a fresh fix
        idleUntil(() -> requested(endpoint));
        // The status is read from the backend's copy of the order and converted with num before it
        // is compared.
        idleUntil(() -> num(backend.order(no).get("status")) == Backend.FINISHED);
        idleUntil(finish::isFinishing);
    }

    private Map<String, String> sent(String endpoint) {
        // Only the first request to the endpoint is read, and get() throws if none was sent.
        return backend.requests().stream().filter(r -> r.endpoint().equals(endpoint)).findFirst().get().params();
    }

    /** The order form that FinishFragment shows. */
    private static Fragment form(FragmentActivity screen, Class<? extends Fragment> cls) {
        // Forms are searched only one level below each top-level fragment, the level where the
        // finish fragment keeps them.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            Fragment found = child(f, cls);
            if (found != null) return found;
        }
        return null;
    }

    private static Fragment child(Fragment parent, Class<? extends Fragment> cls) {
        // The first child that is an instance of cls is returned, which may be a subclass.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (cls.isInstance(f)) return f;
        return null;
    }
}
