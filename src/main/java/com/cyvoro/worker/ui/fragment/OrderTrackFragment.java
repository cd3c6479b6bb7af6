/*
 * Collects a tracking or dismantling record for one order and posts it to the server. The record
 * covers machine number, model, production date, material name, warranty, tow and repair choices,
 * note, MAC, price and up to three photos. onCreate fixes the record type from the arguments or
 * saved state, and initView wires the listeners and hides the rows that type does not use. A typed
 * or scanned machine number goes through setMachineNo into initMachineName, whose lookup fills
 * mMchineModel. Saving turns the form into a SkyTrackModel with getmMchineModel and sends it with
 * trackOrder. The click listeners set mScanType and mThotoType before starting an activity, and
 * onActivityResult reads them when the result comes back.
 */
package com.cyvoro.worker.ui.fragment;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.FragmentModel;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.callback.TopBarActionModel;
import com.cyvoro.worker.databinding.FragmentOrderTrackBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.MachineTypeModel;
import com.cyvoro.worker.model.SkyTrackModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.BaseFragment;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.DatePickerCompat;
import com.cyvoro.worker.utils.DateUtil;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;
import com.cyvoro.worker.widget.dialog.MachineDialog;
import com.cyvoro.worker.widget.dialog.SelectDialogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The order, userModel, mDialog, dataBinding and layout members used throughout are not declared
 * here; they come from the base fragment.
 */
public class OrderTrackFragment extends BaseFragment implements FragmentModel, DatePickerCompat.OnDateSetListener, View.OnClickListener {
    private static final String TAG = LogUtils.makeLogTag(OrderTrackFragment.class);
    /**
     * mType holds one of these two values. It picks the title and layout, and it is passed
     * unchanged to trackOrder as the record kind.
     */
    public static final int FRAGMENT_TYPE_TRACKER = 10000;
    public static final int FRAGMENT_TYPE_DISMANTLE = 10001;

    /**
     * The model chosen either as the first lookup result or in the selection dialog. While it is
     * null, getmMchineModel falls back to the order's brand and sends an empty type and version.
     */
    private MachineTypeModel mMchineModel;
    private List<BaseListAdapter.IdNameItem> machineModels = new ArrayList<>();
    private int mInnerFix = 1; //是否为保内维修
    private int mIsWork = 0; //是否为返工
    /**
     * Set from trackTypeGroup: 1 for mailYes, 2 for mailNo, 3 for any other option; sent as
     * trailertype.
     */
    private int mIsMail = 2; //拖机类型
    /**
     * 1 when insuranceIn is checked, otherwise 2.
     */
    private int mGuarantee = 1; //保修类型
    private FragmentOrderTrackBinding trackBinding;
    private int mType = FRAGMENT_TYPE_TRACKER;
    /**
     * Photo slot index (0, 1 or 2) set by PhotoClickListener before the picker opens. It is kept
     * across recreation so setImage can still put the returned picture in the right slot.
     */
    private int mThotoType = 0;
    /**
     * 0 routes a scan or typed result to the machine number field, 1 to the MAC field.
     */
    private int mScanType = 0;
    private int mSearchType = 1; //1是搜索物料名称
    /**
     * Only saved, restored and logged in this class.
     */
    private int scrollPosition = 0;
    private OrderPicManager mPicManager;

    /**
     * Each flag is set to true by setImage once its slot has received a picture.
     */
    private boolean firstPic = false;
    private boolean secondPic = false;
    private boolean thirdPic = false;

    private void loadHistoryMsg(String orderNo) {
    }

    /**
     * Refills the form from the order once initView has cleared the machine number. A non-empty SN
     * also starts a name lookup without opening the selection dialog.
     */
    private void bindView() {
        if (trackBinding != null && order != null) {
            if (!TextUtils.isEmpty(order.getSn())) {
                trackBinding.machineNoEt.setText(order.getSn());
                initMachineName(order.getSn());
            }
            trackBinding.machineDateEt.setText(order.machinemadedate);
        }
    }

