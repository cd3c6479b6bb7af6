/*
 * Shows one inventory record in a dialog, with a picture child fragment and three action buttons,
 * using the model from the arguments and then a fresh copy from the network. getInstance packs
 * order, model and mode into the arguments and keeps the caller's callback in a field. initView
 * reads the arguments back, wires the buttons, adds the picture fragment and binds, then requests
 * the latest record by id; a successful reply replaces inventoryModel and rebinds through
 * bindData. The buttons lead to a confirm prompt (types 2 and 10) or to a SendPartsDialog. Type 2
 * changes status with this dialog as the CCInterface, so its onConfirm or onCancel closes it.
 */
package com.cyvoro.worker.widget.dialog;

import android.animation.LayoutTransition;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.data.ViewDataModel;
import com.cyvoro.worker.databinding.DialogSkyInventoryBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.InventoryModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

public class InventoryDialog extends BaseDialogFragment implements CCInterface {

    /**
     * Display mode passed to the binding; set in getInstance and read again from the arguments in
     * initView.
     */
    private int mMode;

    private ViewDataModel pictureView;
    private InventoryModel inventoryModel;
    private CCInterface callback;
    private DialogSkyInventoryBinding inventoryBinding;
    private static final String TAG = LogUtils.makeLogTag(InventoryDialog.class);

    /**
     * Pushes the model into the binding and its picture list into the picture view; does nothing
     * while no model is held. The pictureView null check covers calls made before initView has
     * created it.
     */
    private void bindData() {
        if (inventoryModel == null) {
            return;
        }
        inventoryBinding.setModel(inventoryModel);
        if (pictureView != null && inventoryModel.piclist != null) {
            pictureView.setData(inventoryModel.piclist);
        }
    }

    public static InventoryDialog getInstance(OrderModel order,
                                              InventoryModel model,
                                              int mode,
                                              CCInterface callback) {
        InventoryDialog dialog = new InventoryDialog();
        Bundle b = new Bundle();
        b.putSerializable("ORDER", order);
        b.putSerializable("extra_inventory", model);
        b.putInt("mode", mode);
        dialog.setArguments(b);
        // The callback lives only in a field. Order, model and mode go through the arguments
        // Bundle, so only those come back if the system rebuilds the dialog.
        dialog.callback = callback;
        dialog.mMode = mode;
        Common.showLog("InventoryDialog 创建了一个");
        return dialog;
    }

    /**
     * On ret 0 the returned element replaces inventoryModel as a whole and bindData redraws it.
     * Any other ret shows the server message, and a failure shows a toast; both leave the current
     * model on screen.
     */
    private void getInventory(String id) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onFailure(int code, String result) {
                Toast.makeText(YXGApp.sInstance, "网络不给力！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getInventory onSuccess result=" + result);
                Base<InventoryModel> base = Parse.parse(result, new TypeToken<Base<InventoryModel>>(){}.getType());
                if (base.getRet() == 0) {
                    inventoryModel = base.getElement();
                    bindData();
                } else {
                    Toast.makeText(YXGApp.sInstance, base.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        Network.getInstance().getInventory(userModel, id, callback);
    }

    /**
     * Returns an empty model rather than null so callers can read fields without a check; the
     * field itself stays null.
     */
    private InventoryModel getModel() {
        if (inventoryModel == null) {
            return new InventoryModel();
        }
        return inventoryModel;
    }

    private void showConfirmDialog(int type) {
        String msg;
        // Type 2 picks one message resource and every other type (10 from the cancel button) the
        // other; the text fills the %s of the prompt.
        if (type == 2) {
            msg = YXGApp.getIdString(R.string.batch_format_string_5409);
        } else {
            msg = YXGApp.getIdString(R.string.batch_format_string_5410);
        }
        HelpUtils.showConfirmDialog(getContext()
                , YXGApp.getIdString(R.string.batch_format_string_5411)
                , String.format("是否确认%s?", msg)
                , new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Type 2 changes status at once and passes this dialog as the callback, so
                        // that result dismisses it. Other types open a NoteDialog and dismiss this
                        // dialog only when the note is confirmed. Both paths read
                        // inventoryModel.id, so a model must be held by the time the user
                        // confirms.
                        if (type == 2) {
                            HelpUtils.changeStatus(userModel,
                                    inventoryModel.id,
                                    type,
                                    msg,
                                    InventoryDialog.this);
                        } else {
                            HelpUtils.showDialog(getActivity()
                                    , NoteDialog.getInstance(order, inventoryModel.id, type, new CCInterface() {
                                        @Override
                                        public void onConfirm() {
                                            dismiss();
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    }), "note_dialog");
                        }

                    }
                },
                null);
    }
    @Override
    public void initView(View view) {
        // Casts the base class's dataBinding to this layout's binding type.
        inventoryBinding = (DialogSkyInventoryBinding) dataBinding;
        // Reading the arguments here means model and mode survive a rebuild of the dialog; the
        // callback field does not and stays null.
        if(getArguments() != null){
            inventoryModel = (InventoryModel) getArguments().getSerializable("extra_inventory");
            mMode = getArguments().getInt("mode");
        }
        inventoryBinding.setMode(mMode);
        if (inventoryModel != null) {
            inventoryBinding.setModel(inventoryModel);
        }
        // Taps outside are ignored, so the dialog closes only through its own flows.
        getDialog().setCanceledOnTouchOutside(false);
        ((ViewGroup) inventoryBinding.actionLl.getRoot()).setLayoutTransition(new LayoutTransition());

        inventoryBinding.actionLl.actionLeft.setOnClickListener(this);
        inventoryBinding.actionLl.actionNone.setOnClickListener(this);
        inventoryBinding.actionLl.actionCancel.setOnClickListener(this);

        // The picture fragment starts with the initial pictures, or null when there is no model,
        // and goes into the picture_view container.
        pictureView = PictureFragment.getInstance(inventoryModel == null ? null : inventoryModel.piclist, 1);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.picture_view,
                        (Fragment) pictureView).commit();

        // Binds again after the fragment is set up, so the picture view also receives the list
        // through setData.
        bindData();

        // 获取最新的详情
        if (inventoryModel != null && !TextUtils.isEmpty(inventoryModel.id)) {
            getInventory(inventoryModel.id);
        }
    }

    @Override
    public void onCancel() {
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // Cancel asks to confirm type 10 and left asks to confirm type 2. None opens
        // SendPartsDialog; its confirm forwards to the caller's callback and shows a toast, and
        // this dialog stays open.
        switch (v.getId()) {
            case R.id.action_cancel:
                showConfirmDialog(10);
                break;
            case R.id.action_left:
                showConfirmDialog(2);
                break;
            case R.id.action_none:
                HelpUtils.showDialog(getActivity(),
                        SendPartsDialog.getInstance(inventoryModel, 0, new CCInterface() {
                            @Override
                            public void onConfirm() {
                                if (callback != null) {
                                    callback.onConfirm();
                                }
                                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5408), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onCancel() {
                            }
                        })
                        ,"claim_dialog");
                break;
        }

    }

    @Override
    public void onConfirm() {
        dismiss();
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_sky_inventory;
    }
}
