/*
 * Static helpers of several kinds. One opens a PayModel's WeChat or Alipay link through
 * HelpUtils.startBrowser, another shows which code was sent for an AuxEEModel, and another asks
 * the media scanner to index a saved file. The rest are byte-level helpers: CRC-8 and CRC-16
 * checksums, plus conversion and reversal of the frame data they run over.
 */
package com.cyvoro.worker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.text.TextUtils;
import android.widget.Toast;

import com.cyvoro.worker.model.AuxEEModel;
import com.cyvoro.worker.model.PayModel;

import java.io.File;
import java.util.Locale;

/**
 * Small helpers: payment pages, the gallery, and the checksums of the IR frames.
 */
public class HelpUtil {

    /**
     * Gallery descriptions of the saved WeChat / Alipay payment codes.
     */
    public static final String DES_WECHAT = "微信收款码";
    public static final String DES_ALIPAY = "支付宝收款码";

    /**
     * Opens the order's payment page: type 0 WeChat, 1 Alipay.
     */
    public static void startPay(Context context, PayModel payModel, int type) {
        // Any type other than 0 takes the Alipay link. A null model or an empty link only shows a
        // toast.
        String url = payModel == null ? null : (type == 0 ? payModel.wxurl : payModel.alipayurl);
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(context, "暂无支付链接", Toast.LENGTH_SHORT).show();
            return;
        }
        // payModel is non-null here, because a null model made url null and returned above.
        HelpUtils.startBrowser(context, url, payModel.getName());
    }

    /**
     * Tells which code was just sent to the appliance (model and product of the IR record).
     */
    public static void showResultDialog(Context context, AuxEEModel model, String code, boolean custom) {
        String title = model == null ? "" : model.productModel;
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle((custom ? "自定义码 " : "设置码 ") + (title == null ? "" : title))
                .setMessage("已发送: " + code)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * Makes a saved picture show in the gallery.
     */
    public static void updateUri(Context context, File file, Bitmap bitmap, String desc) {
        if (file == null || !file.exists()) {
            return;
        }
        // The scan runs asynchronously with no completion callback; a missing file has already
        // returned above.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, null);
    }

    /**
     * CRC-8 (polynomial 0x07, initial 0).
     */
    public static int calcCrc8(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            // b & 0xFF turns the signed byte into 0..255, so a negative byte does not spread sign
            // bits into crc.
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                // MSB-first shift, masked to 8 bits after each step. Example: the single byte 0x01
                // gives 0x07, and empty input gives 0.
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return crc;
    }

    /**
     * CRC-16/MODBUS as four upper-case hex digits (high byte first).
     */
    public static String getCRC16(byte[] data) {
        int crc = 0xFFFF;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int i = 0; i < 8; i++) {
                // The reflected form, starting from 0xFFFF, shifting right and XORing 0xA001
                // (0x8005 bit-reversed); >>> shifts in zeros. Empty input gives FFFF.
                crc = (crc & 1) != 0 ? (crc >>> 1) ^ 0xA001 : crc >>> 1;
            }
        }
        // Zero-padded to four upper-case digits, e.g. the value 0xA3 prints as 00A3.
        return String.format(Locale.US, "%04X", crc);
    }

    /**
     * Each int as one byte (its low 8 bits).
     */
    public static byte[] convertInt2Byte(int[] values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            // The cast keeps the low 8 bits, so 255 becomes -1 and 256 becomes 0.
            out[i] = (byte) values[i];
        }
        return out;
    }

    /**
     * The text backwards (bits lowest first).
     */
    public static String reverseData(String data) {
        // A null argument throws NullPointerException from the StringBuilder constructor. reverse
        // keeps surrogate pairs together.
        return new StringBuilder(data).reverse().toString();
    }
}
