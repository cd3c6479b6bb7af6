/*
 * Bill detail page: the bill comes from the host's extras, its fields fill the form, and an empty
 * picture picker is added for the invoice image. Confirming copies the edited number, note and
 * first picture back into the same bill object and sends it. On a zero ret it broadcasts a reload
 * to the bill lists and closes, and any server message is shown either way.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.callback.StringCallback;
import com.cyvoro.worker.databinding.FragmentServiceBillDetailBinding;
import com.cyvoro.worker.model.Base;
import com.cyvoro.worker.model.FinishOrderModel;
import com.cyvoro.worker.model.ServiceBillModel;
import com.cyvoro.worker.network.Network;
import com.cyvoro.worker.network.Parse;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.utils.Common;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * One monthly service bill ("月度账单详情", extra service_bill_model): shows it and confirms it with
 * the invoice number, invoice picture and note (Network.confirmServiceBill). On success the bill
 * lists reload through the same broadcast they listen to, and the screen closes.
 */
public class ServiceBillDetailFragment extends BaseBindFragment<FragmentServiceBillDetailBinding> {
    private ServiceBillModel mModel;
    private PictureFragment mPictureFragment;

    @Override
    public void initActivityBundle(Bundle bundle) {
        mModel = (ServiceBillModel) bundle.getSerializable("service_bill_model");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_service_bill_detail;
    }

    @Override
    public void initView() {
        baseBind.toolbar.setNavigationOnClickListener(v -> finish());
        // Without a bill the form stays blank and the confirm button gets no listener.
        if (mModel == null) return;
        baseBind.organname.setText(mModel.organname);
        baseBind.month.setText(mModel.datestart);
        baseBind.price.setText(mModel.price);
        baseBind.ticketno.setText(mModel.ticketno);
        baseBind.noteTv.setText(mModel.note);
        if (!TextUtils.isEmpty(mModel.ticketpic)) {
            // The stored invoice picture is shown only when the bill has an address for it.
            Glide.with(mContext).load(mModel.ticketpic).into(baseBind.ticketpic);
        }
        // The picker starts with no pictures; on confirm only its first picture is used.
        mPictureFragment = PictureFragment.getInstance(new ArrayList<>(), 0);
        getChildFragmentManager().beginTransaction().replace(R.id.pic_container, mPictureFragment).commit();
        baseBind.confirmTv.setOnClickListener(v -> confirm());
    }

    private void confirm() {
        // The bill object is changed before sending, so the edited values stay in it even if the
        // request fails.
        mModel.ticketno = Common.checkEmpty(baseBind.ticketno);
        mModel.note = Common.checkEmpty(baseBind.noteTv);
        List<FinishOrderModel.OrderPic> pics = mPictureFragment.getOrderPics();
        // The picture is replaced only when the first entry has an address; otherwise the old
        // ticketpic is sent unchanged.
        if (pics != null && !pics.isEmpty() && !TextUtils.isEmpty(pics.get(0).picurl)) {
            mModel.ticketpic = pics.get(0).picurl;
        }
        Network.getInstance().confirmServiceBill(mUserModel, mModel, new StringCallback() {
            @Override
            public void onFailure(int code, String message) {
                Common.showToast(message);
            }

            @Override
            public void onSuccess(String response) {
                // A null parse result shows nothing and keeps the page open.
                Base<Object> base = Parse.parse(response, new TypeToken<Base<Object>>() {
                }.getType());
                if (base != null && !TextUtils.isEmpty(base.getMsg())) {
                    Common.showToast(base.getMsg());
                }
                if (base != null && base.getRet() == 0) {
                    LocalBroadcastManager.getInstance(YXGApp.sInstance)
                            .sendBroadcast(new Intent("com.android.yixiuge.LogisticsStatusUpdate"));
                    finish();
                }
            }
        });
    }
}
