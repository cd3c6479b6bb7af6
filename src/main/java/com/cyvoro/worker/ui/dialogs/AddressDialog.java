/*
 * Shows, read-only, an order's customer address and the organ address from its kilometer info, and
 * closes on the sure button. The order comes only through the constructor, so it is not kept in
 * the fragment arguments.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.DialogAddressDialogBinding;
import com.cyvoro.worker.model.OrderModel;

public class AddressDialog extends BaseDialog<DialogAddressDialogBinding> {
    private OrderModel mOrderModel;


    public AddressDialog(OrderModel order) {
        mOrderModel = order;
    }


    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_address_dialog;
    }


    @Override
    public void initView(View view) {
        baseBind.userAddress.setText(mOrderModel.getAddress());
        // getKilometerinfo must be non-null when the view is built.
        baseBind.organAddress.setText(mOrderModel.getKilometerinfo().getOrgan());
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
}
