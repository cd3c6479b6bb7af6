package com.cyvoro.worker.order;

import static com.cyvoro.worker.order.OrderListTest.find;
import static com.cyvoro.worker.order.OrderListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import com.google.android.material.tabs.TabLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragments.FragmentOrderPager;
import com.cyvoro.worker.ui.response.CountOrder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Project orders from the function grid's tile: counts per category, the orders of a category, an order's detail, the per-node tabs of a named category; starting, verifying and adding one. */
@Config(qualifiers = "w360dp-h1600dp")
public class ProjectOrderTest extends AppTest {

    @Test
    public void theTileCountsTheCategoriesAndOpensAnOrdersDetail() throws Exception {
        loggedIn("13900000012", "secret", "username", "Boss Lin", "mainviewflag", "11");
        backend.seedFor("13900000012", "rights", "type", "0", "list", List.of(Map.of("id", "25")));
        String no = backend.seedOrder("13900000012", "username", "Wang Fang", "projecttype", "1", "ordertype", "0");
        backend.seedOrder("13900000012", "username", "Sun Hao", "projecttype", "1", "ordertype", "1");
        backend.seedOrder("13900000012", "username", "Zhao Lei", "projecttype", "2", "ordertype", "0");
        MainActivity main = openMain(null);
        String tile = YXGApp.getIdString(R.string.batch_format_string_5940);
        idleUntil(() -> withText(main.findViewById(R.id.main_pager), tile) != null);
        tapRow(main.findViewById(R.id.recyclerView), tile);

        SingleFragmentActivity counts = open(main);
        View countView = counts.getWindow().getDecorView();
        idleUntil(() -> find(countView, "project 1") != null && find(countView, "project 2") != null);
        assertEquals("2", ((TextView) row(find(countView, "project 1")).findViewById(R.id.text_size)).getText().toString());

        row(find(countView, "project 1")).performClick();
        SingleFragmentActivity list = open(counts);
        View listView = list.getWindow().getDecorView();
        RecyclerView rows = listView.findViewById(R.id.recyclerView);
        idleUntil(() -> find(listView, "Wang Fang") != null && rows.getAdapter().getItemCount() == 2); // Wang Fang, Sun Hao
        assertNull(find(listView, "Zhao Lei"));

        row(find(listView, "Wang Fang")).performClick();
        SingleFragmentActivity detail = open(list);
        idleUntil(() -> find(detail.getWindow().getDecorView(), no) != null);
    }

