// Stand-in for the ChinaUMS mPOS SDK page logger: writes to android.util.Log under the caller's tag.
package com.chinaums.mpos.logging;

import android.util.Log;

public class AppLogger {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
