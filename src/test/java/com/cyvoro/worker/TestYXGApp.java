/*
 * Puts process-wide static state back by reflection at the start of each Application's onCreate,
 * and only then runs the app's own start. Singleton fields are cleared to null, and flags and
 * caches are set back to their resting values. Every reset must come before super.onCreate so that
 * the app's start sees only fresh state. A field that has been renamed or removed makes the start
 * fail instead of being passed over.
 */
package com.cyvoro.worker;

import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.utils.PrefHelper;

import java.lang.reflect.Field;

/**
 * The app under Robolectric, which starts a new Application per test in one process: what the app
 * keeps once per process (OkDownload, which refuses a second instance; the Room database, utilcode's app and FileProvider's roots; the Network and PrefHelper
 * singletons with the last test's user and preferences, a logout still pending on its timer, the QR code dialog, flags a screen leaves for the next, the event bus with the last test's
 * screens still subscribed, the location client on the last test's LocationManager, a debounced click that a test's ended
 * looper never re-enabled) is cleared before each start.
 */
public class TestYXGApp extends YXGApp {

    @Override
    public void onCreate() {
        clear(com.liulishuo.okdownload.OkDownload.class, "singleton");
        clear(Network.class, "network");
        clear(PrefHelper.class, "helper");
        clear(org.greenrobot.eventbus.EventBus.class, "defaultInstance");
        clear(com.cyvoro.worker.manager.BDLocationMonitor.class, "sInstance");
        clear(com.cyvoro.worker.data.YXGDataBase.class, "sInstance"); // the Room database of the last test's files
        clear(com.blankj.utilcode.util.Utils.class, "sApp"); // PathUtils would give the last test's folders
        set(androidx.core.content.FileProvider.class, "sCache", new java.util.HashMap<>()); // roots in the last test's folders
        set(com.blankj.utilcode.util.ClickUtils.OnDebouncingClickListener.class, "mEnabled", true);
        set(com.cyvoro.worker.ui.fragment.UpdateChecker.class, "mIsDialogShowing", false); // the last test's update dialog
        set(com.cyvoro.worker.service.DownloadService.class, "isDownloading", false);
        // The four screens each declare their own static nowFinish, so one loop resets them all by
        // that name.
        for (Class<?> screen : new Class<?>[]{com.cyvoro.worker.ui.activities.RequestActivity.class, com.cyvoro.worker.ui.activities.SelectActivity.class,
                com.cyvoro.worker.ui.activities.SelectGoodsActivity.class, com.cyvoro.worker.ui.activities.LocalRequestActivity.class})
            set(screen, "nowFinish", false); // set by a screen for the one below it, which the last test never resumed
        set(com.cyvoro.worker.ui.fragments.FragmentAddOrderShow.class, "autoClose", false); // likewise
        set(com.cyvoro.worker.ui.fragments.FragmentSkyClass.class, "shouldFinish", false);
        set(com.cyvoro.worker.ui.fragment.PaintUrlFragment.class, "isNeedClose", false);
        set(com.cyvoro.worker.widget.StatusView.class, "mIsRequesting", false); // a position upload still on its way when the last test ended
        clear(com.cyvoro.worker.utils.HelpUtils.class, "sQrcDialog"); // the last test's QR dialog: dismissing its window breaks this test's looper
        java.util.Timer logout = com.cyvoro.worker.push.Utils.INSTANCE.getTimer();
        // getTimer may give null, in which case there is nothing to cancel.
        if (logout != null) logout.cancel(); // a logout the last test set off (300 ms later, on a timer thread)
        // Runs last, so the app's start never meets a leftover from the last test.
        super.onCreate();
    }

    private static void clear(Class<?> owner, String field) {
        set(owner, field, null);
    }

    private static void set(Class<?> owner, String field, Object value) {
        try {
            // getDeclaredField sees only fields that owner declares itself, not inherited ones.
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            // The null receiver limits this to static fields; an instance field would throw
            // NullPointerException.
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            // Wrapped so that a missing or inaccessible field fails the app's start loudly.
            throw new IllegalStateException(e);
        }
    }
}
