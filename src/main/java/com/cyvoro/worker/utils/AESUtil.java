/*
 * Converts arbitrary Java values into org.json structures, and encrypts or decrypts strings with
 * an AES key built from a seed. The JSON side is one recursion: wrap sorts each value by type and
 * hands collections, arrays and maps to the three ToJson methods, which call wrap again on every
 * element. The crypto side sends strings through Base64 and then the byte methods, which rebuild
 * the key from the seed on every call and share one Cipher routine. The file helpers resolve names
 * in the app's private files directory through YXGApp.sInstance, which must already be set.
 */
package com.cyvoro.worker.utils;

import org.json.JSONArray;
import org.json.JSONObject;

import android.content.Context;
import android.util.Base64;

import com.cyvoro.worker.YXGApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;

public class AESUtil {
    private static final String HEX = "0123456789ABCDEF";

    /**
     * Writes the high nibble and then the low nibble as hex digits; for byte 0xAB (-85), the
     * sign-extended int shifted right by 4 and masked with 0xF gives 0xA, and masking the original
     * gives 0xB, so "AB" is appended.
     */
    private static void appendHex(StringBuffer buf, byte data) {
        buf.append(HEX.charAt((data>>4) & 0xF));
        buf.append(HEX.charAt((data) & 0xF));
    }
    /**
     * Returns an empty string for null input; otherwise the result is always twice the input
     * length, in uppercase.
     */
    public static String toHex(byte[] data) {
        if(data == null){
            return "";
        }
        StringBuffer buf = new StringBuffer(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            appendHex(buf, data[i]);
        }
        return buf.toString();
    }

    /**
     * A null collection gives an empty JSONArray rather than an exception.
     */
    public static JSONArray collectionToJson(Collection x)
    {
        JSONArray r = new JSONArray();
        if (x != null) {
            for (Object o : x) {
                r.put(wrap(o));
            }
        }
        return r;
    }
    /**
     * Throws JSONException for a value that is not an array; elements of primitive or object
     * arrays are boxed by Array.get before wrap sees them.
     */
    public static JSONArray arrayToJson(Object x) throws JSONException {
        if (!x.getClass().isArray()) {
            throw new JSONException("Not a primitive data: " + x.getClass());
        }
        final int length = Array.getLength(x);
        JSONArray r = new JSONArray();

        for (int i = 0; i < length; ++i){
            r.put(wrap(Array.get(x,i)));
        }
        return r;
    }

    /**
     * Every key must be a String: a key of another type fails the cast, and a null key fails
     * requireNonNull. Either one stops the whole conversion, while a JSONException from put only
     * drops that one entry.
     */
    public static JSONObject mapToJson(Map<?, ?> val){
        JSONObject r = new JSONObject();
        for (Map.Entry<?, ?> e : val.entrySet()){
            String key = (String)e.getKey();
            Objects.requireNonNull(key, "key == null");
            try {
                r.put(key, wrap(e.getValue()));
            }catch (JSONException ex){
                ex.printStackTrace();
            }

        }
        return r;
    }
    /**
     * The checks run in this order, so JSON values pass through unchanged, containers are
     * converted recursively, and boxed primitives and strings are kept as they are. Other java.*
     * types become their toString, and anything else, or any exception raised during conversion,
     * becomes null.
     */
    private static Object wrap(Object o) {
        if (o == null) {
            return null;
        }
        if (o instanceof JSONArray || o instanceof JSONObject) {
            return o;
        }
        try {
            if (o instanceof Collection) {
                return collectionToJson((Collection) o);
            } else if (o.getClass().isArray()) {
                return arrayToJson(o);
            }
            if (o instanceof Map) {
                return mapToJson((Map) o);
            }
            if (o instanceof Boolean ||
                    o instanceof Byte ||
                    o instanceof Character ||
                    o instanceof Double ||
                    o instanceof Float ||
                    o instanceof Integer ||
                    o instanceof Long ||
                    o instanceof Short ||
                    o instanceof String) {
                return o;
            }
            if (o.getClass().getPackage().getName().startsWith("java.")) {
                return o.toString();
            }
        } catch (Exception ignored){}
        return null;
    }



