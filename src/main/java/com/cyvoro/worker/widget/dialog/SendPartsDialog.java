/*
 * Collects shipping details for an inventory item, passed in through the arguments, and submits
 * them. initView binds the item and mode, wires the buttons and starts getLogistics, which fills
 * the company spinner. The submit button runs deliverGoods, which sends the result of getModel,
 * built from the spinner and text fields. The scan icon starts CustomScannerActivity with request
 * code 3000, and onActivityResult writes the scanned text into the tracking field. On a successful
 * delivery the dialog closes, calls the caller's onConfirm and asks HelpUtils to refresh orders.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.DialogSkySendpartsBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.List;

/**
 * Its own onConfirm and onCancel only dismiss it. They are not the callback field, which is the
 * caller's listener.
 */
public class SendPartsDialog extends BaseDialogFragment implements CCInterface {

    private static final String TAG = LogUtils.makeLogTag(SendPartsDialog.class);

    private DialogSkySendpartsBinding sendBinding;
    /**
     * callback and mMode are plain fields set only in getInstance and are not in the arguments. On
     * recreation mMode falls back to 0 and callback to null, which onSuccess guards against.
     */
    private CCInterface callback;
    private int mMode;
    private InventoryModel inventoryModel;

    /**
     * Only the item goes into the arguments Bundle, under "extra_inventory", so it is restored on
     * recreation.
     */
    public static SendPartsDialog getInstance(InventoryModel inventoryModel,int mMode, CCInterface callback) {
        SendPartsDialog dialog = new SendPartsDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_inventory",inventoryModel);
        dialog.setArguments(bundle);
        dialog.callback = callback;
        dialog.mMode = mMode;
        return dialog;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_sky_sendparts;
    }

    @Override
    public void initView(View view) {
        sendBinding = (DialogSkySendpartsBinding) dataBinding;

        if (getArguments() != null) {
            // This may stay null. getModel then builds a new InventoryModel instead.
            inventoryModel = (InventoryModel) getArguments().getSerializable("extra_inventory");
        }
        sendBinding.setMode(mMode);
        if(inventoryModel != null) {
            sendBinding.setModel(inventoryModel);
        }
        // Tapping outside must not close it, so only the buttons dismiss it.
        getDialog().setCanceledOnTouchOutside(false);

        sendBinding.btnLayout.commitFinish.setOnClickListener(this);
        sendBinding.btnLayout.uploadFinish.setOnClickListener(this);
        sendBinding.saomaIv.setOnClickListener(this);

        // Until this request answers, the spinner is empty, getSelectedItem returns null and
        // trackcompany is left unchanged.
        getLogistics();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the 3000 request made in onClick is used. An empty scan leaves the
        // typed tracking number as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 3000) {
            String result = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(result)) {
                sendBinding.trackNoEt.setText(result);
            }
        }
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.commit_finish) {
            deliverGoods();
        } else if (id == R.id.upload_finish) {
            // This button closes the dialog without sending anything.
            dismiss();
        } else if (id == R.id.saoma_iv) {
            Intent uploadScanIntent = new Intent(getActivity(),CustomScannerActivity.class);
            startActivityForResult(uploadScanIntent, 3000);
        }
    }

    @Override
    public void onConfirm() {
        dismiss();
    }

    /**
     * 发货
     */
    private void deliverGoods() {
        // This local callback shadows the field, so the success path reaches the caller through
        // SendPartsDialog.this.callback.
        StringCallback callback = new StringCallback() {

            @Override
            public void onFailure(int code, String strMsg) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5380) + strMsg, Toast.LENGTH_SHORT).show();
            }

            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "delivergoods onSuccess result=" + result);
                Base base = Parse.parse(result, new TypeToken<Base>() {
                }.getType());
                // ret 0 means success. The dialog is closed before the caller is notified. Any
                // other ret shows the server's message and keeps the dialog open.
                if (base.getRet() == 0) {
                    Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5379), Toast.LENGTH_SHORT).show();
                    SendPartsDialog.this.dismiss();
                    if(SendPartsDialog.this.callback != null) {
                        SendPartsDialog.this.callback.onConfirm();
                    }
                    HelpUtils.refreshOrder(YXGApp.sInstance, 1000011);
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        // getModel writes the field values into inventoryModel itself before it is sent.
        Network.getInstance().delivergoods(userModel, getModel(), callback);
    }

    /**
     * 获取物流信息
     */
    private void getLogistics() {
        StringCallback callback = new StringCallback() {

            @Override
            public void onFailure(int code, String strMsg) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5378), Toast.LENGTH_SHORT).show();
            }

            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getLogistics onSuccess result:" + result);
                Base base = Parse.parse(result, new TypeToken<Base<List<CommonModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    // The spinner is filled only when ret is 0. Otherwise it stays empty with no
                    // message.
                    sendBinding.companySp.setAdapter(new BaseListAdapter((List) base.getElement(), getContext()));
                }
            }
        };
        // This is a list request with an empty order number and the action "getlogistics".
        Network.getInstance().withOrderNo(userModel, "", "getlogistics", callback);
    }

    private  InventoryModel getModel() {
        InventoryModel model = this.inventoryModel;
        if(model == null) {
            model = new InventoryModel();
        }
        // The company stored is the item's content text, not its id. For example, an item with
        // content "X" gives trackcompany "X".
        BaseListAdapter.IdNameItem idname = (BaseListAdapter.IdNameItem) sendBinding.companySp.getSelectedItem();
        if (idname != null) {
            model.trackcompany = idname.getContent();
        }
        // Tracking number and note are always overwritten, even with empty text.
        model.trackno = sendBinding.trackNoEt.getText().toString();
        model.note = sendBinding.noteEt.getText().toString();
        return model;
    }
}
