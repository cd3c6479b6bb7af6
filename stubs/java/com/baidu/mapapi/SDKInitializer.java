// Stand-in for the Baidu Map SDK initializer: records the privacy consent; there is no map engine to start.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static boolean agreed;

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreed = agree;
    }

    public static void initialize(Context context) {
        if (!agreed) {
            throw new IllegalStateException("setAgreePrivacy(context, true) must come first");
        }
    }
}
