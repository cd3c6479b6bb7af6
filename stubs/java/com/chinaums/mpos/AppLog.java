// Stand-in for the ChinaUMS mPOS SDK console log: writes to android.util.Log.
package com.chinaums.mpos;

import android.util.Log;

public class AppLog {
    private static final String TAG = "UmsMpos";

    public static void print(String msg) {
        Log.d(TAG, msg);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void event(String msg) {
        Log.i(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, msg);
    }

    /** A Throwable is logged with its stack; any other value fills the "{}" in msg. */
    public static void error(String msg, Object arg) {
        if (arg instanceof Throwable) {
            Log.e(TAG, msg, (Throwable) arg);
        } else {
            Log.e(TAG, msg.replace("{}", String.valueOf(arg)));
        }
    }
}
