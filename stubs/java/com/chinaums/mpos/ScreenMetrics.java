// Stand-in for the ChinaUMS mPOS SDK screen module: the usable page width and height in px.
package com.chinaums.mpos;

import android.content.Context;

public class ScreenMetrics implements ModuleComponent {
    private static final ScreenMetrics INSTANCE = new ScreenMetrics();
    private static int width;
    private static int height;

    public static ScreenMetrics getInstance() {
        return INSTANCE;
    }

    public static void setWidth(int px) {
        width = px;
    }

    public static void setHeight(int px) {
        height = px;
    }

    @Override
    public void init(Context context) {
        width = context.getResources().getDisplayMetrics().widthPixels;
        height = context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void release() {
    }
}
