/*
 * Every overload resolves its text and duration and funnels into show(), which makes the toast on
 * YXGApp.getInstance() immediately when already on the main thread and otherwise posts the same
 * work to the main looper through sHandler.
 */
package com.cyvoro.worker.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.cyvoro.worker.YXGApp;

/**
 * Toasts from any thread, on the application context.
 */
public class ToastUtils {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void showShort(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(YXGApp.getIdString(resId), Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(YXGApp.getIdString(resId), Toast.LENGTH_LONG);
    }

    private static void show(final CharSequence text, final int duration) {
        // Null text shows nothing, whichever overload it came through.
        if (text == null) {
            return;
        }
        // Only the main looper counts here; any other thread, including one with its own looper,
        // goes through the post.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(YXGApp.getInstance(), text, duration).show();
        } else {
            sHandler.post(() -> Toast.makeText(YXGApp.getInstance(), text, duration).show());
        }
    }
}
