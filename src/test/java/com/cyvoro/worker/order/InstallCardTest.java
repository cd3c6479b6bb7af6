/*
 * Checks the install cards of a fitter logged in with installflag 1. A row of the Mine tab starts
 * a TemplateFragmentActivity listing the cards seeded for that user. Deleting a row removes its
 * card from the backend and from the list, and the list's add button starts another
 * TemplateFragmentActivity for AddCardFragment.
 */
package com.cyvoro.worker.order;

import static com.cyvoro.worker.order.OrderListTest.find;
import static com.cyvoro.worker.order.OrderListTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.fragment.AddCardFragment;
import com.cyvoro.worker.ui.mine.MineFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** Install cards, from the Mine tab of a fitter with installflag 1: the list, deleting a card, the button that adds one. */
@Config(qualifiers = "w360dp-h1600dp")
public class InstallCardTest extends AppTest {

    @Test
    public void cardsAreListedAndDeleted() throws Exception {
        loggedIn("13900000011", "secret", "username", "Fitter Qian", "mainviewflag", "5", "installflag", "1");
        backend.seedFor("13900000011", "cards", "orderno", "C100", "username", "Wang Fang", "address", "1 Lake Road");
        backend.seedFor("13900000011", "cards", "orderno", "C200", "username", "Sun Hao", "address", "2 Hill Road");
        MainActivity main = openMain(null);
        MineFragment mine = selectMineTab(main);
        // The Mine row is found by its label text, resolved through YXGApp.getIdString, rather
        // than by its position.
        tapRow(mine.requireView().findViewById(R.id.recycler_mine), YXGApp.getIdString(R.string.batch_format_string_5825));

        TemplateFragmentActivity cards = Robolectric.buildActivity(TemplateFragmentActivity.class,
                nextStarted(main, TemplateFragmentActivity.class)).setup().get();
        View list = cards.getWindow().getDecorView();
        idleUntil(() -> find(list, "Wang Fang") != null && find(list, "Sun Hao") != null);

        row(find(list, "Wang Fang")).findViewById(R.id.item_handle).performClick();
        // Both conditions must hold together: the backend dropped the card, and the list reloaded
        // without its row.
        idleUntil(() -> backend.records("cards").size() == 1 && find(list, "Wang Fang") == null);
        // The first card was deleted, so the second one, C200, is all that is left.
        assertEquals("C200", backend.records("cards").get(0).get("orderno"));

        list.findViewById(R.id.fab).performClick();
        // The add target is checked through the started intent's TAG_CLASSNAME extra, without
        // building that activity.
        assertEquals(AddCardFragment.class.getName(), nextStarted(cards, TemplateFragmentActivity.class)
                .getStringExtra(TemplateFragmentActivity.TAG_CLASSNAME));
    }
}
