/*
 * Covers the quality report flow. The toolbar's add action on the list screen records a start, and
 * the form screen is built from that intent and filled in. A complete report is stored on the
 * backend and then appears in the pending tab of the list screen, which is still open. A report
 * without a fault description is sent but refused, so the form stays open and nothing is stored.
 */
package com.cyvoro.worker.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.activities.ViewPagerActivty;
import com.cyvoro.worker.ui.fragments.FragmentAddQuality;
import com.cyvoro.worker.ui.fragments.FragmentQuality;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Quality feedback (grid 207): a new report is posted and listed as pending. */
public class QualityFeedbackTest extends AppTest {

    @Test
    public void reportsAFaultAndListsItAsPending() throws Exception {
        UserModel user = loggedIn("13800000004", "secret");
        ViewPagerActivty screen = open(user);
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_1, 0);
        // The menu action only records an intent; the form screen is built from it by hand in the
        // next step.
        Intent add = shadowOf(screen).getNextStartedActivity();
        assertEquals(SingleFragmentActivity.class.getName(), add.getComponent().getClassName());

        SingleFragmentActivity form = Robolectric.buildActivity(SingleFragmentActivity.class, add).setup().get();
        Screens.fragment(form, FragmentAddQuality.class);
        ((TextView) form.findViewById(R.id.bianhao)).setText("V1001");
        ((TextView) form.findViewById(R.id.linjianmin)).setText("Controller");
        ((TextView) form.findViewById(R.id.guzhang_miaoshu)).setText("No power after rain");
        Screens.click(form.findViewById(R.id.save_part));
        // The form finishing is the sign that the save succeeded, and the record lookup below
        // depends on it.
        idleUntil(form::isFinishing);

        Map<String, Object> report = backend.records("quality").get(0);
        // The part and fault fields are stored as part_name and fault_des.
        assertEquals("Controller", report.get("part_name"));
        assertEquals("No power after rain", report.get("fault_des"));
        RecyclerView pending = Screens.fragment(screen, FragmentQuality.class).requireView().findViewById(R.id.recyclerView);
        // The list screen reloads while the form is open, so the new report shows without the list
        // being rebuilt.
        idleUntil(() -> Screens.rows(pending) == 1);
        assertEquals("V1001", ((TextView) pending.getChildAt(0).findViewById(R.id.zhenche_number)).getText().toString());
    }

    @Test
    public void aReportWithoutFaultDescriptionIsRefused() throws Exception {
        UserModel user = loggedIn("13800000005", "secret");
        ViewPagerActivty screen = open(user);
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_1, 0);
        SingleFragmentActivity form = Robolectric.buildActivity(SingleFragmentActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        ((TextView) form.findViewById(R.id.linjianmin)).setText("Controller");
        Screens.click(form.findViewById(R.id.save_part));
        // Waiting for both the request and a toast shows that the refusal came from the server's
        // reply, not from a check before sending.
        idleUntil(() -> Screens.last(backend, "qualityfeedback/add_quality_feedback") != null && ShadowToast.getTextOfLatestToast() != null);

        assertFalse(form.isFinishing());
        assertTrue(backend.records("quality").isEmpty());
    }

    /**
     * Opens the quality tile for the given user as a ViewPagerActivty.
     */
    private ViewPagerActivty open(UserModel user) {
        return Screens.tile(user, "quality", 207, ViewPagerActivty.class);
    }
}
