/*
 * Lets the user crop an image whose file path and title arrive as the "path" and "title" intent
 * extras. The image is decoded through ImageUtil.getSmallBitmap and shown in a CropImageView. The
 * title bar's right action saves the cropped bitmap to a new file under worker/picture and returns
 * that file's path to the caller in the "data" extra with RESULT_OK.
 */
package com.cyvoro.worker.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.edmodo.cropper.CropImageView;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class CroppeActivity extends BaseActivity {
    private static final String TAG = LogUtils.makeLogTag(CroppeActivity.class);
    private CropImageView cropImageView;
    private String path;
    private String title;
    private Bitmap bitmap;

    private void initView() {
        cropImageView = (CropImageView) findViewById(R.id.CropImageView);
        cropImageView.setImageBitmap(bitmap);
        initTileBar(title, YXGApp.getIdString(R.string.batch_format_string_3515), 0, null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // generatePicName supplies the file name, so each confirmation writes a new file.
                String outputPathname = CommonUtils.getOutputMediaFile("worker/picture", CameraUtils.generatePicName(CroppeActivity.this)).getPath();
                LogUtils.LOGD(TAG, "截图 outputPathname=" + outputPathname);

                Bitmap cropbitmap = cropImageView.getCroppedImage();
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                cropbitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
                // The file is written before the result is set, so the path handed back already
                // points to the saved image.
                ImageUtil.toFile(cropbitmap, new File(outputPathname), 100);
                // Callers read the saved path from the "data" extra.
                CroppeActivity.this.setResult(RESULT_OK, new Intent().putExtra("data", outputPathname));
                CroppeActivity.this.finish();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_croppe_layout);
        path = getIntent().getStringExtra("path");
        title = getIntent().getStringExtra("title");
        // Decoded with the screen width and 800 as the size arguments to getSmallBitmap.
        bitmap = ImageUtil.getSmallBitmap(path, CommonUtils.getScreenWidth(this), 800);
        LogUtils.LOGD(TAG, "onCreate path=" + path);
        // Must run after bitmap and title are set, since initView uses both.
        initView();
    }
}
