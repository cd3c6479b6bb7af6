/*
 * Submits selected parts, a note, customer fields and an address as one JSON payload through
 * Retro's aimaOperate call. The parts list and a state flag come from the bundle. An address child
 * fragment is embedded once in initData and read at submit time. The state sets both the toolbar
 * title and the operation name sent. A nullSuccess response sets SelectGoodsActivity.nowFinish and
 * closes the screen.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.databinding.FragmentTuihuoInBinding;
import com.cyvoro.worker.model.response.PartResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.activities.SelectGoodsActivity;
import com.cyvoro.worker.ui.response.ObjectCtrl;
import com.cyvoro.worker.utils.Common;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

public class FragmentTuihuoIn extends BaseBindFragment<FragmentTuihuoInBinding> {
    private List<PartResponse.ElementBean> mDatas = new ArrayList<>();
    /**
     * State 0 gives the first title and "tuiru". State 1 gives the second title and
     * "new_xiaoshou". Any other value, such as 2, gives the second title but still "tuiru".
     */
    private int state = 0;

    private FragmentAddress mFragmentAddress = null;

    @Override
    public void initActivityBundle(Bundle bundle) {
        state = bundle.getInt("state", 0);
        // This replaces the default empty list with the list passed under "selected list".
        mDatas = (List<PartResponse.ElementBean>) bundle.getSerializable("selected list");
    }

    @Override
    public void initData() {
        // The null check keeps the address fragment from being added twice. commitNow attaches it
        // at once, so it can be read on submit.
        if (mFragmentAddress == null) {
            mFragmentAddress = new FragmentAddress();
            getChildFragmentManager().beginTransaction().replace(R.id.fragment_address,mFragmentAddress).commitNow();
        }
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_tuihuo_in;
    }

    @Override
    public void initView() {
        if (state == 0) {
            baseBind.toolbar.setTitle(R.string.batch_format_string_6876);
        } else {
            baseBind.toolbar.setTitle(R.string.batch_format_string_6881);
        }
        baseBind.toolbar.setNavigationOnClickListener(v -> finish());

        baseBind.submit.setOnClickListener(v -> {
            // Nothing is sent when Common.isEmpty reports no selected parts.
            if (Common.isEmpty(mDatas)){ return;}
            TuihuanData input = new TuihuanData();
            List<String> aids = new ArrayList<>();
            List<String> prices = new ArrayList<>();
            List<String> amounts = new ArrayList<>();

            // The three lists are parallel by index. For parts A and B, aids are [A.id, B.id], and
            // prices and amounts follow the same order.
            for (PartResponse.ElementBean bean : mDatas) {
                aids.add(bean.getId());
                prices.add(bean.getPrice());
                amounts.add(bean.getAmount());
            }

            input.setNote(Common.checkEmpty(baseBind.returnNote));

            input.setAid(aids);
            input.setAmount(amounts);
            input.setInprice(prices);

            String title;
            input.setFactorynumber(Common.checkEmpty(baseBind.factorynumber));
            input.setUsername(Common.checkEmpty(baseBind.username));
            input.setUsermobile(Common.checkEmpty(baseBind.usermobile));

            // The address fields are filled only when the child fragment exists; otherwise they
            // stay unset in the payload.
            if (mFragmentAddress != null) {
                input.setProvince(Common.checkEmpty(mFragmentAddress.getProvinceText()));
                input.setCity(Common.checkEmpty(mFragmentAddress.getCityText()));
                input.setCounty(Common.checkEmpty(mFragmentAddress.getCountyText()));
                input.setTown(Common.checkEmpty(mFragmentAddress.getTownText()));
                input.setAddress(Common.checkEmpty(mFragmentAddress.getAddress()));
            }


            if (state == 0) {
                title = "tuiru";
            } else {
                if (state == 1) {
                    title = "new_xiaoshou";
                } else {
                    title = "tuiru";
                }
            }

            // The whole input is serialised with the shared Gson and sent as one string with the
            // user's id and token.
            String data = YXGApp.sGson.toJson(input);
            Retro.get()
                    .aimaOperate(title, mUserModel.getUserid(), mUserModel.getToken(), data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ObjectCtrl<String>() {
                        @Override
                        public void success(String data) {

                        }

                        @Override
                        public void nullSuccess(String msg) {
                            SelectGoodsActivity.nowFinish = true;
                            finish();
                        }
                    });
        });
    }
}
