package com.cyvoro.worker;

import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.utils.PrefHelper;

import java.lang.reflect.Field;

/**
 * The app under Robolectric, which starts a new Application per test in one process: what the app
 * keeps once per process (OkDownload, which refuses a second instance; the Room database, utilcode's app and FileProvider's roots; the Network and PrefHelper
 * singletons with the last test's user and preferences, the event bus with the last test's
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
        set(androidx.core.content.FileProvider.class, "sCache", new java.util.HashMap<>()); // roots in the last test's folders
        super.onCreate();
    }

    private static void clear(Class<?> owner, String field) {
        set(owner, field, null);
    }

    private static void set(Class<?> owner, String field, Object value) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
