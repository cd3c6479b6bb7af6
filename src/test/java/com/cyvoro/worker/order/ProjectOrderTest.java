package com.cyvoro.worker.order;

import static com.cyvoro.worker.order.OrderListTest.find;
import static com.cyvoro.worker.order.OrderListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
import com.cyvoro.worker.ui.fragments.FragmentPartsDetail;
import com.cyvoro.worker.ui.response.CountOrder;

import static org.robolectric.Shadows.shadowOf;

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
    public void verifyingKeepsAPackagesCountOnItsPartsWhenARowIsDeleted() throws Exception {
        loggedIn("13900000012", "secret", "username", "Boss Lin", "mainviewflag", "11");
        backend.seed("index/getpackageinfo", "id", "K1", "name", "Bracket", "partnum", "3");
        String no = backend.seedOrder("13900000012", "username", "Wang Fang", "projecttype", "1", "ordertype", "9",
                "dispatch_type", List.of("10"), "sales", List.of(
                        Map.of("id", "P1", "productid", "P1", "name", "Wall kit", "ispackage", "1", "amount", "2"),
                        Map.of("id", "A1", "productid", "A1", "name", "Pipe", "amount", "1")));
        SingleFragmentActivity verify = handleWangFang();
        View parts = verify.findViewById(R.id.create_linear);
        idleUntil(() -> find(parts, "Bracket") != null);

        // deleting a row rebuilds the rows: the package's part keeps 2 packages x 3
        ((View) find(parts, "Pipe").getParent()).findViewById(R.id.delete).performClick();
        idleUntil(() -> find(parts, "Pipe") == null && find(parts, "Bracket") != null);
        assertEquals("6.0", ((EditText) ((View) find(parts, "Bracket").getParent()).findViewById(R.id.size)).getText().toString());
        verify.findViewById(R.id.submit).performClick();
        idleUntil(verify::isFinishing);
        String sent = String.valueOf(backend.order(no).get("accessory"));
        assertTrue(sent, sent.startsWith("[{\"aid\":\"K1\",\"id\":\"\",\"nums\":6.0,") && !sent.contains("A1"));
    }

    @Test
    public void verifyingAPackageWhosePartsDidNotComeSendsItWithItsCount() throws Exception {
        loggedIn("13900000012", "secret", "username", "Boss Lin", "mainviewflag", "11");
        String no = backend.seedOrder("13900000012", "username", "Wang Fang", "projecttype", "1", "ordertype", "9",
                "dispatch_type", List.of("10"), "sales", List.of(
                        Map.of("id", "P1", "productid", "P1", "name", "Wall kit", "ispackage", "1", "amount", "2"),
                        Map.of("id", "A1", "productid", "A1", "name", "Pipe", "amount", "1")));
        SingleFragmentActivity verify = handleWangFang();
        idleUntil(() -> find(verify.findViewById(R.id.create_linear), "Pipe") != null
                && backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/getpackageinfo")));

        verify.findViewById(R.id.submit).performClick();
        idleUntil(verify::isFinishing);
        String sent = String.valueOf(backend.order(no).get("accessory"));
        assertTrue(sent, sent.contains("\"aid\":\"P1\",\"id\":\"\",\"nums\":2.0,") && sent.contains("\"aid\":\"A1\",\"id\":\"\",\"nums\":1.0,"));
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

        AlertDialog[] kinds = new AlertDialog[1];
        idleUntil(() -> { // the kinds come with the form's options: until their reply is in, the chooser lists nothing
            add.findViewById(R.id.select_project_order).performClick();
            kinds[0] = (AlertDialog) ShadowDialog.getLatestDialog();
            if (kinds[0].getListView() == null) kinds[0].dismiss();
            return kinds[0].getListView() != null;
        });
        kinds[0].getListView().performItemClick(null, 0, 0);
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

    @Test
    public void thePartsButtonOfARowOrOfTheDetailEditsTheOrdersParts() throws Exception {
        loggedIn("13900000012", "secret", "username", "Boss Lin", "mainviewflag", "11");
        String no = backend.seedOrder("13900000012", "username", "Wang Fang", "projecttype", "1", "ordertype", "2",
                "dispatch_type", List.of("7"), "parts", List.of(Map.of("id", "41", "name", "Copper pipe", "amount", "2", "status", "1")));
        SingleFragmentActivity list = openCategory();
        View listView = list.getWindow().getDecorView();

        row(find(listView, "Wang Fang")).findViewById(R.id.action_end).performClick();
        SingleFragmentActivity parts = open(list);
        View partView = parts.getWindow().getDecorView();
        idleUntil(() -> find(partView, "Copper pipe") != null);
        ((EditText) ((View) find(partView, "Copper pipe").getParent()).findViewById(R.id.size)).setText("5");
        parts.findViewById(R.id.submit).performClick();
        idleUntil(parts::isFinishing);
        assertEquals("5.0", ((List<Map<String, Object>>) backend.order(no).get("parts")).get(0).get("amount"));

        row(find(listView, "Wang Fang")).performClick(); // the detail's button opens the same screen
        SingleFragmentActivity detail = open(list);
        idleUntil(() -> YXGApp.getIdString(R.string.batch_format_string_3046).contentEquals(((TextView) detail.findViewById(R.id.action_right)).getText()));
        detail.findViewById(R.id.action_right).performClick();
        assertTrue(open(detail).getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof FragmentPartsDetail));
    }

    @Test
    public void aPackageWhoseMembersDidNotArriveLeavesTheOtherPartsCountsInPlace() throws Exception {
        loggedIn("13900000012", "secret", "username", "Boss Lin", "mainviewflag", "11");
        String no = backend.seedOrder("13900000012", "username", "Wang Fang", "projecttype", "1", "ordertype", "2",
                "dispatch_type", List.of("7"), "parts", List.of(Map.of("id", "51", "name", "Install kit", "amount", "1", "status", "1", "ispackage", "1"),
                        Map.of("id", "41", "name", "Copper pipe", "amount", "2", "status", "1")));
        SingleFragmentActivity list = openCategory();
        View listView = list.getWindow().getDecorView();

        row(find(listView, "Wang Fang")).findViewById(R.id.action_end).performClick();
        SingleFragmentActivity parts = open(list);
        View partView = parts.getWindow().getDecorView();
        idleUntil(() -> find(partView, "Copper pipe") != null); // the kit's members are not served: the kit has no row
        ((EditText) ((View) find(partView, "Copper pipe").getParent()).findViewById(R.id.size)).setText("5");
        parts.findViewById(R.id.submit).performClick();
        idleUntil(parts::isFinishing);
        assertEquals("5.0", ((List<Map<String, Object>>) backend.order(no).get("parts")).stream()
                .filter(p -> "41".equals(p.get("id"))).findFirst().get().get("amount"));
    }

    @Test
    public void theDuctButtonNeedsEachDuctsSizeAndSendsThemInTheNote() throws Exception {
        loggedIn("13900000012", "secret", "username", "Boss Lin", "mainviewflag", "11");
        String organ = backend.seedFor("13900000012", "organs", "name", "Lake Service");
        String hose = YXGApp.getIdString(R.string.batch_format_string_2808) + " hose";
        String no = backend.seedOrder("13900000012", "username", "Wang Fang", "projecttype", "1", "ordertype", "2",
                "dispatch_type", List.of("7"), "ordername", YXGApp.getIdString(R.string.batch_format_string_3714),
                "parts", List.of(Map.of("id", "41", "name", hose, "amount", "1", "status", "1")));
        SingleFragmentActivity list = openCategory();
        View listView = list.getWindow().getDecorView();

        row(find(listView, "Wang Fang")).findViewById(R.id.action_end).performClick();
        SingleFragmentActivity ducts = open(list);
        idleUntil(() -> ducts.findViewById(R.id.add_wind_button).isShown()); // a duct part is on the order
        ducts.findViewById(R.id.select_net_point).performClick(); // this kind of order also names the organisation doing it
        pick(shownDialog(), "Lake Service");
        ducts.findViewById(R.id.add_wind_button).performClick();
        View duct = ((android.view.ViewGroup) ducts.findViewById(R.id.wind_linear)).getChildAt(0);
        ducts.findViewById(R.id.submit).performClick(); // no width: refused on the spot
        assertEquals(YXGApp.getIdString(R.string.batch_format_string_2805), ShadowToast.getTextOfLatestToast());
        assertFalse(backend.requests().stream().anyMatch(r -> r.endpoint().equals("project/editprojectparts")));

        ((EditText) duct.findViewById(R.id.item_width)).setText("120");
        ((EditText) duct.findViewById(R.id.item_height)).setText("80");
        ((EditText) duct.findViewById(R.id.size)).setText("2");
        ((EditText) ducts.findViewById(R.id.order_note)).setText("north wall");
        ducts.findViewById(R.id.submit).performClick();
        idleUntil(ducts::isFinishing);
        assertEquals(YXGApp.getIdString(R.string.batch_format_string_2802) + "120*80，2个；north wall", backend.order(no).get("note"));
        assertEquals(organ, backend.order(no).get("az_wangdian"));
    }

    @Test
    public void aRowsAppointmentNeedsATimeAndSendsItWithTheNote() throws Exception {
        loggedIn("13900000012", "secret", "username", "Boss Lin", "mainviewflag", "11");
        String no = backend.seedOrder("13900000012", "username", "Wang Fang", "projecttype", "1", "ordertype", "1",
                "dispatch_type", List.of("2"));
        SingleFragmentActivity list = openCategory();
        View listView = list.getWindow().getDecorView();

        row(find(listView, "Wang Fang")).findViewById(R.id.action_right).performClick();
        android.app.Dialog appoint = shownDialog();
        appoint.findViewById(R.id.sure).performClick(); // no time yet
        assertEquals(YXGApp.getIdString(R.string.batch_format_string_4975), ShadowToast.getTextOfLatestToast());

        appoint.findViewById(R.id.install_way).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> !((TextView) appoint.findViewById(R.id.install_way)).getText().toString().isEmpty());
        String time = ((TextView) appoint.findViewById(R.id.install_way)).getText().toString();
        ((EditText) appoint.findViewById(R.id.shouhuo_note)).setText("after lunch");
        appoint.findViewById(R.id.sure).performClick();
        idleUntil(() -> !appoint.isShowing());
        assertEquals(time, backend.order(no).get("repairtime"));
        assertEquals("after lunch", backend.order(no).get("note"));
    }

    @Test
    public void theDetailHandsTheOrderToASupervisorOrToAMaster() throws Exception {
        loggedIn("13900000012", "secret", "username", "Boss Lin", "mainviewflag", "11");
        String gao = backend.registerUser("13900000021", "pw", "username", "Supervisor Gao");
        String he = backend.registerUser("13900000022", "pw", "username", "Master He");
        String first = backend.seedOrder("13900000012", "username", "Wang Fang", "projecttype", "1", "ordertype", "0",
                "dispatch_type", List.of("1"));
        String second = backend.seedOrder("13900000012", "username", "Sun Hao", "projecttype", "1", "ordertype", "0",
                "dispatch_type", List.of("8"));
        SingleFragmentActivity list = openCategory();
        View listView = list.getWindow().getDecorView();

        row(find(listView, "Wang Fang")).performClick();
        SingleFragmentActivity detail = open(list);
        idleUntil(() -> YXGApp.getIdString(R.string.batch_format_string_3042).contentEquals(((TextView) detail.findViewById(R.id.action_right)).getText()));
        detail.findViewById(R.id.action_right).performClick();
        android.app.Dialog dispatch = shownDialog();
        dispatch.findViewById(R.id.sure).performClick(); // nobody chosen
        assertEquals(YXGApp.getIdString(R.string.batch_format_string_4969), ShadowToast.getTextOfLatestToast());
        dispatch.findViewById(R.id.go_dispatch1).performClick();
        pick(shownDialog(), "Supervisor Gao");
        dispatch.findViewById(R.id.sure).performClick();
        idleUntil(() -> !dispatch.isShowing());
        assertEquals(gao, backend.order(first).get("manageid"));

        tapRow(listView.findViewById(R.id.recyclerView), "Sun Hao");
        SingleFragmentActivity detail2 = open(list);
        idleUntil(() -> YXGApp.getIdString(R.string.batch_format_string_3042).contentEquals(((TextView) detail2.findViewById(R.id.action_left)).getText()));
        detail2.findViewById(R.id.action_right).performClick(); // first the design file, picked and uploaded
        android.app.Dialog upload = shownDialog();
        upload.findViewById(R.id.add_file).performClick();
        java.io.File plan = java.io.File.createTempFile("plan", ".pdf");
        plan.deleteOnExit();
        java.nio.file.Files.writeString(plan.toPath(), "floor plan");
        shadowOf(detail2).receiveResult(shadowOf(detail2).getNextStartedActivity(), android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(plan)));
        idleUntil(() -> find(upload.getWindow().getDecorView(), plan.getName()) != null);
        upload.findViewById(R.id.sure).performClick();
        idleUntil(() -> !upload.isShowing());
        assertTrue(backend.order(second).get("designfiles").toString().contains(plan.getName()));

        detail2.findViewById(R.id.action_left).performClick();
        pick(shownDialog(), "Master He");
        idleUntil(() -> he.equals(backend.order(second).get("masterid")));
    }

    @Test
    public void theDetailFetchedAgainListsItsPicturesOnce() throws Exception {
        loggedIn("13900000012", "secret", "username", "Boss Lin", "mainviewflag", "11");
        backend.seedOrder("13900000012", "username", "Wang Fang", "projecttype", "1", "ordertype", "0",
                "dispatch_type", List.of("8"), "picList", List.of(Map.of("ordername", "Outdoor unit", "pic", List.of())));
        SingleFragmentActivity list = openCategory();
        row(find(list.getWindow().getDecorView(), "Wang Fang")).performClick();
        SingleFragmentActivity detail = open(list);
        View screen = detail.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Outdoor unit") != null);
        long fetched = backend.requests().stream().filter(r -> r.endpoint().equals("project/getprojectinfo")).count();

        detail.findViewById(R.id.action_right).performClick(); // the design handed in (no file): the detail is fetched again
        android.app.Dialog upload = shownDialog();
        upload.findViewById(R.id.sure).performClick();
        idleUntil(() -> !upload.isShowing()
                && backend.requests().stream().filter(r -> r.endpoint().equals("project/getprojectinfo")).count() > fetched);
        Thread.sleep(300);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<TextView> marks = new java.util.ArrayList<>();
        collect(screen, "Outdoor unit", marks);
        assertEquals(1, marks.size());
    }

    @Test
    public void theDetailSendsTheOrderToItsCheckByAChosenMaster() throws Exception {
        loggedIn("13900000012", "secret", "username", "Boss Lin", "mainviewflag", "11");
        String he = backend.registerUser("13900000022", "pw", "username", "Master He");
        String no = backend.seedOrder("13900000012", "username", "Wang Fang", "projecttype", "1", "ordertype", "3",
                "dispatch_type", List.of("3"));
        SingleFragmentActivity list = openCategory();
        View listView = list.getWindow().getDecorView();
        row(find(listView, "Wang Fang")).performClick();
        SingleFragmentActivity detail = open(list);
        idleUntil(() -> YXGApp.getIdString(R.string.batch_format_string_3045).contentEquals(((TextView) detail.findViewById(R.id.action_right)).getText()));

        detail.findViewById(R.id.action_right).performClick();
        android.app.Dialog check = shownDialog();
        ((android.widget.Spinner) check.findViewById(R.id.go_dispatch1)).setSelection(2); // checked by a master
        idleUntil(() -> check.findViewById(R.id.receiver).isShown());
        check.findViewById(R.id.sure).performClick(); // no master chosen
        assertEquals(YXGApp.getIdString(R.string.batch_format_string_4981), ShadowToast.getTextOfLatestToast());
        check.findViewById(R.id.prodectType).performClick();
        pick(shownDialog(), "Master He");
        check.findViewById(R.id.sure).performClick();
        idleUntil(() -> !check.isShowing());
        assertEquals("3", backend.order(no).get("anzhuang-lc"));
        assertEquals(he, backend.order(no).get("az_master"));
    }

    @Test
    public void aRowsDispatchTicksAMasterAndHandsTheOrderToHim() throws Exception {
        loggedIn("13900000012", "secret", "username", "Boss Lin", "mainviewflag", "11");
        String he = backend.registerUser("13900000022", "pw", "username", "Master He");
        backend.registerUser("13900000023", "pw", "username", "Master Qin");
        String no = backend.seedOrder("13900000012", "username", "Wang Fang", "projecttype", "1", "ordertype", "0",
                "dispatch_type", List.of("11"));
        SingleFragmentActivity list = openCategory();
        View listView = list.getWindow().getDecorView();

        row(find(listView, "Wang Fang")).findViewById(R.id.item_handle).performClick();
        android.app.Dialog dispatch = shownDialog();
        View masters = dispatch.getWindow().getDecorView();
        List<TextView> heRows = new java.util.ArrayList<>(); // one row on each of the two pages
        idleUntil(() -> { heRows.clear(); collect(masters, "Master He", heRows); return heRows.size() == 2 && find(masters, "Master Qin") != null; });
        for (TextView row : heRows) row(row).performClick();
        dispatch.findViewById(R.id.confirm_btn).performClick();
        idleUntil(() -> !dispatch.isShowing());
        assertEquals(he, backend.order(no).get("masterid"));
    }

    @Test
    public void theOrganListKeepsItsCategoryWhenTheScreenIsMadeAgain() throws Exception {
        loggedIn("13900000012", "secret", "username", "Boss Lin", "mainviewflag", "11");
        CountOrder kind = new CountOrder(); // a row of the organ counts, as that screen hands it on
        kind.title = "Air conditioners";
        kind.type = 1;
        org.robolectric.android.controller.ActivityController<SingleFragmentActivity> screen = Robolectric.buildActivity(
                SingleFragmentActivity.class, new Intent(YXGApp.sInstance, SingleFragmentActivity.class)
                        .putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2678)).putExtra("countItem", kind)).setup();
        idleUntil(() -> withText(screen.get().getWindow().getDecorView(), "Air conditioners") != null);
        screen.recreate(); // the phone turned: the system makes the list anew
        idleUntil(() -> withText(screen.get().getWindow().getDecorView(), "Air conditioners") != null);
    }

    private static void collect(View v, String text, List<TextView> found) {
        if (v instanceof TextView t && v.isShown() && t.getText().toString().contains(text)) found.add(t);
        if (v instanceof android.view.ViewGroup g) for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), text, found);
    }

    /** The dialog shown last, once it shows. */
    private static android.app.Dialog shownDialog() {
        android.app.Dialog[] shown = new android.app.Dialog[1];
        idleUntil(() -> (shown[0] = ShadowDialog.getLatestDialog()) != null && shown[0].isShowing());
        return shown[0];
    }

    /** Taps the person's row in a list dialog once the list shows it; the dialog closes. */
    private static void pick(android.app.Dialog people, String name) {
        idleUntil(() -> find(people.getWindow().getDecorView(), name) != null);
        row(find(people.getWindow().getDecorView(), name)).performClick();
        idleUntil(() -> !people.isShowing());
    }

    /** The list of category 1, opened as the count screen opens it. */
    /** The orders of category "project 1", once Wang Fang's shows. */
    private static SingleFragmentActivity openCategory() {
        CountOrder category = new CountOrder();
        category.title = "project 1";
        category.type = 1;
        Intent intent = new Intent(YXGApp.sInstance, SingleFragmentActivity.class)
                .putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_3082)).putExtra("countItem", category);
        SingleFragmentActivity list = Robolectric.buildActivity(SingleFragmentActivity.class, intent).setup().get();
        idleUntil(() -> find(list.getWindow().getDecorView(), "Wang Fang") != null);
        return list;
    }

    /** The screen that the handle button of Wang Fang's row opens from the orders of category "project 1". */
    private static SingleFragmentActivity handleWangFang() {
        SingleFragmentActivity list = openCategory();
        row(find(list.getWindow().getDecorView(), "Wang Fang")).findViewById(R.id.item_handle).performClick();
        return open(list);
    }

    private static SingleFragmentActivity open(android.app.Activity from) {
        return Robolectric.buildActivity(SingleFragmentActivity.class, nextStarted(from, SingleFragmentActivity.class)).setup().get();
    }
}
