// Stand-in for Tencent Bugly CrashReport (crash-reporting vendor service): init does nothing; crashes go to the platform's default handler.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static void initCrashReport(Context context, String appId, boolean debug) {
    }
}