    /**
     * Builds the upload payload from the current field texts and the selection state. Integer
     * choices become strings by concatenation, so mGuarantee 2 is sent as "2". Called only from
     * the save handler, so order and trackBinding are already set.
     */
    private SkyTrackModel getmMchineModel() {
        SkyTrackModel trackModel = new SkyTrackModel();
        trackModel.orderno = order.getOrderno();
        //机型型号
        trackModel.machinebrand = mMchineModel == null ? order.getMachinebrand() : mMchineModel.brand;
        trackModel.machinetype = mMchineModel == null ? "" : mMchineModel.type;
        trackModel.machineversion = mMchineModel == null ? "" : mMchineModel.version;
        //生产日期
        trackModel.machinemadedate = trackBinding.machineDateEt.getText().toString();
        //物料名称
        trackModel.materialversion = trackBinding.materialNameEt.getText().toString();
        trackModel.guarantee = mGuarantee + "";
        trackModel.isinnerrepair = mInnerFix + "";
        trackModel.isreturnrepair = mIsWork + "";
        trackModel.trailertype = mIsMail + "";
        // 备注
        trackModel.note = trackBinding.noteEt.getText().toString();
        // 机号
        trackModel.sn = trackBinding.machineNoEt.getText().toString();
        // mac号
        trackModel.mac = trackBinding.macNoEt.getText().toString();
        //金额
        trackModel.price = trackBinding.outPriceEt.getText().toString();
        // Read for both types, even though the trailer reason row is hidden for dismantling.
        trackModel.trailerreason = trackBinding.trailerReasonSp.getText().toString();

        return trackModel;
    }

    private boolean canCommit() {
        return true;
    }

    private void initMachineName(String machineno) {
        initMachineName(machineno, false);
    }

