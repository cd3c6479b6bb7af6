/*
 * Checks the function grid shown when mainviewflag is 11. The grid is built from rights seeded per
 * user, and its more tile opens FragmentAllRight inside a SingleFragmentActivity. In the editor,
 * the two toolbar actions wrap a refused removal of the last chosen tile and the adding of a tile
 * from another group. The save must post index/savemastermenu with ruleid 1,2, after which the
 * main grid reloads and shows the added tile.
 */
package com.cyvoro.worker.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentAllRightBinding;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragments.FragmentAllRight;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import androidx.databinding.DataBindingUtil;
import backend.Backend;

/** Tab 11: the function grid from the server's rights, its "more" tile and the editor that saves the chosen tiles. */
public class FunctionGridTest extends AppTest {

    @Test
    public void theGridShowsTheChosenTilesAndTheEditorSavesANewChoice() throws Exception {
        loggedIn("13800000031", "pw", "mainviewflag", "11");
        // Type 0 rights give the chosen ids 1 and 99, and type 1 gives the group titled Orders
        // with id 2; the expected ruleid of 1,2 leaves out 99 and adds 2.
        backend.seedFor("13800000031", "rights", "type", "0", "list", List.of(Map.of("id", "1"), Map.of("id", "99")));
        backend.seedFor("13800000031", "rights", "type", "1", "title", "Orders", "list", List.of(Map.of("id", "2")));
        String audit = YXGApp.getIdString(R.string.batch_format_string_5922), review = YXGApp.getIdString(R.string.batch_format_string_5923);
        MainActivity main = openMain(null);
        // Waits until the pager shows the audit tile, so the grid is built from the rights before
        // the more tile is tapped.
        idleUntil(() -> withText(main.findViewById(R.id.main_pager), audit) != null);

        RecyclerView grid = main.findViewById(R.id.recyclerView);
        tapRow(grid, YXGApp.getIdString(R.string.batch_format_string_5967));
        Intent intent = nextStarted(main, SingleFragmentActivity.class);
        // The editor is built from the intent the grid started, and the FragmentAllRight binding
        // is fetched from that fragment's view.
        SingleFragmentActivity editor = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        FragmentAllRightBinding screen = DataBindingUtil.getBinding(editor.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentAllRight).findFirst().get().requireView());
        idleUntil(() -> withText(screen.recyclerView, review) != null);

        Toolbar bar = screen.toolbar;
        // The first menu action comes before the tile taps, and action_2 after them sends the
        // save.
        bar.getMenu().performIdentifierAction(R.id.action_1, 0);
        tapRow(screen.topRecy, audit); // the last chosen tile stays
        assertEquals(YXGApp.getIdString(R.string.batch_format_string_2971), ShadowToast.getTextOfLatestToast());
        tapRow(screen.recyclerView, review);
        bar.getMenu().performIdentifierAction(R.id.action_2, 0);
        // The save request is waited for before its ruleid is read.
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/savemastermenu")));
        Backend.Request sent = backend.requests().stream().filter(r -> r.endpoint().equals("index/savemastermenu")).findFirst().get();
        assertEquals("1,2", sent.params().get("ruleid"));
        idleUntil(() -> withText(grid, review) != null); // the grid reloads the saved choice
    }
}
