// Stand-in for the ChinaUMS mPOS SDK runtime settings that MposService fills in at start.
package com.chinaums.mpos;

import com.chinaums.mpos.constant.Environment;

public class AppConfig {
    public static final String defaultMode = "normal";
    public static boolean debug;
    public static boolean delGps;
    public static boolean isPad;
    public static boolean landscape;
    public static boolean flagEnabled;
    public static String packageName;
    public static Environment env = Environment.DEVELOPMENT;
}
