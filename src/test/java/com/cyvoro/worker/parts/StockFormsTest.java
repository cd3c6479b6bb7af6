/*
 * Robolectric tests of the grid's stock forms: purchase in (201), sale out (203), factory return
 * (204) and transfer (205). The first three open the goods picker from the tile, pick its single
 * listed item, then fill the form activity the picker starts and submit it. Transfer starts on the
 * form, picks the out and in owners through an owners list, and then opens the picker itself.
 * Every test ends by reading the JSON data of the last call to the form's endpoint and checking
 * the picked part id and the entered texts in it.
 */
package com.cyvoro.worker.parts;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.activities.SelectGoodsActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragments.FragmentCaigouIn;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

/** The stock forms of the grid: parts are picked from the catalogue, then booked in or out with the form. */
public class StockFormsTest extends AppTest {

    /**
     * The supplier list must load before one can be picked, and the submission must carry both the
     * part and the supplier.
     */
    @Test
    public void booksPickedPartsInFromASupplier() throws Exception {
        UserModel user = loggedIn("13800000030", "secret");
        // One catalogue part, so Screens.pickTheOneItem finds the single row it waits for.
        backend.seedFor("13800000030", "parts", "id", "G7", "name", "Brake pad", "price", "12");
        // One supplier S9; the spinner then holds a leading entry plus this one.
        backend.seedFor("13800000030", "inventory/supply_unit", "balance", "0", "list", List.of(Map.of("adminid", "S9", "supplyname", "Acme")));

        SelectGoodsActivity pick = Screens.tile(user, "purchase in", 201, SelectGoodsActivity.class);
        Screens.pickTheOneItem(pick);

        // The form is the activity the picker started, so the picked goods arrive through its
        // intent.
        SingleFragmentActivity form = Robolectric.buildActivity(SingleFragmentActivity.class, nextStarted(pick, SingleFragmentActivity.class)).setup().get();
        View page = Screens.fragment(form, FragmentCaigouIn.class).requireView();
        Spinner supplier = page.findViewById(R.id.revert_reason_sp);
        // Count 2 means the supplier reply has arrived: the leading entry plus Acme.
        idleUntil(() -> supplier.getCount() == 2);
        // Index 1 is the seeded supplier, sent as source_id S9.
        supplier.setSelection(1);
        ((TextView) page.findViewById(R.id.return_note)).setText("monthly order");
        page.findViewById(R.id.submit).performClick();
        idleUntil(form::isFinishing);
        // data is the JSON body of the booking; the assertion message prints it in full on
        // failure.
        String sent = Screens.last(backend, "inventory/ruku").params().get("data");
        assertTrue(sent, sent.contains("\"G7\"") && sent.contains("\"source_id\":\"S9\"") && sent.contains("monthly order"));
    }

    /**
     * Sale out carries the customer's name, mobile and address together with the part.
     */
    @Test
    public void sellsPickedPartsToACustomer() throws Exception {
        UserModel user = loggedIn("13800000031", "secret");
        // newnums 5 gives the part stock to sell from.
        backend.seedFor("13800000031", "parts", "id", "G8", "name", "Chain", "price", "20", "newnums", "5");

        SelectGoodsActivity pick = Screens.tile(user, "sale out", 203, SelectGoodsActivity.class);
        Screens.pickTheOneItem(pick);
        // Sale out asks the catalogue with stype 3.
        assertTrue(Screens.last(backend, "index/getpartlist").params().get("stype").equals("3"));

        SingleFragmentActivity form = Robolectric.buildActivity(SingleFragmentActivity.class, nextStarted(pick, SingleFragmentActivity.class)).setup().get();
        // The sale form is a FragmentTuihuoIn page inside the same single-fragment host.
        View page = Screens.fragment(form, com.cyvoro.worker.ui.fragments.FragmentTuihuoIn.class).requireView();
        ((TextView) page.findViewById(R.id.username)).setText("Wang");
        ((TextView) page.findViewById(R.id.usermobile)).setText("13900000001");
        ((TextView) page.findViewById(R.id.address)).setText("1 River Road");
        // Submitting finishes the form once the backend has answered, which idleUntil waits for.
        page.findViewById(R.id.submit).performClick();
        idleUntil(form::isFinishing);
        String sent = Screens.last(backend, "inventory/new_xiaoshou").params().get("data");
        assertTrue(sent, sent.contains("\"G8\"") && sent.contains("Wang") && sent.contains("13900000001") && sent.contains("1 River Road"));
    }

