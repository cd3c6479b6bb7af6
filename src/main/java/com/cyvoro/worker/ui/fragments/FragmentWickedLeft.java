/*
 * Forms one tab of the batch sign-off pager. It lists either the pending or the processed boxes of
 * the RevertInfo in its arguments, chosen by the state index the parent pager gives it. Tapping a
 * box opens its items in SingleFragmentActivity; the screen is in selection mode only for pending
 * boxes outside view-only mode. A Channel message makes it rebuild the list, which is how
 * FragmentWicked refreshes it after editing a box.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentWickedLeftBinding;
import com.cyvoro.worker.databinding.RecyWickedBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.BaseAdapter;
import com.cyvoro.worker.ui.adapters.WickedAdapter;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.RevertInfo;
import com.cyvoro.worker.utils.Common;

import java.io.Serializable;

public class FragmentWickedLeft extends BaseBindFragment<FragmentWickedLeftBinding> {

    private RevertInfo mRevertInfo;
    /**
     * Page index from the pager: 0 means pending, and any other value means processed.
     */
    private int state;
    /**
     * Read through initActivityBundle under the same "justShow" key that FragmentWicked reads, so
     * both agree on view-only mode.
     */
    private boolean justShow = false;

    public static FragmentWickedLeft newInstance(RevertInfo mRevertInfo, int position) {
        Bundle args = new Bundle();

        args.putSerializable("content", mRevertInfo);
        args.putInt("state", position);
        FragmentWickedLeft fragment = new FragmentWickedLeft();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        justShow = bundle.getBoolean("justShow", false);
    }

    @Override
    public void initBundle(Bundle bundle) {
        mRevertInfo = (RevertInfo) bundle.getSerializable("content");
        Common.showLog(className + mRevertInfo.toString());
        state = bundle.getInt("state");
    }

    @Override
    public void initData() {
        BaseAdapter<RevertInfo.HolderBean, RecyWickedBinding> adapter;
        // For pending boxes the adapter follows justShow, and a click picks the detail title: the
        // box-detail title in view-only mode, otherwise the sign-off selection title. Both
        // branches pass justShow on.
        if (state == 0) {
            adapter = new WickedAdapter(mRevertInfo.getPending(), mContext, justShow, state);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int type) {
                    if (justShow) {
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("has_added", (Serializable) mRevertInfo.getPending().get(position).getBoxarr());
                        intent.putExtra("dataType", "箱子详情");
                        intent.putExtra("justShow", justShow);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                        intent.putExtra("has_added", (Serializable) mRevertInfo.getPending().get(position).getBoxarr());
                        intent.putExtra("dataType", "已选择签收");
                        intent.putExtra("justShow", justShow);
                        startActivity(intent);
                    }
                }
            });
        } else {
            // Processed boxes are always read-only: the adapter gets true and the detail screen
            // gets justShow true, whatever this fragment's own flag is.
            adapter = new WickedAdapter(mRevertInfo.getProcessed(), mContext, true, state);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, int type) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("has_added", (Serializable) mRevertInfo.getProcessed().get(position).getBoxarr());
                    intent.putExtra("dataType", "箱子详情");
                    intent.putExtra("justShow", true);
                    startActivity(intent);
                }
            });
        }
        // Each call sets a new adapter, so running initData again replaces the list rather than
        // appending to it.
        baseBind.recyList.setAdapter(adapter);

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_wicked_left;
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public void onMessage(Channel message) {
        // Rebuilds the adapter from mRevertInfo so the list shows box contents that FragmentWicked
        // has just updated.
        initData();
    }


    @Override
    public void initView() {
        baseBind.recyList.setLayoutManager(new LinearLayoutManager(mContext));
    }
}
