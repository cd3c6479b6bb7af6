/*
 * Lets a worker report abnormal use on an order by attaching photos and a date text, then
 * submitting them. Companion.newInstance puts the OrderModel into the arguments under "content".
 * initBundle reads it back, and initData then uses it to build the photo child fragment and the
 * submit request. initBundle must therefore run before initData, or the order name and number are
 * read from null. A result with or without a body closes the hosting activity.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;

import com.google.gson.Gson;
import com.scwang.smart.refresh.header.FalsifyFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentAbnormalUseBinding;
import com.cyvoro.worker.model.OrderModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragment.PictureFragment;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public final class FragmentAbnormalUse extends BaseBindFragment<FragmentAbnormalUseBinding> {

    /**
     * Set only from the "content" argument; both the child-fragment setup and the submit handler
     * read it.
     */
    private OrderModel mOrderModel;

    /**
     * Replaced with a new instance each time initData runs; its getOrderPics list is serialized to
     * JSON at submit time.
     */
    public PictureFragment lightPhotos;

    public final PictureFragment getLightPhotos() {
        return lightPhotos;
    }

    public final void setLightPhotos(PictureFragment lightPhotos) {
        this.lightPhotos = lightPhotos;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_abnormal_use;
    }

    @Override
    public void initBundle(Bundle bundle) {
        // A bundle without "content" leaves this null, and initData then throws on getOrdername.
        mOrderModel = (OrderModel) bundle.getSerializable("content");

    }

    @Override
    public void initData() {
        // The Falsify header and footer give the pull gesture without any data load, since no
        // refresh or load-more listener is set here.
        baseBind.refreshLayout.setEnableAutoLoadMore(true);
        baseBind.refreshLayout.setEnableLoadMore(true);
        baseBind.refreshLayout.setRefreshHeader(new FalsifyHeader(mContext));
        baseBind.refreshLayout.setRefreshFooter(new FalsifyFooter(mContext));
        baseBind.toolbar.setNavigationOnClickListener(view -> {
            mActivity.finish();
        });
        lightPhotos = PictureFragment.getInstance(null, 0,mOrderModel.getOrdername());
        getChildFragmentManager().beginTransaction().replace(R.id.liangdian_picture_container, lightPhotos).commit();
        baseBind.submit.setOnClickListener(view -> {
            // The network call runs on the IO scheduler and the callbacks run on the main thread,
            // because they call finish on the activity.
            Retro.get().addorderoa(mUserModel.getToken(),mUserModel.getUserid(),mOrderModel.getOrderno(), Common.checkEmpty(baseBind.buyDate),
                    new Gson().toJson(lightPhotos.getOrderPics())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>(){

                @Override
                public void nullSuccess(String msg) {
                    // The base handling of msg runs first; closing the screen comes after it.
                    super.nullSuccess(msg);
                    mActivity.finish();
                }

                @Override
                public void success(String s) {
                    mActivity.finish();
                }
            });
        });
    }

    /**
     * Delegates to the Companion singleton, so both call styles build the same "content" bundle.
     */
    public static final FragmentAbnormalUse newInstance(OrderModel orderModel) {

        return Companion.newInstance(orderModel);
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {}

        public final FragmentAbnormalUse newInstance(OrderModel orderModel) {
            Bundle args = new Bundle();
            args.putSerializable("content", orderModel);

            FragmentAbnormalUse fragment = new FragmentAbnormalUse();
            fragment.setArguments(args);
            return fragment;
        }

    }
}