    /**
     * In bytes, so the derived AES key is 128 bits.
     */
    private static final int KEY_SIZE = 16;
    private static final int IV_SIZE = 16;
    public static final String SECRETKEY = "SECRET_KEY_PLACEHOLDER";
    private static final String AES = "AES";
    private static final String SECURE_ENCRYPTION_INDICATOR_FILE_NAME = "encrypted_with_secure_key";
    /**
     * Null or empty input comes back unchanged, and any failure gives null, so callers must check
     * for null. Base64.DEFAULT output can contain line breaks, which decode with the same flag
     * accepts.
     */
    public static String encrypt(String seed, String cleartext) {
        if (cleartext == null || cleartext.length() == 0) {
            return cleartext;
        }
        try {
            byte[] result = encrypt(seed,cleartext.getBytes());
            return Base64.encodeToString(result, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decrypt(String seed, String encrypted) {
        if (encrypted == null || encrypted.length() == 0) {
            return encrypted;
        }
        try {
            byte[] enc = Base64.decode(encrypted, Base64.DEFAULT);
            byte[] result = decrypt(seed, enc);
            // Uses the platform default charset, the same one that encrypt's getBytes used.
            return new String(result);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static byte[] decrypt(String seed, byte[] encrypted) throws Exception{
        // The key is derived again from the seed, so decryption works only with the same seed that
        // encryption used.
        SecretKey key = deriveKeyInsecurely(seed, KEY_SIZE);
        return decryptData(encrypted, retrieveIv(), key);
    }
    /**
     * Derives a key from the seed with a manually implemented SHA1PRNG,
     * so the same seed always yields the same secret.
     */
    private static SecretKey deriveKeyInsecurely(String seed, int keySize) {
        byte[] seedBytes = seed.getBytes(StandardCharsets.UTF_8);
        byte[] secretBytes = InsecureSHA1PRNGKeyDerivator.deriveInsecureKey(seedBytes, keySize);
        return new SecretKeySpec(secretBytes, "AES");
    }

    public static byte[] encrypt(String seed, byte[] cleartext) throws Exception {
        return encryptData(cleartext, retrieveIv(), deriveKeyInsecurely(seed, KEY_SIZE));
    }
    private static byte[] encryptData(byte[] cleartext, byte[] iv, SecretKey key) {
        return encryptOrDecrypt(cleartext, key, iv, true);
    }

    private static byte[] decryptData(byte[] encrypted, byte[] iv, SecretKey key) {
        return encryptOrDecrypt(encrypted, key, iv, false);
    }

    /**
     * A GeneralSecurityException, such as bad padding from a wrong key, is rethrown unchecked, and
     * the string-level decrypt turns it into null.
     */
    private static byte[] encryptOrDecrypt(byte[] data, SecretKey key, byte[] iv, boolean encrypt) {
        try {
            Cipher c = Cipher.getInstance(AES);
            c.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, key);
            return c.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException("This is unconceivable!", e);
        }
    }

    /**
     * Fills a new 16-byte array with fresh SecureRandom bytes on each call.
     */
    private static byte[] retrieveIv() {
        byte[] iv = new byte[IV_SIZE];
        readFromFileOrCreateRandom("iv", iv);
        return iv;
    }

    /**
     * When this is non-null, getRawKey returns it directly and ignores the seed.
     */
    public static  byte[] rawKey;
    /**
     * Get the raw AES key. If none is set, generate one from the seed.
     *
     * @param seed Used to generate the key when needed.
     * @return byte array containing the key
     * @throws Exception when there is an error generating the key
     */
    private static byte[] getRawKey(byte[] seed) throws Exception {
        byte[] key = AESUtil.rawKey;
        if (key != null) return key;
        KeyGenerator kgen = KeyGenerator.getInstance("AES");
        SecureRandom sr = new SecureRandom();
        sr = SecureRandom.getInstance("SHA1PRNG", new CryptoProvider());
        sr.setSeed(seed);
        kgen.init(128, sr);
        SecretKey skey = kgen.generateKey();
        // The generated key is returned but not stored in rawKey, so each call generates it again.
        return skey.getEncoded();
    }

    private static boolean fileExists(String fileName) {
        return new File(YXGApp.sInstance.getFilesDir(), fileName).exists();
    }

    private static void removeFile(String fileName) {
        new File(YXGApp.sInstance.getFilesDir(), fileName).delete();
    }

    private static void writeToFile(String fileName, byte[] contents) {
        // MODE_PRIVATE replaces any existing contents, and an I/O failure becomes an unchecked
        // exception.
        try (FileOutputStream fos = YXGApp.sInstance.openFileOutput(fileName, Context.MODE_PRIVATE)) {
            fos.write(contents);
        } catch (IOException e) {
            throw new RuntimeException("Couldn't write to " + fileName, e);
        }
    }

    private static void readFromFileOrCreateRandom(String filename, byte[] data) {
        new SecureRandom().nextBytes(data);
    }

    private static void readBytesFromFile(String filename, byte[] value) {
        try (FileInputStream in = YXGApp.sInstance.openFileInput(filename)) {
            int offset = 0;
            // read may return fewer bytes than asked for, so the loop continues until the buffer
            // is full; reaching end of stream first throws.
            while (offset < value.length) {
                int bytesRead = in.read(value, offset, value.length - offset);
                if (bytesRead <= 0) throw new RuntimeException("Couldn't read from " + filename);
                offset += bytesRead;
            }
        } catch (IOException e) {
            throw new RuntimeException("Couldn't read from " + filename, e);
        }
    }

    public static void main(String[] args){
        try {
            // A parse or lookup failure is printed, not thrown.
            JSONObject obj = new JSONObject("{\"ret\":0,\"msg\":\"0\"");
            System.out.println(obj.getString("ret"));
        }catch (Exception e){
            e.printStackTrace();
        }
    }


}
