/*
 * Dispatches one order, whose number comes from the arguments, to a person picked from one of two
 * tabbed lists. A ViewPager holds two FragmentMaster pages, the first built with
 * "startWorkMasterList" and the second with "supervisorList". The search button forwards the input
 * text to the page on screen. Confirm takes that page's master ids, passes them through
 * Common.removeLast and calls the request for that tab. On success either request posts a Channel
 * addressed to "FragmentOrderList" on EventBus and closes the dialog.
 */
package com.cyvoro.worker.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.DialogDispatchOrderBinding;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.fragments.FragmentMaster;
import com.cyvoro.worker.ui.response.Channel;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class Dispath2Dialog extends BaseBindDialog<DialogDispatchOrderBinding> {

    /**
     * Resolved once when the class is first loaded, so the app's string lookup must already work
     * by then.
     */
    private static final String[] TITLES = {
            YXGApp.getIdString(R.string.batch_format_string_5007),
            YXGApp.getIdString(R.string.batch_format_string_5008)
    };


    /**
     * Caches the two pages by position so the search and confirm handlers can reach the fragment
     * on screen.
     */
    private FragmentMaster[] contents = new FragmentMaster[2];
    private String orderNo = "";

    private void dispatchToManager(String masterId) {

        // Unlike dispatchToMaster, this call takes the token before the user id and passes an
        // empty string in the fourth slot.
        Retro.get().dispatchToFucker(mUserModel.getToken(),
                mUserModel.getUserid(),masterId,"",orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public boolean showAllMsg() {
                        return true;
                    }

                    @Override
                    public void success(String s) {
                        Channel channel = new Channel();
                        channel.setReceiver("FragmentOrderList");
                        EventBus.getDefault().post(channel);
                        dismiss();
                    }
                });
    }

    private void dispatchToMaster(String masterId) {
        // Argument order here is user id, token, order number, then master id.
        Retro.get().dispatchToMaster(mUserModel.getUserid(),mUserModel.getToken(),orderNo,masterId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObjectCtrl<String>() {
                    @Override
                    public void nullSuccess(String s) {
                        super.nullSuccess(s);
                        Channel channel = new Channel();
                        channel.setReceiver("FragmentOrderList");
                        EventBus.getDefault().post(channel);
                        dismiss();
                        dismiss();
                    }

                    @Override
                    public void success(String s) {
                        Channel channel = new Channel();
                        channel.setReceiver("FragmentOrderList");
                        EventBus.getDefault().post(channel);
                        dismiss();
                        dismiss();
                    }
                });
    }

    public static Dispath2Dialog newInstance(String orderNo) {

        Bundle args = new Bundle();
        args.putString("orderNo", orderNo);
        Dispath2Dialog fragment = new Dispath2Dialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bundle(Bundle bundle) {
        orderNo = bundle.getString("orderNo");
    }

    @Override
    public void initView(View v) {
        super.initView(v);

        baseBind.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT) {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public Fragment getItem(int position) {
                // getItem is only called for pages the fragment manager does not already hold, so
                // it creates each page once.
                if (contents[position] == null) {
                    if (position == 0)
                        contents[position] = FragmentMaster.newInstance("startWorkMasterList",orderNo);
                    else
                        contents[position] = FragmentMaster.newInstance("supervisorList",orderNo);
                }

                return contents[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // When the fragment manager restores an existing page, getItem is skipped; storing
                // the returned instance keeps contents pointing at the fragment actually shown.
                Object item = super.instantiateItem(container, position);
                contents[position] = (FragmentMaster) item;
                return item;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        baseBind.tabLayout.setupWithViewPager(baseBind.viewPager);
        baseBind.cancelBtn.setOnClickListener(v1 -> dismiss());

        baseBind.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = baseBind.viewPager.getCurrentItem();
                contents[index].search(Common.checkEmpty(baseBind.inputBox));
            }
        });

        baseBind.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tab 0 dispatches to a master; any other tab goes through the manager request.
                if (baseBind.viewPager.getCurrentItem() == 0){
                    dispatchToMaster(Common.removeLast(contents[0].getMasterIds()));
                }else {
                    dispatchToManager(Common.removeLast(contents[1].getMasterIds()));
                }

            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            dialog.setCanceledOnTouchOutside(false);
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // The dialog takes eleven twelfths of the screen width, e.g. 1080 px becomes 990
                // px.
                params.width = context().getResources().getDisplayMetrics().widthPixels * 11 / 12;
                window.setAttributes(params);
            }
        }

    }

    @Override
    public int layout() {
        return R.layout.dialog_dispatch_order;
    }
}
