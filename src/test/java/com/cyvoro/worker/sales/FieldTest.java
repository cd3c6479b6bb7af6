/*
 * Robolectric tests for the field-management screens, run against the fake backend from AppTest.
 * The screens covered are attendance sign-ins, masters, the maps, shop patrol visits, the warranty
 * query, the machine ledger, the QR code and the health-check page. Each test logs in as BOSS and
 * seeds backend records. It opens a home tile or drawer entry by number through Screens, clicks
 * through the UI and waits with idleUntil or waitShown for the asynchronous replies. It then
 * checks what is shown and what the backend stored or was asked. sunJiuOnTheMap is shared by two
 * tests, and the shop-filter test resets the static FragmentShopListParent.mFilter in a finally
 * block so a picked filter does not carry into later tests.
 */
package com.cyvoro.worker.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.UserModel;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

/** Field management: attendance, masters, shops and visits. */
@Config(qualifiers = "h1000dp") // tall enough for the filters above the lists
public class FieldTest extends AppTest {

    /**
     * The mobile every test logs in with, and the owner of every record seeded through
     * seedFor(BOSS, ...).
     */
    static final String BOSS = "13900000002";

    /**
     * Tile 136 lists the user's own sign-ins, and confirming the switch turns on order accepting
     * in the backend.
     */
    @Test
    public void signScreenListsTheSignInsAndSwitchesAcceptingOrders() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        backend.seedFor(BOSS, "attendance", "masterid", user.getUserid(), "type", "1", "place", "Gate 3",
                "signtime", "2026-12-01 08:00");

        Activity sign = Screens.openTile(136, user);
        Screens.waitShown(sign, "Gate 3");
        assertTrue(Screens.shown(sign, "batch_format_string_3856"));

        sign.findViewById(R.id.fb_layout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitShown(sign, "batch_format_string_3859");
        assertEquals("1", backend.user(BOSS).get("acceptflg"));
    }

