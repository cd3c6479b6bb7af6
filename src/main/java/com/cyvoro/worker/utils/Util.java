/*
 * Compresses a bitmap into in-memory PNG bytes and can recycle the source afterwards.
 */
package com.cyvoro.worker.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for the WeChat share messages.
 */
public class Util {

    /**
     * PNG bytes of the bitmap; recycles it when asked.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling happens after compress has written the bytes, and callers must not draw bmp
        // again once it is recycled.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
