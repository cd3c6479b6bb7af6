/*
 * Puts an order on hold with only a note. Confirm calls a shorter hangOn overload with the user
 * id, token, order number and note. Both success callbacks refresh orders with code 4 and dismiss.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class HoldOnMasterDialog extends BaseDialog {

    private OrderModel mOrderModel;

    public HoldOnMasterDialog(OrderModel orderModel) {
        this.mOrderModel = orderModel;
    }


    private EditText note;
    private TextView time;
    private int type;


    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_hold_on_master;
    }

    @Override
    public void initView(View rootView) {

        // Only the note field is bound, and confirm sends it.
        note = rootView.findViewById(R.id.note);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatch();

            }
        });


    }


    /**
     * Submits without checking anything first, so an empty note is sent as whatever checkEmpty
     * returns.
     */
    private void dispatch() {
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        Retro.get().hangOn(userModel.getUserid(), userModel.getToken(), mOrderModel.getOrderno(),
                Common.checkEmpty(note)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    // Handles a reply with or without data the same way: refresh with code 4, then
                    // dismiss.
                    @Override
                    public void nullSuccess(String data) {
                        HelpUtils.refreshOrder(YXGApp.sInstance, 4);
                        dismiss();
                    }

                    @Override
                    public void success(String data) {
                        HelpUtils.refreshOrder(YXGApp.sInstance, 4);
                        dismiss();
                    }

                    @Override
                    public boolean showAllMsg() {
                        return true;
                    }
                });


    }


}
