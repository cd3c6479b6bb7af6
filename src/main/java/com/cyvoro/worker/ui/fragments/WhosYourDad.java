/*
 * Static helper that resolves a picked media URI to a readable file path. It uses a path the
 * provider already knows when there is one, and otherwise copies the content into the app cache
 * under the provider's display name.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked file's URI into a file path for upload: a file URI gives its path, a content URI
 * its _data column; where the provider has none, the content is copied into the cache folder.
 */
public class WhosYourDad {

    public static String getPath(Context context, Uri uri) {
        // The scheme check ignores case, so FILE and file are treated alike.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                // A null _data value falls through to the copy, as it does on providers that do
                // not fill that column.
                if (data >= 0 && cursor.getString(data) != null) {
                    return cursor.getString(data);
                }
                int display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (display >= 0) name = cursor.getString(display);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getName keeps only the last part of the name, e.g. a/b.mp4 becomes b.mp4, so the copy
        // lands directly in the cache folder.
        File file = new File(context.getCacheDir(), new File(name != null ? name : String.valueOf(uri.getLastPathSegment())).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file.getAbsolutePath();
    }
}
