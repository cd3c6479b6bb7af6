/*
 * Shows a special ticket: a QR code of its download link, plus the consignee's name, phone,
 * address and an explanation. The ticket travels in the fragment arguments and is read back in
 * initView. The confirm button calls the callback's onConfirm without dismissing, and the other
 * button only dismisses.
 */
package com.cyvoro.worker.widget.dialog;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.callback.CCInterface;
import com.cyvoro.worker.databinding.DialogSpecialTemplateDownloadBinding;
import com.cyvoro.worker.model.response.PayNumber;
import com.cyvoro.worker.utils.QRCode;

public class SpecialTemplateDownloadDialog extends BaseDialogFragment {

    private CCInterface callback;
    private DialogSpecialTemplateDownloadBinding sendBinding;
    private PayNumber.Specialticket specialticket;

    public static SpecialTemplateDownloadDialog getInstance(final PayNumber.Specialticket specialticket, final CCInterface callback) {
        SpecialTemplateDownloadDialog dialog = new SpecialTemplateDownloadDialog();
        // The callback is a plain field, unlike the ticket, so a fragment rebuilt by the system
        // has no callback and confirming then does nothing.
        dialog.callback = callback;
        Bundle bundle = new Bundle();
        bundle.putSerializable("extra_special_ticket", specialticket);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_special_template_download;
    }

    @Override
    public void initView(View v) {
        if (getArguments() != null){
            // Read here from the arguments, so the ticket is also available after the system
            // restores the fragment.
            specialticket = (PayNumber.Specialticket) getArguments().getSerializable("extra_special_ticket");
        }

        sendBinding = (DialogSpecialTemplateDownloadBinding) dataBinding;

        sendBinding.ivDownCode.setImageBitmap(QRCode.createQRCode(specialticket.getDownloadlink()));
        sendBinding.tvConsignee.setText("收货人:" + specialticket.getName());
        sendBinding.tvConsigneePhone.setText("收货人电话:" + specialticket.getMobile());
        sendBinding.tvConsigneeAddress.setText("收货人地址:" + specialticket.getAddress());
        sendBinding.tvExplain.setText("说明:\n" + specialticket.getExplain());

        sendBinding.btnLayout.commitFinish.setText("扫码下载并确定");
        // Confirming leaves closing the dialog to the callback.
        sendBinding.btnLayout.commitFinish.setOnClickListener(view -> {
            if (callback != null) {
                callback.onConfirm();
            }
        });
        sendBinding.btnLayout.uploadFinish.setOnClickListener(view -> dismiss());
    }
}
