/*
 * Forms one tab of a box-detail pager. It lists the items DataHolder returns for its state index
 * and reports their count to the parent FragmentSingleWickedDetail so that tab can be updated.
 * When the adapter reports a type 2 click, it opens a chart dialog for that item. A Channel
 * message reruns the load, so the list and the count follow changes in DataHolder.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentWickedLeftBinding;
import com.cyvoro.worker.databinding.RecyWickedDetailAdapterBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.adapters.BaseAdapter;
import com.cyvoro.worker.ui.adapters.WickedDetailAdapter;
import com.cyvoro.worker.ui.dialogs.BottomChartDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.RevertItem;

import java.util.List;

public class FragmentWickedRight extends BaseBindFragment<FragmentWickedLeftBinding> {
    private int state;
    /**
     * Items last read from DataHolder, or null before the first initData.
     */
    private List<RevertItem> added;

    public static FragmentWickedRight newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("state", position);
        FragmentWickedRight fragment = new FragmentWickedRight();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        state = bundle.getInt("state");
    }

    @Override
    public void initData() {
        added = DataHolder.get().getFilter(state);
        BaseAdapter<RevertItem, RecyWickedDetailAdapterBinding> adapter = new WickedDetailAdapter(added, mContext, false, state);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // Only click type 2 opens the dialog; other types are ignored.
                if (type == 2) {
                    new BottomChartDialog(mActivity, added.get(position)).initView();
                }
            }
        });
        baseBind.recyList.setAdapter(adapter);
        // The parent must be a FragmentSingleWickedDetail, or this cast fails.
        FragmentSingleWickedDetail fragmentSingleWickedDetail = (FragmentSingleWickedDetail) getParentFragment();
        fragmentSingleWickedDetail.updateTab(state, getCount());
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_wicked_left;
    }

    public int getCount() {
        // Zero while no list is loaded.
        return added == null ? 0 : added.size();
    }


    @Override
    public void initView() {
        baseBind.recyList.setLayoutManager(new LinearLayoutManager(mContext));
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public void onMessage(Channel message) {
        initData();
    }
}
