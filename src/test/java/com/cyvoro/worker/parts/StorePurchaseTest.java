/*
 * Robolectric tests for the purchase pages of store tile 188, run against the fake backend from
 * AppTest. Each test logs in a fresh mobile and seeds the records the screens will load. It opens
 * StoreCtrlNewActivity through Screens.tile, then reaches the purchase form through the add menu
 * and the goods picker through the form's goods button. Assertions cover the shown totals and the
 * parameters of the last inventory/add_supply request the backend received. The three private
 * helpers hold this click path, in the order purchaseForm, then pickTheGoods, then onPage lookups
 * on the filled form.
 */
package com.cyvoro.worker.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.activities.AddBuyActivity;
import com.cyvoro.worker.ui.activities.SelectGoodsActivity;
import com.cyvoro.worker.ui.activities.StoreCtrlNewActivity;
import com.cyvoro.worker.ui.fragments.FragmentBuyOrder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Purchase application (grid 188): the purchase pages; the add menu opens the purchase form, goods come from the stock list. */
public class StorePurchaseTest extends AppTest {

    /**
     * Walks the whole flow: the draft list, an empty submit, picking goods, editing price and
     * quantity, choosing a supplier and submitting.
     */
    @Test
    public void fillsAPurchaseFormWithPickedGoods() throws Exception {
        UserModel user = loggedIn("13800000023", "secret");
        // One draft purchase with an empty goods list, so the order list should settle at exactly
        // one row.
        backend.seedFor("13800000023", "purchases", "orderno", "CG-1", "list", java.util.List.of());
        // The single stock item the goods picker will offer, listed at a price of 50.
        backend.seedFor("13800000023", "stock", "id", "G1", "name", "Water pump", "price", "50");
        // One supplier unit, which later fills the supplier spinner after its leading entry.
        backend.seedFor("13800000023", "inventory/supply_unit", "balance", "0", "list",
                java.util.List.of(java.util.Map.of("adminid", "S1", "supplyname", "Acme")));

        StoreCtrlNewActivity store = Screens.tile(user, "purchase", 188, StoreCtrlNewActivity.class);
        RecyclerView orders = Screens.fragment(store, FragmentBuyOrder.class).requireView().findViewById(R.id.recyclerView);
        // The list fills asynchronously, so the test waits for the row before reading it.
        idleUntil(() -> Screens.rows(orders) == 1);
        assertTrue(Screens.texts(orders.getChildAt(0)).contains("CG-1"));

        AddBuyActivity screen = purchaseForm(store);
        View form = screen.findViewById(R.id.create_linear).getRootView();
        // nothing chosen: only a warning
        form.findViewById(R.id.submit).performClick();
        assertEquals(YXGApp.getIdString(R.string.batch_format_string_3168), ShadowToast.getTextOfLatestToast());

        pickTheGoods(screen);
        // The goods picker's stock request is expected to carry type "1".
        assertEquals("1", Screens.last(backend, "inventory/get_organ_inventory").params().get("type"));
        // The first child of create_linear is the row added for the picked goods.
        View row = ((android.view.ViewGroup) form.findViewById(R.id.create_linear)).getChildAt(0);
        assertEquals("Water pump", ((TextView) row.findViewById(R.id.title)).getText().toString());
        ((TextView) row.findViewById(R.id.price)).setText("40.1");
        ((TextView) row.findViewById(R.id.real_size)).setText("2");
        // The expected figures fit 2 × 40.1 = 80.20 to pay and 2 × 50 − 80.20 = 19.80 off the
        // stock price of 50.
        assertEquals("¥19.80", ((TextView) onPage(form, R.id.zhendan_zhekou)).getText().toString());
        assertEquals("¥80.20", ((TextView) onPage(form, R.id.zhehou_count)).getText().toString());

        android.widget.Spinner supplier = (android.widget.Spinner) onPage(form, R.id.goods_support);
        // Two entries are the leading entry plus the seeded supplier, so index 1 selects that
        // supplier.
        idleUntil(() -> supplier.getCount() == 2);
        supplier.setSelection(1);
        ((TextView) onPage(form, R.id.input_box)).setText("urgent");
        onPage(form, R.id.submit).performClick();
        // The form closes itself once the submit succeeds, which marks the point where the request
        // has gone out.
        idleUntil(screen::isFinishing);
        assertEquals(YXGApp.getIdString(R.string.batch_format_string_3181), ShadowToast.getTextOfLatestToast());
        java.util.Map<String, String> sent = Screens.last(backend, "inventory/add_supply").params();
        // Supplier id and name come from the spinner choice, and the totals are the same 80.20 and
        // 19.80 shown on the page.
        assertEquals(java.util.List.of("S1", "Acme", "80.20", "19.80", "urgent"), java.util.List.of(sent.get("supplyid"),
                sent.get("supplyname"), sent.get("totalprice"), sent.get("discount"), sent.get("note")));
        // The goods rows travel as one serialized "data" string, which is passed as the assertion
        // message so a failure prints it.
        assertTrue(sent.get("data"), sent.get("data").contains("G1") && sent.get("data").contains("\"amount\":\"2\""));
    }

