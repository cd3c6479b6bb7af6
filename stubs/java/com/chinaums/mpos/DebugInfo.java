// Stand-in for the ChinaUMS mPOS SDK debug helpers: the DEBUG meta-data switch, a device id and a memory summary.
package com.chinaums.mpos;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

public class DebugInfo {
    /** The boolean meta-data "com.chinaums.mpos.DEBUG" of the host app, or defaultValue when it is not set. */
    public static boolean isEnabled(Context context, boolean defaultValue) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? defaultValue : info.metaData.getBoolean("com.chinaums.mpos.DEBUG", defaultValue);
        } catch (PackageManager.NameNotFoundException e) {
            return defaultValue;
        }
    }

    /** The device's ANDROID_ID (apps cannot read the IMEI). */
    public static String getImei(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String describe(Context context) {
        Runtime rt = Runtime.getRuntime();
        return "maxMemory=" + rt.maxMemory() + " totalMemory=" + rt.totalMemory() + " freeMemory=" + rt.freeMemory();
    }
}