    @Test
    public void aPullUpAfterAnEmptyPageAsksForThatPageAgain() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        // Ten sign-ins are seeded so the first page can fill before the pull-up.
        for (int i = 1; i <= 10; i++) backend.seedFor(BOSS, "attendance", "masterid", user.getUserid(), "place", "Gate " + i);
        Activity sign = Screens.openTile(136, user);
        Screens.waitShown(sign, "Gate 1");
        com.cyvoro.worker.ui.fragment.SignFragment list = (com.cyvoro.worker.ui.fragment.SignFragment)
                ((AppCompatActivity) sign).getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        // The pull-up asks for page 2, which the comment expects to come back empty at this point.
        list.onRefresh(com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayoutDirection.BOTTOM); // page 2: nothing yet
        idleUntil(() -> "batch_format_string_3865".equals(ShadowToast.getTextOfLatestToast()));
        list.onRefresh(com.cyvoro.worker.widget.swipelayout.SwipyRefreshLayoutDirection.BOTTOM);
        // Three requests in all: page 1 on opening, then page 2 twice, so the last one must still
        // ask for page "2" because the empty reply did not advance the page counter.
        idleUntil(() -> backend.requests().stream().filter(r -> r.endpoint().equals("index/getattence")).count() == 3);
        assertEquals("2", backend.requests().stream().filter(r -> r.endpoint().equals("index/getattence"))
                .reduce((a, b) -> b).get().params().get("page"));
    }

    @Test
    public void masterManagementListsTheMastersOfEachOrganisation() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        // seedFor returns the new record's id, which becomes the registered master's organid.
        String organ = backend.seedFor(BOSS, "organs", "name", "North Depot");
        backend.registerUser("13900000003", "pw", "username", "Wang Wu", "organid", organ, "contact", "Wang");

        Activity manage = Screens.openTile(110, user);
        Screens.clickRow(manage, "batch_format_string_2788");
        // The masters screen is the activity started by the row click, opened through Screens.
        Activity masters = Screens.open(shadowOf(manage).getNextStartedActivity());
        Screens.waitShown(masters, "Wang Wu");
        assertTrue(Screens.shown(masters, "North Depot"));
        assertTrue(Screens.shown(masters, "13900000003"));
    }

    @Test
    public void aShopVisitIsFiledForTheNearestShopAndListedInTheHistory() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        // Four grade entries are seeded for the visit form's grade sheet.
        for (int i = 0; i < 4; i++) backend.seed("index/gradeinfo", "grade", "25");
        backend.seedFor(BOSS, "stores", "name", "Riverside Store", "oname", "Riverside Store", "pname", "East Area",
                "mastername", "Zhao", "address", "9 Hill St", "open", "1", "type", "1");

        Activity patrol = Screens.openTile(115, user);
        Screens.clickRow(patrol, "batch_format_string_2892");
        Activity form = Screens.open(shadowOf(patrol).getNextStartedActivity());
        Screens.waitShown(form, "Riverside Store");
        View page = Screens.page(form);
        // a photo of the shop: the picture grid's add tile offers camera or album; the photo taken is uploaded
        RecyclerView photos = page.findViewById(R.id.picture_container).findViewById(R.id.picture_list);
        takePhoto(form, photos.getChildAt(0), YXGApp.getIdString(R.string.batch_format_string_4372));
        // The grid starts with only its add tile, so a count of 2 means the taken photo was added.
        idleUntil(() -> photos.getAdapter().getItemCount() == 2);
        Spinner shopType = page.findViewById(R.id.shop_type_sp); // to the outer form and back: the photo stays
        shopType.setSelection(1);
        // Each spinner change is idled through before the next, so both switches are handled in
        // turn.
        shadowOf(Looper.getMainLooper()).idle();
        shopType.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) page.findViewById(R.id.submit_note)).setText("shelves restocked");
        page.findViewById(R.id.submit).performClick();
        idleUntil(form::isFinishing);
        // Index 0 is the seeded shop and index 1 the visit this form filed.
        Map<String, Object> visit = backend.records("stores").get(1);
        assertEquals("Riverside Store", visit.get("storename"));
        assertEquals("shelves restocked", visit.get("note"));
        // The stored picture list must point at the uploaded copy, not a local file.
        assertTrue(String.valueOf(visit.get("piclist")).contains("/oss/"));

        // Filing the visit starts the visit-history screen.
        Activity history = Screens.open(shadowOf(form).getNextStartedActivity());
        Screens.waitShown(history, "9 Hill St");
        Screens.row(history, "9 Hill St").findViewById(R.id.shop_state).performClick(); // the shop with its visits
        Activity shop = Screens.open(shadowOf(history).getNextStartedActivity());
        Screens.waitShown(shop, "shelves restocked");
        // The shop page shows the area label joined to the seeded area name.
        assertTrue(Screens.shown(shop, "batch_format_string_2781East Area"));
    }

    @Test
    public void warrantyQueryShowsTheMachineOrTheServerMessage() throws Exception {
        loggedIn(BOSS, "pw");
        // Opened from drawer entry 15, the query screen looks up a machine by its serial number.
        backend.seed("warranty", "sn", "SN100", "machineModel", "KFR-35", "warrantyEndDate", "2028-06-30");
        Activity query = Screens.openDrawer(15);

        TextView number = query.findViewById(R.id.machine_no_et);
        number.setText("SN100");
        // The keyboard's search action starts the lookup; no button is pressed.
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Screens.waitShown(query, "KFR-35");
        assertTrue(Screens.shown(query, "2028-06-30"));

        number.setText("SN404");
        number.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // For an unknown number, the server's message is shown as the toast.
        idleUntil(() -> "not found".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void machineLedgerListsTheStockAndWantsLogisticsBeforeMailing() throws Exception {
        loggedIn(BOSS, "pw");
        // A type-1 ledger entry with one machine serial, listed by drawer entry 40.
        backend.seedFor(BOSS, "machines", "orderno", "M-1", "type", "1", "list", List.of(Map.of("sn", "SN7")));
        Activity ledger = Screens.openDrawer(40);
        Screens.waitShown(ledger, "M-1");

        Screens.row(ledger, "M-1").findViewById(R.id.btn_mail).performClick();
        assertEquals("请输入快递单号信息", ShadowToast.getTextOfLatestToast());
        // Without a tracking number, the mail button only warns and makes no shipment request.
        assertTrue(backend.requests().stream().noneMatch(r -> r.endpoint().equals("index/logisticsshipments")));
    }

    @Test
    public void managersSeeTheSignInsOfTheirMasters() throws Exception {
        UserModel manager = loggedIn(BOSS, "pw");
        String master = backend.registerUser("13900000004", "pw", "username", "Zhou Qi");
        // A sign-in of another master, with coordinates, so the manager's list and the map both
        // have something to show.
        backend.seed("attendance", "masterid", master, "username", "Zhou Qi", "mobile", "13900000004", "type", "1",
                "address", "Gate 3", "checktime", "2026-12-01 08:00", "islate", "0", "lat", "31.2", "lng", "121.5");

        Activity signs = Screens.openTile(114, manager);
        // The row title joins the master's name and mobile with one space.
        Screens.waitShown(signs, "Zhou Qi 13900000004");
        assertTrue(Screens.shown(signs, "Gate 3"));
        assertTrue(backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/attencelist")));

        Screens.clickRow(signs, "Gate 3"); // the sign-in on the map: one point, no organisation pickers
        Activity map = Screens.open(shadowOf(signs).getNextStartedActivity());
        assertTrue(Screens.shown(map, "batch_format_string_3102"));
        // With a single sign-in point, the organisation search bar stays hidden.
        assertTrue(!Screens.page(map).findViewById(R.id.search_rela).isShown());
    }

    @Test
    public void signingInSendsTheNoteAndListsTheSignIn() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        Activity sign = Screens.openTile(136, user);
        // The sign-in button starts the detail screen with sign_type_arg 1.
        sign.findViewById(R.id.sign_in).performClick();
        Intent next = shadowOf(sign).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("sign_type_arg", 0));
        AppCompatActivity detail = (AppCompatActivity) Screens.open(next);

        ((TextView) detail.findViewById(R.id.sign_note_et)).setText("on site");
        detail.findViewById(R.id.confirm_sign_btn).performClick();
        idleUntil(detail::isFinishing);
        // This is the only attendance record, since nothing was seeded here.
        Map<String, Object> signed = backend.records("attendance").get(0);
        assertEquals("on site", signed.get("note"));
        assertEquals("1", signed.get("type"));
        // After the detail closes, the sign list reloads and shows the new note.
        Screens.waitShown(sign, "on site");
    }

    @Test
    public void nearbyShopsListOffersAVisitToTheShop() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        for (int i = 0; i < 4; i++) backend.seed("index/gradeinfo", "grade", "25");
        backend.seedFor(BOSS, "stores", "name", "Riverside Store", "oname", "Riverside Store", "address", "9 Hill St"); // the nearest
        // The second shop has the id S9 and one stored picture, so its visit form can be told
        // apart from one for the nearest shop.
        backend.seedFor(BOSS, "stores", "id", "S9", "name", "Lakeside Store", "oname", "Lakeside Store", "address", "2 Pier Rd",
                "piclist", List.of(Map.of("picurl", "http://img.example/pier.jpg")));

        Activity patrol = Screens.openTile(115, user);
        Screens.clickRow(patrol, "batch_format_string_2895");
        Activity shops = Screens.open(shadowOf(patrol).getNextStartedActivity());
        shadowOf(shops).clickMenuItem(R.id.action_list);
        Screens.waitShown(shops, "2 Pier Rd");
        Screens.row(shops, "2 Pier Rd").findViewById(R.id.now_visit).performClick();
        // Built through an ActivityController rather than Screens.open so the test can recreate it
        // later.
        org.robolectric.android.controller.ActivityController<com.cyvoro.worker.ui.activities.SingleFragmentActivity> form = org.robolectric.Robolectric
                .buildActivity(com.cyvoro.worker.ui.activities.SingleFragmentActivity.class, shadowOf(shops).getNextStartedActivity()).setup();
        Screens.waitShown(form.get(), "Lakeside Store");
        assertTrue(backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/searcharea")));
        shadowOf(Looper.getMainLooper()).idle(); // the shop's picture shows after the add tile
        RecyclerView photos = form.get().findViewById(R.id.picture_container).findViewById(R.id.picture_list);
        // Two items: the add tile plus the shop's one stored picture.
        assertEquals(2, photos.getAdapter().getItemCount());

        form.recreate(); // turned: the form made anew is still for the shop of the row, not the nearest one
        Screens.waitShown(form.get(), "Lakeside Store");
        Screens.page(form.get()).findViewById(R.id.submit).performClick();
        idleUntil(form.get()::isFinishing);
        // Index 2 follows the two seeded shops, and storeid S9 shows the recreated form still
        // filed the visit for the row's shop.
        assertEquals("S9", backend.records("stores").get(2).get("storeid"));
    }

    /** A deduction ticked on the visit form before its grade sheet is there does not stick. */
    @Test
    public void aDeductionTickedBeforeTheGradeSheetStaysUnticked() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        for (int i = 0; i < 4; i++) backend.seed("index/gradeinfo", "grade", "25");

        Activity patrol = Screens.openTile(115, user);
        Screens.clickRow(patrol, "batch_format_string_2892");
        View page = Screens.page(Screens.open(shadowOf(patrol).getNextStartedActivity()));
        // The test waits for the checkbox to exist, since the sheet is added after a delay.
        idleUntil(() -> page.findViewById(R.id.check1_1) != null); // the sheet is put in 800 ms after its reply
        android.widget.CheckBox box = page.findViewById(R.id.check1_1);
        box.performClick();
        // A click that lands before the sheet is ready must not leave the box checked.
        org.junit.Assert.assertFalse(box.isChecked());
    }

    @Test
    public void theSalesPatrolTileOffersTheSalesReportPages() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        // Tile 122 opens a page of sales-report rows, and the report row starts a web screen whose
        // url extra ends in type/3.
        Activity patrol = Screens.openTile(122, user);
        assertTrue(Screens.shown(patrol, "batch_format_string_2877"));
        Screens.clickRow(patrol, "batch_format_string_2878");
        Intent web = shadowOf(patrol).getNextStartedActivity();
        assertEquals("http://sales.example/index.php/M/sales/type/3", web.getStringExtra("url"));
    }

    @Test
    public void theMapShowsTheOrganisationOfAMasterPickedInTheList() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        String organ = backend.seedFor(BOSS, "organs", "name", "East Depot");
        backend.registerUser("13900000007", "pw", "username", "Sun Jiu", "organid", organ, "contact", "Sun",
                "lat", "31.2", "lng", "121.5");

        Activity map = sunJiuOnTheMap(user);
        // Reaching the map from the seeded master's row shows that master's name as a toast.
        assertEquals("Sun Jiu", ShadowToast.getTextOfLatestToast());

        // Opened from its own tile, the map starts on the first organisation, the only one seeded
        // here.
        Activity tile = Screens.openTile(112, user); // the map tile opens on the first organisation
        Screens.waitShown(tile, "East Depot");
    }

    @Test
    public void anOrganPickedOnTheMapAfterAMasterListsOnlyItsOwnMasters() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        String organ = backend.seedFor(BOSS, "organs", "name", "East Depot");
        backend.seedFor(BOSS, "organs", "name", "North Depot"); // no masters
        backend.registerUser("13900000007", "pw", "username", "Sun Jiu", "organid", organ, "lat", "31.2", "lng", "121.5");

        Activity map = sunJiuOnTheMap(user);

        Screens.page(map).findViewById(R.id.net_point_spinner).performClick();
        // Item 1 is the second seeded organisation, which has no masters.
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);
        assertTrue(Screens.shown(map, "North Depot"));
        // With nobody left to pick, the masters header shows in place of a master's name.
        assertTrue(Screens.shown(map, "batch_format_string_3040")); // the masters' header, no master picked
    }

    /** The masters' list of the manage tile, and from Sun Jiu's row the map, once it shows his East Depot. */
    private static Activity sunJiuOnTheMap(UserModel user) {
        Activity manage = Screens.openTile(110, user);
        Screens.clickRow(manage, "batch_format_string_2788");
        Activity masters = Screens.open(shadowOf(manage).getNextStartedActivity());
        Screens.waitShown(masters, "Sun Jiu");
        Screens.row(masters, "Sun Jiu").findViewById(R.id.see_location).performClick();
        Activity map = Screens.open(shadowOf(masters).getNextStartedActivity());
        Screens.waitShown(map, "East Depot");
        return map;
    }

    @Test
    public void theTravelMapAsksForTheFirstMastersPathOnThePickedDay() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        String organ = backend.seedFor(BOSS, "organs", "name", "West Depot");
        backend.registerUser("13900000008", "pw", "username", "Li Shi", "organid", organ);
        // Today's date in the same format the travel map shows and sends as searchdate.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());

        Activity travel = Screens.openTile(113, user);
        Screens.waitShown(travel, "Li Shi");
        assertTrue(Screens.shown(travel, "West Depot"));
        travel.findViewById(R.id.date).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.waitShown(travel, today);
        // With no positions seeded yet, the first path request ends in this toast.
        idleUntil(() -> "batch_format_string_3158".equals(ShadowToast.getTextOfLatestToast())); // no positions that day

        backend.seed("positions", "mobile", "13900000008", "lat", "31.2", "lng", "121.5", "time", today + " 09:00:00");
        // Clears earlier toasts so the zero count below only covers the second date pick.
        ShadowToast.reset();
        travel.findViewById(R.id.date).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleUntil(() -> backend.requests().stream().filter(r -> r.endpoint().equals("index/masterpath")
                && today.equals(r.params().get("searchdate")) && "13900000008".equals(r.params().get("mobile"))).count() == 2);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void anOrganWithoutMastersPickedOnTheTravelMapAsksForNoEarlierMastersPath() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        String organ = backend.seedFor(BOSS, "organs", "name", "West Depot");
        backend.seedFor(BOSS, "organs", "name", "South Depot"); // no masters
        backend.registerUser("13900000008", "pw", "username", "Li Shi", "organid", organ);

        Activity travel = Screens.openTile(113, user);
        Screens.waitShown(travel, "Li Shi");
        travel.findViewById(R.id.net_point_spinner).performClick();
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(1);
        // The earlier master's name must be gone before the date is picked, so the list has really
        // switched.
        idleUntil(() -> !Screens.shown(travel, "Li Shi"));
        travel.findViewById(R.id.date).performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waits for any path request first, so the check below is not passing only because no
        // request has been made yet.
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/masterpath")));
        assertTrue(backend.requests().stream().noneMatch(r -> r.endpoint().equals("index/masterpath")
                && "13900000008".equals(r.params().get("mobile"))));
    }

    @Test
    public void theShopFilterReloadsTheListWithThePickedVisitStateAndRange() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        for (int i = 0; i < 4; i++) backend.seed("index/gradeinfo", "grade", "25");
        backend.seedFor(BOSS, "stores", "name", "Hill Store", "address", "1 Hill Rd", "type", "0");
        backend.seedFor(BOSS, "stores", "name", "Vale Store", "address", "8 Vale Rd", "type", "1");

        Activity patrol = Screens.openTile(115, user);
        Screens.clickRow(patrol, "batch_format_string_2895");
        Activity shops = Screens.open(shadowOf(patrol).getNextStartedActivity());
        shadowOf(shops).clickMenuItem(R.id.action_list);
        Screens.waitShown(shops, "1 Hill Rd");
        shadowOf(shops).clickMenuItem(R.id.action_filter);
        Activity filter = Screens.open(shadowOf(shops).getNextStartedActivity());
        // state_2 and range_3 are expected to arrive as type "1" and area "3000" in the next shop
        // search.
        Screens.page(filter).findViewById(R.id.state_2).performClick();
        Screens.page(filter).findViewById(R.id.range_3).performClick();
        Screens.page(filter).findViewById(R.id.submit).performClick();
        // The filter screen closes on submit without any waiting.
        assertTrue(filter.isFinishing());
        try {
            Screens.waitShown(shops, "8 Vale Rd");
            assertTrue(!Screens.shown(shops, "1 Hill Rd"));
            assertTrue(backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/searcharea")
                    && "1".equals(r.params().get("type")) && "3000".equals(r.params().get("area"))));
        } finally {
            // mFilter is static and shared by every shop list, so it is reset whether the checks
            // pass or fail.
            com.cyvoro.worker.ui.fragments.FragmentShopListParent.mFilter = new com.cyvoro.worker.ui.fragments.FragmentMapFilter.Filter();
        }
    }

    /** Turned while the shops show as a list, the list the system builds again loads the shops of the shared filter. */
    @Test
    public void theShopListLoadsAgainAfterARotation() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        backend.seedFor(BOSS, "stores", "name", "Hill Store", "address", "1 Hill Rd", "type", "0");
        Activity patrol = Screens.openTile(115, user);
        Screens.clickRow(patrol, "batch_format_string_2895");
        org.robolectric.android.controller.ActivityController<com.cyvoro.worker.ui.activities.SingleFragmentActivity> shops = org.robolectric.Robolectric
                .buildActivity(com.cyvoro.worker.ui.activities.SingleFragmentActivity.class, shadowOf(patrol).getNextStartedActivity()).setup();
        shadowOf(shops.get()).clickMenuItem(R.id.action_list);
        Screens.waitShown(shops.get(), "1 Hill Rd");

        shops.recreate();
        // The recreated list is found among the child fragments of the container fragment, so the
        // check reads the rebuilt instance.
        androidx.fragment.app.Fragment list = shops.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof com.cyvoro.worker.ui.fragments.FragmentShopList).findFirst().get();
        // Both the screen and the rebuilt list fragment must show the shop, so text left over from
        // before the rotation does not pass alone.
        idleUntil(() -> Screens.shown(shops.get(), "1 Hill Rd") && Screens.find(list.requireView(), "1 Hill Rd") != null);
    }

    @Test
    public void myQrCodeShowsTheUserAsACode() throws Exception {
        UserModel user = loggedIn(BOSS, "pw");
        // A bare activity is enough to host the dialog, so the home screen is not needed.
        AppCompatActivity home = org.robolectric.Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Entry 6 returns no intent and shows the QR dialog in its place.
        assertEquals(null, com.cyvoro.worker.utils.MineHelper.getIntent(home, 6, null));
        AlertDialog qr = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(withText(qr.getWindow().getDecorView(), user.getUserid()) != null);
        // The dialog's custom view holds the code image as its first child, and it must carry a
        // drawable.
        View code = ((android.view.ViewGroup) qr.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0);
        assertTrue(((android.widget.ImageView) code).getDrawable() != null);
    }

    @Test
    public void theHealthCheckPageIsGivenTheMobileOnceItsOwnPageLoaded() throws Exception {
        loggedIn(BOSS, "pw");
        Activity check = Screens.openDrawer(21);
        // Drawer entry 21 shows the health-check page in a WebView.
        android.webkit.WebView web = check.findViewById(R.id.check_webview);
        org.robolectric.shadows.ShadowWebView page = shadowOf(web);
        String url = page.getLastLoadedUrl();
        // A finished load of another address must not trigger the injected call.
        page.getWebViewClient().onPageFinished(web, "http://other.example/x.html"); // another site gets nothing
        assertEquals(url, page.getLastLoadedUrl());

        page.getWebViewClient().onPageFinished(web, url);
        // Once its own page has loaded, the page is sent a script call that passes the logged-in
        // mobile.
        assertEquals("javascript:(function() { setMobile(" + BOSS + ")})()", page.getLastLoadedUrl());
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the loading leaf fills up, then goes
        // After a second of idling, the loading leaf view is no longer shown.
        assertTrue(!check.findViewById(R.id.leaf_content).isShown());
    }
}
