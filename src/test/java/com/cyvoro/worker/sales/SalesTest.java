/*
 * Drives the worker app's sales screens end to end under Robolectric. Each test logs in with
 * loggedIn, seeds records into the fake backend, opens a home tile or an activity through the
 * Screens helpers, and taps through lists, dialogs and forms. It then checks both what is shown
 * and what the backend stored or was asked for. Every started activity is taken from
 * shadowOf(...).getNextStartedActivity() and opened by Screens.open, so each step relies on the
 * click before it having started exactly that intent. Loads are awaited with idleUntil or
 * Screens.waitShown rather than read at once, and priceDialog and saleGoods hold the longer
 * navigation paths shared by several tests.
 */
package com.cyvoro.worker.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.activities.MyCustomerActivity;
import com.cyvoro.worker.ui.activities.NewCustomerActivity;
import com.cyvoro.worker.ui.activities.SaleItemCheckActivity;
import com.cyvoro.worker.ui.activities.SaleItemDetailActivity;
import com.cyvoro.worker.ui.dialogs.ChangePriceDialog;
import com.cyvoro.worker.ui.dialogs.DepoDetailDialog;
import com.cyvoro.worker.ui.dialogs.FeedBackDialog;
import com.cyvoro.worker.ui.dialogs.SendOrderDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import backend.Backend;

/** Sales orders, customers, checking and dispatch. */
@Config(qualifiers = "h1000dp") // tall enough for the filters above the lists
public class SalesTest extends AppTest {

    /**
     * The account every test logs in with and seeds its records for, so the seeded data always
     * belongs to the logged-in user.
     */
    static final String BOSS = "13900000001";

    @Test
    public void saleOrderTileListsTheSalesAndOpensOneOfThem() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        // One sale with a single timeline entry; that entry's remark is what the logistics screen
        // must show at the end of the test.
        backend.seedFor(BOSS, "sales", "orderno", "SO77", "username", "Acme Shop", "totalprice", "980.00", "type", "0",
                "timelist", List.of(Map.of("time", "2026-12-01 09:00", "remark", "Left the depot")));

        Activity list = Screens.openTile(191, user);
        Screens.waitShown(list, "SO77");
        assertTrue(Screens.shown(list, "980.00"));

        Screens.clickRow(list, "SO77");
        // The detail screen is whatever activity the row click started, so its type is checked
        // before its content is awaited.
        Activity detail = Screens.open(shadowOf(list).getNextStartedActivity());
        assertTrue(detail instanceof SaleItemDetailActivity);
        Screens.waitShown(detail, "Acme Shop");
        // The request log proves the clicked order's number reached sale/sale_detail, which a
        // shown name alone would not prove.
        assertTrue(backend.requests().stream().anyMatch(r -> r.endpoint().equals("sale/sale_detail")
                && "SO77".equals(r.params().get("orderno"))));

