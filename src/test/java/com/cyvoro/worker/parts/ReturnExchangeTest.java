/*
 * Walks a return request from the returns history screen. The add action on a toolbar, found by
 * walking the view tree, starts the request form. Submitting with no parts is refused by the
 * server; a part is then added through the parts screen, and the contact fields are filled. The
 * test checks the stored record and the history list, which gains the new request. toolbarWithAdd
 * finds the toolbar by its menu rather than by an id.
 */
package com.cyvoro.worker.parts;

import static org.junit.Assert.assertEquals;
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
import com.cyvoro.worker.ui.fragments.FragmentPartsNew;
import com.cyvoro.worker.ui.fragments.FragmentReturn;
import com.cyvoro.worker.ui.fragments.FragmentReturnHistory;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Returns and exchanges (grid 198): the history's add menu opens the request form; parts come from the part list. */
public class ReturnExchangeTest extends AppTest {

    @Test
    public void requestsAReturnOfAPickedPart() throws Exception {
        UserModel user = loggedIn("13800000022", "secret");
        // The depot is seeded for any user, while the part is seeded only for this one.
        backend.seed("depots", "id", "D1", "name", "North depot");
        backend.seedFor("13800000022", "parts", "id", "P7", "name", "Fan motor", "price", "30", "newnums", "5");

        ViewPagerActivty history = Screens.tile(user, "returns", 198, ViewPagerActivty.class);
        RecyclerView waiting = Screens.fragment(history, FragmentReturnHistory.class).requireView().findViewById(R.id.recyclerView);
        // The toolbar is found because its menu holds action_1, not through a view id.
        Toolbar bar = toolbarWithAdd(history.getWindow().getDecorView());
        bar.getMenu().performIdentifierAction(R.id.action_1, 0);
        SingleFragmentActivity screen = Robolectric.buildActivity(SingleFragmentActivity.class,
                shadowOf(history).getNextStartedActivity()).setup().get();
        android.view.View form = Screens.fragment(screen, FragmentReturn.class).requireView();

        // no parts: the server refuses and says why
        form.findViewById(R.id.submit).performClick();
        // The toast text comes from the server's reply, and String.valueOf turns a missing toast
        // into the text null while the wait goes on.
        idleUntil(() -> "choose the parts to return".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(backend.records("returnchanges").isEmpty());

        form.findViewById(R.id.add_part_ll).performClick();
        // The add link starts a ViewPagerActivty that holds the parts list.
        Intent pick = nextStarted(screen, ViewPagerActivty.class);
        FragmentPartsNew parts = Screens.fragment(Robolectric.buildActivity(ViewPagerActivty.class, pick).setup().get(), FragmentPartsNew.class);
        RecyclerView list = parts.requireView().findViewById(R.id.recyclerView);
        idleUntil(() -> Screens.rows(list) == 1);
        // The row's plus button puts the part into the selection, and next hands that selection
        // back to the form that is already open.
        list.getChildAt(0).findViewById(R.id.plus_ib).performClick();
        Screens.click(parts.requireView().findViewById(R.id.next));
        assertTrue(Screens.texts(form.findViewById(R.id.create_linear)).contains("Fan motor"));

        ((TextView) form.findViewById(R.id.user_name)).setText("Li Lei");
        ((TextView) form.findViewById(R.id.mobile)).setText("13900000001");
        form.findViewById(R.id.submit).performClick();
        idleUntil(screen::isFinishing);

        Map<String, Object> sent = backend.records("returnchanges").get(0);
        assertEquals("Li Lei", sent.get("username"));
        // The part goes into partinfo as JSON text carrying its id.
        assertTrue(String.valueOf(sent.get("partinfo")).contains("\"id\":\"P7\""));
        // The history screen opened at the start gains the new request as a row.
        idleUntil(() -> Screens.rows(waiting) == 1);
        assertTrue(Screens.texts(waiting.getChildAt(0)).contains("13900000001"));
    }

    /**
     * A depth-first search that returns the first Toolbar whose menu has action_1; a view that is
     * neither a match nor a group, or a group with no match inside, gives null.
     */
    private static Toolbar toolbarWithAdd(android.view.View v) {
        if (v instanceof Toolbar && ((Toolbar) v).getMenu().findItem(R.id.action_1) != null) return (Toolbar) v;
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                Toolbar t = toolbarWithAdd(((android.view.ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        return null;
    }
}
