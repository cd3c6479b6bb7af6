/*
 * Covers the wallet of drawer item 3: the balances it shows, withdrawals, and binding a bank card
 * or an Alipay account. wallet opens the screen from the drawer. withdrawForm builds the
 * FragmentDrawCash intent the way the wallet's withdraw button does. The tests set each user's
 * balance and the isbank and isbankname flags at login. They then check both the screen text and
 * the backend's balance and records, including the in-progress amount after a withdrawal.
 */
package com.cyvoro.worker.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragment.FragmentDrawCash;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.MineHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/** The wallet (drawer item 3) shows the balance the server keeps; a withdrawal moves money out of it. */
public class WalletTest extends AppTest {

    private TemplateFragmentActivity wallet() {
        MineHelper.getIntent(YXGApp.sInstance, 3, null);
        // getIntent only records the start on the application, so the intent is read back from the
        // application's shadow.
        Intent started = shadowOf(YXGApp.sInstance).getNextStartedActivity();
        return Robolectric.buildActivity(TemplateFragmentActivity.class, started).setup().get();
    }

    /** The withdrawal form as the wallet's withdraw button opens it. */
    private TemplateFragmentActivity withdrawForm(String max) {
        // total_price is the maximum amount as a string, and mode 0 is the value the wallet's
        // button passes.
        Intent intent = HelpUtils.generateTypeIntent(YXGApp.sInstance, -1, FragmentDrawCash.class.getName())
                .putExtra("total_price", max).putExtra("mode", 0);
        return Robolectric.buildActivity(TemplateFragmentActivity.class, intent).setup().get();
    }

    @Test
    public void walletShowsTheBalanceAndAWithdrawalLowersIt() throws Exception {
        loggedIn("13900000001", "secret", "balance", "500", "companyid", "3");
        TemplateFragmentActivity wallet = wallet();
        // The balance of 500 is shown as "￥500.00" once the wallet has loaded it.
        idleUntil(() -> text(wallet, R.id.cash_can).equals("￥500.00"));
        assertEquals("￥0.00", text(wallet, R.id.cash_ing));

        // the wallet's withdraw button passes the balance it loaded as the amount
        TemplateFragmentActivity form = withdrawForm((float) YXGApp.sTotalCash + "");
        // The wallet stores the loaded balance in sTotalCash. The float 500 turns into the string
        // "500.0", and the form shows it unformatted.
        assertEquals("500.0", text(form, R.id.get_total_tv));
        form.findViewById(R.id.commit_finish).performClick();
        idleUntil(form::isFinishing);

        Backend.Request sent = backend.requests().stream().filter(r -> r.endpoint().equals("index/add_cash")).findFirst().get();
        // The amount is sent exactly as the form holds it, "500.0".
        assertEquals("500.0", sent.params().get("price"));
        assertEquals(0.0, backend.balance("13900000001"), 0.001);

        TemplateFragmentActivity again = wallet();
        // A fresh wallet shows the moved amount: none is available and 500 is being withdrawn.
        idleUntil(() -> text(again, R.id.cash_can).equals("￥0.00"));
        assertEquals("￥500.00", text(again, R.id.cash_ing));
    }

