/*
 * Builds a confirmation dialog from its fixed layout for the order given to the constructor;
 * initView looks up the full_content text view and sends the base class's sure button clicks to
 * operateOrder.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;

public class SureHuaweiDialog extends BaseDialog {


    private TextView mTextView;

    private OrderModel mOrderModel;

    public SureHuaweiDialog(OrderModel orderModel){
        this.mOrderModel = orderModel;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_sure_huawei;
    }

    @Override
    public void initView(View view) {
        mTextView = view.findViewById(R.id.full_content);
        sure.setOnClickListener(view1 -> operateOrder());
    }

    private void operateOrder(){
    }
}
