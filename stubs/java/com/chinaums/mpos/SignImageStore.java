// Stand-in for the ChinaUMS mPOS SDK signature-image store: PNG files under <filesDir>/sign/.
package com.chinaums.mpos;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.chinaums.mpos.app.MyApplication;

import java.io.File;

public class SignImageStore {
    private static final SignImageStore INSTANCE = new SignImageStore();

    public static SignImageStore getInstance() {
        return INSTANCE;
    }

    public static String getSignDirPath() {
        return MyApplication.getAppContext().getFilesDir() + File.separator + "sign" + File.separator;
    }

    /** Null when the file is missing or not an image. */
    public Bitmap loadBitmap(String fileName) {
        return fileName == null ? null : BitmapFactory.decodeFile(getSignDirPath() + fileName);
    }
}
