/*
 * Checks the waybill list of LogisticsActivity, held in LogisticsWaitListFragment and filled from
 * seeded tracks records. A waybill with status 1 gets a working confirm button: its tap sends
 * index/confirmtrack, turns the stored status to 9 and reloads the list. Status 0 leaves the
 * button disabled. A row's tracking link must follow its own record after a reload. The fab1 menu
 * starts the chain SelectGoodsActivity, MaterialDetailActivity, inventory/new_returntrack. Tests
 * reach the activity either through tile 7 or by building it directly.
 */
package com.cyvoro.worker.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.LogisticsActivity;
import com.cyvoro.worker.ui.fragment.LogisticsWaitListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;


/** My parts logistics: the waybills of the parts applied for, and confirming receipt. */
public class LogisticsTest extends AppTest {

    @Test
    public void confirmsReceiptOfAShippedWaybill() throws Exception {
        UserModel user = loggedIn("13800000001", "secret");
        String id = backend.seedFor("13800000001", "tracks", "partsname", "Compressor", "amount", "2",
                "trackno", "SF1001", "status", "1");

        LogisticsActivity screen = Screens.tile(user, "logistics", 7, LogisticsActivity.class);

        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(2);
        RecyclerView list = Screens.fragment(screen, LogisticsWaitListFragment.class).requireView().findViewById(R.id.list);
        idleUntil(() -> Screens.rows(list) == 1);
        View row = list.getChildAt(0);
        assertEquals("Compressor", ((TextView) row.findViewById(R.id.item_name)).getText().toString());
        assertEquals("SF1001", ((TextView) row.findViewById(R.id.item_trackno)).getText().toString());

        row.findViewById(R.id.item_handle).performClick();
        // Confirming turns the stored status from 1 to 9, and the request names the waybill by its
        // seeded id as recordid.
        idleUntil(() -> "9".equals(backend.records("tracks").get(0).get("status")));
        assertEquals(id, Screens.last(backend, "index/confirmtrack").params().get("recordid"));
    }

    @Test
    public void aWaybillNotYetShippedCannotBeConfirmed() throws Exception {
        loggedIn("13800000007", "secret");
        backend.seedFor("13800000007", "tracks", "partsname", "Valve", "status", "0");

        // Built directly rather than through the tile; the wait-list fragment is still present
        // from startup.
        LogisticsActivity screen = Robolectric.buildActivity(LogisticsActivity.class).setup().get();
        RecyclerView list = Screens.fragment(screen, LogisticsWaitListFragment.class).requireView().findViewById(R.id.list);
        idleUntil(() -> Screens.rows(list) == 1);
        // Status 0 means the waybill is not yet shipped, and its confirm button is disabled.
        assertFalse(list.getChildAt(0).findViewById(R.id.item_handle).isEnabled());
    }

    @Test
    public void aWaybillWithoutATrackingLinkDoesNotOpenTheLinkOfTheRowBefore() throws Exception {
        loggedIn("13800000008", "secret");
        // Only the first waybill has tracknourl; the second has none, so tapping its number area
        // must start nothing.
        backend.seedFor("13800000008", "tracks", "partsname", "Compressor", "trackno", "SF1001", "status", "1",
                "tracknourl", "http://127.0.0.1/track/SF1001");
        backend.seedFor("13800000008", "tracks", "partsname", "Valve", "trackno", "SF2002", "status", "1");

        LogisticsActivity screen = Robolectric.buildActivity(LogisticsActivity.class).setup().get();
        RecyclerView list = Screens.fragment(screen, LogisticsWaitListFragment.class).requireView().findViewById(R.id.list);
        idleUntil(() -> Screens.rows(list) == 2);
        // Row order is not assumed; the linked waybill is chosen by its part name.
        View linked = Screens.texts(list.getChildAt(0)).contains("Compressor") ? list.getChildAt(0) : list.getChildAt(1);
        linked.findViewById(R.id.item_handle).performClick(); // confirmed: the list reloads with the other waybill alone
        // After the reload the remaining waybill may be bound into the row view that showed the
        // linked one, which is the case the check below covers.
        idleUntil(() -> Screens.rows(list) == 1 && Screens.texts(list.getChildAt(0)).contains("Valve"));

        while (shadowOf(screen).getNextStartedActivity() != null) ;
        list.getChildAt(0).findViewById(R.id.lnumber_layout).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void sendsPartsBackFromTheAddMenu() throws Exception {
        loggedIn("13800000038", "secret");
        backend.seedFor("13800000038", "stock", "id", "S5", "aid", "A5", "name", "Old pump");

        LogisticsActivity screen = Robolectric.buildActivity(LogisticsActivity.class).setup().get();
        // fab1 opens an AlertDialog menu; its first item starts SelectGoodsActivity.
        Screens.fragment(screen, LogisticsWaitListFragment.class).requireView().findViewById(R.id.fab1).performClick();
        androidx.appcompat.app.AlertDialog menu = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        shadowOf(menu.getListView()).performItemClick(0);
        com.cyvoro.worker.ui.activities.SelectGoodsActivity pick = Robolectric.buildActivity(com.cyvoro.worker.ui.activities.SelectGoodsActivity.class,
                nextStarted(screen, com.cyvoro.worker.ui.activities.SelectGoodsActivity.class)).setup().get();
        // Picking the single stock item moves on to MaterialDetailActivity, taken from the
        // picker's queued starts.
        Screens.pickTheOneItem(pick);

        com.cyvoro.worker.ui.activities.MaterialDetailActivity back = Robolectric.buildActivity(com.cyvoro.worker.ui.activities.MaterialDetailActivity.class,
                nextStarted(pick, com.cyvoro.worker.ui.activities.MaterialDetailActivity.class)).setup().get();
        Screens.click(back.findViewById(R.id.next));
        idleUntil(back::isFinishing);
        // data is the JSON body of the return; it must carry the stock item's aid A5, and exactly
        // one returns record is stored.
        String sent = Screens.last(backend, "inventory/new_returntrack").params().get("data");
        org.junit.Assert.assertTrue(sent, sent.contains("\"aid\":\"A5\""));
        assertEquals(1, backend.records("returns").size());
    }
}
