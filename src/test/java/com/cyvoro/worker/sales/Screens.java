package com.cyvoro.worker.sales;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.ManagerRecyclerViewAdapter;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.MineHelper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.WeakHashMap;
import java.util.Map;

/** What a person does on the screens of these tests: tap a home tile, read, type, tap a row. */
final class Screens {
    private static final Map<Activity, ActivityController<?>> CONTROLLERS = new WeakHashMap<>();

    private Screens() {
    }

    /** Taps a tile of the home screen's function grid (Common.onClick) and opens the screen it starts. */
    static Activity openTile(int id, UserModel user) {
        Activity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Common.onClick(home, new ManagerRecyclerViewAdapter.ManagerItem("tile", 0, id), user).onClick(null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("tile " + id + " opened nothing", next);
        return open(next);
    }

    /** Taps an entry of the side drawer (MineHelper.getIntent, which starts the screen) and opens that screen. */
    static Activity openDrawer(int type) {
        Activity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MineHelper.getIntent(home, type, null);
        return open(shadowOf(home).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static Activity open(Intent next) {
        assertNotNull("no screen was started", next);
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, next).setup();
            CONTROLLERS.put(c.get(), c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Back on a screen after the one it started closed. */
    static void resume(Activity a) {
        CONTROLLERS.get(a).pause().resume();
    }

    /** A dialog the screen or one of its fragments shows under this tag. */
    static DialogFragment dialog(FragmentManager fm, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        if (fm.findFragmentByTag(tag) != null) return (DialogFragment) fm.findFragmentByTag(tag);
        for (Fragment f : fm.getFragments()) {
            DialogFragment d = f.isAdded() ? dialog(f.getChildFragmentManager(), tag) : null;
            if (d != null) return d;
        }
        return null;
    }

    /** The view of the screen's fragment (its layout may reuse ids of the host's layout). */
    static View page(Activity a) {
        return ((AppCompatActivity) a).getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    static boolean shown(Activity a, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // lets lists lay out their rows
        return find(a.getWindow().getDecorView(), text) != null;
    }

    /** Waits until the screen shows the text (replies come from the backend on other threads). */
    static void waitShown(Activity a, String text) {
        long end = System.currentTimeMillis() + 10_000;
        while (!shown(a, text)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not shown: " + text + "\n" + dump(a.getWindow().getDecorView(), ""));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The list row that shows the text. */
    static View row(Activity a, String text) {
        return row(a.getWindow().getDecorView(), text);
    }

    static View row(View root, String text) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View v = find(root, text);
        assertNotNull("not shown: " + text + "\n" + dump(root, ""), v);
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static void clickRow(Activity a, String text) {
        row(a, text).performClick();
    }

    /** The view tree, for failure messages. */
    static String dump(View v, String indent) {
        StringBuilder b = new StringBuilder(indent + v.getClass().getSimpleName() + " vis=" + v.getVisibility()
                + " shown=" + v.isShown() + " " + v.getWidth() + "x" + v.getHeight()
                + (v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "") + "\n");
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(dump(((ViewGroup) v).getChildAt(i), indent + " "));
        return b.toString();
    }

    static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return (TextView) v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }
}
