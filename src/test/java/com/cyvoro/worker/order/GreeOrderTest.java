package com.cyvoro.worker.order;

import static com.cyvoro.worker.order.OrderListTest.find;
import static com.cyvoro.worker.order.OrderListTest.row;
import static org.junit.Assert.assertEquals;

import android.view.View;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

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
}
