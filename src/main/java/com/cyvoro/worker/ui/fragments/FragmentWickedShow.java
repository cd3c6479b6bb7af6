/*
 * Shows one return batch read-only. initView fills the header from the RevertItem in the bundle,
 * while initData fetches the batch's RevertInfo and only then gives the pager its single
 * FragmentWickedBox page. Both methods read mItem, so the bundle must be processed before either
 * runs.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentWickedShowBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.RevertInfo;
import com.cyvoro.worker.ui.response.RevertItem;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class FragmentWickedShow extends BaseBindFragment<FragmentWickedShowBinding> {

    /**
     * Batch row from the "content" extra. Its track id keys the request and its fields fill the
     * header.
     */
    private RevertItem mItem;
    private boolean justShow = false;
    private RevertInfo mRevertInfo;

    @Override
    public void initActivityBundle(Bundle bundle) {
        this.mItem = (RevertItem) bundle.getSerializable("content");
        justShow = bundle.getBoolean("justShow", false);
    }

    @Override
    public void initData() {
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the pager adapter can be set.
        Retro.get().old_recyclebatchinfo(mUserModel.getUserid(), mUserModel.getToken(),
                mItem.getAppreturntrackid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<RevertInfo>() {

                    @Override
                    public void success(RevertInfo revertInfo) {
                        mRevertInfo = revertInfo;
                        // The pager has no adapter until success. mRevertInfo is assigned first so
                        // that getItem passes on the response.
                        baseBind.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
                            @Override
                            public Fragment getItem(int position) {
                                // The position is ignored because there is only one page.
                                return FragmentWickedBox.newInstance(mRevertInfo);
                            }

                            @Override
                            public int getCount() {
                                return 1;
                            }

                        });
                    }
                });
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_wicked_show;
    }


    @Override
    public void initView() {
        baseBind.toolbar.setNavigationOnClickListener(v -> finish());
        baseBind.pici.setText(mItem.getOldorderno());
        baseBind.guishu.setText(mItem.getProcessname());
        baseBind.zhanghu.setText(mItem.getDealername());
        // Only users whose level is "2" see the return-level row. There, an item level of "1" or
        // "2" picks one of two labels, and any other value leaves the label as laid out.
        if ("2".equals(mUserModel.level)) {
            baseBind.returnLevel.setVisibility(View.VISIBLE);
            if ("1".equals(mItem.getLevel())) {
                baseBind.zuzhi.setText("总部");
            } else if ("2".equals(mItem.getLevel())) {
                baseBind.zuzhi.setText("分公司");
            }
        } else {
            baseBind.returnLevel.setVisibility(View.GONE);
        }
        baseBind.cangku.setText(mItem.getDepotname());
        baseBind.wuliuGongsi.setText(mItem.getTrackcompany());
        baseBind.wuliuDanhao.setText(mItem.getTrackno());
        baseBind.beizhu.setText(mItem.getNote());
        // Same count text as the sign-off screen: with no boxes, only the item count is shown, so
        // 12 items gives "12个".
        if (Common.floatEquals(mItem.getBoxnonum(), 0.0F)) {
            baseBind.shuliang.setText(mItem.getAllnums() + "个");
        } else {
            baseBind.shuliang.setText(mItem.getBoxnonum() + "箱，" + mItem.getAllnums() + "个");
        }
    }
}
