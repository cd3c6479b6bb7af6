/*
 * One tab of FragmentHasWicked. It lists the RevertItems that DataHolder returns for this tab's
 * index, narrowed by the keyword in the search box. initData rebuilds the list and creates a new
 * adapter on search, on a scan result and on any Channel the base delivers, then reports the count
 * to the parent's tab title. Because of the casts on getParentFragment, this fragment must be
 * hosted as a child of FragmentHasWicked.
 */
package com.cyvoro.worker.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.FalsifyHeader;
import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentHasWickedChildBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.ui.CustomScannerActivity;
import com.cyvoro.worker.ui.adapters.WickedDetailAdapter;
import com.cyvoro.worker.ui.dialogs.BottomChartDialog;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.RevertItem;
import com.cyvoro.worker.utils.Common;
import com.cyvoro.worker.utils.DensityUtil;
import com.cyvoro.worker.utils.LinearItemDecorationNoLeftRight;

import java.util.ArrayList;
import java.util.List;

public class FragmentHasWickedChild extends BaseBindFragment<FragmentHasWickedChildBinding> {

    public static FragmentHasWickedChild newInstance(int position) {

        Bundle args = new Bundle();
        args.putInt("index", position);
        FragmentHasWickedChild fragment = new FragmentHasWickedChild();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Replaced on every initData call; when there is no keyword it is the list DataHolder
     * returned, used directly rather than copied here.
     */
    private List<RevertItem> added = new ArrayList<>();
    private WickedDetailAdapter mAdapter;
    /**
     * The tab index set in initBundle; it chooses the DataHolder slice and the parent tab whose
     * title gets updated.
     */
    private int position;
    private boolean justShow = false;

    @Override
    public void initData() {
        // Each call builds a new adapter from the current filter result, so earlier deletions only
        // last if they reached DataHolder's list.
        added = getListFromFilter(Common.checkEmpty(baseBind.inputBox));
        mAdapter = new WickedDetailAdapter(added, mContext, justShow, position);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int action) {
                // The listener's position parameter is the row, while
                // FragmentHasWickedChild.this.position is the tab index passed to updateTab.
                if (action == 1) {
                    added.remove(position);
                    mAdapter.notifyDataSetChanged();
                    Common.showToast("删除成功！", 2);
                    ((FragmentHasWicked) getParentFragment()).updateTab(FragmentHasWickedChild.this.position, getCount());
                } else if (action == 2) {
                    // Action 2 opens a detail dialog for the tapped item.
                    new BottomChartDialog(mActivity, added.get(position)).initView();
                }
            }
        });
        // The tab title follows the filtered count; for example, if 5 of 8 items match the
        // keyword, tab 0 shows "签收（5）".
        baseBind.recyclerView.setAdapter(mAdapter);
        ((FragmentHasWicked) getParentFragment()).updateTab(position, getCount());
    }

    /**
     * Matching is a substring test on each item's toString(); for example the keyword "A12" keeps
     * every item whose text contains "A12". An empty keyword returns the slice unfiltered.
     */
    private List<RevertItem> getListFromFilter(String keyword) {
        List<RevertItem> datas = DataHolder.get().getFilter(position);
        if (TextUtils.isEmpty(keyword)) {
            return datas;
        }
        List<RevertItem> list = new ArrayList<>();
        for (RevertItem datum : datas) {
            if (datum.toString().contains(keyword)) {
                list.add(datum);
            }
        }
        return list;
    }

    /**
     * Returns 0 when the list is null.
     */
    public int getCount() {
        return added == null ? 0 : added.size();
    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        // Read from the activity bundle, the same one the parent reads, and handed to the adapter.
        justShow = bundle.getBoolean("justShow", false);
    }

    @Override
    public void initBundle(Bundle bundle) {
        position = bundle.getInt("index");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_has_wicked_child;
    }

    @Override
    public void initView() {
        baseBind.refreshLayout.setEnableAutoLoadMore(true);
        baseBind.refreshLayout.setEnableLoadMore(true);
        baseBind.refreshLayout.setRefreshHeader(new FalsifyHeader(mContext));
        baseBind.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        baseBind.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        baseBind.recyclerView.addItemDecoration(new LinearItemDecorationNoLeftRight(DensityUtil.dip2px(mContext, 8)));
        baseBind.goScan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request code 3000 matches the check in onActivityResult.
                startActivityForResult(new Intent(getActivity(), CustomScannerActivity.class), 3000);
            }
        });
        baseBind.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search rebuilds the list and adapter from the current keyword.
                initData();
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) { //处理扫描结果（在界面上显示）
            String scanResult = data.getStringExtra("SCAN_RESULT");
            if (!TextUtils.isEmpty(scanResult)) {
                Common.showLog("扫码结果：" + scanResult);
                // The scanned code becomes the keyword, and the list is rebuilt and filtered by
                // it.
                if (requestCode == 3000) {
                    baseBind.inputBox.setText(scanResult);
                    initData();
                }
            }
        }
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public void onMessage(Channel channel) {
        // Rebuilds the list on any Channel, whatever it holds.
        initData();
    }
}
