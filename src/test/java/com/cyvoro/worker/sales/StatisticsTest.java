package com.cyvoro.worker.sales;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.model.UserModel;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Statistics: order counts and the masters' table (finance statistics: cash/FinanceTest). */
@Config(qualifiers = "h1000dp")
public class StatisticsTest extends AppTest {

    static final String BOSS = "13900000005";

    @Test
    public void orderStatisticsCountTheOrdersAndListThem() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        backend.seedOrder(BOSS, "status", "9", "username", "Done Customer");
        backend.seedOrder(BOSS, "status", "2", "username", "Open Customer");

        Activity stats = Screens.openTile(3, user);
        Screens.waitShown(stats, "unfinished");
        Screens.clickRow(stats, "unfinished");
        Activity orders = Screens.open(shadowOf(stats).getNextStartedActivity());
        Screens.waitShown(orders, "Open Customer");
        assertTrue(!Screens.shown(orders, "Done Customer"));
    }

    @Test
    public void masterStatisticsCountTheOrdersOfEachMasterOfTheOrganisation() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        String organ = backend.seedFor(BOSS, "organs", "name", "South Depot");
        backend.registerUser("13900000006", "pw", "username", "Qian Ba", "organid", organ);
        backend.seedOrder("13900000006", "status", "9");
        backend.seedOrder("13900000006", "status", "9");

        Activity stats = Screens.openTile(4, user);
        Screens.waitShown(stats, "Qian Ba");
        assertTrue(withText(stats.getWindow().getDecorView(), "2") != null); // finished
        assertTrue(backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/masterstatistics2")
                && organ.equals(r.params().get("adminid"))));
    }
}
