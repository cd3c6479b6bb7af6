/*
 * Encrypts a string with RSA and PKCS#1 padding under a public key read from the "rsa_public_key"
 * preference, returning Base64 text. The key is re-read and parsed on every call, so a changed
 * preference takes effect on the next call. Any failure, including a missing or unparsable key, is
 * logged and gives an empty string.
 */
package com.cyvoro.worker.utils;

import android.text.TextUtils;
import android.util.Base64;

import com.cyvoro.worker.YXGApp;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA (PKCS#1) encryption with the server's public key, Base64 out. The key is not in the code:
 * it is a setting (preference "rsa_public_key", Base64 X.509) made for the server in use; with no
 * key set nothing is encrypted and the result is empty.
 */
public class RSAUtils {

    public static final String KEY_PREF = "rsa_public_key";
    private static final String TAG = LogUtils.makeLogTag(RSAUtils.class);

    public static String getEncodedStr(String text) {
        // An empty result means "no key", and the method returns before any crypto work is done.
        String key = PrefHelper.getInstance(YXGApp.getInstance()).getString(KEY_PREF, "");
        if (TextUtils.isEmpty(key)) {
            LogUtils.LOGE(TAG, "no server public key set");
            return "";
        }
        try {
            PublicKey publicKey = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(key, Base64.DEFAULT)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // With PKCS#1 padding, the UTF-8 input has to fit in one RSA block, about the key
            // length in bytes minus 11. Longer text fails and yields "". A null text is encrypted
            // as "null".
            byte[] out = cipher.doFinal(String.valueOf(text).getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the output on a single line, with no newlines inserted.
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "encrypt failed", e);
            return "";
        }
    }
}
