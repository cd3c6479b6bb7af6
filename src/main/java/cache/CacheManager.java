/*
 * Stores objects as Gson JSON, one file per key, in an objects folder under the cache directory.
 * put writes or deletes a file, and get parses it back into the requested class. One shared
 * instance serves the process, and put and get lock on it, so a read in this process never sees a
 * write half done.
 */
package cache;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.MD5;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Keeps objects under a key (e.g. an order's half-filled form) as JSON files in the app's cache
 * folder, so they outlive the screen and the process.
 */
public class CacheManager {

    private static final String TAG = LogUtils.makeLogTag(CacheManager.class);
    private static CacheManager sInstance;

    private final File mDir;
    private final Gson mGson = new Gson();

    private CacheManager(Context context) {
        // Only the application context's cache directory is kept, so the activity or fragment
        // passed in is not held.
        mDir = new File(context.getApplicationContext().getCacheDir(), "objects");
    }

    public static synchronized CacheManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CacheManager(context);
        }
        return sInstance;
    }

    public static CacheManager with(Fragment fragment) {
        // requireContext throws when the fragment is not attached, so call this only while it is
        // attached.
        return getInstance(fragment.requireContext());
    }

    /**
     * A null value removes the key.
     */
    public synchronized void put(String key, Object value) {
        File file = file(key);
        if (value == null) {
            file.delete();
            return;
        }
        // The folder is made on the first write; if it cannot be made, the value is dropped
        // without a log entry.
        if (!mDir.exists() && !mDir.mkdirs()) {
            return;
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            mGson.toJson(value, out);
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "put " + key, e);
        }
    }

    /**
     * Null when nothing is kept under the key or it cannot be read as that class.
     */
    public synchronized <T> T get(String key, Class<T> cls) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            return mGson.fromJson(in, cls);
        } catch (Exception e) {
            LogUtils.LOGE(TAG, "get " + key, e);
            return null;
        }
    }

    public Object getObject(String key, Class<?> cls) {
        return get(key, cls);
    }

    private File file(String key) {
        // put and get both name their file through this method, so a key is read from the same
        // file name it was written to.
        return new File(mDir, MD5.MD5Encode(key));
    }
}
