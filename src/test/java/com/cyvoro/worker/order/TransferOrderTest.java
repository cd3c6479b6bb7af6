/*
 * Robolectric tests for handing an order in progress to another master. openSelectMasterDialog
 * opens the order detail, clicks the action list row whose text matches, and returns the decor
 * view of the DialogFragment tagged "select_master_dialog". The tests then drive that dialog's
 * master rows, search view, organisation tab and province spinner. They check the stored order's
 * mastermobile and status, the toasts, and the recorded index/masterlist requests. detailOf builds
 * the same intent as the detail tests and keeps the controller, so one test can recreate the
 * activity with the dialog open.
 */
package com.cyvoro.worker.order;

import static com.cyvoro.worker.order.OrderListTest.find;
import static com.cyvoro.worker.order.OrderListTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.fragment.OrderDetailFragment;
import com.cyvoro.worker.utils.HelpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Transfer an order in progress to another master: detail action list -> SelectMasterDialog. */
@Config(qualifiers = "w360dp-h1600dp")
public class TransferOrderTest extends AppTest {

    @Test
    public void transferNeedsAChosenMasterAndGivesTheOrderToHim() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        // The second registered master is the one the order is handed to, and appears as a row in
        // the dialog.
        backend.registerUser("13900000006", "secret", "username", "Master Sun");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING, "companyid", "768");
        View dialog = openSelectMasterDialog(no);
        idleUntil(() -> find(dialog, "Master Sun") != null);

        // nobody chosen: only a hint
        dialog.findViewById(R.id.confirm_btn).performClick();
        // The toast is read right after the click, so the no-choice hint is shown without any
        // request.
        assertEquals("batch_format_string_5735", ShadowToast.getTextOfLatestToast());

        // row() gets the list row holding the found name, and clicking it checks that master.
        row(find(dialog, "Master Sun")).performClick();
        dialog.findViewById(R.id.confirm_btn).performClick();
        // After the transfer the order holds Master Sun's phone as mastermobile and its status
        // becomes Backend.WAIT, checked below.
        idleUntil(() -> "13900000006".equals(backend.order(no).get("mastermobile")));
        assertEquals(Backend.WAIT, backend.order(no).get("status"));
        // The success toast comes after the server reply, so it is waited for and not read at
        // once.
        idleUntil(() -> "batch_format_string_5730".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aSearchLeavesTheCheckOnTheChosenMaster() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        backend.registerUser("13900000008", "secret", "username", "Master Zhao");
        backend.registerUser("13900000009", "secret", "username", "Master Qian");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING, "companyid", "768");
        View dialog = openSelectMasterDialog(no);
        // the dialog asks for the masters three times (organisations, then twice for the region); each reply clears the checks
        idleUntil(() -> backend.requests().stream().filter(r -> r.endpoint().equals("index/masterlist")).count() == 3);
        // Reaching the count shows only that the requests went out; since each reply clears the
        // checks, the pause and the next wait let the replies land so Zhao's check is not wiped by
        // a late one.
        Thread.sleep(300);
        idleUntil(() -> find(dialog, "Master Qian") != null);
        row(find(dialog, "Master Zhao")).performClick();

        // the search hides Zhao: Qian, now first in the list, is not chosen by it
        SearchView search = dialog.findViewById(R.id.master_search_view);
        // With submit false the query is only typed, and the list filters as the text changes.
        search.setQuery("Qian", false);
        idleUntil(() -> find(dialog, "Master Zhao") == null);
        dialog.findViewById(R.id.confirm_btn).performClick();
        // With Zhao hidden, confirming gives the same hint as when nobody is chosen.
        assertEquals("batch_format_string_5735", ShadowToast.getTextOfLatestToast());

        search.setQuery("", false);
        // Clearing the query brings Zhao back, still checked, so the confirm below hands the order
        // to 13900000008.
        idleUntil(() -> find(dialog, "Master Zhao") != null);
        dialog.findViewById(R.id.confirm_btn).performClick();
        idleUntil(() -> "13900000008".equals(backend.order(no).get("mastermobile")));
    }

    @Test
    public void theOrganisationTabKeepsItsListWhenTheRegionChanges() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        backend.registerUser("13900000006", "secret", "username", "Master Sun");
        // One organisation and two provinces are seeded, so the organisation tab has a row and the
        // spinner has a position 1 to move to.
        backend.seed("organs", "name", "North Office", "address", "2 Hill Road");
        backend.seed("index/getprovincelist", "row_id", "11", "district_name", "East");
        backend.seed("index/getprovincelist", "row_id", "12", "district_name", "West");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING, "companyid", "768");
        View dialog = openSelectMasterDialog(no);
        idleUntil(() -> find(dialog, "Master Sun") != null);
        Thread.sleep(300);
        // The pause and the idle let the pending masterlist replies be handled before switching to
        // the organisation tab.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.type_organ).performClick();
        idleUntil(() -> find(dialog, "North Office") != null);

        // another province: the engineers of the region are asked for again, the organisations stay shown
        long asked = backend.requests().stream().filter(r -> r.endpoint().equals("index/masterlist")).count();
        ((Spinner) dialog.findViewById(R.id.province_sp)).setSelection(1);
        idleUntil(() -> backend.requests().stream().filter(r -> r.endpoint().equals("index/masterlist")).count() > asked);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // After that reply is handled, the organisation row must still be there.
        assertNotNull(find(dialog, "North Office"));
    }

    @Test
    public void theDialogMadeAgainAfterTheScreenTurnsStillTransfers() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        backend.registerUser("13900000006", "secret", "username", "Master Sun");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING, "companyid", "768");
        ActivityController<TemplateFragmentActivity> detail = detailOf(no);
        openSelectMasterDialog(detail.get());
        // recreate makes a new activity and fragment manager, so the dialog is found by its tag on
        // detail.get() afterwards.
        detail.recreate(); // the phone turned with the dialog open
        View dialog = ((DialogFragment) detail.get().getSupportFragmentManager().findFragmentByTag("select_master_dialog"))
                .getDialog().getWindow().getDecorView();
        idleUntil(() -> find(dialog, "Master Sun") != null);
        row(find(dialog, "Master Sun")).performClick();
        dialog.findViewById(R.id.confirm_btn).performClick();
        idleUntil(() -> "13900000006".equals(backend.order(no).get("mastermobile")));
    }

    /** Opens the order's detail and, from its action list, the dialog that transfers it; returns the dialog's view. */
    private static View openSelectMasterDialog(String no) {
        // Builds a fresh detail and drops its controller, for tests that do not recreate it.
        return openSelectMasterDialog(detailOf(no).get());
    }

    private static ActivityController<TemplateFragmentActivity> detailOf(String no) {
        OrderModel order = new OrderModel();
        order.setOrderno(no);
        Intent intent = HelpUtils.generateTypeIntent(YXGApp.sInstance, 2, OrderDetailFragment.class.getName())
                .putExtra("ORDER", order).putExtra("ORDER_FROM", true);
        return Robolectric.buildActivity(TemplateFragmentActivity.class, intent).setup();
    }

    private static View openSelectMasterDialog(TemplateFragmentActivity detail) {
        View screen = detail.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null);

        screen.findViewById(R.id.action_right).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView actions = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // getView with a null convertView builds a new view for each row, so rows that are not
        // laid out can be matched too; every row whose view holds the text is clicked through
        // performItemClick with its position.
        for (int i = 0; i < actions.getCount(); i++)
            if (withText(actions.getAdapter().getView(i, null, actions), "batch_format_string_4586") != null)
                actions.performItemClick(null, i, 0);
        // The transfer dialog is a DialogFragment, so it is found by its tag and not through
        // ShadowDialog.
        idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("select_master_dialog") != null);
        View dialog = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("select_master_dialog")).getDialog()
                .getWindow().getDecorView();
        return dialog;
    }
}
