package com.cyvoro.worker.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The master's order lists (MainActivity tab "my_order": to accept / in progress / finished) and accepting an order. */
@Config(qualifiers = "w360dp-h1600dp")
public class OrderListTest extends AppTest {

    @Test
    public void acceptingAnOrderMovesItToInProgress() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li", "mainviewflag", "5");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "address", "1 Park Road");
        backend.seedOrder("13900000001", "username", "Zhao Lei", "status", Backend.FINISHED);
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null && find(screen, "Zhao Lei") != null);

        row(find(screen, "Wang Fang")).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        TemplateFragmentActivity detail = Robolectric.buildActivity(TemplateFragmentActivity.class, next).setup().get();
        View detailView = detail.getWindow().getDecorView();
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/getorderinfo2")));
        detailView.findViewById(R.id.action_left).performClick();
        idleUntil(() -> (int) backend.order(no).get("status") == Backend.DEALING);
        assertTrue(backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/acceptorder")
                && no.equals(r.params().get("orderno"))));

        // the lists reload: the order now shows under "in progress" (tab title counts 0 / 1 / 1)
        idleUntil(() -> find(screen, "batch_format_string_3840(1)") != null);
        idleUntil(() -> find(screen, "batch_format_string_3839(0)") != null);
    }

    @Test
    public void refusingNeedsAReasonAndServerRefusalsAreShown() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li", "mainviewflag", "5", "rejectright", "1");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang");
        String taken = backend.seedOrder("13900000001", "username", "Sun Hao");
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null);

        // refuse from the row: the reason is required
        View refuseButton = row(find(screen, "Wang Fang")).findViewById(R.id.action_left);
        refuseButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> "请输入原因".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.requests().stream().noneMatch(r -> r.endpoint().equals("index/rejectorder")));
        refuseButton.performClick();
        AlertDialog refuse = (AlertDialog) ShadowDialog.getLatestDialog();
        firstEditText(refuse.getWindow().getDecorView()).setText("customer not at home");
        refuse.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleUntil(() -> (int) backend.order(no).get("status") == Backend.REJECTED);
        assertEquals("customer not at home", backend.order(no).get("note"));
        idleUntil(() -> find(screen, "Wang Fang") == null);

        // the order was taken back on the server meanwhile: accepting shows the server's message
        row(find(screen, "Sun Hao")).performClick();
        TemplateFragmentActivity detail = Robolectric.buildActivity(TemplateFragmentActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/getorderinfo2")));
        backend.order(taken).put("status", Backend.CANCELLED);
        detail.getWindow().getDecorView().findViewById(R.id.action_left).performClick();
        idleUntil(() -> "order status is -2".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Backend.CANCELLED, backend.order(taken).get("status"));
    }

    @Test
    public void inProgressRowChangesTheAppointment() throws Exception {
        loggedIn("13900000001", "secret", "username", "Master Li", "mainviewflag", "5", "changeright", "1");
        String no = backend.seedOrder("13900000001", "username", "Wang Fang", "status", Backend.DEALING, "ischangetime", "0");
        MainActivity main = openMain(null);
        View screen = main.getWindow().getDecorView();
        idleUntil(() -> find(screen, "Wang Fang") != null);

        row(find(screen, "Wang Fang")).findViewById(R.id.action_left).performClick();
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("SubDialog") != null);
        Dialog sub = ShadowDialog.getLatestDialog();
        ((TextView) sub.findViewById(R.id.install_way)).setText("2027-01-05 09:30:00");
        ((EditText) sub.findViewById(R.id.shouhuo_note)).setText("call before coming");
        sub.findViewById(R.id.sure).performClick();
        idleUntil(() -> "2027-01-05 09:30:00".equals(backend.order(no).get("repairtime")));
        assertEquals("call before coming", backend.order(no).get("remark"));
        assertEquals(Backend.DEALING, backend.order(no).get("status"));
    }

    static EditText firstEditText(View v) {
        if (v instanceof EditText e) return e;
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText found = firstEditText(g.getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }

    /** The shown TextView whose text contains this, or null. */
    static TextView find(View v, String text) {
        if (v instanceof TextView t && v.isShown() && t.getText().toString().contains(text)) return t;
        if (v instanceof ViewGroup g)
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** The list row holding this view. */
    static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }
}
