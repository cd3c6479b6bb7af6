/*
 * Shows the support contact for an order and lets the user open the phone dialer with that number.
 * initView wires the close button and requests the contact details for the order given to the
 * constructor. When the reply arrives, the name and number are shown, and only then does the
 * confirm button get its click handler.
 */
package com.cyvoro.worker.ui.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogSkyNeedHelpBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.model.response.HelperItem;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class SkyNeedHelpDialog extends BaseDialog<DialogSkyNeedHelpBinding> {


    private OrderModel mOrderModel;

    /**
     * The order is taken through the constructor and held in a field, not in the fragment
     * arguments.
     */
    public SkyNeedHelpDialog(OrderModel mOrderModel) {
        this.mOrderModel = mOrderModel;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_sky_need_help;
    }

    @Override
    public void initView(View view) {
        baseBind.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getDutyInfo();
    }

    private void getDutyInfo() {
        UserModel user = CommonUtils.getUserInfo(mContext);
        Retro.get().getHelpPhoneNumber(user.getToken(), user.getUserid(),
                        mOrderModel.getOrderno())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<HelperItem>() {
                    @Override
                    public void success(HelperItem helperItem) {
                        baseBind.zerenRen.setText(helperItem.getSupport_name());
                        baseBind.zerenXifen.setText(helperItem.getSupport_mobile());
                        // The dial handler is attached only once the reply has arrived, so before
                        // that this code gives the confirm button no action.
                        baseBind.sure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent();
                                // ACTION_DIAL opens the dialer with the number filled in, leaving
                                // the user to place the call.
                                intent.setAction(Intent.ACTION_DIAL);
                                // The number is read back from the text view when tapped, not
                                // taken from the reply, so the dialer gets whatever that view
                                // shows at that moment.
                                intent.setData(Uri.parse("tel:" +
                                        baseBind.zerenXifen.getText().toString()));
                                mContext.startActivity(intent);
                                dismiss();
                            }
                        });
                    }
                });
    }

}
