/*
 * Shows one return batch with a sign tab and a void tab, and submits the selection held in
 * DataHolder. The batch comes from the content extra. The pager's two pages are
 * FragmentWickedRight instances for positions 0 and 1, matching titles. Submitting splits the
 * stored items by operate value, sends them, posts a Channel addressed to FragmentSingleWicked and
 * closes the screen.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentSingleWickedDetailBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.RevertItem;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentSingleWickedDetail extends BaseBindFragment<FragmentSingleWickedDetailBinding> {


    private RevertItem mItem;
    /**
     * Tab titles by pager position; getCount and updateTab both index into this array, so it fixes
     * the number of pages at two.
     */
    private String[] titles = new String[]{"签收", "作废"};


    /**
     * 接受传参信息
     *
     * @param bundle
     */
    @Override
    public void initActivityBundle(Bundle bundle) {
        mItem = (RevertItem) bundle.getSerializable("content");
    }

    @Override
    public void initView() {
        baseBind.toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        baseBind.pici.setText(mItem.getOldorderno());
        baseBind.guishu.setText(mItem.getProcessname());
        // A box count of zero shows only the piece count; otherwise the box count comes first,
        // then the pieces.
        if (Common.floatEquals(mItem.getBoxnonum(), 0)) {
            baseBind.shuliang.setText(mItem.getAllnums() + "个");
        } else {
            baseBind.shuliang.setText(mItem.getBoxnonum() + "箱，" + mItem.getAllnums() + "个");
        }

        ExtensionsKt.setSafeOnClickListener(baseBind.submit, view -> {
            postValue();
            return null;
        });
    }

    private void postValue() {

        // 签收id
        List<String> lingyong = new ArrayList<>();
        // 作废id
        List<String> zuofei = new ArrayList<>();
        // Reads the list held in DataHolder. Operate 0 becomes a sign id and 1 a void id; any
        // other value is dropped, and an empty list still sends two empty JSON arrays.
        for (RevertItem item : DataHolder.get().getDatas()) {
            if (item.getOperate() == 0) {
                lingyong.add(item.getId());
            } else if (item.getOperate() == 1) {
                zuofei.add(item.getId());
            }
        }
        Retro.get().signtrack(mUserModel.getToken(), mUserModel.getUserid(), "", YXGApp.sGson.toJson(zuofei), YXGApp.sGson.toJson(lingyong))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ObjectCtrl<String>() {
            @Override
            public void nullSuccess(String s) {
                Channel channel = new Channel();
                // The receiver name marks the message for FragmentSingleWicked, whose onMessage
                // clears its selection and reloads.
                channel.setReceiver("FragmentSingleWicked");
                EventBus.getDefault().post(channel);
                FragmentSingleWickedDetail.this.finish();
            }

            @Override
            public void success(String s) {

            }

            @Override
            public boolean showAllMsg() {
                return true;
            }
        });
    }

    @Override
    public void initData() {
        // BEHAVIOR_SET_USER_VISIBLE_HINT keeps the older visibility-hint callbacks for the child
        // pages.
        baseBind.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                return FragmentWickedRight.newInstance(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

        });
        baseBind.tabLayout.setupWithViewPager(baseBind.viewPager);
    }

    public void updateTab(int position, int num) {
        // Position must be 0 or 1 to have a tab. The count is added in full-width parentheses, so
        // 3 on tab 0 gives the first title followed by （3）.
        baseBind.tabLayout.getTabAt(position).setText(titles[position] + "（" + num + "）");
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_single_wicked_detail;
    }
}
