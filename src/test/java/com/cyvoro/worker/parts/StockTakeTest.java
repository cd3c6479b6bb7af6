/*
 * Robolectric tests of the stock-take pages of grid tile 206, a view pager of FragmentPan pages
 * told apart by their typestate argument. Ticking pending items and pressing next sends their ids
 * and moves them into checking. Pressing next with nothing ticked only warns. Editing an item
 * under checking with a new count sends that count and moves it on. Each test checks the list
 * rows, the request parameters and the type the fake backend now holds for the record.
 */
package com.cyvoro.worker.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.activities.ViewPagerActivty;
import com.cyvoro.worker.ui.fragments.FragmentPan;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Stock take (grid 206): ticked items of the pending list are taken into the check. */
public class StockTakeTest extends AppTest {

    /**
     * Only the ticked row moves; the unticked one stays on the pending page.
     */
    @Test
    public void startsCheckingTheTickedItems() throws Exception {
        UserModel user = loggedIn("13800000011", "secret");
        // seedFor returns the new record's id, used below to check the id list that was sent.
        String fan = backend.seedFor("13800000011", "stocktake", "type", "0", "partname", "Fan motor", "sysnum", "4");
        // type 0 puts both records on the pending page.
        backend.seedFor("13800000011", "stocktake", "type", "0", "partname", "Valve", "sysnum", "9");

        FragmentPan pending = open(user);
        RecyclerView list = pending.requireView().findViewById(R.id.recyclerView);
        // Both pending records must be listed before row 0 can be ticked.
        idleUntil(() -> Screens.rows(list) == 2);
        // Row 0 is the first seeded record, Fan motor.
        assertEquals("Fan motor", ((TextView) list.getChildAt(0).findViewById(R.id.title_tv1)).getText().toString());
        ((CheckBox) list.getChildAt(0).findViewById(R.id.check_box)).setChecked(true);
        // The next button uses a debounced listener, so Screens.click reopens it first.
        Screens.click(pending.requireView().findViewById(R.id.next_box));

        // Once the start is answered the list reloads without the moved record.
        idleUntil(() -> Screens.rows(list) == 1);
        // id_list is a JSON array; with one ticked record it holds only that id, for example
        // ["<fan id>"].
        assertEquals("[\"" + fan + "\"]", Screens.last(backend, "inventory/start_check_inventory").params().get("id_list"));
        // Index 0 is the Fan motor record, now of type 1.
        assertEquals("1", backend.records("stocktake").get(0).get("type"));
        // The remaining row is the unticked Valve.
        assertEquals("Valve", ((TextView) list.getChildAt(0).findViewById(R.id.title_tv1)).getText().toString());
    }

    @Test
    public void nothingTickedSendsNothing() throws Exception {
        UserModel user = loggedIn("13800000012", "secret");
        backend.seedFor("13800000012", "stocktake", "type", "0", "partname", "Valve");

        FragmentPan pending = open(user);
        RecyclerView list = pending.requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(list) == 1);
        Screens.click(pending.requireView().findViewById(R.id.next_box));
        // The exact warning text shown when nothing is ticked.
        assertEquals("请勾选需要调整的数据", ShadowToast.getTextOfLatestToast());
        // Null from Screens.last proves the start endpoint was never called.
        assertNull(Screens.last(backend, "inventory/start_check_inventory"));
    }

    /**
     * An item under checking is edited in a dialog and leaves the list once adjusted.
     */
    @Test
    public void adjustsTheCountOfAnItemBeingChecked() throws Exception {
        UserModel user = loggedIn("13800000013", "secret");
        // type 1 places the record on the checking page; sysnum and innum both start at 4.
        String fan = backend.seedFor("13800000013", "stocktake", "type", "1", "partname", "Fan motor", "sysnum", "4", "innum", "4");

        FragmentPan pending = open(user);
        ((androidx.viewpager.widget.ViewPager) pending.requireActivity().findViewById(R.id.view_pager)).setCurrentItem(1);
        // The checking page is the sibling fragment whose typestate argument is 1.
        FragmentPan checking = (FragmentPan) pending.getParentFragmentManager().getFragments().stream()
                .filter(f -> f.requireArguments().getInt("typestate") == 1).findFirst().get();
        RecyclerView list = checking.requireView().findViewById(R.id.recyclerView);
        // Only the one checking record is expected.
        idleUntil(() -> Screens.rows(list) == 1);
        // The handle opens the edit dialog as a child fragment of the page.
        list.getChildAt(0).findViewById(R.id.item_handle).performClick();
        // Idling commits the dialog fragment so it can be found by tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The dialog is looked up by its tag in the page's child fragment manager.
        android.view.View edit = ((androidx.fragment.app.DialogFragment) checking.getChildFragmentManager().findFragmentByTag("EditPanDialog")).requireView();
        // The system count 4 is shown with two decimals.
        assertEquals("4.00", ((TextView) edit.findViewById(R.id.text1)).getText().toString());
        ((TextView) edit.findViewById(R.id.text2)).setText("3");
        // Entering 3 against a system count of 4 shows a shortage of 4 − 3 = 1.0 as soon as the
        // text changes.
        assertEquals("盘亏(1.0)", ((TextView) edit.findViewById(R.id.text3)).getText().toString());
        edit.findViewById(R.id.sure).performClick();

        // After the adjustment the checking list is empty.
        idleUntil(() -> Screens.rows(list) == 0);
        // The adjustment sends the record id and the entered count 3.
        assertEquals(java.util.List.of(fan, "3"), java.util.List.of(Screens.last(backend, "inventory/auto_adjust").params().get("id"),
                Screens.last(backend, "inventory/auto_adjust").params().get("innum")));
        // The record moves to type 2, off both listed pages.
        assertEquals("2", backend.records("stocktake").get(0).get("type"));
    }

    /**
     * Opens the pager screen from the tile and returns the first FragmentPan found, which the
     * tests treat as the pending page.
     */
    private FragmentPan open(UserModel user) {
        ViewPagerActivty screen = Screens.tile(user, "stock take", 206, ViewPagerActivty.class);
        return Screens.fragment(screen, FragmentPan.class);
    }
}
