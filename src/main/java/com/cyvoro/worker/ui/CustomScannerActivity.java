/*
 * Runs a ZXing barcode scanner with a custom layout in one of two modes: 0 for one-dimensional
 * barcodes, 1 for QR, Data Matrix and PDF417. The mode comes from saved state or the "mode" extra
 * and becomes a comma-separated SCAN_FORMATS extra on the activity's own intent. That intent
 * configures the CaptureManager, which follows the activity lifecycle and returns scan results.
 * switchSize flips the mode and rebuilds this setup. A picked gallery image can also be decoded
 * via HelpUtils and returned as SCAN_RESULT. The flashlight button's text mirrors the torch state.
 */
package com.cyvoro.worker.ui;

import com.google.zxing.Result;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.CompoundBarcodeView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.cyvoro.worker.R;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;

import com.google.zxing.integration.android.IntentIntegrator;
import com.journeyapps.barcodescanner.Size;

import java.util.ArrayList;
import java.util.Collection;

public class CustomScannerActivity extends BaseActivity implements DecoratedBarcodeView.TorchListener {
    public static final String TAG = "CustomScannerActivity";
    private CaptureManager capture;
    private CompoundBarcodeView barcodeScannerView;
    private BarcodeView barcodeView;
    private Button switchFlashlightButton;
    private Button switchQrcButton;
    private TextView resultTv;
    /**
     * Saved in onSaveInstanceState so a mode chosen with switchSize survives recreation.
     */
    private int mMode = 0;//0 一维条码 1 二维码

    /**
     * Joins the chosen format names with commas; mode 1 gives "QR_CODE,DATA_MATRIX,PDF_417". Any
     * other mode returns null, which then becomes the SCAN_FORMATS extra.
     */
    private String getFormats(int mode) {
        Collection<String> decodeFormats = null;
        if (mode == 0) {
            decodeFormats = IntentIntegrator.ONE_D_CODE_TYPES;
        } else if (mode == 1) {
            decodeFormats = new ArrayList<String>(3);
            decodeFormats.add("QR_CODE");//二维码
            decodeFormats.add("DATA_MATRIX");
            decodeFormats.add("PDF_417");
        }
        if (decodeFormats != null) {
            StringBuilder formats = new StringBuilder();
            for (String format : decodeFormats) {
                // Adds a comma before every name except the first.
                if (formats.length() > 0) {
                    formats.append(',');
                }
                formats.append(format);
            }
            Log.d(TAG, "getFormats=" + formats);
            return formats.toString();
        } else {
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_custom_scanner);

        barcodeScannerView = (CompoundBarcodeView) findViewById(R.id.zxing_barcode_scanner);
        barcodeScannerView.setTorchListener(this);

        // if the device does not have flashlight in its camera,
        // then hide the switch flashlight button...
        barcodeView = (BarcodeView) findViewById(R.id.zxing_barcode_surface);
        switchFlashlightButton = (Button) findViewById(R.id.switch_flashlight);
        switchQrcButton = (Button) findViewById(R.id.switch_qrc);
        resultTv = (TextView) findViewById(R.id.result_tv);

        // Devices without a camera flash never show the torch toggle.
        if (!hasFlash()) {
            switchFlashlightButton.setVisibility(View.GONE);
        }
        // Saved state wins over the launching intent, so the current mode is kept across rotation.
        if (savedInstanceState != null) {
            mMode = savedInstanceState.getInt("mode", 0);
        } else {
            mMode = getIntent().getIntExtra("mode", 0);
        }

        //自定义的界面
        capture = new CaptureManager(this, barcodeScannerView) {
            @Override
            public void closeAndFinish() {
                super.closeAndFinish();
            }
        };
        // Needs capture to exist, because initSize configures it and starts decoding through it.
        initSize();
        findViewById(R.id.select_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //从相册选择图片
                Intent openCameraIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 2001 is matched in onActivityResult.
                startActivityForResult(openCameraIntent, 2001);
            }
        });

    }

    private void initSize() {
        Intent inte = getIntent();
        // Rewrites the activity's own intent with the formats and the SCAN action that
        // initializeFromIntent reads; decode() then starts scanning. Each mode switch calls this
        // again and replaces the earlier formats.
        inte.putExtra("SCAN_FORMATS", getFormats(mMode));
        inte.setAction("com.google.zxing.client.android.SCAN");
        capture.initializeFromIntent(inte, null);
        capture.decode();
        Size dimension;
        // Barcode mode uses the barcode width and height for a wide frame; QR mode uses
        // zxing_qrc_height for both sides, giving a square. The button label names the mode a tap
        // would switch to.
        if (mMode == 0) {
            dimension = new Size(getResources().getDimensionPixelSize(R.dimen.zxing_barcode_width),
                    getResources().getDimensionPixelSize(R.dimen.zxing_barcode_height));//扫描框大小
            switchQrcButton.setText(R.string.zxing_qrc);
        } else {
            dimension = new Size(getResources().getDimensionPixelSize(R.dimen.zxing_qrc_height),
                    getResources().getDimensionPixelSize(R.dimen.zxing_qrc_height));//扫描框大小
            switchQrcButton.setText(R.string.zxing_bar);
        }
        barcodeView.setFramingRectSize(dimension);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.LOGD(TAG, "onActivityResult resultCode=" + resultCode + ",data=" + data);
        // Only a successful pick for request 2001 is handled; a cancelled pick is ignored.
        if (resultCode == RESULT_OK && requestCode == 2001) {
            try {
                Bitmap bitmap = ImageUtil.getBitmapFromUri(this, data.getData());
                Result rlt = HelpUtils.recoginze(bitmap);
                // The decoded text is returned under SCAN_RESULT, so callers read it like a camera
                // scan.
                if (rlt != null && !TextUtils.isEmpty(rlt.getText())) {
                    Intent rs = new Intent();
                    rs.putExtra("SCAN_RESULT", rlt.getText());
                    setResult(RESULT_OK, rs);
                    finish();
                } else {
                    // When no code is found the scanner stays open; a decoding exception is
                    // printed and also leaves it open.
                    Common.showToast("未识别到条码或二维码", 3);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Lifecycle calls are forwarded so the CaptureManager starts and stops the camera with the
        // activity.
        capture.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        capture.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        capture.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        capture.onSaveInstanceState(outState);
        // Read back in onCreate when the activity is recreated.
        outState.putInt("mode", mMode);
    }

    @Override
    public void onTorchOn() {
        switchFlashlightButton.setText(R.string.turn_off_flashlight);
    }

    @Override
    public void onTorchOff() {
        switchFlashlightButton.setText(R.string.turn_on_flashlight);
    }

    /**
     * Check if the device's camera has a Flashlight.
     *
     * @return true if there is Flashlight, otherwise false.
     */
    private boolean hasFlash() {
        return getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public void switchFlashlight(View view) {
        // Decides from the button's text, which onTorchOn and onTorchOff keep in step with the
        // torch, so the label serves as the torch state.
        if (getString(R.string.turn_on_flashlight).equals(switchFlashlightButton.getText())) {
            barcodeScannerView.setTorchOn();
        } else {
            barcodeScannerView.setTorchOff();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets each key first; only keys it does not consume reach the default
        // handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    public void switchSize(View view) {
        // The preview is paused while formats and frame size change, then resumed with the new
        // mode.
        barcodeView.pause();
        mMode = mMode == 0 ? 1 : 0;
        initSize();
        barcodeView.resume();

    }
}
