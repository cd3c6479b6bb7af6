/*
 * Robolectric tests of the cash-pay flow reached from drawer item 11 and of the screens around it:
 * the cash detail with its payment dialog, rotations of the list screens, and the payment action
 * screen with its pay links. cashToPay opens drawer item 11 and uses all to find the
 * CashListFragment nested in its pager. all walks the fragment tree breadth first, and both the
 * pay-form and auto-settle tests depend on it to reach nested fragments. payIntent builds the
 * payment action's intent for a pay model with a single link field, and shownPaymentPrice reads
 * the amount from the payment dialog that the detail fragment hosts.
 */
package com.cyvoro.worker.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentPayCashBinding;
import com.cyvoro.worker.ui.ActionActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.cash.CashListFragment;
import com.cyvoro.worker.ui.fragment.PayCashFragment;
import com.cyvoro.worker.utils.MineHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Drawer item 11: the cash collected from customers is listed, picked and paid to the company with a receipt photo. */
public class PayCashTest extends AppTest {

    @Test
    public void collectedCashIsPickedAndPaidWithAReceiptPhoto() throws Exception {
        String mobile = "13900000041";
        loggedIn(mobile, "secret");
        // The two collected amounts, 30.00 and 12.50, add up to the 42.50 checked on the pay form.
        backend.seedFor(mobile, "income", "orderno", "BK31", "type", "1", "price", "30.00");
        backend.seedFor(mobile, "income", "orderno", "BK32", "type", "1", "price", "12.50");

        CashListFragment toPay = cashToPay();
        androidx.recyclerview.widget.RecyclerView rows = toPay.getView().findViewById(R.id.cash_list);
        // Both rows must be bound before select-all, otherwise some cash would be left out of the
        // total.
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() >= 2);

        toPay.getView().findViewById(R.id.select_all_rb).performClick();
        toPay.getView().findViewById(R.id.action_next).performClick();
        FragmentActivity pay = Robolectric.buildActivity(TemplateFragmentActivity.class,
                shadowOf(toPay.requireActivity()).getNextStartedActivity()).setup().get();
        // The pay form is nested inside the template activity's fragments, so it is found by
        // walking the whole tree with all.
        PayCashFragment form = (PayCashFragment) all(pay).stream().filter(f -> f instanceof PayCashFragment).findFirst().get();
        assertEquals("42.50", ((TextView) pay.findViewById(R.id.pay_price_tv)).getText().toString());

        // The binding is read back from the form's root view so its pay button can be tapped
        // directly.
        FragmentPayCashBinding binding = DataBindingUtil.getBinding(form.getView());
        // A pay tap before any receipt photo is refused with a toast, and no paymoney request is
        // sent.
        binding.payTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(YXGApp.getIdString(R.string.batch_format_string_4334), ShadowToast.getTextOfLatestToast());
        assertFalse(backend.requests().stream().anyMatch(r -> r.endpoint().equals("index/paymoney")));

