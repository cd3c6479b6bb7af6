/*
 * A dialog for finishing an outside-repair order. initView loads the fault list and screen-factory
 * list with withOrderNo and the service results with Retro, and fills the spinners from them. The
 * user then marks the repair as fixed or not, sets a part count, picks a fault place or screen
 * model through SkyScreenDialog, and can scan a barcode. commitFinish validates this input, builds
 * an OutterModel through getModel and sends it with outterFinish. Pictures arrive as EventBus
 * Channel events into realOrderPicList and are sent along with the model. The dialog registers
 * with EventBus in initView and unregisters in onDismiss.
 */
package com.cyvoro.worker.widget.dialog;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.CallBackInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.DialogOutterFinishBinding;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.OutterModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.fragments.FragmentUploadImage;
import com.cyvoro.worker.ui.fragments.Listen;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.MachineImageItem;
import com.cyvoro.worker.ui.response.ServiceItem;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.Subscribe;

public class OutterDialog extends BaseDialogFragment {
    private static final String TAG = LogUtils.makeLogTag(OutterDialog.class);
    private boolean isFinish = false;

    public OutterDialog() {
        Common.showLog("OutterDialog 生成了一个");
    }

    public static OutterDialog getInstance(OrderModel order, boolean isFinish) {
        return getInstance(order, isFinish, null);
    }

    /**
     * The order and flag go into the argument bundle; the callback is kept only as a plain field.
     */
    public static OutterDialog getInstance(OrderModel order, boolean isFinish, CCInterface cl) {
        OutterDialog dialog = new OutterDialog();
        Bundle b = new Bundle();
        b.putSerializable("ORDER", order);
        b.putBoolean("isFinish", isFinish);
        dialog.setArguments(b);
        dialog.callback = cl;
        return dialog;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_outter_finish;
    }

    /**
     * getData is started before this is assigned; its callbacks read it when the response arrives.
     */
    private DialogOutterFinishBinding claimInBinding;


    /**
     * Set from the SkyScreenDialog selection. getModel sends its content as faultpart only when an
     * item was chosen, otherwise faultpart keeps the model's default.
     */
    private BaseListAdapter.IdNameItem faultPlaceItem;
    private BaseListAdapter.IdNameItem mScreenItem;

