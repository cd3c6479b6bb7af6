/*
 * Puts an order on hold with a chosen time, a reason from a spinner and an optional note. initView
 * wires the time picker and the confirm button, then calls getHangReason to fill the spinner from
 * the server. dispatch checks the time and the reason first, then sends them with the order number
 * through hangOn. A reply with or without data both refresh orders with code 4 and dismiss the
 * dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ListCtrl;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class HoldOnDialog extends BaseDialog {

    private OrderModel mOrderModel;

    public HoldOnDialog(OrderModel orderModel) {
        this.mOrderModel = orderModel;
    }

    private Spinner mSpinner;
    private TextView time;
    private EditText note;

    private int type;
    /**
     * Includes the time down to the second, and selectedTime is sent in exactly this form.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Stays empty until the picker returns, and dispatch refuses to submit while it is empty.
     */
    private String selectedTime = "";

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_hold_on;
    }

    @Override
    public void initView(View rootView) {
        mSpinner = rootView.findViewById(R.id.reason_spinner);
        time = rootView.findViewById(R.id.time);
        note = rootView.findViewById(R.id.note);
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.selectNext2DayWithMinute(mContext, new OnSelected() {

                    @Override
                    public void doSomething(Object o) {
                        // The label and the value to submit are set from the same formatted
                        // string.
                        time.setText(formatter.format(o));
                        selectedTime = formatter.format(o);
                    }
                });
            }
        });


        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatch();

            }
        });

        getHangReason();
    }


    private void dispatch() {

        // Shows a toast and stops if no time was picked.
        if (TextUtils.isEmpty(selectedTime)) {
            Common.showToast(YXGApp.getIdString( R.string.batch_format_string_4992));
            return;
        }

        // checkEmpty reads the spinner's current text, and an empty result is treated as no reason
        // chosen.
        if (TextUtils.isEmpty(Common.checkEmpty(mSpinner))) {
            Common.showToast(YXGApp.getIdString( R.string.batch_format_string_4993));

            return;
        }

        UserModel userModel = CommonUtils.getUserInfo(mContext);
        // This call passes the user id before the token.
        Retro.get().hangOn(userModel.getUserid(), userModel.getToken(), mOrderModel.getOrderno(), selectedTime,
                Common.checkEmpty(mSpinner), Common.checkEmpty(note)
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    // A reply with no data counts as success, the same as one with data.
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


    private void getHangReason() {
        UserModel userModel = CommonUtils.getUserInfo(mContext);
        Retro.get().getHangReason(userModel.getUserid(), userModel.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ListCtrl<String>() {
                    @Override
                    public void success(List<String> item) {
                        List<BaseListAdapter.IdNameItem> items=new ArrayList<>();

                        for (String s : item) {
                            // Each reason string is used as both id and name, with the flag set to
                            // false.
                            items.add(new BaseListAdapter.IdNameItem(s, s, false));
                        }

                        // The whole spinner adapter is replaced each time the reasons load.
                        mSpinner.setAdapter(new BaseListAdapter(items, getContext()));

                    }
                });


    }

}
