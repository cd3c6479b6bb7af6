/*
 * Lists order counts, one CountOrder per row, from a single getOrderCount request with no further
 * pages. Tapping a row builds a StatisticsModel from that row's title and type. It then opens
 * StatisticsOrderFragment through an intent from HelpUtils.generateTypeIntent, with the model in
 * the "statistics_extra" extra.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.model.StatisticsModel;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.CountOrderAdapter;
import com.cyvoro.worker.ui.myorder.StatisticsOrderFragment;
import com.cyvoro.worker.ui.response.CountOrder;
import com.cyvoro.worker.utils.HelpUtils;

import io.reactivex.Observable;

public class FragmentOrderManage extends BaseListFragment<BaseListResponse<CountOrder>, CountOrderAdapter, CountOrder> {
    @Override
    public String getToolbarTitle() {
        return YXGApp.getIdString(R.string.batch_format_string_2666);
    }

    @Override
    public void initAdapter() {
        mAdapter = new CountOrderAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int status) {
                // type is first cleared and then overwritten from the row, so a row whose getType
                // is 3 sends type "3". Day stays empty and state stays 0.
                StatisticsModel statisticsModel = new StatisticsModel();
                statisticsModel.day = "";
                statisticsModel.type = "";
                statisticsModel.state = 0;
                statisticsModel.desc = YXGApp.getIdString(R.string.batch_format_string_2667);
                statisticsModel.title = allItems.get(position).getTitle();
                statisticsModel.isService = true;
                statisticsModel.type = String.valueOf(allItems.get(position).getType());
                // Passes 10 and the target fragment's class name to the helper, which builds the
                // intent the model is attached to.
                Intent intent = HelpUtils.generateTypeIntent(getContext(), 10, StatisticsOrderFragment.class.getName());
                intent.putExtra("statistics_extra", statisticsModel);
                startActivity(intent);
            }
        });

    }

    @Override
    public Observable<BaseListResponse<CountOrder>> initApi() {
        return Retro.get().getOrderCount( mUserModel.getToken(), mUserModel.getUserid());
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_order_manage;
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }
}
