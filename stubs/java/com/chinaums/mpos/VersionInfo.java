// Stand-in for the ChinaUMS mPOS SDK version module: the host app's versionName.
package com.chinaums.mpos;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionInfo implements ModuleComponent {
    private static final VersionInfo INSTANCE = new VersionInfo();
    private static String versionName = "";

    public static VersionInfo getInstance() {
        return INSTANCE;
    }

    public static String getVersion() {
        return versionName;
    }

    public static String getVersionName() {
        return versionName;
    }

    @Override
    public void init(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            versionName = name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
    }

    @Override
    public void release() {
    }
}
