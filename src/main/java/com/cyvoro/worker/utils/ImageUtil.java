/*
 * Static helpers that decode, downsample, watermark, recompress and save Android bitmaps, plus
 * small conversions (Base64, luma bytes, file extension, screen size). Most decoders use a
 * two-pass BitmapFactory pattern. A bounds-only decode fills outWidth and outHeight,
 * calculateInSampleSize turns those into a subsampling factor against an explicit size or
 * YXGApp.sPoint, and a second decode produces the reduced bitmap. The file and byte writers that
 * use the static sThresholdKB step JPEG quality down from 100 in steps of 5 until the encoded size
 * fits or quality reaches 60. The other shared state is the lazily cached DisplayMetrics behind
 * the screen-size getters.
 */
package com.cyvoro.worker.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

import com.nostra13.universalimageloader.core.ImageLoader;

import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class ImageUtil {
    private static final String TAG = "ImageUtil";
    private static DisplayMetrics metrics;

    /**
     * Evaluated once when the class is initialized. It is true when the stored scale preference
     * equals the batch_format_string_6026 resource, which is also the default passed to getScale,
     * so an unset preference yields true. Later preference changes are not seen unless the field
     * is reassigned.
     */
    public static boolean sIsStandard = YXGApp.getIdString(R.string.batch_format_string_6026).equals(PrefHelper.getInstance(YXGApp.sInstance).getScale(YXGApp.getIdString(R.string.batch_format_string_6026)));

    /**
     * Compared against encodedBytes / 1024 with integer division, so at 300 an output of up to
     * 308223 bytes (truncated to 300) already stops the quality loops. Read by getSacleByte,
     * resizeImage and the path-based toFile.
     */
    public static int sThresholdKB = 300; // soft threshold to downsize the
    // image's quality, but not guarantee

    /**
     * 获取Bitmap的缩放率
     */
    public static int calculateInSampleSize(BitmapFactory.Options opts) {
        // Uses the width and height held in YXGApp.sPoint as the required size; opts must already
        // carry outWidth and outHeight from a bounds-only decode.
        Point point = YXGApp.sPoint;
        int reqWidth = point.x;
        int reqHeight = point.y;
        return calculateInSampleSize(opts, reqWidth, reqHeight);
    }

    /**
     * 解码base64 string  return bitmap
     */
    public static Bitmap decodeBase64(String input) {
        // Flag 0 is Base64.DEFAULT. Malformed Base64 makes decode throw IllegalArgumentException,
        // while valid Base64 that is not an image makes decodeByteArray return null.
        byte[] bit = Base64.decode(input, 0);
        return BitmapFactory.decodeByteArray(bit, 0, bit.length);
    }

    /**
     * 下载图片
     *
     * @param context      context
     * @param picUrl       图片url
     * @param imageLoadLis 加载监听
     */
    public static void downloadImage(Context context, String picUrl, SimpleImageLoadingListener imageLoadLis) {
        if (TextUtils.isEmpty(picUrl)) {
            return;
        }

        new ImageSize(600, 800);
        // Each call builds a configuration with an unlimited disk cache in an image_cache
        // directory chosen by StorageUtils, hash-code file names and a 20 MB (20971520-byte) LRU
        // memory cache.
        File cacheDir = com.nostra13.universalimageloader.utils.StorageUtils.getOwnCacheDirectory(context, "image_cache");
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.init(new com.nostra13.universalimageloader.core.ImageLoaderConfiguration.Builder(context).diskCache(new com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache(cacheDir)).
                diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator()).memoryCache(new LruMemoryCache(20 * 1024 * 1024)).
                writeDebugLogs().build());

        LogUtils.LOGD(TAG, "downloadImage url = " + picUrl);
        // Asynchronous: the bitmap or the failure arrives through imageLoadLis callbacks, not
        // through a return value.
        imageLoader.loadImage(picUrl, imageLoadLis);
    }

    /**
     * 解析图片数据  加上水印 图片数据
     *
     * @param oriByte       原图片数据
     * @param pictureInfo   水印信息，按行分隔
     * @param destImageFile 图片文件
     * @return boolean 是否添加水印 成功.
     */
    public static boolean drawBitmap(byte[] oriByte, String pictureInfo, File destImageFile) {
        // An empty watermark returns false before any decoding, so nothing is written to
        // destImageFile.
        if (TextUtils.isEmpty(pictureInfo)) {
            return false;
        }
        OutputStream outStream = null;
        LogUtils.LOGD(TAG, "drawBitmap data.length=" + oriByte.length + ",destFile=" + destImageFile.getPath());

        // Decoded as mutable because a Canvas can only draw into a mutable bitmap; sampling
        // follows YXGApp.sPoint, so the saved image may be smaller than the source bytes.
        Bitmap bitmap = getSmallBitmap(oriByte, true);
        if (bitmap == null) {
            return false;
        }
        Canvas canvas = new Canvas(bitmap);
        int width = canvas.getWidth(); // 获取宽度
        int height = canvas.getHeight(); // 获取高度

        Paint paint = new Paint();
        paint.setColor(Color.DKGRAY);
        paint.setStyle(Paint.Style.FILL); // 设置绘制模式的属性

        int bottomMargin = 20;
        int rightMargin = 10;
        int margin = 5;
        int textPadding = 2;

        // The vertical cursor starts at the bottom margin and moves upward as lines are drawn; for
        // example, on a bitmap 1280 pixels high it starts at 1260.
        float startY = height - bottomMargin; //注意不同的字号这里的Y坐标也应该不一样。
        float startX;
        Rect bounds = new Rect();
        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        textPaint.setTextSize(16.0F);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setColor(Color.LTGRAY);

        //拆分字符串，从最后一行开始自下而上绘制
        String[] strings = pictureInfo.split("\n");
        // Walks the lines last to first so the final line sits lowest. For a line whose bounds are
        // 12 pixels high with the cursor at 1260, the baseline becomes 1248 and the backing
        // rectangle spans 1236 to 1253 vertically. Horizontally it runs from 2 pixels left of the
        // text to 2 pixels past the right margin. The cursor then moves to 1242 for the next line
        // up.
        for (int len = strings.length; len > 0; len--) {
            String str = strings[len - 1];
            //查询文本信息
            textPaint.getTextBounds(str, 0, str.length(), bounds);
            float textWidth = textPaint.measureText(str);//计算出文字宽度
            float textHeight = bounds.height();
            startY -= textHeight;
            // Right-aligns each line so its measured width ends 10 pixels from the right edge.
            startX = width - textWidth - rightMargin;

            // 绘制一个矩形区域 参数(left, top, right, bottom)
            canvas.drawRect(startX - textPadding, startY - textHeight,
                    width - rightMargin + textPadding, startY + margin, paint);

            canvas.drawText(str, startX, startY, textPaint);
            startY -= textHeight / 2;
        }

        // JPEG at a fixed quality of 80, without the sThresholdKB loop; the finally block also
        // closes the stream when flush throws.
        try {
            outStream = new FileOutputStream(destImageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, outStream);
            outStream.flush();
            outStream.close();
            return true;
        } catch (IOException e) {
            Log.w(TAG, "Cannot write to " + destImageFile, e);//打印堆栈信息
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    // Ignore.
                }
            }
        }
        // Reached only after an IOException from opening, flushing or closing the destination
        // file.
        return false;
    }

    /**
     * 将传入的bitmap复制到新的bitmap上并添加水印，保存到dstPath，之后回收两个bitmap.
     */
    public static  void drawNewBitmap(Bitmap srcBitmap, String pictureInfo, String dstPath) {
        // pictureInfo must be non-null: unlike drawBitmap there is no empty check. An empty string
        // still yields one line, drawn as a small empty box.
        if ( null == srcBitmap) return;
        int w = srcBitmap.getWidth();
        int h = srcBitmap.getHeight();

        String[] strings = pictureInfo.split("\n");
        // RGB_565 has no alpha channel, so the copy is opaque. The red fill shows only where the
        // source is transparent, because the source is drawn over the full w by h area at
        // identical size.
        final Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bmp);
        canvas.drawARGB(0xFF , 0xFF, 0x0, 0x0);
        Paint p = new Paint();
        p.setDither(true); // 设置防抖动
        p.setFilterBitmap(true);// 位图缩放时进行过滤
        Rect src = new Rect(0, 0, w, h);
        Rect dst = new Rect(0, 0, w, h);
        canvas.drawBitmap(srcBitmap, src, dst, p);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        // The text is larger here (26 versus 16 in drawBitmap), but the bottom-up line layout and
        // right alignment use the same cursor arithmetic.
        textPaint.setTextSize(26.0F);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setColor(Color.LTGRAY);

        int margin = 20;
        int rightMargin = 10;
        int textMargin = 5;
        int textPadding = 2;
        Rect bounds = new Rect();

        float textHeight ;
        float startX;
        float startY = h - margin;

        for (int len = strings.length; len > 0; len--) {
            String str = strings[len - 1];
            textPaint.getTextBounds(str, 0, str.length(), bounds);

            float textWidth = textPaint.measureText(str); //测量字出的长度
            textHeight= bounds.height(); // 测量字体的高度
            startY -= textHeight;

            canvas.save(); //需要使用save和restore将每条矩形和字分别分开
            p.setColor(Color.DKGRAY);
            p.setStyle(Paint.Style.FILL); // 设置绘制模式的属性

            startX = w - textWidth - rightMargin;

            canvas.drawRect(
                    //left top right bottom
                    startX - textPadding, startY - textHeight, w - rightMargin + textPadding, startY + textMargin, p);

            canvas.drawText(str, startX, startY, textPaint);

            startY -= textHeight / 2;
            canvas.restore();

        }

        // Goes through the path-based toFile, so the output size follows sThresholdKB and missing
        // parent directories are created.
        toFile(bmp, dstPath, 100); //生成jpg文件

        // Both bitmaps are recycled, including the caller's srcBitmap, so the caller must not draw
        // or read it after this returns.
        bmp.recycle();
        srcBitmap.recycle();
    }

    /**
     * 将Bitmap 编码成 base64
     *
     * @param bitmap 需要转换的Bitmap
     */
    public static String encodeTobase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument 80 has no effect on the output. Flag 0
        // (Base64.DEFAULT) wraps the encoded text with line breaks.
        bitmap.compress(Bitmap.CompressFormat.PNG, 80, baos);
        byte[] bytes = baos.toByteArray();
        return Base64.encodeToString(bytes, 0);
    }

    /**
     * 根据Uri返回Bitmap信息
     *
     * @param uri 文件uri
     */
    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        // Decodes at full resolution with no sampling. Any failure to open or decode is printed
        // and yields null, and the descriptor is closed in finally either way.
        if ( null == uri) return null;
        Bitmap bitmap = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            parcelFileDescriptor =
                    context.getContentResolver().openFileDescriptor(uri, "r");
            if (parcelFileDescriptor != null) {
                FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                if (fileDescriptor != null) {
                    bitmap = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (parcelFileDescriptor != null) {
                try {
                    parcelFileDescriptor.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;
    }

    public static BitmapFactory.Options getDataOption(byte[] data) {
        // Bounds-only decode: no pixels are returned, only fields such as outWidth, outHeight and
        // outMimeType. inJustDecodeBounds is still set in the result, so a caller must clear it
        // before a real decode.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        return options;
    }

    /**
     * 生成圆角矩形背景
     */
    public static Drawable getDrawable(int bgResId, int strokeWidth, int radius) {
        // Rounded rectangle with an opaque dark-grey outline strokeWidth pixels wide; no fill
        // color is set on it.
        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(radius);
        gd.setStroke(strokeWidth, 0xFF333333);
        return gd;
    }

    public static String getFileType(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            LogUtils.LOGD(TAG, "paramString---->null");
            return "";
        }
        LogUtils.LOGD(TAG, "paramString:" + paramString);
        // Takes the text after the last dot anywhere in the string: "photo.jpg" gives "jpg",
        // "a.tar.gz" gives "gz", and "name." gives an empty string, as does a string with no dot.
        int i = paramString.lastIndexOf('.');
        if (i <= -1) {
            LogUtils.LOGD(TAG, "i <= -1");
            return "";
        }
        String str = paramString.substring(i + 1);
        LogUtils.LOGD(TAG, "paramString.substring(i + 1)------>" + str);
        return str;
    }

    /**
     * 图片缩放,生成指定大小图片
     *
     * @param imagePath 图片路径
     * @param width     指定宽度
     * @param height    指定高度
     * @return bitmap  返回bitmap 对象
     */
    public static Bitmap getImageThumbnail(String imagePath, int width, int height) {
        // Two stages: the sampled decode bounds memory use, then extractThumbnail scales and
        // center-crops to exactly width by height. OPTIONS_RECYCLE_INPUT makes it recycle the
        // intermediate bitmap.
        Bitmap source = getSmallBitmap(imagePath, width, height);

        return ThumbnailUtils.extractThumbnail(source, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }

    /**
     * Returns a truncated integer shrink factor against a 960-pixel landscape width or a
     * 1280-pixel portrait height. 2000x1500 gives 2 (2000/960 is about 2.08) and 1000x3000 gives 2
     * (3000/1280 is about 2.34). A square image, or one within the limits, gives 1.
     */
    public static int getRatioSize(int bitWidth, int bitHeight) {
        // 宽度方向允许的最大像素
        double maxSize = 960.00;
        //图片宽度大于高度时按宽度计算缩放比例
        if (bitWidth > bitHeight && bitWidth > maxSize) {
            return (int) (bitWidth / maxSize);
        }
        if (bitWidth < bitHeight && bitHeight > 1280) {
            return bitHeight / 1280;
        }

        return 1;
    }

    /**
     * Two-pass decode of the file at path, sized for YXGApp.sPoint. It writes into the caller's
     * newOpts, so any other settings there, such as inPreferredConfig, carry into the real decode.
     * Returns null when the file cannot be decoded.
     */
    public static Bitmap getRightOption(String path, BitmapFactory.Options newOpts) {
        Bitmap bitmap;
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, newOpts);
        newOpts.inSampleSize = calculateInSampleSize(newOpts);
        newOpts.inJustDecodeBounds = false;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap = BitmapFactory.decodeFile(path, newOpts);

        return bitmap == null ? null : bitmap;
    }

    /**
     * 获取缩小后的图片二进制流
     *
     * @param picPath 图片文件地址
     * @return 图片二进制流
     */
    public static byte[] getSacleByte(String picPath) {
        // A missing path or file and undecodable content both return an empty array rather than
        // null.
        if (TextUtils.isEmpty(picPath) || !new File(picPath).exists()) {
            return new byte[0];
        }
        Bitmap bitmap;
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(picPath, newOpts);
        newOpts.inSampleSize = calculateInSampleSize(newOpts);
        newOpts.inJustDecodeBounds = false;
        // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, halving decode memory at
        // the cost of alpha and some color depth.
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = BitmapFactory.decodeFile(picPath, newOpts);
        if (null == bitmap) {
            return new byte[0];
        }
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, outputStream);
        // 逐步降低质量，直到小于sThresholdKB或质量降到60
        while ((outputStream.toByteArray().length / 1024) > sThresholdKB && options > 60) {
            outputStream.reset();
            options -= 5;
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, outputStream);
        }
        byte[] bytes = outputStream.toByteArray();
        // The bitmap is recycled here because only the encoded bytes leave the method.
        bitmap.recycle();
        LogUtils.LOGD(TAG, "getScaleBitmap sThresholdKB = " + sThresholdKB + ",pic length=" + (bytes.length / 1024) + "k");

        return bytes;
    }

    /**
     * Same sampled RGB_565 decode as getSacleByte, but the bitmap itself is returned and owned by
     * the caller. Returns null for an empty path or an undecodable file.
     */
    public static Bitmap getScaleBitmap(FragmentActivity activity, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        Bitmap bitmap;
        newOpts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, newOpts);
        newOpts.inSampleSize = calculateInSampleSize(newOpts);
        newOpts.inJustDecodeBounds = false;
        newOpts.inPreferredConfig = Bitmap.Config.RGB_565;
        bitmap = BitmapFactory.decodeFile(filePath, newOpts);
        if (null == bitmap) {
            return null;
        }
        return bitmap;
    }

    public static int getScreenHeight() {
        // The metrics are fetched once from the YXGApp.sInstance resources and shared with
        // getScreenWidth; whichever getter runs first fills the cache.
        if (metrics == null) {
            metrics = YXGApp.sInstance.getResources().getDisplayMetrics();
        }
        return metrics.heightPixels;
    }

    public static int getScreenWidth() {
        if (metrics == null) {
            metrics = YXGApp.sInstance.getResources().getDisplayMetrics();
        }
        return metrics.widthPixels;
    }

    /**
     * 根据Uri 压缩图片
     *
     * @param uri       图片文件
     * @param reqWidth  目标宽度
     * @param reqHeight 目标高度
     */
    public static Bitmap getSmallBitmap(Uri uri, int reqWidth, int reqHeight) {
        try {
            // The uri is opened twice. The bounds-only pass reads from this stream, so the real
            // decode needs a fresh stream that starts from the beginning.
            InputStream input = YXGApp.sInstance.getContentResolver().openInputStream(uri);
            if (null == input) {
                return null;
            }
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(input, null, options);
            // An outWidth or outHeight of -1 means the header could not be decoded, so the content
            // is not a readable image.
            if (options.outWidth == -1 || options.outHeight == -1) {
                return null;
            }
            // Calculate sampleSize
            options.inJustDecodeBounds = false;
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
            input.close();
            input = YXGApp.sInstance.getContentResolver().openInputStream(uri);
            if (null == input) {
                return null;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
            input.close();

            return bitmap;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    //缩小到约400x400像素以内的面积
    public static Bitmap getSmallerBitmap(Bitmap bitmap) {
        Bitmap mBitmap;
        // Integer division by 160000 (400x400). For 1600x1200 this gives 12, so each side is
        // scaled by 1/sqrt(12), about 0.289, to roughly 462x346, which is about 160000 pixels.
        int size = bitmap.getWidth() * bitmap.getHeight() / 160000;
        // Areas below 320000 pixels give 0 or 1 and return the same instance rather than a copy.
        if (size <= 1) {
            return bitmap;
        }
        // 处理显示缩略图
        Matrix matrix = new Matrix();
        matrix.postScale((float) (1 / Math.sqrt(size)), (float) (1 / Math.sqrt(size)));
        // filter=true smooths the downscale; the source bitmap is left as is and is still owned by
        // the caller.
        mBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                bitmap.getHeight(), matrix, true);
        return mBitmap;
    }

    /**
     * 根据uri,路径重新生成指定大小图片
     *
     * @param uri      图片文件uri
     * @param filePath 路径
     */
    public static boolean resizeImage(Uri uri, String filePath) {
        // Like the Uri form of getSmallBitmap, but sized for YXGApp.sPoint and decoded as RGB_565.
        // The result is recompressed with the sThresholdKB quality loop and written to filePath;
        // returns true only after the file is written.
        if (uri == null || TextUtils.isEmpty(filePath)) {
            return false;
        }
        try {
            InputStream input = YXGApp.sInstance.getContentResolver().openInputStream(uri);
            if (null == input) {
                return false;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(input, null, options);
            if (options.outWidth == -1 || options.outHeight == -1) {
                return false;
            }
            // Calculate sampleSize
            options.inJustDecodeBounds = false;
            options.inSampleSize = calculateInSampleSize(options);
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            input.close();
            input = YXGApp.sInstance.getContentResolver().openInputStream(uri);
            if (null == input) {
                return false;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(input, null, options);
            input.close();
            if (null == bitmap) {
                return false;
            }
            // Missing parent directories are created. Any exception, including a failed write, is
            // printed and turns into false.
            File file = new File(filePath);
            file.getParentFile().mkdirs();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int quality = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // Same loop as getSacleByte: quality never goes below 60.
            while ((baos.toByteArray().length / 1024) > sThresholdKB && quality > 60) {
                baos.reset();
                quality -= 5;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
            FileOutputStream fOut = new FileOutputStream(file);
            fOut.write(baos.toByteArray());
            fOut.flush();
            fOut.close();
            bitmap.recycle();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * RGB到YUV，只填充Y分量
     *
     * @param mBitmap 图片
     */
    public static byte[] rgb2YUV(Bitmap mBitmap) {
        byte[] yuv;
        int w = mBitmap.getWidth();
        int h = mBitmap.getHeight();

        int size = w * h;

        int[] pixels = new int[size];
        mBitmap.getPixels(pixels, 0, w, 0, 0, w, h);

        // The buffer has the size of a 4:2:0 frame (w*h luma bytes plus w*h/2 chroma bytes). Only
        // the first w*h luma bytes are written, so the chroma area stays zero.
        yuv = new byte[size * 3 / 2];

        for (int i = 0; i < h; i++) {
            for (int j = 0; j < w; j++) {
                int index = i * w + j;
                // Alpha is masked off, so transparency does not affect the luma value.
                int rgb = pixels[index] & 0xFFFFFF;
                int r = (rgb >> 16) & 0xFF;
                int g = (rgb >> 8) & 0xFF;
                int b = rgb & 0xFF;

                // rgb to yuv，BT.601 系数
                int y = ((66 * r + 129 * g + 25 * b + 128) >> 8) + 16;
                int u = ((-38 * r - 74 * g + 112 * b + 128) >> 8) + 128;
                int v = ((112 * r - 94 * g - 18 * b + 128) >> 8) + 128;
                // clip y
                y = y < 16 ? 16 : (y > 255 ? 255 : y);

                // 排列
                yuv[index] = (byte) y;
            }
        }
        return yuv;
    }

    /**
     * bitmap 转换成文件
     *
     * @param bitmap   需要转换的bitmap
     * @param filePath 文件地址
     * @param rate     未使用，质量按sThresholdKB自动调整
     */
    public static void toFile(Bitmap bitmap, final String filePath, final int rate) {
        // A null bitmap returns without touching the file system.
        if (bitmap == null) {
            return;
        }
        File file = new File(filePath);
        File parent = file.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int quality = 100;
            // Encodes to memory first so the size can be checked; the file is written once, at the
            // final quality.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            // soft threshold to downsize the image's quality, but not
            // guarantee
            while (baos.toByteArray().length / 1024 > sThresholdKB
                    && quality > 60) {
                baos.reset();
                quality -= 5;
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            }
            FileOutputStream fOut = new FileOutputStream(file);

            fOut.write(baos.toByteArray());
            fOut.flush();
            fOut.close();

        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception ex) {
            // Failures other than IOException are logged with the path and swallowed, so callers
            // get no signal that the file was not written.
            Log.d(TAG, "toFile filePath=+" + filePath + ", failed:" + ex.toString());
            ex.printStackTrace();
        }
    }

    /**
     * calculate sample size
     *
     * @param options options
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        // Picks the smaller of the rounded height and width ratios. A 4000x3000 image with
        // reqWidth 1080 and reqHeight 1920 gives widthRatio round(3.70)=4 and heightRatio
        // round(1.56)=2, so the result is 2. If only one side exceeds its limit, the other ratio
        // can round to 0. BitmapFactory treats values below 1 as 1 and rounds other values down to
        // a power of two.
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {
            // Calculate ratios of height and width to requested height and
            // width
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);

            // Choose the smallest ratio as inSampleSize value
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * calculate bitmap in sample size
     *
     * @param filePath  File path
     * @param reqWidth  required width
     * @param reqHeight required height
     * @return bitmap
     */
    public static Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds pass on filePath. A missing or undecodable file leaves outWidth and outHeight at
        // -1, which yields a sample size of 1, and the final decode then returns null.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        LogUtils.LOGD(TAG, "getSmallBitmap filePath=" + filePath);

        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * bitmap 转换成文件
     *
     * @param bitmap 需要转换的bitmap
     * @param file   文件
     * @param rate   0-100
     */
    public static void toFile(Bitmap bitmap, File file, int rate) {
        // Unlike the path-based overload, rate is used directly as the JPEG quality (0-100) with
        // no sThresholdKB loop, and the stream is buffered straight to the file.
        File parent = file.getParentFile();
        if (!parent.exists()) {
            parent.mkdirs();
        }
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, rate, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 按照设置的宽高, 获取缩放后的图片.
     */
    public static Bitmap getSmallBitmap(Bitmap bitmap, int reqWidth, int reqHeight) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Round-trips through JPEG at quality 90 to reuse the byte-array decoder. The result is a
        // new opaque bitmap with JPEG artifacts, and the source bitmap is left untouched.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        return getSmallBitmap(baos.toByteArray(), reqWidth, reqHeight);
    }

    /**
     * 按照 YXGApp.sPoint规定的宽高缩放.
     */
    public static Bitmap getSmallBitmap(byte[] data, boolean mutable) {
        // Bounds come from getDataOption; clearing inJustDecodeBounds afterwards is what makes the
        // second decode return pixels.
        BitmapFactory.Options newOpts = getDataOption(data);
        int sampleSize = calculateInSampleSize(newOpts);
        newOpts.inSampleSize = sampleSize;
        newOpts.inJustDecodeBounds = false;
        // Pass true when the result will be drawn on, as drawBitmap does through its Canvas.
        newOpts.inMutable = mutable;
        Bitmap ret = null;
        try {
            // Undecodable data makes decodeByteArray return null, and the catch maps thrown
            // exceptions to null as well.
            ret = BitmapFactory.decodeByteArray(data, 0, data.length, newOpts);
        } catch (Exception e) {
            // 解码失败时返回null
        }
        return ret;
    }

    /**
     * 按照设置的宽高, 获取缩放后的图片.
     */
    public static Bitmap getSmallBitmap(byte[] data, int reqWidth, int reqHeight, boolean mutable) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Same two-pass flow as the YXGApp.sPoint variant, with the target size given by the
        // caller.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        options.inMutable = mutable;
        Bitmap ret = null;
        try {
            ret = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (Exception e) {
            // 解码失败时返回null
        }
        return ret;
    }

    /**
     * 按照设置的宽高, 获取缩放后的图片.
     */
    public static Bitmap getSmallBitmap(byte[] data, int reqWidth, int reqHeight) {
        // Defaults to an immutable bitmap.
        return getSmallBitmap(data, reqWidth, reqHeight, false);
    }
}
