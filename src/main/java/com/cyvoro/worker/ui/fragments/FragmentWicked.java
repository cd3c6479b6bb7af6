/*
 * Shows one return batch for sign-off. The header comes from the RevertItem in the bundle,
 * getDetail fetches that batch's RevertInfo, and invoke then builds a two-tab pager of
 * FragmentWickedLeft pages over the result. The check box, onMessage and postValue all work on
 * that one mRevertInfo in place: the check box marks every pending box, onMessage copies in edited
 * box contents from DataHolder, and postValue turns checked boxes into sign and reject id lists
 * for the server. Until the fetch succeeds mRevertInfo is null, and these handlers return early.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cyvoro.worker.ExtensionsKt;
import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentWickedBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.ui.response.RevertInfo;
import com.cyvoro.worker.ui.response.RevertItem;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class FragmentWicked extends BaseBindFragment<FragmentWickedBinding> {

    /**
     * Batch row from the "content" extra. Its track id keys the detail request and its fields fill
     * the header, so it must be set before getDetail or initView runs.
     */
    private RevertItem mItem;
    private boolean justShow = false;
    /**
     * Null until getDetail succeeds, which is why each handler checks it first.
     */
    private RevertInfo mRevertInfo;


    @Override
    public void initActivityBundle(Bundle bundle) {
        this.mItem = (RevertItem) bundle.getSerializable("content");
        justShow = bundle.getBoolean("justShow", false);
    }

    @Override
    public void initData() {
        getDetail();
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_wicked;
    }

    private void getDetail() {
        // The request runs on the io scheduler and its result arrives on the main thread, so
        // invoke can set the pager adapter inside success.
        Retro.get().old_recyclebatchinfo(mUserModel.getUserid(), mUserModel.getToken(),
                mItem.getAppreturntrackid())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<RevertInfo>() {

                    @Override
                    public void success(RevertInfo revertInfo) {
                        mRevertInfo = revertInfo;
                        invoke();
                    }
                });
    }

    private void invoke() {

        Common.showLog(className + "invoke 00 ");
        String[] titles = new String[]{getString(R.string.batch_format_string_6811), getString(R.string.batch_format_string_6812)};
        // A fresh adapter is set on each call, so calling invoke again, as the check box does,
        // rebuilds the pages from the current mRevertInfo.
        baseBind.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public Fragment getItem(int position) {
                Common.showLog(className + "invoke 11 ");
                // The position becomes the page's state: 0 lists pending boxes and 1 lists
                // processed boxes.
                return FragmentWickedLeft.newInstance(mRevertInfo, position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

        });
        // Tab labels come from getPageTitle, so the order of titles must match the page order.
        baseBind.tabLayout.setupWithViewPager(baseBind.viewPager);
    }

    @Override
    public boolean eventBusEnable() {
        return true;
    }

    @Override
    public void onMessage(Channel message) {
        // Copies DataHolder's item list into the first pending box whose number matches
        // DataHolder's box number, and leaves other boxes untouched. When no box matches, nothing
        // changes, but the refresh below is still posted.
        if (mRevertInfo == null) return;
        if (Common.isEmpty(mRevertInfo.getPending())) return;
        for (RevertInfo.HolderBean holderBean : mRevertInfo.getPending()) {
            if (TextUtils.equals(holderBean.getBoxno(), DataHolder.get().getBoxNo())) {
                holderBean.setBoxarr(DataHolder.get().getDatas());
                break;
            }
        }
        // Addressed to FragmentWickedLeft, whose onMessage rebuilds its list from mRevertInfo.
        Channel<Object> objectChannel = new Channel<>();
        objectChannel.setReceiver("FragmentWickedLeft");
        EventBus.getDefault().post(objectChannel);
    }

    @Override
    public void initView() {
        baseBind.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The bottom bar is visible only on the pending tab, and never in justShow mode.
                if (position == 0 && !justShow) {
                    baseBind.bottomLl.setVisibility(View.VISIBLE);
                } else {
                    baseBind.bottomLl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        baseBind.toolbar.setNavigationOnClickListener(v -> finish());
        baseBind.pici.setText(mItem.getOldorderno());
        baseBind.guishu.setText(mItem.getProcessname());
        // A zero box count shows only the item count with its unit, so 12 items gives "12个".
        // Otherwise the box count comes first, then the item count.
        if (Common.floatEquals(mItem.getBoxnonum(), 0.0F)) {
            baseBind.shuliang.setText(mItem.getAllnums() + "个");
        } else {
            baseBind.shuliang.setText(mItem.getBoxnonum() + "箱，" + mItem.getAllnums() + "个");
        }

        // The Kotlin callback expects a return value, hence return null.
        ExtensionsKt.setSafeOnClickListener(baseBind.submit, v -> {
            postValue();
            return null;
        });

        baseBind.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mRevertInfo == null) return;
                // Every pending box takes the new state, and postValue later reads these flags to
                // choose what to submit.
                for (RevertInfo.HolderBean holderBean : mRevertInfo.getPending()) {
                    holderBean.setChecked(isChecked);
                }
                invoke();
            }
        });
        // Hides the bar up front in view-only mode instead of waiting for a page selection.
        if (justShow) {
            baseBind.bottomLl.setVisibility(View.GONE);
        }
    }


    /**
     * 签收
     */
    private void postValue() {
        // Only checked pending boxes are read. Within them, an item with operate 0 goes to reject,
        // an item with operate 1 goes to sign, and other values are skipped. For example, a
        // checked box holding id 5 with operate 1 and id 8 with operate 0 sends sign "[5]" and
        // reject "[8]". With no box checked, both lists are sent as empty arrays.
        if (mRevertInfo == null) return;
        if (Common.isEmpty(mRevertInfo.getPending())) return;
        List<Integer> reject = new ArrayList<>();
        List<Integer> sign = new ArrayList<>();
        for (RevertInfo.HolderBean holderBean : mRevertInfo.getPending()) {
            if (holderBean.isChecked()) {
                for (RevertItem revertItem : holderBean.getBoxarr()) {
                    if (revertItem.getOperate() == 0) {
                        reject.add(Integer.valueOf(revertItem.getId()));
                    } else if (revertItem.getOperate() == 1) {
                        sign.add(Integer.valueOf(revertItem.getId()));
                    }
                }
            }
        }
        // Both id lists are sent as JSON array strings built with the shared Gson instance.
        Retro.get()
                .signtrack(mUserModel.getToken(), mUserModel.getUserid(), "", YXGApp.sGson.toJson(sign), YXGApp.sGson.toJson(reject))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {

                    @Override
                    public void nullSuccess(String nulls) {
                        Channel<Object> objectChannel = new Channel<>();
                        objectChannel.setReceiver("FragmentVerify");
                        EventBus.getDefault().post(objectChannel);
                        finish();
                    }

                    @Override
                    public boolean showAllMsg() {
                        return true;
                    }

                    @Override
                    public void success(String demoResponse) {

                    }
                });
    }

}
