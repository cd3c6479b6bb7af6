/*
 * Camera screen that takes a photo, shows a preview and, once confirmed, saves a watermarked copy
 * to a file whose Uri is returned as the activity result. A capture stores the raw JPEG bytes and
 * posts an unmarked decode to a single background thread. The background thread sends
 * MSG_CAPTURE_FINISH to a main-thread handler, which shows the preview bitmap and stops the
 * camera. Confirming posts a marked pass instead. That pass draws the user name, the time and an
 * optional location description into mDestFile. On success the handler returns the file Uri and
 * finishes; on failure it toasts and restarts the camera. Camera start and the permission request
 * happen in onResume, and the camera stops in onPause.
 */
package com.cyvoro.worker.ui;

import android.Manifest;
import android.animation.LayoutTransition;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.baidu.location.BDLocation;
import com.google.android.cameraview.AspectRatio;
import com.google.android.cameraview.CameraView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.CaptureButtom;
import com.cyvoro.worker.widget.dialog.AspectRatioFragment;

import java.io.File;
import java.lang.ref.WeakReference;

public class CameraActivity extends BaseActivity
        implements AspectRatioFragment.Listener {

    //调用该camera界面需要传参。 参数1 地址位置（百度地址）
    public static final String EXTRA_DEST = "dest_path";
    /**
     * Extra holding the location object whose description, if non-empty, is appended to the
     * watermark.
     */
    public static final String EXTRA_EXTRA = "extra_location";
    public static final String EXTRA_ISOKS = "is_oks";
    /**
     * Extra holding the order number used to build the file name; "000000" is used when it is
     * absent or empty.
     */
    public static final String EXTRA_ORDERNO = "order_no";


    private static final String TAG = "CameraActivity";

    private static final String FRAGMENT_DIALOG = "dialog";
    // auto, off, on (parallel to FLASH_ICONS and FLASH_TITLES)
    private static final int[] FLASH_OPTIONS = {
            3,
            0,
            1,
    };
    /**
     * FLASH_OPTIONS, FLASH_ICONS and FLASH_TITLES are indexed together by mCurrentFlash, so they
     * must keep the same length and order.
     */
    private static final int[] FLASH_ICONS = {
            R.drawable.ic_flash_auto,
            R.drawable.ic_flash_off,
            R.drawable.ic_flash_on,
    };
    private static final int[] FLASH_TITLES = {
            R.string.flash_auto,
            R.string.flash_off,
            R.string.flash_on,
    };

    /**
     * Starts at 0, so taps on the flash item move through indexes 1, 2, 0, 1 and so on.
     */
    private int mCurrentFlash;

    private CameraView mCameraView;

    private com.cyvoro.worker.widget.CaptureButtom mCaptureButtom;

    private ImageView photoImageView;
    private Handler mBackgroundHandler;
    private UserModel userModel;

    /**
     * Creates the "background" HandlerThread on first use and reuses it afterwards, so decoding
     * and watermarking run one at a time in post order; onDestroy quits it and clears the field.
     */
    private Handler getBackgroundHandler() {
        if (mBackgroundHandler == null) {
            HandlerThread thread = new HandlerThread("background");
            thread.start();
            mBackgroundHandler = new Handler(thread.getLooper());
        }
        return mBackgroundHandler;
    }

    private BDLocation bdLocation;
    private String orderNo;

    /**
     * The only message code the MainHandler handles.
     */
    private static final int MSG_CAPTURE_FINISH = 10086;

    /**
     * Placeholder name, replaced in onCreate by one generated from the order number.
     */
    private String fileName="test.jpg";
    private File mDestFile;//目标文件（存储文件）


    /**
     * Bytes of the last picture taken. They are reset to empty on capture and on resume, and
     * determine only saves them when there are more than 100 bytes.
     */
    private byte[] datas = new byte[0];

    /**
     * Handler() binds to the looper of the thread that constructs the activity, so results from
     * the background thread are handled on the main thread.
     */
    private MainHandler mMainHandler= new MainHandler(this);

    private void onDetermined(final byte[] data) {
        onDetermined(data, true);
    }

    /**
     * With mark true the bytes are watermarked and written to mDestFile. With mark false nothing
     * is written and only a small preview bitmap is decoded. In both cases one MSG_CAPTURE_FINISH
     * message reports the outcome.
     */
    private void onDetermined(final byte[] data, final boolean mark) {
        getBackgroundHandler().post(new Runnable() {
            @Override
            public void run() {
                boolean result = true;
                if (mark) {
                    // The watermark is the user name, a space, the time as yyyy-MM-dd HH:mm:ss, a
                    // newline and a space, then the location description when one exists.
                    String mark = userModel.getUsername() + " " + DateUtil.getCurDateStr("yyyy-MM-dd HH:mm:ss") + "\n ";
                    if (bdLocation != null && !TextUtils.isEmpty(bdLocation.getLocationDescribe())) {
                        mark += bdLocation.getLocationDescribe();
                    }
                    result = onProcessData(data, mark);
                }
                // arg1 is 1 for success, and is always 1 when nothing was written. arg2 is 1 for a
                // marked save and 0 for a preview. obj carries the preview bitmap only when arg2
                // is 0.
                mMainHandler.obtainMessage(MSG_CAPTURE_FINISH, result ? 1 : 0, mark ? 1 : 0, mark ? null :  ImageUtil.getSmallBitmap(data, false)).sendToTarget();
            }
        });
    }

    private boolean onProcessData(byte[] data, String mark) {
        return ImageUtil.drawBitmap(data, mark, mDestFile);
    }

    public static class MainHandler extends Handler {

        /**
         * A weak reference, so a queued message does not keep a finished activity alive; messages
         * arriving after it is collected are dropped.
         */
        private final WeakReference<CameraActivity> mCameraActivity;

        public MainHandler(CameraActivity activity) {
            mCameraActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            CameraActivity activity = mCameraActivity.get();
            if (null == activity) {
                return;
            }

            switch (msg.what) {
                case MSG_CAPTURE_FINISH:
                    // arg2 == 0 is the preview result. When a bitmap came back it is shown and the
                    // camera stops; otherwise the same bytes go straight into a marked save.
                    if (msg.arg2 == 0) {
                        // Show the photo
                        if (msg.obj !=null&&msg.obj instanceof  Bitmap){

                           Bitmap bitmap =(Bitmap) msg.obj;
                            activity.photoImageView.setImageBitmap(bitmap);
                            activity.mCaptureButtom.captureSuccess();
                            activity.photoImageView.setVisibility(View.VISIBLE);
                            activity.mCameraView.stop();
                        }else {
                            activity. onDetermined(activity.datas);
                        }

                        return;
                    }
                    // A successful save returns the file Uri as RESULT_OK and finishes only when
                    // the file actually exists on disk.
                    if (msg.arg1 == 1) {
                        Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5270), Toast.LENGTH_SHORT).show();
                        if (activity.mDestFile != null && activity.mDestFile.exists()) {
                            Intent intent = new Intent();
                            intent.setData(Uri.fromFile(activity.mDestFile));
                            activity.setResult(RESULT_OK, intent);
                            activity.finish();
                            return;
                        } else {
                            Toast.makeText(YXGApp.sInstance, "保存图片失败，您是从火星上来的吗？", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(YXGApp.sInstance, "保存图片失败，目标路径:" + activity.mDestFile, Toast.LENGTH_LONG).show();
                    }

                    // On any failure the camera restarts and the preview hides so the user can
                    // shoot again.
                    activity.mCameraView.start();
                    activity.photoImageView.setVisibility(View.GONE);
                    break;
            }
        }
    }

    private CameraView.Callback mCallback
            = new CameraView.Callback() {

        @Override
        public void onCameraOpened(CameraView camera) {
            Log.d(TAG, "onCameraOpened");
        }

        @Override
        public void onCameraClosed(CameraView camera) {
            Log.d(TAG, "onCameraClosed");
        }

        @Override
        public void onPictureTaken(CameraView camera, byte[] data) {
            LogUtils.LOGD(TAG, "onPictureTaken " + data.length);
            // The bytes are kept so that determine can later save them with the watermark.
            datas = data;
            photoImageView.setVisibility(View.VISIBLE);
            onDetermined(data, false);
        }

    };
    /**
     * @see #onRequestPermissionsResult(int, String[], int[])
     */
    private static final int REQUEST_CAMERA_PERMISSION = 1;

    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The capture button and the floating action button both take a picture; the capture
            // listener reaches this switch by passing mCaptureButtom, whose id is capture_btn.
            switch (v.getId()) {
                case R.id.capture_btn:
                case R.id.take_picture:
                    if (mCameraView != null) {
                        mCameraView.takePicture();
                    }
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userModel = CommonUtils.getUserInfo(this);
        setContentView(R.layout.activity_camera);
        if (getIntent() != null) {
            bdLocation = getIntent().getParcelableExtra(EXTRA_EXTRA);
            orderNo = getIntent().getStringExtra(EXTRA_ORDERNO);
        }
        // Also covers an intent extra set to an empty string.
        if (TextUtils.isEmpty(orderNo)) orderNo = "000000";

        fileName = CameraUtils.generatePicName(orderNo);

        // The destination file is fixed once per activity instance, so each confirmed save writes
        // to this one path.
        mDestFile = CommonUtils.getOutputMediaFile("worker/picture", fileName);
        final ViewGroup root = (ViewGroup) findViewById(R.id.root);
        // Animates the preview and camera views as their visibility changes.
        root.setLayoutTransition(new LayoutTransition());
        mCameraView = (CameraView) findViewById(R.id.camera);
        mCaptureButtom = (CaptureButtom) findViewById(R.id.capture_btn);
        photoImageView = (ImageView) findViewById(R.id.photo_iv);
        if (mCameraView != null) {
            mCameraView.addCallback(mCallback);
        }
        FloatingActionButton fab
                = (FloatingActionButton) findViewById(R.id.take_picture);
        if (fab != null) {
            fab.setOnClickListener(mOnClickListener);
        }
        Toolbar mToolBar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        setSupportActionBar(mToolBar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }

        //注册拍照回调 点击完成
        mCaptureButtom.setCaptureListener(new CaptureButtom.CaptureListener() {
            @Override
            public void capture() {
                // Clears the previous shot so that determine cannot save stale bytes before the
                // new picture arrives.
                datas = new byte[0];
                photoImageView.setBackgroundColor(getResources().getColor(R.color.black));
                mOnClickListener.onClick(mCaptureButtom);

            }

            @Override
            public void quit() {

            }

            @Override
            public void determine() {
                // Fewer than 101 bytes, including the empty array left after a reset, cancels the
                // button instead of saving.
                if (datas != null && datas.length > 100) {
                    onDetermined(datas);
                }else {
                    mCaptureButtom.cancel();
                }
            }

            @Override
            public void cancel() {
                // Dropping the preview restarts the camera for another shot.
                photoImageView.setVisibility(View.GONE);
                if (mCameraView!=null)
                mCameraView.start();
            }

            @Override
            public void rencodEnd() {

            }

            @Override
            public void record() {

            }

            @Override
            public void getRecordResult() {

            }

            @Override
            public void deleteRecordResult() {

            }

            @Override
            public void scale(float scaleValue) {
                Log.i(TAG, "scaleValue = " + scaleValue);
            }

        });

    }

    @Override
    public void onBackPressed() {
        // Back always reports RESULT_CANCELED with an empty intent.
        setResult(RESULT_CANCELED, new Intent());
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.camera_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mBackgroundHandler != null) {
            // quitSafely, available from API 18, lets messages already due run before the thread
            // stops; older versions use quit, which drops everything pending.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mBackgroundHandler.getLooper().quitSafely();
            } else {
                mBackgroundHandler.getLooper().quit();
            }
            mBackgroundHandler = null;
        }
        if (mCaptureButtom != null) {
            // Detaches the capture listener so the button no longer calls into this activity.
            mCaptureButtom.setCaptureListener(null);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.aspect_ratio:
                FragmentManager fragmentManager = getSupportFragmentManager();
                // No aspect-ratio dialog is shown while any fragment holds the FRAGMENT_DIALOG
                // tag, and that includes the permission confirmation dialog.
                if (mCameraView != null && fragmentManager.findFragmentByTag(FRAGMENT_DIALOG) == null) {
                    AspectRatioFragment.newInstance(mCameraView.getSupportedAspectRatios(),
                            mCameraView.getAspectRatio())
                            .show(fragmentManager, FRAGMENT_DIALOG);
                }
                return true;
            case R.id.switch_flash:
                if (mCameraView != null) {
                    // Advances to the next flash entry and wraps to 0 after the last; the title,
                    // icon and camera setting are then taken from the same index.
                    mCurrentFlash = (mCurrentFlash + 1) % FLASH_OPTIONS.length;
                    item.setTitle(FLASH_TITLES[mCurrentFlash]);
                    item.setIcon(FLASH_ICONS[mCurrentFlash]);
                    mCameraView.setFlash(FLASH_OPTIONS[mCurrentFlash]);
                }
                return true;
            case R.id.switch_camera:
                if (mCameraView != null) {
                    // A facing of 1 becomes 0, and any other value becomes 1.
                    int facing = mCameraView.getFacing();
                    // toggle between facing 1 and facing 0
                    mCameraView.setFacing(facing == 1 ?
                            0 : 1);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Stopping the camera on pause pairs with the start in onResume.
        mCameraView.stop();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // An empty result means the request was interrupted and counts as a cancellation. Any
            // other result that does not carry exactly one permission is treated as an error. A
            // denial only shows a toast.
            if (permissions.length == 0 && grantResults.length == 0) {
                return;
            }
            if (permissions.length != 1 || grantResults.length != 1) {
                throw new RuntimeException("Error on requesting camera permission.");
            }
            if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, R.string.camera_permission_not_granted,
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any bytes from before the pause are discarded, so determine cannot save them after
        // resuming.
        datas = new byte[0];
        try {
            // A first start attempt ignores every exception; the permission check below starts the
            // camera again once the permission is granted.
            mCameraView.start();
        }catch (Exception e){

        }

        photoImageView.setVisibility(View.GONE);

        // Granted starts the camera; a needed rationale shows the confirmation dialog; otherwise
        // the permission is requested directly.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            mCameraView.start();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.CAMERA)) {
            ConfirmationDialogFragment
                    .newInstance(R.string.camera_permission_confirmation,
                            new String[]{Manifest.permission.CAMERA},
                            REQUEST_CAMERA_PERMISSION,
                            R.string.camera_permission_not_granted)
                    .show(getSupportFragmentManager(), FRAGMENT_DIALOG);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    REQUEST_CAMERA_PERMISSION);
        }


    }


    @Override
    public void onAspectRatioSelected(@NonNull AspectRatio ratio) {
        if (mCameraView != null) {
            Toast.makeText(this, ratio.toString(), Toast.LENGTH_SHORT).show();
            mCameraView.setAspectRatio(ratio);
        }
    }


    /**
     * Explains why a permission is needed. OK requests the permissions from the hosting activity,
     * whose onRequestPermissionsResult receives the answer; Cancel only shows the not-granted
     * message.
     */
    public static class ConfirmationDialogFragment extends DialogFragment {

        private static final String ARG_MESSAGE = "message";
        private static final String ARG_PERMISSIONS = "permissions";
        private static final String ARG_REQUEST_CODE = "request_code";
        private static final String ARG_NOT_GRANTED_MESSAGE = "not_granted_message";

        public static ConfirmationDialogFragment newInstance(@StringRes int message,
                                                             String[] permissions, int requestCode, @StringRes int notGrantedMessage) {
            // Every value travels in the arguments bundle, so the dialog can rebuild itself after
            // the fragment is recreated.
            ConfirmationDialogFragment fragment = new ConfirmationDialogFragment();
            Bundle args = new Bundle();
            args.putInt(ARG_MESSAGE, message);
            args.putStringArray(ARG_PERMISSIONS, permissions);
            args.putInt(ARG_REQUEST_CODE, requestCode);
            args.putInt(ARG_NOT_GRANTED_MESSAGE, notGrantedMessage);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Bundle args = getArguments();
            return new AlertDialog.Builder(getActivity())
                    .setMessage(args.getInt(ARG_MESSAGE))
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String[] permissions = args.getStringArray(ARG_PERMISSIONS);
                            // A bundle without the permissions array is rejected with
                            // IllegalArgumentException.
                            if (permissions == null) {
                                throw new IllegalArgumentException();
                            }
                            ActivityCompat.requestPermissions(getActivity(),
                                    permissions, args.getInt(ARG_REQUEST_CODE));
                        }
                    })
                    .setNegativeButton(android.R.string.cancel,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Toast.makeText(getActivity(),
                                            args.getInt(ARG_NOT_GRANTED_MESSAGE),
                                            Toast.LENGTH_SHORT).show();
                                }
                            })
                    .create();
        }

    }

}
