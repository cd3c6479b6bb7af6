/*
 * Walks the app by real touches on a 360 by 740 dp screen: it signs in, selects each bottom tab in
 * turn, then opens the drawer, and after each step it scans the view tree. touch sends a down and
 * an up through the root view's own dispatch, so a tap works only if the control is really what a
 * finger at its centre reaches. check walks the tree depth first and adds faults to one shared
 * list. It uses under to find the view a touch at a control's centre reaches, and within to accept
 * that view when it is the control, its child or its parent.
 */
package com.cyvoro.worker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.ui.LaunchActivity;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/** On a phone of 360 by 740 dp, by touch from the start: sign-in, each bottom tab, the drawer; every control shows and takes its touch. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends AppTest {

    @Test
    public void everyControlFromTheSignInToEachTabAndTheDrawerShowsAndTakesItsTouch() {
        // For this user's flag the main screen is expected to show seven tabs, as asserted after
        // sign-in.
        backend.registerUser("13800000031", "pw", "mainviewflag", "1,2,4,10,13");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        TemplateFragmentActivity login = Robolectric.buildActivity(TemplateFragmentActivity.class,
                nextStarted(launch, TemplateFragmentActivity.class)).setup().get();
        assertShowsEveryControl(login.getWindow().getDecorView(), "sign-in");

        ((EditText) login.findViewById(R.id.username)).setText("13800000031");
        ((EditText) login.findViewById(R.id.password)).setText("pw");
        // A real touch instead of performClick, so a covered or hidden button fails here.
        touch(login.findViewById(R.id.login_btn));
        idleUntil(login::isFinishing);
        MainActivity main = openMain(nextStarted(login, MainActivity.class));

        TabLayout tabs = mainTabs(main);
        assertEquals(7, tabs.getTabCount());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            touch(tabs.getTabAt(i).view);
            assertEquals(i, tabs.getSelectedTabPosition());
            // The whole window is scanned again after every tab, because each selection changes
            // what shows.
            assertShowsEveryControl(main.getWindow().getDecorView(), "tab " + tabs.getTabAt(i).getText());
        }
        ((DrawerLayout) main.findViewById(R.id.drawer)).openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Only the drawer's subtree is scanned, and the drawer is also the root for the hit test,
        // so views behind it are never reported as covering.
        assertShowsEveryControl(main.findViewById(R.id.navdrawer), "drawer");
    }

    /** Taps the view where a finger would: at the centre of the part that shows, through the window's own touch dispatch. */
    private static void touch(View view) {
        Rect shown = new Rect();
        // getGlobalVisibleRect fills shown with the on-screen part and returns false when no part
        // shows.
        assertTrue(name(view) + " does not show", view.getGlobalVisibleRect(shown));
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, shown.exactCenterX(), shown.exactCenterY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, shown.exactCenterX(), shown.exactCenterY(), 0));
        // Running the queued main-looper work lets whatever the click posted finish before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertShowsEveryControl(View window, String screen) {
        List<String> faults = new ArrayList<>();
        // The root starts with scrolled false, so an off-screen control is a fault unless a
        // scrolling container lies above it.
        check(window, window, false, faults);
        assertEquals(screen + ": " + faults, 0, faults.size());
    }

    /** Adds the app's own controls and texts under v that are 0 px, off the screen, or under another view where a touch lands. */
    private static void check(View window, View v, boolean scrolled, List<String> faults) {
        if (v.getVisibility() != View.VISIBLE) return;
        // An EditText counts even while empty; any other TextView counts only when it has text.
        boolean text = v instanceof TextView && (((TextView) v).length() > 0 || v instanceof EditText);
        // For example, an id 0x7f0a0001 shifted right by 24 gives 0x7f and is checked; NO_ID gives
        // 0xff and is skipped, though children are still walked.
        if (v.getId() >>> 24 == 0x7f && (v.isClickable() || text)) { // the app's own ids
            Rect shown = new Rect();
            // Size is tested first and regardless of scrolling, since a 0 px control never shows,
            // even after a scroll.
            if (v.getWidth() == 0 || v.getHeight() == 0) faults.add(name(v) + " is 0 px");
            else if (!v.getGlobalVisibleRect(shown)) {
                if (!scrolled) faults.add(name(v) + " is off the screen");
            } else if (v.isClickable()) {
                // Only clickable views are hit-tested; texts only need to show.
                View hit = under(window, shown.centerX(), shown.centerY());
                if (hit != null && !within(hit, v) && !within(v, hit)) faults.add(name(v) + " is under " + name(hit));
            }
        }
        if (!(v instanceof ViewGroup)) return;
        // A container's own type affects only its children, because the container itself was
        // judged with its parents' flag.
        boolean scrolls = scrolled || v instanceof ScrollView || v instanceof NestedScrollView || v instanceof RecyclerView || v instanceof AbsListView;
        for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            // a pager's other pages are beside the screen till swiped to
            if (!(v instanceof ViewPager) || child.getLeft() == v.getScrollX()) check(window, child, scrolls, faults);
        }
    }

    /** The view that a touch at this point of the window reaches: the last drawn clickable one under it. */
    private static View under(View v, int x, int y) {
        Rect r = new Rect();
        if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        // Children are tried from the last index down, so the later child wins where two overlap;
        // for a plain view the loop starts at -1 and never runs.
        for (int i = v instanceof ViewGroup ? ((ViewGroup) v).getChildCount() - 1 : -1; i >= 0; i--) {
            View hit = under(((ViewGroup) v).getChildAt(i), x, y);
            if (hit != null) return hit;
        }
        // The deepest clickable view wins; if nothing on the path is clickable the result is null
        // and no overlap is reported.
        return v.isClickable() ? v : null;
    }

    private static boolean within(View inner, View outer) {
        // Climbs through the parents until one is not a View; inner counts as within itself.
        for (View x = inner; x != null; x = x.getParent() instanceof View ? (View) x.getParent() : null) if (x == outer) return true;
        return false;
    }

    private static String name(View v) {
        // For example, NO_ID (-1) is below the bound and falls back to the class name.
        return v.getId() >= 0x01000000 ? v.getResources().getResourceEntryName(v.getId()) : v.getClass().getSimpleName(); // no id, or a generated one with no name
    }
}
