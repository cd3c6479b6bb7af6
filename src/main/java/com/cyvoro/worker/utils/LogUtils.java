/*
 * Builds prefixed log tags that fit Android's 23-character tag limit and forwards messages to
 * android.util.Log, writing debug lines only while sDebug is true and errors always.
 */
package com.cyvoro.worker.utils;

import android.util.Log;

/**
 * Log helpers: tags made from class names, debug lines only while the app is debuggable.
 */
public class LogUtils {

    private static final String LOG_PREFIX = "yxg_";
    private static final int MAX_LOG_TAG_LENGTH = 23;

    /**
     * Public and mutable; every LOGD and d call reads it at call time.
     */
    public static boolean sDebug = true;

    public static String makeLogTag(String str) {
        if (str.length() > MAX_LOG_TAG_LENGTH - LOG_PREFIX.length()) {
            // Names over 19 characters are cut to 18, so a 20-character name gives a 22-character
            // tag while a 19-character one gives 23.
            return LOG_PREFIX + str.substring(0, MAX_LOG_TAG_LENGTH - LOG_PREFIX.length() - 1);
        }
        return LOG_PREFIX + str;
    }

    public static String makeLogTag(Class<?> cls) {
        return makeLogTag(cls.getSimpleName());
    }

    public static void LOGD(final String tag, String message) {
        if (sDebug) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void LOGD(final String tag, String message, Throwable cause) {
        if (sDebug) {
            Log.d(tag, String.valueOf(message), cause);
        }
    }

    public static void LOGE(final String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void LOGE(final String tag, String message, Throwable cause) {
        Log.e(tag, String.valueOf(message), cause);
    }

    /**
     * Debug line with String.format arguments.
     */
    public static void d(String tag, String format, Object... args) {
        if (sDebug) {
            // With no arguments the format is logged unchanged, so a stray % cannot make
            // String.format throw.
            Log.d(tag, args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args));
        }
    }
}
