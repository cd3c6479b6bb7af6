/*
 * Reads booleans through PrefHelper on the app instance, so callers need no context.
 */
package prefs;

import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.utils.PrefHelper;

/**
 * Static reads of the app's preferences store.
 */
public class SpHelper {

    public static boolean getBoolean(String key, boolean def) {
        return PrefHelper.getInstance(YXGApp.getInstance()).getBoolean(key, def);
    }
}
