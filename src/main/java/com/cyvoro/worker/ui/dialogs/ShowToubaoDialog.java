/*
 * Shows four values for one order. The order number and name come straight from the OrderModel,
 * and the third and fourth views are filled with ins_code and ins_fee once getToubaoInfo answers.
 * If the reply carries no data, a fixed toast is shown and those two views keep their layout text.
 */
package com.cyvoro.worker.ui.dialogs;

import android.view.View;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.model.UserModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.ToubaoConfig;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class ShowToubaoDialog extends BaseDialog {
    private OrderModel mRemark;
    private TextView one;
    private TextView two;
    private TextView three;
    private TextView four;
    private int type;


    public ShowToubaoDialog(OrderModel remark) {
        this.mRemark = remark;
    }


    private void getToubaoInfo() {
        UserModel userInfo = CommonUtils.getUserInfo(mContext);
        // The arguments are, in order, the userid, the token, the order number and an empty fourth
        // value.
        Retro.get().getToubaoInfo(
                userInfo.getUserid(),
                userInfo.getToken(),
                mRemark.getOrderno(), "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<ToubaoConfig>() {
            @Override
            public void nullSuccess(String msg) {
                Common.showToast("数据应存储在element中");
            }

            @Override
            public void success(ToubaoConfig o) {
                three.setText(o.getIns_code());
                four.setText(o.getIns_fee());
            }
        });
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.dialog_show_toubao;
    }

    @Override
    public void initView(View v) {
        one = v.findViewById(R.id.go_dispatch1);
        two = v.findViewById(R.id.go_dispatch2);
        three = v.findViewById(R.id.go_dispatch3);
        four = v.findViewById(R.id.go_dispatch4);
        one.setText(mRemark.getOrderno());
        two.setText(mRemark.getOrdername());
        // The request starts last, after all four views are found, because its success callback
        // writes to three and four.
        getToubaoInfo();
    }


}
