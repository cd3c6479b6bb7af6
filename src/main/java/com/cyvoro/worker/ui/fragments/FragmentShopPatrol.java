/*
 * Builds a fixed grid of shortcut tiles for shop visits, three per row, without loading any data:
 * the tile list is made once in initView and handed to ManagerRecyclerViewAdapter, and the load
 * hooks stay empty. Which tiles appear depends on a check in Common.
 */
package com.cyvoro.worker.ui.fragments;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.adapter.ManagerRecyclerViewAdapter;
import com.cyvoro.worker.ui.fragment.ManagerFragment;
import com.cyvoro.worker.utils.Common;

import java.util.ArrayList;
import java.util.List;

/***
 *  网点巡访
 */
public class FragmentShopPatrol extends BaseFragment {

    private RecyclerView mRecyclerView;

    @Override
    public void getFirstData() {

    }

    @Override
    public void getNextData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_master_manage;
    }

    @Override
    public View initView(View view) {
        mRecyclerView = view.findViewById(R.id.recy_list);
        // The spacing decoration is given the same 3 as the grid's column count.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mRecyclerView.addItemDecoration(new ManagerFragment.GridSpacingItemDecoration(3, 2, false));
        ManagerRecyclerViewAdapter adapter = new ManagerRecyclerViewAdapter(mContext, initItems(), false);
        mRecyclerView.setAdapter(adapter);
        return view;
    }

    private List<ManagerRecyclerViewAdapter.ManagerItem> initItems() {
        List<ManagerRecyclerViewAdapter.ManagerItem> items = new ArrayList<>();
        // When the Common check returns true only two tiles are shown, numbered 116 and 118;
        // otherwise there are four, 116, 117, 118 and 126, in that order.
        if (Common.isSkyworth()) {
            // Tiles found in both branches keep the same title, icon and number, so they look the
            // same whichever branch runs.
            items.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_2892), "0", R.drawable.add_visit, 116));
            items.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_2893), "0", R.drawable.visit_history, 118));
        } else {
            items.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_2892), "0", R.drawable.add_visit, 116));
            items.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_2895), "0", R.drawable.fujin_mendian, 117));
            items.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_2893), "0", R.drawable.visit_history, 118));
            items.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_2897), "0", R.drawable.mendian_tongji, 126));
        }
        return items;
    }
}
