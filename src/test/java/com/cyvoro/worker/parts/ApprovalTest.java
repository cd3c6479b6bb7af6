/*
 * Walks an approval from list to decision: tile 194 opens a ViewPagerActivty whose
 * FragmentApprovalList shows flows seeded with status 0. A row tap starts SingleFragmentActivity
 * hosting FragmentApprovalDetail, and its submit sends index/allow_flow and finishes the form.
 * Both tests build the started form by hand and wait for its data before typing. They read the
 * request and the stored flow only after the form finishes.
 */
package com.cyvoro.worker.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.activities.ViewPagerActivty;
import com.cyvoro.worker.ui.fragments.FragmentApprovalDetail;
import com.cyvoro.worker.ui.fragments.FragmentApprovalList;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;
import java.util.Map;

/** Approvals (grid 194): a pending flow is opened from the list and approved with a remark. */
public class ApprovalTest extends AppTest {

    @Test
    public void approvesAPendingFlow() throws Exception {
        UserModel user = loggedIn("13800000008", "secret");
        // seedFor returns the new record's id; the allow_flow request must carry exactly this id.
        String id = backend.seedFor("13800000008", "flows", "status", "0", "orderno", "SO-9",
                "flowtype", "Parts exchange", "createname", "Li Wei", "remark", "two fans");

        ViewPagerActivty screen = Screens.tile(user, "approvals", 194, ViewPagerActivty.class);
        RecyclerView pending = Screens.fragment(screen, FragmentApprovalList.class).requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(pending) == 1);
        assertTrue(Screens.texts(pending.getChildAt(0)).contains("Li Wei"));

        pending.getChildAt(0).performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        SingleFragmentActivity form = Robolectric.buildActivity(SingleFragmentActivity.class, detail).setup().get();
        Screens.fragment(form, FragmentApprovalDetail.class);
        // Typing waits for the flow_detail request, so the loaded detail does not arrive after the
        // remark has been set.
        idleUntil(() -> Screens.last(backend, "index/flow_detail") != null);
        ((TextView) form.findViewById(R.id.remark)).setText("approved, ship today");
        Screens.click(form.findViewById(R.id.submit));
        idleUntil(form::isFinishing);

        Map<String, Object> flow = backend.records("flows").get(0);
        // Approval moves the stored flow from status 0 to 1 and keeps the typed remark.
        assertEquals("1", flow.get("status"));
        assertEquals("approved, ship today", flow.get("remark"));
        assertEquals(id, Screens.last(backend, "index/allow_flow").params().get("id"));
    }

    @Test
    public void anExchangeIsApprovedWithTheNoteTypedOnIt() throws Exception {
        UserModel user = loggedIn("13800000012", "secret");
        // This flow's data list carries a note per entry, which the detail shows in R.id.note.
        backend.seedFor("13800000012", "flows", "status", "0", "orderno", "SO-10", "flowtype", "Parts exchange",
                "createname", "Li Wei", "data", List.of(Map.of("id", "D1", "note", "two fans")));

        ViewPagerActivty screen = Screens.tile(user, "approvals", 194, ViewPagerActivty.class);
        RecyclerView pending = Screens.fragment(screen, FragmentApprovalList.class).requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(pending) == 1);
        pending.getChildAt(0).performClick();
        SingleFragmentActivity form = Robolectric.buildActivity(SingleFragmentActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        TextView note = form.findViewById(R.id.note);
        // Waiting until the seeded note is shown makes the edit below replace it, instead of being
        // overwritten by a late load.
        idleUntil(() -> "two fans".equals(note.getText().toString()));
        note.setText("two fans, swap both");
        Screens.click(form.findViewById(R.id.submit));
        idleUntil(form::isFinishing);

        // allow_flow sends the edited note, not the seeded one.
        assertEquals("two fans, swap both", Screens.last(backend, "index/allow_flow").params().get("note"));
    }
}
