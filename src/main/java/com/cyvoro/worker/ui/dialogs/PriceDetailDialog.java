/*
 * Lists the fee breakdown of one CashListModel, one field per text view, and closes on either the
 * close or the confirm button.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogPriceDetailBinding;
import com.cyvoro.worker.model.CashListModel;
import com.cyvoro.worker.utils.Common;

public class PriceDetailDialog extends BaseDialog<DialogPriceDetailBinding> {
    private CashListModel mElementBean;

    /**
     * The model lives only in this field, not in the arguments, so a dialog the system rebuilds
     * through the no-arg constructor has none.
     */
    public PriceDetailDialog(CashListModel data) {
        mElementBean = data;
    }

    public PriceDetailDialog() {
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_price_detail;
    }

    @Override
    public void initView(View view) {
        // With no model the text views keep the layout's contents and only the buttons are wired.
        if (mElementBean != null) {
            Common.showLog(mElementBean.toString());
            // The pairing of text1 through text11 with service2 through changefee fixes which fee
            // appears in which row of the layout.
            baseBind.text1.setText(mElementBean.service2);
            baseBind.text2.setText(mElementBean.percentfee);
            baseBind.text3.setText(mElementBean.frontfee);
            baseBind.text4.setText(mElementBean.frontreward);
            baseBind.text5.setText(mElementBean.roadfee2);
            baseBind.text6.setText(mElementBean.trailerfee);
            baseBind.text7.setText(mElementBean.appealfee);
            baseBind.text8.setText(mElementBean.appointfee);
            baseBind.text9.setText(mElementBean.arrivefee);
            baseBind.text10.setText(mElementBean.timelyfee);
            baseBind.text11.setText(mElementBean.changefee);
        }
        baseBind.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        baseBind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
