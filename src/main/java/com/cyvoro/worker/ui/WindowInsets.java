/*
 * Wraps one WindowInsetsCompat and forwards each of the four system window insets and the consume
 * call to it unchanged, so callers read pixel values straight from the wrapped object.
 * getStatusbarHeight needs no instance, because it looks up the platform dimen resource by name in
 * the system Resources.
 */
package com.cyvoro.worker.ui;

import android.content.res.Resources;

import androidx.core.view.WindowInsetsCompat;

/**
 * The system window insets that MainActivity applies as margins of its bars (a thin view over
 * WindowInsetsCompat), and the status bar height for old releases that report none.
 */
public class WindowInsets {

    private final WindowInsetsCompat insets;

    public WindowInsets(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getSystemWindowInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getSystemWindowInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public WindowInsetsCompat consumeSystemWindowInsets() {
        return insets.consumeSystemWindowInsets();
    }

    public static int getStatusbarHeight() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when no such resource exists, so the height falls back to 0
        // instead of failing in getDimensionPixelSize.
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
