/*
 * Same structure as the coupon list: one int status from the arguments and 20 items per page,
 * without a toolbar. The list is loaded with couponProcess and shown through CouponRightAdapter.
 * Action 1 on a row passes the coupon's id and the user's id to Common.goMicroProgram.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.databinding.ActivitySimpleListBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.CouponRightAdapter;
import com.cyvoro.worker.ui.response.CouponItem;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;

public class FragmentCouponRight extends BindListFragment<BaseListResponse<CouponItem>, CouponRightAdapter, CouponItem, ActivitySimpleListBinding> {

    private int status;

    public static FragmentCouponRight newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        FragmentCouponRight fragmentCouponList = new FragmentCouponRight();
        fragmentCouponList.setArguments(bundle);
        return fragmentCouponList;
    }

    @Override
    public void initBundle(Bundle b) {
        // A missing key yields 0, because that is what Bundle.getInt returns by default.
        status = b.getInt("status");
    }

    @Override
    public Observable<BaseListResponse<CouponItem>> initApi() {
        return Retro.get().couponProcess(mUserModel.getToken(), mUserModel.getUserid(), status, nowPage, 20);
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initAdapter() {
        mAdapter = new CouponRightAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int action) {
                if (action == 1){
                    // Only action 1 is acted on. It uses the item at the clicked position in
                    // allItems together with the current user id.
                    Common.goMicroProgram(mContext,allItems.get(position).getId(),mUserModel.getUserid());
                }
            }
        });
    }

}
