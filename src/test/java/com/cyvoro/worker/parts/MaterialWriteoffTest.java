/*
 * Writes off an old part: tile 76 opens MaterialWriteoffActivity, whose FragmentMatWriteoff lists
 * process records with isVerification 0. A row's recy_old button starts NowReceiveActivty,
 * prefilled with the order number, and its submit sends inventory/newverifypartprocess. After the
 * form finishes, the record is marked 1, carries the typed waybill, and the open list reloads
 * empty.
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
import com.cyvoro.worker.ui.activities.MaterialWriteoffActivity;
import com.cyvoro.worker.ui.activities.NowReceiveActivty;
import com.cyvoro.worker.ui.fragments.FragmentMatWriteoff;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Map;

/** Material write-off (grid 76): an old part of the open list is written off with its waybill. */
public class MaterialWriteoffTest extends AppTest {

    @Test
    public void writesOffAnOldPart() throws Exception {
        UserModel user = loggedIn("13800000013", "secret");
        // The seeded id is what the write-off request must send as processId.
        String id = backend.seedFor("13800000013", "processes", "isVerification", "0", "orderno", "SO-5",
                "partname", "Main board", "amount", "1");

        MaterialWriteoffActivity screen = Screens.tile(user, "write-off", 76, MaterialWriteoffActivity.class);
        RecyclerView open = Screens.fragment(screen, FragmentMatWriteoff.class).requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(open) == 1);
        assertTrue(Screens.texts(open.getChildAt(0)).contains("Main board"));

        open.getChildAt(0).findViewById(R.id.recy_old).performClick();
        Intent commit = shadowOf(screen).getNextStartedActivity();
        NowReceiveActivty form = Robolectric.buildActivity(NowReceiveActivty.class, commit).setup().get();
        // The form opens prefilled with the order number of the tapped row.
        assertEquals("SO-5", ((TextView) form.findViewById(R.id.order_no)).getText().toString());
        ((TextView) form.findViewById(R.id.express_no)).setText("SF2002");
        ((TextView) form.findViewById(R.id.check_number)).setText("1");
        Screens.click(form.findViewById(R.id.submit));
        idleUntil(form::isFinishing);

        Map<String, Object> process = backend.records("processes").get(0);
        // Write-off flips isVerification from 0 to 1 and stores the typed waybill SF2002.
        assertEquals("1", process.get("isVerification"));
        assertEquals("SF2002", process.get("trackno"));
        assertEquals(id, Screens.last(backend, "inventory/newverifypartprocess").params().get("processId"));
        // With isVerification now 1, the record leaves the open list, which reloads to zero rows.
        idleUntil(() -> Screens.rows(open) == 0);
    }
}
