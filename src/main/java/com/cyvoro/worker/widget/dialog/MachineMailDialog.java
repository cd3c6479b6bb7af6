/*
 * Collects a courier company, a tracking number and a photo of the waybill, then hands all three
 * to a MyCallBack and closes. getInstance packs the order number and list item into the arguments,
 * and initView reads them back and may prefill the form from that item. A photo comes from the
 * camera or the gallery. It is scaled into a local file under the order number, previewed and
 * uploaded, and only a successful upload sets picurl. Confirm checks company, number and picurl in
 * that order and stops at the first one that is empty.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.DialogMachineMailBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.response.LibrarySaveModel;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.OSSHelper;

public class MachineMailDialog extends BaseDialogFragment {

    /**
     * Names the local photo files and tags the upload. It stays null when the dialog has no
     * arguments.
     */
    private String orderNo;
    /**
     * Item whose saved courier data may prefill the form in initView.
     */
    private LibrarySaveModel.ListBean listBean;

    private DialogMachineMailBinding sendBinding;
    /**
     * Set directly by getInstance rather than through the arguments, so only the instance that
     * getInstance built carries it.
     */
    private MyCallBack callback;

    /**
     * 照片URL
     */
    private String picurl;

    /**
     * Clears the uploaded URL, so confirm is refused until a new photo is chosen. Also brings back
     * the camera button.
     */
    private void deletePic() {
        picurl = null;
        sendBinding.btnCourierCamera.setVisibility(View.VISIBLE);
        sendBinding.ivCourierCameraDel.setVisibility(View.GONE);
        sendBinding.ivCourierCameraImg.setVisibility(View.GONE);
    }

    public static MachineMailDialog getInstance(LibrarySaveModel.ListBean listBeans, int childPositioin, String orderNo, MyCallBack callback) {
        MachineMailDialog instance = new MachineMailDialog();
        Bundle bundle = new Bundle();
        bundle.putString("extra_order_no", orderNo);
        bundle.putSerializable("extra_list_bean", listBeans);
        bundle.putInt("extra_child_pos", childPositioin);
        instance.setArguments(bundle);
        instance.callback = callback;
        return instance;
    }

    /**
     * The confirm check reads picurl. picurl is set, and the preview and delete controls shown,
     * only when the upload succeeds.
     */
    private void setImage(String path) {
        // The preview loads from the local path before the upload starts. The upload runs
        // asynchronously, and its outcome arrives in one of the two callbacks below.
        HelpUtils.showImage(getActivity(), orderNo, sendBinding.ivCourierCameraImg, path, 1);
        OSSHelper.getInstance(YXGApp.sInstance).uploadPic(path, "快递单照片", orderNo, 6, 1, new OSSHelper.UploadCallback() {
            @Override
            public void onUploadSuccess(FinishOrderModel.OrderPic result, int imgtype) {
                picurl = result.picurl;
                sendBinding.btnCourierCamera.setVisibility(View.GONE);
                sendBinding.ivCourierCameraImg.setVisibility(View.VISIBLE);
                sendBinding.ivCourierCameraDel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onUploadFailed(Object result, int imgtype) {
                // On failure picurl is left as it was, and the camera, preview and delete controls
                // keep their current visibility.
                ToastUtils.showShort("快递单照片上传失败");
            }
        });
    }

    @Override
    public void initView(View view) {
        // dataBinding is the binding the base class inflated from getLayout. It has to be cast
        // here, before any view below is touched.
        sendBinding = (DialogMachineMailBinding) dataBinding;
        if (getArguments() != null) {
            orderNo = getArguments().getString("extra_order_no");
            listBean = (LibrarySaveModel.ListBean) getArguments().getSerializable("extra_list_bean");
            getArguments().getInt("extra_child_pos");
        }
        // An outside tap cannot discard a half-filled form.
        getDialog().setCanceledOnTouchOutside(false);

        sendBinding.btnLayout.commitFinish.setText("确认");
        // Every clickable view routes to onClick, which switches on the view id.
        sendBinding.btnLayout.commitFinish.setOnClickListener(this);
        sendBinding.btnLayout.uploadFinish.setOnClickListener(this);
        sendBinding.ivCourierCameraDel.setOnClickListener(this);
        sendBinding.btnScan.setOnClickListener(this);
        sendBinding.btnCourierCamera.setOnClickListener(this);
        // Prefills only when company, number and photo are all non-empty; otherwise the form
        // starts blank. picurl stays null here, so confirm still needs a new photo.
        if (!TextUtils.isEmpty(listBean.getLogisticsCompany()) && !TextUtils.isEmpty(listBean.getLogisticsNumber()) && !TextUtils.isEmpty(listBean.getLogisticsPic())) {
            sendBinding.etCourierCompany.setText(listBean.getLogisticsCompany());
            sendBinding.etCourierNo.setText(listBean.getLogisticsNumber());
            sendBinding.btnCourierCamera.setVisibility(View.GONE);
            sendBinding.ivCourierCameraDel.setVisibility(View.VISIBLE);
            HelpUtils.showImage(getActivity(), orderNo, sendBinding.ivCourierCameraImg, listBean.getLogisticsPic(), 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera, gallery or scanner result is ignored, so the form stays as it was.
        if (resultCode == Activity.RESULT_OK) {
            String path = null;
            switch (requestCode) {
                // The target path uses the order number, or a fixed fallback when that number is
                // empty. If the camera left a temporary file, it is scaled into that path before
                // setImage previews and uploads it.
                case 2000: // camera
                    String orderNO = "0000000";
                    if (!TextUtils.isEmpty(orderNo)) {
                        orderNO = orderNo;
                    }
                    path = CommonUtils.getOutPicPath(orderNO, data);
                    String mPhotoPath = CameraUtils.getTmpPath();
                    if (!TextUtils.isEmpty(mPhotoPath)) {
                        OrderPicManager.getInstance().scalePicture(getActivity(), mPhotoPath, path, false, null);
                    }
                    setImage(path);
                    break;
                case 2001: // gallery
                    Uri uri = data.getData();
                    // The picked image is resized into a new file under the order number. If
                    // resizing fails, nothing is previewed or uploaded.
                    path = CommonUtils.getOutPicPath(orderNo, null);
                    boolean result = ImageUtil.resizeImage(uri, path);
                    if (result) {
                        setImage(path);
                    }
                    break;
                case 3000: // scanner
                    // A scanned code replaces the tracking-number field. An empty scan leaves the
                    // field untouched.
                    String resultStr = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(resultStr)) {
                        sendBinding.etCourierNo.setText(resultStr);
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_scan:
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                break;
            case R.id.commit_finish:
                // Example: the company is filled and the number is empty. The number toast shows,
                // the method returns, the dialog stays open and the callback is not called.
                String logisticsCompany = sendBinding.etCourierCompany.getText().toString();
                if (TextUtils.isEmpty(logisticsCompany)) {
                    ToastUtils.showShort("快递公司不能为空");
                    return;
                }
                String logisticsNo = sendBinding.etCourierNo.getText().toString();
                if (TextUtils.isEmpty(logisticsNo)) {
                    ToastUtils.showShort("快递单号不能为空");
                    return;
                }
                if (TextUtils.isEmpty(picurl)) {
                    ToastUtils.showShort("快递单照片不能为空");
                    return;
                }

                // The dialog closes after a valid confirm whether or not a callback was set.
                if (callback != null) {
                    callback.onConfirm(logisticsCompany, logisticsNo, picurl);
                }
                dismiss();

                break;
            case R.id.upload_finish:
                // Closes without calling either callback method.
                dismiss();
                break;
            case R.id.btn_courier_camera:
                // Choice 0 opens the camera with the order number or the fallback. Choice 1 opens
                // the system image picker under request 2001. Any other choice does nothing here.
                SelectDialogHelper.showPicSelect(getActivity(), new String[]{"拍照", "相册", "取消"}, (dialog, which) -> {
                    if (which == 0) {
                        String orderNO = "0000000";
                        if (!TextUtils.isEmpty(orderNo)) {
                            orderNO = orderNo;
                        }
                        CameraUtils.goCamare(MachineMailDialog.this, orderNO);
                    } else if (which == 1) {
                        Intent intentPhotoFile = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intentPhotoFile, 2001);
                    }

                });
                break;
            case R.id.iv_courier_camera_del:
                // Only the photo is cleared; company and number text are kept.
                deletePic();
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_machine_mail;
    }

    public interface MyCallBack {
        void onCancel();

        /**
         * company is the courier company, blueteeth the tracking number from the form, and mUrl
         * the uploaded photo URL.
         */
        void onConfirm(String company, String blueteeth, String mUrl);
    }
}
