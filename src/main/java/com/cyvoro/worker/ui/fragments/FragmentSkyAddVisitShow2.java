/*
 * Finishes a visit on an order taken from the intent extra "order". It prefills the customer
 * fields, seeds four text areas with numbered blank lines, and hosts a picture fragment in mode 0.
 * Submit sends the typed text plus the pictures as JSON through skyFinishVisit. On nullSuccess it
 * also posts an EventBus Channel with receiver "OrderDealingFragment reset" before closing; on
 * success it just closes.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import com.google.gson.Gson;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentSkyAddVisitShow2Binding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentSkyAddVisitShow2 extends BaseBindFragment<FragmentSkyAddVisitShow2Binding> {


    /**
     * Null when the activity was started without an "order" extra. In that case the prefill is
     * skipped and an empty orderno is sent.
     */
    private OrderModel mOrderModel;
    private PictureFragment mPictureFragment;

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_sky_add_visit_show_2;
    }

    /**
     * No field is validated here. Whatever the text areas hold is sent, including any seeded
     * numbering left untouched.
     */
    private void nowSubmmit() {

        HashMap<String, String> map = new HashMap<>();
        map.put("userid", mUserModel.getUserid());
        map.put("token", mUserModel.getToken());
        map.put("orderno", mOrderModel == null ? "" : mOrderModel.getOrderno());

        map.put("username",
                Common.checkEmpty(baseBind.userName));
        map.put("usermobile",
                Common.checkEmpty(baseBind.mobile));
        map.put("visitcontent", Common.checkEmpty(baseBind.visitContent));
        map.put("pro_feedback", Common.checkEmpty(baseBind.feedback));
        map.put("pro_suggest", Common.checkEmpty(baseBind.advice));
        map.put("involve_people", Common.checkEmpty(baseBind.relatedPeople));
        // The picture list is serialized to a single JSON string field. mPictureFragment is only
        // created in initData, so this relies on initData having run before the submit button is
        // clicked.
        map.put("visitpicurl", new Gson().toJson(mPictureFragment.getOrderPics()));

        Retro.get().skyFinishVisit(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void success(String data) {

                        mActivity.finish();
                    }

                    @Override
                    public void nullSuccess(String s) {
                        // Subscribers recognise this event by the receiver string, so that text
                        // must match what they compare against.
                        Channel channel = new Channel<>();
                        channel.setReceiver("OrderDealingFragment reset");
                        EventBus.getDefault().post(channel);
                        mActivity.finish();
                    }
                });
    }

    @Override
    public void initData() {
        mOrderModel = (OrderModel) mActivity.getIntent().getSerializableExtra("order");
        baseBind.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
        baseBind.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nowSubmmit();
            }
        });
        if (mOrderModel != null) {
            baseBind.shopTypeSp.setText(mOrderModel.source);
            baseBind.userName.setText(mOrderModel.getUsername());
            baseBind.mobile.setText(mOrderModel.getMobile());
            baseBind.address.setText(mOrderModel.getAddress());
        }
        // Each area starts with five numbered empty lines as a template for the user to fill in.
        baseBind.visitContent.setText("1、\n2、\n3、\n4、\n5、\n");
        baseBind.feedback.setText("1、\n2、\n3、\n4、\n5、\n");
        baseBind.advice.setText("1、\n2、\n3、\n4、\n5、\n");
        baseBind.relatedPeople.setText("1、\n2、\n3、\n4、\n5、\n");

        // Passing null starts the picker with no pictures. Mode 0 here differs from the 1 used by
        // the read-only screen.
        mPictureFragment = PictureFragment.getInstance(null, 0,
                YXGApp.getIdString(R.string.batch_format_string_2809));
        getChildFragmentManager().beginTransaction().replace(R.id.picture_container, mPictureFragment).commit();
    }
}
