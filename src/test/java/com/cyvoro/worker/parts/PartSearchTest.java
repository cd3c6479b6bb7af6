/*
 * Drives the part search screen against the fake backend. Two parts are seeded for one user and
 * the full list loads; a keyword search then narrows it to one row. The filter button and the row
 * each start a new screen, built from the intent the search screen recorded, in start order. The
 * part form's brand and class pickers are then checked against the seeded catalogue values. Every
 * wait goes through idleUntil, because list loads and dialogs arrive only after queued main-looper
 * work has run.
 */
package com.cyvoro.worker.parts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.dialogs.SelectClassAndType;
import com.cyvoro.worker.ui.fragments.FragmentAddPart;
import com.cyvoro.worker.ui.fragments.FragmentPartSearch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Part search (grid 193): the parts catalogue, searched by a word; the filter and a part open in their own screens, the part's choices from the catalogue. */
public class PartSearchTest extends AppTest {

    @Test
    public void searchesThePartsAndOpensOne() throws Exception {
        UserModel user = loggedIn("13800000029", "secret");
        // Only the second part carries a brand and a class, so each picker later holds exactly one
        // choice.
        backend.seedFor("13800000029", "parts", "id", "P1", "name", "Fan motor", "price", "30");
        backend.seedFor("13800000029", "parts", "id", "P2", "name", "Compressor", "price", "300", "brand", "Gree",
                "classname", "Cooling");

        SingleFragmentActivity screen = Screens.tile(user, "part search", 193, SingleFragmentActivity.class);
        FragmentPartSearch search = Screens.fragment(screen, FragmentPartSearch.class);
        RecyclerView list = search.requireView().findViewById(R.id.recyclerView);
        // Both seeded rows must show before searching, or the later count of one could be an
        // unfinished first load rather than the search result.
        idleUntil(() -> Screens.rows(list) == 2);

        ((TextView) search.requireView().findViewById(R.id.input_box)).setText("Compressor");
        search.requireView().findViewById(R.id.search).performClick();
        idleUntil(() -> Screens.rows(list) == 1);
        // The keyword is read from the last recorded request, which proves the narrowing came from
        // the server call and not only from the list.
        assertEquals("Compressor", Screens.last(backend, "index/searchpart").params().get("keyword"));
        assertTrue(Screens.texts(list.getChildAt(0)).contains("300"));

        search.requireView().findViewById(R.id.filter).performClick();
        // Started intents are taken in order from the search screen, so the filter's start is used
        // up here and the next call returns the part screen's start.
        SingleFragmentActivity filter = Robolectric.buildActivity(SingleFragmentActivity.class, nextStarted(screen, SingleFragmentActivity.class)).setup().get();
        Screens.fragment(filter, com.cyvoro.worker.ui.fragments.FragmentPartsFilter.class);

        list.getChildAt(0).performClick();
        SingleFragmentActivity part = Robolectric.buildActivity(SingleFragmentActivity.class, nextStarted(screen, SingleFragmentActivity.class)).setup().get();
        View form = Screens.fragment(part, FragmentAddPart.class).requireView();

        // the part's brand and class are picked from those of the catalogue (a tap before they arrive asks again)
        idleUntil(() -> {
            form.findViewById(R.id.select_pinpai).performClick();
            return ShadowAlertDialog.getLatestAlertDialog() != null;
        });
        // Exactly one brand is offered, because the part without a brand adds no entry.
        assertEquals(List.of("Gree"), List.of(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
        RecyclerView[] classes = new RecyclerView[1]; // the picker opened before the classes arrive is empty: closed, tapped again
        idleUntil(() -> {
            form.findViewById(R.id.select_dalei).performClick();
            // Idling lets the picker's dialog fragment attach before it is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            SelectClassAndType picker = Screens.fragment(part, SelectClassAndType.class);
            classes[0] = picker.requireDialog().findViewById(R.id.recy_list);
            // One row means the seeded class has arrived; an empty picker is dismissed so that the
            // next round opens a fresh one instead of stacking dialogs.
            if (Screens.rows(classes[0]) == 1) return true;
            picker.dismiss();
            return false;
        });
        assertTrue(Screens.texts(classes[0]).contains("Cooling"));
        withText(classes[0], "Cooling").performClick(); // the class picked is the part's class
        // The picked class is written back into the form's select_dalei view as its text.
        assertEquals("Cooling", ((TextView) form.findViewById(R.id.select_dalei)).getText().toString());
    }
}
