/*
 * Records a machine exchange on an order through a dialog form: serial and MAC numbers (scanned or
 * typed), a machine model looked up from the serial, a repair type, an optional extend number and
 * three required photos. A photo moves from a slot click, through the camera or gallery, back into
 * onActivityResult, and then into setImage, which shows and uploads it. The upload callback then
 * stores the result in the three-slot pics list. The fields mThotoType and state carry the chosen
 * photo slot and scan target across each activity round trip, so they are set before every launch.
 * On commit, getModel copies the form into the order and skyExchange posts it, refreshing orders
 * and closing on success.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.DialogSkyExchangeBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.SkyExchangeModel;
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

/**
 * Serves as the click listener for its own buttons, dispatched by view id in onClick.
 */
public class SkyExchangeDialog extends BaseDialogFragment implements CCInterface {

    private static final String TAG = LogUtils.makeLogTag(SkyExchangeDialog.class);

    private DialogSkyExchangeBinding sendBinding;

    private MachineTypeModel machineTypeModel;

    private SkyExchangeModel mExchangeModel;

    /**
     * Scan target: 0 sends the next scan result to the serial field and 1 to the MAC field.
     * onClick sets it just before opening the scanner.
     */
    private int state = 0;
    /**
     * Repair type sent with the order: 2 when the insuranceOut radio is checked, otherwise 1. It
     * starts at 1, so an untouched group still sends 1.
     */
    private int type = 1;
    /**
     * Set to 1 when the insuranceIs radio is checked, otherwise 0. At 1, skyExchange requires a
     * non-empty extend number.
     */
    private int mExtentFix;

    /**
     * Photo slot (0, 1 or 2) picked last. It outlives the camera or gallery round trip and tells
     * setImage which view, description and list slot the result belongs to.
     */
    private int mThotoType = 0;

