package com.cyvoro.worker;

import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.utils.PrefHelper;

import java.lang.reflect.Field;

/**
 * The app under Robolectric, which starts a new Application per test in one process: what the app
 * keeps once per process (OkDownload, which refuses a second instance; the Network and PrefHelper
 * singletons with the last test's user and preferences) is cleared before each start.
 */
public class TestYXGApp extends YXGApp {

    @Override
    public void onCreate() {
        clear(com.liulishuo.okdownload.OkDownload.class, "singleton");
        clear(Network.class, "network");
        clear(PrefHelper.class, "helper");
        super.onCreate();
    }

    private static void clear(Class<?> owner, String field) {
        try {
            Field f = owner.getDeclaredField(field);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
