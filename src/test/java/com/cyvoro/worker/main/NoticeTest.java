/*
 * Checks two pop-ups on the main screen. For a user with companyid 768, the screen fetches
 * index/getmsglist and shows, in a MessageDialog, the notice whose start and end times bracket
 * now. The sure button opens NewsDetailFragment, and after cancel the third opening shows no
 * dialog. For a user with isgl 1, a MessageShowDialog appears on the first opening after
 * app_opentimes is cleared, closes on its button, and is not shown on the next opening.
 */
package com.cyvoro.worker.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.cyvoro.worker.AppTest;
import com.cyvoro.worker.R;
import com.cyvoro.worker.ui.MainActivity;
import com.cyvoro.worker.ui.TemplateFragmentActivity;
import com.cyvoro.worker.ui.fragment.NewsDetailFragment;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** A Mingqi user's home pops up the server's current notice; read it, or close it and it stays closed. A manager's first opening shows the manager notice. */
public class NoticeTest extends AppTest {

    @Test
    public void theCurrentNoticePopsUpUntilClosed() throws Exception {
        loggedIn("13800000032", "pw", "mainviewflag", "5", "companyid", "768");
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        long now = System.currentTimeMillis();
        // Notice 7 ran from two days to one day ago, and notice 8 runs from an hour ago to a day
        // ahead, so only notice 8 is current and its content is the text expected in the dialog.
        backend.seed("index/getmsglist", "id", "7", "title", "Old notice", "startime", f.format(new Date(now - 86_400_000L * 2)),
                "endtime", f.format(new Date(now - 86_400_000L)));
        backend.seed("index/getmsglist", "id", "8", "title", "Depot closed Friday", "content", "Depot closed Friday",
                "startime", f.format(new Date(now - 3_600_000L)), "endtime", f.format(new Date(now + 86_400_000L)));

        MainActivity main = openMain(null);
        idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("MessageDialog") != null);
        DialogFragment notice = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("MessageDialog");
        assertEquals("Depot closed Friday", ((android.widget.TextView) notice.getDialog().findViewById(R.id.text_content)).getText().toString());
        notice.getDialog().findViewById(R.id.sure).performClick();
        Intent detail = nextStarted(main, TemplateFragmentActivity.class);
        assertEquals(NewsDetailFragment.class.getName(), detail.getStringExtra(TemplateFragmentActivity.TAG_CLASSNAME));

        // Sure only opened the detail, so the second opening still shows the notice, and there
        // cancel is tapped.
        MainActivity again = openMain(null);
        idleUntil(() -> again.getSupportFragmentManager().findFragmentByTag("MessageDialog") != null);
        ((DialogFragment) again.getSupportFragmentManager().findFragmentByTag("MessageDialog")).getDialog().findViewById(R.id.cancel).performClick();
        MainActivity third = openMain(null);
        // A dialog that never appears can't be waited for, so the test waits for the third request
        // and its reply, then checks that no dialog was added.
        idleUntil(() -> backend.requests().stream().filter(r -> r.endpoint().equals("index/getmsglist")).count() >= 3);
        Thread.sleep(500); // the reply's way back to the main thread
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(third.getSupportFragmentManager().findFragmentByTag("MessageDialog"));
    }
    @Test
    public void aManagersFirstOpeningShowsTheManagerNoticeOnce() throws Exception {
        loggedIn("13800000033", "pw", "isgl", "1");
        com.cyvoro.worker.YXGApp.sInstance.getSharedPreferences("location_shares", 0).edit().remove("app_opentimes").commit(); // as after the login screen
        MainActivity first = openMain(null);
        DialogFragment shown = (DialogFragment) first.getSupportFragmentManager().findFragmentByTag("MessageShowDialog");
        // The dialog's button is found by the ok text, since it has no id to look it up by here.
        withText(shown.getDialog().getWindow().getDecorView(), first.getString(R.string.ok)).performClick(); // its button shows a word
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(first.getSupportFragmentManager().findFragmentByTag("MessageShowDialog"));
        // The next opening must not show the manager notice again.
        assertNull(openMain(null).getSupportFragmentManager().findFragmentByTag("MessageShowDialog"));
    }
}