    /**
     * Fixed list of three slots indexed by photo slot, where a null entry means no photo. Because
     * onCreate fills it with nulls, set(index, ...) on 0 to 2 stays in range.
     */
    private List<FinishOrderModel.OrderPic> pics = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.dialog_sky_exchange;
    }

    /**
     * Does nothing without an exchange model. Otherwise it rebinds the model and fills the photo
     * slots from its server pictures.
     */
    private void bindView() {
        if (mExchangeModel == null) {
            return;
        }
        sendBinding.setModel(mExchangeModel);

        initImageItems();
    }

    /**
     * Asks the server to drop a photo only when both the order number and the picture id are
     * present. Success needs no action because the caller has already cleared the slot.
     */
    private void deletePic(OrderModel orderModel, String picId) {
        String orderNo = orderModel == null ? "" : orderModel.getOrderno();
        if (!TextUtils.isEmpty(orderNo) && !TextUtils.isEmpty(picId)) {
            StringCallback sc = new StringCallback() {
                @Override
                public void onSuccess(String json) {

                }

                @Override
                public void onFailure(int errCode, String msg) {
                    Toast.makeText(YXGApp.sInstance,"网络不给力！",Toast.LENGTH_SHORT).show();
                }
            };
            Network.getInstance().deletePic(userModel, orderNo, picId, sc);
        }
    }

    /**
     * Shortcut for a fresh exchange, with no prefilled model and mode 0.
     */
    public static SkyExchangeDialog getInstance(OrderModel order) {
        return getInstance(order, null,0);
    }

    /**
     * Puts the arguments in a Bundle so they survive fragment recreation. onCreate itself reads
     * back only the exchange model under tag_exchange.
     */
    public static SkyExchangeDialog getInstance(OrderModel order, SkyExchangeModel exchangeModel, int mode) {
        SkyExchangeDialog fragment = new SkyExchangeDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", order);
        bundle.putSerializable("tag_exchange", exchangeModel);
        bundle.putInt("mode",mode);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Writes the form into the dialog's own order when one exists, changing that OrderModel in
     * place; without an order a new one is filled. A looked-up machine supplies brand, type and
     * version; otherwise only the typed name is sent, as the version. piclists receives the live
     * pics list, null slots included.
     */
    private OrderModel getModel() {
        OrderModel orderModel = order != null ? order : new OrderModel();
        orderModel.note = sendBinding.noteEt.getText().toString();
        orderModel.type = type + "";
        orderModel.setSn(sendBinding.machineSnEt.getText().toString());
        orderModel.setMac(sendBinding.macNoEt.getText().toString());
        if (null != machineTypeModel) {
            orderModel.setMachinebrand(machineTypeModel.brand);
            orderModel.setMachinetype(machineTypeModel.type);
            orderModel.setMachineversion(machineTypeModel.version);
        } else {
            orderModel.setMachineversion(sendBinding.machineNameEt.getText().toString());
        }

        orderModel.piclists = pics;

        return orderModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mExchangeModel = (SkyExchangeModel) getArguments().getSerializable("tag_exchange");
        }
        // Clearing first keeps the list at exactly three null slots, whatever it held before.
        pics.clear();
        for (int i = 0; i < 3; i++) {
            pics.add(null);
        }
    }

    @Override
    public void initView(View view) {
        sendBinding = (DialogSkyExchangeBinding) dataBinding;
        sendBinding.setMode(mMode);
        sendBinding.setOrder(order);
        sendBinding.setModel(mExchangeModel);
        if(order != null){
            sendBinding.setOrder(order);
        }
        // Touches outside the dialog do not close it, so a half-filled form is kept.
        getDialog().setCanceledOnTouchOutside(false);

        sendBinding.btnLayout.commitFinish.setOnClickListener(this);
        sendBinding.btnLayout.uploadFinish.setOnClickListener(this);
        sendBinding.saomaIv.setOnClickListener(this);
        sendBinding.saomiaoMac.setOnClickListener(this);
        sendBinding.saomaIv.setOnClickListener(this);
        sendBinding.machineNameEt.setOnClickListener(this);

        sendBinding.fixTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == sendBinding.insuranceOut.getId()) {
                    type = 2;
                } else {
                    type = 1;
                }
            }
        });
        // Each photo button carries its slot index, 0 to 2, which becomes mThotoType when it is
        // tapped.
        sendBinding.skyCameraLayout.photoTv1.setOnClickListener(new PhotoClickListener(0));
        sendBinding.skyCameraLayout.photoTv2.setOnClickListener(new PhotoClickListener(1));
        sendBinding.skyCameraLayout.photoTv3.setOnClickListener(new PhotoClickListener(2));
        sendBinding.skyCameraLayout.cameraMark1.setText("机号照片\n(必填)");
        sendBinding.skyCameraLayout.cameraMark2.setText("故障照片\n(必填)");
        sendBinding.skyCameraLayout.cameraMark3.setText("凭证照片\n(必填)");
        // Removing a photo nulls the slot and rebinds first, so the view clears at once. If a
        // picture was there, its server copy is then deleted by order number and picture id.
        sendBinding.skyCameraLayout.setListener((view1, index) -> {
            LogUtils.LOGD(TAG, "onIndexClicked index=" + index);

            // Indexes at or beyond the list size are ignored.
            if (index < pics.size()) {
                FinishOrderModel.OrderPic pic = pics.get(index);

                pics.set(index, null);

                sendBinding.setUrls(pics);

                if (null != pic) {
                    deletePic(order, pic.getId());
                }

            }

        });

        // The extend-number row shows only when the extended option is chosen on an order that is
        // not inner. Because order.isInner() is called here, this listener needs order set.
        sendBinding.fixExtendGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                mExtentFix = (i == sendBinding.insuranceIs.getId()) ? 1 : 0;
                sendBinding.llExtendNumb.setVisibility((mExtentFix == 1 && !order.isInner()) ? View.VISIBLE : View.GONE);
            }
        });

        // Runs last, so the listeners and slot list set up above exist before server photos are
        // placed.
        bindView();
    }

    /**
     * Opens a three-option picker for one photo slot. Its type field is the slot index and hides
     * the dialog's repair type of the same name.
     */
    public class PhotoClickListener implements View.OnClickListener {
        private int type = 0;

        public PhotoClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            // Stored before the picker opens, because the result comes back later in
            // onActivityResult with no slot attached.
            mThotoType = type;
            LogUtils.LOGD(TAG, "PhotoClickListener type=" + type);
            SelectDialogHelper.showPicSelect(getActivity(), new String[]{YXGApp.getIdString(R.string.batch_format_string_5388), YXGApp.getIdString(R.string.batch_format_string_5389), YXGApp.getIdString(R.string.batch_format_string_5390)},
                    (BaseListAdapter.IdNameItem item, int position) -> {
                        // Option 0 opens the camera under the order number, or under the 0000000
                        // fallback when there is none. Option 1 opens the gallery with request
                        // code 2001, and any other option starts nothing here.
                        if (position == 0) {
                            String mOrderno = order == null ? "" : order.getOrderno();
                            if (TextUtils.isEmpty(mOrderno)) {
                                mOrderno = "0000000";
                            }
                            CameraUtils.goCamare(SkyExchangeDialog.this, mOrderno);
                        } else if (position == 1) {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 2001);
                        }
                    });
        }
    }

    /**
     * Puts each server picture into the slot whose description matches one of three string
     * resources, marks it as from the server and shows it. Pictures with no match are skipped, and
     * a later match for the same slot replaces an earlier one. The list is rebound only when at
     * least one picture came in.
     */
    private void initImageItems() {
        List<FinishOrderModel.OrderPic> urls = mExchangeModel.piclist;
        if (null != urls && urls.size() > 0) {
            for (FinishOrderModel.OrderPic pic : mExchangeModel.piclist) {
                pic.isServer = true;
                ImageView iv = null;
                if (YXGApp.getIdString(R.string.batch_format_string_5385).equals(pic.picdesc)) {
                    pics.set(0, pic);
                    iv = sendBinding.skyCameraLayout.cameraIv1;
                } else if (YXGApp.getIdString(R.string.batch_format_string_5386).equals(pic.picdesc)) {
                    pics.set(1, pic);
                    iv = sendBinding.skyCameraLayout.cameraIv2;
                } else if (YXGApp.getIdString(R.string.batch_format_string_5387).equals(pic.picdesc)) {
                    pics.set(2, pic);
                    iv = sendBinding.skyCameraLayout.cameraIv3;
                }
                if (null != iv && !TextUtils.isEmpty(pic.picurl)) {
                    HelpUtils.showImage(getContext(),order, iv, pic.picurl,mThotoType);
                }
            }

            sendBinding.setUrls(pics);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String destPath;

        // Cancelled results are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
            String orderNo = order == null ? "" : order.getOrderno();
            Intent intent = new Intent(getActivity(), CroppeActivity.class);
            intent.putExtra("title", YXGApp.getIdString(R.string.batch_format_string_5394));
            // 3000 is a scan, 2000 a camera shot and 2001 a gallery pick; any other code does
            // nothing.
            switch (requestCode) {
                case 3000:
                    // The scan goes through initMachineName, which writes it into the field chosen
                    // by state and then looks up the machine.
                    String code = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(code)) {
                        initMachineName(code);
                    }
                    break;
                case 2000:
                    // Without an order number, the output path uses the 0000000 fallback, the same
                    // one used when the camera was launched.
                    String p = TextUtils.isEmpty(orderNo) ? "0000000" : orderNo;
                    destPath = CommonUtils.getOutPicPath(p, data);
                    LogUtils.LOGD(TAG, "onActivityResult destPath=" + destPath);

                    // The camera's temporary file is scaled into destPath, and then destPath is
                    // shown and uploaded. setImage still receives destPath when no temporary path
                    // exists.
                    String mPicUrl = CameraUtils.getTmpPath();
                    if (!TextUtils.isEmpty(mPicUrl)) {
                        OrderPicManager.getInstance().scalePicture(getActivity(), mPicUrl, destPath, false, null);
                    }

                    setImage(destPath);
                    break;
                case 2001:
                    // A gallery pick gets a fresh output path built with no intent data. The image
                    // is shown and uploaded only when resizing into that path succeeds.
                    destPath = CommonUtils.getOutPicPath(orderNo, null);
                    if (ImageUtil.resizeImage(data.getData(), destPath)) {
                        setImage(destPath);
                    }
                    break;
            }
        }
    }

    /**
     * Maps mThotoType to a view and description the same way initImageItems maps descriptions to
     * slots; any value other than 1 or 2 falls to slot 0. The image is shown before the upload
     * starts, and the slot index goes into the upload so the callback can write the returned
     * picture back to that slot.
     */
    private void setImage(String path) {
        LogUtils.LOGD(TAG, "setImage path=" + path);
        ImageView imageView;
        if (mThotoType == 1) {
            imageView = sendBinding.skyCameraLayout.cameraIv2;
        } else if (mThotoType == 2) {
            imageView = sendBinding.skyCameraLayout.cameraIv3;
        } else {
            imageView = sendBinding.skyCameraLayout.cameraIv1;
        }

        HelpUtils.showImage(getContext(), order, imageView, path, mThotoType);

        String picDesc;
        if (mThotoType == 1) {
            picDesc = YXGApp.getIdString(R.string.batch_format_string_5386);
        } else if (mThotoType == 2) {
            picDesc = YXGApp.getIdString(R.string.batch_format_string_5387);
        } else {
            picDesc = YXGApp.getIdString(R.string.batch_format_string_5385);
        }

        OSSHelper.getInstance(YXGApp.sInstance).uploadPic(path, picDesc, order == null ? "" : order.getOrderno(), 6, mThotoType, new OSSHelper.UploadCallback() {
            @Override
            public void onUploadSuccess(FinishOrderModel.OrderPic object, int type) {
                FinishOrderModel.OrderPic pic = object;
                // Uses the type handed back by the upload callback rather than reading mThotoType
                // again.
                pics.set(type, pic);
                sendBinding.setUrls(pics);
            }

            @Override
            public void onUploadFailed(Object object, int type) {
                // The slot keeps what it held, so the user is told to take the photo again.
                Toast.makeText(YXGApp.sInstance, "图片上传失败，请重新上传", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void initMachineName(String sn) {
        initMachineName(sn, false);
    }

    /**
     * The serial is written into the field chosen by state before it is checked, so even a
     * rejected value stays visible. A value shorter than four characters, for example ABC with
     * length 3, closes any progress dialog and stops with a toast. Otherwise the machine is looked
     * up for this order.
     */
    private void initMachineName(String sn, boolean show) {
        if (state == 0) {
            sendBinding.machineSnEt.setText(sn);
        } else {
            sendBinding.macNoEt.setText(sn);
        }
        if (TextUtils.isEmpty(sn) || sn.length() < 4) {
            if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
            Toast.makeText(YXGApp.sInstance, "请填写正确的sn号", Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress dialog opens when the request starts and closes when it finishes, whether
        // it succeeded or failed.
        Network.getInstance().getSkyMachine(userModel, order.getOrderno(), sn, new StringCallback() {
            @Override
            public void onRequestStart() {
                if (mDialog != null) mDialog.show();
            }

            @Override
            public void onRequestFinish() {
                super.onRequestFinish();
                if (mDialog != null) mDialog.dismiss();
            }

            @Override
            public void onSuccess(String json) {
                LogUtils.LOGD(TAG, "getSkyMachine onSuccess result=" + json);
                Base<MachineTypeModel> b = Parse.parse(json, new TypeToken<Base<MachineTypeModel>>() {
                }.getType());
                // Only ret 0 replaces the stored machine and the name text. With show set, the
                // chooser opens whatever ret was, starting from the previous machine if none came
                // back.
                if (b.getRet() == 0) {
                    machineTypeModel = b.getElement();
                    sendBinding.machineNameEt.setText(machineTypeModel.getContent());
                }

                if (show) {
                    showMachineDialog();
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5395), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The chooser starts from the current machine and name text, and a selection replaces both.
     */
    private void showMachineDialog() {
        HelpUtils.showMachineDialog(getActivity(), machineTypeModel,
                sendBinding.machineNameEt.getText().toString(),
                new MachineDialog.CallBackInterface() {
                    @Override
                    public void onSelected(MachineTypeModel machineTypeModel) {
                        SkyExchangeDialog.this.machineTypeModel = machineTypeModel;
                        String version = machineTypeModel.getContent();
                        sendBinding.machineNameEt.setText(version);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Both scan buttons use request code 3000, so state alone decides which field the result
        // fills.
        switch (v.getId()) {
            case R.id.upload_finish:
                dismiss();
                break;
            case R.id.commit_finish:
                skyExchange();
                break;
            case R.id.saoma_iv:
                state = 0;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                break;
            case R.id.saomiao_mac:
                state = 1;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                break;

            // With an empty name, state is reset to 0 and the serial field is looked up, and the
            // chooser opens after the reply. Otherwise the chooser opens directly.
            case R.id.machine_name_et:
                if (TextUtils.isEmpty(sendBinding.machineNameEt.getText().toString())) {
                    state = 0;
                    initMachineName(sendBinding.machineSnEt.getText().toString(), true);
                } else {
                    showMachineDialog();
                }
                break;
        }
    }

    /**
     * The order is built from the form before any check, so it is changed even if the submit stops
     * on a missing extend number. With mExtentFix at 1, an empty extend number stops the request;
     * at 0, an empty string is sent. On ret 0 the orders are refreshed and the dialog closes;
     * otherwise the server message is shown and the dialog stays open.
     */
    private void skyExchange() {
        OrderModel orderModel = getModel();
        StringCallback sc = new StringCallback() {
            @Override
            public void onSuccess(String json) {
                LogUtils.LOGD(TAG, "skyExchange onSuccess result=" + json);
                Base b = Parse.parse(json, new TypeToken<Base>() {
                }.getType());
                if (b.getRet() == 0) {
                    HelpUtils.refreshOrder(YXGApp.sInstance, 1000011);
                    dismiss();
                } else {
                    Toast.makeText(YXGApp.sInstance, b.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(int errCode, String msg) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5398) + msg, Toast.LENGTH_SHORT).show();
            }
        };

        String extendNumb = "";
        if (mExtentFix == 1) {
            extendNumb = sendBinding.etExtendNumb.getText().toString();

            if (TextUtils.isEmpty(extendNumb)) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5399), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        Network.getInstance().skyExchange(userModel, orderModel, mExtentFix, extendNumb, sc);
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onConfirm() {
        dismiss();
    }
}
