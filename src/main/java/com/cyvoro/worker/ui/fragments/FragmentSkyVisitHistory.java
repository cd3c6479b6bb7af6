/*
 * Shows a paged list of visit records, 20 per page, and sends the device's last known coordinates
 * with the request when it has a usable fix. Tapping a row opens a detail screen in
 * SingleFragmentActivity with that record.
 */
package com.cyvoro.worker.ui.fragments;

import android.content.Intent;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.service.LocationService;
import com.cyvoro.worker.ui.activities.SingleFragmentActivity;
import com.cyvoro.worker.ui.adapters.BaseAdapter;
import com.cyvoro.worker.ui.adapters.SkyViewhistoryAdapter;
import com.cyvoro.worker.ui.response.ViewHistory;

import io.reactivex.Observable;

/**
 *
 * 回访记录列表
 *
 */

public class FragmentSkyVisitHistory extends BaseListFragment<BaseListResponse<ViewHistory>,
        SkyViewhistoryAdapter, ViewHistory>{

    @Override
    public String getToolbarTitle() {
        return YXGApp.getIdString(R.string.batch_format_string_2797);
    }

    @Override
    public void initAdapter() {
        mAdapter = new SkyViewhistoryAdapter(allItems, mContext);
        ((BaseAdapter) mAdapter).setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // Only click type 0 does anything; other types are ignored.
                if (type == 0) {
                    Intent intent = new Intent(mContext, SingleFragmentActivity.class);
                    intent.putExtra("data", allItems.get(position));
                    intent.putExtra("dataType", YXGApp.getIdString(R.string.batch_format_string_2798));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public Observable<BaseListResponse<ViewHistory>> initApi() {
        String locations = "";
        String lats = "";
        // A latitude of 0.1 or less counts as no fix, so both coordinates are sent as empty
        // strings; for example, a latitude of 0.0 gives "" and "".
        if (LocationService.bdLocation != null
                && LocationService.bdLocation.getLatitude() > 0.1) {
            lats=String.valueOf(LocationService.bdLocation.getLatitude());
            locations=String.valueOf(LocationService.bdLocation.getLongitude());
        }
        // This call takes user id before token, the reverse of other calls, and latitude before
        // longitude.
        return Retro.get().getSkyVisitList(mUserModel.getUserid(), mUserModel.getToken(),
                nowPage,20,lats,locations);
    }
}
