/*
 * Builds a request signature by sorting the parameters by name and joining those with a non-empty
 * value as "k=v" pairs with '&'. It then appends the key directly, with no separator, and returns
 * the MD5 of the result.
 */
package com.cyvoro.worker.utils;

import android.text.TextUtils;

import java.util.Map;
import java.util.TreeMap;

/**
 * Request signature: the non-empty parameters sorted by name as k=v&..., the key appended, MD5.
 */
public class SignCore {

    public static String buildRequestMysign(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy sorts names in case-sensitive String order, so "B" sorts before "a". A
        // null parameter name makes the copy throw.
        for (Map.Entry<String, String> e : new TreeMap<>(params).entrySet()) {
            // Any existing "sign" entry is skipped so the signature never covers itself. For
            // example, {b=2, a=1, c=, sign=x} with key "K" hashes "a=1&b=2K".
            if (TextUtils.isEmpty(e.getValue()) || "sign".equals(e.getKey())) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        sb.append(key);
        return MD5.MD5Encode(sb.toString());
    }
}