    @Test
    public void aNamedCategoryOpensTabsCountedPerNode() throws Exception {
        loggedIn("13900000012", "secret", "username", "Boss Lin", "mainviewflag", "11");
        backend.seed("projectkinds", "id", "1", "name", YXGApp.getIdString(R.string.batch_format_string_5208));
        backend.seedOrder("13900000012", "username", "Wang Fang", "projecttype", "1", "ordertype", "0");
        backend.seedOrder("13900000012", "username", "Sun Hao", "projecttype", "1", "ordertype", "2");
        SingleFragmentActivity counts = Robolectric.buildActivity(SingleFragmentActivity.class, new Intent(YXGApp.sInstance,
                SingleFragmentActivity.class).putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5981))).setup().get();
        View countView = counts.getWindow().getDecorView();
        String kind = YXGApp.getIdString(R.string.batch_format_string_5208);
        idleUntil(() -> find(countView, kind) != null);
        row(find(countView, kind)).performClick();

        SingleFragmentActivity pager = open(counts);
        TabLayout tabs = pager.findViewById(R.id.tab_layout);
        String service = YXGApp.getIdString(R.string.batch_format_string_2921);
        idleUntil(() -> (service + "(1)").contentEquals(tabs.getTabAt(3).getText()));
        assertEquals(YXGApp.getIdString(R.string.batch_format_string_2918) + "(2)", tabs.getTabAt(0).getText().toString());
        tabs.getTabAt(3).select(); // in service: only Sun Hao
        FragmentOrderPager pages = (FragmentOrderPager) pager.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentOrderPager).findFirst().get();
        idleUntil(() -> pages.getChildFragmentManager().getFragments().stream().anyMatch(f -> "2".equals(f.requireArguments()
                .getString("orderType")) && f.getView() != null && find(f.getView(), "Sun Hao") != null
                && ((RecyclerView) f.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount() == 1));
    }

    @Test
    public void startingAnOrderKeepsWhatWasEnteredAndMovesItIntoService() throws Exception {
        loggedIn("13900000012", "secret", "username", "Boss Lin", "mainviewflag", "11");
        String no = backend.seedOrder("13900000012", "username", "Wang Fang", "projecttype", "1", "ordertype", "1",
                "dispatch_type", List.of("2"));
        SingleFragmentActivity list = openCategory();
        View listView = list.getWindow().getDecorView();
        idleUntil(() -> find(listView, "Wang Fang") != null);

        row(find(listView, "Wang Fang")).findViewById(R.id.item_handle).performClick();
        SingleFragmentActivity start = open(list);
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("project/getprojectinfo")));
        ((EditText) start.findViewById(R.id.biaozhun_kong)).setText("3");
        ((EditText) start.findViewById(R.id.order_note)).setText("bring the long ladder");
        start.findViewById(R.id.submit).performClick();
        idleUntil(start::isFinishing);
        assertEquals("2", backend.order(no).get("ordertype"));
        assertEquals("3", backend.order(no).get("amount1"));
        assertEquals("bring the long ladder", backend.order(no).get("note"));
    }

    @Test
    public void verifyingAnOrderSendsTheNote() throws Exception {
        loggedIn("13900000012", "secret", "username", "Boss Lin", "mainviewflag", "11");
        String no = backend.seedOrder("13900000012", "username", "Wang Fang", "projecttype", "1", "ordertype", "9",
                "dispatch_type", List.of("10"));
        SingleFragmentActivity list = openCategory();
        View listView = list.getWindow().getDecorView();
        idleUntil(() -> find(listView, "Wang Fang") != null);

        row(find(listView, "Wang Fang")).findViewById(R.id.item_handle).performClick();
        SingleFragmentActivity verify = open(list);
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("project/getprojectinfo")));
        ((EditText) verify.findViewById(R.id.order_note)).setText("all lights work");
        verify.findViewById(R.id.submit).performClick();
        idleUntil(verify::isFinishing);
        assertEquals("1", backend.order(no).get("checkstatus"));
        assertEquals("all lights work", backend.order(no).get("note"));
    }

    @Test
    public void addingAnOrderNeedsNameAndMobileAndCountsTheNewOrder() throws Exception {
        loggedIn("13900000012", "secret", "username", "Boss Lin", "mainviewflag", "11", "projectright", "1");
        backend.seed("projectkinds", "id", "1", "name", "Duct cleaning");
        backend.seedOrder("13900000012", "username", "Wang Fang", "projecttype", "1", "ordertype", "0");
        SingleFragmentActivity counts = Robolectric.buildActivity(SingleFragmentActivity.class, new Intent(YXGApp.sInstance,
                SingleFragmentActivity.class).putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5981))).setup().get();
        View countView = counts.getWindow().getDecorView();
        idleUntil(() -> find(countView, "Duct cleaning") != null);
        Toolbar bar = counts.findViewById(R.id.toolbar);
        bar.getMenu().performIdentifierAction(R.id.action_1, 0);
        SingleFragmentActivity add = open(counts);
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("project/getaddproject")));

        add.findViewById(R.id.select_project_order).performClick();
        AlertDialog kinds = (AlertDialog) ShadowDialog.getLatestDialog();
        kinds.getListView().performItemClick(null, 0, 0);
        ((EditText) add.findViewById(R.id.detail_address)).setText("8 River Road");
        add.findViewById(R.id.submit).performClick(); // no name, no mobile: the server refuses, the form stays
        idleUntil(() -> "name and mobile are required".equals(ShadowToast.getTextOfLatestToast()) && add.findViewById(R.id.submit).isEnabled());
        assertFalse(add.isFinishing());

        ((EditText) add.findViewById(R.id.user_name)).setText("Zhou Min");
        ((EditText) add.findViewById(R.id.user_phone)).setText("13700000001");
        add.findViewById(R.id.submit).performClick();
        idleUntil(add::isFinishing);
        idleUntil(() -> "2".equals(((TextView) row(find(countView, "Duct cleaning")).findViewById(R.id.text_size)).getText().toString()));
    }

    /** The list of category 1, opened as the count screen opens it. */
    private static SingleFragmentActivity openCategory() {
        CountOrder category = new CountOrder();
        category.title = "project 1";
        category.type = 1;
        Intent intent = new Intent(YXGApp.sInstance, SingleFragmentActivity.class)
                .putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_3082)).putExtra("countItem", category);
        return Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
    }

    private static SingleFragmentActivity open(android.app.Activity from) {
        return Robolectric.buildActivity(SingleFragmentActivity.class, nextStarted(from, SingleFragmentActivity.class)).setup().get();
    }
}