        // the receipt photo: the picture grid's add tile offers camera or album; the photo taken is uploaded
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the grid is placed half a second after the form
        RecyclerView photos = pay.findViewById(R.id.picture_list);
        // The first child of the picture grid is its add tile, and the option text chosen in the
        // camera-or-album prompt is taken from a string resource.
        takePhoto(pay, photos.getChildAt(0), YXGApp.getIdString(R.string.batch_format_string_4372));
        // The grid grows from the lone add tile to two items once the photo has been added.
        idleUntil(() -> photos.getAdapter().getItemCount() == 2);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the pay button ignores a second tap within a second
        binding.payTv.performClick();
        idleUntil(pay::isFinishing);
        // The piclist sent with the payment must contain the uploaded photo's /oss/ path.
        assertTrue(String.valueOf(backend.records("payments").get(0).get("piclist")).contains("/oss/"));
    }

    /** Left at once, before its picture grid is placed half a second later, the pay form closes without a crash. */
    @Test
    public void thePayFormIsLeftBeforeItsPictureGridIsPlaced() throws Exception {
        String mobile = "13900000044";
        loggedIn(mobile, "secret");
        backend.seedFor(mobile, "income", "orderno", "BK34", "type", "1", "price", "30.00");
        CashListFragment toPay = cashToPay();
        RecyclerView rows = toPay.getView().findViewById(R.id.cash_list);
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        toPay.getView().findViewById(R.id.select_all_rb).performClick();
        toPay.getView().findViewById(R.id.action_next).performClick();
        // The controller is kept so that the lifecycle can be driven by hand below.
        ActivityController<TemplateFragmentActivity> pay = Robolectric.buildActivity(TemplateFragmentActivity.class,
                shadowOf(toPay.requireActivity()).getNextStartedActivity()).setup();

        pay.get().finish();
        // The activity is torn down before the delayed grid placement runs, and the clock is
        // advanced past it afterwards.
        pay.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The test passes if the delayed placement throws nothing and the activity ends up
        // destroyed.
        assertTrue(pay.get().isDestroyed());
    }

    /** For a user whose cash is settled automatically, an item opens the cash paid in (FragmentCashDetail) and a payment, which a rotation keeps. */
    @Test
    public void anAutoSettledItemOpensItsPaidInCashAndAPayment() throws Exception {
        String mobile = "13900000042";
        // The extra autosettle value of "2" makes this user one whose cash is settled
        // automatically.
        loggedIn(mobile, "secret", "autosettle", "2");
        // seedFor returns the new record's id, which must come back as the id parameter of the
        // pay_detail request.
        String id = backend.seedFor(mobile, "income", "orderno", "BK33", "type", "1", "price", "30.00", "name", "Qian Er",
                "username", "Qian Er", "totalprice", "30.00");
        // The payment seeded for the same order number is what the payment dialog later shows.
        backend.seedFor(mobile, "payments", "orderno", "BK33", "paytime", "2026-12-01 09:30", "payprice", "30.00", "paytype", "cash");

        CashListFragment toPay = cashToPay();
        androidx.recyclerview.widget.RecyclerView rows = toPay.getView().findViewById(R.id.cash_list);
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        // Tapping the row opens the detail in a SingleFragmentActivity, not in the template
        // activity.
        IncomeTest.row(rows, 0).performClick();

        ActivityController<SingleFragmentActivity> screen = Robolectric.buildActivity(SingleFragmentActivity.class,
                shadowOf(toPay.requireActivity()).getNextStartedActivity()).setup();
        SingleFragmentActivity detail = screen.get();
        TextView customer = detail.findViewById(R.id.username);
        // The customer name filling in shows that the detail has loaded.
        idleUntil(() -> "Qian Er".contentEquals(customer.getText()));
        assertEquals(id, backend.requests().stream().filter(r -> r.endpoint().equals("index/pay_detail")).findFirst().get()
                .params().get("id"));
        ((android.view.ViewGroup) detail.findViewById(R.id.submit_time_linear)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The expected text is a string resource prefix followed by the seeded amount of 30.00.
        assertEquals(YXGApp.getIdString(R.string.batch_format_string_4958) + "30.00", shownPaymentPrice(detail));

        screen.recreate(); // the open payment is rebuilt from its arguments
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(YXGApp.getIdString(R.string.batch_format_string_4958) + "30.00", shownPaymentPrice(screen.get()));
    }

    /** The amount in the payment dialog that the detail screen's fragment shows. */
    private static String shownPaymentPrice(SingleFragmentActivity detail) {
        // The dialog is looked up in the child fragment manager of the screen's first fragment.
        Fragment payment = detail.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager()
                .findFragmentByTag("PayHistoryDialog");
        return ((TextView) ((androidx.fragment.app.DialogFragment) payment).requireDialog().findViewById(R.id.pay_price)).getText().toString();
    }

    /** Drawer item 11: the screen is built again after a rotation (its pager fragment is retained). */
    @Test
    public void theCashToPayScreenSurvivesARotation() throws Exception {
        loggedIn("13900000043", "secret");
        // The call starts the drawer screen on the application context, which is why the next
        // started activity is read from the application's shadow.
        MineHelper.getIntent(YXGApp.sInstance, 11, null);
        ActivityController<TemplateFragmentActivity> screen = Robolectric.buildActivity(TemplateFragmentActivity.class,
                shadowOf(YXGApp.sInstance).getNextStartedActivity()).setup();

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The pager still being shown after recreate means the screen rebuilt without losing it.
        assertTrue(screen.get().findViewById(R.id.cash_pager).isShown());
    }

    /** The withdrawal list opened with status "1" keeps that status, and so its submit bar, after a rotation. */
    @Test
    public void theWithdrawalListKeepsItsStatusThroughARotation() throws Exception {
        loggedIn("13900000046", "secret");
        // The dataType value selects the withdrawal list, and status "1" is the value that shows
        // its submit bar.
        Intent open = new Intent(YXGApp.sInstance, SingleFragmentActivity.class)
                .putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_5229)).putExtra("status", "1");
        ActivityController<SingleFragmentActivity> screen = Robolectric.buildActivity(SingleFragmentActivity.class, open).setup();

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // The bar being shown after recreate proves the status survived the rebuild.
        assertTrue(screen.get().findViewById(R.id.bottom_rela).isShown());
    }

    /** The payment screen opened by its action: the QR of the one pay link shows over the screen's own layout. */
    @Test
    public void theActionPayScreenShowsItsLayoutAndTheQrCode() throws Exception {
        loggedIn("13900000045", "secret");
        // The pay model is parsed from JSON with only its wxurl field set, so there is exactly one
        // pay link.
        com.cyvoro.worker.model.PayModel pay = YXGApp.sGson.fromJson("{\"wxurl\":\"weixin://wxpay/bizpayurl?pr=abc\"}",
                com.cyvoro.worker.model.PayModel.class);
        android.os.Bundle args = new android.os.Bundle();
        args.putParcelable("ORDER", pay);
        // The pay model goes into a bundle under "ORDER", and that bundle is passed as the
        // TAG_ARGS extra.
        Intent open = new Intent(ActionActivity.DIALOGACTIVITY_ACTION).putExtra(ActionActivity.TAG_ARGS, args);
        ActionActivity screen = Robolectric.buildActivity(ActionActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Both a dialog and the screen's own layout, which holds wxpay_fl, must be present
        // together.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(screen.findViewById(R.id.wxpay_fl) != null);
    }

    /** A second payment reaching the open payment screen shows its own link, not the first one's. */
    @Test
    public void aNewPaymentReachingTheOpenScreenShowsItsOwnLink() throws Exception {
        loggedIn("13900000047", "secret");
        // The first intent carries the wxurl link.
        ActivityController<ActionActivity> screen = Robolectric.buildActivity(ActionActivity.class, payIntent("wxurl")).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // pause, newIntent, then resume is the order in which a single-top activity receives a new
        // intent while it is open.
        screen.pause().newIntent(payIntent("alipayurl")).resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The check reads the title of the latest dialog, which was built after the second intent
        // arrived.
        assertEquals("4 0.01", ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
    }

    /** The payment action's intent for a pay model with the one link. */
    private static Intent payIntent(String link) {
        android.os.Bundle args = new android.os.Bundle();
        // Both calls use the same address and differ only in the JSON key, so which link field is
        // set is the one thing that tells the payments apart.
        args.putParcelable("ORDER", YXGApp.sGson.fromJson("{\"" + link + "\":\"https://pay.example/abc\"}", com.cyvoro.worker.model.PayModel.class));
        // FLAG_ACTIVITY_SINGLE_TOP marks the intent for delivery to the open screen.
        return new Intent(ActionActivity.DIALOGACTIVITY_ACTION).putExtra(ActionActivity.TAG_ARGS, args).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    /** Drawer item 11: the list of the collected cash to pay in. */
    private static CashListFragment cashToPay() {
        MineHelper.getIntent(YXGApp.sInstance, 11, null);
        TemplateFragmentActivity pager = Robolectric.buildActivity(TemplateFragmentActivity.class,
                shadowOf(YXGApp.sInstance).getNextStartedActivity()).setup().get();
        // get() throws if no CashListFragment has been attached by the end of setup.
        return (CashListFragment) all(pager).stream().filter(f -> f instanceof CashListFragment).findFirst().get();
    }

    private static List<Fragment> all(FragmentActivity screen) {
        List<Fragment> out = new ArrayList<>();
        List<Fragment> todo = new ArrayList<>(screen.getSupportFragmentManager().getFragments());
        while (!todo.isEmpty()) {
            Fragment f = todo.remove(0);
            out.add(f);
            // getChildFragmentManager throws for a fragment that is not attached, so the walk only
            // descends into added fragments.
            if (f.isAdded()) todo.addAll(f.getChildFragmentManager().getFragments());
        }
        return out;
    }
}
