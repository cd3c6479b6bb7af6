/*
 * Robolectric tests that drive the order detail screen. Each test seeds an order in the backend
 * helper for the logged-in master and opens TemplateFragmentActivity through detailController,
 * whose intent carries an OrderModel holding only the order number. The test then clicks views and
 * dialogs and checks the order stored in the backend or the requests it recorded. The rotation
 * tests keep the ActivityController, call recreate, and look up the tagged DialogFragment again on
 * the new activity to show that it was rebuilt with the same order. openDetail returns only the
 * activity, for tests that never recreate it.
 */
package com.cyvoro.worker.order;

import static com.cyvoro.worker.order.OrderListTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.fragment.OrderDetailFragment;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.YXGApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** Order detail (Template 2, as a list row opens it) of an order in progress: its action menu (hold the order), a text to the customer. */
@Config(qualifiers = "w360dp-h1600dp")
public class OrderDetailTest extends AppTest {

    @Test
    public void detailShowsTheOrderAndHoldsIt() throws Exception {
        // The first argument of seedOrder below repeats this phone number, so the seeded order
        // sits with the master who is logged in.
        loggedIn("13900000001", "secret", "username", "Master Li");
        // seedOrder returns the order number; the test uses it for the intent and to read the
        // stored order back.
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "address", "1 Park Road",
                "status", Backend.DEALING);
        TemplateFragmentActivity detail = openDetail(no);
        View screen = detail.getWindow().getDecorView();
        // The intent holds only the number, so the address appearing is the sign that the detail
        // has been filled in.
        idleUntil(() -> find(screen, "1 Park Road") != null);
        assertNotNull(find(screen, "Wang Fang"));