    @Test
    public void checkedPurchasesGoToAuditAndLeaveTheList() throws Exception {
        UserModel user = loggedIn("13800000024", "secret");
        backend.seedFor("13800000024", "purchases", "id", "P9", "orderno", "CG-9",
                "list", java.util.List.of(java.util.Map.of("purchasefno", "P9")));
        StoreCtrlNewActivity store = Screens.tile(user, "purchase", 188, StoreCtrlNewActivity.class);
        View page = Screens.fragment(store, FragmentBuyOrder.class).requireView();
        RecyclerView orders = page.findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(orders) == 1);
        orders.getChildAt(0).performClick(); // a row tap checks it
        page.findViewById(R.id.send_out).performClick();
        // The success toast marks the end of the send request.
        idleUntil(() -> "操作成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1", backend.records("purchases").get(0).get("status"));
        idleUntil(() -> Screens.rows(orders) == 0); // reloaded: only drafts are listed
    }

    @Test
    public void submitsAPurchaseWithNoSupplierStored() throws Exception {
        UserModel user = loggedIn("13800000025", "secret");
        backend.seedFor("13800000025", "stock", "id", "G1", "name", "Water pump", "price", "50");
        AddBuyActivity screen = purchaseForm(Screens.tile(user, "purchase", 188, StoreCtrlNewActivity.class));
        pickTheGoods(screen);
        View form = screen.findViewById(R.id.create_linear).getRootView();
        android.widget.Spinner supplier = (android.widget.Spinner) onPage(form, R.id.goods_support);
        idleUntil(() -> supplier.getCount() == 1); // only the leading entry
        onPage(form, R.id.submit).performClick();
        idleUntil(screen::isFinishing);
        assertEquals("", Screens.last(backend, "inventory/add_supply").params().get("supplyid"));
    }

    @Test
    public void aClearedQuantityLeavesItsRowOutOfTheTotals() throws Exception {
        UserModel user = loggedIn("13800000026", "secret");
        backend.seedFor("13800000026", "stock", "id", "G1", "name", "Water pump", "price", "50");
        AddBuyActivity screen = purchaseForm(Screens.tile(user, "purchase", 188, StoreCtrlNewActivity.class));
        pickTheGoods(screen);
        View form = screen.findViewById(R.id.create_linear).getRootView();
        View row = ((android.view.ViewGroup) form.findViewById(R.id.create_linear)).getChildAt(0);
        ((TextView) row.findViewById(R.id.real_size)).setText("");
        ((TextView) row.findViewById(R.id.price)).setText("40");
        // A row with an empty quantity adds nothing, so the paid total stays ¥0.00 even with a
        // price of 40.
        assertEquals("¥0.00", ((TextView) onPage(form, R.id.zhehou_count)).getText().toString());
    }

    /** The purchase form, opened from the store's add menu. */
    private AddBuyActivity purchaseForm(StoreCtrlNewActivity store) {
        shadowOf(store).clickMenuItem(R.id.action_new_order);
        return Robolectric.buildActivity(AddBuyActivity.class, nextStarted(store, AddBuyActivity.class)).setup().get();
    }

    /** Adds the one stocked goods item to the form. */
    private void pickTheGoods(AddBuyActivity screen) throws Exception {
        screen.findViewById(R.id.caigou_goods).performClick();
        Screens.pickTheOneItem(Robolectric.buildActivity(SelectGoodsActivity.class, nextStarted(screen, SelectGoodsActivity.class)).setup().get());
    }

    /** The form's own view with this id (the goods rows repeat some ids). */
    private static View onPage(View form, int id) {
        android.view.ViewGroup page = (android.view.ViewGroup) form.findViewById(R.id.create_linear).getParent();
        for (int i = 0; i < page.getChildCount(); i++) if (page.getChildAt(i).getId() == id) return page.getChildAt(i);
        throw new AssertionError("no view " + id);
    }
}
