/*
 * Turns any string into its MD5 digest as 32 lower-case hex characters, two characters per digest
 * byte. A null input is hashed as the four-letter text "null", because of String.valueOf.
 */
package com.cyvoro.worker.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digest of a string, as 32 lower-case hex digits.
 */
public class MD5 {

    public static String MD5Encode(String origin) {
        try {
            // The text is encoded as UTF-8 before hashing, so non-ASCII input hashes the same on
            // every device.
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest(String.valueOf(origin).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // The high nibble is written before the low one, so a byte 0x3A becomes "3a".
                // Character.forDigit always yields lower-case letters.
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform has to provide MD5, so this branch is not expected to run. It is
            // turned into an unchecked exception so that callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }
}
