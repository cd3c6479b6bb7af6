/*
 * Tests the return of old parts. Recycle records seeded for all users fill the waiting list, and
 * ticking rows and then tapping next starts the form screen with those parts. The first test sends
 * one part with a waybill number and checks the stored return and the emptied list. The second
 * checks that the select-all box picks every row and that the button shows their total quantity.
 */
package com.cyvoro.worker.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragments.FragmentNowReturn;
import com.cyvoro.worker.ui.fragments.FragmentReturnWait;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Return parts (grid 183): old parts waiting to go back are chosen and sent with a waybill. */
public class ReturnPartsTest extends AppTest {

    @Test
    public void sendsChosenOldPartsBackWithAWaybill() throws Exception {
        UserModel user = loggedIn("13800000021", "secret");
        // seed returns the new record's id, which the stored return must list as its only part.
        String part = backend.seed("recycle", "name", "Old compressor", "orderno", "SO-21", "nums", "1");

        SingleFragmentActivity screen = Screens.tile(user, "return", 183, SingleFragmentActivity.class);
        FragmentReturnWait wait = Screens.fragment(screen, FragmentReturnWait.class);
        RecyclerView list = wait.requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(list) == 1);
        assertTrue(Screens.texts(list.getChildAt(0)).containsAll(java.util.List.of("Old compressor", "SO-21")));
        // The list request is checked to carry no token parameter.
        assertNull("asked without a token", Screens.last(backend, "index/getoldmtlrecycle").params().get("token"));

        // nothing chosen: no next step
        wait.requireView().findViewById(R.id.next).performClick();
        // With no row ticked, next shows the string resource's text and starts no screen.
        assertEquals(YXGApp.getIdString(R.string.batch_format_string_2936), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Ticking the row's box marks that part as chosen for the form.
        list.getChildAt(0).findViewById(R.id.check_box).performClick();
        wait.requireView().findViewById(R.id.next).performClick();
        SingleFragmentActivity next = Robolectric.buildActivity(SingleFragmentActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        android.view.View form = Screens.fragment(next, FragmentNowReturn.class).requireView();
        assertTrue(Screens.texts(form.findViewById(R.id.create_linear)).contains("Old compressor"));
        ((TextView) form.findViewById(R.id.wuliu_number)).setText("SF3003");
        // the picture tile (item_image) repeats the id "submit": the form's own button is taken from its binding
        Screens.fragment(next, FragmentNowReturn.class).baseBind.submit.performClick();
        // The form finishing marks a successful send.
        idleUntil(next::isFinishing);

        Map<String, Object> sent = backend.records("returns").get(0);
        assertEquals("SF3003", sent.get("trackno"));
        // parts holds the ids of the chosen records, here exactly the one seeded.
        assertEquals(java.util.List.of(part), sent.get("parts"));
        // The sent part leaves the waiting list, which reloads to empty.
        idleUntil(() -> Screens.rows(list) == 0);
    }

    @Test
    public void selectAllTakesEveryListedPart() throws Exception {
        UserModel user = loggedIn("13800000022", "secret");
        backend.seed("recycle", "name", "Old pump", "orderno", "SO-22", "nums", "1");
        backend.seed("recycle", "name", "Old valve", "orderno", "SO-23", "nums", "2");

        SingleFragmentActivity screen = Screens.tile(user, "return", 183, SingleFragmentActivity.class);
        FragmentReturnWait wait = Screens.fragment(screen, FragmentReturnWait.class);
        RecyclerView list = wait.requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(list) == 2);

        // Rows hold their own check_box view, so the select-all box is taken from the binding.
        wait.baseBind.checkBox.performClick();
        TextView next = wait.requireView().findViewById(R.id.next);
        // The label totals the quantities of the chosen rows, here 1 + 2 = 3, shown with two
        // decimals.
        assertEquals("确定 (3.00)", next.getText().toString());
        next.performClick();
        SingleFragmentActivity form = Robolectric.buildActivity(SingleFragmentActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        // Both names reach the form, which shows that select-all passed every row on.
        assertTrue(Screens.texts(Screens.fragment(form, FragmentNowReturn.class).requireView().findViewById(R.id.create_linear))
                .containsAll(java.util.List.of("Old pump", "Old valve")));
    }
}
