/*
 * Renders text as a 500×500 black-and-white QR code Bitmap using zxing's QRCodeWriter. The result
 * is null for empty input or when encoding fails.
 */
package com.cyvoro.worker.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * QR code pictures (zxing).
 */
public class QRCode {

    /**
     * The side length in pixels of the square bitmap; the encoder scales the code modules to fill
     * it.
     */
    private static final int SIZE = 500;

    /**
     * Null for empty text or text that cannot be encoded.
     */
    public static Bitmap createQRCode(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // The UTF-8 hint lets non-ASCII text be encoded as UTF-8 bytes. The margin is one
            // module of white border.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
            // Pixels are in row-major order, so (x, y) goes to index y * SIZE + x, the layout
            // setPixels expects with a stride of SIZE.
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, SIZE, 0, 0, SIZE, SIZE);
            return bitmap;
        } catch (WriterException e) {
            LogUtils.LOGE("QRCode", "encode", e);
            return null;
        }
    }
}
