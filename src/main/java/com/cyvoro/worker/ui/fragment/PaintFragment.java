/*
 * Lets the user draw on a CanvasView in a dialog, saves the drawing as a picture file on confirm,
 * and uploads it. The order number from the arguments picks the upload route. With an order
 * number, the file goes to OrderPicManager, and the outcome comes back as local broadcasts that
 * mReceiver handles. Without one, OSSHelper uploads the file directly, and its callback reports
 * the remote URL. On either success the bitmap goes to the PaintedListener and the dialog closes.
 */
package com.cyvoro.worker.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;
import com.cyvoro.worker.widget.CanvasView;
import com.cyvoro.worker.widget.dialog.BaseDialogFragment;

import java.io.File;

public class PaintFragment extends BaseDialogFragment {
    public static final String TAG = LogUtils.makeLogTag(PaintFragment.class);

    public interface PaintedListener {
        void onPainted(Bitmap bitmap, String filePath);
    }

    private String mOrderNo;
    private CanvasView mCanvasView;
    private PaintedListener mPaintedListener;
    /**
     * Local path of the most recent saved drawing, replaced on each confirm.
     */
    private String path;
    /**
     * Snapshot of the canvas from the last confirm; it is recycled before the next confirm
     * replaces it and is what the listener receives.
     */
    private Bitmap bitmap;

    /**
     * The listener lives only in a field; the order number is kept in the arguments Bundle and
     * read back in onCreate.
     */
    public static PaintFragment getInstance(String orderNo, PaintedListener paintedListener) {
        // Because the listener is not in the Bundle, a fragment recreated by the system has a null
        // mPaintedListener, which both call sites below check before use.
        PaintFragment paintFragment = new PaintFragment();
        paintFragment.mPaintedListener = paintedListener;
        Bundle args = new Bundle();
        args.putString("orderNo", orderNo);
        paintFragment.setArguments(args);
        return paintFragment;
    }

    @Override
    public void initView(View v) {
        v.findViewById(R.id.cancel_btn).setOnClickListener(this);
        v.findViewById(R.id.confirm_btn).setOnClickListener(this);
        mCanvasView = v.findViewById(R.id.canvas_view);

        LogUtils.LOGD(TAG, "onCreateView mOrderNo=" + mOrderNo);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Cancel only wipes the drawing; the dialog stays open.
        if (id == R.id.cancel_btn) {
            mCanvasView.clearCanvas();
        } else if (id == R.id.confirm_btn) {
            // The file name is built from the order number; a null file means no place to save, so
            // the confirm stops with a toast.
            File file = CommonUtils.getOutputMediaFile("worker/picture", CameraUtils.generatePicName(mOrderNo));
            // The old snapshot is recycled before the null-file check, so it is released even when
            // this confirm stops early.
            if (bitmap != null && !bitmap.isRecycled()) bitmap.recycle();
            if (file == null) {
                Toast.makeText(getContext(), "没有获取到保存图片的路径，请添加文件读写权限后再试", Toast.LENGTH_SHORT).show();
                return;
            }
            bitmap = Bitmap.createBitmap(CommonUtils.getBitmap(mCanvasView));
            path = file.getPath();
            ImageUtil.toFile(bitmap, path, 85);

            // A non-empty order number selects the OrderPicManager route, whose result arrives
            // through mReceiver; an empty one uploads straight through OSSHelper.
            if (!TextUtils.isEmpty(mOrderNo)) {
                OrderPicManager.OrderPicItem item = new OrderPicManager.OrderPicItem(mOrderNo, path, "", -1);
                OrderPicManager.getInstance().processPic(getContext(), 3, item);
            } else {
                OSSHelper.getInstance(YXGApp.sInstance).uploadPic(path,
                        YXGApp.getIdString(R.string.batch_format_string_4170), "", 3,
                        0, new OSSHelper.UploadCallback() {
                            @Override
                            public void onUploadSuccess(FinishOrderModel.OrderPic orderPic, int position) {
                                // On the direct route the listener receives the uploaded picurl,
                                // not the local path.
                                if (mPaintedListener != null) mPaintedListener.onPainted(bitmap, orderPic.picurl);
                                // Dismissal happens only while the dialog is shown and resumed;
                                // dismissAllowingStateLoss avoids the exception a plain dismiss
                                // throws once state has been saved.
                                if (isVisible() && isAdded() && isResumed()) {
                                    dismissAllowingStateLoss();
                                }
                            }

                            @Override
                            public void onUploadFailed(Object o, int position) {

                            }
                        });
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) mOrderNo = getArguments().getString("orderNo");
        // Both actions are received from onCreate until onDestroy, so a result from an earlier
        // confirm still reaches this dialog while it exists.
        IntentFilter intentFilter = new IntentFilter("com.android.yixiuge.parts_pic_uploaded");
        intentFilter.addAction("com.android.yixiuge.parts_pic_upload_failed");
        LocalBroadcastManager.getInstance(YXGApp.sInstance)
                .registerReceiver(mReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) {
            LocalBroadcastManager.getInstance(YXGApp.sInstance)
                    .unregisterReceiver(mReceiver);
            // Clearing the field makes a repeated onDestroy skip the unregister.
            mReceiver = null;
        }
    }

    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("com.android.yixiuge.parts_pic_uploaded".equals(action)) {
                // On the OrderPicManager route the listener gets an empty path, so callers get the
                // bitmap but no URL.
                if (mPaintedListener != null) mPaintedListener.onPainted(bitmap, "");
                if (isVisible() && isAdded() && isResumed()) {
                    dismissAllowingStateLoss();
                }
            } else if ("com.android.yixiuge.parts_pic_upload_failed".equals(action)) {
                // A failure only shows a toast; the dialog stays open so the user can confirm
                // again.
                Toast.makeText(getContext(), "上传失败，请稍后确认网络连接", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public int getLayout() {
        return R.layout.fragment_paint;
    }
}
