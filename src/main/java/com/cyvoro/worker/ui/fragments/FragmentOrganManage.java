/*
 * Lists organ counts, one CountOrder per row, from a single getOrganCount request with no further
 * pages. Tapping a row opens SingleFragmentActivity with a dataType string and the row under
 * "countItem". That key is the one FragmentOrganList.initBundle reads.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.CountOrderAdapter;
import com.cyvoro.worker.ui.response.CountOrder;

import io.reactivex.Observable;

public class FragmentOrganManage extends BaseListFragment<BaseListResponse<CountOrder>, CountOrderAdapter, CountOrder> {
    @Override
    public String getToolbarTitle() {
        return  YXGApp.getIdString(R.string.batch_format_string_2677);
    }

    @Override
    public void initAdapter() {
        mAdapter = new CountOrderAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int status) {
                Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2678));
                // Stored under "countItem", the argument name FragmentOrganList reads its
                // CountOrder from.
                intent.putExtra("countItem", allItems.get(position));
                startActivity(intent);
            }
        });
    }

    @Override
    public Observable<BaseListResponse<CountOrder>> initApi() {
        return Retro.get().getOrganCount( mUserModel.getToken(), mUserModel.getUserid());
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_organ_manage;
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }

    @Override
    public boolean hasNext() {
        return false;
    }
}
