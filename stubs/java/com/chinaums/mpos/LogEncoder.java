// Stand-in for the ChinaUMS mPOS SDK payload encoder: Base64 without line breaks.
package com.chinaums.mpos;

import android.util.Base64;

public class LogEncoder {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
