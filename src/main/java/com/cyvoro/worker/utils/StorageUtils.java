/*
 * Reports whether external storage is mounted and builds file paths inside the app's "avator"
 * storage directory.
 */
package com.cyvoro.worker.utils;

import android.os.Environment;

import com.cyvoro.worker.YXGApp;

import java.io.File;

public class StorageUtils {

    private static final String JPG_FILE_NAME = ".jpg";
    private static final String AUDIO_FILE_NAME = ".mp3";
    private static final String VIDEO_FILE_NAME = "videorecordtest.3gp";

    public static boolean checkExternalStorageAvailable() {
        String state = Environment.getExternalStorageState();

        // Any other state, including read-only mounted or removed, yields false.
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        } else {
            return false;
        }
    }

    public static String getFileName(String fileNameFormat) {
        File storageDir = FileUtil.getStorageDir(YXGApp.sInstance, "avator");
        // The argument is inserted through %s, so it is used literally, not as a format pattern:
        // "a.jpg" becomes "<dir>/a.jpg".
        return String.format("%s/%s", storageDir.getAbsolutePath(), fileNameFormat);
    }
}
