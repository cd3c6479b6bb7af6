/*
 * Robolectric tests for the depot stock pages, run against the fake backend from AppTest. The
 * first test seeds stock records per depot, opens tile 186 in StoreCtrlNewActivity and reads the
 * FragmentNiceGoods list. It then searches that list and checks both the rows and the keyword sent
 * in the last inventory/inventory_stock request. The second test starts StoreCtrlActivity directly
 * with a dataType extra and checks only that its toolbar is shown.
 */
package com.cyvoro.worker.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.activities.StoreCtrlActivity;
import com.cyvoro.worker.ui.activities.StoreCtrlNewActivity;
import com.cyvoro.worker.ui.fragments.FragmentNiceGoods;

import org.junit.Test;

import java.util.List;
import java.util.Map;

/** Depot stock (grid 186): the good parts in stock, grouped by depot, and the search over them. */
public class StoreStockTest extends AppTest {

    @Test
    public void listsAndSearchesTheStock() throws Exception {
        UserModel user = loggedIn("13800000006", "secret");
        // Two type-1 depots each hold one part, and a type-2 record holds an empty list.
        backend.seedFor("13800000006", "stock", "type", "1", "ownername", "North depot",
                "list", List.of(Map.of("partname", "Fan motor", "aid", "A1", "location", "R1")));
        backend.seedFor("13800000006", "stock", "type", "1", "ownername", "South depot",
                "list", List.of(Map.of("partname", "Compressor", "aid", "A2")));
        backend.seedFor("13800000006", "stock", "type", "2", "ownername", "Factory", "list", List.of());

        StoreCtrlNewActivity screen = Screens.tile(user, "stock", 186, StoreCtrlNewActivity.class);
        FragmentNiceGoods goods = Screens.fragment(screen, FragmentNiceGoods.class);
        RecyclerView list = goods.requireView().findViewById(R.id.recyclerView);
        // The list is expected to settle at two rows, one per depot that holds a part.
        idleUntil(() -> Screens.rows(list) == 2);
        List<String> first = Screens.texts(list.getChildAt(0));
        // The first row shows the depot name, the part name and the part's location together.
        assertTrue(first.toString(), first.containsAll(List.of("North depot", "Fan motor", "R1")));

        ((TextView) goods.requireView().findViewById(R.id.input_box)).setText("Compressor");
        // The search runs on the typed text and replaces the list with one row.
        Screens.click(goods.requireView().findViewById(R.id.search));
        idleUntil(() -> Screens.rows(list) == 1);
        assertTrue(Screens.texts(list.getChildAt(0)).contains("South depot"));
        // The typed text is passed unchanged as the request's keyword parameter.
        assertEquals("Compressor", Screens.last(backend, "inventory/inventory_stock").params().get("keyword"));
    }

    @Test
    public void theStoreScreenOfTheMainStoreTypeOpens() throws Exception {
        loggedIn("13800000007", "secret");
        // The dataType extra is read from a string resource, so it matches whatever value the
        // activity expects for the main store type.
        android.content.Intent open = new android.content.Intent(com.cyvoro.worker.YXGApp.sInstance, StoreCtrlActivity.class)
                .putExtra("dataType", com.cyvoro.worker.YXGApp.getIdString(R.string.batch_format_string_5101));
        StoreCtrlActivity screen = org.robolectric.Robolectric.buildActivity(StoreCtrlActivity.class, open).setup().get();
        assertTrue(screen.findViewById(R.id.toolbar).isShown());
    }
}
