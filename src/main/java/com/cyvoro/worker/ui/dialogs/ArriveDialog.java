/*
 * Asks for a note before recording arrival at an order. With empty text the sure button shows a
 * toast. Otherwise it passes the context, the stored user, the order and the note to
 * HelpUtils.arrive, then closes at once without waiting for any result.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

public class ArriveDialog extends BaseDialog {

    public EditText note;

    private OrderModel order;

    /**
     * The order is set directly on the instance and kept in the arguments under "order", the key
     * initBundle reads, so a recreated dialog has it too.
     */
    public static ArriveDialog newInstance(OrderModel orderModel){
        ArriveDialog dialog = new ArriveDialog();
        dialog.order = orderModel;
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", orderModel);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Restores the order from the "order" argument, replacing the value newInstance set on the
     * instance.
     */
    @Override
    public void initBundle(Bundle bundle) {
        order = (OrderModel) bundle.getSerializable("order");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_arrive;
    }

    @Override
    public void initView(View view) {
        note = view.findViewById(R.id.input_box);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A length check only rejects empty text, so a note of only spaces is accepted.
                if (note.getText().toString().length() == 0) {
                    Common.showToast(getString(R.string.string_159));
                } else {
                    UserModel mUserModel = CommonUtils.getUserInfo(mContext);
                    HelpUtils.arrive(mContext, mUserModel, order, note.getText().toString());
                    // dismiss runs right after the call returns, not from any callback, so the
                    // dialog closes whatever happens to the arrival request.
                    dismiss();
                }

            }
        });
    }

    public void nowArrive(){
        
    }
}
