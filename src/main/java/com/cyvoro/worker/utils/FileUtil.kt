/*
 * Creates image files in a storage folder chosen by Android version. createImageFile asks
 * getStorageDir for the worker folder and creates the named file there, defaulting to tmp.jpg, so
 * repeated calls without a name return the same file.
 */
package com.cyvoro.worker.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.Log

import java.io.File

class FileUtil {
    companion object {
        const val TAG = "FileUtil"

        @JvmStatic
        fun createImageFile(context: Context, imgFileName: String? = null): File {
            val realName = if (imgFileName == null) {
                "tmp.jpg"
            } else {
                imgFileName
            }
            val storageDir = getStorageDir(context, "worker")
            val image = File(storageDir, realName)
            // createNewFile does nothing if the file already exists, so an existing file is
            // returned as it is.
            image.createNewFile()
            Log.d(TAG, "createImageFile image = $image")
            return image
        }

        @JvmStatic
        fun getStorageDir(context: Context, picDir: String = "worker"): File {
            var storageDir: File?
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                storageDir = File(Environment.getExternalStorageDirectory().absolutePath + File.separator + picDir)
                if (!storageDir.exists()) {
                    storageDir.mkdirs()
                }
            } else {
                storageDir = context.getExternalFilesDir(picDir)
            }
            // getExternalFilesDir returns null when shared storage is unavailable, so the external
            // storage root is used instead.
            if (storageDir == null) {
                storageDir = Environment.getExternalStorageDirectory()
            }
            return storageDir!!
        }
    }
}
