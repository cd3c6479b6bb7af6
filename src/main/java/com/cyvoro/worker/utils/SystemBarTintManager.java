/*
 * Reads the status bar height once, from the platform's "status_bar_height" dimension. The value
 * stays fixed for the life of the object.
 */
package com.cyvoro.worker.utils;

import android.app.Activity;
import android.content.res.Resources;

/**
 * Knows the status bar height of an activity's window, for views drawn under a translucent bar.
 */
public class SystemBarTintManager {

    private final int mStatusBarHeight;

    public SystemBarTintManager(Activity activity) {
        Resources res = activity.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        // If the platform does not define the dimension, the id is 0 and the height is reported as
        // 0 pixels.
        mStatusBarHeight = id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public int getStatusBarHeight() {
        return mStatusBarHeight;
    }
}
