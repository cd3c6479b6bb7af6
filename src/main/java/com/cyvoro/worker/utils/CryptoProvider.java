/*
 * Registers a provider named Crypto whose SecureRandom SHA1PRNG is SeededSha1Prng. Seed bytes set
 * on it are joined together, and engineNextBytes serves bytes from a buffer that
 * InsecureSHA1PRNGKeyDerivator.fill computes from that joined seed. A read position tracks how far
 * the buffer has been consumed, and reseeding clears both buffer and position. engineGenerateSeed
 * stands apart and draws from a default SecureRandom.
 */
package com.cyvoro.worker.utils;

import java.security.Provider;
import java.security.SecureRandomSpi;

/**
 * Provider of a seeded "SHA1PRNG" for AESUtil: once seeded, it yields the same bytes for the same
 * seed (InsecureSHA1PRNGKeyDerivator's stream), so a key generated from a seed can be made again.
 */
public final class CryptoProvider extends Provider {

    public CryptoProvider() {
        super("Crypto", 1.0, "Seeded SHA1PRNG for AESUtil");
        // The key follows the Provider convention of type.algorithm mapped to a class name, which
        // the JCA instantiates reflectively; that is why the nested class is public, static and
        // has the default constructor.
        put("SecureRandom.SHA1PRNG", SeededSha1Prng.class.getName());
    }

    public static final class SeededSha1Prng extends SecureRandomSpi {
        private byte[] seed = new byte[0];
        private byte[] stream = new byte[0];
        private int used;

        @Override
        protected void engineSetSeed(byte[] more) {
            // Seeds accumulate: each call appends to the earlier seed instead of replacing it, so
            // setting the same bytes twice yields a different seed than setting them once.
            byte[] joined = new byte[seed.length + more.length];
            System.arraycopy(seed, 0, joined, 0, seed.length);
            System.arraycopy(more, 0, joined, seed.length, more.length);
            seed = joined;
            // Clearing the buffer and position forces the next engineNextBytes to refill from the
            // new seed, so no bytes computed from the old seed are served after a reseed.
            stream = new byte[0];
            used = 0;
        }

        @Override
        protected void engineNextBytes(byte[] bytes) {
            if (used + bytes.length > stream.length) {
                // The buffer grows to twice the bytes needed so far, at least 64. Example: a first
                // request of 16 bytes with used 0 fills max(64, 32) = 64 bytes, and the next three
                // 16-byte requests are served from it without refilling. Reading always continues
                // at offset used in the refilled buffer.
                stream = new byte[Math.max(64, (used + bytes.length) * 2)];
                InsecureSHA1PRNGKeyDerivator.fill(seed, stream);
            }
            System.arraycopy(stream, used, bytes, 0, bytes.length);
            used += bytes.length;
        }

        @Override
        protected byte[] engineGenerateSeed(int numBytes) {
            byte[] out = new byte[numBytes];
            // Not part of the seeded stream: fresh bytes from a default SecureRandom, different on
            // every call.
            new java.security.SecureRandom().nextBytes(out);
            return out;
        }
    }
}