        // right action button -> action list -> hold, with a note
        screen.findViewById(R.id.action_right).performClick();
        // The action list is a plain Dialog, not a fragment, so it is reached through
        // ShadowDialog; the null check comes first because getLatestDialog may return null before
        // any dialog exists.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView actions = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // The row is matched by its shown text (a substring match), not by its position, so the
        // order of the menu items does not matter here.
        shadowOf(actions).clickFirstItemContainingText("batch_format_string_4582");
        // The hold dialog becomes the latest dialog, and this condition needs R.id.note to be
        // present, so hold below refers to it and not to the action list.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.note) != null);
        Dialog hold = ShadowDialog.getLatestDialog();
        ((EditText) hold.findViewById(R.id.note)).setText("parts on the way");
        hold.findViewById(R.id.sure).performClick();
        // The backend marks the held order with ishang "1"; the note sent with it is checked once
        // that has happened.
        idleUntil(() -> "1".equals(backend.order(no).get("ishang")));
        assertEquals("parts on the way", backend.order(no).get("note"));
    }

    @Test
    public void innerOrderChangesItsRemarksWithTheResponsibleParty() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        // This reply is seeded for the duty info endpoint, and the remark2 request checked at the
        // end must carry these same duty_role and duty_detail values.
        backend.seed("index/getdutyinfo", "id", "4", "duty_role", "factory", "duty_detail", "packing");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING,
                "servicemode", "batch_format_string_6287");
        TemplateFragmentActivity detail = openDetail(no);
        View screen = detail.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null);

        // right action button -> action list of an inner order -> remarks (SkyAddNoteDialog)
        screen.findViewById(R.id.action_right).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).clickFirstItemContainingText("batch_format_string_4600");
        // The wait also needs the responsible-party spinner to have a selection, so the duty
        // values checked below are in place before sure is clicked.
        idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.finish_note_et) != null
                && ((android.widget.Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.zeren_xifen)).getSelectedItem() != null);
        Dialog note = ShadowDialog.getLatestDialog();
        note.findViewById(R.id.sure).performClick(); // an empty remark is not sent
        // The assertion follows the click with no wait, so the empty-remark check has to happen on
        // the main thread without a server round trip.
        assertEquals("batch_format_string_4984", ShadowToast.getTextOfLatestToast());
        ((EditText) note.findViewById(R.id.finish_note_et)).setText("customer moved the date");
        note.findViewById(R.id.sure).performClick();
        idleUntil(() -> "customer moved the date".equals(backend.order(no).get("remark")));
        // The duty fields are checked in the recorded request and not in the stored order, since
        // the backend stores only the remark that is read above.
        assertTrue(backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/remark2")
                && "factory".equals(r.params().get("duty_role")) && "packing".equals(r.params().get("duty_detail"))));
    }

    @Test
    public void theSecondPhoneShowsAndDialsTheContactsNumber() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "mobile", "13911112222",
                "contactmobile", "13933334444", "status", Backend.DEALING);
        TemplateFragmentActivity detail = openDetail(no);
        View screen = detail.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null);
        // The customer's mobile and the contact's mobile are shown in separate views.
        assertEquals("13911112222", ((TextView) screen.findViewById(R.id.phone_num1)).getText().toString());
        TextView second = screen.findViewById(R.id.phone_num2);
        assertEquals("13933334444", second.getText().toString());
        second.performClick();
        // A one-element array lets the lambda below keep the intent it found, because a lambda can
        // capture only effectively final locals.
        Intent[] dial = new Intent[1]; // after the permission request: the dialer
        // getNextStartedActivity consumes each started intent, so the condition moves past any
        // earlier intents until one with ACTION_DIAL appears.
        idleUntil(() -> (dial[0] = shadowOf(detail).getNextStartedActivity()) != null && Intent.ACTION_DIAL.equals(dial[0].getAction()));
        // The dial URI is built from the second number, the one that was tapped.
        assertEquals("tel:13933334444", dial[0].getData().toString());
    }

    @Test
    public void textingACustomerWithTwoNumbersAsksWhichOne() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "mobile", "13700000001",
                "contactmobile", "13700000002", "status", Backend.DEALING);
        TemplateFragmentActivity detail = openDetail(no);
        View screen = detail.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null);

        // the SMS button checks the order with the server, then asks which of the two numbers
        screen.findViewById(R.id.send_btn).performClick();
        // The condition also needs dialog_list, so a dialog without a list that shows first does
        // not end the wait.
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list) != null);
        ListView numbers = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // Two rows, one for each seeded number, mobile and contactmobile.
        assertEquals(2, numbers.getAdapter().getCount());
        shadowOf(numbers).clickFirstItemContainingText("13700000002");
        // the text to send, to the number chosen
        idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("msg_dialog") != null);
        TextView title = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("msg_dialog")).requireDialog()
                .findViewById(R.id.dialog_title);
        assertEquals(detail.getString(R.string.confirm_sendmsg_title), title.getText().toString());
        // findFirst().get() throws if no index/check_order_user request was recorded, so the test
        // also fails when the SMS button skips the server check.
        assertEquals(no, backend.requests().stream().filter(r -> r.endpoint().equals("index/check_order_user")).findFirst().get()
                .params().get("orderno"));
    }

    @Test
    public void theChoiceOfNumbersSurvivesARotation() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "mobile", "13700000001",
                "contactmobile", "13700000002", "status", Backend.DEALING);
        // The controller is kept, not only its activity, so the test can recreate the activity
        // below.
        ActivityController<TemplateFragmentActivity> detail = detailController(no);
        idleUntil(() -> find(detail.get().getWindow().getDecorView(), "Wang Fang") != null);
        detail.get().findViewById(R.id.send_btn).performClick();
        // The number picker is a DialogFragment tagged "dialog_selectpic", which lets the fragment
        // manager restore it when the activity is recreated.
        idleUntil(() -> detail.get().getSupportFragmentManager().findFragmentByTag("dialog_selectpic") != null);

        // the open list of numbers (SelectDialogHelper) is built again with both of them
        detail.recreate();
        // One idle of the main looper lets the restored fragments create their dialogs before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment numbers = (DialogFragment) detail.get().getSupportFragmentManager().findFragmentByTag("dialog_selectpic");
        // A count of 2 shows that both numbers were put back into the rebuilt list.
        assertEquals(2, ((ListView) numbers.requireDialog().findViewById(R.id.dialog_list)).getAdapter().getCount());
    }

    @Test
    public void payingTheFactoryOpensNoRefusal() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        // Status is seeded as the raw 3, not Backend.DEALING; with it the test expects action_none
        // to lead to index/brandspay.
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", 3);
        TemplateFragmentActivity detail = openDetail(no);
        View screen = detail.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null);

        screen.findViewById(R.id.action_none).performClick();
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/brandspay")));
        // This holds if no dialog was ever shown or if the latest one is closed.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The price asked for after the screen turned (the ask-price dialog made anew) goes with the order's number. */
    @Test
    public void aPriceAskedForAfterTheScreenTurnsNamesTheOrder() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING, "guarantee", "3");
        ActivityController<TemplateFragmentActivity> controller = detailController(no);
        View screen = controller.get().getWindow().getDecorView();
        // The wait also needs ask_price to be shown, because a click before then could miss it.
        idleUntil(() -> find(screen, "Wang Fang") != null && screen.findViewById(R.id.ask_price).isShown());
        screen.findViewById(R.id.ask_price).performClick();
        idleUntil(() -> controller.get().getSupportFragmentManager().findFragmentByTag("dialog_askprice") != null);

        controller.recreate();
        // The recreated activity has a new fragment manager, so the tag is looked up again through
        // controller.get().
        idleUntil(() -> controller.get().getSupportFragmentManager().findFragmentByTag("dialog_askprice") != null);
        Dialog ask = ((DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("dialog_askprice")).requireDialog();
        ((EditText) ask.findViewById(R.id.cash_comments)).setText("120");
        // The price typed into cash_comments is sent through confirm_btn.
        ask.findViewById(R.id.confirm_btn).performClick();
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/askprice")));
        // The orderno sent by the rebuilt dialog must equal the seeded number.
        assertEquals(no, backend.requests().stream().filter(r -> r.endpoint().equals("index/askprice")).findFirst().get()
                .params().get("orderno"));
    }

    /** The parts listed under the order's number (its number tapped), open while the screen turns, are asked for again by that number. */
    @Test
    public void thePartsOfTheOrderNumberSurviveARotation() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING);
        ActivityController<TemplateFragmentActivity> controller = detailController(no);
        View screen = controller.get().getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null && screen.findViewById(R.id.origin_no).isShown());
        screen.findViewById(R.id.origin_no).performClick();
        // Idling the looper here lets the first index/getprojectinfo request be made before the
        // activity is recreated.
        shadowOf(Looper.getMainLooper()).idle();

        controller.recreate();
        // Exactly two requests are expected, one before the rotation and one after, and allMatch
        // requires both to name the order.
        idleUntil(() -> backend.requests().stream().filter(r -> r.endpoint().equals("index/getprojectinfo")).count() == 2);
        assertTrue(backend.requests().stream().filter(r -> r.endpoint().equals("index/getprojectinfo"))
                .allMatch(r -> no.equals(r.params().get("orderno"))));
    }

    /** The form to change the order, open while the screen turns, is made anew with the order's customer. */
    @Test
    public void theChangeOrderFormSurvivesARotation() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li");
        // The order is seeded with changeorder "1"; with it the test expects the action list to
        // offer the item it clicks.
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING, "changeorder", "1");
        ActivityController<TemplateFragmentActivity> controller = detailController(no);
        View screen = controller.get().getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null);
        screen.findViewById(R.id.action_right).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list)).clickFirstItemContainingText("batch_format_string_4585");
        idleUntil(() -> controller.get().getSupportFragmentManager().findFragmentByTag("dialog_changeorder") != null);

        controller.recreate();
        idleUntil(() -> controller.get().getSupportFragmentManager().findFragmentByTag("dialog_changeorder") != null);
        Dialog form = ((DialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("dialog_changeorder")).requireDialog();
        // The rebuilt form shows the customer name from the order, read here from user_name_tv.
        assertEquals("Wang Fang", ((TextView) form.findViewById(R.id.user_name_tv)).getText().toString());
    }

    /**
     * Returns only the activity and drops the controller, which is enough for tests that never
     * recreate.
     */
    static TemplateFragmentActivity openDetail(String no) {
        return detailController(no).get();
    }

    /** The order's detail screen, set up, with its controller (to turn the screen). */
    private static ActivityController<TemplateFragmentActivity> detailController(String no) {
        OrderModel order = new OrderModel();
        order.setOrderno(no);
        // The OrderModel carries only orderno, so every other field on the screen has to come from
        // the backend.
        Intent intent = HelpUtils.generateTypeIntent(YXGApp.sInstance, 2, OrderDetailFragment.class.getName())
                .putExtra("ORDER", order).putExtra("ORDER_FROM", true);
        // setup() takes the activity through create, start and resume, so it is visible when the
        // test gets it.
        return Robolectric.buildActivity(TemplateFragmentActivity.class, intent).setup();
    }
}
