/*
 * Builds a key of any length from a seed by joining SHA-1 digests of the seed followed by a
 * big-endian block counter, so equal seeds and lengths always give equal bytes; deriveInsecureKey
 * allocates the array and fill writes it.
 */
package com.cyvoro.worker.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Derives key bytes from a seed the way AESUtil needs it: the same seed always gives the same key
 * (a SHA-1 stream over the seed and a block counter). Not a secure key derivation - it only keeps
 * AESUtil's seed-based keys stable.
 */
public final class InsecureSHA1PRNGKeyDerivator {

    private InsecureSHA1PRNGKeyDerivator() {
    }

    public static byte[] deriveInsecureKey(byte[] seed, int keySizeInBytes) {
        byte[] out = new byte[keySizeInBytes];
        fill(seed, out);
        return out;
    }

    /**
     * Fills out with the SHA-1 stream of the seed: block i is SHA-1(seed || i).
     */
    static void fill(byte[] seed, byte[] out) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            int pos = 0;
            // A digest is 20 bytes, so a 32-byte key uses block 0 whole and 12 bytes of block 1; a
            // zero length runs no block.
            for (int block = 0; pos < out.length; block++) {
                sha1.update(seed);
                sha1.update(new byte[]{(byte) (block >>> 24), (byte) (block >>> 16), (byte) (block >>> 8), (byte) block});
                // digest() also resets sha1, so each block hashes only the seed and its own
                // counter.
                byte[] digest = sha1.digest();
                int n = Math.min(digest.length, out.length - pos);
                System.arraycopy(digest, 0, out, pos, n);
                pos += n;
            }
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