    /**
     * A factory return sends the part's aid rather than its record id.
     */
    @Test
    public void sendsPickedPartsBackToTheFactory() throws Exception {
        UserModel user = loggedIn("13800000032", "secret");
        // Record id R1 and aid G9 differ on purpose, so the check below proves that aid is what is
        // sent.
        backend.seedFor("13800000032", "parts", "id", "R1", "aid", "G9", "name", "Bad motor", "price", "80", "newnums", "1");

        SelectGoodsActivity pick = Screens.tile(user, "factory return", 204, SelectGoodsActivity.class);
        Screens.pickTheOneItem(pick);

        SingleFragmentActivity form = Robolectric.buildActivity(SingleFragmentActivity.class, nextStarted(pick, SingleFragmentActivity.class)).setup().get();
        View page = Screens.fragment(form, com.cyvoro.worker.ui.fragments.FragmentBaofei.class).requireView();
        ((TextView) page.findViewById(R.id.return_note)).setText("burnt");
        page.findViewById(R.id.submit).performClick();
        idleUntil(form::isFinishing);
        // The return's data must hold G9 and the note text.
        String sent = Screens.last(backend, "inventory/oldreturn").params().get("data");
        assertTrue(sent, sent.contains("\"G9\"") && sent.contains("burnt"));
    }

    /**
     * Both owners come from the depots list, the out side sending its oid and the in side its
     * depot id.
     */
    @Test
    public void transfersPartsBetweenTwoOwners() throws Exception {
        UserModel user = loggedIn("13800000033", "secret");
        // Two depots, each with a separate oid and id, so the sent values show which field each
        // side uses.
        backend.seedFor("13800000033", "depots", "oid", "O1", "id", "D1", "content", "North shop");
        backend.seedFor("13800000033", "depots", "oid", "O2", "id", "D2", "content", "South shop");
        backend.seedFor("13800000033", "parts", "id", "G10", "name", "Gear", "price", "5", "newnums", "4");

        // This tile opens the form directly, without the picker first.
        SingleFragmentActivity form = Screens.tile(user, "transfer", 205, SingleFragmentActivity.class);
        View page = Screens.fragment(form, com.cyvoro.worker.ui.fragments.FragmentPartTrans.class).requireView();
        // Row 0 is North shop (O1) as the source and row 1 is South shop (D2) as the target,
        // following seeding order.
        pickOwner(form, page.findViewById(R.id.out_spinner), 0);
        pickOwner(form, page.findViewById(R.id.in_spinner), 1);
        // The out field shows the picked depot's content text.
        assertTrue(((TextView) page.findViewById(R.id.out_spinner)).getText().toString().equals("North shop"));

        // The part list area starts the goods picker from the form.
        page.findViewById(R.id.part_list_rela).performClick();
        SelectGoodsActivity pick = Robolectric.buildActivity(SelectGoodsActivity.class, nextStarted(form, SelectGoodsActivity.class)).setup().get();
        Screens.pickTheOneItem(pick);

        // The picked goods come back to this same page, so its submit is tapped directly.
        page.findViewById(R.id.submit).performClick();
        idleUntil(form::isFinishing);
        java.util.Map<String, String> sent = Screens.last(backend, "inventory/diaobo").params();
        // ownerid O1 is the out depot's oid, and data holds the in depot's id D2 and the part G10.
        assertTrue(sent.toString(), "O1".equals(sent.get("ownerid")) && sent.get("data").contains("\"G10\"") && sent.get("data").contains("D2"));
    }

    /** Touches the owner field and picks the row of the owners list it opens. */
    private void pickOwner(SingleFragmentActivity form, View field, int row) {
        // The owner field reacts to a touch-down rather than a click, so a raw ACTION_DOWN at the
        // origin is dispatched.
        field.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        // The touch starts a second single-fragment host holding the owners list.
        SingleFragmentActivity owners = Robolectric.buildActivity(SingleFragmentActivity.class, nextStarted(form, SingleFragmentActivity.class)).setup().get();
        RecyclerView list = Screens.fragment(owners, com.cyvoro.worker.ui.fragments.FragmentBelong.class).requireView().findViewById(R.id.recyclerView);
        // Both seeded depots have to be listed before a row index is meaningful.
        idleUntil(() -> Screens.rows(list) == 2);
        list.getChildAt(row).performClick();
        // The owners screen returns its pick when it finishes, so waiting for that keeps the next
        // pick or assertion from racing it.
        idleUntil(owners::isFinishing);
    }
}
