/*
 * Helpers shared by the parts tests for driving screens under Robolectric and checking what the
 * fake backend received. A test usually opens a screen with tile, which taps a grid entry and
 * launches the activity that tap started. It then reaches a page with fragment, polls rows inside
 * idleUntil until a list has filled, and drives the page through its views. Finally it reads the
 * request that was sent with last. No frames are drawn during a test, so rows forces measure and
 * layout itself, and click reopens a debounce guard that a test run can leave shut.
 */
package com.cyvoro.worker.parts;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

/** Finding the parts of a screen and the calls the backend received. */
final class Screens {

    /** The first fragment of this class shown in the screen, at any depth. */
    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity screen, Class<T> type) {
        // Starts the search at the activity's top-level fragment manager; an empty result becomes
        // a test failure here, so callers never get null.
        T found = find(screen.getSupportFragmentManager(), type);
        if (found == null) throw new AssertionError("no " + type.getSimpleName());
        return found;
    }

    /**
     * Depth-first search: each fragment is tested before its own children, so a matching outer
     * fragment wins over a nested one, and siblings are visited in getFragments order.
     */
    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            // Returns only on a hit, so a miss in one child subtree goes on to the next sibling.
            if (inner != null) return inner;
        }
        // Null only when no fragment at any depth matches, which fragment turns into an
        // AssertionError.
        return null;
    }

    /** The list's rows, laid out now (nothing draws frames while a test runs). */
    static int rows(RecyclerView list) {
        // Fixed EXACTLY specs of 480 by 2000 px give a layout pass with a known size. Only rows
        // that fit in that area are created as children, so a long list reports fewer rows than
        // its adapter holds.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        // Counts attached children after this layout. Callers poll this inside idleUntil, so every
        // poll measures and lays out again with the latest adapter data.
        return list.getChildCount();
    }

    /** Adds the goods picker's one listed item and goes on with it. */
    static void pickTheOneItem(com.cyvoro.worker.ui.activities.SelectGoodsActivity pick) {
        // The picker's list; its data arrives from the backend, so it may still be empty here.
        RecyclerView goods = pick.findViewById(com.cyvoro.worker.R.id.recy_list);
        // Waits for exactly one row. A catalogue with zero or two items never satisfies this,
        // which is why the seeded data holds a single part.
        com.cyvoro.worker.AppTest.idleUntil(() -> rows(goods) == 1);
        // The plus button of the only row adds one unit of that item; the next button then carries
        // the picked goods on to the following screen.
        goods.getChildAt(0).findViewById(com.cyvoro.worker.R.id.plus_ib).performClick();
        pick.findViewById(com.cyvoro.worker.R.id.next).performClick();
    }

    /** Every text shown in the view and its children. */
    static java.util.List<String> texts(View view) {
        // Collected in depth-first order, parents before children.
        java.util.List<String> out = new java.util.ArrayList<>();
        // Any TextView subclass counts too, such as buttons and edit fields, so hint-free input
        // text is included.
        if (view instanceof android.widget.TextView) out.add(((android.widget.TextView) view).getText().toString());
        // A view can only be a TextView or a ViewGroup on these paths; other leaf views add
        // nothing.
        if (view instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) out.addAll(texts(((android.view.ViewGroup) view).getChildAt(i)));
        return out;
    }

    /**
     * Clicks a view as a tap would. A debounced listener (ClickUtils) stays shut after a click until a delayed
     * post reopens it; a test that ended before that post ran leaves it shut, so it is reopened first.
     */
    static void click(View view) throws Exception {
        // setBoolean on a null target works only because mEnabled is a static field, shared by
        // every debounced listener. A renamed field throws NoSuchFieldException, hence the throws
        // clause.
        java.lang.reflect.Field enabled = com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener.class.getDeclaredField("mEnabled");
        // The field is not public, so access has to be opened before writing it.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        view.performClick();
    }

    /** Taps the function grid's tile with this id as the user would and opens the screen it starts, which must be of this class. */
    static <A extends android.app.Activity> A tile(com.cyvoro.worker.model.UserModel user, String name, int id, Class<A> screen) {
        // A bare FragmentActivity stands in as the host the grid tile starts from; the real home
        // screen is never built.
        androidx.fragment.app.FragmentActivity home = org.robolectric.Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup().get();
        // The item carries the tile's label and id; the id picks the destination. The listener is
        // called with a null view, so it must not read the clicked view.
        com.cyvoro.worker.utils.Common.onClick(home, new com.cyvoro.worker.adapter.ManagerRecyclerViewAdapter.ManagerItem(name, 0, id), user).onClick(null);
        // Pops the one intent the tap started; if the tap started nothing this is null and the
        // next line fails with a NullPointerException.
        android.content.Intent next = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        // Comparing class names makes a wrong destination fail with both names in the message.
        org.junit.Assert.assertEquals(screen.getName(), next.getComponent().getClassName());
        // Building from the captured intent hands its extras to the new screen, as a real launch
        // would.
        return org.robolectric.Robolectric.buildActivity(screen, next).setup().get();
    }

    /** The last call of this endpoint, or null. */
    static Backend.Request last(Backend backend, String endpoint) {
        Backend.Request found = null;
        // Scans every recorded request and overwrites found on each match, so the last matching
        // call wins; null when the endpoint was never called.
        for (Backend.Request r : backend.requests()) if (r.endpoint().equals(endpoint)) found = r;
        return found;
    }
}
