package com.cyvoro.worker.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.LocationActivity;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.myorder.OrderFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The master's order lists (MainActivity tab "my_order": to accept / in progress / finished) and accepting an order. */
@Config(qualifiers = "w360dp-h1600dp")
public class OrderListTest extends AppTest {

    @Test
    public void acceptingAnOrderMovesItToInProgress() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li", "mainviewflag", "5");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "address", "1 Park Road");
        backend.seedOrder("13900000001", "username", "Zhao Lei", "status", Backend.FINISHED);
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null && find(screen, "Zhao Lei") != null);

        row(find(screen, "Wang Fang")).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        TemplateFragmentActivity detail = Robolectric.buildActivity(TemplateFragmentActivity.class, next).setup().get();
        View detailView = detail.getWindow().getDecorView();
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/getorderinfo2")));
        detailView.findViewById(R.id.action_left).performClick();
        idleUntil(() -> (int) backend.order(no).get("status") == Backend.DEALING);
        assertTrue(backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/acceptorder")
                && no.equals(r.params().get("orderno"))));

        // the lists reload: the order now shows under "in progress" (tab title counts 0 / 1 / 1)
        idleUntil(() -> find(screen, "batch_format_string_3840(1)") != null);
        idleUntil(() -> find(screen, "batch_format_string_3839(0)") != null);
    }

    @Test
    public void aRejectedOrderShowsItsMarkerOnItsRow() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li", "mainviewflag", "5");
        backend.seedOrder("13900000001", "username", "Wang Fang", "reason", "驳回: no photo");
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null);
        TextView marker = row(find(screen, "Wang Fang")).findViewById(R.id.item_order_type);
        assertEquals(View.VISIBLE, marker.getVisibility());
        assertEquals("驳", marker.getText().toString());
    }

    @Test
    public void refusingNeedsAReasonAndServerRefusalsAreShown() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li", "mainviewflag", "5", "rejectright", "1");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang");
        String taken = backend.seedOrder("13900000001", "username", "Sun Hao");
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null);

        // refuse from the row: the reason is required
        View refuseButton = row(find(screen, "Wang Fang")).findViewById(R.id.action_left);
        refuseButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "请输入原因".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.requests().stream().noneMatch(r -> r.endpoint().equals("index/rejectorder")));
        refuseButton.performClick();
        AlertDialog refuse = (AlertDialog) ShadowDialog.getLatestDialog();
        firstEditText(refuse.getWindow().getDecorView()).setText("customer not at home");
        refuse.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> (int) backend.order(no).get("status") == Backend.REJECTED);
        assertEquals("customer not at home", backend.order(no).get("note"));
        idleUntil(() -> find(screen, "Wang Fang") == null);

        // the order was taken back on the server meanwhile: accepting shows the server's message
        row(find(screen, "Sun Hao")).performClick();
        TemplateFragmentActivity detail = Robolectric.buildActivity(TemplateFragmentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/getorderinfo2")));
        backend.order(taken).put("status", Backend.CANCELLED);
        detail.getWindow().getDecorView().findViewById(R.id.action_left).performClick();
        idleUntil(() -> "order status is -2".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Backend.CANCELLED, backend.order(taken).get("status"));
    }

    @Test
    public void inProgressRowChangesTheAppointment() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li", "mainviewflag", "5", "changeright", "1");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING, "ischangetime", "0");
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null);

        row(find(screen, "Wang Fang")).findViewById(R.id.action_left).performClick();
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("SubDialog") != null);
        Dialog sub = ShadowDialog.getLatestDialog();
        ((TextView) sub.findViewById(R.id.install_way)).setText("2027-01-05 09:30:00");
        ((EditText) sub.findViewById(R.id.shouhuo_note)).setText("call before coming");
        sub.findViewById(R.id.sure).performClick();
        idleUntil(() -> "2027-01-05 09:30:00".equals(backend.order(no).get("repairtime")));
        assertEquals("call before coming", backend.order(no).get("remark"));
        assertEquals(Backend.DEALING, backend.order(no).get("status"));
    }

    @Test
    public void reselectedTabsFilterTheInProgressAndFinishedLists() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li", "mainviewflag", "5");
        backend.seed("index/getservicename", "name", "安装");
        backend.seed("index/getservicename", "name", "维修");
        backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING, "ordername", "安装");
        backend.seedOrder("13900000001", "username", "Sun Hao", "status", Backend.DEALING, "ordername", "维修");
        backend.seedOrder("13900000001", "username", "Zhao Lei", "status", Backend.FINISHED, "ordername", "安装");
        backend.seedOrder("13900000001", "username", "Qian Yu", "status", Backend.FINISHED, "ordername", "维修");
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null && find(screen, "Sun Hao") != null && find(screen, "Zhao Lei") != null);
        OrderFragment orders = (OrderFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderFragment).findFirst().get();
        com.google.android.material.tabs.TabLayout tabs = orders.getView().findViewById(R.id.sliding_tablayout);

        // tapping the selected "in progress" tab again: the filter by service, applied on the phone
        filter(orders, tabs, 1, "FilterDoingDialog");
        idleUntil(() -> find(screen, "Wang Fang") == null && find(screen, "Sun Hao") != null);

        // the same on "finished": the server is asked for that service only
        filter(orders, tabs, 2, "FilterCompleteDialog");
        idleUntil(() -> find(screen, "Zhao Lei") == null && find(screen, "Qian Yu") != null);
        assertTrue(backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/mastergetfinish")
                && "维修".equals(r.params().get("ordername"))));
    }

    @Test
    public void rowAddressNavigatesToTheCustomer() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li", "mainviewflag", "5");
        backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING,
                "address", "1 Park Road", "lat", "31.24", "lng", "121.50");
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "1 Park Road") != null);

        find(screen, "1 Park Road").performClick();
        LocationActivity map = Robolectric.buildActivity(LocationActivity.class, nextStarted(main, LocationActivity.class)).setup().get();
        assertEquals("1 Park Road", ((EditText) map.findViewById(R.id.dest_et)).getText().toString());
        // no position yet: the phone says so
        map.findViewById(R.id.button1).performClick();
        assertEquals("未获取到当前位置,请稍后再试", ShadowToast.getTextOfLatestToast());

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        shadowOf(map.getSystemService(LocationManager.class)).simulateLocation(fix);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        shadowOf(map.getPackageManager()).installPackage(amap);
        map.findViewById(R.id.button1).performClick();
        Intent navi = shadowOf(map).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", navi.getPackage());
        assertTrue(navi.getDataString().contains("lat=31.24&lon=121.5"));
    }

    /** Taps the list's tab twice (the second time it is selected already), picks the second service and applies. */
    private static void filter(OrderFragment orders, com.google.android.material.tabs.TabLayout tabs, int tab, String tag) {
        tabs.getTabAt(tab).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tabs.getTabAt(tab).select();
        idleUntil(() -> orders.getChildFragmentManager().findFragmentByTag(tag) != null);
        Dialog dialog = ((androidx.fragment.app.DialogFragment) orders.getChildFragmentManager().findFragmentByTag(tag)).getDialog();
        idleUntil(() -> dialog.findViewById(1002) != null);
        dialog.findViewById(1002).performClick();
        dialog.findViewById(R.id.sure).performClick();
    }

    static EditText firstEditText(View v) {
        if (v instanceof EditText e) return e;
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText found = firstEditText(g.getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** The shown TextView whose text contains this, or null. */
    static TextView find(View v, String text) {
        if (v instanceof TextView t && v.isShown() && t.getText().toString().contains(text)) return t;
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The list row holding this view. */
    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