    /**
     * Numbers shorter than five characters never reach the server. The progress dialog is
     * dismissed and, if requested, the selection dialog opens with whatever model is current.
     * Example: "AB12" has length 4, so no request is made. Otherwise only the prefix is sent:
     * "ABCDE12345" queries "ABCDE". The callback then opens the selection dialog on success and on
     * failure alike when isShowDialog is true.
     */
    private void initMachineName(String machineno, boolean isShowDialog) {
        if (TextUtils.isEmpty(machineno) || machineno.length() < 5) {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            if (isShowDialog) {
                showMachineDialog();
            }
            return;
        }
        // Without an order there is no lookup and no dialog, even when one was requested.
        if (order == null) {
            return;
        }
        // the lookup only uses the first five characters of the machine number
        machineno = machineno.substring(0, 5);
        Network.getInstance().getMachineName(userModel, machineno, false, false, new StringCallback() {
            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getMachineName onSuccess result=" + result);
                // The local list shadows the machineModels field; only the local one is read here.
                Base<List<MachineTypeModel>> base = Parse.parse(result, new TypeToken<Base<List<MachineTypeModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    List<MachineTypeModel> machineModels = base.getElement();
                    // An empty result list leaves mMchineModel and the name field as they were.
                    if (machineModels.size() > 0) {
                        mMchineModel = machineModels.get(0);
                        String name = mMchineModel.getContent();
                        trackBinding.machineNameEt.setText(name);
                    }
                } else {
                    // A non-zero ret only closes the progress dialog and changes no form data.
                    if (mDialog != null && mDialog.isShowing()) {
                        mDialog.dismiss();
                    }
                }
                if (isShowDialog) {
                    showMachineDialog();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (mDialog != null && mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                if (isShowDialog) {
                    showMachineDialog();
                }
            }
        });
    }

    /**
     * Stamps the current model with the order number and isServer before handing it to the dialog,
     * together with the name text now shown. The user's pick replaces mMchineModel and the
     * displayed name.
     */
    private void showMachineDialog() {
        if (mMchineModel != null) {
            mMchineModel.orderno = order == null ? null : order.getOrderno();
            mMchineModel.isServer = true;
        }
        HelpUtils.showMachineDialog(getActivity(), mMchineModel, order == null ? null : order.getOrderno(), trackBinding.machineNameEt.getText().toString(), new MachineDialog.CallBackInterface() {
            @Override
            public void onSelected(MachineTypeModel item) {
                mMchineModel = item;
                String name = item.getContent();
                trackBinding.machineNameEt.setText(name);
            }
        });
    }

    /**
     * Falls back to the app name only if mType is neither known type.
     */
    @Override
    public TopBarActionModel getTitle() {
        String mTitle = getString(R.string.app_name);
        if (mType == FRAGMENT_TYPE_TRACKER) {
            mTitle = YXGApp.getIdString(R.string.batch_format_string_4115);
        } else if (mType == FRAGMENT_TYPE_DISMANTLE) {
            mTitle = YXGApp.getIdString(R.string.batch_format_string_4116);
        }
        return new TopBarActionModel("", mTitle, 0);
    }

    /**
     * Needs the binding to be a FragmentOrderTrackBinding; otherwise the host activity is closed.
     * order must already be non-null here, because order.isInner() and order.getOrderno() are
     * called on it directly.
     */
    @Override
    public void initView(View view) {
        if (dataBinding instanceof FragmentOrderTrackBinding) {
            trackBinding = (FragmentOrderTrackBinding) dataBinding;
            trackBinding.setIsTrack(mType == FRAGMENT_TYPE_TRACKER);
            trackBinding.setOrder(order);
            trackBinding.setIsInner(order.isInner());
            LayoutTransition lt = new LayoutTransition();
            trackBinding.skyTrackLl.setLayoutTransition(lt);
            // Cleared here so bindView, called at the end, is the only source of the initial
            // machine number.
            trackBinding.machineNoEt.setText("");
            trackBinding.machineNoEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // Reacts to the IME send or done actions, or to a hardware Enter key-down.
                    // Returning false lets the default editor handling run as well. mScanType is
                    // reset first so the text goes to the machine number field.
                    if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode() && event.getAction() == KeyEvent.ACTION_DOWN)) {
                        mScanType = 0;
                        setMachineNo(trackBinding.machineNoEt.getText().toString());
                    }
                    return false;
                }
            });
            trackBinding.saveBtn.setOnClickListener(this);
            trackBinding.saveBtn.setBackground(HelpUtils.getBgDrawable(1));

            trackBinding.machineDateEt.setOnClickListener(this);
            trackBinding.machineNameEt.setOnClickListener(this);
            trackBinding.saomaIv.setOnClickListener(new ScanListener(0));
            trackBinding.saomiaoMac.setOnClickListener(new ScanListener(1));
            // This check runs before the change listener below is attached, so it does not alter
            // mIsMail. Disabling both yes and no keeps the user on the preselected second option.
            if (mType == FRAGMENT_TYPE_DISMANTLE) {
                trackBinding.trackTypeGroup.check(trackBinding.trackTypeGroup.getChildAt(1).getId());
                trackBinding.mailYes.setEnabled(false);
                trackBinding.mailNo.setEnabled(false);
            }
            trackBinding.trackTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (i == trackBinding.mailYes.getId()) {
                        mIsMail = 1;
                    } else if (i == trackBinding.mailNo.getId()) {
                        mIsMail = 2;
                    } else {
                        mIsMail = 3;
                    }
                }
            });
            trackBinding.fixTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    mGuarantee = (i == trackBinding.insuranceIn.getId() ? 1 : 2);
                }
            });

            // The indices 0, 1 and 2 match the slot branches in setImage.
            trackBinding.skyCameraLayout.photoTv1.setOnClickListener(new PhotoClickListener(0));
            trackBinding.skyCameraLayout.photoTv2.setOnClickListener(new PhotoClickListener(1));
            trackBinding.skyCameraLayout.photoTv3.setOnClickListener(new PhotoClickListener(2));
            trackBinding.skyCameraLayout.cameraMark1.setText("机号照片\n");
            trackBinding.skyCameraLayout.cameraMark2.setText("故障照片\n");
            trackBinding.skyCameraLayout.cameraMark3.setText("凭证照片\n");
            trackBinding.searchMaterialBtn.setOnClickListener(new SearchClickListener(1));
            LogUtils.LOGD(TAG, "initView scrollPosition=" + scrollPosition);

            // Tracking hides the parts name row; dismantling hides the out-of-warranty row and the
            // trailer reason row.
            if (mType == FRAGMENT_TYPE_TRACKER) {
                trackBinding.partsNameLl.setVisibility(View.GONE);
                trackBinding.trackMarkTv.setText(YXGApp.getIdString(R.string.batch_format_string_4110));
            } else {
                trackBinding.insuranceOutLl.setVisibility(View.GONE);

                trackBinding.trackMarkTv.setText(YXGApp.getIdString(R.string.batch_format_string_4111));
                trackBinding.trailerReasonLl.setVisibility(View.GONE);
            }
            loadHistoryMsg(order.getOrderno());
            bindView();
        } else {
            getActivity().finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String title = YXGApp.getIdString(R.string.batch_format_string_4136);
            Intent i = new Intent(getActivity(), CroppeActivity.class);
            i.putExtra("title", title);
            switch (requestCode) {
                case 1:
                    String path = CommonUtils.getOutPicPath(order.getOrderno(), null);
                    // If the resize fails, nothing is shown and no photo is stored for the slot.
                    if (ImageUtil.resizeImage(data.getData(), path)) {
                        data = new Intent("", Uri.parse(path));
                        setImage(null, data);
                    }
                    break;
                case 2000:
                    setImage(CameraUtils.getTmpPath(), data);
                    break;
                case 3000:
                    String result = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(result)) {
                        setMachineNo(result);
                    }
                    break;
            }
        }
    }

    /**
     * Chooses the slot from mThotoType: 1 is the second image, 2 the third, and any other value
     * the first. The image's parent container is made visible and its second child hidden. The
     * stored path is derived from the order number and the result intent, and that path is both
     * handed to the picture manager and displayed.
     */
    private void setImage(String path, Intent data) {
        ImageView iv = trackBinding.skyCameraLayout.cameraIv1;
        String title = YXGApp.getIdString(R.string.batch_format_string_4135);
        if (mThotoType == 1) {
            iv = trackBinding.skyCameraLayout.cameraIv2;
            title = YXGApp.getIdString(R.string.batch_format_string_4133);
            secondPic = true;
        } else if (mThotoType == 2) {
            iv = trackBinding.skyCameraLayout.cameraIv3;
            title = YXGApp.getIdString(R.string.batch_format_string_4134);
            thirdPic = true;
        } else {
            firstPic = true;
        }
        ((ViewGroup) iv.getParent()).setVisibility(View.VISIBLE);
        ((ViewGroup) iv.getParent()).getChildAt(1).setVisibility(View.GONE);
        String orderno = order.getOrderno();
        String photoPath = CommonUtils.getOutPicPath(orderno, data);
        // 保存上传照片
        mPicManager.onActivityResult(getActivity(), orderno, photoPath, path, title, true, false, false, null);
        HelpUtils.showImage(getContext(), order, iv, photoPath, mThotoType);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.machine_date_et:
                DatePickerCompat.showDateEditDialog(this, null, 2);
                break;
            case R.id.machine_name_et:
                // With no model name yet, tapping the field runs a lookup for the typed number and
                // then opens the dialog. With a name already shown, the dialog opens directly.
                if (TextUtils.isEmpty(trackBinding.machineNameEt.getText().toString())) {
                    mScanType = 0;
                    setMachineNo(trackBinding.machineNoEt.getText().toString(), true);
                } else {
                    showMachineDialog();
                }
                break;
            case R.id.save_btn:
                // When the check fails, a toast is shown and nothing is sent.
                if (!canCommit()) {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4117), Toast.LENGTH_SHORT)
                            .show();
                    return;
                }
                // The callback drives the progress dialog. onRequestStart shows it with a
                // type-specific message, and onRequestFinish dismisses it. On ret 0 the detail and
                // order views are refreshed and the activity is closed. Any other ret keeps the
                // user on the form and shows the server's message in a toast.
                Network.getInstance().trackOrder(userModel, getmMchineModel(), mType, new StringCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        Toast.makeText(YXGApp.sInstance,
                                YXGApp.getIdString(R.string.batch_format_string_4121) + YXGApp.getIdString(mType == FRAGMENT_TYPE_TRACKER ? R.string.batch_format_string_4119 : R.string.batch_format_string_4120)
                                        + YXGApp.getIdString(R.string.batch_format_string_4124), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onRequestFinish() {
                        super.onRequestFinish();
                        if (mDialog != null) {
                            mDialog.dismiss();
                        }
                    }

                    @Override
                    public void onRequestStart() {
                        if (mDialog != null) {
                            mDialog.setMessage(YXGApp.getIdString(R.string.batch_format_string_4118) + YXGApp.getIdString(mType == FRAGMENT_TYPE_TRACKER ? R.string.batch_format_string_4119 : R.string.batch_format_string_4120) + "单");
                            mDialog.show();
                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        LogUtils.LOGD(TAG, "addSkyTrack onSuccess result=" + result);
                        Base<Object> base = Parse.parse(result, new TypeToken<Base<Object>>() {
                        }.getType());
                        if (base.getRet() == 0) {
                            Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4121)
                                            + (mType == FRAGMENT_TYPE_TRACKER ? YXGApp.getIdString(R.string.batch_format_string_4119) : YXGApp.getIdString(R.string.batch_format_string_4120))
                                            + YXGApp.getIdString(R.string.batch_format_string_4128),
                                    Toast.LENGTH_SHORT).show();
                            HelpUtils.refreshDetail(YXGApp.sInstance);
                            HelpUtils.refreshOrder(YXGApp.sInstance, 2);
                            getActivity().finish();
                        } else {
                            Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_4121)
                                            + (mType == FRAGMENT_TYPE_TRACKER ? YXGApp.getIdString(R.string.batch_format_string_4119) : YXGApp.getIdString(R.string.batch_format_string_4120))
                                            + YXGApp.getIdString(R.string.batch_format_string_4132) + base.getMsg(),
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                });
                break;
        }
    }

    /**
     * layout is assigned before super.onCreate is called. Saved state takes priority over the
     * arguments. With neither present, mType stays FRAGMENT_TYPE_TRACKER.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        layout = R.layout.fragment_order_track;
        if (savedInstanceState != null) {
            mType = savedInstanceState.getInt("fragment_type");
            mThotoType = savedInstanceState.getInt("photoType");
            scrollPosition = savedInstanceState.getInt("position");
        } else {
            Bundle bundle = getArguments();
            if (bundle != null) {
                mType = bundle.getInt("fragment_type");
            }
        }
        super.onCreate(savedInstanceState);
        mPicManager = OrderPicManager.getInstance();

    }

    /**
     * These keys must match the ones read back in onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("photoType", mThotoType);
        outState.putInt("fragment_type", mType);
        outState.putInt("position", scrollPosition);
        super.onSaveInstanceState(outState);
    }

    /**
     * The month goes straight into Calendar.MONTH, so callers pass a zero-based month. The result
     * is written to the date field in yyyy-MM-dd form.
     */
    @Override
    public void processDateSet(int year, int month, int day) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DAY_OF_MONTH, day);
        String dateStr = DateUtil.date2Str(cal, "yyyy-MM-dd");
        trackBinding.machineDateEt.setText(dateStr);
    }

    /**
     * Records which photo slot was tapped before the source picker opens. Choice 0 opens the
     * camera, choice 1 opens the gallery with request code 1, and any other choice does nothing
     * here.
     */
    public class PhotoClickListener implements View.OnClickListener {
        private int type = 0;

        public PhotoClickListener(int i) {
            type = i;
        }

        @Override
        public void onClick(View v) {
            mThotoType = type;
            LogUtils.LOGD(TAG, "PhotoClickListener type=" + type);
            SelectDialogHelper.showPicSelect(getActivity(), new String[]{YXGApp.getIdString(R.string.batch_format_string_4112), YXGApp.getIdString(R.string.batch_format_string_4113), YXGApp.getIdString(R.string.batch_format_string_4114)}, (item, which) -> {
                if (which == 0) {
                    String orderno = order.getOrderno();
                    if (TextUtils.isEmpty(orderno)) {
                        // Ensures goCamare never receives an empty order number.
                        orderno = "0000000";
                    }
                    CameraUtils.goCamare(OrderTrackFragment.this, orderno);
                } else if (which == 1) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    OrderTrackFragment.this.startActivityForResult(intent, 1);
                }
            });

        }
    }

    /**
     * Convenience overload that never opens the model selection dialog.
     */
    public void setMachineNo(String result) {
        setMachineNo(result, false);
    }

    /**
     * Only machine number results (mScanType 0) start a model lookup; MAC results are just written
     * to their field.
     */
    public void setMachineNo(String result, boolean isShowDialog) {
        if (mScanType == 0) {
            trackBinding.machineNoEt.setText(result);
            initMachineName(result, isShowDialog);
        } else {
            trackBinding.macNoEt.setText(result);
        }
    }

    /**
     * type 0 scans into the machine number and 1 into the MAC. The result returns with request
     * code 3000.
     */
    public class ScanListener implements View.OnClickListener {
        private int type = 0;

        public ScanListener(int i) {
            type = i;
        }

        @Override
        public void onClick(View v) {
            mScanType = type;
            Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
            startActivityForResult(intent, 3000);
        }
    }

    /**
     * Records the search type in mSearchType, which decides what onSelectedStub does with a
     * selected item.
     */
    public class SearchClickListener implements View.OnClickListener {
        private int type = 1;

        public SearchClickListener(int i) {
            type = i;
        }

        @Override
        public void onClick(View v) {
            mSearchType = type;
            new CallBackInterface() {
                @Override
                public void onSelected(BaseListAdapter.IdNameItem item) {
                    onSelectedStub(item);
                }
            };
        }
    }

    /**
     * Only search type 1 fills the material name; other types just log the item.
     */
    private void onSelectedStub(BaseListAdapter.IdNameItem item) {
        LogUtils.LOGD(TAG, "onSelectedStub :" + item);
        if (mSearchType == 1) {
            trackBinding.materialNameEt.setText(item.getContent());
        }
    }
}
