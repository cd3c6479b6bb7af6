/*
 * Checks a device's SN and, when one is expected, its MAC before confirming. The expected values
 * travel in the fragment arguments, while the callback is held in a field. The two scan buttons
 * record the target field in state and start the scanner with request code 3000, and
 * onActivityResult writes the returned code into that field. Confirm succeeds only when each
 * non-empty expected value equals the entered text; it then calls onConfirm and dismisses. Cancel
 * just dismisses, without a callback.
 */
package com.cyvoro.worker.widget.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.databinding.DialogSkyScanCodeBinding;
import com.cyvoro.worker.ui.CustomScannerActivity;

public class ScanCodeDialog extends BaseDialogFragment {
    private int state;//0：sn，1：mac
    private String scanSn;
    private String scanMac;
    /**
     * Kept only in a field, not in the arguments, so it is null in a fragment the system
     * recreates; every use checks for null.
     */
    private CCInterface callback;

    private DialogSkyScanCodeBinding sendBinding;

    public static ScanCodeDialog getInstance(String sn,String mac,CCInterface callback){
        ScanCodeDialog dialog=new ScanCodeDialog();
        Bundle bundle=new Bundle();
        bundle.putString("extra_sn",sn);
        bundle.putString("extra_mac",mac);
        dialog.setArguments(bundle);
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public void initView(View view) {
        // dataBinding is inherited and is cast to the binding type of the layout that getLayout
        // returns.
        sendBinding= (DialogSkyScanCodeBinding) dataBinding;
        if (getArguments()!=null){
            scanSn =getArguments().getString("extra_sn");
            scanMac =getArguments().getString("extra_mac");
        }
        // Taps outside the dialog do not close it, so they cannot skip the check.
        getDialog().setCanceledOnTouchOutside(false);
        sendBinding.btnLayout.commitFinish.setOnClickListener(this);
        sendBinding.btnLayout.uploadFinish.setOnClickListener(this);
        sendBinding.btnScanSn.setOnClickListener(this);
        sendBinding.btnScanMac.setOnClickListener(this);

        sendBinding.setSn(scanSn);
        sendBinding.setMac(scanMac);
        // The MAC row is shown only when a MAC is expected. Otherwise etScanMac stays hidden and
        // is not compared on confirm.
        if(!TextUtils.isEmpty(scanMac)){
            sendBinding.llScanMac.setVisibility(View.VISIBLE);

        }else{
            sendBinding.llScanMac.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and other request codes are ignored, so data is read only after
        // RESULT_OK with code 3000.
        if (resultCode!= Activity.RESULT_OK||requestCode!=3000){
            return;
        }
        String code=data.getStringExtra("SCAN_RESULT");
        if (!TextUtils.isEmpty(code)){
            if (state==0){
                sendBinding.trackNoEt.setText(code);
            }else{
                sendBinding.etScanMac.setText(code);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.commit_finish:
                String sn=sendBinding.trackNoEt.getText().toString();
                String mac=sendBinding.etScanMac.getText().toString();
                if(TextUtils.isEmpty(scanSn) && TextUtils.isEmpty(scanMac)){
                    //都为空
                    if (callback != null) {
                        callback.onConfirm();
                    }
                    dismiss();
                    return;
                }

                // The comparison is exact and case-sensitive. For example, an expected "AB12"
                // rejects "ab12" and "AB12 ", and the dialog stays open for another scan.
                if(!TextUtils.isEmpty(scanSn)){
                    if(!sn.equals(scanSn)){
                        ToastUtils.showShort("当前SN错误，应为新机签收时的SN");
                        return;
                    }
                }
                if(!TextUtils.isEmpty(scanMac)){
                    if(!mac.equals(scanMac)){
                        ToastUtils.showShort("当前外机号错误，应为新机签收时的外机号");
                        return;
                    }
                }

                if (callback != null) {
                    callback.onConfirm();
                }
                dismiss();

                break;
            // The cancel button dismisses without calling onCancel or onConfirm.
            case R.id.upload_finish :
                //取消
                dismiss();
                break;
            case R.id.btn_scan_sn:
                state=0;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                break;
            case R.id.btn_scan_mac:
                state=1;
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_sky_scan_code;
    }
}