    /** Drawer item 11's withdraw button asks for an amount (drawcash/); the wallet's withdrawing list then shows it. */
    @Test
    public void aWithdrawalAskedForInTheCashListIsListedAsWithdrawing() throws Exception {
        loggedIn("13900000005", "secret", "balance", "500");
        MineHelper.getIntent(YXGApp.sInstance, 11, null);
        TemplateFragmentActivity cash = Robolectric.buildActivity(TemplateFragmentActivity.class,
                shadowOf(YXGApp.sInstance).getNextStartedActivity()).setup().get();
        // The cash screen loads the balance into sTotalCash. The withdraw button is pressed only
        // after it holds 500.
        idleUntil(() -> YXGApp.sTotalCash == 500);
        cash.findViewById(R.id.cash_get_btn).performClick();
        // The latest dialog asks for the amount, and its input is the first child of the dialog's
        // custom panel.
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        ((EditText) ((android.view.ViewGroup) ask.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText("150");
        ((androidx.appcompat.app.AlertDialog) ask).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // A cash record appears once the server has accepted the 150 asked for.
        idleUntil(() -> !backend.records("cash").isEmpty());

        TemplateFragmentActivity wallet = wallet();
        wallet.findViewById(R.id.cash_ing_ll).performClick();
        TemplateFragmentActivity withdrawing = Robolectric.buildActivity(TemplateFragmentActivity.class,
                shadowOf(wallet).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = withdrawing.findViewById(R.id.recyclerView);
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // The withdrawing row shows the server's ordertime for the record.
        assertEquals(backend.records("cash").get(0).get("ordertime"), text(withdrawing, R.id.order_time));
    }

    @Test
    public void aWithdrawalAboveTheBalanceIsRefused() throws Exception {
        loggedIn("13900000002", "secret", "balance", "50", "companyid", "3");
        // The form's maximum of 80.0 is above the 50 the server holds, so the request goes out and
        // the refusal comes back as this toast.
        TemplateFragmentActivity form = withdrawForm("80.0");
        form.findViewById(R.id.commit_finish).performClick();
        idleUntil(() -> "amount exceeds balance".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the form stays open, the balance is unchanged and no cash record
        // exists.
        assertFalse(form.isFinishing());
        assertEquals(50.0, backend.balance("13900000002"), 0.001);
        assertTrue(backend.records("cash").isEmpty());
    }

    @Test
    public void aBankCardAndAnAlipayAccountAreBoundFromTheWallet() throws Exception {
        String mobile = "13900000003";
        // Both flags are set, so the card form asks for a bank name. The token is kept to
        // recognise the wallet's reload.
        String token = loggedIn(mobile, "secret", "isbank", "1", "isbankname", "1").getToken();
        TemplateFragmentActivity wallet = wallet();
        idleUntil(() -> backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/myaccount")));
        idleUntil(() -> text(wallet, R.id.cash_can).equals("￥0.00"));

        // click builds the SingleFragmentActivity that the tapped row started.
        SingleFragmentActivity card = click(wallet, R.id.card_layout);
        ((EditText) card.findViewById(R.id.card_no)).setText("6222000011112222");
        // With only the card number filled in, submitting gives this toast. The next test shows
        // that without isbankname no bank name is needed.
        card.findViewById(R.id.login_btn).performClick();
        assertEquals(YXGApp.getIdString(R.string.batch_format_string_2643), ShadowToast.getTextOfLatestToast());
        ((EditText) card.findViewById(R.id.bank_name)).setText("ICBC");
        ((EditText) card.findViewById(R.id.user_name)).setText("Wang Wu");
        card.findViewById(R.id.login_btn).performClick();
        idleUntil(card::isFinishing);
        assertEquals("6222000011112222", backend.records("bank").get(0).get("bankcard_no"));
        // the card screen tells the wallet to reload, which now knows the account holder
        idleUntil(() -> backend.requests().stream().dropWhile(r -> !r.endpoint().equals("index/skyeditbank"))
                .anyMatch(r -> r.endpoint().equals("index/myaccount") && token.equals(r.params().get("token"))));
        // Sleeping lets real time pass, which idling the looper cannot do. The idle after it then
        // runs what was posted back to the main thread.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        SingleFragmentActivity ali = click(wallet, R.id.card_layout_ali);
        // The Alipay form is filled in with the account holder's name that the reload brought
        // back.
        assertEquals("Wang Wu", text(ali, R.id.user_name));
        ((EditText) ali.findViewById(R.id.card_no)).setText("wang@example.com");
        ali.findViewById(R.id.login_btn).performClick();
        idleUntil(ali::isFinishing);
        assertEquals("wang@example.com", backend.records("alipay").get(0).get("alipaynumber"));
    }

    @Test
    public void aCardIsBoundWithoutTheBankNameTheServerDoesNotAskFor() throws Exception {
        // Only isbank is set, so the bank name is not required.
        loggedIn("13900000006", "secret", "isbank", "1");
        TemplateFragmentActivity wallet = wallet();
        idleUntil(() -> text(wallet, R.id.cash_can).equals("￥0.00"));

        SingleFragmentActivity card = click(wallet, R.id.card_layout);
        ((EditText) card.findViewById(R.id.card_no)).setText("6222000033334444");
        ((EditText) card.findViewById(R.id.user_name)).setText("Zhao Liu");
        card.findViewById(R.id.login_btn).performClick();
        idleUntil(card::isFinishing);
        assertEquals("6222000033334444", backend.records("bank").get(0).get("bankcard_no"));
    }

    @Test
    public void aCardCannotBeBoundWhereTheServerDoesNotAllowIt() throws Exception {
        loggedIn("13900000004", "secret");
        TemplateFragmentActivity wallet = wallet();
        idleUntil(() -> text(wallet, R.id.cash_can).equals("￥0.00"));
        // Without the isbank flag, tapping the card row starts no activity and shows this toast.
        wallet.findViewById(R.id.card_layout).performClick();
        assertNull(shadowOf(wallet).getNextStartedActivity());
        assertEquals(YXGApp.getIdString(R.string.batch_format_string_3595), ShadowToast.getTextOfLatestToast());
    }

    private static SingleFragmentActivity click(TemplateFragmentActivity from, int id) {
        // This returns the SingleFragmentActivity built from the single intent that the click
        // recorded.
        from.findViewById(id).performClick();
        return Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
