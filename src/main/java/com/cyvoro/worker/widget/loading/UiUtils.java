/*
 * Holds precomputed 10dp sizes and small lookups of view ids and screen width.
 */
package com.cyvoro.worker.widget.loading;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * Screen sizes and small UI helpers.
 */
public final class UiUtils {

    /** 10dp in pixels on this device. */
    public static final float dp10f = 10 * Resources.getSystem().getDisplayMetrics().density;
    /**
     * Rounded to the nearest pixel: density 2.625 gives 26.25, so dp10 is 26.
     */
    public static final int dp10 = (int) (dp10f + 0.5f);

    private UiUtils() {
    }

    /** A view id not used by any other view in the app. */
    public static int getUniqueId() {
        // generateViewId hands out ids that do not clash with the ids from resources.
        return View.generateViewId();
    }

    public static int getScreenWidthPixels(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