        detail.findViewById(R.id.go_to_logistic).performClick(); // the order's logistics timeline
        Activity logistics = Screens.open(shadowOf(detail).getNextStartedActivity());
        Screens.waitShown(logistics, "Left the depot");
        assertTrue(Screens.shown(logistics, "SO77"));
    }

    @Test
    public void customersAreAddedAndEditedFromTheSaleScreen() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        Activity sales = Screens.openTile(191, user);
        // The people button on the sale screen leads to the customer list.
        sales.findViewById(R.id.people).performClick();
        Activity customers = Screens.open(shadowOf(sales).getNextStartedActivity());
        assertTrue(customers instanceof MyCustomerActivity);

        // The add action lives in the options menu, so it is clicked through the activity's shadow
        // rather than through a view.
        shadowOf(customers).clickMenuItem(R.id.action_add_customer);
        Activity form = Screens.open(shadowOf(customers).getNextStartedActivity());
        Screens.type(form, R.id.owner_name, "Li Lei");
        Screens.type(form, R.id.owner_number, "13711112222");
        Screens.type(form, R.id.netpoint_area, "5 River Road");
        form.findViewById(R.id.submit).performClick();
        // The submit saves asynchronously, so the test waits for the form to finish before it
        // reads the stored record.
        idleUntil(form::isFinishing);
        // The backend keeps the owner name under nickname and the area under address, and this
        // mapping is what the two asserts check.
        Map<String, Object> saved = backend.records("customers").get(0);
        assertEquals("Li Lei", saved.get("nickname"));
        assertEquals("5 River Road", saved.get("address"));

        // The list only shows the new customer after it is resumed and reloads.
        Screens.resume(customers);
        Screens.waitShown(customers, "13711112222");
        Screens.row(customers, "Li Lei").findViewById(R.id.edit).performClick();
        Intent edit = shadowOf(customers).getNextStartedActivity();
        NewCustomerActivity editor = (NewCustomerActivity) Screens.open(edit);
        // The editor fills its fields after its own load, so typing before the name appears would
        // be overwritten.
        idleUntil(() -> "Li Lei".equals(((TextView) editor.findViewById(R.id.owner_name)).getText().toString()));
        Screens.type(editor, R.id.owner_number, "13799998888");
        editor.findViewById(R.id.submit).performClick();
        idleUntil(editor::isFinishing);
        // Still exactly one record, so the edit updated the existing customer instead of adding a
        // second one.
        assertEquals(1, backend.records("customers").size());
        assertEquals("13799998888", backend.records("customers").get(0).get("phone"));
    }

    @Test
    public void editingACustomerKeepsItsTags() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        // The tag is a field the form never shows, so it only survives the edit if the save keeps
        // fields it did not touch.
        backend.seedFor(BOSS, "customers", "id", "C5", "uid", "C5", "nickname", "Han Mei", "phone", "13722223333", "tag", "VIP");
        Activity sales = Screens.openTile(191, user);
        sales.findViewById(R.id.people).performClick();
        Activity customers = Screens.open(shadowOf(sales).getNextStartedActivity());
        Screens.waitShown(customers, "13722223333");
        Screens.row(customers, "Han Mei").findViewById(R.id.edit).performClick();
        NewCustomerActivity editor = (NewCustomerActivity) Screens.open(shadowOf(customers).getNextStartedActivity());
        idleUntil(() -> "Han Mei".equals(((TextView) editor.findViewById(R.id.owner_name)).getText().toString()));
        Screens.type(editor, R.id.owner_number, "13799998888");
        editor.findViewById(R.id.submit).performClick();
        idleUntil(editor::isFinishing);
        assertEquals("VIP", backend.records("customers").get(0).get("tag"));
    }

    @Test
    public void aCustomerShowsTheDayItWasAdded() throws Exception {
        // Only the day is looked for in the list, so the seconds stamp must be turned into a
        // year-month-day string.
        UserModel user = loggedIn(BOSS, "pw");
        // the server's stamp is in seconds: noon UTC on 15 November 2023
        backend.seedFor(BOSS, "customers", "id", "C6", "uid", "C6", "nickname", "Zhao Yun", "phone", "13733334444", "add_time", "1700049600");
        Activity sales = Screens.openTile(191, user);
        sales.findViewById(R.id.people).performClick();
        Activity customers = Screens.open(shadowOf(sales).getNextStartedActivity());
        Screens.waitShown(customers, "2023-11-15");
    }

    @Test
    public void aCustomerWithoutNameOrMobileIsRefused() throws Exception {
        loggedIn(BOSS, "pw");
        // The form is opened directly, without the tile, and only the mobile is typed, which
        // leaves the name empty.
        Activity form = Screens.open(new Intent(RuntimeEnvironment.getApplication(), NewCustomerActivity.class));
        Screens.type(form, R.id.owner_number, "13711112222");
        form.findViewById(R.id.submit).performClick();
        idleUntil(() -> "name and mobile are required".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal means both that the form stays open and that no customer record was written.
        assertTrue(!form.isFinishing() && backend.records("customers").isEmpty());
    }

    @Test
    public void anOrderUnderReviewIsCheckedFromTheReviewTile() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        // One line at price 100 times 2 gives the seeded total of 200; checktype 1 puts the order
        // under review.
        backend.seedFor(BOSS, "sales", "orderno", "SO88", "username", "Hill Shop", "type", "0", "checktype", "1",
                "totalprice", "200", "shoplist", List.of(Map.of("name", "Fan", "price", "100", "nums", "2")));

        ChangePriceDialog price = priceDialog(user, "SO88");
        Activity check = price.requireActivity();
        assertTrue(check instanceof SaleItemCheckActivity);
        // A new unit price of 90 gives 90 times 2, which is 180, and a discount of 200 minus 180,
        // which is 20. The backend stores both as doubles, "180.0" and "20.0".
        price.note.setText("90");
        price.sure.performClick();
        Screens.type(check, R.id.input_box, "prices confirmed");
        check.findViewById(R.id.submit).performClick();
        idleUntil(check::isFinishing);
        Map<String, Object> sale = backend.records("sales").get(0);
        // Passing the check sets status 2 and keeps checktype at 1.
        assertEquals("2", sale.get("status"));
        assertEquals("prices confirmed", sale.get("note"));
        assertEquals("1", sale.get("checktype"));
        assertEquals("180.0", sale.get("totalprice"));
        assertEquals("20.0", sale.get("discount"));
    }

    @Test
    public void aBlankPriceIsNotSubmitted() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        backend.seedFor(BOSS, "sales", "orderno", "SO87", "username", "Hill Shop", "type", "0", "checktype", "1",
                "totalprice", "200", "shoplist", List.of(Map.of("name", "Fan", "price", "100", "nums", "2")));
        ChangePriceDialog price = priceDialog(user, "SO87");
        Activity check = price.requireActivity();
        // A blank price is confirmed in the dialog, and the following submit must then send
        // nothing.
        price.note.setText("");
        price.sure.performClick();
        check.findViewById(R.id.submit).performClick();
        // Running the looper's pending tasks first makes any late finish or request visible before
        // the assert.
        shadowOf(Looper.getMainLooper()).idle();
        // The screen stays open and checktype is unchanged, so no check was submitted.
        assertTrue(!check.isFinishing() && "1".equals(backend.records("sales").get(0).get("checktype")));
    }

    /** Opens the order under review from the review tile and taps its price of 100: the price is changed in a dialog. */
    private static ChangePriceDialog priceDialog(UserModel user, String orderno) {
        Activity review = Screens.openTile(103, user);
        Screens.waitShown(review, orderno);
        Screens.clickRow(review, orderno);
        Activity check = Screens.open(shadowOf(review).getNextStartedActivity());
        Screens.waitShown(check, "Hill Shop");
        // The price cell is found by its rendered text, a currency sign, a space and the price, so
        // any change in price formatting breaks this lookup.
        Screens.find(check.getWindow().getDecorView(), "￥ 100").performClick();
        // The dialog is fetched by its fragment tag; the cast fails if another dialog is shown
        // under that tag.
        return (ChangePriceDialog) Screens.dialog(((AppCompatActivity) check).getSupportFragmentManager(), "ChangePriceDialog");
    }

    @Test
    public void returningAnOrderNeedsAReason() throws Exception {
        loggedIn(BOSS, "pw");
        backend.seedFor(BOSS, "sales", "orderno", "SO89", "username", "Hill Shop", "shoplist", List.of());
        // The check screen is opened directly with the extras orderNo and checkType, so the keys
        // must match exactly, including case.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SaleItemCheckActivity.class)
                .putExtra("orderNo", "SO89").putExtra("checkType", "1");
        AppCompatActivity check = (AppCompatActivity) Screens.open(open);
        Screens.waitShown(check, "Hill Shop");

        check.findViewById(R.id.save).performClick();
        // Idling commits the dialog's fragment transaction, without which findFragmentByTag would
        // return null.
        shadowOf(Looper.getMainLooper()).idle();
        FeedBackDialog dialog = (FeedBackDialog) check.getSupportFragmentManager().findFragmentByTag("FeedBackDialog");
        // With no reason typed, the dialog shows a toast and must not call sale/return_sale_order.
        dialog.sure.performClick();
        assertEquals("batch_format_string_5129", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().stream().noneMatch(r -> r.endpoint().equals("sale/return_sale_order")));

        dialog.note.setText("wrong model");
        dialog.sure.performClick();
        // Once a reason is given, the return is stored as status -1 together with the note.
        idleUntil(() -> "-1".equals(backend.records("sales").get(0).get("status")));
        assertEquals("wrong model", backend.records("sales").get(0).get("note"));
    }

    @Test
    public void couponTileListsTheCouponsAndShowsOneToTheCustomer() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        // The coupon's url points at the test backend's own base address rather than an outside
        // host.
        backend.seedFor(BOSS, "coupons", "title", "Spring 50", "coupon_price", "50", "type", "0", "url", backend.baseUrl() + "/qr");

        AppCompatActivity coupons = (AppCompatActivity) Screens.openTile(195, user);
        Screens.waitShown(coupons, "Spring 50");
        Screens.row(coupons, "Spring 50").findViewById(R.id.now_get).performClick();
        // Only the showing of the coupon dialog is checked, not its content.
        assertNotNull(Screens.dialog(coupons.getSupportFragmentManager(), "CouponDialog"));
    }

    @Test
    public void channelReviewPassesAFlowFromTheReviewTile() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        backend.seedFor(BOSS, "flows", "flowname", "Old unit swap", "createname", "Li", "orderno", "F1", "status", "0");

        Activity review = Screens.openTile(108, user);
        Screens.waitShown(review, "Old unit swap");
        // The pass button is found by its text inside that row alone, so other rows cannot match
        // it.
        Screens.find(Screens.row(review, "Old unit swap"), "string_184").performClick(); // pass
        idleUntil(() -> "passed".equals(ShadowToast.getTextOfLatestToast()));
        // Passing moves the flow from status 0 to 1, and the toast confirms it.
        assertEquals("1", backend.records("flows").get(0).get("status"));
    }

    @Test
    public void supplyTileListsTheSuppliesAndOpensOneReadOnly() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        backend.seedFor(BOSS, "supplies", "orderno", "SP5", "partname", "Compressor", "username", "Depot 2", "type", "0",
                "shoplist", List.of());

        Activity supplies = Screens.openTile(107, user);
        Screens.waitShown(supplies, "Compressor");
        Screens.clickRow(supplies, "Compressor");
        Intent next = shadowOf(supplies).getNextStartedActivity();
        // A missing extra reads as the default 0, so this fails unless the list really asks for
        // view type 2.
        assertEquals(2, next.getIntExtra("viewType", 0));
        Activity detail = Screens.open(next);
        Screens.waitShown(detail, "Depot 2");
    }

    @Test
    public void productSalesAreListedAndFilteredByKeywordAndActivity() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        backend.seedFor(BOSS, "products", "orderno", "P1", "username", "Wu", "status", "0", "addtime", "2026-12-01");
        // Only the second product carries a discount activity, which supplies the single non-"all"
        // entry in the filter's spinner.
        backend.seedFor(BOSS, "products", "orderno", "P2", "username", "Chen", "status", "0", "addtime", "2026-12-02",
                "discountid", "D1", "discountname", "Spring sale");

        Activity sales = Screens.openTile(121, user);
        Screens.waitShown(sales, "P1");
        ((Toolbar) sales.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_1, 0);
        Activity filter = Screens.open(shadowOf(sales).getNextStartedActivity());
        ((TextView) Screens.page(filter).findViewById(R.id.user_name)).setText("Chen");
        // the activities to filter by: "all", then those the sales name
        Spinner activity = Screens.page(filter).findViewById(R.id.activity_sp);
        // Selecting index 1 before the adapter holds both entries would not pick the activity, so
        // the test waits for exactly two.
        idleUntil(() -> activity.getAdapter() != null && activity.getAdapter().getCount() == 2);
        activity.setSelection(1);
        Screens.page(filter).findViewById(R.id.submit).performClick();
        // Submit finishes the filter screen at once; the filtered query is sent afterwards and is
        // awaited below.
        assertTrue(filter.isFinishing());
        // The typed name goes out as keyword and the chosen activity's id as discountid.
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/productlist")
                && "Chen".equals(r.params().get("keyword")) && "D1".equals(r.params().get("discountid"))));
    }

    @Test
    public void anOrderIsDispatchedOnlyToAPickedOrgan() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        // seedFor returns the new record's id, which is kept to compare with the organid the
        // dispatch stores.
        String organ = backend.seedFor(BOSS, "organs", "name", "West Depot");
        backend.seedFor(BOSS, "sales", "orderno", "SO90", "username", "Bay Shop", "type", "0", "checktype", "1");

        AppCompatActivity review = (AppCompatActivity) Screens.openTile(103, user);
        Screens.waitShown(review, "SO90");
        Screens.row(review, "SO90").findViewById(R.id.send_out).performClick();
        SendOrderDialog dialog = (SendOrderDialog) Screens.dialog(review.getSupportFragmentManager(), "SendOrderDialog");
        // Confirming with no organ picked shows a toast instead of dispatching the order.
        dialog.sure.performClick();
        assertEquals("batch_format_string_2583", ShadowToast.getTextOfLatestToast());

        // The organ list sits inside the dialog's own window, so it is searched there and not in
        // the activity.
        View picker = dialog.requireDialog().getWindow().getDecorView();
        idleUntil(() -> Screens.find(picker, "West Depot") != null);
        Screens.row(picker, "West Depot").performClick();
        dialog.sure.performClick();
        // Dispatch sets status 1 and stores the picked organ's id on the sale.
        idleUntil(() -> "1".equals(backend.records("sales").get(0).get("status")));
        assertEquals(organ, backend.records("sales").get(0).get("organid"));
    }

    @Test
    @Config(qualifiers = "h2000dp") // the search and filter views above this list take most of a phone screen
    public void aCheckedOrderIsCancelledWithANote() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        // Type 1 makes this sale appear on the checks tile's list.
        backend.seedFor(BOSS, "sales", "orderno", "SO91", "username", "Port Shop", "type", "1");

        AppCompatActivity checks = (AppCompatActivity) Screens.openTile(128, user);
        Screens.waitShown(checks, "Port Shop");
        // In this list the row's see_logistics button opens the cancel dialog, which is looked up
        // by its RevertDialog tag.
        Screens.row(checks, "Port Shop").findViewById(R.id.see_logistics).performClick();
        View cancel = Screens.dialog(checks.getSupportFragmentManager(), "RevertDialog").requireView();
        ((TextView) cancel.findViewById(R.id.shouhuo_note)).setText("customer changed mind");
        cancel.findViewById(R.id.sure).performClick();
        // Cancelling removes both the stored sale and its row on screen, and the request must
        // carry the typed note.
        idleUntil(() -> backend.records("sales").isEmpty() && !Screens.shown(checks, "Port Shop"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.endpoint().equals("sale/del_sale_order")
                && "customer changed mind".equals(r.params().get("note"))));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void aCheckedOrderGetsItsDeliveryWayAndServicePerProduct() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        // The service list the product dialog offers holds this one service.
        backend.seed("index/getservicename", "id", "7", "name", "Quick Fix Co");
        backend.seedFor(BOSS, "sales", "orderno", "SO95", "username", "Gate Shop", "type", "1",
                "shoplist", List.of(Map.of("id", "G1", "name", "Heater", "price", "300", "nums", "1")));

        Activity checks = Screens.openTile(128, user);
        Screens.waitShown(checks, "Gate Shop");
        Screens.clickRow(checks, "Gate Shop");
        AppCompatActivity order = (AppCompatActivity) Screens.open(shadowOf(checks).getNextStartedActivity());
        Screens.waitShown(order, "Heater");
        ((View) Screens.find(order.getWindow().getDecorView(), "Heater").getParent()).performClick();
        DepoDetailDialog depot = (DepoDetailDialog) Screens.dialog(order.getSupportFragmentManager(), "DepoDetailDialog");
        View form = depot.requireView();
        // The service spinner fills after a load, so the test waits for both entries before
        // selecting index 1.
        idleUntil(() -> ((android.widget.Spinner) form.findViewById(R.id.revert_reason_sp)).getCount() == 2);
        ((android.widget.Spinner) form.findViewById(R.id.install_way)).setSelection(1);
        ((android.widget.Spinner) form.findViewById(R.id.revert_reason_sp)).setSelection(1);
        form.findViewById(R.id.sure).performClick();

        // Submitting sends sale/openneworder, whose shoplist parameter is a JSON string of the
        // products with their chosen options.
        order.findViewById(R.id.submit).performClick();
        idleUntil(order::isFinishing);
        String shoplist = backend.requests().stream().filter(r -> r.endpoint().equals("sale/openneworder"))
                .findFirst().get().params().get("shoplist");
        // The shoplist itself is the failure message; it must hold the quoted product id, the
        // service name and the delivery way's label.
        assertTrue(shoplist, shoplist.contains("\"G1\"") && shoplist.contains("Quick Fix Co")
                && shoplist.contains("batch_format_string_4916"));
    }

    @Test
    public void theFinishScreensSaleEntryListsTheGoodsOnSale() throws Exception {
        // The adminid matches the companyid of the seeded order below.
        loggedIn(BOSS, "pw", "adminid", "768");
        // seedOrder returns the new order's number, which drives the navigation and the request
        // checks.
        String no = backend.seedOrder(BOSS, "status", Backend.DEALING, "companyid", "768", "ordername", "安装",
                "username", "Mr Li", "mobile", "13900000000", "address", "1 Road");
        backend.seedFor(BOSS, "parts", "id", "G9", "title", "Water Filter", "price", "99", "stock", "5");
        Activity goods = saleGoods(no);
        // The goods search is asked for with this order's number.
        assertTrue(backend.requests().stream().anyMatch(r -> r.endpoint().equals("inventory/searchshop")
                && no.equals(r.params().get("orderno"))));

        Screens.row(goods, "Water Filter").findViewById(R.id.card_btn).performClick(); // into the cart, which lists it
        goods.findViewById(R.id.fab_cart).performClick();
        // One item at 99 gives a total of 99.0.
        Screens.waitShown(goods, "cart_total 99.0");
        assertTrue(Screens.shown(goods, "Water Filter") && !Screens.shown(goods, "商品列表"));
        goods.onBackPressed(); // back from the cart: the goods list and its cart button again
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!goods.isFinishing() && Screens.shown(goods, "商品列表") && goods.findViewById(R.id.fab_cart).isShown());
    }

    /** Where the decimal mark is a comma, the cart's plus still counts on from the shown count and totals it. */
    @Test
    public void theCartsPlusTotalsTwoWhereTheDecimalMarkIsAComma() throws Exception {
        // The default locale is saved here and restored in finally, so later tests keep their own
        // locale even if this one fails.
        java.util.Locale before = java.util.Locale.getDefault();
        // The German locale writes decimals with a comma, which is the case under test.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            loggedIn(BOSS, "pw", "adminid", "768");
            String no = backend.seedOrder(BOSS, "status", Backend.DEALING, "companyid", "768", "ordername", "安装",
                    "username", "Mr Li", "mobile", "13900000000", "address", "1 Road");
            backend.seedFor(BOSS, "parts", "id", "G9", "title", "Water Filter", "price", "99", "stock", "5");
            Activity goods = saleGoods(no);
            Screens.row(goods, "Water Filter").findViewById(R.id.card_btn).performClick();
            goods.findViewById(R.id.fab_cart).performClick();
            Screens.waitShown(goods, "cart_total 99.0");

            // Plus counts on from the shown count of 1 to 2.
            Screens.row(goods, "Water Filter").findViewById(R.id.plus_ib).performClick();
            // 2 times 99 gives 198, and the total is still written with a point.
            Screens.waitShown(goods, "cart_total 198.0");
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    /** The goods on sale, opened from the sale entry of order no's finish screen, once they list the Water Filter. */
    private Activity saleGoods(String no) {
        // Builds the intent that hosts the order detail fragment, with type 2.
        Intent open = com.cyvoro.worker.utils.HelpUtils.generateTypeIntent(RuntimeEnvironment.getApplication(), 2,
                com.cyvoro.worker.ui.fragment.OrderDetailFragment.class.getName());
        // The backend's order is written to JSON with a plain Gson and read back with the app's
        // own sGson, so the extra is an OrderModel parsed the way the app parses orders.
        open.putExtra("ORDER", com.cyvoro.worker.YXGApp.sGson.fromJson(new com.google.gson.Gson().toJson(backend.order(no)),
                com.cyvoro.worker.model.OrderModel.class));
        Activity detail = Screens.open(open);
        // The left action appears only after the detail loads, so the test waits until it exists
        // and is shown.
        idleUntil(() -> detail.findViewById(R.id.action_left) != null && detail.findViewById(R.id.action_left).isShown());
        detail.findViewById(R.id.action_left).performClick();
        Activity finish = Screens.open(shadowOf(detail).getNextStartedActivity());
        // The sale entry also appears only after the finish screen loads.
        idleUntil(() -> finish.findViewById(R.id.sale_layout) != null && finish.findViewById(R.id.sale_layout).isShown());

        finish.findViewById(R.id.sale_layout).performClick();
        Activity goods = Screens.open(shadowOf(finish).getNextStartedActivity());
        Screens.waitShown(goods, "Water Filter");
        return goods;
    }

    @Test
    public void anOpenedOrderIsWithdrawnWithAReasonFromTheOpenSendTile() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        // Checktype 4 puts this sale on the open-send tile.
        backend.seedFor(BOSS, "sales", "orderno", "SO92", "username", "Dock Shop", "type", "0", "checktype", "4");

        AppCompatActivity open = (AppCompatActivity) Screens.openTile(104, user);
        Screens.waitShown(open, "Dock Shop");
        Screens.row(open, "Dock Shop").findViewById(R.id.see_logistics).performClick();
        FeedBackDialog dialog = (FeedBackDialog) Screens.dialog(open.getSupportFragmentManager(), "FeedBackDialog");
        // With no reason typed, the dialog shows a toast and sends nothing.
        dialog.sure.performClick();
        assertEquals("batch_format_string_2558", ShadowToast.getTextOfLatestToast());

        dialog.note.setText("duplicate order");
        dialog.sure.performClick();
        // The withdrawal removes both the stored sale and its row, and the request must carry both
        // the reason and the order number.
        idleUntil(() -> backend.records("sales").isEmpty() && !Screens.shown(open, "Dock Shop"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.endpoint().equals("sale/del_sale_order")
                && "duplicate order".equals(r.params().get("note")) && "SO92".equals(r.params().get("orderno"))));
    }

    @Test
    public void theOpenAndShipTileListsItsOrdersAndOpensOneForChecking() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        backend.seedFor(BOSS, "sales", "orderno", "SO93", "username", "Mill Shop", "type", "0", "checktype", "0");
        // Of two sales that differ only in checktype, the ship tile must list the 0 one and hide
        // the 1 one.
        backend.seedFor(BOSS, "sales", "orderno", "SO94", "username", "Reviewed Shop", "type", "0", "checktype", "1");

        Activity ship = Screens.openTile(105, user);
        Screens.waitShown(ship, "Mill Shop");
        assertTrue(!Screens.shown(ship, "Reviewed Shop"));
        Screens.clickRow(ship, "Mill Shop");
        Intent next = shadowOf(ship).getNextStartedActivity();
        // The check type is passed as the string "0", not as an int.
        assertEquals("0", next.getStringExtra("checkType"));
        Screens.waitShown(Screens.open(next), "Mill Shop");
    }
}
