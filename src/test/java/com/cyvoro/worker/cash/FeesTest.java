/*
 * Tests the fees screen, EarningActivity, which MineHelper.getIntent starts from a drawer item
 * number. The first test seeds a 200 deposit, selects everything and asks for a scan payment
 * order. It checks that the order is stored unpaid. It then opens the offline form and checks that
 * nothing is sent without a photo, and that a failed upload ends the wait. The second test
 * switches tabs and checks which fragment stays visible. The payment dialog sits inside the unpaid
 * fragment's child fragments, which payDialog searches.
 */
package com.cyvoro.worker.cash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.activities.EarningActivity;
import com.cyvoro.worker.ui.activities.PayActivity;
import com.cyvoro.worker.ui.fragments.FragmentPayed;
import com.cyvoro.worker.ui.fragments.FragmentYajinNotPay;
import com.cyvoro.worker.utils.MineHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

/** Drawer item 30: deposits due are listed and a payment order is asked for; nothing is marked paid by itself. */
public class FeesTest extends AppTest {

    @Test
    public void aDepositPaymentOrderIsCreatedAndStaysUnpaid() throws Exception {
        String mobile = "13900000051";
        loggedIn(mobile, "secret");
        // Only the warranty deposit is non-zero, so the total to pay is 200.
        backend.seedFor(mobile, "index/getdeposit", "warranty", "200", "partdeposit", "0", "storedeposit", "0",
                "paypeople", "Zhao", "processname", "deposit", "subcompany", "North");

        // the drawer (in the main screen) opens item 30
        FragmentActivity drawer = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineHelper.getIntent(drawer, 30, null);
        EarningActivity fees = Robolectric.buildActivity(EarningActivity.class,
                shadowOf(drawer).getNextStartedActivity()).setup().get();
        TextView warranty = fees.findViewById(R.id.real_zhibao);
        // Before anything is selected, the warranty shows as the whole number "¥ 200".
        idleUntil(() -> warranty.getText().toString().equals("¥ 200"));

        fees.findViewById(R.id.next).performClick();
        // With nothing selected, the next button only shows a toast.
        assertEquals(YXGApp.getIdString(R.string.batch_format_string_2900), ShadowToast.getTextOfLatestToast());
        ((CheckBox) fees.findViewById(R.id.select_all)).setChecked(true);
        // Selecting all shows the total with two decimals, so 200 becomes 200.00.
        assertEquals("总计：¥ 200.00", ((TextView) fees.findViewById(R.id.price)).getText().toString());
        fees.findViewById(R.id.next).performClick();
        idleUntil(() -> payDialog(fees) != null);
        // The scan payment choice asks the backend for a payment order.
        payDialog(fees).findViewById(R.id.saoma_pay).performClick();

        idleUntil(() -> !backend.records("payorders").isEmpty());
        Map<String, Object> order = backend.records("payorders").get(0);
        // The order is stored with type "1", the money as the string "200.00", and status "0",
        // that is, unpaid.
        assertEquals("1", order.get("type"));
        assertEquals("200.00", order.get("money"));
        assertEquals("0", order.get("status"));
        assertTrue(backend.records("paid").isEmpty());

        // paying offline: the form shows the amount and sends nothing without a photo of the transfer
        fees.findViewById(R.id.next).performClick();
        idleUntil(() -> payDialog(fees) != null);
        payDialog(fees).findViewById(R.id.xianxia_pay).performClick();
        PayActivity offline = Robolectric.buildActivity(PayActivity.class, nextStarted(fees, PayActivity.class)).setup().get();
        assertEquals("200.00", ((TextView) offline.findViewById(R.id.pay_price)).getText().toString());
        offline.findViewById(R.id.card_3).performClick();
        assertEquals(YXGApp.getIdString(R.string.batch_format_string_5083), ShadowToast.getTextOfLatestToast());
        // Still one order: the offline form sent nothing without a photo.
        assertEquals(1, backend.records("payorders").size());
        assertTrue(backend.records("paid").isEmpty());

        // a photo of the transfer is picked, and the connection drops before it is uploaded: the wait ends with a word
        File photo = new File(YXGApp.sInstance.getCacheDir(), "transfer.png");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        Uri picked = Uri.parse("content://gallery/images/7");
        // The cursor's DATA column holds the written file's path. Registering it for the picked
        // uri lets the app turn the uri into that path through the content resolver.
        RoboCursor media = new RoboCursor(); // the gallery's row of the picked photo
        media.setColumnNames(List.of(MediaStore.Images.Media.DATA));
        media.setResults(new Object[][] {{photo.getPath()}});
        shadowOf(offline.getContentResolver()).setCursor(picked, media);
        RecyclerView photos = offline.findViewById(R.id.select_photo);
        // Tapping the first tile starts a picker for a result. The picked uri is handed back
        // through receiveResult.
        photos.getChildAt(0).findViewById(R.id.photo).performClick();
        shadowOf(offline).receiveResult(shadowOf(offline).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(picked));
        // With the backend stopped, the upload cannot connect.
        backend.stop();
        offline.findViewById(R.id.card_3).performClick();
        // The progress view being hidden means the wait has ended.
        idleUntil(() -> offline.findViewById(R.id.progress).getVisibility() != View.VISIBLE);
        assertEquals("图片上传失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theUnpaidListIsHiddenWhenThePaidTabOpens() throws Exception {
        loggedIn("13900000052", "secret");
        FragmentActivity drawer = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Unlike the first test, this one opens drawer item 39, and no deposit is seeded.
        MineHelper.getIntent(drawer, 39, null);
        EarningActivity fees = Robolectric.buildActivity(EarningActivity.class,
                shadowOf(drawer).getNextStartedActivity()).setup().get();

        fees.findViewById(R.id.left).performClick(); // the unpaid tab, already shown
        fees.findViewById(R.id.right).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (Fragment f : fees.getSupportFragmentManager().getFragments()) {
            // The class name is the failure message. Each fragment must be visible exactly when it
            // is the paid one.
            assertEquals(f.getClass().getSimpleName(), f instanceof FragmentPayed, f.isVisible());
        }
    }

    /**
     * Returns the first DialogFragment among the unpaid fragment's children whose dialog exists.
     * It returns null until then, which is what the waits poll for.
     */
    private static Dialog payDialog(EarningActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentYajinNotPay) {
                for (Fragment d : f.getChildFragmentManager().getFragments()) {
                    if (d instanceof DialogFragment && ((DialogFragment) d).getDialog() != null) {
                        return ((DialogFragment) d).getDialog();
                    }
                }
            }
        }
        return null;
    }
}
