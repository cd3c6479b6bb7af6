/*
 * Paged coupon list for one int status, loaded with couponList at 20 per page and shown without a
 * toolbar. The status travels only through the arguments and is read back in initBundle. Action 1
 * on a row opens a CouponDialog for that coupon, and the dialog's callback reloads the list from
 * the first page.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.databinding.ActivitySimpleListBinding;
import com.cyvoro.worker.interf.OnItemClickListener;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.CouponAdapter;
import com.cyvoro.worker.ui.dialogs.CouponDialog;
import com.cyvoro.worker.ui.interf.CallBack;
import com.cyvoro.worker.ui.response.CouponItem;

import io.reactivex.Observable;

public class FragmentCouponList extends BindListFragment<BaseListResponse<CouponItem>, CouponAdapter, CouponItem, ActivitySimpleListBinding> {

    private int status;

    /**
     * The status is kept only in the arguments. This gives the fragment the same status whenever
     * initBundle reads it, including after recreation.
     */
    public static FragmentCouponList newInstance(int status) {
        Bundle bundle = new Bundle();
        bundle.putInt("status", status);
        FragmentCouponList fragmentCouponList = new FragmentCouponList();
        fragmentCouponList.setArguments(bundle);
        return fragmentCouponList;
    }

    @Override
    public void initBundle(Bundle b) {
        // Bundle.getInt returns 0 when the key is missing, so a fragment created without
        // newInstance requests status 0.
        status = b.getInt("status");
    }

    @Override
    public Observable<BaseListResponse<CouponItem>> initApi() {
        return Retro.get().couponList(mUserModel.getToken(), mUserModel.getUserid(), status, nowPage, 20);
    }

    @Override
    public boolean showToolbar() {
        return false;
    }

    @Override
    public void initAdapter() {
        mAdapter = new CouponAdapter(allItems, mContext);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int action) {
                // Only action 1 is handled; any other action code from the adapter is ignored.
                if (action == 1){
                    CouponDialog couponDialog = CouponDialog.newInstance(allItems.get(position));
                    couponDialog.setCallBack(new CallBack() {
                        @Override
                        public void doSomething(Object object) {
                            getFirstData();
                        }
                    });
                    couponDialog.show(getChildFragmentManager(),"CouponDialog");
                }
            }
        });
    }

}
