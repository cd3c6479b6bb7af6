/*
 * Opens an order's detail directly, picks the transfer action from the detail's action list and
 * checks the SelectMasterDialog. Confirming with no master chosen only shows a hint. Confirming
 * with a master chosen gives the order to his mobile and sets its status to WAIT. Each effect is
 * awaited by polling the stored order.
 */
package com.cyvoro.worker.order;

import static com.cyvoro.worker.order.OrderListTest.find;
import static com.cyvoro.worker.order.OrderListTest.row;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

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
        // A second master is registered so that the dialog has someone to list.
        backend.registerUser("13900000006", "secret", "username", "Master Sun");
        // The order starts DEALING, so the later WAIT status shows that the transfer took effect.
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING, "companyid", "768");
        // The model carries only the order number; the detail screen loads the rest from the
        // backend, which is why the test waits for the customer name.
        OrderModel order = new OrderModel();
        order.setOrderno(no);
        Intent intent = HelpUtils.generateTypeIntent(YXGApp.sInstance, 2, OrderDetailFragment.class.getName())
                .putExtra("ORDER", order).putExtra("ORDER_FROM", true);
        TemplateFragmentActivity detail = Robolectric.buildActivity(TemplateFragmentActivity.class, intent).setup().get();
        View screen = detail.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null);

        screen.findViewById(R.id.action_right).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView actions = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list);
        // Taps every row whose view carries the action's text; if none matches, nothing is clicked
        // and the dialog fragment never appears.
        for (int i = 0; i < actions.getCount(); i++)
            if (withText(actions.getAdapter().getView(i, null, actions), "batch_format_string_4586") != null)
                actions.performItemClick(null, i, 0);
        idleUntil(() -> detail.getSupportFragmentManager().findFragmentByTag("select_master_dialog") != null);
        // The dialog's views live in its own window, so they are searched from its decor view, not
        // the activity's.
        View dialog = ((DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("select_master_dialog")).getDialog()
                .getWindow().getDecorView();
        idleUntil(() -> find(dialog, "Master Sun") != null);

        // nobody chosen: only a hint
        dialog.findViewById(R.id.confirm_btn).performClick();
        assertEquals("batch_format_string_5735", ShadowToast.getTextOfLatestToast());

        row(find(dialog, "Master Sun")).performClick();
        dialog.findViewById(R.id.confirm_btn).performClick();
        // Waiting on the stored order rather than on the screen confirms the request reached the
        // backend before status and toast are checked.
        idleUntil(() -> "13900000006".equals(backend.order(no).get("mastermobile")));
        assertEquals(Backend.WAIT, backend.order(no).get("status"));
        idleUntil(() -> "batch_format_string_5730".equals(ShadowToast.getTextOfLatestToast()));
    }
}
