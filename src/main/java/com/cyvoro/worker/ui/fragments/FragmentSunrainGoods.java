/*
 * Shows, as a checkable list, the policy items the server returns for a set of parts, either gifts
 * or discounts depending on type. newInstance stores the parts and type in arguments, initBundle
 * reads them back, and the base class loads initApi and fills the adapter from presentData.
 * Callers then read the checked rows through getData and the recharge data through getRecharge.
 */
package com.cyvoro.worker.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cyvoro.worker.R;
import com.cyvoro.worker.YXGApp;
import com.cyvoro.worker.model.response.PartResponse.ElementBean;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.PolicyAdapter;
import com.cyvoro.worker.ui.response.MaizenResponse;
import com.cyvoro.worker.ui.response.SunrainGood;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("CheckResult")
public class FragmentSunrainGoods extends BaseList1Fragment<MaizenResponse, SunrainGood, PolicyAdapter, SunrainGood.MaizengBean> {
    private List<ElementBean> mPolicy;
    private int type = 0;//0-增品 1-折扣
    /**
     * The list is cast to Serializable, so passing a list type that does not implement it throws
     * here.
     */
    public static FragmentSunrainGoods newInstance(List<ElementBean> item, int type) {
        Bundle args = new Bundle();
        args.putSerializable("item", (Serializable) item);
        args.putInt("type", type);
        FragmentSunrainGoods fragment = new FragmentSunrainGoods();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public Observable<MaizenResponse> initApi() {
        // Sends the ids and counts of the passed parts, built by Common helpers; the final
        // argument is null.
        return Retro.get()
                .getPolicyList(mUserModel.getToken(), mUserModel.getUserid(), Common.getIdList(mPolicy), Common.getNumList(mPolicy), null);
    }

    @Override
    public void initBundle(Bundle bundle) {
        // Unchecked cast of the list stored by newInstance.
        mPolicy = (List<ElementBean>) bundle.getSerializable("item");
        type = bundle.getInt("type");
    }

    @Override
    public void initAdapter() {
        Common.showLog(className + type + allItems.size());
        // The adapter shares allItems with the base class and gets type so it can render gifts or
        // discounts.
        mAdapter = new PolicyAdapter(allItems, mContext, type);
    }

    @Override
    public void initLayout() {
        mLayoutID = R.layout.activity_sunrain_goods;
    }


    @Override
    public View initView(View inflater) {
        super.initView(inflater);
        CheckBox checkBox = inflater.findViewById(R.id.check_box);
        // The header checkbox selects or clears every row through the adapter; the null check
        // covers clicks before the adapter exists.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mAdapter != null) {
                    mAdapter.allCheck(isChecked);
                }
            }
        });
        // Only type 1 relabels the checkbox and size header; any other type keeps the layout's
        // text.
        if (type == 1) {
            checkBox.setText(YXGApp.getIdString(R.string.batch_format_string_2549));
            TextView size = inflater.findViewById(R.id.size);
            size.setText(YXGApp.getIdString(R.string.batch_format_string_2550));
        }

        return inflater;
    }

    @Override
    public List<SunrainGood.MaizengBean> presentData() {
        // Type 0 picks the gift list; every other value picks the discount list.
        if (type == 0) {
            return mResponse.getElement().getMaizeng();
        } else {
            return mResponse.getElement().getZhekou();
        }
    }

    /**
     * Returns an empty list when there is no adapter or nothing is checked.
     */
    public List<SunrainGood.MaizengBean> getData() {
        List<SunrainGood.MaizengBean> ret = new ArrayList<>();
        if (mAdapter != null) {
            for (SunrainGood.MaizengBean complain : mAdapter.getItems()) {
                if (complain.isSelected()) {
                    ret.add(complain);
                }
            }
        }
        return ret;
    }

    public SunrainGood.RechargeBean getRecharge() {
        return mResponse.getElement().getRecharge();
    }

    @Override
    public boolean autoAddDivider() {
        return false;
    }

    @Override
    public boolean hasNext() {
        // A single page: the whole list comes from one request.
        return false;
    }

    @Override
    public boolean showToolbar() {
        return false;
    }
}
