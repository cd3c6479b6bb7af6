/*
 * Shows and edits one item of a bill in a dialog. initView reads the parent bill, the item and a
 * mode from the fragment arguments, fills the form through bindData, and wires the picture, scan
 * and save controls. A picture taken with the camera (request 2000) or picked from the gallery
 * (2001) is shown at once and uploaded through OSSHelper; picUrl keeps the uploaded URL, and that
 * is the value getModel sends. A scanner result (3000) fills the express number field. Save builds
 * a fresh item from the form, and uploadBill posts it; on success the dialog closes and a local
 * broadcast asks the bill list to refresh.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.BaseListAdapter.IdNameItem;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.DialogSkyBillBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.SkyBillItemModel;
import com.cyvoro.worker.model.SkyBillModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.utils.OSSHelper;

import java.util.ArrayList;
import java.util.List;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class SkyBillDetail extends BaseDialogFragment {

    public static final String TAG = LogUtils.makeLogTag(SkyBillDetail.class);
    private DialogSkyBillBinding billBinding;

    private SkyBillItemModel billItemModel;
    private SkyBillModel billModel;
    private String picUrl;

    private OrderPicManager mPicManager;

    /**
     * The mode is bound even when there is no item. The parent bill's starttime is copied onto the
     * item before binding, so the form shows the bill's start time. billModel must be non-null
     * here; initView dismisses before calling this when it is null. picUrl is seeded from the
     * item, so saving without a new picture keeps the existing URL.
     */
    private void bindData() {
        billBinding.setMode(mMode);
        if(billItemModel == null) {
            return;
        }

        HelpUtils.compareData(billBinding.ordernameSp, billItemModel.ordername);

        billItemModel.starttime = billModel.starttime;
        billBinding.setModel(billItemModel);
        billBinding.setUrl(billItemModel.picurl);
        picUrl = billItemModel.picurl;
        if(!TextUtils.isEmpty(billItemModel.picurl)) {
            HelpUtils.showImage(getContext(), order, billBinding.cameraIv1, billItemModel.picurl, 0);
        }
    }

    /**
     * The argument keys must match the ones initView reads back; mode falls back to 0 there when
     * it is absent.
     */
    public static SkyBillDetail getInstance(SkyBillModel billModel, SkyBillItemModel model, int mode, CCInterface ccInterface) {
        SkyBillDetail dialog = new SkyBillDetail();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_skybill_list", billModel);
        bundle.putSerializable("extra_skybill", model);
        bundle.putInt("mode", mode);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * 初始化物流公司自动补齐控件
     * @param companys
     */
    private void initLogistics(List<CommonModel> companys) {
        // The adapter's id is cast to int and used as an index into companys, and the element is
        // cast to IdNameItem, so the list must hold IdNameItem instances in adapter order.
        billBinding.mailCompanyEt.setOnItemClickListener((parent, view, position, id) -> {
            IdNameItem item = (IdNameItem) companys.get((int) id);
            billBinding.mailCompanyEt.setText(item.getContent());
        });
        billBinding.mailCompanyEt.setAutoCompleteList(companys);
    }

    private void setImage(String path) {
        LogUtils.LOGD(TAG, "setImage path=" + path);
        HelpUtils.showImage(getContext(), order, billBinding.cameraIv1, path, 0);

        // The upload is asynchronous, and picUrl changes only on success. A save before the upload
        // finishes, or after it fails, sends the previous picUrl or null, even though the preview
        // already shows the local file. When there is no order, an empty order number is passed.
        OSSHelper.getInstance(YXGApp.sInstance).uploadPic(path,
                YXGApp.getIdString(R.string.batch_format_string_5430),
                order == null ? "" : order.getOrderno(), 6, 0,
                new OSSHelper.UploadCallback() {
                    @Override
                    public void onUploadSuccess(FinishOrderModel.OrderPic orderPic, int retry) {
                        picUrl = orderPic.picurl;
                        LogUtils.LOGD(TAG, "onUploadSuccess picUrl=" + picUrl);
                        billBinding.setUrl(picUrl);
                    }

                    @Override
                    public void onUploadFailed(Object errmsg, int retry) {
                        Toast.makeText(YXGApp.sInstance, String.valueOf(errmsg), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Appends a single percent sign to the invoice point field. For example, typing "5" into the
     * empty field makes afterTextChanged see "5", where indexOf gives -1 and length-1 gives 0. The
     * text is rewritten to "5%", the cursor goes to position 1, and hasAuto becomes true. A later
     * "3" gives "53%" and returns early. One instance is reused, so hasAuto lasts across edits.
     */
    public class MyTextWatcher implements TextWatcher {
        private boolean hasAuto = false;
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // s is the text before the change, so an empty value means the user is typing into a
            // cleared field, and the suffix will be added again.
            if(TextUtils.isEmpty(s.toString())) {   //如果删除数据
                hasAuto = false;
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {  //数据改变后的，数据监听
            String ss = s.toString();
            int index = ss.indexOf("%");
            //判断是否已经输入数据
            if (hasAuto || index == ss.length() - 1) {
                return;
            }
            //拼接字符自动补充
            ss = ss.replaceAll("%", "") + "%";
            //添加数据，移除监听再添加数据，否则会出现死循环
            billBinding.billInvoicepoint.removeTextChangedListener(this);
            billBinding.billInvoicepoint.setText(ss);
            // Puts the cursor in front of the "%", so further typing lands before the suffix.
            billBinding.billInvoicepoint.setSelection(ss.length() - 1);//显示，当前数据位置
            billBinding.billInvoicepoint.addTextChangedListener(this);//添加监听
            hasAuto = true; //添加了自动补充的数据
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_sky_bill;
    }

    private void getBillDetail() {

    }

    /**
     * 获取物流公司列表
     */
    private void getLogistics() {
        // A ret of 0 means success, and the list then feeds the company auto-complete. Any other
        // ret is ignored silently, and only a transport failure shows a toast.
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getLogistics onSuccess result:" + result);
                Base<List<CommonModel>> base = Parse.parse(result, new TypeToken<Base<List<CommonModel>>>(){}.getType());
                if(base.getRet() == 0) {
                    initLogistics(base.getElement());
                }
            }

            @Override
            public void onFailure(int errno, String strMsg) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5427), Toast.LENGTH_SHORT).show();
            }
        };

        Network.getInstance().withOrderNo(userModel, order == null ? null : order.getOrderno(),"getlogistics", callback);
    }

    @Override
    public void initView(View view) {
        // Without arguments both models stay null, and the null check on billModel below dismisses
        // the dialog.
        if(getArguments() != null) {
            mMode = getArguments().getInt("mode", 0);
            billItemModel = (SkyBillItemModel) getArguments().getSerializable("extra_skybill");
            billModel = (SkyBillModel) getArguments().getSerializable("extra_skybill_list");
        }

        LogUtils.LOGD(TAG, "initView billItemModel=" + billItemModel + "\nbillModel=" + billModel);
        if(dataBinding instanceof DialogSkyBillBinding) {
            billBinding = (DialogSkyBillBinding) dataBinding;
            billBinding.setMode(mMode);

            //图片删除
            billBinding.setListener((itemView, position) -> {
                // Deleting the picture clears picUrl, so the next save sends no picture URL.
                picUrl = null;
                billBinding.setUrl(picUrl);
            });

        }

        // Taps outside the dialog do not close it, so unsaved form input is kept.
        getDialog().setCanceledOnTouchOutside(false);


        mPicManager = OrderPicManager.getInstance();
        // The logistics company list is requested only when HelpUtils.isSky() is true; otherwise
        // the company field gets no auto-complete list.
        if(HelpUtils.isSky()) {
            getLogistics();
        }

        // Each entry uses the same string as both id and content; getModel reads the content back.
        List<IdNameItem> sp = new ArrayList<>();
        sp.add(new IdNameItem(YXGApp.getIdString(R.string.batch_format_string_5419), YXGApp.getIdString(R.string.batch_format_string_5419)));
        sp.add(new IdNameItem(YXGApp.getIdString(R.string.batch_format_string_5421), YXGApp.getIdString(R.string.batch_format_string_5421)));
        billBinding.ordernameSp.setAdapter(new BaseListAdapter(sp, getContext()));

        billBinding.photoTv1.setOnClickListener(view1 -> SelectDialogHelper.showPicSelect(getActivity(),
                new String[]{YXGApp.getIdString(R.string.batch_format_string_5423),
                        YXGApp.getIdString(R.string.batch_format_string_5424),
                        YXGApp.getIdString(R.string.batch_format_string_5425)},
                (item, position) -> {
                    // Position 0 opens the camera, using the order number as a code, or "0000000"
                    // when there is none. Position 1 opens the gallery with request 2001. The
                    // third option starts nothing here.
                    if (position == 0) {
                        String code = order == null ? "" : order.getOrderno();
                        code = TextUtils.isEmpty(code) ? "0000000" : code;

                        CameraUtils.goCamare(SkyBillDetail.this, code);
                    } else if (position == 1) {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(intent, 2001);
                    }
                }));

        billBinding.saveBtn.setOnClickListener(this);
        billBinding.scanMailIv.setOnClickListener(this);

        // A parent bill is required. Without one the dialog dismisses itself and returns before
        // the item is bound or the watcher is added.
        if(billModel != null) {
            billBinding.billTitle.setText(billModel.starttime);
            if(billItemModel != null) {
                billItemModel.starttime = billModel.starttime;
            }
        }else {
            dismiss();
            return;
        }

        if(billItemModel != null) {
            getBillDetail();
            bindData();
        }

        billBinding.billInvoicepoint.addTextChangedListener(new MyTextWatcher());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        String title = YXGApp.getIdString(R.string.batch_format_string_5431);
        Intent intent = new Intent(getActivity(), CroppeActivity.class);
        intent.putExtra("title", title);
        String code = "0000000";
        String destPath;
        switch (requestCode) {
            // The camera result is scaled from the temporary capture path into dd. dd is shown and
            // uploaded even when the temporary path is empty and no scaling took place.
            case 2000:
                String dd = CommonUtils.getOutPicPath(code, data);

                destPath = CameraUtils.getTmpPath();
                LogUtils.LOGD(TAG, "onActivityResult destPath=" + dd);
                if (!TextUtils.isEmpty(destPath)) {
                    OrderPicManager.scalePicture(getActivity(), destPath, dd, false, null);
                }
                setImage(dd);
                break;
            case 2001:
                destPath = CommonUtils.getOutPicPath(code, null);

                // The picked image is resized into a new path, and it is shown and uploaded only
                // when the resize succeeds.
                if (ImageUtil.resizeImage(data.getData(), destPath)) {
                    setImage(destPath);
                }
                break;
            case 3000:
                // A scan result fills the express number field only when it is non-empty.
                String scanResult = data.getStringExtra("SCAN_RESULT");
                if(!TextUtils.isEmpty(scanResult)) {
                    billBinding.mailNoEt.setText(scanResult);
                }
                break;
        }

    }

    /**
     * 提交天网发票
     * @param model
     */
    private void uploadBill(SkyBillItemModel model) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "uploadBill onSuccess result=" + result);

                Base base = Parse.parse(result, new TypeToken<Base>(){}.getType());
                // ret 0 means the server accepted the item. The dialog then closes and a refresh
                // broadcast goes out. Otherwise the server's message is shown and the dialog stays
                // open for another try.
                if(base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5429), Toast.LENGTH_SHORT).show();
                    dismiss();

                    //发送广播通知天网帐单列表刷新
                    LocalBroadcastManager.getInstance(YXGApp.sInstance).sendBroadcast(new Intent("com.cyvoro.worker.refresh_billlist_action"));
                }else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errno, String strMsg) {
                Toast.makeText(YXGApp.sInstance, strMsg, Toast.LENGTH_SHORT).show();
            }
        };

        Network.getInstance().uploadBill(model.billid, model, callback);
    }

    private SkyBillItemModel getModel() {
        // A new item is built from the parent bill's id and starttime, not from billItemModel, so
        // fields the form does not cover are not carried over. Text fields are trimmed.
        // invoicepoint includes the "%" added by the watcher.
        SkyBillItemModel model = new SkyBillItemModel(billModel.id, billModel.starttime);
        model.invoicepoint = billBinding.billInvoicepoint.getText().toString().trim();
        IdNameItem item = (IdNameItem) billBinding.ordernameSp.getSelectedItem();
        // A missing selection, or one whose content equals the string resource 5428, is sent as a
        // null ordername.
        model.ordername = (item == null || YXGApp.getIdString(R.string.batch_format_string_5428).equals(item.getContent())) ? null : item.getContent();
        model.invoiceprice = billBinding.invoiceprice.getText().toString().trim();
        model.invoicenumber = billBinding.ticketNo.getText().toString().trim();
        model.express = billBinding.mailCompanyEt.getText().toString().trim();
        model.expressnumber = billBinding.mailNoEt.getText().toString().trim();
        model.picurl = picUrl;
        model.note = billBinding.noteEt.getText().toString().trim();

        return model;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.save_btn) {
            // Save posts the form as it is now, and no fields are checked first.
            uploadBill(getModel());
        }else if(id == R.id.scan_mail_iv) {
            startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
        }
    }
}
