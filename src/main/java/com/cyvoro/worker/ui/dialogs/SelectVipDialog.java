/*
 * Lets the user set a flag on one order. A two-item spinner starts on the order's current isVip
 * state, and the confirm button sends the chosen item id with addVipFlag. The dialog closes once
 * the request returns through either callback, and nothing else is updated here.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.Spinner;

import com.cyvoro.worker.R;
import com.cyvoro.worker.adapter.BaseListAdapter;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class SelectVipDialog extends BaseDialog {
    private OrderModel mOrderModel;
    private int type;
    private Spinner mSpinner;


    public SelectVipDialog(OrderModel remark) {
        this.mOrderModel = remark;
    }


    /**
     * Here the userid comes before the token, and the last argument is the selected item's id, "1"
     * or "0".
     */
    private void dispatch() {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        Retro.get().addVipFlag(userInfo.getUserid(),
                userInfo.getToken(),
                mOrderModel.getOrderno(),
                Common.checkEmptyID(mSpinner)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
            // Both nullSuccess and success close the dialog, so a reply with or without a body
            // counts as done.
            @Override
            public void nullSuccess(String s) {
                SelectVipDialog.this.dismiss();
            }

            @Override
            public void success(String s) {
                SelectVipDialog.this.dismiss();
            }
        });
    }


    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_select_vip;
    }

    @Override
    public void initView(View v) {
        mSpinner = v.findViewById(R.id.spinner);


        List<BaseListAdapter.IdNameItem> mLists = new ArrayList<>();

        mLists.add(new BaseListAdapter.IdNameItem("1", "是", false));
        mLists.add(new BaseListAdapter.IdNameItem("0", "否", false));

        mSpinner.setAdapter(new BaseListAdapter(mLists, getContext()));

        // Preselects the current state, relying on the item order above. A VIP order starts on
        // position 0 (id "1") and any other order starts on position 1 (id "0"), so confirming
        // without a change resends the current value.
        if (mOrderModel.isVip()) {
            mSpinner.setSelection(0);
        } else {
            mSpinner.setSelection(1);
        }


        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatch();
            }
        });
    }


}
