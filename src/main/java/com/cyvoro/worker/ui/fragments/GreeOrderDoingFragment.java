package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.GreeDoingAdapter;
import com.cyvoro.worker.ui.dialogs.ChangeDateDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.GreeDoingOrder;
import com.cyvoro.worker.ui.response.GreeOrder;
import com.cyvoro.worker.ui.response.GreeOrderHolder;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Lists in-progress orders grouped by title. allItems is flattened into a list of holders that
 * feeds the adapter. Registration, deregistration and the receiver check follow the same EventBus
 * pattern as the accept list. Each adapter build posts a count to "FragmentGreeOrder". Item clicks
 * open the detail screen, a second screen, or a date-change dialog for the order.
 */
public class GreeOrderDoingFragment extends BaseListFragment<BaseListResponse<GreeDoingOrder>,
    GreeDoingAdapter, GreeDoingOrder> {
    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEvent(Channel model) {
        if (className.contains(model.getReceiver())) {
            getFirstData();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initAdapter() {
        // Each group becomes a header holder with a null order and its detail count, followed by
        // one holder per detail order. Groups with 2 and 1 details give 5 holders: header, detail,
        // detail, header, detail. getDetail() must not be null.
        List<GreeOrderHolder> holderList = new ArrayList<>();
        for (GreeDoingOrder order : allItems) {
            GreeOrderHolder greeOrderHolder = new GreeOrderHolder();
            greeOrderHolder.setTitle(order.getTitle());
            greeOrderHolder.setGreeOrder(null);
            greeOrderHolder.setDetailSize(order.getDetail().size());
            holderList.add(greeOrderHolder);
            for (GreeOrder sub : order.getDetail()) {
                GreeOrderHolder greeOrderHolder1 = new GreeOrderHolder();
                greeOrderHolder1.setTitle(order.getTitle());
                greeOrderHolder1.setGreeOrder(sub);
                holderList.add(greeOrderHolder1);
            }
        }
        mAdapter = new GreeDoingAdapter(holderList, mContext, 1);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, int position) {
                // viewType indexes the flattened holderList, not allItems, so a header row would
                // pass a null order to the chosen screen or dialog.
                if (position == 0) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2675));
                    intent.putExtra("state", 1);
                    intent.putExtra("order", holderList.get(viewType).getGreeOrder());
                    startActivity(intent);
                } else if (position == 1) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2676));
                    intent.putExtra("order", holderList.get(viewType).getGreeOrder());
                    startActivity(intent);
                } else if (position == 2) {
                    ChangeDateDialog.newInstance(holderList.get(viewType).getGreeOrder())
                        .show(getChildFragmentManager(), "ChangeDateDialog");
                }
            }
        });
        Channel channel = new Channel<>();
        channel.setReceiver("FragmentGreeOrder");
        // The hands text is "1x" followed by the holder count less two, so 5 holders send "1x3".
        channel.setHands("1x" + (holderList.size() - 2));
        EventBus.getDefault().post(channel);
    }

    @Override
    public Observable<BaseListResponse<GreeDoingOrder>> initApi() {
        return Retro.get().getGreeDoing(mUserModel.getToken(), mUserModel.getUserid());
    }
}
