// Stand-in for the ChinaUMS mPOS SDK bundle/text helpers used in logs and answers.
package com.chinaums.mpos;

import android.os.Bundle;

import java.util.Map;

public class BundleFormatter {
    /** One "key=value" per line. */
    public static String format(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append('=').append(bundle.get(key)).append('\n');
        }
        return sb.toString();
    }

    public static String formatElapsed(long startMillis) {
        return " elapsed=" + (System.currentTimeMillis() - startMillis) + "ms";
    }

    public static String elapsedSince(long startMillis) {
        return formatElapsed(startMillis);
    }

    public static boolean isNotEmpty(String s) {
        return s != null && !s.isEmpty();
    }

    public static boolean hasText(String s) {
        return s != null && !s.trim().isEmpty();
    }

    /** Card number with all but the first 6 and last 4 digits as '*'; short values come back unchanged. */
    public static String mask(String account) {
        if (account == null || account.length() <= 10) {
            return account;
        }
        StringBuilder sb = new StringBuilder(account.substring(0, 6));
        for (int i = 6; i < account.length() - 4; i++) {
            sb.append('*');
        }
        return sb.append(account.substring(account.length() - 4)).toString();
    }

    /** Trims the string values of the request in place. */
    public static void prepare(Bundle params) {
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value instanceof String) {
                params.putString(key, ((String) value).trim());
            }
        }
    }

    public static boolean getBool(Map<String, Object> map, String key, boolean defaultValue) {
        Object value = map == null ? null : map.get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(String.valueOf(value));
    }

    public static int getInt(Map<String, Object> map, String key, int defaultValue) {
        Object value = map == null ? null : map.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        return value == null ? defaultValue : Integer.parseInt(String.valueOf(value));
    }
}
