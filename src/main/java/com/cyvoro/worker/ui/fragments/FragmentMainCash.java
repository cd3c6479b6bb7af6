/*
 * Shows a worker's cash summary. One request, keyed by the current user's token and id, fills six
 * amounts on the screen, and the same request runs again whenever a Channel event's receiver
 * matches this fragment. getFirstData serves both the first load from initData and the reloads
 * from handleEvent, and its callbacks also end the pull-to-refresh state. Each of four summary
 * rows opens SingleFragmentActivity with the same dataType extra and a status code from 0 to 3, so
 * one detail screen serves all four lists.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentMainCashBinding;
import com.cyvoro.worker.model.response.MainCashResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentMainCash extends BaseBindFragment<FragmentMainCashBinding> {
    /**
     * Each view gets one response string unchanged; this method applies no formatting or
     * conversion.
     */
    private void setData(MainCashResponse response) {
        baseBind.realShouru.setText(response.getTotalprice());
        baseBind.realTixian.setText(response.getTotal_remit());
        baseBind.daiqueren.setText(response.getTotal_check());
        baseBind.keTixian.setText(response.getTotal_can());
        baseBind.tixianZhong.setText(response.getTotal_ing());
        baseBind.yiTixian.setText(response.getTotal_remit());
    }

    @Override
    public void getFirstData() {
        // The request runs on the IO scheduler and its callbacks run on the main thread, which is
        // needed because the binding's views are touched inside them.
        Retro.get().getBangjiaMainCash(mUserModel.getToken(), mUserModel.getUserid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<MainCashResponse>() {
                    @Override
                    public void must(boolean withException) {
                        // Ends the refresh indicator and passes on the flag that ObjectCtrl
                        // supplies to must.
                        baseBind.refreshLayout.finishRefresh(withException);
                    }

                    @Override
                    public void success(MainCashResponse 成功) {
                        setData(成功);
                        baseBind.refreshLayout.finishRefresh(true);
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel channel) {
        // This is a substring test: the event is handled when the receiver string occurs anywhere
        // in className, so other receivers are ignored, and a null receiver would make
        // String.contains throw.
        if (!className.contains(channel.getReceiver())) return;
        getFirstData();
    }

    @Override
    public void initData() {
        getFirstData();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_main_cash;
    }

    @Override
    public void initView() {
        baseBind.toolbar.setNavigationOnClickListener(v -> mActivity.finish());
        // Status 0 goes with the daiqueren amount; the rows below use 1, 2 and 3 in the order
        // keTixian, tixianZhong, yiTixian, matching the order of setData.
        baseBind.relaDaiqueren.setOnClickListener(v -> {
            Intent jump = new Intent(mContext, SingleFragmentActivity.class);
            jump.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2871));
            jump.putExtra("status", "0");
            mContext.startActivity(jump);
        });
        baseBind.relaKeTixian.setOnClickListener(v -> {
            Intent jump = new Intent(mContext, SingleFragmentActivity.class);
            jump.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2871));
            jump.putExtra("status", "1");
            mContext.startActivity(jump);
        });
        baseBind.relaTixianZhong.setOnClickListener(v -> {
            Intent jump = new Intent(mContext, SingleFragmentActivity.class);
            jump.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2871));
            jump.putExtra("status", "2");
            mContext.startActivity(jump);
        });
        baseBind.relaYiTixian.setOnClickListener(v -> {
            Intent jump = new Intent(mContext, SingleFragmentActivity.class);
            jump.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2871));
            jump.putExtra("status", "3");
            mContext.startActivity(jump);
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the subscription for the
        // fragment's whole lifetime; EventBus accepts the registration because handleEvent carries
        // @Subscribe.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops the bus from keeping and calling into a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
