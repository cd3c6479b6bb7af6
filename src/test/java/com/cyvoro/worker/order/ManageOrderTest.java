/*
 * Opens a manager's (groupid 1) order review lists directly through HelpUtils.generateTypeIntent:
 * Template 15 with OrderFragment, orderfragment_state 10, and orderfragment_index to choose the
 * page. The first test seeds two orders with no master and gives one to a second user. It checks
 * that each page holds one of them, then takes on the other order from its row. The second test
 * checks that the pager opens on the page it asked for.
 */
package com.cyvoro.worker.order;

import static com.cyvoro.worker.order.OrderListTest.find;
import static com.cyvoro.worker.order.OrderListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.myorder.OrderFragment;
import com.cyvoro.worker.utils.HelpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** A manager's order review lists: OrderFragment state 10, opened from a function-grid tile (Common.onClick). */
@Config(qualifiers = "w360dp-h1600dp")
public class ManageOrderTest extends AppTest {

    @Test
    public void manageListsSplitNotGivenAndGivenOrders() throws Exception {
        loggedIn("13900000004", "secret", "username", "Manager Zhou", "groupid", 1);
        backend.registerUser("13900000005", "secret", "username", "Master Li");
        String notGivenNo = backend.seedUnassignedOrder("13900000004", "username", "Wang Fang", "factorynumber", "F-1");
        String given = backend.seedUnassignedOrder("13900000004", "username", "Sun Hao");
        // Setting masterid straight on the backend record makes this order given without any
        // dispatch request.
        backend.order(given).put("masterid", backend.user("13900000005").get("userid"));

        Intent intent = HelpUtils.generateTypeIntent(YXGApp.sInstance, 15, OrderFragment.class.getName())
                .putExtra("orderfragment_state", 10).putExtra("orderfragment_index", 0);
        TemplateFragmentActivity screen = Robolectric.buildActivity(TemplateFragmentActivity.class, intent).setup().get();
        View view = screen.getWindow().getDecorView();
        idleUntil(() -> find(view, "Wang Fang") != null && find(view, "Sun Hao") != null);
        // one page each: not given to a master yet / given
        ViewGroup notGiven = (ViewGroup) row(find(view, "Wang Fang")).getParent();
        // Each row's parent is its page's list, so two distinct parents with one child each show
        // the orders were split one per page.
        ViewGroup givenList = (ViewGroup) row(find(view, "Sun Hao")).getParent();
        assertNotSame(notGiven, givenList);
        assertEquals(1, notGiven.getChildCount());
        assertEquals(1, givenList.getChildCount());
        // The given page loads its orders with type "2" in its index/order request.
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/order") && "2".equals(r.params().get("type"))));

        // the provider takes on the factory's order from its row
        row(find(view, "Wang Fang")).findViewById(R.id.item_handle).performClick();
        // Taking on the order moves it to Backend.DEALING in the backend.
        idleUntil(() -> (int) backend.order(notGivenNo).get("status") == Backend.DEALING);
        idleUntil(() -> "batch_format_string_6179".equals(ShadowToast.getTextOfLatestToast()));
        // The factory number seeded as F-1 must travel with the take-on request.
        assertTrue(backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/providerreceiptorder")
                && "F-1".equals(r.params().get("factorynumber"))));
    }

    @Test
    public void theReviewListsOpenOnTheAskedPage() throws Exception {
        loggedIn("13900000004", "secret", "username", "Manager Zhou", "groupid", 1);
        // orderfragment_index 1 asks for the second page, the given orders.
        Intent intent = HelpUtils.generateTypeIntent(YXGApp.sInstance, 15, OrderFragment.class.getName())
                .putExtra("orderfragment_state", 10).putExtra("orderfragment_index", 1);
        TemplateFragmentActivity screen = Robolectric.buildActivity(TemplateFragmentActivity.class, intent).setup().get();
        ViewPager pager = screen.findViewById(R.id.order_pager);
        // Waiting for the adapter makes sure the pager has its pages before the current item is
        // read.
        idleUntil(() -> pager.getAdapter() != null);
        assertEquals(1, pager.getCurrentItem()); // the given orders, not the first page
    }
}
