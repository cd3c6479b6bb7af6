/*
 * Lists one read-only row per box number, combining the pending and processed boxes of the
 * RevertInfo taken from its arguments. Items from holders that share a box number are merged into
 * one row, and that row's box count becomes its merged item count. Tapping a row opens that box's
 * items in a detail screen in view-only mode.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentWickedLeftBinding;
import com.cyvoro.worker.databinding.RecyWickedBoxBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.BaseAdapter;
import com.cyvoro.worker.ui.adapters.WickedBoxAdapter;
import com.cyvoro.worker.ui.response.RevertInfo;
import com.cyvoro.worker.ui.response.RevertItem;
import com.cyvoro.worker.utils.Common;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentWickedBox extends BaseBindFragment<FragmentWickedLeftBinding> {


    /**
     * Set from the "content" argument written by newInstance; initData assumes it is present.
     */
    private RevertInfo mRevertInfo;

    public static FragmentWickedBox newInstance(RevertInfo mRevertInfo) {
        Bundle args = new Bundle();
        args.putSerializable("content", mRevertInfo);
        FragmentWickedBox fragment = new FragmentWickedBox();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initBundle(Bundle bundle) {
        this.mRevertInfo = (RevertInfo) bundle.getSerializable("content");
    }

    @Override
    public void initData() {
        // Maps each box number to its merged items. Because this is a HashMap, row order follows
        // key hashing, not the order the server returned.
        Map<String, List<RevertItem>> maps = new HashMap<>();
        if (!Common.isEmpty(mRevertInfo.getPending())) {
            for (RevertInfo.HolderBean holderBean : mRevertInfo.getPending()) {
                String boxno = holderBean.getBoxno();
                List<RevertItem> datas = maps.get(boxno);
                // An existing non-empty list absorbs this holder's items. An empty or absent entry
                // is simply replaced by this holder's list, so replacing an empty entry loses
                // nothing.
                if (!Common.isEmpty(datas)) {
                    datas.addAll(holderBean.getBoxarr());
                    maps.put(boxno, datas);
                } else {
                    maps.put(boxno, holderBean.getBoxarr());
                }
            }
        }
        // Processed boxes merge into the same map, so a box in both sets shows once. For example,
        // 2 pending and 3 processed items under one number give a single row with box count "5".
        if (!Common.isEmpty(mRevertInfo.getProcessed())) {

            for (RevertInfo.HolderBean holderBean : mRevertInfo.getProcessed()) {
                String boxno = holderBean.getBoxno();
                List<RevertItem> datas = maps.get(boxno);
                if (!Common.isEmpty(datas)) {
                    datas.addAll(holderBean.getBoxarr());
                    maps.put(boxno, datas);
                } else {
                    maps.put(boxno, holderBean.getBoxarr());
                }
            }
        }
        List<RevertInfo.HolderBean> allBox = new ArrayList<>();
        for (String boxno : maps.keySet()) {
            RevertInfo.HolderBean holderBean = new RevertInfo.HolderBean();
            holderBean.setBoxno(boxno);
            List<RevertItem> datas = maps.get(boxno);
            // A box whose merged list is empty gets neither an item list nor a count.
            if (!Common.isEmpty(datas)) {
                holderBean.setBoxarr(datas);
                holderBean.setBoxnum(String.valueOf(datas.size()));
            }
            allBox.add(holderBean);
        }
        BaseAdapter<RevertInfo.HolderBean, RecyWickedBoxBinding> adapter = new WickedBoxAdapter(allBox, mContext, true, 0);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                // Passes the tapped row's merged items, and justShow true keeps the detail screen
                // read-only.
                intent.putExtra("has_added", (Serializable) allBox.get(position).getBoxarr());
                intent.putExtra("dataType", "箱子详情");
                intent.putExtra("justShow", true);
                startActivity(intent);
            }
        });
        baseBind.recyList.setAdapter(adapter);

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_wicked_left;
    }

    @Override
    public void initView() {
        baseBind.recyList.setLayoutManager(new LinearLayoutManager(mContext));
    }
}
