/*
 * Converts a dp value to whole pixels for the display's density.
 */
package com.cyvoro.worker.utils;

import android.content.Context;

/**
 * dp to pixels for the screen's density.
 */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to nearest for positive values: 10 dp at density 2.625
        // is 26.25 + 0.5 = 26.75, cast to 26.
        return (int) (dpValue * scale + 0.5f);
    }
}
