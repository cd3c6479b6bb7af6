/*
 * Saves and restores one object per file in app-private storage with Java serialization; a write
 * replaces the file's previous contents, and a read returns the last object written or null.
 */
package com.cyvoro.worker.utils;

import android.content.Context;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Serializable objects kept in files of the app's private storage (e.g. the user in worker.dat).
 */
public class LocalPersistence {

    public static void witeObjectToFile(Context context, Object object, String filename) {
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(filename, Context.MODE_PRIVATE))) {
            out.writeObject(object);
        } catch (Exception e) {
            // Failures are only logged, so callers cannot tell whether the object was saved.
            LogUtils.LOGE("LocalPersistence", "write " + filename, e);
        }
    }

    /**
     * Null when the file is absent or cannot be read back.
     */
    public static Object readObjectFromFile(Context context, String filename) {
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(filename))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
