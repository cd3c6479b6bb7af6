/*
 * Shows a fixed menu of four entries as a three-column grid. initLayout supplies the layout id,
 * and initView connects the RecyclerView to a grid layout manager, a spacing decoration and an
 * adapter filled from initItems. The three data hooks are empty because nothing is loaded.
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

public class FragmentMasterManage extends BaseFragment {

    private RecyclerView mRecyclerView;

    /**
     * Each entry gets a label from a string resource, the text "0", a drawable and its own int
     * from 111 to 114. Entries fill the grid in the order they are added, so with three columns
     * the fourth entry sits alone on the second row.
     */
    private List<ManagerRecyclerViewAdapter.ManagerItem> initItems() {
        List<ManagerRecyclerViewAdapter.ManagerItem> m = new ArrayList<>();
        m.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_2788),"0", R.drawable.master_list,111));
        m.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_2789),"0",R.drawable.master_position,112));
        m.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_2790),"0",R.drawable.master_travel,113));
        m.add(new ManagerRecyclerViewAdapter.ManagerItem(YXGApp.getIdString(R.string.batch_format_string_2791),"0",R.drawable.master_sign,114));
        return m;
    }

    /**
     * Left empty because the menu has no paging and nothing to fetch.
     */
    @Override
    public void getNextData() {

    }

    @Override
    public void getFirstData() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initLayout() {
        // Only records the layout resource id in the inherited mLayoutID field.
        mLayoutID = R.layout.fragment_master_manage;
    }

    @Override
    public View initView(View mRootview) {
        // 三列网格布局
        mRecyclerView = (RecyclerView) mRootview.findViewById(R.id.recy_list);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        mRecyclerView.setLayoutManager(layoutManager);
        // The span count given to the decoration must match the 3 columns of the layout manager
        // above, so change both together.
        mRecyclerView.addItemDecoration(new ManagerFragment.GridSpacingItemDecoration(3, 2,false));
        ManagerRecyclerViewAdapter recyclerViewAdapter =
                new ManagerRecyclerViewAdapter( mContext, initItems(),false);
        mRecyclerView.setAdapter(recyclerViewAdapter);

        return mRootview;
    }
}
