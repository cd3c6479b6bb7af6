/*
 * Shows a fixed three-column grid of three entries, each with a title, "0", an icon and a number,
 * through ManagerRecyclerViewAdapter. initData, getFirstData and getNextData are empty, so this
 * fragment loads no data and has no paging.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.ManagerRecyclerViewAdapter;
import com.cyvoro.worker.ui.fragment.ManagerFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentSalePatrol extends BaseFragment {
    private RecyclerView mRecyclerView;

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_master_manage;
    }

    @Override
    public View initView(View view) {
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recy_list);
        // The column count is written here as a literal, and spanCount below must match it for the
        // spacing decoration to compute correctly; change both together.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        int spanCount = 3;
        int spacing = 2;
        boolean includeEdge = false;
        // Leaves 2 units of space between cells and none at the outer edges, because includeEdge
        // is false.
        ManagerFragment.GridSpacingItemDecoration gridSpacingItemDecoration = new ManagerFragment.GridSpacingItemDecoration(spanCount, spacing, includeEdge);
        mRecyclerView.addItemDecoration(gridSpacingItemDecoration);
        ManagerRecyclerViewAdapter adapter = new ManagerRecyclerViewAdapter(mContext, initItems(), false);
        mRecyclerView.setAdapter(adapter);
        return view;
    }

    private List<ManagerRecyclerViewAdapter.ManagerItem> initItems() {
        List<ManagerRecyclerViewAdapter.ManagerItem> managerItems = new ArrayList<>();
        // The numbers 123, 124 and 125 differ for each entry and are passed to
        // ManagerRecyclerViewAdapter unchanged.
        managerItems.add(new ManagerRecyclerViewAdapter.ManagerItem(
                YXGApp.getIdString(R.string.batch_format_string_2877),
                "0", R.drawable.yeji_tongji, 123));
        managerItems.add(new ManagerRecyclerViewAdapter.ManagerItem(
                YXGApp.getIdString(R.string.batch_format_string_2878),
                "0", R.drawable.xiaoshou_paimin, 124));
        managerItems.add(new ManagerRecyclerViewAdapter.ManagerItem(
                YXGApp.getIdString(R.string.batch_format_string_2879),
                "0", R.drawable.jixin_fenxi, 125));
        return managerItems;
    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }
}
