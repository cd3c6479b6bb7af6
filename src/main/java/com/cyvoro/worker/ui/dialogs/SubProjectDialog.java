/*
 * Shows the project appointment form for one order passed through the fragment arguments, with a
 * date-time picker feeding the time field. The ischangetime flag chooses the change or appointment
 * wording and whether the previous time is shown and prefilled. Sure copies the note and time into
 * the order and requires a time. It then sends both through Retro's appointprojecttime with the
 * user's token and id, and closes the dialog when the call completes through nullSuccess.
 */
package com.cyvoro.worker.ui.dialogs;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.DiglogSubProjectBinding;
import com.cyvoro.worker.interf.OnSelected;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;

import io.reactivex.schedulers.Schedulers;

public class SubProjectDialog extends BaseBindDialog<DiglogSubProjectBinding> {

    /**
     * Same 24-hour pattern as the time text the request sends.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private OrderModel mOrderModel;

    /**
     * Stores the order under "content", the key bundle() reads back.
     */
    public static SubProjectDialog newInstance(OrderModel mOrderModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("content",mOrderModel);
        SubProjectDialog dialog = new SubProjectDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void bundle(Bundle bundle) {
        mOrderModel = (OrderModel) bundle.getSerializable("content");
    }

    @Override
    public int layout() {
        return R.layout.diglog_sub_project;
    }

    @Override
    public void initView(View view) {
        baseBind.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        baseBind.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        baseBind.installWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.selectNextYearWithMinute(context(), new OnSelected() {
                    @Override
                    public void doSomething(Object object) {
                        // format(Object) accepts only a Date or Number; the resulting text is
                        // exactly what the request sends as the project time.
                        baseBind.installWay.setText(formatter.format(object));
                    }
                });
            }
        });

        // Only "1" picks the change wording; null or any other value picks the appointment
        // wording.
        if("1".equals(mOrderModel.ischangetime)){
            baseBind.yuyueHint.setText(YXGApp.getIdString(R.string.batch_format_string_4973));
            baseBind.content.setText(context().getString(R.string.change_order));
        }else{
            baseBind.content.setText(context().getString(R.string.yuyue_order));
            baseBind.yuyueHint.setText(YXGApp.getIdString(R.string.batch_format_string_4974));
        }
        baseBind.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOrderModel.setRemark(baseBind.shouhuoNote.getText().toString());
                mOrderModel.setRepairtime(baseBind.installWay.getText().toString());

                // A time is always required here, whatever the order's status; an empty field
                // shows a toast and sends nothing, while the note may be empty.
                if(TextUtils.isEmpty(mOrderModel.getRepairtime())){
                    Common.showToast(YXGApp.getIdString(R.string.batch_format_string_4975));
                    return;
                }

                // work on a background scheduler, deliver the result on the main thread
                Retro.get()
                        .appointprojecttime(mUserModel.getToken(),mUserModel.getUserid(),mOrderModel.getOrderno(),baseBind.installWay.getText().toString(),baseBind.shouhuoNote.getText().toString())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ObjectCtrl<String>(){
                            // The dialog is dismissed only here, after the base handling in
                            // super.nullSuccess.
                            @Override
                            public void nullSuccess(String object) {
                                super.nullSuccess(object);
                                dismiss();
                            }

                            @Override
                            public void success(String t) {

                            }
                        });

            }
        });

        // Runs once during setup, so the previous-time label keeps the stored value even after
        // sure writes the new time into the order.
        if("1".equals(mOrderModel.ischangetime) || "2".equals(mOrderModel.ischangetime)){
            baseBind.lastYuyueLl.setVisibility(View.VISIBLE);
            baseBind.lastYuyueTime.setText(mOrderModel.getRepairtime());
            baseBind.installWay.setText(mOrderModel.getRepairtime());
        }else {
            baseBind.lastYuyueLl.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Full screen width and content height, reapplied on each resume.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
