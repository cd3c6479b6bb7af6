/*
 * Pages through Belong items filtered by a type from the activity bundle and by a keyword typed
 * into the search box. The type goes both to the adapter and to the request, while the keyword
 * only affects the request. initApi asks for page nowPage with 20 items per page.
 */
package com.cyvoro.worker.ui.fragments;

import android.os.Bundle;
import android.view.View;

import com.cyvoro.worker.R;
import com.cyvoro.worker.databinding.FragmentBelongBinding;
import com.cyvoro.worker.interf.model.BaseListResponse;
import com.cyvoro.worker.network.Retro;
import com.cyvoro.worker.ui.adapters.BelongAdapter;
import com.cyvoro.worker.ui.response.Belong;
import com.cyvoro.worker.utils.Common;

import io.reactivex.Observable;

public class FragmentBelong extends BindListFragment<BaseListResponse<Belong>, BelongAdapter, Belong, FragmentBelongBinding> {
    private String type = "0";
    private String keyword = "";

    @Override
    public String getToolbarTitle() {
        return getString(R.string.batch_format_string_6887);
    }

    @Override
    public void initActivityBundle(Bundle bundle) {
        // This replaces the default "0". getString returns null when the key is absent.
        type = bundle.getString("type");
    }

    @Override
    public void initAdapter() {
        // The adapter receives the type as it stands when this runs, and it is not updated
        // afterwards.
        mAdapter = new BelongAdapter(allItems, mContext, type);
    }

    @Override
    public Observable<BaseListResponse<Belong>> initApi() {
        return Retro.get().belong(mUserModel.getUserid(), mUserModel.getToken(), type, keyword, nowPage, 20);
    }



    @Override
    public void initLayout() {
        mLayoutID = R.layout.fragment_belong;
    }

    @Override
    public View initView(View view) {
        super.initView(view);

        baseBind.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is stored in the field before getFirstData runs, because initApi
                // reads the field to build the next request.
                keyword = Common.checkEmpty(baseBind.inputBox);
                getFirstData();
            }
        });

        return view;
    }
}
