package com.cyvoro.worker.order;

import static com.cyvoro.worker.order.OrderListTest.find;
import static com.cyvoro.worker.order.OrderListTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragments.FragmentAddOrderShow;
import com.cyvoro.worker.ui.fragments.FragmentFinishGreeOrder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Backend;

/** The Gree order tab (mainviewflag 9): to accept / in progress / finished, accepting from the row. */
@Config(qualifiers = "w360dp-h1600dp")
public class GreeOrderTest extends AppTest {

    @Test
    public void acceptingFromTheGreeListMovesTheOrderOn() throws Exception {
        loggedIn("13900000007", "secret", "username", "Master Gao", "mainviewflag", "9");
        String no = backend.seedOrder("13900000007", "username", "Wang Fang", "address", "1 Park Road");
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null);
        idleUntil(() -> find(screen, "待预约(1)") != null);

        row(find(screen, "Wang Fang")).findViewById(R.id.item_handle).performClick();
        idleUntil(() -> (int) backend.order(no).get("status") == Backend.DEALING);
        idleUntil(() -> "batch_format_string_2876".equals(ShadowToast.getTextOfLatestToast()));
        // the lists reload: nothing left to accept, one in progress
        idleUntil(() -> find(screen, "待预约(0)") != null && find(screen, "处理中(1)") != null);
    }

    @Test
    public void theGreeRowsOpenTheOrderAndItsFinish() throws Exception {
        loggedIn("13900000008", "secret", "username", "Master Gao", "mainviewflag", "9");
        backend.seedOrder("13900000008", "username", "Wang Fang", "address", "1 Park Road", "partversions", List.of());
        backend.seedOrder("13900000008", "username", "Li Lei", "address", "2 Park Road", "status", Backend.DEALING, "partversions", List.of());
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null);

        row(find(screen, "Wang Fang")).performClick(); // to accept: the order
        SingleFragmentActivity toAccept = opened(main);
        assertEquals(FragmentAddOrderShow.class, toAccept.getSupportFragmentManager().getFragments().get(0).getClass());
        idleUntil(() -> find(toAccept.getWindow().getDecorView(), "Wang Fang") != null);

        ((View) find(screen, "处理中(1)").getParent()).performClick(); // in progress: the order, and from it the finish
        idleUntil(() -> find(screen, "today") != null);
        RecyclerView doing = (RecyclerView) row(find(screen, "today")).getParent();
        tapRow(doing, "Li Lei");
        SingleFragmentActivity order = opened(main);
        order.findViewById(R.id.action_right).performClick();
        assertEquals(FragmentFinishGreeOrder.class, opened(order).getSupportFragmentManager().getFragments().get(0).getClass());
        row(find(doing, "Li Lei")).findViewById(R.id.item_handle).performClick(); // the row's own finish button
        assertEquals(FragmentFinishGreeOrder.class, opened(main).getSupportFragmentManager().getFragments().get(0).getClass());
    }

    private static SingleFragmentActivity opened(Activity from) {
        return Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }
}
