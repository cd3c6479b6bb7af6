package com.cyvoro.worker.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.ManagerRecyclerViewAdapter;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.activities.ViewPagerActivty;
import com.cyvoro.worker.ui.fragments.FragmentPan;
import com.cyvoro.worker.utils.Common;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Stock take (grid 206): ticked items of the pending list are taken into the check. */
public class StockTakeTest extends AppTest {

    @Test
    public void startsCheckingTheTickedItems() throws Exception {
        UserModel user = loggedIn("13800000011", "secret");
        String fan = backend.seedFor("13800000011", "stocktake", "type", "0", "partname", "Fan motor", "sysnum", "4");
        backend.seedFor("13800000011", "stocktake", "type", "0", "partname", "Valve", "sysnum", "9");

        FragmentPan pending = open(user);
        RecyclerView list = pending.requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(list) == 2);
        assertEquals("Fan motor", ((TextView) list.getChildAt(0).findViewById(R.id.title_tv1)).getText().toString());
        ((CheckBox) list.getChildAt(0).findViewById(R.id.check_box)).setChecked(true);
        Screens.click(pending.requireView().findViewById(R.id.next_box));

        idleUntil(() -> Screens.rows(list) == 1);
        assertEquals("[\"" + fan + "\"]", Screens.last(backend, "inventory/start_check_inventory").params().get("id_list"));
        assertEquals("1", backend.records("stocktake").get(0).get("type"));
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
        assertEquals("请勾选需要调整的数据", ShadowToast.getTextOfLatestToast());
        assertNull(Screens.last(backend, "inventory/start_check_inventory"));
    }

    private FragmentPan open(UserModel user) {
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Common.onClick(home, new ManagerRecyclerViewAdapter.ManagerItem("stock take", 0, 206), user).onClick(null);
        ViewPagerActivty screen = Robolectric.buildActivity(ViewPagerActivty.class, shadowOf(home).getNextStartedActivity()).setup().get();
        return Screens.fragment(screen, FragmentPan.class);
    }
}
