/*
 * Shows the detail of one cash record. Once the view is set up, initData fetches the record whose
 * id comes from the host activity's intent extra "id", sending the stored user's token and user
 * id. setData then copies the response's fields into the bound text views. The toolbar's back
 * arrow finishes the whole host activity instead of just leaving this fragment.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentBjCashDetailBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.BjCashDetail;
import com.cyvoro.worker.ui.response.ObjectCtrl;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class FragmentBjCashDetail extends BaseBindFragment<FragmentBjCashDetailBinding> {

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_bj_cash_detail;
    }

    @Override
    public void initView() {
        super.initView();
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }

    @Override
    public void initData() {
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // which setData needs because it writes to views. Only the success callback of ObjectCtrl
        // is overridden here.
        Retro.get().bjCashDetail(mUserModel.getToken(), mUserModel.getUserid(),
                mActivity.getIntent().getStringExtra("id"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<BjCashDetail>() {
                    @Override
                    public void success(BjCashDetail bjCashDetail) {
                        setData(bjCashDetail);
                    }
                });
    }

    private void setData(BjCashDetail bjCashDetail) {
        baseBind.username.setText(bjCashDetail.getUsername());
        baseBind.address.setText(bjCashDetail.getAddress());
        baseBind.date.setText(bjCashDetail.getFinishtime());

        // Service mode and order name are joined with no separator, so mode "X" and name "Y" show
        // as "XY". A null part shows as the text "null".
        baseBind.orderType.setText(bjCashDetail.getServicemode() + bjCashDetail.getOrdername());
        baseBind.orderpriceTv.setText(bjCashDetail.getUpcharge());
        baseBind.amountTv.setText(bjCashDetail.getMachinebrand());
        baseBind.serviceDivided.setText(bjCashDetail.getMachinetype());
        baseBind.accessoryDivided.setText(bjCashDetail.getMachineversion());

        baseBind.rewardPrice.setText(bjCashDetail.getOriginname());
        baseBind.punishPrice.setText(bjCashDetail.getMobile());
        baseBind.otherPrice.setText("");

        baseBind.orderRemark.setText(bjCashDetail.getNote());
    }

}
