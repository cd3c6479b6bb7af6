/*
 * Boolean-flag shortcuts that fetch the shared preferences helper through the application instance
 * on every call.
 */
package com.cyvoro.worker.helper;

import com.cyvoro.worker.YXGApp;

/**
 * Static shortcuts for boolean flags; the values live in the app's one preferences store,
 * {@link com.cyvoro.worker.utils.PrefHelper}.
 */
public class PrefHelper {

    public static boolean getBoolean(String key, boolean def) {
        // def is returned when the key has never been stored.
        return com.cyvoro.worker.utils.PrefHelper.getInstance(YXGApp.getInstance()).getBoolean(key, def);
    }

    public static void set(String key, boolean value) {
        com.cyvoro.worker.utils.PrefHelper.getInstance(YXGApp.getInstance()).storeBoolean(key, value);
    }
}