    @Override
    public void initView(View v) {
        // Registered here and unregistered in onDismiss, so handleEvent only receives events while
        // the dialog exists.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        if (getArguments() != null) {
            isFinish = getArguments().getBoolean("isFinish", false);
        }
        // Outside touches must not close the dialog and drop the entered data.
        getDialog().setCanceledOnTouchOutside(false);
        // Type 0 fills originSp with the fault list; any other type, here 2, fills factorySp with
        // screen factories.
        getData(0);
        getData(2);
        claimInBinding = (DialogOutterFinishBinding) dataBinding;
        claimInBinding.claimLl.setLayoutTransition(new LayoutTransition());
        // mIsFixed becomes 1 for the yes button and 2 for any other check; it stays 0 until the
        // user picks one, and commitFinish rejects 0.
        claimInBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == claimInBinding.radioYes.getId()) {
                    mIsFixed = 1;
                } else
                    mIsFixed = 2;
            }
        });
        claimInBinding.btnLayout.commitFinish.setOnClickListener(this);
        claimInBinding.btnLayout.uploadFinish.setOnClickListener(this);

        HelpUtils.initBackGround(claimInBinding.btnLayout.uploadFinish, claimInBinding.btnLayout.commitFinish);

        claimInBinding.minusIb.setOnClickListener(this);
        claimInBinding.plusIb.setOnClickListener(this);
        claimInBinding.faultPlaceTv.setOnClickListener(this);
        claimInBinding.checkFaultplaceBtn.setOnClickListener(this);
        claimInBinding.back.setOnClickListener(this);
        claimInBinding.showPic.setOnClickListener(this);
        // When servicemode equals this resource string, the screen section with barcode scan and
        // model search is shown. commitFinish and getModel test the same condition.
        if (order.servicemode.equals(YXGApp.getIdString(R.string.batch_format_string_5652))) {
            claimInBinding.xiupinLinear.setVisibility(View.VISIBLE);
            claimInBinding.searchScreenBtn.setOnClickListener(this);
            claimInBinding.saomaIv2.setOnClickListener(new ScanListener(0));
        } else {
            claimInBinding.xiupinLinear.setVisibility(View.GONE);
        }
        // Part choices with ids 0 to 3; getModel sends the selected item's content as
        // outfaultpart.
        List<BaseListAdapter.IdNameItem> fixedItems = new ArrayList<>();

        fixedItems.add(new BaseListAdapter.IdNameItem("0", "COF", false));
        fixedItems.add(new BaseListAdapter.IdNameItem("1", "TAB", false));
        fixedItems.add(new BaseListAdapter.IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5654), false));
        fixedItems.add(new BaseListAdapter.IdNameItem("3", YXGApp.getIdString(R.string.batch_format_string_5655), false));
        claimInBinding.partsSp.setAdapter(new BaseListAdapter(fixedItems, getContext()));

        getServiceList();
    }

    /**
     * Maps each ServiceItem to an item whose id is resultcode and name is result; getModel sends
     * these as resultcode and result.
     */
    private void getServiceList() {
        Retro.get().getServiceList(userModel.getToken(), userModel.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Listen<BaseListResponse<ServiceItem>>() {

                    @Override
                    public void success(BaseListResponse<ServiceItem> o) {
                        List<BaseListAdapter.IdNameItem> data = new ArrayList<>();
                        for (int i = 0; i < o.getList().size(); i++) {
                            data.add(new BaseListAdapter.IdNameItem(((ServiceItem) o.getList().get(i)).getResultcode(), ((ServiceItem) o.getList().get(i)).getResult(), false));
                        }
                        claimInBinding.serviceSp.setAdapter(new BaseListAdapter(data, getContext()));
                    }
                });
    }

    private void increase(int id) {
        // Spaces are stripped before parsing. In the plus branch the clamp only matters for inputs
        // below -1, e.g. "-3" plus gives -2, which is shown as "0.00".
        String result = claimInBinding.dialogCountTv.getText().toString().replaceAll(" ", "");
        float value = (ExtensionsKt.getFloat(result));
        String diagnosisFee;
        if (id == R.id.plus_ib) {
            value = value + 1;
            // The value is clamped at zero and always shown with two decimals. For example, "2"
            // plus gives "3.00", and "0.5" minus gives "0.00". getModel sends this text as is.
            if (value < 0F) {
                value = 0F;
            }
            diagnosisFee = String.format(Locale.US, "%.2f", value);
        } else {
            value = value - 1;
            if (value < 0F) {
                value = 0F;
            }
            diagnosisFee = String.format(Locale.US, "%.2f", value);
        }

        claimInBinding.dialogCountTv.setText(diagnosisFee);
        // Moves the cursor to the end of the new text.
        claimInBinding.dialogCountTv.setSelection(diagnosisFee.length());
    }

    /**
     * A missing fixed/not choice blocks submission. In screen mode the barcode is checked before
     * the model name, so only the first missing field is reported. Submission always uses isFinish
     * 1.
     */
    private void commitFinish() {
        if (mIsFixed == 0) {
            Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5658), Toast.LENGTH_SHORT).show();
            return;
        }
        if (order.servicemode.equals(YXGApp.getIdString(R.string.batch_format_string_5652))) {
            if (claimInBinding.machineNoEt.getText().toString().length() == 0) {
                Common.showToast("请输入屏/玻璃条码");
            } else if (claimInBinding.screenNameEt.getText().toString().length() == 0) {
                Common.showToast("请选择屏/玻璃型号");
            } else {
                outterFinish(getContext(), userModel, getModel(), 1);
            }
        } else {
            outterFinish(getContext(), userModel, getModel(), 1);
        }

    }

    /**
     * isFinish 3 rejects through withOrderNo with "rejectoutter", sending only the order number.
     * Any other value sends the full model and realOrderPicList; the toast label is chosen by the
     * same test. On ret 0 it refreshes the detail and the order list (code 1000011) and dismisses;
     * otherwise it shows the label plus the server's message.
     */
    public void outterFinish(Context context, UserModel user, OutterModel outter, int isFinish) {

        final String finishType = YXGApp.getIdString(isFinish == 3 ? R.string.batch_format_string_5663 : R.string.batch_format_string_5664);

        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Log.e(TAG, "outterFinish onFailure errorNo = " + errorNo + ",strMsg=" + strMsg);
                Toast.makeText(YXGApp.sInstance, R.string.request_failed, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "outterFinish onSuccess result=" + result);
                Base parse = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (parse.getRet() == 0) {
                    HelpUtils.refreshDetail(context);
                    HelpUtils.refreshOrder(context, 1000011);
                    Toast.makeText(YXGApp.sInstance, finishType + YXGApp.getIdString(R.string.batch_format_string_5665), Toast.LENGTH_SHORT).show();
                    dismiss();
                } else {
                    Toast.makeText(YXGApp.sInstance, finishType + "失败,失败原因:" + parse.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };

        if (isFinish == 3) {
            Network.getInstance().withOrderNo(user, outter.getOrderno(), "rejectoutter", callback);
        } else {
            Network.getInstance().outterFinish(user, outter, realOrderPicList, callback);
        }

    }

    /**
     * A spinner with no selection gives "" for its fields. Screen version and number are added
     * only in screen mode. The count is sent as text with spaces removed, and the note is trimmed.
     */
    private OutterModel getModel() {
        OutterModel outter = new OutterModel();
        outter.orderno = order.getOrderno();
        BaseListAdapter.IdNameItem item1 = (BaseListAdapter.IdNameItem) claimInBinding.originSp.getSelectedItem();
        outter.fault = item1 == null ? "" : item1.getContent();
        if (faultPlaceItem != null) {
            outter.faultpart = faultPlaceItem.getContent();
        }
        BaseListAdapter.IdNameItem outfaultpart = (BaseListAdapter.IdNameItem) claimInBinding.partsSp.getSelectedItem();
        BaseListAdapter.IdNameItem item3 = (BaseListAdapter.IdNameItem) claimInBinding.serviceSp.getSelectedItem();
        outter.result = item3 == null ? "" : item3.itemName;
        outter.resultcode = item3 == null ? "" : item3.itemId;
        outter.outfaultpart = outfaultpart == null ? "" : outfaultpart.getContent();

        BaseListAdapter.IdNameItem item2 = (BaseListAdapter.IdNameItem) claimInBinding.factorySp.getSelectedItem();
        outter.screenfactory = item2 == null ? "" : item2.getContent();
        if (order.servicemode.equals(YXGApp.getIdString(R.string.batch_format_string_5652))) {
            outter.setScreenversion(claimInBinding.screenNameEt.getText().toString());
            outter.setScreenno(claimInBinding.machineNoEt.getText().toString());
        }
        outter.outfaultpartnumber = claimInBinding.dialogCountTv.getText().toString().replaceAll(" ", "");
        outter.finishtype = mIsFixed;
        outter.note = claimInBinding.noteEt.getText().toString().trim();
        return outter;
    }

    /**
     * type 为 0 时加载故障列表，其他值加载屏厂列表
     */
    private void getData(final int type) {
        // The method name sent to the server follows the same type test as the spinner choice
        // below.
        final String method = type == 0 ? "preclaimfault" : "getscreenfactory";
        Network.getInstance().withOrderNo(userModel, order.getOrderno(), method,
                new StringCallback() {

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String result) {
                        LogUtils.LOGD(TAG, method + " onSuccess result=" + result);
                        // The element list of CommonModel is passed to BaseListAdapter as a raw
                        // List.
                        Base parse = Parse.parse(result, new TypeToken<Base<List<CommonModel>>>() {
                        }.getType());
                        // On success, type 0 fills originSp and any other type fills factorySp.
                        if (parse.getRet() == 0) {

                            (type == 0 ? claimInBinding.originSp : claimInBinding.factorySp)
                                    .setAdapter(new BaseListAdapter((List) parse.getElement(), getContext()));
                        } else {
                            Toast.makeText(YXGApp.sInstance, parse.getMsg(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * 0 means no choice yet, 1 fixed, 2 not fixed; getModel sends it as finishtype.
     */
    private int mIsFixed = 0;
    private CCInterface callback;
    private int mScanType = 0;

    /**
     * Records its type in mScanType and opens the scanner with request code 3000, which
     * onActivityResult handles.
     */
    public class ScanListener implements View.OnClickListener {
        private int type = 0;

        public ScanListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View v) {
            mScanType = type;
            startActivityForResult(new Intent(getActivity(),
                    CustomScannerActivity.class), 3000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.LOGD(TAG, "onActivityResult resultCode=" + resultCode + ",data=" + data);
        // Only successful results are handled. For request 3000 a non-empty SCAN_RESULT fills
        // machineNoEt, the barcode field commitFinish requires in screen mode.
        if (resultCode == Activity.RESULT_OK) {
            String orderno = null;
            if (order != null) {
                orderno = order.getOrderno();
            }
            Intent pictureIntent = new Intent(getActivity(), CroppeActivity.class);
            pictureIntent.putExtra("title", YXGApp.getIdString(R.string.batch_format_string_5666));
            if (requestCode == 3000) {
                String bundle = data.getStringExtra("SCAN_RESULT");
                if (!TextUtils.isEmpty(bundle)) {
                    Common.showLog(bundle);
                    claimInBinding.machineNoEt.setText(bundle);
                }
            }
        }
    }

    /**
     * Filled by handleEvent with addAll, so each matching event appends and repeated pictures are
     * kept. outterFinish sends the whole list.
     */
    private List<FinishOrderModel.OrderPic> realOrderPicList = new ArrayList<>();

    /**
     * Asks the server for the image items of this machine with type "2". A ret of "0" with a
     * non-empty list opens SingleFragmentActivity with the list. An empty list, another ret or an
     * error falls back to CameraUtils.goSelectPicture.
     */
    public void checkUploadMethod() {
        Retro.get().getUploadImageMethod(userModel.getToken(), userModel.getUserid(), order.getMachineid(), "2", order.getOrderno())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseListResponse<MachineImageItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseListResponse<MachineImageItem> t) {
                        if (t != null && "0".equals(t.getRet()) && !Common.isEmpty(t.getList())) {
                            // A static field, so the list is shared with FragmentUploadImage
                            // besides being passed as an extra.
                            FragmentUploadImage.mObjects = t.getList();
                            Intent intent = new Intent(getActivity(), SingleFragmentActivity.class);
                            intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_347));
                            intent.putExtra("where", 1);
                            intent.putExtra("objects", (Serializable) t.getList());
                            intent.putExtra("orderno", order.getOrderno());
                            startActivity(intent);
                        } else {
                            CameraUtils.goSelectPicture(getActivity(), order.getOrderno());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        CameraUtils.goSelectPicture(getActivity(), order.getOrderno());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back and upload_finish both just close the dialog.
            case R.id.back:
            case R.id.upload_finish:
                dismiss();
                break;
            case R.id.commit_finish:
                commitFinish();
                break;
            case R.id.minus_ib:
            case R.id.plus_ib:
                increase(v.getId());
                break;
            case R.id.fault_place_tv:
            case R.id.check_faultplace_btn:
                // Type 0 picks a fault place; the choice is kept in faultPlaceItem and shown in
                // faultPlaceTv.
                HelpUtils.showDialog(getActivity(),
                        SkyScreenDialog.getInstance(null, 0, order,
                                new CallBackInterface() {

                                    @Override
                                    public void onSelected(BaseListAdapter.IdNameItem item) {
                                        faultPlaceItem = item;
                                        claimInBinding.faultPlaceTv.setText(item.getContent());
                                    }


                                }), "dialog_sky_material");
                break;
            case R.id.show_pic:
                checkUploadMethod();
                break;
            case R.id.search_screen_btn:
                Common.showLog("这里开启选屏幕的dialog");
                // Type 2 picks a screen model; its text goes into screenNameEt, which commitFinish
                // requires in screen mode.
                HelpUtils.showDialog(getActivity(),
                        SkyScreenDialog.getInstance(null, 2, order, item -> {
                            mScreenItem = item;
                            claimInBinding.screenNameEt.setText(item.getContent());
                        }), "dialog_sky_screen");
                break;

            default:
                break;
        }
    }

    /**
     * Runs on the main thread and accepts only channels addressed to "AddMachineFragment", whose
     * hands must be a list of OrderPic.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        if (channel.getReceiver().equals("AddMachineFragment"))
            realOrderPicList.addAll((List<FinishOrderModel.OrderPic>) channel.getHands());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Pairs with the register call in initView.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }
}
