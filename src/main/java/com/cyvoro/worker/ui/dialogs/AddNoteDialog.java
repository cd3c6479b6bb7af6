/*
 * Collects a typed note for an order and sends it to the server with the stored user's id and
 * token. The inherited sure button checks the text: empty shows a toast, otherwise dispatch sends
 * the order number and the note. On success it posts a Channel event addressed to
 * "FragmentOrderDetail" over EventBus and closes the dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class AddNoteDialog extends BaseDialog {
    private int type;
    private OrderModel mOrderModel;
    private EditText note;

    public AddNoteDialog(OrderModel order) {
        mOrderModel = order;
    }


    /**
     * The request runs on the io scheduler and its callback on the main thread, so posting the
     * event and calling dismiss happen on the UI thread.
     */
    private void dispatch(String orderID, String note) {
        UserModel mUserModel = CommonUtils.getUserInfo(mContext);
        Retro.get().addNote(mUserModel.getUserid(), mUserModel.getToken(), orderID, note).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
            @Override
            public void success(String item) {
                Channel channel = new Channel();
                // The receiver name decides which subscriber picks up this otherwise empty event.
                channel.setReceiver("FragmentOrderDetail");
                EventBus.getDefault().post(channel);
                dismiss();
            }
        });
    }


    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_add_note;
    }


    @Override
    public void initView(View view) {
        note = view.findViewById(R.id.note);

        sure.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View view) {
                // isEmpty only rejects zero-length text, so a note made only of spaces is still
                // sent.
                if (TextUtils.isEmpty(note.getText().toString())) {
                    Common.showToast(getString(R.string.string_106));
                } else {
                    dispatch(mOrderModel.getOrderno(), note.getText().toString());
                }
            }
        });

    }
}
