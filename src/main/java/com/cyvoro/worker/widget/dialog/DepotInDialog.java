/*
 * Records an order's intake into storage. Orders whose needClaim() is true get this dialog, where
 * the user marks the item as broken or not, picks values from two spinners, types a remark and
 * attaches up to three photos. Other orders go straight to Network.depotIn with isBroken 0, and
 * only toasts report the result. A PhotoClickListener stores its slot index in mThotoType and
 * launches the camera or the gallery; onActivityResult then routes the returned image into
 * setImage, which picks the ImageView and label from that same index. The commit button gathers
 * the radio, spinner and remark state into startDepotIn, and depotInMulti sends a batch of orders
 * in one request without any dialog.
 */
package com.cyvoro.worker.widget.dialog;

import static android.widget.Toast.LENGTH_SHORT;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.BaseListAdapter.IdNameItem;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.IndexClickListener;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.DialogDepotInBinding;
import com.cyvoro.worker.manager.OrderPicManager;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.CroppeActivity;
import com.cyvoro.worker.utils.CameraUtils;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.ImageUtil;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DepotInDialog extends BaseDialogFragment {

    /**
     * 1 when radioYes is checked and 0 otherwise, starting at 0 until the radio group changes; it
     * is sent as isBroken and also decides whether screenLl is shown.
     */
    private int mIsBroken;

    /**
     * Index of the photo slot tapped last. setImage reads it when the picture comes back, so it
     * must be set before the camera or gallery is launched; any value other than 1 or 2 falls back
     * to slot 0 there.
     */
    private int mThotoType = 0;//0,1,2

    /**
     * Assigned in initView, so setImage depends on initView having run first.
     */
    private OrderPicManager mPicManager;
    private DialogDepotInBinding depotInBinding;
    /**
     * Same as the three-argument form with no completion callback.
     */
    public static void depotIn(FragmentActivity context, OrderModel model) {
        depotIn(context, model, null);
    }

    /**
     * With needClaim() true the dialog is shown and callback is never called on that path.
     * Otherwise the order is submitted at once; for example needClaim() false gives
     * startDepotIn(user, orderno, 0, "", "", "", ...). callback.onConfirm runs only when the
     * server returns ret 0.
     */
    public static void depotIn(FragmentActivity context, OrderModel model, CCInterface callback) {
        if (model.needClaim()) {
            HelpUtils.showDialog(context, DepotInDialog.getInstance(model), "dialog_depotin");
        } else {
            // The user comes from the Network singleton here, because no dialog instance exists on
            // this path.
            startDepotIn(Network.getInstance().getUserModel(), model.getOrderno(), 0, new StringCallback() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5604),
                            LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String result) {
                    LogUtils.LOGD(TAG, "warehousestorage onSuccess result:" + result);
                    // ret 0 means success; any other ret shows the failure text with the server's
                    // msg appended.
                    Base base = Parse.parse(result, new TypeToken<Base>() {
                    }.getType());
                    if (base.getRet() == 0) {
                        if (callback!=null){
                            callback.onConfirm();
                        }
                        Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5602),
                                LENGTH_SHORT).show();
                        HelpUtils.refreshDetail(YXGApp.sInstance);
                    } else {
                        Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5603) + base.getMsg(),
                                LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * orderList is forwarded unchanged as one string. On ret 0 the order list is refreshed, then
     * the server's msg is shown if non-empty, else a fixed success text.
     */
    public static void depotInMulti(FragmentActivity contex, UserModel user, String orderList) {
        Network.getInstance().depotInMulti(user, orderList, new StringCallback() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5604),
                        LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "warehousestorages onSuccess result:" + result);
                Base base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                if (base.getRet() == 0) {
                    // Same refresh code 1000011 as the success path in onClick.
                    HelpUtils.refreshOrder(YXGApp.sInstance, 1000011);
                    if (!TextUtils.isEmpty(base.getMsg())) {
                        Toast.makeText(YXGApp.sInstance, base.getMsg(),
                                LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5609),
                                LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5610) + base.getMsg(),
                            LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The model travels in the arguments bundle under the key "ORDER" as a Serializable;
     * DepotOutDialog.getInstance uses the same key.
     */
    public static final DepotInDialog getInstance(OrderModel model) {
        DepotInDialog dialog = new DepotInDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", model);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Short form that sends empty strings for the three text fields.
     */
    public static void startDepotIn(UserModel userModel,String orderNo,int isBroken,StringCallback sc){
        startDepotIn(userModel, orderNo, isBroken, "", "", "", sc);
    }
    /**
     * Forwards every argument unchanged. onClick fills the machineInfo, machineResult and remark
     * positions with the origin spinner text, the tags spinner text and the typed remark.
     */
    public static void startDepotIn(UserModel userModel,String orderNo,int isBroken,String machineInfo,String machineResult,String remark,StringCallback sc){
        Network.getInstance().depotIn(userModel, orderNo, isBroken, machineInfo, machineResult, remark, sc);
    }

    private boolean canCommit() {
        return true;
    }

    /**
     * Sets depotInBinding and mPicManager, which setImage and onClick both use. Taps outside the
     * dialog do not close it.
     */
    @Override
    public void initView(View view) {
        getDialog().setCanceledOnTouchOutside(false);
        mPicManager = OrderPicManager.getInstance();
        depotInBinding = (DialogDepotInBinding) dataBinding;
        // Animates screenLl appearing and disappearing when the radio choice changes.
        depotInBinding.screenLl.setLayoutTransition(new LayoutTransition());
        depotInBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Only radioYes yields 1; any other id, including -1 when the group is cleared,
                // yields 0 and hides screenLl.
                if (checkId == depotInBinding.radioYes.getId()) {
                    mIsBroken = 1;
                } else {
                    mIsBroken = 0;
                }
                depotInBinding.screenLl.setVisibility(mIsBroken == 1?View.VISIBLE:View.GONE);
            }
        });

        // Origin choices with ids "0" to "7". Entry "0" uses the same string resource as the first
        // tags entry, and onClick treats that text as no choice.
        List<IdNameItem> list = new ArrayList<>();
        list.add(new IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_5579), false));
        list.add(new IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5580), false));
        list.add(new IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5581), false));
        list.add(new IdNameItem("3", YXGApp.getIdString(R.string.batch_format_string_5582), false));
        list.add(new IdNameItem("4", YXGApp.getIdString(R.string.batch_format_string_5583), false));
        list.add(new IdNameItem("5", YXGApp.getIdString(R.string.batch_format_string_5584), false));
        list.add(new IdNameItem("6", YXGApp.getIdString(R.string.batch_format_string_5585), false));
        list.add(new IdNameItem("7", YXGApp.getIdString(R.string.batch_format_string_5586), false));

        depotInBinding.originSp.setAdapter(new BaseListAdapter(list, getContext()));

        List<IdNameItem> tags = new ArrayList<>();
        tags.add(new IdNameItem("0", YXGApp.getIdString(R.string.batch_format_string_5579), false));
        tags.add(new IdNameItem("1", YXGApp.getIdString(R.string.batch_format_string_5588), false));
        tags.add(new IdNameItem("2", YXGApp.getIdString(R.string.batch_format_string_5589), false));
        tags.add(new IdNameItem("3", YXGApp.getIdString(R.string.batch_format_string_5590), false));
        tags.add(new IdNameItem("4", YXGApp.getIdString(R.string.batch_format_string_5591), false));
        tags.add(new IdNameItem("5", YXGApp.getIdString(R.string.batch_format_string_5592), false));
        depotInBinding.descSp.setAdapter(new BaseListAdapter(tags, getContext()));

        // Each button carries its own slot index 0, 1 or 2, matching cameraIv1, cameraIv2 and
        // cameraIv3 in setImage.
        depotInBinding.skyCameraLayout.photoTv1.setOnClickListener(new PhotoClickListener(0));
        depotInBinding.skyCameraLayout.photoTv2.setOnClickListener(new PhotoClickListener(1));
        depotInBinding.skyCameraLayout.photoTv3.setOnClickListener(new PhotoClickListener(2));
        // Both buttons are handled by this fragment's onClick, which tells them apart by view id.
        depotInBinding.btnLayout.commitFinish.setOnClickListener(this);
        depotInBinding.btnLayout.uploadFinish.setOnClickListener(this);
        // These labels use the same strings that setImage passes as the field name, so each slot's
        // caption matches the field it uploads under.
        depotInBinding.skyCameraLayout.cameraMark1.setText(YXGApp.getIdString(R.string.batch_format_string_5593));
        depotInBinding.skyCameraLayout.cameraMark2.setText(YXGApp.getIdString(R.string.batch_format_string_5594));
        depotInBinding.skyCameraLayout.cameraMark3.setText(YXGApp.getIdString(R.string.batch_format_string_5595));

        // A click hides the parent view of the clicked view; the index is only logged.
        depotInBinding.skyCameraLayout.setListener(new IndexClickListener() {
            @Override
            public void onIndexClicked(View v, int index) {
                LogUtils.LOGD(TAG, "onIndexClicked index=" + index);
                View item = (View) v.getParent();
                item.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.LOGD(TAG, "onActivityResult requestCode=" + requestCode + ",resultCode=" + resultCode + ",data=" + data);
        // Any result other than RESULT_OK is ignored, so cancelling the picker leaves the slot
        // unchanged.
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(getActivity(), CroppeActivity.class).putExtra("title", YXGApp.getIdString(R.string.batch_format_string_5608));

            switch (requestCode) {
                case 1:
                    // For a gallery pick (code 1), the chosen image is resized into an output path
                    // named from the order number (empty when order is null). That path is then
                    // wrapped as the data Uri of an Intent so setImage can handle it like any
                    // other result. If resizeImage returns false, nothing is shown.
                    String currentFilePath = CommonUtils.getOutPicPath(order == null ? "" : order.getOrderno(), null);
                    if (ImageUtil.resizeImage(data.getData(), currentFilePath)) {
                        setImage(null, new Intent("", Uri.parse(currentFilePath)));
                    }
                    break;
                case 2000:
                    // Code 2000 passes CameraUtils.getTmpPath() as the source path together with
                    // the returned data.
                    setImage(CameraUtils.getTmpPath(), data);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Chooses the ImageView and field label from mThotoType, then derives the destination path
     * from the order number and the intent. It hands both paths to mPicManager and shows the
     * picture in the chosen view. order must be non-null here, because getOrderno is called on it
     * directly.
     */
    private void setImage(String path, Intent intent) {
        String field = YXGApp.getIdString(R.string.batch_format_string_5593);
        ImageView imageView = depotInBinding.skyCameraLayout.cameraIv1;
        if (mThotoType == 1) {
            imageView = depotInBinding.skyCameraLayout.cameraIv2;
            field = YXGApp.getIdString(R.string.batch_format_string_5594);
        } else if (mThotoType == 2) {
            imageView = depotInBinding.skyCameraLayout.cameraIv3;
            field = YXGApp.getIdString(R.string.batch_format_string_5595);
        }

        String orderno = order.getOrderno();

        String destPath = CommonUtils.getOutPicPath(orderno, intent);
        LogUtils.LOGD(TAG, "setImage destPath=" + destPath + ",path=" + path);
        mPicManager.onActivityResult(getActivity(), orderno, destPath, path, field, true, 8, null);
        HelpUtils.showImage(getContext(), order, imageView, destPath, mThotoType);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.commit_finish) {
            if (canCommit()) {
                // Disabling the button stops a second tap from sending another request while one
                // is running; onRequestFinish turns it back on.
                depotInBinding.btnLayout.commitFinish.setEnabled(false);

                String origin = "";
                // A null selection, or an item whose text equals the shared first-entry string, is
                // sent as an empty string; the tags spinner below follows the same rule.
                IdNameItem originItem = (IdNameItem) depotInBinding.originSp.getSelectedItem();
                if (originItem != null && !YXGApp.getIdString(R.string.batch_format_string_5579).equals(originItem.getContent())) {
                    origin = originItem.getContent();
                }
                String tags = "";
                IdNameItem tagsItem = (IdNameItem) depotInBinding.descSp.getSelectedItem();
                if (tagsItem != null && !YXGApp.getIdString(R.string.batch_format_string_5579).equals(tagsItem.getContent())) {
                    tags = tagsItem.getContent();
                }
                String remark = depotInBinding.oaEt.getText().toString().trim();

                StringCallback sc = new StringCallback() {
                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5604),
                                LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(String result) {
                        LogUtils.LOGD(TAG, "warehousestorage onSuccess result:" + result);
                        Base base = Parse.parse(result, new TypeToken<Base>() {
                        }.getType());
                        // On success the order list and detail are refreshed and the dialog
                        // closes. On failure it stays open, so the user can change the input and
                        // commit again.
                        if (base.getRet() == 0) {
                            HelpUtils.refreshOrder(YXGApp.sInstance, 1000011);
                            Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5602),
                                    LENGTH_SHORT).show();
                            HelpUtils.refreshDetail(YXGApp.sInstance);
                            dismiss();
                        } else {
                            Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5603) + base.getMsg(),
                                    LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onRequestStart() {
                        // mDialog is shown for the whole request and hidden in onRequestFinish.
                        mDialog.show();
                    }

                    @Override
                    public void onRequestFinish() {
                        mDialog.dismiss();
                        // The button is turned back on only when isDetached() is false.
                        if (!isDetached()) {
                            depotInBinding.btnLayout.commitFinish.setEnabled(true);
                        }
                    }
                };

                startDepotIn(userModel, order.getOrderno(), mIsBroken, origin, tags, remark, sc);
            } else {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5599),
                        LENGTH_SHORT).show();
            }
        } else if (id == R.id.upload_finish) {
            // Closes without sending anything.
            dismiss();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_depot_in;
    }

    /**
     * An inner class, so it can write the dialog's mThotoType and use its order and
     * startActivityForResult.
     */
    public class PhotoClickListener implements View.OnClickListener {
        private int type = 0;

        public PhotoClickListener(int type) {
            this.type = type;
        }

        @Override
        public void onClick(View view){
            // Stored before the chooser opens, so the later onActivityResult fills this slot.
            mThotoType = type;
            LogUtils.LOGD(TAG, "PhotoClickListener type=" + type);

            SelectDialogHelper.showPicSelect(getActivity(),
                    new String[]{YXGApp.getIdString(R.string.batch_format_string_5596),
                            YXGApp.getIdString(R.string.batch_format_string_5597),
                            YXGApp.getIdString(R.string.batch_format_string_5598)}, (item, which) -> {
                        // Option 0 opens the camera through CameraUtils with this fragment, so the
                        // result comes back to this onActivityResult. Option 1 opens the gallery,
                        // and option 2 does nothing here.
                        if (which == 0) {

                            String orderNo = order.getOrderno();
                            if (TextUtils.isEmpty(orderNo)) {
                                // An empty order number is replaced by "0000000", so goCamare
                                // always gets a non-empty value.
                                orderNo = "0000000";
                            }
                            CameraUtils.goCamare(DepotInDialog.this, orderNo);
                        } else if (which == 1) {
                            // Request code 1 matches case 1 in onActivityResult.
                            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 1);
                        }
                    });


        }
    }
}
