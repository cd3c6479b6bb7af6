// Stand-in for the ChinaUMS mPOS SDK preference store: per-user flags in SharedPreferences.
package com.chinaums.mpos;

import android.content.Context;

public class PreferenceStore {
    public static void saveFlag(Context context, String userKey, String value) {
        context.getSharedPreferences("umsmpos", Context.MODE_PRIVATE).edit().putString(userKey + "_flag", value).apply();
    }
}
