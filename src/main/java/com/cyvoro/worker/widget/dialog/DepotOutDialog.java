/*
 * Records sending an order out of the depot. On opening, the dialog loads choices from a
 * "getlogistics" request into a spinner, with a placeholder entry placed first. The user picks a
 * radio option, which sets a type string and whether emailLl is shown, then types or scans a
 * tracking number and commits. The commit calls depotOutMulti when order.isServer is true and
 * depotOut otherwise, with identical arguments, and on success it refreshes the order list and
 * detail and closes. Scanning uses CustomScannerActivity with request code 3000 and writes
 * SCAN_RESULT into the tracking field.
 */
package com.cyvoro.worker.widget.dialog;

import static android.widget.Toast.LENGTH_SHORT;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.adapter.BaseListAdapter.IdNameItem;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.DialogDepotOutBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.CommonModel;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.utils.HelpUtils;
import com.cyvoro.worker.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DepotOutDialog extends BaseDialogFragment {
    private static final String TAG = LogUtils.makeLogTag(DepotOutDialog.class);

    /**
     * Holds the DialogDepotOutBinding; assigned in initView.
     */
    private DialogDepotOutBinding depotInBinding;

    /**
     * 1 only for radioYes. Here it only controls emailLl's visibility and is not sent with the
     * request.
     */
    private int mIsBroken;

    /**
     * Sent as the type argument. The default is the same string radioYes sets, so leaving the
     * radio untouched sends the same value as picking yes.
     */
    private String type = YXGApp.getIdString(R.string.batch_format_string_5642);

    public static final DepotOutDialog getInstance(OrderModel model) {
        DepotOutDialog dialog = new DepotOutDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ORDER", model);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initView(View view) {
        getDialog().setCanceledOnTouchOutside(false);
        depotInBinding = (DialogDepotOutBinding) dataBinding;
        depotInBinding.emailLl.setLayoutTransition(new LayoutTransition());
        depotInBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Three branches: radioYes, radioNo, and any other id, including -1 when the group
                // is cleared.
                if (checkId == depotInBinding.radioYes.getId()) {
                    mIsBroken = 1;
                    type = YXGApp.getIdString(R.string.batch_format_string_5642);
                } else if (checkId == depotInBinding.radioNo.getId()) {
                    mIsBroken = 0;
                    type = YXGApp.getIdString(R.string.batch_format_string_5644);
                } else {
                    mIsBroken = 0;
                    type = YXGApp.getIdString(R.string.batch_format_string_5645);
                }

                depotInBinding.emailLl.setVisibility(mIsBroken == 1 ? View.VISIBLE : View.GONE);

            }
        });
        depotInBinding.btnLayout.commitFinish.setOnClickListener(this);
        depotInBinding.btnLayout.uploadFinish.setOnClickListener(this);
        depotInBinding.saomaIv.setOnClickListener(this);


        // With no order the dialog closes at once and no request is made.
        if (order == null) {
            dismiss();
        } else {
            getLogistics();
        }
    }

    /**
     * Requests the choices with an empty order number. On ret 0 it builds the list with an id "0"
     * placeholder first, followed by the server's elements, and replaces the spinner adapter. A
     * non-zero ret changes nothing; a network failure shows a toast.
     */
    private void getLogistics() {
        StringCallback sc = new StringCallback() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5651),
                        LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String result) {
                LogUtils.LOGD(TAG, "getLogistics onSuccess result:" + result);
                Base<List<CommonModel>> base = Parse.parse(result, new TypeToken<Base<List<CommonModel>>>() {
                }.getType());
                if (base.getRet() == 0) {
                    List<CommonModel> datas = new ArrayList<>();
                    CommonModel cm = new CommonModel();
                    cm.id = "0";
                    cm.name = YXGApp.getIdString(R.string.batch_format_string_5646);
                    datas.add(cm);
                    datas.addAll(base.getElement());
                    // The spinner is filled only here, so before the response arrives
                    // getSelectedItem may be null, which onClick allows for.
                    depotInBinding.originSp.setAdapter(new BaseListAdapter(datas, getContext()));
                }

            }

        };

        Network.getInstance().withOrderNo(userModel, "", "getlogistics", sc);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with code 3000 is used; an empty scan keeps whatever the field
        // already holds.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 3000) {
                String machineNo = data.getStringExtra("SCAN_RESULT");
                if (!TextUtils.isEmpty(machineNo)) {
                    setMachineNo(machineNo);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.commit_finish) {
            String logisticsCompany = "";
            IdNameItem selectedItem = (IdNameItem) depotInBinding.originSp.getSelectedItem();
            if (selectedItem != null) {
                logisticsCompany = selectedItem.getContent();
            }
            // An empty selection or the placeholder text is sent as an empty company.
            if (TextUtils.isEmpty(logisticsCompany) || logisticsCompany.equals(YXGApp.getIdString(R.string.batch_format_string_5646))) {
                logisticsCompany = "";
            }
            // Sent as typed, not trimmed, and possibly empty.
            String trackNo = depotInBinding.logisticsNoEt.getText().toString();

            StringCallback sc = new StringCallback() {
                @Override
                public void onFailure(int errorNo, String strMsg) {
                    Toast.makeText(YXGApp.sInstance, "网络不给力！", LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String result) {
                    LogUtils.LOGD(TAG, "innerdelivery onSuccess result:" + result);
                    Base base = Parse.parse(result, new TypeToken<Base>() {
                    }.getType());
                    if (base.getRet() == 0) {
                        HelpUtils.refreshOrder(YXGApp.sInstance, 1000011);
                        HelpUtils.refreshDetail(YXGApp.sInstance);
                        if (!TextUtils.isEmpty(base.getMsg())) {
                            Toast.makeText(YXGApp.sInstance, base.getMsg(),
                                    LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5647),
                                    LENGTH_SHORT).show();
                        }
                        dismiss();
                    } else {
                        Toast.makeText(YXGApp.sInstance, YXGApp.getIdString(R.string.batch_format_string_5648) + base.getMsg(),
                                LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onRequestStart() {
                    mDialog.show();
                }

                @Override
                public void onRequestFinish() {
                    // Only the progress dialog is hidden; the commit button is never disabled on
                    // this screen.
                    mDialog.dismiss();
                }
            };

            // Both calls get the same arguments; only the choice of Network method depends on
            // isServer.
            if (order.isServer) {
                Network.getInstance().depotOutMulti(userModel, order.getOrderno(), logisticsCompany, trackNo, type, sc);
            } else {
                Network.getInstance().depotOut(userModel, order.getOrderno(), logisticsCompany, trackNo, type, sc);
            }

        } else if (id == R.id.upload_finish) {
            dismiss();
        } else if (id == R.id.saoma_iv) {
            Intent intent = new Intent(getActivity(), CustomScannerActivity.class);
            // Code 3000 is matched in onActivityResult.
            startActivityForResult(intent, 3000);
        }
    }

    //设置扫码结果
    public void setMachineNo(String machineNo) {
        // Overwrites any tracking number already typed.
        depotInBinding.logisticsNoEt.setText(machineNo);
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_depot_out;
    }

}
